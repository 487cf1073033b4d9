package it.maserati.customerapp.ui.mainmenu.garage.service

import android.content.Intent
import android.graphics.Color
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.garage.garageTab
import app.garage.rows
import app.garage.texts
import app.ids.AppState
import app.location.localize
import calendar.SelectableDate
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.RequestStatus
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.ui.customview.MaseratiSpinner
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.customview.ServiceTimeWidget
import it.maserati.customerapp.ui.customview.ServiceTimesWidget
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.read
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.garage.ConfigurationActivity
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J26 a service booked from a vehicle's configuration screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingTest {
    @get:Rule
    val backend = Backend("IT")

    @Test
    fun aServiceIsBookedWithTwoDaysAndShowsInTheGarage() {
        // Signs in another owner, whose garage must hold exactly one vehicle, as single() below
        // requires.
        signIn("other.owner@example.com")
        val main = garageTab()
        main.view<RecyclerView>(R.id.vehiclesRec).rows().single().tap()
        // The controller is kept so the configuration screen can be paused and resumed at the end.
        val config = Robolectric.buildActivity(ConfigurationActivity::class.java, nextScreen(main)!!).setup()
        idle()
        config.get().view<View>(R.id.includedHeaderContainer).tap()
        // Built from the intent launched by the header tap, so the booking screen receives the
        // extras the configuration screen set.
        val service = Robolectric.buildActivity(ServiceActivity::class.java, nextScreen(config.get())!!).setup().get()
        val send = service.view<Button>(R.id.primaryAction)
        // The booking's first step is headed by its title.
        val title = service.view<View>(R.id.toolbar).findViewById<TextView>(R.id.toolbarTitle)!!
        assertEquals(localize("service.landing.serviceButton.title"), title.text.toString())
        assertTrue(title.seen())
        // Opens a form row and returns its step's view: it idles so the last step settles, taps
        // the row, idles again, then takes the fragment the nav host now shows.
        fun step(row: Int): View {
            idle(500)
            service.view<View>(row).tap()
            idle(500)
            return current(service).requireView()
        }
        // Picks Brake check by its text and ticks its first checkbox; the shared send button then
        // confirms the step.
        step(R.id.serviceTypeRow).all<RecyclerView>()[0].rows().first { "Brake check" in it.texts() }.all<CheckBox>()[0].tap()
        send.tap()
        // Several additional services may be picked; the form's row lists them.
        val extras = step(R.id.serviceAdditionalServicesRow).all<RecyclerView>()[0]
        for (name in listOf("Car wash", "Pick-up and delivery")) {
            extras.rows().first { name in it.texts() }.all<CheckBox>()[0].tap()
            // Lets the list update after each tick, before the next row is searched.
            idle(300)
        }
        send.tap()
        idle(500)
        // The row joins the picked names with a comma and a space.
        assertEquals("Car wash, Pick-up and delivery", service.view<TextView>(R.id.serviceAdditionalServicesRow).text.toString())
        // The countries the app's start stored; the country reads the market's name alone.
        runBlocking { AppState.repo.requestsRepository.getCountries() }
        val dealerStep = step(R.id.serviceDealerRow)
        assertEquals(listOf("Italy"), dealerStep.view<MaseratiSpinner>(R.id.categorySpinner).read())
        // No button without a word on the dealer step: confirming is the screen's own button.
        assertTrue(dealerStep.all<Button>().none { it.isShown })
        // Types Modena, then sends IME_ACTION_SEARCH to the inner EditText, as the keyboard's
        // search key would.
        dealerStep.all<MaseratiTextInput>()[0].apply { text = "Modena" }
            .view<EditText>(R.id.edit_text).apply { tap() }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The results list is taken to be the first RecyclerView in the window holding more than
        // one item; the dealer row is then found by its text.
        val modena = service.window.decorView.all<RecyclerView>().first { it.adapter!!.itemCount > 1 }.rows().first { "Modena Centro" in it.texts() }
        // Each dealer, scrolled to, reads its name, then its address, beside its box.
        assertTrue(modena.seen())
        assertEquals(listOf("Modena Centro", "Via Emilia Est 100, 41121 Modena"), modena.read())
        modena.tap()
        send.tap()
        // The phone is confirmed by the field's own form_image view, not by send.
        step(R.id.servicePhoneRow).view<MaseratiTextInput>(R.id.passwordInput).apply { text = "3471234567" }.view<View>(R.id.form_image).tap()
        step(R.id.serviceNoteRow).all<EditText>()[0].setText("Squeaky brakes")
        send.tap()
        // The longer idle lets the dealer's days load before they are read.
        idle(1000)

        // Every child of serviceDaysList is cast to ServiceTimesWidget, so any other child fails
        // the test.
        val days = service.view<ViewGroup>(R.id.serviceDaysList).children.map { it as ServiceTimesWidget }.toList()
        // Each day is titled in the market's format for the language (Remote Config's ServiceBookingDateFormat).
        days.first().let { assertTrue(it.texts().toString(), (it.dayDates as SelectableDate).date.format(DateTimeFormatter.ofPattern("EEEE d MMMM")) in it.texts()) }
        // Sunday the dealer is closed: the day offers nothing to pick, and no blank rows under its title.
        assertTrue(days.first { (it.dayDates as SelectableDate).date.dayOfWeek == DayOfWeek.SUNDAY }.all<ServiceTimeWidget>().none { it.isShown })
        // send stays disabled while no slot is picked.
        assertFalse(send.isEnabled)
        fun ServiceTimesWidget.time(label: String) = all<ServiceTimeWidget>().first { it.serviceTimeData.label == label }
        fun ServiceTimesWidget.pick(time: String) = time(time).tap()
        // Only days offering a 14:00 slot are kept; the first two of them get one pick each.
        val weekdays = days.filter { day -> day.dayDates.times.any { it.hour == 14 } }
        weekdays[0].pick("09:00")
        weekdays[1].pick("14:00")
        // Each time reads, picked or not.
        assertTrue(listOf("09:00", "10:00").all { Color.alpha(weekdays[0].time(it).view<TextView>(R.id.message).currentTextColor) == 255 })
        send.tap()
        idle()

        val stored = runBlocking { AppState.repo.requestsRepository.getServiceBooking("TSTAA00A0B1000004") }.getOrThrow().single()
        // The form's choices are stored as codes: Brake check becomes BRAKES, and the two extras
        // are joined by a semicolon as WASH;PICKUP. The dealer code stored for the chosen dealer
        // is 1001.
        assertEquals(listOf("BRAKES", "WASH;PICKUP", "3471234567", "Squeaky brakes", 1001),
            listOf(stored.typeOfService, stored.additionalServices, stored.phone, stored.note, stored.dealerCode))
        // substring(11, 16) takes the HH:mm part of an ISO time: "2030-05-13T09:00:00Z" gives
        // "09:00".
        assertEquals(listOf("09:00", "14:00"), stored.requestedDays!!.map { it.requestedSlots.single().startTime!!.substring(11, 16) })
        val inProgress = current(service)
        assertTrue(inProgress is ServiceInProgressFragment)
        // In this summary the extras are joined without a space, unlike the form row above.
        assertTrue(inProgress.requireView().texts().contains("Car wash,Pick-up and delivery"))
        // Closed, the request shows in progress on the configuration screen.
        service.view<View>(R.id.toolbarLeftIcon).tap()
        // Pause and then resume, so the header can refresh after the booking screen has closed.
        config.pause().resume()
        idle()
        assertEquals(RequestStatus.REQUESTED.bodyText, config.get().view<TextView>(R.id.includedHeaderSubTitle).text.toString())
    }

    @Test
    fun aRequestSentOrABookingOpensOnItsStatusAndABookingGoesInTheCalendar() {
        signIn()
        // The VIN's existing booking; single() requires there to be exactly one.
        val requested = runBlocking { AppState.repo.requestsRepository.getServiceBookingFull("TSTAA00A0B1000001") }.getOrThrow().single()
        assertTrue(current(open(requested)) is ServiceInProgressFragment)
        // A copy marked BOOKED with a date, built locally and handed only to the booking screen.
        val booked = ServiceBookingRequest(requested.id, RequestStatus.BOOKED, requested.vin, requested.userId, null, null, null, "ANNUAL", null, false,
            requested.dealerCode, requested.dealer, "2030-05-14T09:00:00Z", null, null)
        val service = open(booked)
        val texts = current(service).also { assertTrue(it is ServiceBookingSuccessFragment) }.requireView().texts()
        // The date line ends with the year and the time, as in "… 2030 - 09:00".
        assertTrue(texts.containsAll(listOf("Modena Centro", "Annual service")) && texts.any { it.endsWith("2030 - 09:00") })
        // 09:00 at the dealer, in Modena's time zone.
        service.view<Button>(R.id.primaryAction).tap()
        val event = nextScreen(service)!!
        // 2030-05-14T09:00:00Z is read as 09:00 local time at the dealer, +02:00 in May, so the
        // event begins at 07:00 UTC.
        assertEquals(ZonedDateTime.parse("2030-05-14T09:00:00+02:00").toInstant().toEpochMilli(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    /**
     * Starts the booking screen on a booking and its VIN, then idles so the screen can settle on
     * its first step.
     */
    private fun open(booking: ServiceBookingRequest) = Robolectric.buildActivity(ServiceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ServiceActivity::class.java).putExtra("serviceBooking", booking).putExtra("vin", booking.vin)).setup().get().also { idle(500) }

    /**
     * The shown step is the nav host's primary navigation fragment; both !! fail the test if there
     * is none.
     */
    private fun current(service: ServiceActivity) =
        service.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : View> View.all(): List<T> = all(T::class.java)

    /**
     * Depth first, stopping at a matching view, so matches nested inside a match are not returned.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!) else (this as? ViewGroup)?.children?.flatMap { it.all(type) }?.toList().orEmpty()

    /**
     * The !! fails the test at once when the id is missing.
     */
    private fun <T : View> View.view(id: Int): T = findViewById(id)!!
}
