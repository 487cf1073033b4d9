package app.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.rows
import app.ids.AppState
import app.location.EventListAdapter
import app.location.localize
import app.repository.model.FilterItem
import app.repository.model.GeoLocation
import app.repository.model.NotificationList
import app.repository.model.SessionStore
import com.google.android.material.chip.Chip
import filters.ChipFilterAdapter
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.customview.MaseratiChipImage
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.homeScreen
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.home.HomeFilteredActivity
import it.maserati.customerapp.ui.mainmenu.home.filters.FiltersActivity
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import it.maserati.customerapp.ui.mainmenu.menu.MenuActivity
import it.maserati.customerapp.ui.template.BaseTemplateActivity
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.AuthFlow

/** J12: the home tab's feed, its filter chips and filtered lists, and the cards that open the content screens. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val backend = Backend("US")

    /** The view of the list's row at position, scrolled into place. */
    private fun row(list: RecyclerView, position: Int): View = list.rows()[position]

    /** What each row of the feed stands for: a card's content id, or a category row's content ids. */
    private fun rows(list: RecyclerView): List<Any> = (0 until list.adapter!!.itemCount).map { position ->
        when (val tag = row(list, position).tag) {
            is List<*> -> tag.map { (it as it.maserati.customerapp.repository.model.ContentItem).id }
            else -> tag
        }
    }

    private fun tapChip(screen: Activity, list: Int, filterId: String) {
        val chips = screen.view<RecyclerView>(list)
        val chip = (0 until chips.adapter!!.itemCount).map { row(chips, it) }.single { (it.tag as FilterItem).filterId == filterId }
        (chip as MaseratiChipImage).binding.root.tap()
    }

    /** Opens the filters screen from the filtered list, taps each chip given and applies; the list takes the result. */
    private fun pickFilters(filtered: Activity, vararg chips: String) {
        filtered.view<View>(R.id.mainFooter).tap()
        val filtersIntent = nextScreen(filtered)!!
        val filters = start(filtersIntent) as FiltersActivity
        idle()
        val apply = filters.view<Button>(R.id.backButton)
        assertFalse(apply.isEnabled)
        chips.forEach { filters.window.decorView.findViewWithTag<Chip>(it).tap() }
        assertTrue(apply.isEnabled)
        // The heading comes first, Reset and Apply last.
        val shown = filters.textsTopToBottom()
        assertEquals(listOf("filters.narrowResearch.body", "filters.sectionheader.filters.title", "filters.resetButton.title", "filters.applyButton.title").map { localize(it) },
            shown.take(2) + shown.takeLast(2))
        apply.tap()
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        shadowOf(filtered).receiveResult(filtersIntent, Activity.RESULT_OK, shadowOf(filters).resultIntent)
        idle()
    }

    @Test
    fun signedInTheFeedShowsTheContentsAChipNarrowsThemAndACardOpensItsScreen() {
        signIn()
        val main = homeScreen()
        // The user's unseen trophy pops up first.
        val popup = nextScreen(main)!!
        assertEquals(TrophyDetailsActivity::class.java.name, popup.component!!.className)
        assertEquals("TR-EVENT-1", popup.getStringExtra("id"))

        val feed = main.view<RecyclerView>(R.id.primaryList)
        assertEquals(13, feed.adapter!!.itemCount)
        assertTrue(texts(main).contains("The story of the badge"))
        assertTrue(texts(row(feed, 1)).containsAll(listOf(localize("home.category.stories"), "Inside the paint shop")))
        assertEquals(5, main.view<RecyclerView>(R.id.secondaryList).adapter!!.itemCount)

        // The Events chip opens the list of that filter alone.
        tapChip(main, R.id.secondaryList, "tridenteapp-filter-events")
        val filteredIntent = nextScreen(main)!!
        assertEquals(HomeFilteredActivity::class.java.name, filteredIntent.component!!.className)
        val filtered = start(filteredIntent)
        idle()
        // The filter's name heads the list.
        val title = filtered.view<View>(R.id.mainToolbar).findViewById<TextView>(R.id.toolbarTitle)!!
        assertEquals(localize("tridenteapp-filter-events"), title.text.toString())
        assertTrue(title.seen())
        assertEquals(3, filtered.view<RecyclerView>(R.id.mainList).adapter!!.itemCount)
        assertTrue(texts(filtered).contains("Track day at the circuit"))

        // Back on home, the first card opens its story.
        row(feed, 0).tap()
        val story = nextScreen(main)!!
        assertEquals(BaseTemplateActivity::class.java.name, story.component!!.className)
        assertEquals("story-1", story.getStringExtra("id"))
        assertEquals(AuthFlow.HOME, story.getSerializableExtra("FLOW"))
    }

    @Test
    fun openedFromANotificationNoTrophyPopsUpAndTheHeaderOpensTheMenuAndTheContacts() {
        signIn()
        HomeFragment.fromNotification = true
        val main = homeScreen()
        assertFalse(HomeFragment.fromNotification)
        val header = main.supportFragmentManager.findFragmentByTag("HOME_FRAGMENT_TAG")!!.requireView()
        header.findViewById<View>(R.id.toolbarEndIcon)!!.tap()
        val menu = nextScreen(main)!!
        assertEquals(MenuActivity::class.java.name, menu.component!!.className)
        assertEquals(4, (menu.getSerializableExtra("notification") as NotificationList).notificationNotRead)
        header.findViewById<View>(R.id.toolbarLeftIcon)!!.tap()
        assertEquals(ContactsActivity::class.java.name, nextScreen(main)!!.component!!.className)
    }

    @Test
    fun aSwitchTurnedOnInAFilteredListNarrowsTheFeedAndSubfiltersNarrowTheList() {
        val main = homeScreen()
        val feed = main.view<RecyclerView>(R.id.primaryList)
        assertEquals(13, feed.adapter!!.itemCount)

        tapChip(main, R.id.secondaryList, "tridenteapp-filter-route")
        val filteredIntent = nextScreen(main)!!
        val filtered = start(filteredIntent) as HomeFilteredActivity
        idle()
        val list = filtered.view<RecyclerView>(R.id.mainList)
        assertEquals(2, list.adapter!!.itemCount)

        // The second-level filters: Apply is off until a pick changes; the short pick keeps the short drive, swapped for the long pick the long one.
        pickFilters(filtered, "tridenteapp-subfilter-short")
        assertEquals(listOf("route-1"), rows(list))
        pickFilters(filtered, "tridenteapp-subfilter-short", "tridenteapp-subfilter-long")
        assertEquals(listOf("route-2"), rows(list))

        // The Stories switch adds the stories to this list; back on home it narrows the feed to them.
        tapChip(filtered, R.id.mainSecondaryList, "tridenteapp-filter-stories")
        idle()
        assertEquals(5, list.adapter!!.itemCount)
        filtered.onBackPressed()
        assertEquals(55500, shadowOf(filtered).resultCode)
        shadowOf(main).receiveResult(filteredIntent, 55500, shadowOf(filtered).resultIntent)
        idle()
        assertEquals(listOf("story-1", listOf("story-2", "story-3"), "exclusive-1"), rows(feed))
    }

    @Test
    fun cardsFollowTheDisplayOrderWithCategoriesAsRowsAndDrivesNearestFirstWithAPosition() {
        val feed = homeScreen().view<RecyclerView>(R.id.primaryList)
        // Highest display order first; each category's members leave the list for one row placed by the
        // category's own order, its members by their order within the category.
        assertEquals(listOf("story-1", listOf("story-2", "story-3"), "exclusive-1", "benefit-1", "event-1", "event-2", "event-3",
            listOf("route-1", "route-2"), "sound-1", "colour-1", "feature-login", "feature-vin", "coming-1"), rows(feed))

        // With the route filter the position goes along, and the drives come nearest first.
        SessionStore.instance.location = GeoLocation(44.0, 9.7)
        val filters = runBlocking { AppState.repo.api.getContentFilters() }.getOrThrow()
        val filtered = Robolectric.buildActivity(HomeFilteredActivity::class.java, Intent()
            .putExtra("BUNDLE", filters.single { it.filterId == "tridenteapp-filter-route" })
            .putExtra("FILTER_LIST", AppState.repo.json.encodeToString(ListSerializer(FilterItem.Serializer.INSTANCE), filters))).setup().get()
        idle()
        assertEquals(listOf("route-2", "route-1"), rows(filtered.view<RecyclerView>(R.id.mainList)))
    }

    @Test
    fun theExclusiveBadgeShowsToUsersWhoseTierTheContentIsNotFor() {
        // Signed out there is no tier: the exclusive card carries the badge.
        val guestFeed = homeScreen().view<RecyclerView>(R.id.primaryList)
        assertTrue(row(guestFeed, 2).findViewById<TextView>(R.id.modelText)!!.isShown)

        // The test user's tier is among the content's tiers.
        signIn()
        val memberFeed = homeScreen().view<RecyclerView>(R.id.primaryList)
        assertEquals("exclusive-1", row(memberFeed, 2).tag)
        assertFalse(row(memberFeed, 2).findViewById<TextView>(R.id.modelText)!!.isShown)
    }

    @Test
    fun aFilterGroupBoundToAnotherRowTakesItsChipsThereAndTheyStillPick() {
        val route = runBlocking { AppState.repo.api.getContentFilters() }.getOrThrow().single { it.filterId == "tridenteapp-filter-route" }
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, Intent().putExtra("FILTER_ITEM", route)).setup().get()
        idle()
        val list = filters.view<RecyclerView>(R.id.itemList)
        val adapter = list.adapter as EventListAdapter
        val position = adapter.currentList.indexOfFirst { it is ChipFilterAdapter }
        // The list binds the group to a second row, as after recycling, while its chips still sit in the first row.
        val second = adapter.createViewHolder(list, adapter.getItemViewType(position)) as ChipFilterAdapter.ChipViewHolder
        adapter.bindViewHolder(second, position)
        val chips = second.binding.chipGroup
        assertEquals(listOf("tridenteapp-subfilter-short", "tridenteapp-subfilter-long"), (0 until chips.childCount).map { chips.getChildAt(it).tag })
        chips.getChildAt(0).performClick()
        assertTrue(filters.view<Button>(R.id.backButton).isEnabled)
    }

    @Test
    fun withTheBackendDownTheFeedSaysSo() {
        backend.server!!.stop()
        backend.server = null
        val main = homeScreen()
        assertFalse(main.view<RecyclerView>(R.id.primaryList).isShown)
        assertTrue(texts(main).containsAll(listOf(localize("homepage.error.noResults.title"), localize("registration.error3.body"))))
    }
}
