/*
 * Loads one content item's details by id through requestsRepository, emitting the Result once the
 * returned LiveData gets an observer.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import it.maserati.customerapp.repository.model.ContentDetails

class FirstAccessViewModel : ViewModel() {

    fun getDetails(id: String): LiveData<Result<ContentDetails>> = liveData {
        val result = AppState.repo.requestsRepository.getDetails(id)
        emit(result)
    }
}
