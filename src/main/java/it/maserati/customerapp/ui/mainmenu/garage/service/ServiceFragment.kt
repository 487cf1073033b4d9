/*
 * Builds a service booking request across several screens that share one view model. Each step
 * screen writes its choice into viewModel.serviceBookingRequest, and onViewCreated redraws the
 * rows from it when the form is shown again. Once a dealer code is known, the dealer's settings
 * become a week of day widgets, with the hours already requested marked. Each tapped slot passes
 * through toggleSlot into requestedDays and then re-publishes the Send action on successEvents.
 * Send posts the request and opens the in-progress screen with the last booking returned.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.PageScreen
import app.ids.ColorIds
import app.location.ActionMessage
import app.location.ScheduleMapper
import app.location.VisibilityType
import app.location.localize
import app.location.observeFragmentData
import app.remoteconfig.RemoteConfigKt
import app.schedule.OpenDay
import app.schedule.OpeningWeek
import app.settings.AppSettings
import app.ui2.BaseFragment
import calendar.SelectableDate
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.RequestedDay
import it.maserati.customerapp.repository.model.RequestedSlot
import it.maserati.customerapp.ui.customview.ServiceTimeWidget
import it.maserati.customerapp.ui.customview.ServiceTimesWidget
import sensor.TimeSlot
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import viewmodel.BookServiceViewModel

/**
 * The booking form, start of service_booking_graph: each row opens its step screen (type of
 * service, additional services, dealer, phone, note) and shows what was chosen; the chosen
 * dealer's days offer their slots; Send posts the request and shows it in progress.
 */
