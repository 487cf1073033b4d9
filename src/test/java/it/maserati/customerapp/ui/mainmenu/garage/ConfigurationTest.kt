/*
 * Opens a vehicle's configuration screen in two ways: from its row in the garage list, and from an
 * intent carrying a service booking's id. The first test finds the configuration fragment inside
 * the navigation host and reads its title and spec tabs. It then switches to the second tab and
 * reads the rows of the page ViewPager2 shows. The second test signs in, posts a booking for a
 * second VIN through the API, and starts the screen with only that booking's id. It then checks
 * that the screen launched for the booking carries that booking and its VIN.
 */
package it.maserati.customerapp.ui.mainmenu.garage

import android.content.Intent
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.garage.ExteriorSpecsFragment
import app.garage.openGarage
import app.garage.rows
import app.garage.texts
import app.ids.AppState
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.RequestStatus
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** J24 a vehicle's configuration and specs, opened from the garage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigurationTest {
    @get:Rule
    val backend = Backend("US")

    @Test
    fun aGarageVehicleOpensItsSpecsByTab() {
        // openGarage returns the main screen with the garage shown; this test makes no signIn call
        // of its own.
        val main = openGarage()
        // The row is found by its text, so the order of the list does not matter.
        main.findViewById<RecyclerView>(R.id.vehiclesRec)!!.rows().first { "SUV Sport" in it.texts() }.tap()
        val config = start(nextScreen(main)!!) as ConfigurationActivity
        idle()
        // The configuration screen is the primary navigation fragment of the host in
        // fragmentContainer; the cast fails the test if another destination is shown.
        val screen = config.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment as MyConfigurationFragment
        val root = screen.requireView()
        assertEquals("SUV Sport", root.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!.title.toString())
        val tabs = root.findViewById<TabLayout>(R.id.tabs)!!
        // Tabs are read by index, so this list fixes their order as well as their labels.
        assertEquals(listOf("Exterior", "Interior", "Options and packages", "Engine"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Index 1 is the second tab, Interior; its page is looked up below by the same index.
        tabs.getTabAt(1)!!.select()
        val pager = root.findViewById<ViewPager2>(R.id.pager)!!
        // idle(500) lets the pager settle on the new page before its fragment is looked up.
        idle(500)
        // ViewPager2's FragmentStateAdapter adds each page's fragment under the tag "f" followed
        // by its item id, so this tag finds the page at index 1.
        val page = screen.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(1)) as ExteriorSpecsFragment
        val specs = page.requireView().findViewById<RecyclerView>(R.id.resIdNestedList)!!.rows()
        // Titles and subtitles are read in row order, so they pair up: Seats with Full leather
        // seats, and Trim with Carbon fibre trim.
        assertEquals(listOf("Seats", "Trim"), specs.map { it.findViewById<TextView>(R.id.imageTitleText)!!.text.toString() })
        assertEquals(listOf("Full leather seats", "Carbon fibre trim"), specs.map { it.findViewById<TextView>(R.id.imageSubtitleText)!!.text.toString() })
        // The second spec is brought on screen by scrolling, and each tab's label reads whole, on one line (native graphics measure text as a device does).
        assertTrue(specs[1].seen())
        // single() also requires each tab's view to hold exactly one TextView.
        assertTrue((0 until tabs.tabCount).all { tabs.getTabAt(it)!!.view.let { tab -> tab.seen() && tab.children.filterIsInstance<TextView>().single().lineCount == 1 } })
    }

    /** A booking opened by its id, while the user's first booking is for another car, goes to its own car and booking. */
    @Test
    fun aBookingOpensWithItsOwnVehicle() {
        // Booking data needs a signed-in user, unlike the first test.
        signIn()
        // single() requires the user to start with exactly one booking; its user id and dealer
        // code are reused for the new booking.
        val first = runBlocking { AppState.repo.requestsRepository.getServiceBookingFull(null) }.getOrThrow().single()
        // Posted through the API in REQUESTED status for a different VIN; getOrThrow fails the
        // test if the post is rejected.
        runBlocking { AppState.repo.maseratiApi.postServiceBooking(ServiceBookingRequest(null, RequestStatus.REQUESTED, "TSTAA00A0B1000002", first.userId,
            null, null, "3471234567", "ANNUAL", null, false, first.dealerCode, null, null, null, null)) }.getOrThrow()
        // Read back to get the id the backend gave it, and picked by VIN because the list now
        // holds two bookings.
        val second = runBlocking { AppState.repo.requestsRepository.getServiceBookingFull(null) }.getOrThrow().single { it.vin == "TSTAA00A0B1000002" }
        // Only the booking id is passed, so the screen has to find the booking and its vehicle
        // itself.
        val config = start(Intent(RuntimeEnvironment.getApplication(), ConfigurationActivity::class.java).putExtra("serviceId", second.id!!))
        // No tap is made: the configuration screen launches the booking screen on its own.
        val booking = nextScreen(config)!!
        assertEquals("TSTAA00A0B1000002", booking.getStringExtra("vin"))
        assertEquals(second.id, (booking.getSerializableExtra("serviceBooking") as ServiceBookingRequest).id)
    }
}
