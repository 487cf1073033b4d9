/*
 * Wraps repository requests for GDPR data and user updates in LiveData, each emitting one result.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import it.maserati.customerapp.repository.model.UserUpdate

class PrivacyViewModel : ViewModel() {
    fun getUserGdpr() = liveData{
        emit(AppState.repo.requestsRepository.getUserGdpr())
    }

    /**
     * Emits the user returned after the repository applies the update.
     */
    fun doUpdateAndGetUser(userUpdate: UserUpdate) = liveData{
        emit(AppState.repo.requestsRepository.updateAndGetUser(userUpdate))
    }
}
