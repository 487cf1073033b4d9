/*
 * Tests the two Remote Config gates the launcher checks at each start: the forced update and the
 * courtesy page. The remoteconfig.file property points at a temp file that is rewritten between
 * starts in one process. Each write copies the project's stubs/remote-config.json with a single
 * key replaced, so every other value stays as the app normally sees it. startBackend sets the
 * property before any launch. stopBackend clears it and fetches again, so later tests see the
 * project's values.
 */
package it.maserati.customerapp.ui.splash

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.maserati.customerapp.ui.language.CountryLanguageActivity
import it.maserati.customerapp.ui.login.textsTopToBottom
import org.json.JSONObject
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
import java.io.File

/**
 * The start's Remote Config gates, forced update and courtesy (maintenance) page, as the Remote Config file
 * says at each start: the file changes between two starts of one process.
 */
@RunWith(RobolectricTestRunner::class)
class GatesTest {
    private lateinit var server: BackendStandIn
    /**
     * JUnit builds a new instance for each test, so each test writes its own temp file.
     */
    private val config = File.createTempFile("remote-config", ".json")

    @Before
    fun startBackend() {
        server = startBackendStandIn()
        System.setProperty("remoteconfig.file", config.path)
    }

    @After
    fun stopBackend() {
        // Later tests get the project's file, as their start would fetch it.
        System.clearProperty("remoteconfig.file")
        // Fetching after the property is cleared activates the project's values again, replacing
        // whatever the last write left active.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        config.delete()
        server.stop()
    }

    /** The project's Remote Config file with this value in place. */
    private fun remoteConfig(key: String, value: Any) =
        config.writeText(JSONObject(File("stubs/remote-config.json").readText()).put(key, value).toString())

    @Test
    fun aMinimumVersionAboveTheAppsOpensTheForcedUpdateUntilTheFileLowersIt() {
        // 30100 is above the app's own version, so the launch stops at ForceUpdateActivity.
        remoteConfig("ForceUpdate_minimunVersion", "30100")
        val next = screenAfterLaunch()
        assertEquals(ForceUpdateActivity::class.java.name, next.component!!.className)
        // The screen opens and back does not leave it.
        val forceUpdate = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        assertEquals(listOf("New version available", "Please update the app to continue.", "Update"), forceUpdate.textsTopToBottom())
        forceUpdate.onBackPressed()
        // Back leaves the activity unfinished, so the update screen cannot be dismissed.
        assertFalse(forceUpdate.isFinishing)

        // The lowered minimum passes the gate, and this fresh state goes on to country selection.
        remoteConfig("ForceUpdate_minimunVersion", "00000")
        assertEquals(CountryLanguageActivity::class.java.name, screenAfterLaunch().component!!.className)
    }

    @Test
    fun aCourtesyPageForTheLanguageOpensTheCourtesyScreenWhichReturnsToTheSplashOnceItIsGone() {
        // An empty courtesyPage object means no page, so the launch goes on as normal.
        remoteConfig("courtesyPage", JSONObject())
        assertEquals(CountryLanguageActivity::class.java.name, screenAfterLaunch().component!!.className)

        remoteConfig("courtesyPage", JSONObject(COURTESY_PAGE))
        val next = screenAfterLaunch()
        assertEquals(CourtesyActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(CourtesyActivity::class.java, next).setup()
        // The en entry's four fields appear top to bottom: title, subtitle, info and support
        // email.
        assertEquals(listOf("Down for maintenance", "Back soon", "We are updating the service.", "support@example.com"), controller.get().textsTopToBottom())
        // While the page is still set, the courtesy screen starts nothing within 1000 ms.
        assertNull(nextScreen(controller.get(), 1000))

        remoteConfig("courtesyPage", JSONObject())
        // Pausing and resuming makes the screen read the config again. With the page gone it
        // returns to SplashActivity.
        controller.pause().resume()
        assertEquals(SplashActivity::class.java.name, nextScreen(controller.get(), WAIT_MS)!!.component!!.className)
    }

    /** Starts the manifest's launcher activity as Android would and gives the screen it opens. */
    private fun screenAfterLaunch(): Intent = nextScreen(start(launcherIntent()), WAIT_MS)!!

    private companion object {
        /**
         * Upper bound for nextScreen while the splash works out which screen to open.
         */
        const val WAIT_MS = 15000L
        const val COURTESY_PAGE = """{"en":{"title":"Down for maintenance","subtitle":"Back soon","info":"We are updating the service.","supportEmail":"support@example.com"}}"""
    }
}
