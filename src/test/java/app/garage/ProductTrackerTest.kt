/*
 * Walks from the garage into the production tracker of the car on order and checks what it shows
 * and opens. The vehicle row is tapped, the screen it starts is started by hand, and the tracker's
 * rows are compared as pairs of status and page title. A stage still to come must start nothing.
 * The second stage must open the template screen with its status and content. The first stage's
 * page must list its facts and a callout whose button opens a link on the backend rule's server.
 */
package app.garage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.read
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.template.TrackerTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J25 the production tracker of the car on order, from the garage. */
@RunWith(RobolectricTestRunner::class)
class ProductTrackerTest {
    @get:Rule
    val backend = Backend("US")

    @Test
    fun theCarOnOrderShowsItsStagesAndOpensAReachedOne() {
        val main = openGarage()
        // The row is picked by the model name among its texts, so the row's position in the
        // vehicle list does not matter; first throws if no row carries it.
        main.view<RecyclerView>(R.id.vehiclesRec).rows().first { "Sedan Premium" in it.texts() }.tap()
        // nextScreen gives null when nothing was started, so the !! fails here if the tap opened
        // no screen.
        val tracker = start(nextScreen(main)!!)
        idle()
        assertTrue("Stage 3 in progress" in tracker.window.decorView.texts())
        // The first stage's name is on the first screen, under its picture.
        assertTrue("Order confirmed" in tracker.window.decorView.read())
        // Rows are compared after dropping empty texts, so each row yields just its status and
        // page title.
        val stages = tracker.view<RecyclerView>(R.id.panelRecyclerView).rows()
        // Each tracker status paired with its stage page; the second is the one for the car's colour.
        assertEquals(listOf(
            listOf("Stage 1 completed", "Order confirmed"),
            listOf("Stage 2 completed", "In production: your red body"),
            listOf("Stage 3 in progress", "Quality checks"),
            listOf("Stage 4 to come", "Shipping"),
            listOf("Stage 5 to come", "Ready for delivery"),
        ), stages.map { row -> row.texts().filter { it.isNotEmpty() } })

        // A stage still to come is locked.
        stages[3].tap()
        // Index 3 is the fourth row, Stage 4 to come; a null from nextScreen, given 1000 here,
        // shows its tap started nothing.
        assertNull(nextScreen(tracker, 1000))
        // Index 1 is the second row, Stage 2 completed, whose page is the one for the car's
        // colour.
        stages[1].tap()
        val stage = nextScreen(tracker)!!
        assertEquals(TrackerTemplateActivity::class.java.name, stage.component!!.className)
        assertEquals("Stage 2 completed", stage.getStringExtra("stage"))
        // The content id stage-2-red matches the red body in that row's page title.
        assertEquals("stage-2-red", (stage.getSerializableExtra("BUNDLE") as ContentDetails).contentId)
        // The intent is started by hand and run to idle, so the page has loaded before its texts
        // are read.
        val page = start(stage)
        idle()
        assertTrue("In production: your red body" in page.window.decorView.texts())

        // A stage's page lists its facts, then a callout whose button opens its link.
        stages[0].tap()
        val first = start(nextScreen(tracker)!!)
        idle()
        val sections = first.view<RecyclerView>(R.id.recycler_view).rows()
        // The facts are a list nested in the first section's row, so the lookup is made inside
        // that row.
        val facts = sections[0].findViewById<RecyclerView>(R.id.recyclerView)!!.rows()
        assertEquals(listOf(listOf("Where", "Modena plant"), listOf("How long", "About two weeks")), facts.map { it.texts() })
        assertTrue(facts.all { it.seen() } && sections[1].seen())
        assertEquals(listOf("Questions?", "Your dealer can tell you more.", "Contact the dealer"), sections[1].read())
        sections[1].findViewById<View>(R.id.actionButton)!!.tap()
        // The link is the backend's base URL followed by page/dealer, so it points at the test
        // server.
        assertEquals("${backend.server!!.baseUrl()}page/dealer", shadowOf(first).nextStartedActivity.dataString)
    }
}
