/*
 * Exposes dealer, geocoding, model-family and user-update calls as LiveData whose work starts when
 * observed. Assigning vehicleSelection copies its fields into the shared userUpdate, which
 * doUpdateAndGetUser sends, so the selection should be set before that call.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.analytics.AnalyticsTracker
import app.ids.AppState
import app.location.ActionMessage
import app.location.MiscUtils
import app.repository.model.ModelFamily
import app.repository.model.UserRegistration
import it.maserati.customerapp.repository.model.UserStatus
import it.maserati.customerapp.repository.model.UserUpdate

class AddVehicleViewModel : ViewModel() {

    val unitResult = MutableLiveData<Unit>()
    val statusResult = MutableLiveData<AuthFlow>()
    val messageResult = MutableLiveData<ActionMessage>()

    /**
     * Each call builds a new LiveData; the lookup runs once it gains an active observer and emits
     * one result.
     */
    fun getDealer(lat: Double, lon: Double) = liveData {

        val result = AppState.repo.dealerRepository.getDealer(lat, lon)
        emit(result)
    }

    fun getLocationByName(
        zipCode: String,
    ) = liveData {
        val result = MiscUtils.geocodeAddress(zipCode)
        emit(result)

    }

    fun getModelFamilyList(): LiveData<Result<List<ModelFamily>>> = liveData {

        val result = AppState.repo.requestsRepository.getVehicleModelFamily()
        emit(result)
    }

    var vehicleSelection = UserRegistration()
        set(v) {
            field = v

            userUpdate.apply {
                // A null status falls back to GUEST.
                userStatus = v.userStatus ?: UserStatus.GUEST
                vin = v.vin
                vehicleModelFamily = v.vehicleModelFamily
                dealerCode = v.dealerCode
            }

            // The analytics privacy status changes only when the registration carries a consent
            // value; null leaves it untouched.
            v.userAcceptedAnalytics?.let(AnalyticsTracker.instance::setPrivacyStatus)
        }

    var userUpdate = UserUpdate()

    /**
     * Mutates and returns the shared userUpdate itself, so the cleared notification flags persist
     * into later doUpdateAndGetUser calls.
     */
    fun getUserUpdateWithoutNotifications() = userUpdate.apply {
        receiveEventsNotifications = false
        receiveOffersNotifications = false
        receiveStoriesNotifications = false
        receiveServiceBookingsNotifications = false
    }

    /**
     * Sends whatever userUpdate holds when this LiveData becomes active.
     */
    fun doUpdateAndGetUser() = liveData {
        val result = AppState.repo.requestsRepository.updateAndGetUser(userUpdate);
        emit(result)
    }
}
