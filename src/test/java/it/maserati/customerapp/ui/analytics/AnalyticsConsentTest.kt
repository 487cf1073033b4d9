package it.maserati.customerapp.ui.analytics

import android.content.Intent
import app.analytics.AnalyticsTracker
import app.settings.AppSettings
import com.adobe.marketing.mobile.Edge
import it.maserati.customerapp.ui.customview.MaseratiSwitch
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.startBackendWithLabels
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** J03: the analytics consent, asked on first run and edited later from the landing screen. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = startBackendWithLabels()
    }

    @After
    fun tearDown() = backend.stop()

    /** First run, opened as the country selection opens it: Accept opts in, then the one-time brand-ID info follows. */
    @Test
    fun acceptOptsInAndTheBrandIdInfoFollows() {
        val activity = start(AnalyticsActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        assertTrue(texts(activity).containsAll(listOf("Help us improve the app", "Accept", "Decline")))

        click(activity, "Accept")

        assertEquals("OPT_IN", AppSettings.privacyStatus)
        // The consent screen's page view, held while unanswered, goes out once opted in.
        assertEquals(1, Edge.sentEventsForTest().size)
        assertTrue(Edge.sentEventsForTest()[0].xdmSchema.toString().contains("welcome:consent-selection"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MaseratiIDAlertActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineOptsOutDropsTheHeldEventsAndGoesHomeWhereTheNoticeIsOff() {
        AppSettings.country = "ES"
        // The brand-ID info has been shown already.
        AppSettings.isPreHomeAlertNeeded = false
        val activity = start(AnalyticsActivity::class.java)

        click(activity, "Decline")

        assertEquals("OPT_OUT", AppSettings.privacyStatus)
        assertTrue(Edge.sentEventsForTest().isEmpty())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }

    /** Later edit, opened from the landing screen's privacy button: the switch shows the stored choice, Confirm stores it. */
    @Test
    fun laterEditShowsTheStoredChoiceAndConfirmStoresTheSwitch() {
        AnalyticsTracker.setPrivacyStatus(true)
        val activity = start(AnalyticsEditActivity::class.java)
        val switch = find(activity.window.decorView) { it is MaseratiSwitch } as MaseratiSwitch
        assertTrue(switch.isChecked)

        switch.isChecked = false
        click(activity, "Confirm")

        assertEquals("OPT_OUT", AppSettings.privacyStatus)
        assertTrue(activity.isFinishing)
        // Opted out, the app's events no longer go out.
        val sent = Edge.sentEventsForTest().size
        AnalyticsTracker.sendExperienceEvent(activity, AnalyticsTracker.PageScreen.SplashScreen.name)
        assertEquals(sent, Edge.sentEventsForTest().size)
    }

    @Test
    fun aConsentNeverGivenShowsOffAndConfirmingItOptsOut() {
        val activity = start(AnalyticsEditActivity::class.java)
        val switch = find(activity.window.decorView) { it is MaseratiSwitch } as MaseratiSwitch
        assertFalse(switch.isChecked)

        click(activity, "Confirm")

        assertEquals("OPT_OUT", AppSettings.privacyStatus)
    }
}
