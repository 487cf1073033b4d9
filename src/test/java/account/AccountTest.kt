/*
 * Robolectric tests of home's Account tab, run against the local backend set up by the Backend
 * rule. nextScreenOf polls the screens an activity starts until one of the wanted class appears or
 * time runs out, and both tests use it to check where each tap leads. The first test walks the
 * profile's entries, logs out and signs the same account in again through the login form; the
 * second signs in through the SDK and checks that log out ends the SDK's session too.
 */
package account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ids.AppState
import app.location.localize
import app.location.localizeWithPlaceholders
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.FinishLoginActivity
import it.maserati.customerapp.ui.login.LoginActivity
import it.maserati.customerapp.ui.login.mainScreen
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.openTab
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.account.details.AccountDetailActivity
import it.maserati.customerapp.ui.mainmenu.account.settings.SettingsActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The next screen the activity starts of the given type (or of any, with none given), passing over the permission
 * requests and the screens home may start meanwhile (such as the last trophy's popup).
 */
internal fun nextScreenOf(activity: Activity, type: Class<out Activity>? = null, waitMs: Long = 15000): Intent? {
    // One deadline bounds the whole search, so each nextScreen call gets only the time left; with
    // the default 15000 ms, a call made after 14000 ms waits at most about 1000 ms.
    val end = System.currentTimeMillis() + waitMs
    while (System.currentTimeMillis() < end) {
        // When nextScreen finds nothing in the remaining time, the search ends at once with null.
        val next = nextScreen(activity, end - System.currentTimeMillis()) ?: return null
        // An intent without a component, such as an implicit one, is skipped rather than matched.
        val name = next.component?.className ?: continue
        if (type == null || name == type.name) return next
    }
    return null
}

/** J29: the Account tab's profile, its entries, and log out on both sign-in paths. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val backend = Backend()

    /** Home's Account tab, signed in. */
    private fun accountTab(): MainActivity {
        val main = mainScreen().openTab(R.id.progressFrame)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is AccountFragment)
        return main
    }

    @Test
    fun theProfileOpensItsEntriesAndLogOutSignsOutUntilTheNextSignIn() {
        backend.start("US")
        signIn()
        val main = accountTab()
        // The title is the localized label with the signed-in user's full name filled into its
        // placeholder.
        assertEquals(localizeWithPlaceholders("profile.landing.screentitle.title", AppState.getUser()!!.fullName),
            main.view<TextView>(R.id.detailSubtitle).text.toString())
        main.view<View>(R.id.detailTitle).tap()
        assertNotNull(nextScreenOf(main, AccountDetailActivity::class.java))
        main.view<View>(R.id.detailText1).tap()
        assertNotNull(nextScreenOf(main, SettingsActivity::class.java))

        // The detailLabel view is the log out entry (the SDK test checks its text); logging out
        // starts a fresh home and finishes this one.
        main.view<View>(R.id.detailLabel).tap()
        assertNotNull(nextScreenOf(main, MainActivity::class.java))
        assertTrue(main.isFinishing)
        // Signed out: no user, no session; the language and the sign-in e-mail choices stay.
        assertNull(AppState.getUser())
        assertNull(AppState.session)
        assertFalse(AppSettings.loggedIn)
        assertEquals("en", AppSettings.language)

        // The same account signs in again.
        AppSettings.country = "US"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.view<MaseratiTextInput>(R.id.emailInput).text = "test.user@example.com"
        login.view<MaseratiTextInput>(R.id.passwordInput).text = "Secret123"
        login.view<Button>(R.id.submitButton).tap()
        // Success shows as the login screen moving on to FinishLoginActivity with the same e-mail
        // loaded for the user.
        assertNotNull(nextScreenOf(login, FinishLoginActivity::class.java))
        assertEquals("test.user@example.com", AppState.getUser()!!.email)
    }

    /** Signed in through the sign-in SDK (GB has its domain), log out ends the SDK's session too. */
    @Test
    fun onTheSdkPathLogOutAlsoEndsTheSdksSession() {
        backend.start("GB")
        val email = "test.user@example.com"
        // Sign-in runs in two steps, first in the SDK for a uid and then at the backend with that
        // uid; getOrThrow makes either failure fail the test here.
        runBlocking {
            val uid = AppState.gigya.login2(email, "Secret123").getOrThrow()
            AppState.repo.requestsRepository.doB2CByGigyaLogin(email, uid).getOrThrow()
        }
        assertEquals(email, AppState.getUser()!!.email)
        // Before log out the SDK still issues a JWT, the baseline for the failure checked at the
        // end.
        assertTrue(runBlocking { AppState.gigya.getJwt() }.isSuccess)

        val main = accountTab()
        assertEquals(localize("profile.settings.logoutButton.title"), main.view<TextView>(R.id.detailLabel).text.toString())
        main.view<View>(R.id.detailLabel).tap()
        assertNotNull(nextScreenOf(main, MainActivity::class.java))
        assertNull(AppState.getUser())
        assertTrue(runBlocking { AppState.gigya.getJwt() }.isFailure)
    }
}
