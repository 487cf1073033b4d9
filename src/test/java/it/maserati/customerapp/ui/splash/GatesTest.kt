package it.maserati.customerapp.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.auth.Repository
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.time.Duration

/** The start's Remote Config gates: forced update and courtesy (maintenance) page. */
@RunWith(RobolectricTestRunner::class)
class GatesTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startBackend() {
        server = BackendStandIn.start()
        Repository.baseUrl = server.baseUrl()
        Repository.timeZoneBaseUrl = server.timeZoneBaseUrl()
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
        assertNull(nextStarted(controller.get(), 1000))

        FirebaseRemoteConfig.setValueForTest("courtesyPage", null)
        controller.pause().resume()
        assertEquals(SplashActivity::class.java.name, nextStarted(controller.get(), WAIT_MS)!!.component!!.className)
    }

    /** Starts the manifest's launcher activity as Android would and gives the screen it opens. */
    private fun screenAfterLaunch(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), main.setClassName(app, launcher)).setup().get()
        return nextStarted(splash, WAIT_MS)!!
    }

    /** Runs the main looper (the splash loads over the network and animates) until the activity starts another. */
    private fun nextStarted(activity: Activity, waitMs: Long): Intent? {
        val end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private companion object {
        const val WAIT_MS = 15000L
        const val COURTESY_PAGE = """{"en":{"title":"Down for maintenance","subtitle":"Back soon","info":"We are updating the service.","supportEmail":"support@example.com"}}"""
    }
}
