package it.maserati.customerapp.ui.trophy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import account.AccountFragment
import account.nextScreenOf
import app.garage.rows
import app.ids.AppState
import app.location.localize
import app.repository.model.Trophy
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.template.EventTemplateActivity
import it.maserati.customerapp.ui.template.RouteTemplateActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** Every view under the root, depth first. */
private fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The views the screen shows, a list's rows each scrolled to in turn. */
private fun Activity.shown(): List<View> =
    (findViewById<View>(R.id.content) as? RecyclerView)?.rows()?.flatMap { it.all() } ?: window.decorView.all()

/** The texts the screen shows. */
private fun Activity.texts(): List<String> =
    shown().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** The list row (a trophy item) showing this title, scrolled to. */
private fun Activity.row(title: String): View {
    // Fails if the screen has no view with id content, unlike shown, which then falls back to the
    // whole window.
    val list = findViewById<RecyclerView>(R.id.content)!!
    // Each row is searched depth first for a titleText view whose text equals the title exactly,
    // and the first row with one wins; the && keeps the TextView cast to views with that id. The
    // title's parent is returned, so the icon and action button that callers look up must sit
    // under that same parent. A title no row shows makes firstNotNullOf throw
    // NoSuchElementException.
    return list.rows().firstNotNullOf { row -> row.all().firstOrNull { it.id == R.id.titleText && (it as TextView).text.toString() == title } }.parent as View
}

/** J34: the trophies, reached from the Account tab's trophies section. */
@RunWith(RobolectricTestRunner::class)
class TrophyTest {
    private var server: BackendStandIn? = null

    @After
    fun tearDown() {
        // Sign-in state lives in AppState rather than in this test instance, so both the session
        // and the saved user are cleared here.
        AppState.session = null
        AppState.saveUser(null)
        server?.stop()
    }

