package it.maserati.customerapp.ui.splash

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.maserati.customerapp.ui.language.CountryLanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import it.maserati.customerapp.ui.login.launcherIntent
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackendStandIn
import stubs.backend.BackendStandIn

/** The start's Remote Config gates: forced update and courtesy (maintenance) page. */
@RunWith(RobolectricTestRunner::class)
class GatesTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startBackend() {
        server = startBackendStandIn()
        clearGateValues()
    }

    @After
    fun stopBackend() {
        clearGateValues()
        server.stop()
    }

    private fun clearGateValues() {
        FirebaseRemoteConfig.setValueForTest("ForceUpdate_minimunVersion", null)
        FirebaseRemoteConfig.setValueForTest("courtesyPage", null)
    }

    @Test
    fun aMinimumVersionAboveTheAppsOpensTheForcedUpdate() {
        FirebaseRemoteConfig.setValueForTest("ForceUpdate_minimunVersion", "30100")
        val next = screenAfterLaunch()
        assertEquals(ForceUpdateActivity::class.java.name, next.component!!.className)
        // The screen opens and back does not leave it.
        val forceUpdate = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        forceUpdate.onBackPressed()
        assertFalse(forceUpdate.isFinishing)
    }

    @Test
    fun aCourtesyPageForTheConfigKeyOpensTheCourtesyScreen() {
        FirebaseRemoteConfig.setValueForTest("courtesyPage", COURTESY_PAGE)
        assertEquals(CourtesyActivity::class.java.name, screenAfterLaunch().component!!.className)
    }

    @Test
    fun withoutGateValuesTheStartRoutesOn() {
        assertEquals(CountryLanguageActivity::class.java.name, screenAfterLaunch().component!!.className)
    }

    @Test
    fun theCourtesyScreenReturnsToTheSplashOnceTheEntryIsGone() {
        FirebaseRemoteConfig.setValueForTest("courtesyPage", COURTESY_PAGE)
        val controller = Robolectric.buildActivity(CourtesyActivity::class.java).setup()
        assertNull(nextScreen(controller.get(), 1000))

        FirebaseRemoteConfig.setValueForTest("courtesyPage", null)
        controller.pause().resume()
        assertEquals(SplashActivity::class.java.name, nextScreen(controller.get(), WAIT_MS)!!.component!!.className)
    }

    /** Starts the manifest's launcher activity as Android would and gives the screen it opens. */
    private fun screenAfterLaunch(): Intent = nextScreen(start(launcherIntent()), WAIT_MS)!!

    private companion object {
        const val WAIT_MS = 15000L
        const val COURTESY_PAGE = """{"en":{"title":"Down for maintenance","subtitle":"Back soon","info":"We are updating the service.","supportEmail":"support@example.com"}}"""
    }
}
