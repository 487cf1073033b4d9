/*
 * Wraps the user read and user update calls as one-shot LiveData sources. Each call builds a new
 * LiveData, so calling a method again repeats its request.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.repository.model.UserUpdate

//region viewModel

class UserEditViewModel : ViewModel() {

    fun getUser() = liveData<Result<User>> {
        emit(
            AppState.getRepo().requestsRepository
                .getUserId()
        )
    }

    fun doUpdateAndGetUser(userUpdate: UserUpdate) = liveData<Result<Unit>> {
        emit(
            AppState.getRepo().requestsRepository
                .updateAndGetUser(userUpdate)
        )
    }
}

//endregion
