/*
 * Lets the user pick a dealer and saves that dealer's code to their profile. The dealer search is
 * centred either on a typed place name, which the view model resolves to a location, or on a
 * single location fix taken after the clear button and a location-permission grant. Both paths end
 * in fetchNearestDealers, which fills the list. Picking a dealer stores dealerCode and toggles the
 * confirm action published through viewModel.infoLiveData. Confirming writes the code into
 * viewModel.userUpdate, submits it, resets the update and pops back to the account detail screen.
 */
package it.maserati.customerapp.ui.mainmenu.account.details

import adapters.DealerAdapter
import app.analytics.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import app.ids.AppState
import core.NavIds
import app.ui.binding.ListScreenBinding
import it.maserati.customerapp.repository.model.Dealer
import it.maserati.customerapp.repository.model.UserUpdate
import it.maserati.customerapp.ui.customview.SpinnerData
import java.util.Locale
import androidx.activity.result.ActivityResult
import app.settings.AppSettings
import app.location.ActionMessage
import app.location.ActivityResultHandler
import app.location.LocaleUtils
import app.location.hideSoftKeyboard
import app.location.localize
import app.location.localizeWithPlaceholders
import app.location.observeFragmentData
import app.location.setLocalizedTextViewText
import app.location.showSoftKeyboard
import viewmodel.AccountViewModel

