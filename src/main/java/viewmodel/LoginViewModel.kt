/*
 * Wraps each login, logout and password-reset call in a fresh LiveData whose suspend block runs
 * once the LiveData gains an active observer and then emits a single Result. Calls go either to
 * AppState.gigya or to AppState.repo.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import app.repository.model.Session

class LoginViewModel : ViewModel() {

    /**
     * Each call builds a new LiveData, so a second observer on the same instance gets the cached
     * Result, while calling this method again sends a new login.
     */
    fun doLogin(username: String, password: String): LiveData<Result<String>> = liveData {
        val res = AppState.gigya.login2(username, password)
        emit(res)
    }

    fun doB2CLogin(email: String, uid: String) : LiveData<Result<Unit>> = liveData {
        val res = AppState.repo.requestsRepository.doB2CByGigyaLogin(email, uid)
        emit(res)
    }

    fun doGigyaLogout() : LiveData<Result<Unit>> = liveData {
        val res = AppState.gigya.logout2()
        emit(res)
    }

    fun doLoginStd(username: String, password: String): LiveData<Result<Session>> = liveData {
        val res = AppState.repo.requestsRepository.doCredentialLogin(username, password)
        emit(res)
    }

    fun doResetPassword(email: String): LiveData<Result<Unit>> = liveData {
        val res = AppState.gigya.forgotPassword2(email)
        emit(res)
    }

    fun doResetPasswordStd(email: String): LiveData<Result<Unit>> = liveData {
        val res = AppState.repo.accountApi.resetPassword(email)
        emit(res)
    }

}
