package it.maserati.customerapp.ui.mainmenu.menu

import account.nextScreenOf
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.rows
import app.home.HomeFragment
import app.ids.AppState
import app.location.localize
import app.repository.model.Notification
import app.repository.model.NotificationList
import com.google.android.material.appbar.CollapsingToolbarLayout
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.idleUntil
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.mainmenu.garage.ConfigurationActivity
import it.maserati.customerapp.ui.mainmenu.garage.service.ServiceActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow

/**
 * J21: the notification inbox the menu opens, with the unread count of notify/user; a tap marks an unread
 * notification read on the backend, reloads the list and opens what the notification points at.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    private var server: BackendStandIn? = null

    @Before
    fun signedIn() {
        // Home skips the last-trophy popup, as when opened from a notification: its start, late on a
        // loaded machine, would come between the inbox's screens.
        HomeFragment.fromNotification = true
        server = startBackend("GB")
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "Secret123") }
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun theUserReadsTwoNotificationsOpensTheStoryAndTheMenuCountsTheRest() {
        // Home loads the list for the menu; its header's start icon opens the menu.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FLOW", AuthFlow.SIGN_IN)).setup().get()
        idle()
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.toolbarEndIcon)!!.tap()
        val menu = start(nextScreenOf(main)!!) as MenuActivity
        assertEquals("4", menu.findViewById<View>(R.id.secondCell)!!.findViewById<TextView>(R.id.cellCounter)!!.text.toString())

        menu.findViewById<View>(R.id.secondCell)!!.tap()
        val inboxIntent = nextScreenOf(menu)!!
        val inbox = start(inboxIntent) as NotificationActivity
        // Newest first.
        assertEquals(listOf("A new story for you", "Service request received", "Trophy unlocked", "Your vehicle moved on", "Spring offer", "You are invited"), titles(inbox))

        // The inbox reloads its list when the backend reports a mark; on a loaded machine that comes late.
        fun waitForUnread(count: Int) =
            idleUntil { (shadowOf(inbox).resultIntent?.getSerializableExtra("notification") as NotificationList?)?.notificationNotRead == count }
        // The story: marked read, then its content opens. The user comes back to the inbox once it has reloaded.
        row(inbox, 0).tap()
        val story = nextScreenOf(inbox)!!
        assertEquals("story-1", (story.getSerializableExtra("BUNDLE") as ContentDetails).contentId)
        waitForUnread(3)
        // The trophy: marked read, the trophy of its mission opens.
        row(inbox, 2).tap()
        val trophy = nextScreenOf(inbox)!!
        assertEquals(TrophyDetailsActivity::class.java.name, trophy.component!!.className)
        val details = start(trophy)
        idle(1000)
        assertEquals("You unlocked 'Track day'.", details.findViewById<TextView>(R.id.heading)!!.text.toString())

        // The backend has both read; the inbox hands the reloaded list back and the menu counts the rest.
        val backend = runBlocking { AppState.repo.remoteApi.getUserNotifications() }.getOrThrow()
        assertEquals(2, backend.notificationNotRead)
        assertEquals(listOf(1, 3), backend.notifications.filter { it.read == true && it.id in listOf(1, 2, 3, 6) }.map { it.id })
        waitForUnread(2)
        inbox.onBackPressed()
        assertEquals(44400, shadowOf(inbox).resultCode)
        shadowOf(menu).receiveResult(inboxIntent, 44400, shadowOf(inbox).resultIntent)
        idle(300)
        assertEquals("2", menu.findViewById<View>(R.id.secondCell)!!.findViewById<TextView>(R.id.cellCounter)!!.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachKindOfNotificationOpensItsScreenAndReadOnesAreNotMarkedAgain() {
        val list = runBlocking { AppState.repo.remoteApi.getUserNotifications() }.getOrThrow()
        val inbox = start(Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java).putExtra("notification", list)) as NotificationActivity

        // Service booking → its configuration (serviceId), tracker → home with the vehicle, RSVP → the link, plain text → details.
        row(inbox, 1).tap()
        val service = nextScreenOf(inbox)!!
        assertEquals(ConfigurationActivity::class.java.name, service.component!!.className)
        assertEquals(1, service.getIntExtra("serviceId", -1))
        // The booking's vehicle, its service header, then the booking itself.
        val config = start(service)
        val booking = nextScreenOf(config)!!
        assertEquals(ServiceActivity::class.java.name, booking.component!!.className)
        assertEquals("TSTAA00A0B1000001", booking.getStringExtra("vin"))
        assertEquals(1, (booking.getSerializableExtra("serviceBooking") as ServiceBookingRequest).id)
        val screen = (config as ConfigurationActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("SUV Sport", screen.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!.title.toString())
        assertTrue(texts(screen).contains(localize("profile.configuration.servicebooking.title")))
        // Under the service header, the first tab's second spec still comes on screen, once the screen has settled.
        idle(500)
        assertTrue(screen.findViewById<RecyclerView>(R.id.resIdNestedList)!!.rows()[1].seen())
        row(inbox, 3).tap()
        val tracker = nextScreenOf(inbox)!!
        assertEquals(MainActivity::class.java.name, tracker.component!!.className)
        assertEquals(102, tracker.getIntExtra("vehicle_id", -1))
        row(inbox, 4).tap()
        val text = nextScreenOf(inbox)!!
        assertEquals(NotificationDetailsActivity::class.java.name, text.component!!.className)
        val details = start(text)
        assertTrue(texts(details).containsAll(listOf("Spring offer", "Book your annual service and get a free car wash.")))
        idle(1000)

        // Only the unread service notification was marked: the read tracker and text ones were not sent again.
        val after = runBlocking { AppState.repo.remoteApi.getUserNotifications() }.getOrThrow()
        assertEquals(3, after.notificationNotRead)
        assertEquals(listOf(2, 4, 5), after.notifications.filter { it.read == true }.map { it.id }.sorted())
    }

    @Test
    fun anEmptyInboxSaysSoAndTheMenuHidesAZeroCount() {
        val inbox = start(Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("notification", NotificationList(emptyList(), 0))) as NotificationActivity
        assertTrue(texts(inbox).contains(localize("menu.notifications.emptystate.title")))

        val menu = start(Intent(RuntimeEnvironment.getApplication(), MenuActivity::class.java).putExtra("notification", NotificationList(emptyList(), 0)))
        assertFalse(menu.findViewById<View>(R.id.secondCell)!!.findViewById<TextView>(R.id.cellCounter)!!.isShown)
    }

    private fun list(inbox: Activity) = inbox.findViewById<RecyclerView>(R.id.scrollContent)!!

    private fun row(inbox: Activity, position: Int): View = list(inbox).rows()[position]

    private fun titles(inbox: Activity): List<String> =
        (0 until list(inbox).adapter!!.itemCount).map { row(inbox, it).findViewById<TextView>(R.id.infoText)!!.text.toString() }
}
