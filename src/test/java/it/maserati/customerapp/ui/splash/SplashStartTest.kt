package it.maserati.customerapp.ui.splash

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppState
import app.labels.LabelStore
import app.language.CountrySelectionFragment
import app.location.localize
import app.repository.model.Screen
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.ui.analytics.AnalyticsActivity
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity
import it.maserati.customerapp.ui.language.CountryLanguageActivity
import it.maserati.customerapp.ui.login.FirstLoginFinishActivity
import it.maserati.customerapp.ui.login.TAndCActivity
import it.maserati.customerapp.ui.login.idle
import app.home.HomeFragment
import app.repository.model.SessionStore
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.signedOut
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import it.maserati.customerapp.ui.login.launcherIntent
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackendStandIn
import stubs.backend.BackendStandIn
import viewmodel.SplashScreenViewModel

/** J01: the launcher's splash against the backend stand-in, and the rules that pick the first screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private companion object {
        /** Remote Config's "Disclaimer" (read once a process) turns the pre-home alert on for IT and GB, off for the rest. */
        const val NO_ALERT_COUNTRY = "FR"
    }

    private lateinit var server: BackendStandIn

    @Before
    fun startBackend() {
        server = startBackendStandIn()
        // The app's static state outlives one test's Application.
        signedOut()
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun aFreshInstallOpensCountrySelectionWithTheBackendsCountries() {
        // With no country stored, the launch goes to country selection.
        val next = startFromLauncher(null)
        assertEquals(CountryLanguageActivity::class.java.name, next.component?.className)

        val screen = Robolectric.buildActivity(CountryLanguageActivity::class.java, next).setup().get()
        // The idle gives the backend's country list time to arrive before the list is measured.
        idle(1000)
        val fragment = screen.supportFragmentManager.fragments.single() as CountrySelectionFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.sectionItemList)!!
        // The list must be laid out and populated, not only attached.
        assertTrue(list.isShown && list.height > 0 && list.childCount > 0)
        // The device's country (United States under Robolectric) is detected and shown above the rows instead.
        val detected = fragment.requireView().findViewById<TextView>(R.id.sectionSubtitle)!!
        assertTrue(detected.isShown)
        assertEquals("United States", detected.text.toString())
        // The list rows, scrolled through as a user does.
        val shown = (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            idle(200)
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.rowLabelText)!!.text.toString()
        } + detected.text.toString()
        assertEquals(setOf("Italia", "United Kingdom", "United States", "Deutschland", "France"), shown.toSet())
    }

    @Test
    fun aStoredSessionLogsInThroughTheBackendAndOpensTheHomeTab() {
        signIn()
        // What a new process finds: the refresh token and the choices in the settings, nothing in memory.
        signedOut()
        SessionStore.instance.dealerId = null
        // FR has the pre-home alert off. With consent given and a stored session, the start can
        // end at MainActivity.
        AppSettings.country = NO_ALERT_COUNTRY
        AppSettings.language = "en"
        AppSettings.privacyStatus = "OPT_IN"

        val next = startFromLauncher(null)
        // An access token in memory shows the splash logged in through the backend with the stored
        // refresh token.
        assertNotNull(AppState.session?.accessToken)
        assertEquals("test.user@example.com", AppState.getUser()?.email)
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1000)
        val home = main.supportFragmentManager.findFragmentByTag("HOME_FRAGMENT_TAG")
        // The home tab is found by its fragment tag and must be visible, not just added.
        assertTrue(home is HomeFragment && home.isVisible)
    }

    @Test
    fun aNotificationsActionAndExtrasReachTheStartedScreen() {
        AppSettings.country = NO_ALERT_COUNTRY
        // A stored privacy status of OPT_OUT still gets the start past the analytics screen, which
        // appears only while none is stored.
        AppSettings.privacyStatus = "OPT_OUT"

        // The action and extras go on the launcher intent and must come out on the MainActivity
        // intent. The static HomeFragment.fromNotification must also be set.
        val next = startFromLauncher(Intent("TROPHY").putExtra("TROPHY_ID", "trophy-7").putExtra("notification_title", "New trophy"))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("TROPHY", next.action)
        assertEquals("trophy-7", next.getStringExtra("TROPHY_ID"))
        assertTrue(HomeFragment.fromNotification)
    }

    @Test
    fun withTheBackendDownTheSplashStillLeavesWithTheBundledLabels() {
        signIn()
        AppState.session = null
        AppSettings.country = "GB"
        AppSettings.language = "en"
        AppSettings.privacyStatus = "OPT_IN"
        // A stale label is stored on purpose. After the failed start, localize returns the bundled
        // text instead of it.
        LabelStore.getInstance()!!.saveLabels(mapOf("country.selection.screentitle.title" to "stale"))
        server.stop()

        // The refresh login fails too, and the splash opens the screen the stored state picks.
        val next = startFromLauncher(null)
        // The expected screen comes from the same rules applied to the stored state: GB, en,
        // OPT_IN and the saved user.
        assertEquals(screenClass(SplashScreenViewModel().resolveStartScreen()), next.component?.className)
        assertEquals("Select your country", localize("country.selection.screentitle.title"))
    }

    @Test
    fun theStartScreenFollowsCountryConsentTermsFirstLoginAndTheAlert() {
        val model = SplashScreenViewModel()
        // Each call reads the current settings and saved user. No country gives COUNTRY_SCREEN, a
        // country without a privacy status gives ANALYTICS_SCREEN, and IT with consent gives
        // PRE_HOME_ALERT.
        assertEquals(Screen.COUNTRY_SCREEN, model.resolveStartScreen())
        AppSettings.country = "IT"
        assertEquals(Screen.ANALYTICS_SCREEN, model.resolveStartScreen())
        AppSettings.privacyStatus = "OPT_IN"
        assertEquals(Screen.PRE_HOME_ALERT, model.resolveStartScreen())

        AppState.saveUser(user(""""tnc_accepted": true, "isTAndCLastVersionAccepted": false, "isFirstLogin": true"""))
        // Terms accepted but not their latest version gives TNC_SCREEN even on a first login.
        assertEquals(Screen.TNC_SCREEN, model.resolveStartScreen())
        AppState.saveUser(user(""""tnc_accepted": false, "isTAndCLastVersionAccepted": false, "isFirstLogin": true"""))
        // With tnc_accepted false, a first login goes to FIRST_LOGIN.
        assertEquals(Screen.FIRST_LOGIN, model.resolveStartScreen())
        AppState.saveUser(user(""""tnc_accepted": true, "isTAndCLastVersionAccepted": true, "isFirstLogin": false"""))
        // Terms fully accepted and no first login falls back to IT's alert.
        assertEquals(Screen.PRE_HOME_ALERT, model.resolveStartScreen())

        AppSettings.country = NO_ALERT_COUNTRY
        // Only the alert rule was left, so FR with the same user reaches MAIN_SCREEN.
        assertEquals(Screen.MAIN_SCREEN, model.resolveStartScreen())
    }

    /** The screen class SplashActivity opens for each start screen. */
    private fun screenClass(screen: Screen): String = when (screen) {
        // The when has no else branch, so each Screen value needs its own case here.
        Screen.COUNTRY_SCREEN -> CountryLanguageActivity::class.java
        Screen.ANALYTICS_SCREEN -> AnalyticsActivity::class.java
        Screen.TNC_SCREEN -> TAndCActivity::class.java
        Screen.FIRST_LOGIN -> FirstLoginFinishActivity::class.java
        Screen.PRE_HOME_ALERT -> PreHomeAlertActivity::class.java
        Screen.MAIN_SCREEN -> MainActivity::class.java
    }.name

    /**
     * The flags text is pasted inside the JSON object after the fixed profile fields. It must be
     * comma-separated key-value pairs without braces, decoded by the app's own User serializer.
     */
    private fun user(flags: String): User = AppState.repo.json.decodeFromString(User.UserSerializer.INSTANCE,
        """{"first_name": "Alex", "last_name": "Rossi", "email": "test.user@example.com", "language": "it", "country": "IT", $flags}""")

    /** Starts the manifest's launcher activity (with the given action and extras), waits for the screen it opens. */
    private fun startFromLauncher(notification: Intent?): Intent =
        nextScreen(start(launcherIntent(notification))) ?: throw AssertionError("the splash opened no screen")
}
