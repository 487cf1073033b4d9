/*
 * Exposes account operations as LiveData: each function wraps one repository or geocoding call in
 * a liveData builder, which runs it when observed and emits the result. getUser and
 * doUpdateAndGetUser also copy a successful value into the shared LiveData fields.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import app.location.ActionMessage
import app.location.MiscUtils
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.repository.model.UserUpdate

class AccountViewModel : ViewModel() {

    val infoLiveData = MutableLiveData<ActionMessage>()
    val messageLiveData = MutableLiveData<String>()
    val userLiveData = MutableLiveData<User>()
    val updateLiveData = MutableLiveData<Unit>()

    fun doDeleteVehicle(idVehicle: String) = liveData {
        emit(AppState.repo.maseratiApi.deleteVehicleById(idVehicle))
    }

    /**
     * Payload read by doUpdateAndGetUser; set its fields before calling that method.
     */
    var userUpdate =
        UserUpdate()

    /**
     * On success, the unwrapped value is pushed to updateLiveData before the whole Result is
     * emitted, so observers of either one see it.
     */
    fun doUpdateAndGetUser() = liveData {
        val result = AppState.repo.requestsRepository.updateAndGetUser(userUpdate)
        if (result.isSuccess) {
            updateLiveData.value = result.getOrThrow()
        }
        emit(result)
    }

    fun getUser() = liveData {
        val result = AppState.repo.requestsRepository.getUserId()
        if (result.isSuccess) {
            userLiveData.value = result.getOrThrow()
        }
        emit(result)
    }

    fun getDealer(lat: Double, long: Double) = liveData {
        emit(AppState.repo.geoApi.getDealer(lat, long))
    }

    fun getLocationByName(zipCode: String) = liveData {
        emit(MiscUtils.geocodeAddress(zipCode))
    }
}
