package it.maserati.customerapp.ui.login

import account.AccountFragment
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.GarageFragment
import app.garage.garageTab
import app.garage.rows
import app.garage.texts
import app.ids.AppState
import app.location.localize
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.mainmenu.account.IntroActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.signup.FinishSignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow

/**
 * J07 sign-in: landing, credentials, welcome. US has no sign-in SDK domain in Remote Config, so the
 * credentials go straight to the backend; IT and GB have one, so the SDK signs in first.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Nullable rather than lateinit because the signed-out tabs test starts no backend; tearDown's
     * safe call then does nothing.
     */
    private var server: BackendStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * A fresh screen per call; tap throws if the submit button is not on screen or is disabled,
     * instead of returning false.
     */
    private fun login(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.view<MaseratiTextInput>(R.id.emailInput).text = email
        login.view<MaseratiTextInput>(R.id.passwordInput).text = password
        login.view<Button>(R.id.submitButton).tap()
        return login
    }

    @Test
    fun signInFromTheLandingScreenDeclinesTheFingerprintAndReachesHome() {
        server = startBackend("US")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // The landing screen's secondary button opens the login screen.
        intro.view<Button>(R.id.secondaryButton).tap()
        val login = start(nextScreen(intro)!!)
        assertTrue(login is LoginActivity)

        login.view<MaseratiTextInput>(R.id.emailInput).text = "test.user@example.com"
        login.view<MaseratiTextInput>(R.id.passwordInput).text = "Secret123"
        login.view<Button>(R.id.submitButton).tap()
        val finish = start(nextScreen(login)!!)
        assertTrue(finish is FinishLoginActivity)

        // The fingerprint offer is a dialog shown after the finish screen starts, so the looper
        // runs before latestDialog reads it.
        idle()
        assertEquals(localize("login.dialog.fingerprint.body"), latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        val home = nextScreen(finish)!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The home intent carries AuthFlow.LOGIN in its "FLOW" extra.
        assertEquals(AuthFlow.LOGIN, home.getSerializableExtra("FLOW"))
        // The account takes the app's country; declining the fingerprint stores no password and keeps the
        // settings, the session's refresh token among them.
        assertEquals("US", AppState.getUser()!!.country)
        assertEquals("US", AppSettings.country)
        // A non-empty refresh token together with a null password shows that declining kept the
        // session and stored no password.
        assertTrue(AppSettings.refreshToken.isNotEmpty())
        assertNull(AppSettings.password)

        // On home the signed-in user opens the Garage and Account tabs.
        val main = start(home) as MainActivity
        // In the bottom bar, R.id.stepFrame opens the Garage tab and R.id.progressFrame the
        // Account tab; each tab is checked by the fragment in the container.
        main.view<View>(R.id.stepFrame).tap()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is GarageFragment)
        assertEquals(localize("vehicle.tab.title"), main.view<TextView>(R.id.title).text.toString())
        main.view<View>(R.id.progressFrame).tap()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is AccountFragment)
        assertEquals(localize("profile.settings.logoutButton.title"), main.view<TextView>(R.id.detailLabel).text.toString())
    }

    @Test
    fun signedOutTheGarageAndAccountTabsOpenTheLandingScreen() {
        // No rule signs this class out, so any saved user is cleared here first.
        AppState.saveUser(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // While signed out, both tabs must route to the landing screen.
        for (tab in listOf(R.id.stepFrame, R.id.progressFrame)) {
            main.view<View>(tab).tap()
            assertEquals(IntroActivity::class.java.name, nextScreen(main)!!.component!!.className)
        }
    }

    @Test
    fun inItalyTheSdkSignsInTheTestUserWhoReachesTheGarageWithItsVehicles() {
        server = startBackend("IT")
        // In IT the SDK signs in before the backend, and the route still ends at the finish
        // screen.
        val next = nextScreen(login("test.user@example.com", "Secret123"))!!
        assertEquals(FinishLoginActivity::class.java.name, next.component!!.className)
        // The backend signed in with the SDK's JWT the same user, with the account's data.
        assertEquals("Alex", AppState.getUser()!!.firstName)
        // A non-empty API token shows that the backend accepted the SDK's sign-in.
        assertTrue(AppSettings.apiToken.isNotEmpty())
        val rows = garageTab().view<RecyclerView>(R.id.vehiclesRec).rows()
        // Each vehicle row's name is taken as its first text containing a space, compared in list
        // order.
        assertEquals(listOf("Sedan Premium", "SUV Sport"), rows.map { it.texts().first { t -> t.contains(' ') } })
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        server = startBackend("US")
        val next = nextScreen(login("test.user@example.com", "Wrong123"))!!
        assertEquals(ErrorActivity::class.java.name, next.component!!.className)
        // The error screen reads title, then message, then button; the message is the
        // wrong-password label.
        assertEquals(listOf(localize("registration.error3.title"), localize("login.password.error1"), localize("registration.error3.button")), start(next).textsTopToBottom())
    }

    @Test
    fun aWrongPasswordOnTheSdkPathShowsTheSameError() {
        server = startBackend("GB")
        val next = nextScreen(login("test.user@example.com", "Wrong123"))!!
        assertEquals(ErrorActivity::class.java.name, next.component!!.className)
        // The SDK path passes the same wrong-password label to the error screen, in the "msg"
        // extra.
        assertEquals(localize("login.password.error1"), next.getStringExtra("msg"))
    }

    @Test
    fun anUnverifiedAccountGoesToTheVerificationScreen() {
        server = startBackend("US")
        val next = nextScreen(login("unverified@example.com", "Secret123"))!!
        assertEquals(FinishSignUpActivity::class.java.name, next.component!!.className)
        // The unverified address travels to the verification screen in the "BUNDLE" extra.
        assertEquals("unverified@example.com", next.getStringExtra("BUNDLE"))
    }
}
