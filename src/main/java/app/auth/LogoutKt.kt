/*
 * Signs the user out on the IO dispatcher: it resets the shared session store, drops the user and
 * session from app state, then wipes all settings while keeping a chosen set of values.
 */
package app.auth

import app.ids.AppState
import app.repository.model.SessionStore
import app.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logout(skipToLogin: Boolean = false) = withContext(Dispatchers.IO) {
    SessionStore.instance.reset()

    // These must be read before clear() below, which would otherwise erase them; each is written
    // back right after the clear.
    val persistEmail = AppSettings.email
    val persistPassword = AppSettings.password
    val persistRememberMe = AppSettings.rememberMe
    val persistCountries = AppSettings.countries
    val persistLanguage = AppSettings.language
    val persistToken = AppSettings.apiToken
    val persistBiometrics = AppSettings.biometricEnabled

    AppState.saveUser(null)
    AppState.setSession(null)
    AppSettings.clear()
    AppSettings.language = persistLanguage
    AppSettings.countries = persistCountries
    AppSettings.email = persistEmail
    AppSettings.password = persistPassword
    AppSettings.rememberMe = persistRememberMe
    AppSettings.loggedIn = false
    AppSettings.autoLogin = false
    AppSettings.apiToken = persistToken
    AppSettings.biometricEnabled = persistBiometrics
    // This runs after the restore, so with skipToLogin the credentials just kept are dropped
    // again.
    if (skipToLogin){
        AppSettings.clearCredentials()
    }

}
