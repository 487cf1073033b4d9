/*
 * Exposes the terms-and-conditions update as LiveData that emits the repository's result when
 * observed.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

class TermsAndCondViewModel : ViewModel() {

    fun updateTermsAndCond() = liveData {
        emit(AppState.repo.requestsRepository.updateTermsAndCond())
    }
}
