package it.maserati.customerapp.ui.template

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hotspot.HotspotView
import app.ids.AppState
import app.location.getContentTypeTitle
import app.location.localize
import app.repository.model.Route
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.routes.CompletedRouteActivity
import it.maserati.customerapp.ui.routes.RouteImageHotspotActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow

/** J15 curated drives: a route opened from its home card, check-ins at its destinations, completion. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {
    private var server: BackendStandIn? = null

    /** The destination page's line animation loops forever: frames run only as the test's clock moves on. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun signIn() {
        server = startBackend("US")
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "Secret123") }.getOrThrow()
    }

    /** The route as the backend keeps it for the user. */
    private fun savedRoute(id: String) = runBlocking { AppState.repo.maseratiApi.getRoute(id) }.getOrThrow()

    /** The route's screen as its home card opens it. */
    private fun openRoute(id: String): RouteTemplateActivity {
        val intent = Intent(AppState.getMainApplication(), RouteTemplateActivity::class.java)
            .putExtra("id", id)
            .putExtra("content_item_type", ContentType.ROUTE)
            .putExtra("FLOW", AuthFlow.HOME)
            .putExtra("template_header", ContentType.ROUTE.getContentTypeTitle())
        val route = start(intent) as RouteTemplateActivity
        idle()
        return route
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun Activity.tap(text: String) {
        val view = find(window.decorView) { it.visibility == View.VISIBLE && it is TextView && it.text.toString() == text }
        assertTrue("no \"$text\" in ${texts(window.decorView)}", view?.performClick() == true)
    }

    /** The child gives its result back to the screen that started it, as Android does when it finishes. */
    private fun returnResult(child: Activity, intent: Intent, parent: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** On the map, taps the destination's hotspot, then "View details" on its card, and checks in there. */
    private fun checkIn(map: RouteImageHotspotActivity, destinationId: String): Pair<Intent, RouteTemplateActivity> {
        val hotspot = find(map.window.decorView) { it is HotspotView && it.tag == destinationId } as ViewGroup
        hotspot.getChildAt(0).performClick()
        idle(500)
        val pager = find(map.window.decorView) { it is ViewPager2 } as ViewPager2
        val cards = pager.getChildAt(0) as RecyclerView
        val card = cards.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        card.findViewById<View>(R.id.bottomLayout)!!.performClick()
        val destinationIntent = nextScreen(map)!!
        val destination = start(destinationIntent) as RouteTemplateActivity
        idle()
        // The check-in button ends the page.
        val rows = destination.binding.recyclerView
        repeat(3) {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            idle(300)
        }
        destination.tap(localize("curatedrives.detail.button_checkIn"))
        return destinationIntent to destination
    }

    @Test
    fun checkingInAtBothDestinationsCompletesTheRoute() {
        signIn()
        val cover = openRoute("route-2")
        val coverTexts = texts(cover.window.decorView)
        assertTrue(coverTexts.toString(), coverTexts.contains("${localize("curatedrives.label.destinations")} 0/2"))
        cover.tap(localize("curatedrives.label.button_start"))
        val mapIntent = nextScreen(cover)!!
        val map = start(mapIntent) as RouteImageHotspotActivity
        idle()

        // The first check-in: almost there.
        val (firstIntent, first) = checkIn(map, "route-2-dest-1")
        val almostIntent = nextScreen(first)!!
        val almost = start(almostIntent) as CompletedRouteActivity
        assertTrue(texts(almost.window.decorView).contains(localize("curatedrives.card.almostThere.title")))
        almost.tap(localize("curatedrives.card.almostThere.button"))
        returnResult(almost, almostIntent, first)
        returnResult(first, firstIntent, map)
        assertEquals(listOf("route-2-dest-1"), savedRoute("route-2").idStepList)

        // The second and last: the route is completed.
        val (_, second) = checkIn(map, "route-2-dest-2")
        val done = start(nextScreen(second)!!) as CompletedRouteActivity
        val shown = texts(done.window.decorView)
        assertTrue(shown.toString(), shown.contains(localize("curatedrives.card.congratulation.title")))
        assertTrue(shown.contains("Along the coast"))
        assertEquals(Route(listOf("route-2-dest-1", "route-2-dest-2"), true, "Along the coast"), savedRoute("route-2"))
    }
}
