/*
 * Reads the Vehicle from the fragment arguments each time it is needed and fills the header from
 * it. The whole body is a single TestDriveSpecsAdapter item built from the combined specs, with
 * callbacks that open or delete the configuration. Deletion goes through the fragment-scoped
 * WishlistViewModel; on success the screen goes back through the host activity.
 */
package it.maserati.customerapp.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.location.ActivityResultHandler
import app.location.EventListAdapter
import app.location.LoginDialogs
import app.location.localize
import app.location.openUrlInBrowser
import app.ui.adapters.TestDriveSpecsAdapter
import app.ui.binding.FrameListBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.Vehicle
import viewmodel.WishlistViewModel

/**
 * A saved configuration of the wishlist (the "vehicle" argument): its model, code and expiry, its
 * specs, a button that opens the configuration online and a link that removes it from the
 * wishlist, after which the screen goes back.
 */
class WishlistVehicleDetailsFragment : BaseFragment() {

    private val binding by lazy { FrameListBinding.inflate(layoutInflater) }
    private val viewModel: WishlistViewModel by viewModels()
    private val errorDialogs = ActivityResultHandler(this)
    private val specsAdapter = EventListAdapter()

    /**
     * The getter reads the arguments again on every access. WishlistActivity puts this value with
     * putSerializable under "vehicle"; a missing argument makes the cast throw.
     */
    private val vehicle: Vehicle
        get() = requireArguments().getSerializable("vehicle") as Vehicle

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.WishlistVehicleDetailsScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout =
        binding.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.instance.sendExperienceEvent(requireActivity(), analyticsScreen.name)
        binding.toolbar.setTitle(localize("wishlist.title"))
        // The start icon takes the same back path as the system back key.
        binding.toolbar.setOnStartIconClickListener { hostActivity.onBackPressed() }
        binding.titleView.text = vehicle.modelDescriptionFull
        // A configId of "X1" gives "X1", a line break, the expiry label, a space and the
        // reformatted date; with no expiry date the line ends after the label's space.
        binding.subtitleView.text = "${vehicle.configId.orEmpty()}\n${localize("wishlist.expiringDate.text")} " +
            vehicle.configurationExpirationsDate?.let { app.location.DateUtils.reformatDate(app.location.DateUtils.INSTANCE, it, null, null, 3, null) }.orEmpty()
        binding.recyclerView.adapter = specsAdapter
        // The specs are joined in the order exterior, interior, then optionals, and the single
        // list item calls back into openConfiguration and delete.
        specsAdapter.submitList(listOf(TestDriveSpecsAdapter(vehicle.exteriorSpecs + vehicle.interiorSpecs + vehicle.optionals, ::openConfiguration, ::delete)))
    }

    private fun openConfiguration() {
        requireActivity().openUrlInBrowser(vehicle.configurationUrl)
    }

    private fun delete() {
        // A null configId is sent as an empty string. The screen goes back only when
        // result.isSuccess; otherwise it stays open.
        LoginDialogs.observeWithFragment(viewModel.deleteConfiguration(vehicle.configId.orEmpty()), this, errorDialogs, null, true, null,
            Observer { result -> if (result.isSuccess) hostActivity.onBackPressed() })
    }
}