class ServiceFragment : BaseFragment(), TimeSlot {
    /**
     * Scoped to the activity, so the step screens and the host see the same request this form
     * reads.
     */
    private val viewModel: BookServiceViewModel by activityViewModels()
    /**
     * A getter, not a stored value: each access reads the view model's current request.
     */
    private val request get() = viewModel.serviceBookingRequest
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.service_start, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.sendExperienceEvent(hostActivity, PageScreen.BookingAppointmentScreen.name)
        // A "vin" argument overwrites the request's vin each time the view is created; without one
        // the vin already in the request stays.
        arguments?.getString("vin")?.let { request.vin = it }
        row(R.id.serviceTypeRow, request.typeOfServiceFull?.description, "service.servicetype.screentitle.title", R.id.serviceTypeOfServiceFragment)
        row(R.id.serviceAdditionalServicesRow, request.additionalServicesFull?.joinToString(", ") { it.description.toString() },
            "service.enquirysent.additionalservices.title", R.id.serviceAdditionalServicesFragment)
        row(R.id.serviceDealerRow, request.dealer?.name, "registration.dealer.screentitle.title", R.id.serviceDealerFragment)
        row(R.id.servicePhoneRow, request.phone, "service.phone.screentitle.title", R.id.servicePhoneFragment)
        row(R.id.serviceNoteRow, request.note, "service.note.screentitle.title", R.id.serviceNoteFragment)
        // Days are drawn only when a dealer has been chosen; without a dealer code the days list
        // keeps what the layout holds.
        request.dealerCode?.let { code ->
            viewModel.getDealerSettings(code).observeFragmentData(this) { showDays(ScheduleMapper.INSTANCE.buildSchedule(it)) }
        }
        // Called here as well as after each slot tap, so the button matches choices made on step
        // screens before returning.
        updateSendButton()
    }

    private fun row(id: Int, value: String?, label: String, destination: Int) {
        root.findViewById<TextView>(id)!!.apply {
            // A null or empty value shows the step's localized title instead, so an unchosen row
            // reads as its step's name.
            text = if (value.isNullOrEmpty()) localize(label) else value
            setOnClickListener { findNavController().navigate(destination) }
        }
    }

    /** One row per day of the dealer's calendar; a closed day has no slots to pick. */
    private fun showDays(week: OpeningWeek) {
        val list = root.findViewById<LinearLayout>(R.id.serviceDaysList)!!
        // Cleared first, so a repeated delivery of the dealer settings replaces the days instead
        // of adding a second set.
        list.removeAllViews()
        val formats = RemoteConfigKt.getServiceBookingDateFormat()[AppSettings.country]
        // Remote config gives a pattern per country and then per language; if either lookup
        // misses, the ISO pattern is used.
        val titleFormat = DateTimeFormatter.ofPattern(formats?.get(AppSettings.language) ?: "yyyy-MM-dd")
        for (day in week.days) {
            // A day that is not an OpenDay gets no slots, so nothing on it can be picked.
            val slots = (day as? OpenDay)?.allSlots ?: emptyList()
            val date = SelectableDate(day.date, slots, false, day.date.format(titleFormat), false, ColorIds.dateColor, 0, 0,
                android.R.color.transparent, android.R.color.transparent, ColorIds.dateColor, 0, ColorIds.dateColor, day.isOpen)
            // Collects the hours already requested for this day. Days match on the date parsed
            // from the day string; a slot starting at 10:00 gives hour 10, which the widget shows
            // as picked.
            val hours = request.requestedDays.orEmpty().filter { LocalDate.parse(it.day, SLOT_FORMAT) == day.date }
                .flatMap { it.requestedSlots }.map { LocalDateTime.parse(it.startTime, SLOT_FORMAT).hour }
            list.addView(ServiceTimesWidget(requireContext(), null).apply {
                bindWithHours(date, { true }, hours, this@ServiceFragment)
            })
        }
    }

    override fun onServiceTimeSelected(day: ServiceTimesWidget, time: ServiceTimeWidget) {
        // toggle runs before serviceTimeData.isSelected is read, and that value decides whether
        // toggleSlot adds or removes the slot.
        time.toggle()
        request.requestedDays = toggleSlot(request.requestedDays.orEmpty(), time.serviceTimeData.millis, time.serviceTimeData.isSelected)
        updateSendButton()
    }

    private fun updateSendButton() {
        // Type of service, dealer, at least one requested day and a non-empty phone are required;
        // additional services and the note are optional.
        val ready = request.typeOfService != null && request.dealer != null && !request.requestedDays.isNullOrEmpty() && !request.phone.isNullOrEmpty()
        // Setting the value replaces the previous action on the shared view model; send runs when
        // the host's button is pressed.
        viewModel.successEvents.value = ActionMessage(ready, localize("service.landing.sendButton.title"), ::send, VisibilityType.IS_ENABLED, false)
    }

    private fun send() {
        AnalyticsTracker.sendExperienceEvent(hostActivity, PageScreen.BookingConfirmationScreen.name,
            eventAction = "serviceBooking", eventActionData = viewModel.getServiceBookingDetails())
        // A null vin is sent as an empty string. The last booking in the returned list goes to the
        // in-progress screen, and last() throws on an empty list.
        viewModel.doSetServiceBooking(request, request.vin.orEmpty()).observeFragmentData(this) { bookings ->
            findNavController().navigate(ServiceFragmentDirections.actionServiceFragmentToServiceInProgressFragment(bookings.last()))
        }
    }

    companion object {
        /** How the backend writes days and slot starts: the dealer's wall-clock time, marked Z. */
        val SLOT_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

        /**
         * The requested days after a slot was picked or dropped. [millis] is the slot as
         * ServiceTimesWidget holds it (its wall-clock time read as UTC), so the day and hour sent
         * are the dealer's whatever the phone's time zone. A day left without slots is dropped.
         */
        fun toggleSlot(days: List<RequestedDay>, millis: Long, picked: Boolean): List<RequestedDay> {
            // Reading the millis at UTC gives back the wall-clock time the widget stored, with no
            // shift for the phone's zone.
            val slot = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
            val start = slot.format(SLOT_FORMAT)
            // For a slot starting at 09:00 on some day, start ends in "T09:00:00Z" and key ends in
            // "T00:00:00Z" on that same day. Both use SLOT_FORMAT, so showDays can parse either.
            val key = slot.toLocalDate().atStartOfDay().format(SLOT_FORMAT)
            val result = days.toMutableList()
            // Days are matched by exact string. The list is copied but its RequestedDay objects
            // are not, so the slot change below also lands in the caller's day object.
            val day = result.firstOrNull { it.day == key } ?: RequestedDay(key, arrayListOf()).also { result += it }
            // Each slot is 60 long. Removal drops every slot with the same start string.
            if (picked) day.requestedSlots += RequestedSlot(start, 60) else day.requestedSlots.removeAll { it.startTime == start }
            // Also drops the empty day added above when a slot is removed from a day that was not
            // requested.
            return result.filter { it.requestedSlots.isNotEmpty() }
        }
    }
}
