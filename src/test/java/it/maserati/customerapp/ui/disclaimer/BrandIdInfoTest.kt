/*
 * Walks the brand-ID information screen from two entries. One is the first-run chain from the
 * launcher through the country pick and the consent. The other is a direct start with the FLOW
 * extra set. Screens are chained by taking the intent a screen started and starting it through
 * startIntent. That name is an import alias kept apart from Screens.start, which takes a class and
 * an intent builder. tapEndIcon taps the visible toolbar's left icon, after which each test
 * expects the screen to finish.
 */
package it.maserati.customerapp.ui.disclaimer

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ids.ResourceIdsPrimary
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.pickCountry
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.launcherIntent
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.startBackendStandIn
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.mainmenu.account.MaseratiDOnboardingActivity
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.maserati.customerapp.ui.login.start as startIntent

/** J05: the one-time brand-ID information and its info carousel. */
@RunWith(RobolectricTestRunner::class)
class BrandIdInfoTest {
    @get:Rule
    val backend = Backend()

    /**
     * A fresh install, from the launcher: after the consent the info shows; "Learn more" opens the four-card
     * carousel, closing it returns, Next goes on to the legal notice. A second start does not show it again.
     */
    @Test
    fun afterTheFirstConsentTheInfoShowsOnceItsCarouselOpensAndNextGoesOn() {
        // Unlike the other tests, which call backend.start with a country, this one leaves the
        // country to be picked on screen.
        backend.server = startBackendStandIn()
        // The launcher activity moves on at once; its next intent, the country screen, is started
        // here.
        val countryScreen = startIntent(nextScreen(startIntent(launcherIntent()))!!)
        pickCountry(countryScreen, "United Kingdom")
        val consent = startIntent(nextScreen(countryScreen)!!)
        click(consent, "Accept")

        val alert = startIntent(nextScreen(consent)!!)
        assertEquals(MaseratiIDAlertActivity::class.java, alert.javaClass)
        assertTrue(texts(alert).containsAll(listOf("Only once", "After installing the app you sign in once with your ID account.", "Learn more", "Next")))
        // On first run the toolbar is GONE, so tapEndIcon could not be used on this screen here.
        assertEquals(View.GONE, find(alert.window.decorView) { it is MaseratiToolbar }!!.visibility)

        click(alert, "Learn more")
        val carousel = startIntent(nextScreen(alert)!!)
        assertEquals(MaseratiDOnboardingActivity::class.java, carousel.javaClass)
        assertTrue(texts(carousel).containsAll(listOf("One account for everything", "One login", "Use the same e-mail and password everywhere.")))
        // The adapter's itemCount counts every card, not only those laid out on screen.
        assertEquals(4, (find(carousel.window.decorView) { it is RecyclerView } as RecyclerView).adapter!!.itemCount)
        tapEndIcon(carousel)
        // Closing the carousel finishes only the carousel; the info screen stays and is tapped
        // next.
        assertTrue(carousel.isFinishing)

        click(alert, "Next")
        val notice = nextScreen(alert)!!
        assertEquals(PreHomeAlertActivity::class.java.name, notice.component!!.className)
        // COMES_FROM names this screen's class for the legal notice.
        assertEquals(MaseratiIDAlertActivity::class.java.name, notice.getStringExtra("COMES_FROM"))

        // The next start goes from the splash straight to the legal notice.
        assertEquals(PreHomeAlertActivity::class.java.name, nextScreen(startIntent(launcherIntent()))!!.component!!.className)
    }

    /** After a logout (FLOW): the closable toolbar and the logout wording; Next closes this screen and goes on. */
    @Test
    fun inTheLogoutFlowNextClosesTheInfoAndGoesOn() {
        backend.start("GB")
        val alert = start(MaseratiIDAlertActivity::class.java) { putExtra("FLOW", true) }
        // With FLOW set, the same screen class shows the logout wording and labels its button
        // "Sign in".
        assertTrue(texts(alert).containsAll(listOf("You were signed out. Sign in again with your ID account.", "Sign in")))

        click(alert, "Sign in")

        // Unlike first run, going on here also finishes the info screen.
        assertTrue(alert.isFinishing)
        assertEquals(PreHomeAlertActivity::class.java.name, shadowOf(alert).nextStartedActivity.component!!.className)
    }

    @Test
    fun inTheLogoutFlowTheCloseIconLeavesWithoutGoingOn() {
        backend.start("GB")
        val alert = start(MaseratiIDAlertActivity::class.java) { putExtra("FLOW", true) }

        tapEndIcon(alert)

        assertTrue(alert.isFinishing)
        // No activity was started at all: closing leads nowhere.
        assertNull(shadowOf(alert).nextStartedActivity)
    }

    private fun tapEndIcon(activity: Activity) {
        // Only a visible toolbar is taken, so a hidden one cannot be matched by mistake.
        val toolbar = find(activity.window.decorView) { it is MaseratiToolbar && it.visibility == View.VISIBLE }!!
        assertTrue(toolbar.findViewById<View>(ResourceIdsPrimary.toolbarLeftIcon)!!.tap())
    }
}
