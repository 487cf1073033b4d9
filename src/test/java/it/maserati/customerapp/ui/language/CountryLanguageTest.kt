package it.maserati.customerapp.ui.language

import android.view.View
import android.widget.TextView
import app.ids.AppState
import app.settings.AppSettings
import it.maserati.customerapp.ui.analytics.AnalyticsActivity
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.pickCountry
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J02's branches: a country with one language, and the language change from the account's settings. */
@RunWith(RobolectricTestRunner::class)
class CountryLanguageTest {
    @get:Rule
    val backend = Backend("IT")

    @Test
    fun aCountryWithOneLanguageSkipsTheLanguageList() {
        // Starts from Italian, so ending on "en" shows that picking the United Kingdom set the
        // language.
        AppSettings.language = "it"
        val activity = start(CountryLanguageActivity::class.java)
        pickCountry(activity, "United Kingdom")

        val next = nextScreen(activity)!!
        assertEquals(AnalyticsActivity::class.java.name, next.component!!.className)
        assertEquals("GB", AppSettings.country)
        assertEquals("en", AppSettings.language)
        // No "English" row on screen means the language list was never shown.
        assertFalse(texts(activity).contains("English"))
    }

    /** From the account's settings: only the languages of the country, and a signed-in user's pick goes to the backend. */
    @Test
    fun fromTheAccountASignedInUsersLanguageChangeIsSentToTheBackend() {
        signIn()
        assertEquals("en", AppState.getUser()!!.language)
        // The ACCOUNT origin shows only the current country's languages, and Confirm leads to home
        // instead of the consent screen.
        val activity = start(CountryLanguageActivity::class.java) { putExtra("COMING_FROM_SCREEN", "ACCOUNT") }
        idle(1000)
        assertTrue(texts(activity).containsAll(listOf("Italiano", "English")))
        // "Italia" is a country row label, so its absence shows that the country list is not
        // offered from the account.
        assertFalse(texts(activity).contains("Italia"))

        (find(activity.window.decorView) { it is TextView && it.text == "Italiano" }!!.parent as View).tap()
        // Taps the row holding the "Italiano" label, then Confirm.
        click(activity, "Confirm")

        val next = nextScreen(activity)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("it", AppSettings.language)
        // The user the backend now returns carries the new language.
        assertEquals("it", AppState.getUser()!!.language)
    }

    /** Confirming the language the signed-in user already has still saves it and moves on. */
    @Test
    fun fromTheAccountConfirmingTheUsersOwnLanguageMovesOn() {
        signIn()
        AppSettings.language = "it"
        val activity = start(CountryLanguageActivity::class.java) { putExtra("COMING_FROM_SCREEN", "ACCOUNT") }
        idle(1000)

        (find(activity.window.decorView) { it is TextView && it.text == "English" }!!.parent as View).tap()
        click(activity, "Confirm")

        // Safe calls turn a missing next screen into a plain assertion failure rather than a
        // NullPointerException.
        val next = nextScreen(activity)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals("en", AppSettings.language)
    }
}
