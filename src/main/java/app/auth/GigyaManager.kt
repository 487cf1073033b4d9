package app.auth

import android.app.Application
import app.repository.model.GigyaPreferences
import app.repository.model.GigyaRequest
import app.repository.model.Profile
import app.settings.AppSettings
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The sign-in SDK as the view models use it (held in AppState.gigya): every call is a suspend
 * function giving a Result, whose failure is the GigyaThrowable that GigyaErrors.toAccountError
 * makes of the SDK's error, so callers read its code, regToken and uid.
 */
class GigyaManager(application: Application) {

    private val gigya: Gigya

    init {
        Gigya.setApplication(application)
        gigya = Gigya.getInstance()
    }

    /** Signs in with e-mail and password; the value is the account's UID. */
    suspend fun login2(username: String, password: String): Result<String> = suspendCoroutine<Result<GigyaAccount>> { cont ->
        gigya.login(username, password, accountCallback(cont))
    }.map { it.uid }

    suspend fun logout(): Result<Unit> = suspendCoroutine<Result<GigyaApiResponse>> { cont ->
        gigya.logout(callback(cont))
    }.map { }

    suspend fun logout2(): Result<Unit> = logout()

    /** Creates the account with its profile and consents; on success it is signed in. */
    suspend fun register(email: String, password: String, profile: Profile, preferences: GigyaPreferences): Result<Unit> {
        // mask 0x9F: regToken, loginId, password, uid and regSource are left out; data takes its
        // default, the application flag.
        val params = GigyaRequest(null, null, null, null, null, profile, preferences, null, 0x9F, null).toParams()
        return suspendCoroutine<Result<GigyaAccount>> { cont ->
            gigya.register(email, password, params, accountCallback(cont))
        }.map { }
    }

    /** True when no account uses this e-mail yet. */
    suspend fun isEmailAvailable(email: String): Result<Boolean> {
        // mask 0xFD: only loginId is given; data takes its default.
        val params = GigyaRequest(null, email, null, null, null, null, null, null, 0xFD, null).toParams()
        return send("accounts.isAvailableLoginID", params).map { it.getField("isAvailable", Boolean::class.javaObjectType) == true }
    }

    /** Sends the verification e-mail again for the account of this registration token or UID. */
    suspend fun resendVerificationCode(regToken: String?, uid: String?): Result<Unit> {
        // mask 0xF6: only regToken and uid are given.
        val params = GigyaRequest(regToken, null, null, uid, null, null, null, null, 0xF6, null).toParams()
        return send("accounts.resendVerificationCode", params).map { }
    }

    /** Sends the password-reset e-mail. */
    suspend fun forgotPassword2(email: String): Result<Unit> = suspendCoroutine<Result<GigyaApiResponse>> { cont ->
        gigya.forgotPassword(email, callback(cont))
    }.map { }

    /**
     * Gets the signed-in account's JWT and stores it as AppSettings.apiToken, where the backend
     * login reads it.
     */
    suspend fun getJwt(): Result<String> = send("accounts.getJWT", emptyMap()).map { response ->
        val jwt = response.getField("id_token", String::class.java).orEmpty()
        AppSettings.apiToken = jwt
        jwt
    }

    private suspend fun send(api: String, params: Map<String, Any>): Result<GigyaApiResponse> = suspendCoroutine<Result<GigyaApiResponse>> { cont ->
        gigya.send(api, params, callback(cont))
    }

    private fun callback(cont: Continuation<Result<GigyaApiResponse>>) = object : GigyaCallback<GigyaApiResponse>() {
        override fun onSuccess(obj: GigyaApiResponse) = cont.resume(Result.success(obj))
        override fun onError(error: GigyaError) = cont.resume(Result.failure(GigyaErrors.toAccountError(error)))
    }

    private fun accountCallback(cont: Continuation<Result<GigyaAccount>>) = object : GigyaLoginCallback<GigyaAccount>() {
        override fun onSuccess(obj: GigyaAccount) = cont.resume(Result.success(obj))
        override fun onError(error: GigyaError) = cont.resume(Result.failure(GigyaErrors.toAccountError(error)))
    }
}
