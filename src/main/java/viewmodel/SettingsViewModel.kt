/*
 * Wraps logout, password reset and account deletion in LiveData; each call builds a fresh LiveData
 * whose request runs once it is observed.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

class SettingsViewModel : ViewModel() {
    fun logoutgigya() = liveData{
        emit(AppState.gigya.logout2())
    }

    fun doResetPassword(email: String) = liveData{
        val result = AppState.gigya.forgotPassword2(email)
        emit(result)
    }

    /**
     * Sends the reset through maseratiApi rather than gigya.
     */
    fun doResetPasswordStd(email: String) = liveData{
        val result = AppState.repo.maseratiApi.resetPassword(email)
        emit(result)
    }

    /**
     * Result lets observers tell success from failure.
     */
    fun deleteUser() : LiveData<Result<Unit>> {
        return liveData{
            val result = AppState.repo.requestsRepository.deleteUser()
            emit(result)
        }
    }
}
