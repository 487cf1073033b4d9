package it.maserati.customerapp.ui.template

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.rows
import app.ids.AppState
import app.location.getContentTypeTitle
import app.location.localize
import app.repository.model.InvitationState
import app.telvatro.EventCardAdapter
import app.telvatro.EventDetailItem
import app.telvatro.FeedbackAdapter
import app.telvatro.FeedbackListItemAdapter
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import it.maserati.customerapp.R
import it.maserati.customerapp.UnsubscribeActivity
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.TicketActivity
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.idleUntil
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import viewmodel.AuthFlow
import java.net.URL
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/** J14 events: register through the book link, the ticket's QR, unsubscribe, the event's feedback. */
@RunWith(RobolectricTestRunner::class)
class EventTest {
    @get:Rule
    val backend = Backend("US")

    /** The event cover's animations run only as the test lets time pass. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The event's screen as its home card opens it; the controller takes it away and back as the browser does. */
    private fun openEvent(id: String): ActivityController<EventTemplateActivity> {
        val intent = Intent(AppState.getMainApplication(), EventTemplateActivity::class.java)
            .putExtra("id", id)
            .putExtra("content_item_type", ContentType.EVENT_CONTENT)
            .putExtra("FLOW", AuthFlow.HOME)
            .putExtra("template_header", ContentType.EVENT_CONTENT.getContentTypeTitle())
        val event = Robolectric.buildActivity(EventTemplateActivity::class.java, intent).setup()
        idle()
        return event
    }

    /** What the user's browser does with the book link: the backend registers the user. */
    private fun browse(intent: Intent): String {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return URL(intent.dataString).readText()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder = list.getChildViewHolder(list.rows()[position])

    private inline fun <reified H : RecyclerView.ViewHolder> holder(event: BaseTemplateActivity, match: (Any) -> Boolean): H {
        val list = event.binding.recyclerView
        repeat(20) {
            val position = event.adapter.currentList.indexOfFirst(match)
            if (position >= 0) {
                list.scrollToPosition(position)
                idle(200)
                (list.findViewHolderForAdapterPosition(position) as? H)?.let { return it }
            } else idle(200)
        }
        throw AssertionError("no such row in ${event.adapter.currentList}")
    }

    private fun details(event: BaseTemplateActivity) = holder<EventDetailItem.EventDetailViewHolder>(event) { it is EventDetailItem }.binding

    private fun card(event: BaseTemplateActivity) = holder<EventCardAdapter.EventViewHolder>(event) { it is EventCardAdapter }.binding

    private fun state(id: String) = runBlocking { AppState.repo.maseratiApi.getEventUser(id) }.getOrThrow().state

    private fun decode(qr: Bitmap): String {
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    }

    @Test
    fun registerSeeTheTicketQrAndUnsubscribe() {
        signIn()
        val controller = openEvent("event-1")
        val event = controller.get()
        assertTrue(texts(event.binding.root).contains("Track day at the circuit"))
        // The card dates an event on another day than today: 20 June.
        val day = card(event).title.text.toString()
        assertTrue(day, day.contains("20") && day.contains("Jun"))
        assertEquals("Book now", details(event).actionButton.text.toString())
        assertEquals(View.GONE, details(event).bottomButton.visibility)

        // Book now opens the booking page in the browser; back in the app the event shows the registration.
        details(event).actionButton.tap()
        assertTrue(browse(shadowOf(event).nextStartedActivity).contains("You are registered"))
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(localize("event.label.view_ticket"), details(event).actionButton.text.toString())
        assertEquals(localize("event.label.unsubscribe"), details(event).bottomButton.text.toString())

        // The ticket's QR carries the ticket code the backend gave.
        details(event).actionButton.tap()
        val ticket = start(shadowOf(event).nextStartedActivity) as TicketActivity
        val qr = ticket.findViewById<ImageView>(R.id.image)!!.drawable
        val code = runBlocking { AppState.repo.maseratiApi.getEventUser("event-1") }.getOrThrow().ticketCode
        assertEquals(code, decode((qr as android.graphics.drawable.BitmapDrawable).bitmap))
        // Under the QR, the ticket names the event.
        val name = ticket.findViewById<TextView>(R.id.description)!!
        assertEquals("Track day at the circuit", name.text.toString())
        assertTrue(name.seen())

        // Cancelling the registration confirms it and offers booking again.
        details(event).bottomButton.tap()
        val confirmation = start(nextScreen(event)!!) as UnsubscribeActivity
        assertTrue(texts(confirmation.window.decorView).contains(localize("event.unsubscribe.success.title")))
        idle()
        assertEquals(InvitationState.DELETED, state("event-1"))
        assertEquals("Book now", details(event).actionButton.text.toString())
    }

    @Test
    fun aPastEventsPageHoldsStillAndItsFeedbackFormSendsAChosenAnswer() {
        signIn()
        val event = openEvent("event-3").get()
        // The past event's details offer no button; drawn again, as scrolling back to them does, they leave every row in place.
        assertEquals(View.GONE, details(event).actionButton.visibility)
        val rows = event.adapter.currentList
        assertTrue(rows.any { it is FeedbackAdapter })
        repeat(2) {
            event.adapter.notifyItemChanged(1)
            idle()
        }
        assertEquals(rows, event.adapter.currentList)

        // With no answer chosen the form's button is off; a chosen answer reaches the backend.
        val form = holder<FeedbackAdapter.FeedbackViewHolder>(event) { it is FeedbackAdapter }
        assertFalse(form.binding.submitButton.isEnabled)
        val good = holderAt(form.binding.recyclerView, 1) as FeedbackListItemAdapter.FeedbackViewHolder
        good.binding.checkBox.tap()
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.tap()
        idle()
        val sent = holder<FeedbackAdapter.FeedbackViewHolder>(event) { it is FeedbackAdapter }
        assertEquals(localize("editorialComponent.feedback.success.title"), sent.binding.label4.text.toString())
        assertTrue(feedbackSent("event-3"))
    }

    private fun feedbackSent(id: String) =
        runBlocking { AppState.repo.maseratiApi.getFeedback(id, "$id-feedback") }.getOrThrow().feedbackSent

    @Test
    fun theEventStateAndTypeDecideTheButtons() {
        signIn()
        // A digital event under way the user registered for: the live stream is open to join.
        val live = openEvent("event-2").get()
        val join = details(live).actionButton
        assertEquals("Join now", join.text.toString())
        assertTrue(join.isEnabled)
        assertEquals(View.GONE, details(live).bottomButton.visibility)
        join.tap()
        assertEquals("${backend.server!!.baseUrl()}page/live-event-2", shadowOf(live).nextStartedActivity.dataString)

        // A physical event that is over offers nothing, though the user took part.
        val over = details(openEvent("event-3").get())
        assertEquals(View.GONE, over.actionButton.visibility)
        assertEquals(View.GONE, over.bottomButton.visibility)
    }

    @Test
    fun aLiveDigitalEventsCardSaysEndedOnceTheEventEnds() {
        signIn()
        // The live event ends a few seconds after its page opens, while its card is shown.
        backend.server!!.setEventEnd("event-2", OffsetDateTime.now().plusSeconds(6).truncatedTo(ChronoUnit.SECONDS).toString())
        val date = card(openEvent("event-2").get()).date
        idleUntil { date.text.toString() == localize("event.label.ended") }
        assertEquals(localize("event.label.ended"), date.text.toString())
    }
}