    private fun signedIn(country: String) {
        server = startBackend(country)
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "Secret123") }
    }

    /** Home's Account tab, signed in. */
    private fun accountTab(): MainActivity {
        // setup takes the activity through create, start and resume, so its views exist before the
        // tap.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The progressFrame tap switches Home to the Account tab; idle lets the fragment change
        // run before the check below.
        main.view<View>(R.id.progressFrame).tap()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is AccountFragment)
        return main
    }

    @Test
    fun theListOpensLockedAndUnlockedTrophiesTheirButtonsOpenContentAndASeenTrophyIsNoLongerNew() {
        signedIn("DE")
        val main = accountTab()
        // In DE the header button that leads to the trophies is shown; the last test checks that
        // it is hidden in US.
        assertTrue(main.view<View>(R.id.includedHeaderButton).isShown)
        main.view<View>(R.id.includedHeaderButton).tap()
        // The tap only records the TrophyActivity intent, so it is looked up and started here.
        val list = start(nextScreenOf(main, TrophyActivity::class.java)!!)
        idle()
        // The unseen trophy is new; one section per category with its unlocked count.
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf(localize("profile.trophies.section.recent"), "Track day",
            localize("profile.trophies.section.drive") + " - 0/2", localize("profile.trophies.section.event") + " - 2/2")))

        // Locked and unlocked rows show their own icons.
        assertEquals(R.drawable.ic_trophy_locked, icon(list.row("Hills and vineyards").findViewById<View>(R.id.icon)))
        assertEquals(R.drawable.ic_trophy_unlocked, icon(list.row("Track day").findViewById<View>(R.id.icon)))

        // Home's location request may be recorded meanwhile: each step waits for its screen's type.
        // A locked trophy: its locked text; "unlock" opens the mission's content.
        list.row("Hills and vineyards").findViewById<TextView>(R.id.actionButton)!!.let {
            // A locked row's action reads the unlock label; an unlocked row's reads the review
            // label further down.
            assertEquals(localize("profile.trophies.button.unlock"), it.text.toString())
            it.tap()
        }
        val locked = start(nextScreenOf(list, TrophyDetailsActivity::class.java)!!)
        assertEquals("Complete 'Hills and vineyards' to unlock this trophy.", locked.view<TextView>(R.id.heading).text.toString())
        // A locked trophy offers only the primary button, the one that opens the mission.
        assertEquals(View.GONE, locked.view<View>(R.id.secondary_button).visibility)
        locked.view<TextView>(R.id.primary_button).tap()
        // The route screen is not started: the test only reads the ContentDetails the intent
        // carries under BUNDLE, whose contentId names the mission to complete.
        val route = nextScreenOf(locked, RouteTemplateActivity::class.java)!!
        assertEquals("route-1", (route.getSerializableExtra("BUNDLE") as ContentDetails).contentId)

        // An unlocked trophy: its unlocked text; "Next challenge" opens the new content.
        list.row("Track day").findViewById<TextView>(R.id.actionButton)!!.let {
            assertEquals(localize("profile.trophies.button.review"), it.text.toString())
            it.tap()
        }
        val unlocked = start(nextScreenOf(list, TrophyDetailsActivity::class.java)!!)
        idle()
        assertEquals("You unlocked 'Track day'.", unlocked.view<TextView>(R.id.heading).text.toString())
        // Unlocked details carry two actions, Discover on the primary button and the next
        // challenge on the secondary one, which the test follows.
        assertEquals("Discover", unlocked.view<TextView>(R.id.primary_button).text.toString())
        unlocked.view<TextView>(R.id.secondary_button).let {
            assertEquals("Next challenge", it.text.toString())
            it.tap()
        }
        val event = nextScreenOf(unlocked, EventTemplateActivity::class.java)!!
        assertEquals("event-2", (event.getSerializableExtra("BUNDLE") as ContentDetails).contentId)

        // Opening it marked it seen: the list opened again has no new trophy.
        val again = Robolectric.buildActivity(TrophyActivity::class.java).setup().get()
        idle()
        // The placeholder reads its title, then its explanation.
        val placeholder = listOf(localize("profile.trophies.error.title"), localize("profile.trophies.error.subtitle"))
        // Filtering to the two placeholder strings ignores every other text, and the equality then
        // demands each of them exactly once, the title first.
        assertEquals(placeholder, again.textsTopToBottom().filter { it in placeholder })
        assertTrue(runBlocking { AppState.repo.maseratiApi.getTrophyList() }.getOrThrow().none { it.isRecent() == true })
    }

    /**
     * Robolectric's drawable shadow records the resource a drawable was created from, so icons are
     * compared by resource id, not by pixels; a null or non-ImageView view fails the cast.
     */
    private fun icon(v: View?) = shadowOf((v as ImageView).drawable).createdFromResId
    /**
     * Visibility of the primary and then the secondary button, in that order.
     */
    private fun buttons(a: Activity) = listOf(R.id.primary_button, R.id.secondary_button).map { a.view<View>(it).visibility }

    /**
     * Builds the details screen straight from a Trophy decoded with the app's own Json instance
     * and passed under BUNDLE, skipping the list; JSON the model cannot decode throws before the
     * activity is built.
     */
    private fun details(json: String) = Robolectric.buildActivity(TrophyDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TrophyDetailsActivity::class.java)
            .putExtra("BUNDLE", AppState.repo.json.decodeFromString(Trophy.Companion.serializer(), json))).setup().get()

    @Test
    fun aLockedTrophyWithoutMissionHasNoUnlockAndAnUnlockedOneWithoutLinksOffersRestart() {
        signedIn("DE")
        // Only an id and a locked description: with no mission to open, neither button shows and
        // the heading is the description itself.
        val locked = details("""{"trophy_id":"TR-X","trophy_locked_description":"Locked"}""")
        assertEquals("Locked", locked.view<TextView>(R.id.heading).text.toString())
        assertEquals(R.drawable.trophy_locked, icon(locked.view<View>(R.id.panel_image)))
        assertEquals(listOf(View.GONE, View.GONE), buttons(locked))

        // This JSON has an achievement date and restart fields but no content links: the restart
        // title becomes the subtitle, and a tap anywhere on button_row opens the event named by
        // restart_id.
        val unlocked = details("""{"trophy_id":"TR-EVENT-3","achievementDate":"10/12/2024","restart_button_title":"Do it again","restart_id":"event-3"}""")
        assertEquals(R.drawable.trophy_unlocked, icon(unlocked.view<View>(R.id.panel_image)))
        assertEquals(listOf(View.GONE, View.GONE), buttons(unlocked))
        assertEquals("Do it again", unlocked.view<TextView>(R.id.subtitle).text.toString())
        unlocked.view<View>(R.id.button_row).tap()
        val event = nextScreenOf(unlocked, EventTemplateActivity::class.java)!!
        assertEquals("event-3", (event.getSerializableExtra("BUNDLE") as ContentDetails).contentId)
    }

    @Test
    fun theAccountShowsTheTrophySectionOnlyInMarketsThatHaveIt() {
        // US data has no trophy section, so the same header button stays hidden; isShown is also
        // false when an ancestor is hidden.
        signedIn("US")
        assertFalse(accountTab().view<View>(R.id.includedHeaderButton).isShown)
    }
}
