/*
 * Pushes the notification token through AppState.repo in viewModelScope, so the request is
 * cancelled when this ViewModel is cleared.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ids.AppState
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {

    fun putNotificationToken() = viewModelScope.launch {
        AppState.repo.requestsRepository.putNotificationToken()
    }

}
