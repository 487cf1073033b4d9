package it.maserati.customerapp.ui.addvehicle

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
import app.location.ActionMessage
import app.location.hideSoftKeyboard
import app.location.localize
import app.location.localizeWithPlaceholders
import app.location.navigateWithAnimation
import app.location.observeFragmentData
import app.location.setLocalizedTextViewText
import app.ui.binding.ListScreenBinding
import app.ui2.BaseFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import it.maserati.customerapp.repository.model.Dealer
import it.maserati.customerapp.repository.model.UserStatus
import viewmodel.AddVehicleViewModel

/**
 * The dealer step of adding a vehicle, for a user without a dealer: dealers near a typed place or
 * the current location, one of which is picked. The code goes into the vehicle selection, and the
 * flow goes on to what the status chosen so far still needs: own-or-waiting, the model family or
 * the VIN; without a vehicle it is submitted as it stands.
 */
class DealerFragment : BaseFragment(), DealerAdapter.Listener {

    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val viewModel: AddVehicleViewModel by activityViewModels()

    /** Starts disabled; the host shows it through viewModel.messageResult. */
    private val nextButton = ActionMessage(false, localize("registration.dealer.nextButton.title"), ::onNextButtonClick)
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

    private fun setNextEnabled(enabled: Boolean = nextButton.enabled) {
        nextButton.enabled = enabled
        viewModel.messageResult.value = nextButton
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
        setNextEnabled(isSelected)
        dealerCode = if (isSelected) dealer.dealerCode else null
    }

    private fun onNextButtonClick() {
        val code = dealerCode ?: return
        // Assigned again so the view model copies the code into its pending user update.
        viewModel.vehicleSelection = viewModel.vehicleSelection.apply { setDealerCode(code.toString()) }
        when (viewModel.vehicleSelection.userStatus) {
            UserStatus.OWNER -> findNavController().navigateWithAnimation(VehicleAddActions.instance.thirdStep, null, false)
            UserStatus.WAITING_PERIOD -> findNavController().navigateWithAnimation(VehicleAddActions.instance.secondStep, null, false)
            UserStatus.REGISTERED -> viewModel.unitResult.postValue(Unit)
            else -> findNavController().navigateWithAnimation(VehicleAddActions.instance.firstStep, null, false)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onLocateClick() {
        binding.searchInput.text = ""
        setNextEnabled(false)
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
        AnalyticsTracker.sendExperienceEvent(hostActivity, screenName = AnalyticsTracker.PageScreen.RegistrationSelectDealerScreen.name)
        binding.categorySpinner.visibility = View.GONE
        binding.emptyText.visibility = View.INVISIBLE
        binding.searchInput.hint = localize("registration.dealer.placeholder.title")
        binding.footerText.setLocalizedTextViewText("registration.dealer.screentitle.title")
        binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.searchInput.setOnButtonClickListener { onLocateClick() }
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.searchInput.text.isNotEmpty()) {
                onLoading(true)
                viewModel.getLocationByName(binding.searchInput.text).observe(viewLifecycleOwner) { location ->
                    fetchNearestDealers(location.latitude, location.longitude)
                }
                setNextEnabled(false)
                binding.searchInput.hideSoftKeyboard()
                true
            } else {
                false
            }
        }
        setNextEnabled()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.removeLocationUpdates(locationCallback)
    }
}
