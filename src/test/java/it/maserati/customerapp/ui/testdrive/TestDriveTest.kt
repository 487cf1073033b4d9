package it.maserati.customerapp.ui.testdrive

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ids.AppState
import app.location.localize
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.PostTestDrive
import it.maserati.customerapp.ui.customview.CustomSpinner
import it.maserati.customerapp.ui.customview.MaseratiSpinner
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.read
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.menu.MenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * J28: from the menu a signed-in user opens test drive, requests test drives through the form, the
 * model (and version) screens and the privacy step, and finds them in the list.
 */
@RunWith(RobolectricTestRunner::class)
class TestDriveTest {
    private var server: BackendStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun signIn() {
        server = startBackend("IT")
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "Secret123") }
    }

    /** The destination the test drive screen shows. */
    private fun TestDriveActivity.current(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    private fun <T : View> TestDriveActivity.field(id: Int): T = current().requireView().findViewById(id)!!

    /** Taps the row that shows the text, as a user picks a card or a line of a list. */
    private fun TestDriveActivity.tap(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(current().requireView())!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
        idle(500)
    }

    /** Opens the spinner's list and picks the entry that starts with the text. */
    private fun MaseratiSpinner.choose(text: String) {
        getChildAt(0).tap()
        val list = (getChildAt(0) as ViewGroup).getChildAt(0) as CustomSpinner
        list.setSelection((0 until list.adapter.count).first { list.adapter.getItem(it).toString().startsWith(text) })
    }

    /** Fills the form: the model through the model screen (and the version screen when the family has several). */
    private fun TestDriveActivity.fill(type: String, family: String, version: String?, dealer: String, mobile: String, zip: String) {
        field<MaseratiSpinner>(R.id.spinner).choose(type)
        assertEquals(listOf(type), field<MaseratiSpinner>(R.id.spinner).read())
        field<MaseratiTextInput>(R.id.input).text = mobile
        field<MaseratiTextInput>(R.id.secondary_input).text = zip
        field<MaseratiSpinner>(R.id.secondary_spinner).getChildAt(0).tap()
        idle(500)
        // The model screen's title heads it, and the first model's name is on the first screen.
        assertEquals(listOf(localize("testDrive.request.selectModelCar.title"), "Coupé GT"), current().requireView().read().take(2))
        tap(family)
        if (version != null) tap(version)
        field<MaseratiSpinner>(R.id.tertiary_spinner).choose(dealer)
        // What was typed before the model screen is still there.
        assertEquals(listOf(mobile, zip), listOf(field<MaseratiTextInput>(R.id.input).text, field<MaseratiTextInput>(R.id.secondary_input).text))
    }

    private fun openFromMenu(menu: Activity): TestDriveActivity {
        menu.view<View>(R.id.fourthCell).tap()
        val td = start(nextScreen(menu)!!) as TestDriveActivity
        idle()
        return td
    }

    private fun TestDriveActivity.request(type: String, family: String, version: String?, dealer: String) {
        view<View>(R.id.includedHeaderButton).tap()
        idle()
        fill(type, family, version, dealer, "3331234567", "41121")
        view<Button>(R.id.primaryAction).tap()
        idle()
        assertTrue(current() is TDPrivacyFragment)
        assertEquals(localize("testDrive.request.privacy.page.title"), current().requireView().read().first())
        field<View>(R.id.firstSwitch).findViewById<View>(R.id.toggleSwitch)!!.tap()
        assertEquals(localize("testDrive.request.privacy.button"), view<Button>(R.id.primaryAction).text.toString())
        view<Button>(R.id.primaryAction).tap()
        idle()
        assertTrue(current() is TDSentFragment)
        assertTrue(texts(current().requireView()).any { it.startsWith("Your $type request") && it.contains(dealer) })
        // The close icon leaves the flow for the menu.
        view<View>(R.id.toolbarLeftIcon).tap()
        assertTrue(isFinishing)
    }

    @Test
    fun twoRequestsFromTheMenuShowInTheList() {
        signIn()
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()

        val first = openFromMenu(menu)
        // The account's earlier request.
        val before = texts(first.current().requireView())
        assertTrue(before.toString(), before.contains("Coupé GT Premium"))
        // Sedan has one model, so the model screen goes straight back to the form.
        first.request("Test drive", "Sedan", null, "Modena Centro")

        val second = openFromMenu(menu)
        // SUV has two, so the version screen follows.
        second.request("Information request", "SUV", "SUV Sport", "Milano Nord")

        val list = openFromMenu(menu)
        val shown = texts(list.current().requireView())
        // Grouped by type of request under the type's label.
        assertTrue(shown.toString(), shown.containsAll(listOf("Test drives", "Information requests", "Coupé GT Premium", "Sedan Premium", "SUV Sport")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Modena Centro") })
        val sent = runBlocking { AppState.repo.maseratiApi.getWtl() }.getOrThrow().drop(1)
        assertEquals(listOf("SED-MOD" to "Modena Centro", "SUV-TRO" to "Milano Nord"), sent.map { it.modelOfInterest to it.preferredDealerLabel.substringBefore(" - ") })
        assertEquals(listOf("TD", "INFO"), sent.map { it.typeOfRequest })
    }

    /**
     * The article's call to action opens the form first. A missing mobile number or a post code the
     * market's pattern refuses keeps the button off, and a tap on it goes nowhere; a complete form
     * hands its values to the privacy step.
     */
    @Test
    fun theFormRefusesAMissingOrMalformedField() {
        signIn()
        val intent = Intent(AppState.getMainApplication(), TestDriveActivity::class.java).putExtra("is_go_to_form", true)
        val td = Robolectric.buildActivity(TestDriveActivity::class.java, intent).setup().get()
        idle()
        assertTrue(td.current() is TDBookFragment)
        val next = td.view<Button>(R.id.primaryAction)
        assertEquals(localize("testDrive.request.button"), next.text.toString())
        assertFalse(next.isEnabled)
        // Before a choice the type reads its placeholder alone; once chosen, the type alone (fill).
        val type = td.field<MaseratiSpinner>(R.id.spinner)
        assertEquals(listOf(localize("testDrive.request.typeOfRequest.placeholder")), type.read())

        td.fill("Test drive", "Coupé GT", "Coupé GT Sport", "Modena Centro", "", "41121")
        assertFalse(next.isEnabled)

        td.field<MaseratiTextInput>(R.id.input).text = "3331234567"
        // The whole number fits in the field.
        val mobile = td.field<MaseratiTextInput>(R.id.input).findViewById<EditText>(R.id.edit_text)!!
        assertTrue(mobile.paint.measureText("3331234567") <= mobile.width - mobile.totalPaddingLeft - mobile.totalPaddingRight)
        td.field<MaseratiTextInput>(R.id.secondary_input).text = "4112"
        assertFalse(next.isEnabled)
        td.field<MaseratiTextInput>(R.id.secondary_input).text = "41121"
        assertTrue(next.isEnabled)

        next.tap()
        idle()
        val privacy = td.current()
        assertTrue(privacy is TDPrivacyFragment)
        val request = privacy.requireArguments().getSerializable("postTestDrive") as PostTestDrive
        assertEquals(listOf("IT", "GTC-TRO", "1001", "TD", "3331234567", "41121"),
            listOf(request.country, request.modelOfInterest, request.preferredDealer, request.typeOfRequest, request.mobile, request.zip))
        assertEquals("test.user@example.com", request.email)
        assertEquals("Coupé GT Sport", request.modelToDisplay)
        // Only the account's earlier request stands: the form itself sends nothing.
        assertEquals(1, runBlocking { AppState.repo.maseratiApi.getWtl() }.getOrThrow().size)
    }
}
