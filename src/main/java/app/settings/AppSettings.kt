package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.ids.AppState
import app.remoteconfig.RemoteConfigKt
import app.repository.model.Country
import kotlinx.serialization.builtins.ListSerializer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's stored settings, kept in the SharedPreferences of the application held in
 * AppState.mainApplication, so they are read only after the Application has set it.
 *
 * country is the country code the app is set to (for example "IT"), "NA" until one is chosen;
 * language is the language code (for example "it"). The market, the remote config keys and the
 * backend parameters all use these two.
 */
object AppSettings {

    /** The same object, for callers that write `AppSettings.instance`. */
    @JvmField
    val instance: AppSettings = this

    private val prefs: SharedPreferences
        get() = AppState.getMainApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    // Country and language

    var country: String by StringPref("country", "NA")

    var language: String by StringPref("language", "en")

    /** False until a country has been chosen. */
    fun hasCountry(): Boolean = country != "NA"

    /** The countries list from the last countries call, stored as JSON; empty until then. */
    var countries: List<Country>
        get() = prefs.getString("countries", null)?.let {
            AppState.getRepo().json.decodeFromString(ListSerializer(Country.Companion.serializer()), it)
        } ?: emptyList()
        set(value) {
            prefs.edit().putString("countries", AppState.getRepo().json.encodeToString(ListSerializer(Country.Companion.serializer()), value)).apply()
        }

    // Tokens and the signed-in user

    /** The last refresh token, "" when none is stored. */
    var refreshToken: String by StringPref("refreshToken", "")

    /** The sign-in SDK's JWT, stored by its wrapper and sent with the login request. */
    var apiToken: String by StringPref("apiToken", "")

    var userJson: String? by NullableStringPref("userJson")

    // Stored credentials and login flags

    var email: String? by NullableStringPref("email")

    var password: String? by NullableStringPref("password")

    var rememberMe: Boolean by BooleanPref("rememberMe", false)

    var loggedIn: Boolean by BooleanPref("loggedIn", false)

    var autoLogin: Boolean by BooleanPref("autoLogin", false)

    var biometricEnabled: Boolean by BooleanPref("biometricEnabled", false)

    /** True when credentials are stored for this email. */
    fun hasStoredCredentials(email: String?): Boolean = email == this.email && password != null

    /** Removes every stored setting. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /** Removes the stored email and password. */
    fun clearCredentials() {
        prefs.edit().remove("email").remove("password").apply()
    }

    // Privacy

    /** "OPT_IN", "OPT_OUT", or "UNKNOWN" while the user has not answered. */
    var privacyStatus: String by StringPref("privacyStatus", "UNKNOWN")

    // Notifications

    /** Set when the messaging service reports a new token, cleared once the token is sent. */
    var newToken: Boolean by BooleanPref("newToken", false)

    var isPostNotificationsAsked: Boolean by BooleanPref("postNotificationsAsked", false)

    var notificationsPromptShown: Boolean by BooleanPref("notificationsPromptShown", false)

    // Pre-home alert and features by country (remote config)

    /** The pre-home alert (remote config "Disclaimer") is on for the current country. */
    val isPreHomeAlertEnabled: Boolean
        get() = RemoteConfigKt.getDisclaimer()[country] == true

    var isPreHomeAlertNeeded: Boolean by BooleanPref("preHomeAlertNeeded", true)

    /** The chat (remote config "Chat") is on for the current country. */
    val isChatAvailable: Boolean
        get() = RemoteConfigKt.getChat()[country] == true

    /** Service booking (remote config "ServiceBooking") is on for the current country. */
    val isServiceBookingEnabled: Boolean
        get() = RemoteConfigKt.getServiceBooking()[country] == true

    // Registration

    var registrationValue: String by StringPref("registrationValue", "")

    private class StringPref(private val key: String, private val default: String) : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String = prefs.getString(key, default) ?: default
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }

    private class NullableStringPref(private val key: String) : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = prefs.getString(key, null)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            prefs.edit().putString(key, value).apply()
        }
    }

    private class BooleanPref(private val key: String, private val default: Boolean) : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = prefs.getBoolean(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}
