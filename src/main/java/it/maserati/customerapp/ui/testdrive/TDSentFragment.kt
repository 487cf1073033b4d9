/*
 * Builds the confirmation screen from the PostTestDrive passed as a navigation argument, reading
 * only the three display labels the form set just before navigating. An analytics screen event
 * goes out each time the view is created.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.ids.DrawableIds
import app.location.localize
import app.location.localizeWithPlaceholders
import app.testdrive.TDSentFragmentArgs
import app.ui.binding.ImageTextBinding
import app.ui2.BaseFragment

/**
 * The thank-you screen after the request was sent: it repeats the type, model and dealer the form
 * recorded for display. The toolbar's close icon leaves the flow.
 */
class TDSentFragment : BaseFragment() {

    /**
     * Inflated with no parent; the binding is kept for the fragment's whole life.
     */
    private val binding by lazy { ImageTextBinding.inflate(layoutInflater, null, false) }
    private val args: TDSentFragmentArgs by navArgs()

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.TestDriveThankYouScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so coming back to this screen logs it again.
        AnalyticsTracker.sendExperienceEvent(requireActivity(), analyticsScreen.name)
        val postTestDrive = args.postTestDrive
        binding.iconImage.setImageResource(DrawableIds.testDriveIcon)
        binding.titleText.text = localize("testDrive.request.sent.title")
        // The three labels go in the order type, model, dealer, and the localized body's
        // placeholders take them in that order.
        binding.subtitleText.text = localizeWithPlaceholders(
            "testDrive.request.sent.body",
            postTestDrive.typeToDisplay,
            postTestDrive.modelToDisplay,
            postTestDrive.dealerToDisplay,
        )
    }
}
