/*
 * Wraps the repository's user GDPR request in a LiveData that emits its single result.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

class PrivacyDetailsViewModel : ViewModel() {

    fun getUserGdpr() = liveData {
        emit(AppState.repo.requestsRepository.getUserGdpr())
    }

}
