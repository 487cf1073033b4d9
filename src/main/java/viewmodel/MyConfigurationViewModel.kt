/*
 * Exposes service-booking lookups from AppState.repo as one-shot LiveData, each emitting a single
 * Result holding a list of ServiceBookingRequest.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import it.maserati.customerapp.repository.model.ServiceBookingRequest

class MyConfigurationViewModel : ViewModel() {
    /**
     * The nullable id is passed through unchanged, so handling a null id is left to the repository
     * call.
     */
    fun getServiceBooking(id: String?) : LiveData<Result<List<ServiceBookingRequest>>> = liveData {
        val res = AppState.repo.requestsRepository.getServiceBooking(id)
        emit(res)
    }

    fun getServiceBookingFull(id: String?): LiveData<Result<List<ServiceBookingRequest>>> = liveData {
        val res = AppState.repo.requestsRepository.getServiceBookingFull(id)
        emit(res)
    }
}
