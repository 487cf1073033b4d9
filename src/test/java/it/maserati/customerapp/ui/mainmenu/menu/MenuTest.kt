/*
 * Checks the menu, and the shop links it opens, per market under Robolectric. The first test signs
 * in on GB and opens the menu from the home header's end icon. It then follows the community, test
 * drive and lifestyle cells, and each shop row to its market URL. The second test shows that a
 * signed-out US user sees no cells and only a store link, and that Notifications and Test drives
 * appear once signed in. cells reads the visible labels top to bottom from four fixed ids, and
 * click asserts that a view is shown before tapping it.
 */
package it.maserati.customerapp.ui.mainmenu.menu

import android.app.Activity
import android.content.Intent
import android.view.View
import app.location.localize
import app.repository.model.NotificationList
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.homeScreen
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.testdrive.TestDriveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J20: the menu's entries and the shop links, per market from Remote Config. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun fromHomeTheMenuOpensTheCommunityTheShopLinksAndTestDrives() {
        backend.start("GB")
        signIn()
        val main = homeScreen()
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.toolbarEndIcon)!!.tap()
        val menu = start(nextScreen(main)!!) as MenuActivity
        // A hidden cell drops out of cells, so the list's length and order show which entries the
        // market and session allow.
        assertEquals(listOf("Insider community", "Notifications", "Lifestyle", "Test drives"), cells(menu))

        click(menu, R.id.firstCell)
        assertEquals("https://community.example.com/gb", nextScreen(menu)!!.dataString)
        click(menu, R.id.fourthCell)
        assertEquals(TestDriveActivity::class.java.name, nextScreen(menu)!!.component!!.className)
        click(menu, R.id.thirdCell)
        val links = start(nextScreen(menu)!!) as QuickLinksActivity
        assertEquals(listOf(localize("shop.sectionheader.maseratilife.title"), "Store", "Partners and collaborations", "Pre-booking"), texts(links))
        // Row ids do not follow the on-screen order: thirdRow carries Store, firstRow the partners
        // link and secondRow pre-booking.
        click(links, R.id.thirdRow)
        assertEquals("https://store.example.com/gb", nextScreen(links)!!.dataString)
        click(links, R.id.firstRow)
        assertEquals("https://partners.example.com/gb", nextScreen(links)!!.dataString)
        click(links, R.id.secondRow)
        assertEquals("https://prebooking.example.com/gb", nextScreen(links)!!.dataString)
    }

    @Test
    fun aMarketShowsOnlyTheEntriesItHasAndSignedOutUsersGetNoInboxOrTestDrive() {
        backend.start("US")
        // US: no community link, no lifestyle cell; signed out, no notifications and no test drive either.
        val menu = start(Intent(RuntimeEnvironment.getApplication(), MenuActivity::class.java))
        assertEquals(emptyList<String>(), cells(menu))
        // The shop lists only the links the market has: the US has a store only.
        val links = start(Intent(RuntimeEnvironment.getApplication(), QuickLinksActivity::class.java))
        assertEquals(listOf(localize("shop.sectionheader.maseratilife.title"), "Store"), texts(links))

        signIn()
        // The signed-in menu opens with an empty NotificationList, with zero unread, in its
        // notification extra.
        val signedIn = start(Intent(RuntimeEnvironment.getApplication(), MenuActivity::class.java)
            .putExtra("notification", NotificationList(emptyList(), 0)))
        assertEquals(listOf("Notifications", "Test drives"), cells(signedIn))
    }

    /** The labels of the menu's visible cells, top to bottom. */
    private fun cells(menu: Activity) = listOf(R.id.firstCell, R.id.secondCell, R.id.thirdCell, R.id.fourthCell)
        .map { menu.findViewById<View>(it)!! }.filter { it.isShown }.map { texts(it).first() }

    private fun click(screen: Activity, id: Int) {
        val view = screen.findViewById<View>(id)!!
        // Fails on a hidden view instead of tapping something the user could not reach.
        assertTrue(view.isShown)
        view.tap()
    }
}
