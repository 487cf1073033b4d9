package it.maserati.customerapp.ui.template

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hotspot.HotspotView
import app.ids.AppState
import app.location.localize
import app.repository.model.Route
import app.repository.model.SaveRouteRequestBody
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.contentIntent
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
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
        val route = start(contentIntent(RouteTemplateActivity::class.java, id, ContentType.ROUTE)) as RouteTemplateActivity
        idle()
        return route
    }

    /** The child gives its result back to the screen that started it, as Android does when it finishes. */
    private fun returnResult(child: Activity, intent: Intent, parent: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** On the map, taps the destination's hotspot: its card. */
    private fun card(map: RouteImageHotspotActivity, destinationId: String): View {
        val hotspot = find(map.window.decorView) { it is HotspotView && it.tag == destinationId } as ViewGroup
        hotspot.getChildAt(0).tap()
        idle(500)
        val pager = find(map.window.decorView) { it is ViewPager2 } as ViewPager2
        val cards = pager.getChildAt(0) as RecyclerView
        return cards.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /** On the map, taps the destination's hotspot, then "View details" on its card, and checks in there. */
    private fun checkIn(map: RouteImageHotspotActivity, destinationId: String): Pair<Intent, RouteTemplateActivity> {
        card(map, destinationId).findViewById<View>(R.id.bottomLayout)!!.tap()
        val destinationIntent = nextScreen(map)!!
        val destination = start(destinationIntent) as RouteTemplateActivity
        idle()
        // The check-in button ends the page.
        val rows = destination.binding.recyclerView
        repeat(3) {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            idle(300)
        }
        click(destination, localize("curatedrives.detail.button_checkIn"))
        return destinationIntent to destination
    }

    @Test
    fun checkingInAtBothDestinationsCompletesTheRoute() {
        signIn()
        val cover = openRoute("route-2")
        val coverTexts = texts(cover.window.decorView)
        assertTrue(coverTexts.toString(), coverTexts.contains("${localize("curatedrives.label.destinations")} 0/2"))
        click(cover, localize("curatedrives.label.button_start"))
        val mapIntent = nextScreen(cover)!!
        val map = start(mapIntent) as RouteImageHotspotActivity
        idle()
        // The drive's playlist, from the map's toolbar.
        find(map.window.decorView) { it.id == R.id.toolbarStartIcon && it.isShown }!!.tap()
        val playlist = texts(start(nextScreen(map)!!)).map { it.trim() }
        assertTrue(playlist.toString(), playlist.containsAll(listOf("Songs for the road.", "Listen")))

        // The first check-in: almost there.
        val (firstIntent, first) = checkIn(map, "route-2-dest-1")
        val almostIntent = nextScreen(first)!!
        val almost = start(almostIntent) as CompletedRouteActivity
        assertEquals(listOf("Almost there", "Check in at the last destination to complete the drive.", "Continue"), almost.textsTopToBottom())
        click(almost, localize("curatedrives.card.almostThere.button"))
        returnResult(almost, almostIntent, first)
        returnResult(first, firstIntent, map)
        assertEquals(listOf("route-2-dest-1"), savedRoute("route-2").idStepList)

        // The second and last: the route is completed.
        val (_, second) = checkIn(map, "route-2-dest-2")
        val done = start(nextScreen(second)!!) as CompletedRouteActivity
        assertEquals(listOf("Congratulations", "Drive completed", "Along the coast", "You completed the drive and unlocked a trophy.", "See my trophies",
            "Back to home"), done.textsTopToBottom())
        assertEquals(Route(listOf("route-2-dest-1", "route-2-dest-2"), true, "Along the coast"), savedRoute("route-2"))
    }

    @Test
    fun progressCountsCheckInsInAnyOrderAndADoneDestinationTakesNoCheckIn() {
        signIn()
        // An earlier drive checked in at the second destination.
        runBlocking { AppState.repo.maseratiApi.postSaveRoute(SaveRouteRequestBody("route-2", "route-2-dest-2", "2", false, "Along the coast")) }.getOrThrow()
        val cover = openRoute("route-2")
        assertTrue(texts(cover.window.decorView).contains("${localize("curatedrives.label.destinations")} 1/2"))
        click(cover, localize("curatedrives.label.button_start"))
        val map = start(nextScreen(cover)!!) as RouteImageHotspotActivity
        idle()

        // The destination list, from the map's toolbar: each card reads either completed or incomplete.
        find(map.window.decorView) { it.id == R.id.toolbarLeftIcon && it.isShown }!!.tap()
        val destinations = start(nextScreen(map)!!)
        idle()
        val list = texts(destinations)
        assertEquals(list.toString(), 1, list.count { it == localize("curatedrives.card.completed") })
        assertEquals(list.toString(), 1, list.count { it == localize("curatedrives.card.incomplete") })

        // The done destination's page has no check-in.
        val card = card(map, "route-2-dest-2")
        assertTrue(texts(card).contains(localize("curatedrives.card.completed")))
        card.findViewById<View>(R.id.bottomLayout)!!.tap()
        val done = start(nextScreen(map)!!) as RouteTemplateActivity
        idle()
        assertTrue(done.adapter.currentList.none { it.id == "ROUTE_DESTINATIONbtn" })

        // The first destination is now the last one to do: checking in there completes the drive.
        val (_, first) = checkIn(map, "route-2-dest-1")
        val completed = start(nextScreen(first)!!) as CompletedRouteActivity
        assertTrue(texts(completed.window.decorView).contains(localize("curatedrives.card.congratulation.title")))
        assertEquals(Route(listOf("route-2-dest-2", "route-2-dest-1"), true, "Along the coast"), savedRoute("route-2"))
    }
}
