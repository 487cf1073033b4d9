/*
 * Exposes sign-up lookups and registration to the UI as LiveData, each emitting one result from
 * the shared AppState repository, Gigya client or geocoder. Registration progress lives in state,
 * and assigning it forwards the user's analytics consent to the tracker.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.analytics.AnalyticsTracker
import app.ids.AppState
import app.location.MiscUtils
import app.repository.model.GigyaPreferences
import app.repository.model.Profile
import app.repository.model.UserRegistration
import it.maserati.customerapp.repository.model.User

class SignUpViewModel : ViewModel() {
    /**
     * Each call returns a new LiveData whose block runs once it gets an active observer, so
     * calling again repeats the request.
     */
    fun checkEmail(email: String) = liveData {
        emit(AppState.repo.signUp().checkEmail(email))
    }

    fun postUser(user: User) = liveData {
        emit(AppState.repo.signUp().postUser(user))
    }

    fun getDealer(latitude: Double, longitude: Double) = liveData {
        emit(AppState.repo.signUp().getDealer(latitude, longitude))
    }

    fun getLocationByName(zipCode: String) = liveData {
        emit(MiscUtils.geocodeAddress(zipCode))
    }

    fun getUserGdpr() = liveData {
        emit(AppState.repo.requests.getUserGdpr())
    }

    fun isEmailAvailable(email: String) = liveData {
        emit(AppState.gigya.isEmailAvailable(email))
    }

    fun register(email: String, password: String, profile: Profile, gigyaPreferences: GigyaPreferences) = liveData {
        emit(AppState.gigya.register(email, password, profile, gigyaPreferences))
    }

    var state = UserRegistration()
        set(value) {
            field = value
            // A null consent leaves the tracker's privacy status unchanged.
            value.userAcceptedAnalytics?.let { AnalyticsTracker.instance.setPrivacyStatus(it) }
        }
    /**
     * Holds no value until something posts one.
     */
    val retryCount = MutableLiveData<Int>()
}
