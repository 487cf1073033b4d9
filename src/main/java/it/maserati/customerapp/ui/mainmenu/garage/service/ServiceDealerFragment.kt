/*
 * Lets the user pick a dealer for a service booking and writes the choice into the booking request
 * held by the activity-scoped view model. Dealers are found either from typed text, which the view
 * model turns into coordinates, or from one fused location fix after fine-location permission is
 * granted. Both paths end in loadDealers, which shows the list through DealerAdapter. The adapter
 * reports taps back through onDealerSelected, which keeps selectedDealer and the shared next
 * button in step. That button's click commits the dealer and leaves the screen, and the country
 * spinner's handler only updates AppSettings.country.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import adapters.DealerAdapter
import app.analytics.AnalyticsTracker
import app.location.ActionMessage
import app.location.ActivityResultHandler
import app.location.LocaleUtils
import app.location.hideSoftKeyboard
import app.location.localize
import app.location.localizeWithPlaceholders
import app.location.observeFragmentData
import app.location.setLocalizedTextViewText
import app.location.showSoftKeyboard
import app.remoteconfig.RemoteConfigKt
import app.settings.AppSettings
import app.ui.binding.ListScreenBinding
import app.ui2.BaseFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import it.maserati.customerapp.repository.model.Dealer
import it.maserati.customerapp.ui.customview.SpinnerData
import java.util.Locale
import viewmodel.BookServiceViewModel
import app.analytics.AnalyticsTracker.PageScreen

class ServiceDealerFragment : BaseFragment(), DealerAdapter.Listener {
    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val viewModel: BookServiceViewModel by activityViewModels()
    private val permissionHelper = ActivityResultHandler(this)

    /**
     * The button is not drawn here but published through the view model's successEvents;
     * updateNextButton toggles its enabled flag and its click runs onNextButtonClick.
     */
    private var nextButton = ActionMessage(
        false, localize("profile.editdealer.confirmButton.title"),
        ::onNextButtonClick
    )
    private var selectedDealer: Dealer? = null

    /**
     * Asks for updates every 2,000 ms at balanced accuracy, but the callback removes itself after
     * its first result, so only one fix is ever used per request.
     */
    private val locationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 2_000).build()
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(hostActivity) }
    /**
     * Handles a single fix: it hides the loader, loads dealers for the last location if there is
     * one, then unsubscribes. If lastLocation is null the loader still hides and updates still
     * stop, leaving the list as it was.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            onLoading(false)
            locationResult.lastLocation?.let {
                loadDealers(it.latitude, it.longitude)
            }
            locationClient.removeLocationUpdates(this)
        }
    }

    private fun setupHeader() {
        binding.emptyText.visibility = View.INVISIBLE
        binding.searchInput.hint = localize("registration.dealer.placeholder.title")
        binding.searchInput.helper = localize("profile.editdealer.body")
        binding.footerText.setLocalizedTextViewText("registration.dealer.screentitle.title")
        updateNextButton()
    }

    /**
     * True when either the GPS or the network provider is on, so a device with network location
     * only still counts as enabled.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManage = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManage.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManage.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * When no provider is on, it opens the system location settings screen. It returns the state
     * read again straight after launching that screen, before the user can have changed anything
     * there.
     */
    private fun checkLocationSettings(): Boolean {
        if (!isGpsEnabled()) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        return isGpsEnabled()
    }

    /**
     * The default keeps the current flag, so a call with no argument just republishes the button.
     * Setting successEvents every time lets the observer redraw it even when the flag is
     * unchanged.
     */
    private fun updateNextButton(isEnabled: Boolean = nextButton.enabled) {
        if (nextButton.enabled != isEnabled) nextButton.enabled = isEnabled
        viewModel.successEvents.setValue(nextButton)
    }

    /**
     * The status text gets the full list size, e.g. 3 dealers fill the placeholder with "3". A
     * dealer already flagged isSelected is passed to onDealerSelected before the adapter is set,
     * which enables the button and restores selectedDealer without a tap.
     */
    private fun showResults(dealers: List<Dealer>) {
        binding.statusText.text =
            localizeWithPlaceholders("registration.dealer.results.title", "${dealers.size}")
        binding.statusText.visibility = View.VISIBLE
        dealers.firstOrNull { it.isSelected }?.let {
            onDealerSelected(it.isSelected, it)
        }
        binding.itemList.adapter = DealerAdapter(dealers, this)
    }

    private fun onItemSelected(item: SpinnerData) {
        AppSettings.country = item.code
    }

    private fun onLoading(show: Boolean) {
        binding.loadingBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing while no dealer is selected. Choosing a dealer code different from the one
     * stored clears requestedDays, so days picked for another dealer are not carried over; keeping
     * the same dealer keeps them. It then returns to the previous screen.
     */
    private fun onNextButtonClick() {
        selectedDealer?.let {
            val serviceRequest = viewModel.serviceBookingRequest
            if (serviceRequest.dealerCode != it.dealerCode) {
                serviceRequest.requestedDays = null
            }
            serviceRequest.dealer = it
            serviceRequest.dealerCode = it.dealerCode
            hostActivity.onBackPressed()
        }
    }

    /**
     * Runs only from the onGranted callback in onGpsButtonClick, which is where the permission is
     * checked. The loader stays visible until the callback gets a result, and results arrive on
     * the main looper, so the callback can touch views directly.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        onLoading(true)
        locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun getScreen(): PageScreen = PageScreen.BookingSelectDealerScreen

    /**
     * Deselecting clears selectedDealer and disables the button, which makes onNextButtonClick a
     * no-op until another dealer is chosen.
     */
    override fun onDealerSelected(isSelected: Boolean, dealer: Dealer) {
        updateNextButton(isSelected)
        selectedDealer = if (isSelected) dealer else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A permission-helper result with this specific code runs the same commit as the next
        // button.
        permissionHelper.observe(this) { error ->
            if (error?.resultCode == 34403) onNextButtonClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed when the fragment is destroyed before any fix arrives, because the callback only
        // removes itself once it receives a result.
        locationClient.removeLocationUpdates(locationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.sendExperienceEvent(hostActivity, getScreen().name)
        binding.categorySpinner.onItemSelectedListener = ::onItemSelected

        // Lists only countries whose entry in the remote service-booking map is true, with missing
        // entries treated as false. Names come from the country code in the app locale but are
        // ordered by each country's label field, not by the name shown.
        binding.categorySpinner.list = (AppSettings
            .countries
            .filter { RemoteConfigKt.getServiceBooking()[it.countryCode] ?: false }
            .sortedBy { it.label }
            .map {
                SpinnerData(
                    Locale("", it.countryCode).getDisplayCountry(LocaleUtils.getLocale()),
                    code = it.countryCode
                )
            })
        // Preselects the spinner entry for AppSettings.country when that code is among
        // AppSettings.countries.
        AppSettings
            .countries
            .firstOrNull {
                it.countryCode == if (RemoteConfigKt.getServiceBooking()[AppSettings.country] == true)
                    AppSettings.country
                else
                    AppSettings.country
            }
            ?.let {
                binding.categorySpinner.defaultValue = (
                    SpinnerData(
                        Locale("", it.countryCode).getDisplayName(
                            LocaleUtils.getLocale()
                        ), code = it.countryCode
                    )
                )
            }
        // The keyboard opens right away for typing a place name. The input's button starts the
        // location path and the search IME action starts the text path.
        binding.searchInput.showSoftKeyboard()
        binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.searchInput.setOnButtonClickListener { onGpsButtonClick(it) }
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            onEditorAction(
                view,
                actionId
            )
        }
        setupHeader()
    }

    /**
     * observeFragmentData drives the loader while the dealers for these coordinates load, then
     * passes the list to showResults.
     */
    private fun loadDealers(lat: Double, lng: Double) {
        viewModel
            .getDealer(lat, lng)
            .observeFragmentData(this, onLoading = ::onLoading) {
                showResults(it)
            }
    }

    /**
     * Only the search action with non-empty text is consumed; anything else returns false so
     * default handling runs. The button is disabled at once because the list is about to be
     * replaced, and the loader shows while the name is resolved to coordinates.
     */
    private fun onEditorAction(textView: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.searchInput.text.isNotEmpty()) {
            onLoading(true)
            viewModel.getLocationByName(binding.searchInput.text).observe(viewLifecycleOwner) {
                loadDealers(it.latitude, it.longitude)
            }
            updateNextButton(false)
            binding.searchInput.hideSoftKeyboard()
            true
        } else false
    }

    /**
     * Clears the typed text and disables the button before asking for fine location. On grant it
     * prompts for location settings if needed, then subscribes to updates whatever that check
     * returned.
     */
    private fun onGpsButtonClick(view: View) {
        binding.searchInput.text = ""
        updateNextButton(false)
        binding.searchInput.hideSoftKeyboard()
        requestPermission(
            onGranted = {
                checkLocationSettings()
                startLocationUpdates()
            },
            permission = Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
