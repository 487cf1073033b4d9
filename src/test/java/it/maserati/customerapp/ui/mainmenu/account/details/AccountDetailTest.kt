package it.maserati.customerapp.ui.mainmenu.account.details

import account.nextScreenOf
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ids.AppState
import app.location.localize
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.disclaimer.AllowNotificationActivity
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.launcherIntent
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: my info from the Account tab; each edit is sent to the backend and read back. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailTest {
    @get:Rule
    val backend = Backend("US")

    @Before
    fun setUp() = signIn()

    /** Home's Account tab, then My info. */
    private fun myInfo(main: Activity): Activity {
        main.openTab(R.id.progressFrame).view<View>(R.id.detailTitle).tap()
        // nextScreenOf with a class returns the launched intent for that activity; the !! fails
        // the test if there is none.
        val info = start(nextScreenOf(main, AccountDetailActivity::class.java)!!)
        assertTrue(info is AccountDetailActivity)
        // idle(500) gives the screen time to fill its rows with the user's details before they are
        // read.
        idle(500)
        return info
    }

    /**
     * Each row is a container view; the value it shows is the cardTitle inside it, not the row's
     * own text.
     */
    private fun row(info: Activity, id: Int): String = info.view<View>(id).findViewById<TextView>(R.id.cardTitle)!!.text.toString()

    @Test
    fun nameAndPhoneEditedInMyInfoAreShownAfterARestart() {
        var info = myInfo(mainScreen())
        // Alex Rossi is the name the signed-in test user starts with.
        assertEquals("Alex Rossi", row(info, R.id.resIdSection4))

        info.view<View>(R.id.resIdSection4).tap()
        idle(500)
        // In this form passwordInput takes the first name and emailInput the last name, as the
        // joined row "Ada Lovelace" confirms.
        info.view<MaseratiTextInput>(R.id.passwordInput).text = "Ada"
        info.view<MaseratiTextInput>(R.id.emailInput).text = "Lovelace"
        info.view<Button>(R.id.primaryButton).tap()
        idle()
        assertEquals("Ada Lovelace", row(info, R.id.resIdSection4))

        info.view<View>(R.id.resIdSection5).tap()
        idle(500)
        val phone = info.view<MaseratiTextInput>(R.id.passwordInput)
        // The country's prefix comes from Remote Config's PhonePrefix.
        assertEquals("+1", phone.prefix)
        phone.text = "5550123456"
        // The phone is submitted by the field's own form_image view, not by primaryButton.
        phone.findViewById<View>(R.id.form_image)!!.tap()
        idle()
        // The row shows the prefix joined to the number: "+1" plus "5550123456".
        assertEquals("+15550123456", row(info, R.id.resIdSection5))

        // A restart: the splash signs in again with the stored refresh token and loads the user from the backend.
        AppState.session = null
        AppState.saveUser(null)
        // A privacy status is already set, so the loop below only has to handle the alert and
        // notification screens.
        AppSettings.privacyStatus = "OPT_IN"
        var screen = start(launcherIntent())
        var next = nextScreenOf(screen)!!
        // Follows each launched intent until one targets MainActivity; a screen that launches
        // nothing fails at once instead of looping forever.
        while (next.component!!.className != MainActivity::class.java.name) {
            screen = start(next)
            // The market's legal notice, read again at each start, then the notification prompt.
            if (screen is PreHomeAlertActivity) click(screen, localize("preHomeAlert.proceedButton.title"))
            if (screen is AllowNotificationActivity) click(screen, localize("registration.permissions.skipbutton.title"))
            next = nextScreenOf(screen) ?: throw AssertionError("${screen.javaClass.name} opened no screen")
        }
        // The final intent is started to get the home screen, and My info is opened again from
        // there.
        info = myInfo(start(next))
        assertEquals("Ada Lovelace", row(info, R.id.resIdSection4))
        assertEquals("+15550123456", row(info, R.id.resIdSection5))
    }

    /** A name the form rejects (digits) cannot be sent; a valid one goes out as typed, with nothing else changed. */
    @Test
    fun anInvalidNameKeepsTheButtonOffAndOnlyTheNameIsSent() {
        val info = myInfo(mainScreen())
        info.view<View>(R.id.resIdSection4).tap()
        idle(500)
        info.view<MaseratiTextInput>(R.id.passwordInput).text = "Ada2"
        // A digit in the name keeps the button disabled.
        assertFalse(info.view<Button>(R.id.primaryButton).isEnabled)
        info.view<MaseratiTextInput>(R.id.passwordInput).text = "Ada"
        assertTrue(info.view<Button>(R.id.primaryButton).isEnabled)
        info.view<Button>(R.id.primaryButton).tap()
        idle()

        // Reads the user from the backend, so the check does not depend on what the screen shows.
        val user = runBlocking { AppState.repo.requestsRepository.getUserId() }.getOrThrow()
        assertEquals("Ada", user.firstName)
        assertEquals("Rossi", user.lastName)
        // 3330000000 is the phone the user started with, untouched by this edit.
        assertEquals("3330000000", user.phone)
    }
}
