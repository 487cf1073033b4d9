package it.maserati.customerapp.ui.wishlist

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import account.nextScreenOf
import app.garage.rows
import app.garage.texts
import app.ids.AppState
import it.maserati.customerapp.ui.ErrorActivity
import app.location.localize
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.mainScreen
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.openTab
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** J27: the wishlist of saved configurations, reached from the Account tab. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    @get:Rule
    val backend = Backend("GB")

    /** The list's rows as the screen shows them. */
    private fun Activity.rows(id: Int = R.id.recyclerView): List<View> = view<RecyclerView>(id).rows()

    /** Types the code on the "insert code" screen and sends it. */
    private fun Activity.sendCode(code: String) {
        // The insert-code screen is opened from cancelButton, and the wait lets it appear before
        // its input is looked up.
        view<View>(R.id.cancelButton).tap()
        idle(1000)
        val input = view<MaseratiTextInput>(R.id.textInput)
        input.text = code
        // The form_image icon inside the input sends the code; idle lets the reply and whatever
        // screen follows arrive.
        input.findViewById<View>(R.id.form_image)!!.tap()
        idle()
    }

    /**
     * The label, a space, then the date the given number of days after today as dd/MM/yyyy, the
     * form the rows show.
     */
    private fun expiry(days: Long) = localize("wishlist.expiringDate.text") + " " +
        LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun fromTheAccountTheUserAddsTwoCodesSeesTheirExpiryAndRemovesOne() {
        signIn("other.owner@example.com")
        val main = mainScreen().openTab(R.id.progressFrame)
        main.view<View>(R.id.detailFooterText).tap()
        val wishlist = start(nextScreenOf(main, WishlistActivity::class.java)!!)
        idle()
        assertEquals(View.VISIBLE, wishlist.view<View>(R.id.footer).visibility)

        wishlist.sendCode("AB12CD34")
        assertEquals(localize("wishlist.insertCode.success.title"), wishlist.view<TextView>(R.id.titleText).text.toString())
        // The success screen's action returns to the list before the next code is sent.
        wishlist.view<View>(R.id.actionButton).tap()
        idle()
        wishlist.sendCode("EF56GH78")
        wishlist.view<View>(R.id.actionButton).tap()
        idle()
        val rows = wishlist.rows().map { it.texts() }
        // Exactly two rows after two adds, so this account has no saved configuration beforehand.
        assertEquals(2, rows.size)
        assertTrue(rows.toString(), rows.any { "AB12CD34" in it && expiry(30) in it })
        assertTrue(rows.toString(), rows.any { "EF56GH78" in it && expiry(7) in it })

        // An unknown code is refused with the app's message.
        wishlist.sendCode("QQ00QQ00")
        val error = nextScreen(wishlist)!!
        // The error screen is not started: its intent is only read for the class and the msg
        // extra, and back returns to the wishlist.
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        assertEquals(localize("wishlist.insertCode.error62.body"), error.getStringExtra("msg"))
        wishlist.onBackPressed()
        idle()

        // Remove the second one from its details.
        wishlist.rows().first { "EF56GH78" in it.texts() }.tap()
        idle()
        // The details list has a single row, and a tap on its headerText removes the
        // configuration.
        wishlist.rows(R.id.frameRecycler).single().findViewById<View>(R.id.headerText)!!.tap()
        idle()
        // single takes the one code text in each row by its prefix, so a row showing neither code
        // or both of them fails.
        assertEquals(listOf("AB12CD34"), wishlist.rows().map { row -> row.texts().single { it.startsWith("AB") || it.startsWith("EF") } })
        val saved = runBlocking { AppState.repo.maseratiApi.getConfiguration() }.getOrThrow()
        assertEquals(listOf("AB12CD34"), saved.map { it.configId })
    }

    @Test
    fun anExpiredOrAlreadySavedCodeIsRefusedWithTheSecondMessage() {
        // The default account already has AB12CD34 saved, and XY99ZZ00 is the expired code; both
        // are answered with the error63 message.
        signIn()
        val wishlist = Robolectric.buildActivity(WishlistActivity::class.java).setup().get()
        idle()
        for (code in listOf("XY99ZZ00", "AB12CD34")) {
            wishlist.sendCode(code)
            val error = nextScreen(wishlist)!!
            assertEquals(localize("wishlist.insertCode.error63.body"), error.getStringExtra("msg"))
            wishlist.onBackPressed()
            idle(1000)
        }
        // Neither refused code was added: the account still has just its one configuration.
        assertEquals(1, runBlocking { AppState.repo.maseratiApi.getConfiguration() }.getOrThrow().size)
    }
}
