package it.maserati.customerapp.ui.disclaimer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import app.settings.AppSettings
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.launch
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.startBackendWithLabels
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.FinishLoginActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/** J06: the request to allow push notifications, and where each answer leads. */
@RunWith(RobolectricTestRunner::class)
class AllowNotificationTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server; the tests never read
     * it otherwise.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = startBackendWithLabels()
    }

    @After
    fun tearDown() = backend.stop()

    /** After the legal notice: Allow asks the system, and once granted home opens in a new task. */
    @Test
    fun allowAsksTheSystemAndGoesHomeOnceGranted() {
        val activity = start(AllowNotificationActivity::class.java)
        assertTrue(texts(activity).containsAll(listOf("Allow notifications", "Allow", "Not now")))
        // The prompt counts as shown as soon as the screen opens, before any button is tapped.
        assertTrue(AppSettings.notificationsPromptShown)

        click(activity, "Allow")
        // answer has already taken the permission intent off the queue, so the next intent read
        // below is the screen's own navigation.
        answer(activity, granted = true)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Together the two flags make home the root of a fresh task, so going back cannot return
        // to this prompt.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    /** From the sign-in: Skip goes on to finish the login with the e-mail and password passed in. */
    @Test
    fun skipAfterASignInFinishesTheLoginWithTheCredentials() {
        // The lambda fills the starting intent, carrying the extras the sign-in passes on.
        val activity = start(AllowNotificationActivity::class.java) {
            putExtra("email", "test.user@example.com")
            putExtra("password", "Secret123")
        }

        click(activity, "Not now")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FinishLoginActivity::class.java.name, next.component!!.className)
        assertEquals("test.user@example.com", next.getStringExtra("email"))
        assertEquals("Secret123", next.getStringExtra("password"))
    }

    /** Refused for good: a dialog offers the system settings, and coming back from them goes home. */
    @Test
    fun refusedForGoodOffersTheSettingsAndGoesHomeOnReturn() {
        // launch hands back the controller rather than the activity, which is needed to pause and
        // resume it later.
        val controller = launch(AllowNotificationActivity::class.java)
        val activity = controller.get()

        click(activity, "Allow")
        answer(activity, granted = false)
        // getLatestDialog gives the last dialog shown; the cast fails the test if it is not an
        // AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Allow notifications?", "Settings", "Not now")))
        click(dialog.window!!.decorView, "Settings")

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        // The package extra points the system at this app's own notification settings.
        assertEquals(activity.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // Nothing else has started yet: going home waits for the return from the settings.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Pausing then resuming stands for coming back from the settings screen, and only that
        // starts home.
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedForGoodAndNotNowGoesHome() {
        val activity = start(AllowNotificationActivity::class.java)

        click(activity, "Allow")
        answer(activity, granted = false)
        click((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView, "Not now")

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The system's answer to the last permission request; a refusal without rationale is for good. */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // One permission is asked for, so the result array below holds one entry.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        // Granting in the shadow application as well means later permission checks see it granted,
        // not only this callback.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // The screen's reaction may be posted to the main looper; idling runs it so that the
        // dialog or next activity exists when the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
