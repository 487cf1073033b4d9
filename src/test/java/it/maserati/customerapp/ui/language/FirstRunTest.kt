package it.maserati.customerapp.ui.language

import android.widget.CheckBox
import android.widget.TextView
import app.ids.AppState
import app.settings.AppSettings
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.analytics.AnalyticsActivity
import it.maserati.customerapp.ui.disclaimer.AllowNotificationActivity
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.pickCountry
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.launcherIntent
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackendStandIn
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** J02 with J03 to J06: a fresh install from the launcher to home, through country, language, consent, brand-ID info, legal notice and notification prompt. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Unlike startBackend, this sets no country or language and loads no labels, leaving the
        // settings as a fresh install has them.
        backend = startBackendStandIn()
        AppState.session = null
        AppState.saveUser(null)
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.UNKNOWN)
        Edge.clearSentEventsForTest()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aFreshInstallPicksItalyAndItalianConsentsAndReachesHome() {
        // launcherIntent resolves the single launcher activity in the manifest; its single() call
        // fails if there are none or several.
        val splash = start(launcherIntent())

        val countryScreen = start(nextScreen(splash)!!)
        assertEquals(CountryLanguageActivity::class.java, countryScreen.javaClass)
        pickCountry(countryScreen, "Italia")
        // Gives the language list time to appear after the country pick.
        idle(500)

        // Italy has two languages, so the language list follows on the same screen: the current language ticked,
        // Next shown once a language is picked.
        assertTrue(texts(countryScreen).containsAll(listOf("Italiano", "English")))
        val english = find(countryScreen.window.decorView) { it is TextView && it.text == "English" }!!.parent as android.view.View
        assertTrue(english.findViewById<CheckBox>(R.id.checkBox)!!.isChecked)
        // Next stays hidden until a language is picked, so no shown "Next" view should be found
        // yet.
        assertNull(find(countryScreen.window.decorView) { it is TextView && it.text == "Next" && it.isShown })
        (find(countryScreen.window.decorView) { it is TextView && it.text == "Italiano" }!!.parent as android.view.View).tap()
        click(countryScreen, "Next")
        val consentIntent = nextScreen(countryScreen)!!
        // Both the country and the language are stored by the time the consent intent fires.
        assertEquals("IT", AppSettings.country)
        assertEquals("it", AppSettings.language)

        // The consent screen reads the Italian labels just loaded.
        val consent = start(consentIntent)
        assertEquals(AnalyticsActivity::class.java, consent.javaClass)
        // "Accetta" is the Italian label, so tapping it also checks that the Italian labels were
        // loaded after the pick.
        click(consent, "Accetta")
        // Accepting is stored as the string "OPT_IN".
        assertEquals("OPT_IN", AppSettings.privacyStatus)
        // Applied to the analytics SDK: the page views held while unanswered go out.
        assertTrue(Edge.sentEventsForTest().any { it.xdmSchema.toString().contains("welcome:consent-selection") })

        val info = start(nextScreen(consent)!!)
        assertEquals(MaseratiIDAlertActivity::class.java, info.javaClass)
        click(info, "Next")
        val notice = start(nextScreen(info)!!)
        assertEquals(PreHomeAlertActivity::class.java, notice.javaClass)
        // textsTopToBottom orders by on-screen position, top coordinate first and then left, so
        // this pins the layout order, not just the set of texts.
        assertEquals(listOf("Before you start", "Important", "Some contents depend on your country and language.", "Continue"), notice.textsTopToBottom())
        click(notice, "Continue")
        val prompt = start(nextScreen(notice)!!)
        assertEquals(AllowNotificationActivity::class.java, prompt.javaClass)
        assertEquals(listOf("Allow notifications", "Get notified about new stories, events and your service bookings.", "Allow", "Not now"), prompt.textsTopToBottom())
        // Declining the prompt still leads home.
        click(prompt, "Not now")
        assertEquals(MainActivity::class.java.name, nextScreen(prompt)!!.component!!.className)
    }
}
