/*
 * Each method wraps one verification-email call in a liveData builder and emits its Result once
 * the LiveData is observed.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState

/**

 * Sends the email verification either through Gigya or through the standard API.
 *
 */
class FinishSignUpViewModel : ViewModel() {

    /**
     * Both arguments may be null and are passed unchanged to
     * AppState.gigya.resendVerificationCode.
     */
    fun sendEmailVerification(emailAddress: String?, emailTemplate: String?): LiveData<Result<Unit>> = liveData {
        val result = AppState.gigya.resendVerificationCode(emailAddress, emailTemplate)
        emit(result)
    }

    fun sendEmailVerificationStd(email: String): LiveData<Result<Unit>> = liveData {
        val result = AppState.repo.authApi.sendEmailVerificationStd(email)
        emit(result)
    }
}
