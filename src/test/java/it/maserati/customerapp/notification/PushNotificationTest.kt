package it.maserati.customerapp.notification

import account.nextScreenOf
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.home.HomeFragment
import app.ids.AppState
import app.repository.model.SessionStore
import app.settings.AppSettings
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.mainmenu.menu.NotificationDetailsActivity
import it.maserati.customerapp.ui.splash.SplashActivity
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow

/**
 * J22: a push message becomes a system notification whose tap opens the splash, which forwards it to the screen it
 * names; a new push token is sent to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private companion object {
        /** A market of the country list where Remote Config's "Disclaimer" puts no legal notice before home. */
        const val NO_ALERT_COUNTRY = "DE"
    }

    private var server: BackendStandIn? = null

    @Before
    fun signedIn() {
        HomeFragment.fromNotification = false
        // Home opens on its first tab, as in a new process; another test's tab stays in the static store.
        SessionStore.instance.dealerId = null
        server = startBackend(NO_ALERT_COUNTRY)
        AppSettings.privacyStatus = "OPT_IN"
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "Secret123") }
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun aDeliveredPromotionIsTappedAndOpensItsDetails() {
        deliver("pushType" to "TEXT", "title" to "Spring offer", "body" to "Book your annual service.")
        val shown = posted().single()
        assertEquals("promotions", shown.channelId)
        assertEquals("Spring offer", shown.extras.getString(Notification.EXTRA_TITLE))

        // The tap starts the splash, which forwards the message to home, which opens its details.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val home = nextScreen(start(tap))!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = start(home)
        idle()
        // Home also asks for the location; the details are the screen it opens.
        val details = generateSequence { shadowOf(main).nextStartedActivity }.single { it.component != null }
        assertEquals(NotificationDetailsActivity::class.java.name, details.component!!.className)
        assertTrue(texts(start(details)).containsAll(listOf("Spring offer", "Book your annual service.")))
    }

    @Test
    fun aTappedStoryNotificationOpensItsStoryFromHome() {
        deliver("pushType" to "CMSCONTENT", "title" to "A new story", "contentId" to "story-1")
        val main = start(nextScreen(start(tap(posted().single())))!!)
        idle()
        val story = nextScreenOf(main)!!
        assertEquals("story-1", (story.getSerializableExtra("BUNDLE") as ContentDetails).contentId)
    }

    @Test
    fun anOlderStoryStillShownKeepsItsTapWhenANewerStoryArrives() {
        deliver("pushType" to "CMSCONTENT", "title" to "A new story", "contentId" to "story-1")
        deliver("pushType" to "CMSCONTENT", "title" to "Another story", "contentId" to "story-2")
        val older = posted().single { it.extras.getString(Notification.EXTRA_TITLE) == "A new story" }
        assertFalse(shadowOf(older.contentIntent).isCanceled)
        assertEquals("story-1", tap(older).getStringExtra("id"))
    }

    @Test
    fun aTappedTrophyPushOpensTheTrophyOfItsMission() {
        deliver("pushType" to "MEMBERSHIP_TROPHY", "title" to "Trophy", "body" to "Unlocked", "contentId" to "event-1")
        val main = start(nextScreen(start(tap(posted().single())))!!)
        idle()
        val trophy = start(nextScreenOf(main, TrophyDetailsActivity::class.java)!!)
        idle()
        assertEquals("You unlocked 'Track day'.", trophy.findViewById<TextView>(R.id.heading)!!.text.toString())
    }

    @Test
    fun aNewTokenIsSentToTheBackendOnceTheSdkHandsItOut() {
        registeredWithFcm(null)
        // The SDK reports a new token; the service only raises the flag. While the SDK has no registration to hand
        // out (as under Robolectric, where it cannot reach its servers), home sends nothing and the flag stays up.
        Robolectric.setupService(MaseratiFirebaseMessagingService::class.java).onNewToken("device-token-0123456789abcdef")
        assertTrue(AppSettings.newToken)
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FLOW", AuthFlow.SIGN_IN)).setup()
        idle()
        assertTrue(AppSettings.newToken)

        // Registered, the SDK answers with the token; home sends it and the backend takes it.
        registeredWithFcm("device-token-0123456789abcdef")
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FLOW", AuthFlow.SIGN_IN)).setup()
        idle()
        assertFalse(AppSettings.newToken)
    }

    @Test
    fun eachKindOfMessageGetsItsChannelActionAndExtras() {
        deliver("pushType" to "CMSCONTENT", "title" to "A new story", "contentId" to "story-1")
        deliver("pushType" to "MEMBERSHIP_TROPHY", "title" to "Trophy", "body" to "Unlocked", "contentId" to "event-1")
        deliver("pushType" to "RSVP", "title" to "Invitation", "body" to "Join us", "url" to "https://events.example.com/1", "titoloEvento" to "Track day")
        deliver("pushType" to "SERVICEBOOKING", "title" to "Service", "body" to "Confirmed", "service_booking_id" to "7")
        deliver("pushType" to "MEMBERSHIP_TRACKER", "title" to "Tracker", "body" to "Shipping", "vehicleId" to "102")

        val byChannel = posted().associateBy { it.channelId }
        val story = tap(byChannel.getValue("new stories"))
        assertEquals("new stories" to "story-1", story.action to story.getStringExtra("id"))
        // A story without a body shows the app's own text.
        assertEquals("New content is available.", story.getStringExtra("notification_body"))
        val trophy = tap(byChannel.getValue("TROPHY"))
        assertEquals("TROPHY" to "event-1", trophy.action to trophy.getStringExtra("TROPHY_ID"))
        val rsvp = tap(byChannel.getValue("RSVP"))
        assertEquals(listOf("RSVP", "https://events.example.com/1", "Track day"), listOf(rsvp.action, rsvp.getStringExtra("url"), rsvp.getStringExtra("notification_title")))
        val service = tap(byChannel.getValue("service booking"))
        assertEquals("service booking" to 7, service.action to service.getIntExtra("id", -1))
        val tracker = tap(byChannel.getValue("product tracker"))
        assertEquals("product tracker" to 102, tracker.action to tracker.getIntExtra("id", -1))
    }

    /** The messaging SDK hands the service a message with this data. */
    private fun deliver(vararg data: Pair<String, String>) {
        Robolectric.setupService(MaseratiFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("100000000000@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    private fun posted(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /**
     * What the messaging SDK keeps once the device has registered: the token its getToken() then answers with. The SDK
     * holds its store in a static, made with the first test's application, so the token goes through that store.
     */
    private fun registeredWithFcm(token: String?) {
        val app = RuntimeEnvironment.getApplication()
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        if (token == null) {
            store.javaClass.getDeclaredMethod("deleteAll").apply { isAccessible = true }.invoke(store)
            return
        }
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), token, version)
    }
}
