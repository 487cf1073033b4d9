package it.maserati.customerapp.ui.login

import android.widget.Button
import android.widget.TextView
import app.location.localize
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** J08 reset a forgotten password. US has no sign-in SDK domain, so the backend sends the mail. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule
    val backend = Backend("US")

    @Test
    fun theForgottenPasswordLinkSendsTheResetMail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.view<MaseratiTextInput>(R.id.emailInput).text = "test.user@example.com"
        // The description text on the login screen is what opens the reset screen.
        login.view<TextView>(R.id.descriptionText).tap()
        val reset = start(nextScreen(login)!!)
        assertTrue(reset is ResetPasswordActivity)
        // The field comes filled in with the e-mail typed on the login screen.
        assertEquals("test.user@example.com", reset.view<MaseratiTextInput>(R.id.secondInput).text)
        // The heading comes first, then the field and its help, the text and the button.
        assertEquals(listOf(localize("login.forgottenpassword.resetPassword.title"), "test.user@example.com", localize("login.forgottenpassword.body"),
            localize("login.forgottenpassword.screenheader.title"), localize("login.forgottenpassword.reset.button")), reset.textsTopToBottom())

        reset.view<Button>(R.id.inputButton).tap()
        // Lets the request finish and the dialog appear before latestDialog reads it.
        idle()
        assertEquals(localize("login.password.forgottenpasswordAlert.message"),
            latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        val mail = URL(backend.server!!.baseUrl() + "mail?to=test.user@example.com").readText()
        assertTrue(mail, mail.contains("Reset your password"))
    }

    @Test
    fun anUnknownEmailShowsTheAppsError() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.view<MaseratiTextInput>(R.id.secondInput).text = "nobody@example.com"
        reset.view<Button>(R.id.inputButton).tap()
        // nextScreen waits up to 15 seconds for the rejected request to start the error screen,
        // whose title travels in the "title" extra.
        val next = nextScreen(reset)!!
        assertEquals(ErrorActivity::class.java.name, next.component!!.className)
        assertEquals(localize("login.password.error26.title"), next.getStringExtra("title"))
    }
}
