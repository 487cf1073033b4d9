package it.maserati.customerapp.ui.login

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import app.ids.AppState
import app.location.localize
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.UserUpdate
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow
import java.util.UUID

/**
 * J10 accept updated terms and finish the first login, for an account the backend made on its first
 * sign-in through the sign-in SDK (GB has an SDK domain): terms not accepted, first login pending.
 */
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    private lateinit var server: BackendStandIn

    @Before
    fun setUp() = runBlocking {
        server = startBackend("GB")
        // The random UUID gives each test an address that has never signed in before.
        val email = "new-${UUID.randomUUID()}@example.com"
        sdkAccount(email, "Secret123")
        // getOrThrow makes setUp fail here if the SDK sign-in fails, rather than letting the tests
        // run without a uid.
        val uid = AppState.gigya.login2(email, "Secret123").getOrThrow()
        // Must come after the SDK sign-in, since it takes that uid; getOrThrow stops setUp if the
        // backend login fails.
        AppState.repo.requestsRepository.doB2CByGigyaLogin(email, uid).getOrThrow()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * With the default null bundle, the BUNDLE extra is still put, with a null value.
     */
    private fun terms(flow: AuthFlow, bundle: UserUpdate? = null) =
        start(Intent(RuntimeEnvironment.getApplication(), TAndCActivity::class.java).putExtra("FLOW", flow).putExtra("BUNDLE", bundle))

    @Test
    fun acceptingTheTermsAtStartSavesThemAndMovesOnToTheWelcome() {
        // SPLASH is the start-up flow, so no UserUpdate is carried along.
        val terms = terms(AuthFlow.SPLASH)
        terms.view<Button>(R.id.settingsActionButton).tap()
        // The !! fails the test at once if the tap launched no screen.
        val next = nextScreen(terms)!!
        // The acceptance is read from the user held in AppState.
        assertEquals(true, AppState.getUser()!!.isTAndCLastVersionAccepted())
        assertEquals(FinishLoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theFirstLoginGoesThroughPrivacyAndTermsToTheVehicle() {
        // BUNDLE true, unlike the last test's false, makes the finish screen show a button that
        // leads on to privacy.
        val finish = start(Intent(RuntimeEnvironment.getApplication(), FirstLoginFinishActivity::class.java).putExtra("BUNDLE", true))
        finish.view<Button>(R.id.actionButton).tap()
        val privacy = start(nextScreen(finish)!!)
        assertTrue(privacy is FirstLoginPrivacyActivity)

        // Lets the privacy screen settle before its button is tapped.
        idle()
        privacy.view<Button>(R.id.actionButton).tap()
        val terms = start(nextScreen(privacy)!!)
        assertTrue(terms is TAndCActivity)
        // The expected list fixes both the wording and the top-to-bottom order of every text on
        // the screen.
        assertEquals(listOf("Hello Ada", "Terms and conditions", "Please read and accept the terms and conditions of your ID account to continue.",
            "I accept the terms and conditions", "Next"), terms.textsTopToBottom())
        val next = terms.view<Button>(R.id.settingsActionButton)
        // Next stays disabled until the checkbox is ticked.
        assertFalse(next.isEnabled)
        terms.view<CheckBox>(R.id.optionCheckBox).tap()
        next.tap()

        val vehicle = nextScreen(terms)!!
        assertEquals(AddVehicleActivity::class.java.name, vehicle.component!!.className)
        // The vehicle screen gets the first-login flow and a UserUpdate with tncAccepted set,
        // carried as extras.
        assertEquals(AuthFlow.FIRST_LOGIN, vehicle.getSerializableExtra("FLOW"))
        assertEquals(true, (vehicle.getSerializableExtra("BUNDLE") as UserUpdate).tncAccepted)
    }

    @Test
    fun withTheFirstLoginDoneTheAllSetScreenGoesHome() {
        val finish = start(Intent(RuntimeEnvironment.getApplication(), FirstLoginFinishActivity::class.java).putExtra("BUNDLE", false))
        // Its heading, then its text; no button without a word.
        assertEquals(listOf(localize("login.firstLogin.allSet.MaseratiID.title"), localize("login.firstLogin.allSet.MaseratiID.body")), texts(finish))
        // With BUNDLE false no tap is made: the screen launches MainActivity on its own, as the
        // next line checks.
        assertFalse(finish.view<Button>(R.id.actionButton).isShown)
        assertEquals(MainActivity::class.java.name, nextScreen(finish)!!.component!!.className)
    }
}
