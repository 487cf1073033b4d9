/*
 * Holds one service-booking request that the screen fills in, and exposes each lookup it needs
 * (geocoding, dealer, dealer settings, service types, time zone, submission) as a LiveData. Each
 * of these methods wraps one repository or API call in a liveData builder, so the call runs when
 * the result is observed and emits a single value. The summary method reads the shared request to
 * build a nested string map.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import app.location.ActionMessage
import app.location.MiscUtils
import app.location.orDefault
import it.maserati.customerapp.repository.model.RequestStatus
import it.maserati.customerapp.repository.model.ServiceBookingRequest

class BookServiceViewModel : ViewModel() {

    val successEvents = MutableLiveData<ActionMessage>()
    val errorEvents = MutableLiveData<ActionMessage>()
    val loadingEvents = MutableLiveData<ActionMessage>()


    /**
     * Built once with the ViewModel, so the user id (-1 with no session) and phone are taken at
     * that moment and do not follow a later login.
     */
    val serviceBookingRequest: ServiceBookingRequest = ServiceBookingRequest(
        null, RequestStatus.REQUESTED, null,
        AppState.session?.userId ?: -1, null, null,
        AppState.getUser()?.phone, null, null, false, null, null, null, null, null
    )

    /**
     * Every call returns a new LiveData, so calling again starts a fresh request instead of
     * reusing the last one.
     */
    fun getLocationByName(zipCode: String) = liveData {
        emit(MiscUtils.geocodeAddress(zipCode))
    }


    fun getDealer(lat: Double, lng: Double) = liveData {
        val response = AppState.repo.dealerRepository.getDealer(lat, lng)
        emit(response)
    }

    fun doSetServiceBooking(serviceBookingRequest: ServiceBookingRequest, token: String) = liveData {
        val response = AppState.repo.requestsRepository.doSetServiceBooking(serviceBookingRequest, token)
        emit(response)
    }

    fun getDealerSettings(dealerId: Int) = liveData {
        val response = AppState.repo.maseratiApi.getDealerSettings(dealerId)
        emit(response)
    }

    fun getTypeOfServices() = liveData {
        val response = AppState.repo.requestsRepository.getTypeOfServices()
        emit(response)
    }

    fun getAdditionalServices() = liveData {
        val response = AppState.repo.requestsRepository.getAdditionalServices()
        emit(response)
    }

    fun getTimezones(lat: Double, lon: Double) = liveData {
        // The location is sent as "lat,lon", e.g. "45.0,9.1", and the time in seconds:
        // 1700000000123 ms becomes 1700000000.
        val response = AppState.repo.timeZoneApi.getTimeZone("$lat,$lon", System.currentTimeMillis() / 1000)
        emit(response)
    }

    // Summary of the current booking, with "NA" for missing values
    fun getServiceBookingDetails(): Map<String, Map<String, String>> {
        // Multi-line requested days are flattened with ";" and additional service descriptions are
        // joined with "; ", which keeps each value on one line.
        return mapOf(
            "serviceBooking" to mapOf(
                "dealerId" to serviceBookingRequest.dealer?.dealerCode?.toString().orDefault { "NA" },
                "requestedDays" to serviceBookingRequest.displayRequestedDays.replace("\n", ";").orDefault { "NA" },
                "serviceType" to serviceBookingRequest.typeOfServiceFull?.description.orDefault { "NA" },
                "additionalServices" to serviceBookingRequest.additionalServicesFull?.joinToString("; ") { it.description.toString() }.orDefault { "NA" },
                "phone" to serviceBookingRequest.phone.orDefault { "NA" },
                "note" to serviceBookingRequest.note.orDefault { "NA" },
            )
        )
    }
}
