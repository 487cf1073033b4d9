/*
 * Wraps three configuration API calls, each in a liveData block that runs the request when
 * observed and emits its single result.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

class WishlistViewModel : ViewModel() {

    fun getConfiguration(
    ) = liveData {
        emit(AppState.repo.maseratiApi.getConfiguration())
    }

    fun postConfiguration(configId: String) = liveData {
        emit(AppState.repo.maseratiApi.postConfiguration(configId))
    }

    fun deleteConfiguration(configId: String) = liveData {
        emit(AppState.repo.maseratiApi.deleteConfiguration(configId))
    }
}
