package it.maserati.customerapp.ui.mainmenu.account.settings

import account.nextScreenOf
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ids.AppState
import app.location.localize
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.customview.MaseratiSwitch
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.LoginActivity
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.idleUntil
import it.maserati.customerapp.ui.login.latestDialog
import it.maserati.customerapp.ui.login.mainScreen
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.openTab
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** App settings from the Account tab: notifications (J31), privacy (J32) and deleting the account (J33). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = Backend("US")

    @Before
    fun setUp() = signIn()

    /** Home's Account tab, then App settings. */
    private fun settings(): Activity {
        val main = mainScreen().openTab(R.id.progressFrame)
        main.view<View>(R.id.detailText1).tap()
        val settings = start(nextScreenOf(main, SettingsActivity::class.java)!!)
        assertTrue(settings is SettingsActivity)
        return settings
    }

    /** The user as the backend now keeps it. */
    private fun stored(): User = runBlocking { AppState.repo.requestsRepository.getUserId() }.getOrThrow()

    /** The privacy choices as the backend now keeps them, in the form it gives them to the privacy screens. */
    private fun storedPrivacy() = runBlocking { AppState.repo.requestsRepository.getUserGdpr() }.getOrThrow()!!.result

    /** Opens a row of the settings list and waits for its screen to load and take its taps. */
    private fun open(settings: Activity, row: Int) {
        settings.view<View>(row).tap()
        idle(1500)
    }

    @Test
    fun twoNotificationSwitchesChangedAreStoredOnTheBackend() {
        val settings = settings()
        open(settings, R.id.toolbarFirstText)
        // Shown as stored: events on, stories on, offers off, service updates on.
        assertTrue(settings.view<MaseratiSwitch>(R.id.firstSwitch).isChecked)
        assertFalse(settings.view<MaseratiSwitch>(R.id.thirdSwitch).isChecked)
        assertEquals(View.GONE, settings.view<View>(R.id.saveButton).visibility)

        settings.view<MaseratiSwitch>(R.id.firstSwitch).isChecked = false
        settings.view<MaseratiSwitch>(R.id.thirdSwitch).isChecked = true
        settings.view<Button>(R.id.saveButton).tap()
        idle()

        // Back on the list, and the backend holds the two changes and the untouched switches as they were.
        assertEquals(localize("profile.settings.notification.title"), settings.view<TextView>(R.id.toolbarFirstText).text.toString())
        val user = stored()
        assertEquals(false, user.receiveEventsNotifications)
        assertEquals(true, user.receiveOffersNotifications)
        assertEquals(true, user.receiveStoriesNotifications)
        assertEquals(true, user.receiveServiceBookingsNotifications)

        // The list's back icon closes the settings.
        settings.view<View>(R.id.toolbarEndIcon).tap()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aPrivacyChoiceIsStoredOnTheBackendAndTheAnalyticsChoiceOnTheDevice() {
        AppSettings.privacyStatus = "OPT_OUT"
        val settings = settings()
        open(settings, R.id.toolbarSecondText)
        val profiling = settings.view<MaseratiSwitch>(R.id.firstSwitch)
        assertFalse(profiling.isChecked)
        assertEquals(View.GONE, settings.view<View>(R.id.actionButton).visibility)

        profiling.isChecked = true
        settings.view<MaseratiSwitch>(R.id.eighthSwitch).isChecked = true
        settings.view<Button>(R.id.actionButton).tap()
        idle()

        val privacy = storedPrivacy()
        assertEquals(true, privacy.privacyProfiling.presetValue)
        // The marketing choices go out as shown: marketing on, by e-mail and SMS.
        assertEquals(true, privacy.privacyDirectMarketing.presetValue)
        assertEquals(true, privacy.privacyDirectMarketing.channelList.email.presetValue)
        assertEquals(false, privacy.privacyDirectMarketing.channelList.fax.presetValue)
        assertEquals("OPT_IN", AppSettings.privacyStatus)
    }

    /** The master marketing switch sets every channel; turning the last channel off turns it off. */
    @Test
    fun theMarketingSwitchFollowsItsChannels() {
        val settings = settings()
        open(settings, R.id.toolbarSecondText)
        val marketing = settings.view<MaseratiSwitch>(R.id.fourthSwitch)
        val channels = listOf(R.id.secondInput, R.id.thirdSwitch, R.id.fifthSwitch, R.id.sixthSwitch, R.id.seventhSwitch, R.id.ninthSwitch)
            .map { settings.view<MaseratiSwitch>(it) }
        // The stored consent (marketing on) shows once the privacy request returns, later on a loaded machine.
        idleUntil { marketing.isChecked }
        assertTrue(marketing.isChecked)

        marketing.isChecked = false
        assertTrue(channels.none { it.isChecked })
        marketing.isChecked = true
        assertTrue(channels.all { it.isChecked })
        channels.forEach { it.isChecked = false }
        assertFalse(marketing.isChecked)

        settings.view<Button>(R.id.actionButton).tap()
        idle()
        val privacy = storedPrivacy()
        assertEquals(false, privacy.privacyDirectMarketing.presetValue)
        assertEquals(false, privacy.privacyDirectMarketing.channelList.email.presetValue)
        assertEquals(false, privacy.privacyDirectMarketing.channelList.mobile.presetValue)
    }

    @Test
    fun deletingTheAccountSignsOutAndTheAccountCanNoLongerSignIn() {
        val settings = settings()
        val delete = settings.view<Button>(R.id.toolbarSecondButton)
        assertEquals(localize("profile.settings.deleteAccount.title"), delete.text.toString())

        // Declining the confirmation deletes nothing.
        delete.tap()
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        idle(500)
        assertEquals("test.user@example.com", stored().email)

        delete.tap()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertNotNull(nextScreenOf(settings, MainActivity::class.java))
        assertNull(AppState.getUser())
        assertNull(AppState.session)
        // The saved credentials go too, so nothing signs the deleted account in again.
        assertNull(AppSettings.password)

        AppSettings.country = "US"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.view<MaseratiTextInput>(R.id.emailInput).text = "test.user@example.com"
        login.view<MaseratiTextInput>(R.id.passwordInput).text = "Secret123"
        login.view<Button>(R.id.submitButton).tap()
        val error = nextScreenOf(login, ErrorActivity::class.java)!!
        assertEquals(localize("login.password.error1"), error.getStringExtra("msg"))
    }
}
