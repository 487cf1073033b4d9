package it.maserati.customerapp.ui.mainmenu.garage.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.location.ActionMessage
import app.location.addCalendarEvent
import app.location.localize
import app.location.observeFragmentData
import app.ui.binding.DetailRowsBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import java.time.ZoneId
import java.time.ZonedDateTime
import viewmodel.BookServiceViewModel

/**
 * A booking the dealer has confirmed (the graph's start for a BOOKED request): its date and time,
 * service centre and type of service, in the rows ServiceInProgressFragment uses, and a button
 * that puts it in the phone's calendar.
 */
class ServiceBookingSuccessFragment : BaseFragment() {
    private val viewModel: BookServiceViewModel by activityViewModels()
    private val service by lazy { requireArguments().getSerializable("service") as ServiceBookingRequest }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DetailRowsBinding.inflate(inflater).apply {
            tenthValue.text = localize("vehicle.configuration.servicebooking.booked.body")
            ninthValue.text = localize("service.enquirysent.dateandtime.title")
            fourthValue.text = service.displayBookingDatetime
            seventhValue.text = localize("service.enquirysent.servicecentre.title")
            seventhLabel.text = service.dealer?.name
            sixthValue.text = service.dealer?.fullAddress
            eighthValue.text = localize("service.enquirysent.servicetype.title")
            eighthLabel.text = service.typeOfServiceFull?.description
            listOf(firstRow, secondRow, fourthRow).forEach { it.visibility = View.GONE }
        }.root

    // Set on resume: the activity clears its buttons when it first reports the start screen.
    override fun onResume() {
        super.onResume()
        viewModel.successEvents.value = ActionMessage(true, localize("service.booked.calendarButton.title"), ::addToCalendar)
    }

    /**
     * The booking time is the dealer's wall-clock time (marked Z, as the requested slots are), so
     * the calendar gets it placed in the dealer's time zone, asked of the time-zone service.
     */
    private fun addToCalendar() {
        val dealer = service.dealer!!
        viewModel.getTimezones(dealer.lat!!, dealer.lng!!).observeFragmentData(this) { zone ->
            val begin = ZonedDateTime.parse(service.bookingDatetime).toLocalDateTime().atZone(ZoneId.of(zone.timeZoneId)).toInstant().toEpochMilli()
            requireContext().addCalendarEvent(service.calendarEventTitle.orEmpty(), service.calendarEventDescription.orEmpty(), dealer.nameWithAddress2, begin, begin + 3_600_000)
        }
    }
}
