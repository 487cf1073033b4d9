package it.maserati.customerapp.ui.disclaimer

import android.content.Intent
import app.analytics.AnalyticsTracker
import app.ids.AppState
import app.settings.AppSettings
import com.adobe.marketing.mobile.Edge
import it.maserati.customerapp.ui.analytics.AnalyticsActivity
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.startBackendWithLabels
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.TAndCActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity
import it.maserati.customerapp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** J04: the legal notice before home, and where Proceed goes for each caller. */
@RunWith(RobolectricTestRunner::class)
class PreHomeAlertTest {
    /**
     * Set in setUp before every test; tearDown relies on that order, since reading a lateinit
     * property that was never set throws.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = startBackendWithLabels()
    }

    @After
    fun tearDown() {
        // Clears the user that the outdated-terms test saves, so a later test's Continue is not
        // routed by it.
        AppState.saveUser(null)
        backend.stop()
    }

    /** After the first-run consent: the notice is read, its page view tracked, and Proceed asks for notifications. */
    @Test
    fun afterTheConsentTheNoticeLeadsToTheNotificationPrompt() {
        // Opting in lets the page view go out at once, so the recorded Edge events hold it when
        // checked below.
        AnalyticsTracker.setPrivacyStatus(true)
        val activity = start(PreHomeAlertActivity::class.java) { putExtra("COMES_FROM", AnalyticsActivity::class.java.name) }
        assertTrue(texts(activity).containsAll(listOf("Before you start", "Some contents depend on your country and language.", "Important", "Continue")))
        // single() fails on zero or several events, so this also checks that opening the notice
        // sends exactly one page view.
        assertTrue(Edge.sentEventsForTest().single().xdmSchema.toString().contains("welcome:legal-notes"))

        click(activity, "Continue")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllowNotificationActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheSplashAUserWithOutdatedTermsIsSentToTheTerms() {
        // A saved user whose isTAndCLastVersionAccepted is false; with the splash as caller,
        // Continue goes to the terms screen instead of the notification prompt.
        AppSettings.userJson = "{\"id\":1,\"email\":\"test.user@example.com\",\"first_name\":\"Test\",\"last_name\":\"User\",\"language\":\"en\",\"country\":\"GB\",\"isTAndCLastVersionAccepted\":false}"
        val activity = start(PreHomeAlertActivity::class.java) { putExtra("COMES_FROM", SplashActivity::class.java.name) }

        click(activity, "Continue")

        assertEquals(TAndCActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheSplashWithNoUserTheNotificationPromptFollows() {
        // Same caller as the test above but with no saved user, so the route falls through to the
        // notification prompt.
        val activity = start(PreHomeAlertActivity::class.java) { putExtra("COMES_FROM", SplashActivity::class.java.name) }

        click(activity, "Continue")

        assertEquals(AllowNotificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** On API 33+ the brand-ID info also goes on to the notification prompt. */
    @Test
    fun fromTheBrandIdInfoTheNotificationPromptFollows() {
        val activity = start(PreHomeAlertActivity::class.java) { putExtra("COMES_FROM", MaseratiIDAlertActivity::class.java.name) }

        click(activity, "Continue")

        assertEquals(AllowNotificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The terms screen opens it without COMES_FROM: Proceed goes home in a new task. */
    @Test
    fun withoutACallerProceedGoesHomeInANewTask() {
        val activity = start(PreHomeAlertActivity::class.java)

        click(activity, "Continue")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flags are compared for equality, so any flag besides NEW_TASK and CLEAR_TASK also
        // fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }
}
