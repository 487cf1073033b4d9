package it.maserati.customerapp.ui.signup

import adapters.DealerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.location.hideSoftKeyboard
import app.location.localizeWithPlaceholders
import app.location.navigateWithAnimation
import app.location.observeFragmentData
import app.location.setLocalizedButtonText
import app.location.setLocalizedTextViewText
import app.location.showSoftKeyboard
import app.location.localize
import app.ui.binding.ListScreenBinding
import app.ui2.BaseFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import it.maserati.customerapp.repository.model.Dealer
import viewmodel.SignUpViewModel

/**
 * Dealer step of the sign-up without a cached session: dealers near a typed town or postcode, or
 * near the current location; the one picked goes into the shared registration as its dealer code,
 * and the flow moves on to the privacy step.
 */
class DealerFragment : BaseFragment(), DealerAdapter.Listener {

    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val viewModel: SignUpViewModel by activityViewModels()

    /** Null while no dealer is picked; Next stays disabled then. */
    private var dealerCode: Int? = null

    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(hostActivity) }
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 2000).build()
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            onLoading(false)
            locationResult.lastLocation?.let { fetchNearestDealers(it.latitude, it.longitude) }
            locationClient.removeLocationUpdates(this)
        }
    }

    private fun onLoading(visible: Boolean) {
        binding.loadingBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun fetchNearestDealers(latitude: Double, longitude: Double) {
        viewModel.getDealer(latitude, longitude).observeFragmentData(this, onLoading = ::onLoading) { result: List<Dealer> ->
            showDealerResults(result)
        }
    }

    private fun showDealerResults(result: List<Dealer>) {
        binding.statusText.text = localizeWithPlaceholders("registration.dealer.results.title", result.size.toString())
        binding.statusText.visibility = View.VISIBLE
        result.find { it.isSelected }?.let { onDealerSelected(true, it) }
        binding.itemList.adapter = DealerAdapter(result, this)
    }

    override fun onDealerSelected(isSelected: Boolean, dealer: Dealer) {
        dealerCode = if (isSelected) dealer.dealerCode else null
        binding.firstButton.isEnabled = dealerCode != null
    }

    private fun onNextClick() {
        val code = dealerCode ?: return
        // Assigned back so the next steps read the dealer from the shared state.
        viewModel.state = viewModel.state.apply { setDealerCode(code.toString()) }
        findNavController().navigateWithAnimation(ExitTransitionHolder.instance.createExitTransition(), null, false)
    }

    @SuppressLint("MissingPermission")
    private fun onLocateClick() {
        binding.searchInput.text = ""
        dealerCode = null
        binding.firstButton.isEnabled = false
        binding.searchInput.hideSoftKeyboard()
        requestPermission(
            onGranted = {
                onLoading(true)
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            },
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.retryCount.postValue(8)
        AnalyticsTracker.sendExperienceEvent(hostActivity, screenName = AnalyticsTracker.PageScreen.RegistrationSelectDealerScreen.name)
        binding.categorySpinner.visibility = View.GONE
        binding.emptyText.visibility = View.INVISIBLE
        binding.searchInput.hint = localize("registration.dealer.placeholder.title")
        binding.footerText.setLocalizedTextViewText("registration.dealer.screentitle.title")
        binding.searchInput.showSoftKeyboard()
        binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.searchInput.setOnButtonClickListener { onLocateClick() }
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.searchInput.text.isNotEmpty()) {
                onLoading(true)
                viewModel.getLocationByName(binding.searchInput.text).observe(viewLifecycleOwner) { location ->
                    fetchNearestDealers(location.latitude, location.longitude)
                }
                dealerCode = null
                binding.firstButton.isEnabled = false
                binding.searchInput.hideSoftKeyboard()
                true
            } else {
                false
            }
        }
        binding.firstButton.setLocalizedButtonText("registration.dealer.nextButton.title")
        binding.firstButton.isEnabled = dealerCode != null
        binding.firstButton.setOnClickListener { onNextClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.removeLocationUpdates(locationCallback)
    }
}