/*
* Edit Dealer Screen
* */
class DealerEditFragment :
    BaseFragment(),
    DealerAdapter.Listener {

    /**
     * The confirm action starts disabled, and clicking it runs onNextButtonClick. Each
     * setNextEnabled call republishes it to infoLiveData.
     */
    private var nextButton: ActionMessage = ActionMessage(
        false,
        localize("profile.editdealer.confirmButton.title"),
        ::onNextButtonClick,
    )

    /**
     * A null value means no dealer is chosen, and confirming then does nothing.
     */
    private var dealerCode: Int? = null // This is dealer code select by user
    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Passed to the submit request in onNextButtonClick; its results are watched in onCreate.
     */
    private val loadingHelper = ActivityResultHandler(this)

    private fun setupHeader() {

        binding.emptyText.text = localize(
            "profile.editdealer.screenheader.title"
        )

        binding.searchInput.hint = (
            localize("registration.dealer.placeholder.title")
        )

        val vehicles = AppState.getUser()?.vehicles
        // A null user or an empty vehicle list counts as no vehicles and selects the "2" text
        // variants.
        val hasVehicles = !vehicles.isNullOrEmpty()
        val bodyKey = if (hasVehicles) {
            "profile.editdealer.body"
        } else {
            "profile.editdealer.body2"
        }
        binding.searchInput.helper = localize(bodyKey)


        binding.footerText.setLocalizedTextViewText(
            if (hasVehicles) {
                "profile.editdealer.screentitle.title"
            } else {
                "profile.editdealer.screentitle.title2" }
        )

        // Called with no argument, it keeps the current enabled state and only republishes the
        // action.
        setNextEnabled()
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Location counts as on if either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The only caller is the onGranted callback of requestPermission in onClearClick.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(): Task<Void> =

         locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )

    /**
     * Handles only the first fix: it hides the loading bar, searches around the fix if
     * lastLocation is non-null, and then unregisters itself so later fixes trigger no new search.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            onLoading(false)
            locationResult.lastLocation?.let {
                fetchNearestDealers(it.latitude, it.longitude)
            }
            locationClient.removeLocationUpdates(this)
        }
    }

    /**
     * Balanced accuracy with a 2000 ms interval; only the first delivered result is used.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        2000,
    ).build()

    /**
     * Created on first use from hostActivity rather than when the fragment is constructed.
     */
    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(hostActivity)
    }

    /**
     * Launches the system location settings when both providers are off. The returned value is a
     * second check made right after that launch, and onClearClick ignores it and requests updates
     * anyway.
     */
    private fun openLocationSettingsIfNeeded(): Boolean {
        if (!isLocationEnabled()) {
            startActivity(
                Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                ),
            )
        }
        return isLocationEnabled()
    }

    /**
     * The LiveData value is reassigned on every call, even when the state is unchanged, so
     * observers receive it again each time.
     */
    private fun setNextEnabled(enabled: Boolean = nextButton.enabled) {

        // Update action button
        if (nextButton.enabled != enabled) {
            nextButton.enabled = enabled
        }
        viewModel.infoLiveData.value = nextButton
    }

    /**
     * For example, three dealers fill the placeholder with "3".
     */
    private fun showDealerResults(result: List<Dealer>) {

        val resultCount = result.size
        binding.statusText.text = localizeWithPlaceholders(
            "registration.dealer.results.title",
            resultCount.toString(),
        )

        binding.statusText.visibility = View.VISIBLE

        // If a default dealer is returned, we preselect it here
        val defaultDealer = result.find { it.isSelected }
        if (defaultDealer != null) {
            onDealerSelected(defaultDealer.isSelected, defaultDealer)
        }
        binding.itemList.adapter = DealerAdapter(result, this)
    }

    private fun onItemSelected(item: SpinnerData) {
        // Writes the chosen country code into the global AppSettings.country.
        AppSettings.country = item.code
    }

    private fun onLoading(visible: Boolean) {
        binding.loadingBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*
     * Sends the selected dealer code as a user update */
    private fun onNextButtonClick() {

        if (dealerCode == null) {
            return
        }

        // The code is stored as text, so 1234 becomes "1234".
        viewModel.userUpdate.dealerCode = dealerCode.toString()
        viewModel.doUpdateAndGetUser().observeFragmentData(
            this@DealerEditFragment,
            loadingHelper,
        ) { _: Unit ->
            onSubmitSuccess()
        }
    }

    private fun onSubmitSuccess() {

        // Resets the update so a later edit starts empty. With inclusive false, the account detail
        // screen stays on the back stack and becomes the top.
        viewModel.userUpdate = UserUpdate()
        findNavController().popBackStack(NavIds.accountDetailFragment, false)
    }

    private fun onClearClick(@Suppress("UNUSED_PARAMETER") view: View?) {

        binding.searchInput.text = ""
        setNextEnabled(false)

        binding.searchInput.hideSoftKeyboard()

        // The location path starts only after ACCESS_FINE_LOCATION is granted.
        requestPermission(
            onGranted = {
                openLocationSettingsIfNeeded()
                requestLocationUpdates()
            },
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    private fun onEditorAction(
        @Suppress("UNUSED_PARAMETER") v: TextView?,
        actionId: Int,
        @Suppress("UNUSED_PARAMETER") event: KeyEvent?,
    ): Boolean {

        // Handles only the search action with non-empty text. Any other case returns false, so the
        // default editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH &&
            binding.searchInput.text.length > 0
        ) {

            onLoading(true)

            val search = viewModel.getLocationByName(
                binding.searchInput.text,
            )

            // Each search adds a new observer scoped to the view lifecycle. The loading bar stays
            // visible until the dealer request reports its own loading state.
            search.observe(viewLifecycleOwner) { location ->
                fetchNearestDealers(location.latitude, location.longitude)
            }

            // Confirm stays disabled until a dealer is picked from the new results, but dealerCode
            // keeps any earlier value.
            setNextEnabled(false)
            binding.searchInput.hideSoftKeyboard()
            return true
        }
        return false
    }

    private fun fetchNearestDealers(latitude: Double, longitude: Double) {

        val single = viewModel.getDealer(
            lat = latitude,
            long = longitude,
        )

        // Passing onLoading lets the loading bar follow the dealer request.
        single.observeFragmentData(
            fragment = this@DealerEditFragment,
            onLoading = ::onLoading,
        ) { result -> showDealerResults(result) }
    }

    fun getScreenId(): AnalyticsTracker.PageScreen {

        return AnalyticsTracker.PageScreen.EditSelectDealerScreen
    }

    override fun onDealerSelected(isSelected: Boolean, dealer: Dealer) {

        setNextEnabled(isSelected)
        // Deselecting clears the code, so confirming afterwards does nothing.
        dealerCode = if (isSelected) {
            dealer.dealerCode
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retry submitting when the handler reports error code 34403
        loadingHelper.observe(this) { apiError: ActivityResult? ->
            if (apiError != null) {
                // Null results and any other result code are ignored. The retry resubmits the
                // current dealerCode.
                if (apiError.resultCode == 34403) {
                    onNextButtonClick()
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is created once per fragment instance, so every call returns the same root
        // view.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the callback in case no location fix arrived before destruction.
        locationClient.removeLocationUpdates(locationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.sendExperienceEvent(
            hostActivity,
            screenName = getScreenId().name,
        )

        // setup country spinner
        binding.categorySpinner.list = (
            AppSettings.countries
                .sortedBy { it.label }
                .map {
                    // A Locale with an empty language and a country code yields the localized
                    // country name, for example "IT" shown as "Italy" in English. The list is
                    // sorted by label, not by this displayed name.
                    SpinnerData(
                        Locale(
                            "",
                            it.countryCode,
                        ).getDisplayCountry(LocaleUtils.getLocale()),
                        it.countryCode,
                    )
                }
        )

        // Preselects the country stored in AppSettings. Nothing is preselected if that code is
        // missing from the list.
        val selectedCountry = AppSettings.countries.find { it.countryCode == AppSettings.country }
        if (selectedCountry != null) {
            binding.categorySpinner.defaultValue = (
                SpinnerData(
                    Locale("", selectedCountry.countryCode)
                        .getDisplayName(LocaleUtils.getLocale()),
                    selectedCountry.countryCode,
                )
            )
        }
        binding.categorySpinner.onItemSelectedListener = ::onItemSelected

        // show keyboard
        binding.searchInput.showSoftKeyboard()
        binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        // The input's button runs the clear path, which switches to a search around the current
        // location.
        binding.searchInput.setOnButtonClickListener { onClearClick(it) }
        binding.searchInput.setOnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
            onEditorAction(textView, actionId, event)
        }

        // init views
        setupHeader()
    }
}
