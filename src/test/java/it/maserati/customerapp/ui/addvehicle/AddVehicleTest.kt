package it.maserati.customerapp.ui.addvehicle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.garageTab
import app.garage.openGarage
import app.garage.rows
import app.garage.texts
import app.ids.AppState
import app.location.localize
import com.google.mlkit.vision.text.Text
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.UserStatus
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.VinScanActivity
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.sdkAccount
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** J11 adding a vehicle from the garage: own or waiting, the dealer when there is none, the model family or the VIN, typed or scanned. */
@RunWith(RobolectricTestRunner::class)
class AddVehicleTest {
    @get:Rule
    val backend = Backend()

    /** The garage's add-vehicle screen, as the garage opens it for result. */
    private fun addVehicle(main: Activity, button: Int = R.id.addVehicle): Pair<Intent, AddVehicleActivity> {
        main.view<View>(button).tap()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).nextStartedActivity
        return request to Robolectric.buildActivity(AddVehicleActivity::class.java, request).setup().get()
    }

    /** Own or waiting: "I have it already" leads to the VIN. */
    private fun ownIt(add: Activity): MaseratiTextInput {
        add.view<Button>(R.id.primary_button).tap()
        idle(500)
        return add.view(R.id.passwordInput)
    }

    /** The view of the step the add-vehicle screen shows. */
    private fun step(add: AddVehicleActivity): View =
        add.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun submit(vin: MaseratiTextInput) = vin.findViewById<View>(R.id.form_image)!!

    private fun vehiclesOnTheBackend(): List<String?> {
        signIn()
        return AppState.getUser()!!.vehicles.map { it.vin }
    }

    @Test
    fun fromTheGarageATypedVinAddsTheVehicle() {
        backend.start("US")
        val main = openGarage()
        val (request, add) = addVehicle(main)
        val vin = ownIt(add)
        vin.text = "tstaa00a0b1000003"
        submit(vin).tap()
        idle(3000)

        assertTrue(add.isFinishing)
        assertEquals(34400, shadowOf(add).resultCode)
        shadowOf(main).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        idle()
        val rows = main.view<RecyclerView>(R.id.vehiclesRec).rows().map { it.texts() }
        assertEquals(listOf("Sedan Premium", "SUV Sport", "Coupé GT Sport"), rows.map { it.first { t -> t.isNotEmpty() && t != localize("vehicle.tab.production.title") } })
        assertTrue("TSTAA00A0B1000003" in vehiclesOnTheBackend())
    }

    @Test
    fun aScannedVinFillsTheFieldOnlyWhenTheScannerIsSureOfAVin() {
        backend.start("US")
        val (_, add) = addVehicle(openGarage())
        val vin = ownIt(add)
        vin.findViewById<View>(R.id.footer_image)!!.tap()
        val scan = startScanner(nextScreen(add)!!)
        val square = scan.view<View>(R.id.preview_overlay)

        // Text that is no VIN is passed over; a VIN read with little confidence is only framed.
        scanned(scan, "MADE IN ITALY", 0.95f)
        assertTrue(square.visibility != View.VISIBLE && !scan.isFinishing)
        scanned(scan, "TSTAA00A0B1000005", 0.5f)
        assertTrue(square.visibility == View.VISIBLE && !scan.isFinishing)
        assertEquals("", vin.text)
        // Read with confidence, it goes to the VIN field and the scanner closes.
        scanned(scan, "TSTAA00A0B1000005", 0.9f)
        assertTrue(scan.isFinishing)
        assertEquals("TSTAA00A0B1000005", vin.text)

        submit(vin).tap()
        idle(3000)
        assertEquals(34400, shadowOf(add).resultCode)
        assertTrue("TSTAA00A0B1000005" in vehiclesOnTheBackend())
    }

    @Test
    fun theVinFieldAndTheBackendRefuseAWrongVin() {
        backend.start("US")
        val (_, add) = addVehicle(openGarage())
        val vin = ownIt(add)
        val error = vin.findViewById<View>(R.id.form_second_container)!!
        // 17 letters and digits with at least one of each, nothing else.
        for (wrong in listOf("TSTAA00A0B100000", "TSTAA00A0B10000012", "ABCDEFGHJKLMNPRST", "12345678901234567", "TSTAA00A0B10000-3")) {
            vin.text = wrong
            assertFalse(wrong, submit(vin).isEnabled)
            assertEquals(wrong, View.VISIBLE, error.visibility)
        }
        vin.text = "TSTAA00A0B1000003"
        assertTrue(submit(vin).isEnabled)
        assertEquals(View.GONE, error.visibility)

        // Well formed but no VIN the backend knows (I is never used), and another user's vehicle.
        for ((wrong, title) in listOf("TSTAA00A0B100000I" to "registration.vin.error.screentitle.title", "TSTAA00A0B1000004" to "registration.vin.error2.screentitle.title")) {
            vin.text = wrong
            submit(vin).tap()
            val errorScreen = nextScreen(add)!!
            assertEquals(ErrorActivity::class.java.name, errorScreen.component!!.className)
            assertEquals(localize(title), errorScreen.getStringExtra("title"))
        }
        assertFalse(add.isFinishing)
        assertEquals(listOf("TSTAA00A0B1000001", "TSTAA00A0B1000002"), vehiclesOnTheBackend())
    }

    @Test
    fun waitingForDeliveryTheUserPicksTheModelFamily() {
        backend.start("US")
        val (_, add) = addVehicle(openGarage())
        add.view<Button>(R.id.secondary_button).tap()
        idle(1000)
        val list = step(add).findViewById<RecyclerView>(R.id.item_list)!!
        val families = list.rows()
        // Sorted by name, "Other" last.
        assertEquals(listOf("Coupé GT", "SUV", "Sedan", "Spider", "Other"), families.map { it.texts().first { t -> t.isNotEmpty() } })
        // The question heads the list; each family's box sits beside its name, a row no taller than the box.
        val question = step(add).findViewById<TextView>(R.id.footer_text)!!
        assertEquals(localize("registration.waiting.vehicleFamily.title"), question.text.toString())
        assertTrue(question.isShown && question.bottom <= list.top)
        for (row in families) {
            val box = row.findViewById<View>(R.id.check_box)!!
            assertTrue(row.findViewById<View>(R.id.check_label)!!.left >= box.right && row.height == box.height)
        }
        // The next button shows once a family is picked.
        val next = add.view<Button>(R.id.button)
        assertEquals(View.GONE, next.visibility)
        families[3].findViewById<CheckBox>(R.id.check_box)!!.tap()
        idle(500)
        assertEquals(View.VISIBLE, next.visibility)
        next.tap()
        idle(3000)

        assertEquals(34400, shadowOf(add).resultCode)
        assertEquals(UserStatus.WAITING_PERIOD, AppState.getUser()!!.userStatus)
        // The family the backend keeps for the user.
        val user = java.net.URL("${backend.server!!.baseUrl()}users/${AppState.session!!.userId}").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${AppState.session!!.accessToken}"); setRequestProperty("X-B2C-Client-Id", "YOUR_CLIENT_ID") }
            .getInputStream().reader().readText()
        assertEquals("SPY", com.google.gson.JsonParser.parseString(user).asJsonObject["vehicleModelFamily"].asString)
    }

    @Test
    fun aUserWithoutADealerPicksOneBeforeTheVin() {
        backend.start("GB")
        val email = "new-${UUID.randomUUID()}@example.com"
        sdkAccount(email, "Secret123")
        runBlocking { AppState.repo.requestsRepository.doB2CByGigyaLogin(email, "uid") }
        assertNull(AppState.getUser()!!.dealer)
        val main = garageTab()
        // With no vehicle the garage offers the banner's button.
        val (_, add) = addVehicle(main, R.id.button)
        add.view<Button>(R.id.primary_button).tap()
        idle(500)

        // The step reads its title, then the search field across the screen, then the list; no button without a word.
        val dealerStep = step(add)
        val title = dealerStep.findViewById<TextView>(R.id.descriptionText)!!
        val search = add.view<MaseratiTextInput>(R.id.searchInput)
        assertEquals(localize("registration.dealer.screentitle.title"), title.text.toString())
        assertTrue(title.bottom <= search.top && search.bottom <= dealerStep.findViewById<View>(R.id.listRecycler)!!.top)
        assertEquals(dealerStep.width, search.width)
        assertTrue(listOf(R.id.actionButton, R.id.firstButton, R.id.secondButton).none { dealerStep.findViewById<View>(it)!!.isShown })
        val field = search.findViewById<EditText>(R.id.edit_text)!!
        field.tap()
        search.text = "London"
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(2000)
        val dealers = add.view<RecyclerView>(R.id.listRecycler).rows()
        assertTrue(dealers.isNotEmpty())
        dealers[0].tap()
        add.view<Button>(R.id.button).tap()
        idle(500)

        val vin = add.view<MaseratiTextInput>(R.id.passwordInput)
        vin.text = "TSTAA00A0B1000003"
        submit(vin).tap()
        idle(3000)
        assertEquals(34400, shadowOf(add).resultCode)
        assertEquals(UserStatus.OWNER, AppState.getUser()!!.userStatus)
        assertTrue(AppState.getUser()!!.dealer!!.name in dealers[0].texts())
    }

    private fun startScanner(intent: Intent): VinScanActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = start(intent) as VinScanActivity
        idle(500)
        return scan
    }

    /**
     * A camera frame showing one line of text, read by the text recogniser: the stand-in camera
     * delivers no frames, so the recogniser's result goes to the scanner's handler as its success
     * listener hands it over.
     */
    private fun scanned(scan: VinScanActivity, line: String, confidence: Float) {
        val box = Rect(10, 20, 300, 60)
        val text = Text(line, listOf(Text.TextBlock(line, box, emptyList<Any>(), "und", null,
            listOf(Text.Line(line, box, emptyList<Any>(), "und", null, emptyList<Any>(), confidence, 0f)))))
        VinScanActivity::class.java.getDeclaredMethod("handleScanResult", Pair::class.java)
            .apply { isAccessible = true }.invoke(scan, Pair<Any?, Any?>(text, null))
    }
}
