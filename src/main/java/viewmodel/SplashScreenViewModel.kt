/*
 * Drives the splash screen's startup loading: each load method launches a coroutine in
 * viewModelScope, calls the shared requests repository held by AppState and stores the returned
 * Result in its own LiveData for the screen to observe. The launches are independent and hand back
 * their Job, so any order between them is left to the caller. resolveStartScreen separately reads
 * AppSettings and the current AppState user to choose the first screen, testing its conditions in
 * a fixed priority order.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ids.AppState
import app.repository.model.Countries
import app.repository.model.LabelPayload
import app.repository.model.ModelFamily
import app.repository.model.Screen
import app.repository.model.Session
import it.maserati.customerapp.repository.model.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.settings.AppSettings

class SplashScreenViewModel : ViewModel() {

    val labels = MutableLiveData<Result<LabelPayload>>()
    val countries = MutableLiveData<Result<Countries>>()
    val login = MutableLiveData<Result<Session>>()
    val user = MutableLiveData<Result<User>>()
    private val modelFamilies = MutableLiveData<Result<List<ModelFamily>>>()

    fun doLogin(): Job = viewModelScope.launch {
        login.value = AppState.repo.requestsRepository.doRefreshLogin()
    }

    fun loadCountries(): Job = viewModelScope.launch {
        countries.value = AppState.repo.requestsRepository.getCountries()
    }

    fun loadLabels(): Job = viewModelScope.launch {
        // Remote Config is fetched and activated before the chain that ends at the gates; when the
        // fetch fails the start goes on with the values the app has.
        runCatching { FirebaseRemoteConfig.getInstance().fetchAndActivate().await() }
        labels.value = AppState.repo.requestsRepository.getLabels()
    }

    fun loadModelFamilies(): Job = viewModelScope.launch {
        modelFamilies.value = AppState.repo.requestsRepository.getVehicleModelFamily()
    }

    fun loadUser(): Job = viewModelScope.launch {
        user.value = AppState.repo.requestsRepository.getUserId()
    }

    /** Picks the screen to open once the splash screen is done. */
    fun resolveStartScreen(): Screen = when {
        !AppSettings.hasCountry() -> Screen.COUNTRY_SCREEN
        AppSettings.privacyStatus == "UNKNOWN" -> Screen.ANALYTICS_SCREEN
        // A user who accepted terms before but has not accepted the latest version is sent to
        // TNC_SCREEN; a null user fails the explicit null check and falls through to the next
        // case.
        AppState.getUser()?.isTAndCLastVersionAccepted == false && AppState.getUser() != null && AppState.getUser()?.tncAccepted == true -> Screen.TNC_SCREEN
        AppState.getUser()?.isFirstLogin == true && AppState.getUser() != null -> Screen.FIRST_LOGIN
        // hasCountry is always true by this branch because the first case returns otherwise, so
        // the alert flag alone decides between PRE_HOME_ALERT and MAIN_SCREEN.
        AppSettings.hasCountry() && AppSettings.isPreHomeAlertEnabled -> Screen.PRE_HOME_ALERT
        else -> Screen.MAIN_SCREEN
    }
}
