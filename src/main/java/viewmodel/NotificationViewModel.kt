/*
 * Exposes notification requests as LiveData, where each function builds a new liveData block that
 * emits one result from the shared AppState repository once it is observed.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

class NotificationViewModel : ViewModel() {

    fun getDetails(id: String) = liveData {
        emit(AppState.repo.requestsRepository.getDetails(id))
    }


    fun getNotifyUser() = liveData {
        emit(AppState.repo.remoteApi.getUserNotifications())
    }

    fun postNotifyUser(id: Int) = liveData {
        emit(AppState.repo.remoteApi.notifyUser(id))
    }


}
