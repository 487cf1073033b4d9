package it.maserati.customerapp.ui.disclaimer

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ids.ResourceIdsPrimary
import app.settings.AppSettings
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.start
import it.maserati.customerapp.ui.disclaimer.Screens.startBackendWithLabels
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.mainmenu.account.MaseratiDOnboardingActivity
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** J05: the one-time brand-ID information and its info carousel. */
@RunWith(RobolectricTestRunner::class)
class BrandIdInfoTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = startBackendWithLabels()
    }

    @After
    fun tearDown() = backend.stop()

    /** Shown once after installing: "Learn more" opens the four-card carousel, closing it returns, Next goes on. */
    @Test
    fun theInfoIsShownOnceItsCarouselOpensAndNextGoesOn() {
        val alert = start(MaseratiIDAlertActivity::class.java)
        assertTrue(texts(alert).containsAll(listOf("Only once", "After installing the app you sign in once with your ID account.", "Learn more", "Next")))
        assertFalse(AppSettings.isPreHomeAlertNeeded)

        click(alert, "Learn more")
        val carouselIntent = shadowOf(alert).nextStartedActivity
        assertEquals(MaseratiDOnboardingActivity::class.java.name, carouselIntent.component!!.className)
        val carousel = Robolectric.buildActivity(MaseratiDOnboardingActivity::class.java, carouselIntent).setup().get()
        assertTrue(texts(carousel).containsAll(listOf("One account for everything", "One login", "Use the same e-mail and password everywhere.")))
        assertEquals(4, (find(carousel.window.decorView) { it is RecyclerView } as RecyclerView).adapter!!.itemCount)
        tapEndIcon(carousel)
        assertTrue(carousel.isFinishing)

        click(alert, "Next")
        // The notice was marked as not needed when this screen opened; on API 33+ the notification prompt follows.
        assertEquals(AllowNotificationActivity::class.java.name, shadowOf(alert).nextStartedActivity.component!!.className)
        assertFalse(alert.isFinishing)
    }

    /** After a logout (FLOW): the closable toolbar and the logout wording; Next closes this screen and goes on. */
    @Test
    fun inTheLogoutFlowNextClosesTheInfoAndGoesOn() {
        val alert = start(MaseratiIDAlertActivity::class.java) { putExtra("FLOW", true) }
        assertTrue(texts(alert).containsAll(listOf("You were signed out. Sign in again with your ID account.", "Sign in")))

        click(alert, "Sign in")

        assertTrue(alert.isFinishing)
        assertEquals(AllowNotificationActivity::class.java.name, shadowOf(alert).nextStartedActivity.component!!.className)
    }

    @Test
    fun inTheLogoutFlowTheCloseIconLeavesWithoutGoingOn() {
        val alert = start(MaseratiIDAlertActivity::class.java) { putExtra("FLOW", true) }

        tapEndIcon(alert)

        assertTrue(alert.isFinishing)
        assertNull(shadowOf(alert).nextStartedActivity)
    }

    @Test
    fun outsideTheLogoutFlowThereIsNoCloseIcon() {
        val alert = start(MaseratiIDAlertActivity::class.java)
        assertEquals(View.GONE, find(alert.window.decorView) { it is MaseratiToolbar }!!.visibility)
    }

    private fun tapEndIcon(activity: Activity) {
        val toolbar = find(activity.window.decorView) { it is MaseratiToolbar && it.visibility == View.VISIBLE }!!
        assertTrue(toolbar.findViewById<View>(ResourceIdsPrimary.toolbarLeftIcon)!!.performClick())
    }
}
