/*
 * Robolectric tests of the Garage tab against the Backend rule's US data. The first reads the
 * vehicle rows through the rows and texts helpers and checks their order and which one shows the
 * production banner; the second opens home as a production-tracker notification would, once for a
 * vehicle the user owns and once for an unknown id, and follows the screen each one starts with
 * nextScreenOf.
 */
package app.garage

import account.nextScreenOf
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppState
import app.location.localize
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.Vehicle
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.garage.ConfigurationActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J23 the garage: the user's vehicles, the car on order first, and the vehicle a notification names. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    @get:Rule
    val backend = Backend("US")

    @Test
    fun theGarageTabListsTheVehiclesTheCarOnOrderFirst() {
        val main = openGarage()
        assertEquals(localize("myMaserati.section.title"), main.view<TextView>(R.id.vehiclesTitle).text.toString())
        val rows = main.view<RecyclerView>(R.id.vehiclesRec).rows()
        // A row's name is taken as its first text containing a space, so single-word texts in the
        // row are passed over.
        assertEquals(listOf("Sedan Premium", "SUV Sport"), rows.map { it.texts().first { t -> t.contains(' ') } })
        // Only the car on order carries the production banner.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.cardContentLayout)!!.visibility })
        assertEquals(View.VISIBLE, main.view<View>(R.id.addVehicle).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.myGarageBanner).visibility)
    }

    @Test
    fun aProductTrackerNotificationOpensItsVehicleOrTheErrorPage() {
        signIn()
        val onOrder = AppState.getUser()!!.vehicles.first { it.vin == "TSTAA00A0B1000002" }

        // The id comes from the signed-in user's vehicle with this VIN, so the intent names a
        // vehicle the backend knows.
        val opened = nextScreenOf(notified(onOrder.id!!), ConfigurationActivity::class.java)!!
        assertEquals("TSTAA00A0B1000002", (opened.getSerializableExtra("vehicle") as Vehicle).vin)
        assertNotNull(opened.getSerializableExtra("contentStatus"))

        // The id 999999 matches no vehicle of the user, so home opens the error page with the
        // notification error title.
        val unknown = nextScreenOf(notified(999999), ErrorActivity::class.java)!!
        assertEquals(localize("notification.errorPage.title"), unknown.getStringExtra("title"))
    }

    /** Home, opened from a production-tracker notification about the vehicle with this id. */
    private fun notified(vehicleId: Int): MainActivity {
        // The "product tracker" action with an "id" extra is what marks the intent as a
        // production-tracker tap.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("product tracker").putExtra("id", vehicleId)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idling runs home's pending work, so the screen it starts is queued before nextScreenOf
        // looks.
        idle()
        return main
    }
}
