package it.maserati.customerapp.ui.signaturesound

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppState
import app.location.localize
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.AvContent
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.contentIntent
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStandIn

/** J16 the signature sound: press and hold through each value of the content, then its ending screen. */
@RunWith(RobolectricTestRunner::class)
class SignatureSoundTest {
    private var server: BackendStandIn? = null

    /** The ending screen's line animation loops forever: frames run only as the test's clock moves on. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        // Signed out, as a new process starts: another test's user and session stay in the static state.
        AppState.saveUser(null)
        AppState.setSession(null)
        server = startBackend("GB")
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /** The screen as its home card opens it. */
    private fun openSound(): SignatureSoundActivity {
        val intent = contentIntent(SignatureSoundActivity::class.java, "sound-1", ContentType.SIGNATURE_SOUND)
            .putExtra("background", "#212121")
        val sound = start(intent) as SignatureSoundActivity
        // The button shows 4 s after the page opens.
        idle(4500)
        return sound
    }

    /** Presses the round button, keeps it down for holdMs and lets it go. */
    private fun hold(activity: Activity, holdMs: Long) {
        val fab = find(activity.window.decorView) { it is FloatingActionButton }!!
        val down = SystemClock.uptimeMillis()
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle(holdMs)
        fab.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun holdingThroughEachValueEndsOnTheValuesScreen() {
        val sound = openSound()
        assertTrue(texts(sound.window.decorView).contains(localize("grandTour.values.circleButton.pressAndHold.title")))
        assertTrue(shownText(sound, "The engine speaks").seen())
        // Two of the content's three values are enabled: one full hold each.
        hold(sound, 5000)
        idle(4500)
        assertNull(nextScreen(sound, 500))
        hold(sound, 5000)
        val end = start(nextScreen(sound)!!) as FinishSignatureSoundActivity
        idle()
        val shown = texts(end.window.decorView).map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(listOf("You heard the heart of the car.",
            localize("grandTour.values.sectionheader.unlocked.title"), localize("grandTour.values.sectionheader.comingsoon.title"))))
        // The message and the values unlocked show, scrolled to.
        for (text in listOf("You heard the heart of the car.", "Value 1", "Value 2")) assertTrue(text, shownText(end, text).seen())
        // The two values heard are unlocked, the disabled one comes later.
        assertEquals(2, listShowing(end, "Value 1").adapter!!.itemCount)
        assertEquals(1, listShowing(end, "Value 3").adapter!!.itemCount)
        // Swiping up over the message reveals the values: the area folds away.
        val area = end.findViewById<View>(R.id.contentLayout)!!
        assertTrue(area.seen())
        val down = SystemClock.uptimeMillis()
        for ((event, y) in listOf(MotionEvent.ACTION_DOWN to 150f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 10f)) {
            area.dispatchTouchEvent(MotionEvent.obtain(down, down + (150 - y.toLong()) / 2, event, 50f, y, 0))
        }
        idle(1500)
        assertEquals(0, area.height)
    }

    @Test
    fun aValueNotYetEnabledIsSkipped() {
        // The first value is still to come: the page opens on the first enabled one, and one hold ends it.
        val values = listOf(AvContent(null, null, "Value 0{%}Coming soon{%}Later", "Value 0", null, false),
            AvContent(null, null, "Value 1{%}The engine speaks{%}Press and hold to hear it", "Value 1", null, true))
        val intent = contentIntent(SignatureSoundActivity::class.java, "sound-1", ContentType.SIGNATURE_SOUND)
            .putExtra("background", "#212121").putExtra("BUNDLE", ContentDetails(contentId = "sound-1", videoContents = values))
        val sound = start(intent) as SignatureSoundActivity
        idle(4500)
        assertTrue(shownText(sound, "Value 1").seen())
        hold(sound, 5000)
        assertEquals(FinishSignatureSoundActivity::class.java.name, nextScreen(sound)!!.component!!.className)
    }

    private fun shownText(activity: Activity, text: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString().trim() == text }!!

    private fun listShowing(activity: Activity, text: String): RecyclerView =
        find(activity.window.decorView) { it is RecyclerView && texts(it).contains(text) } as RecyclerView

    @Test
    fun onlyAFullHoldMovesToTheNextValue() {
        val sound = openSound()
        // Let go before the ring fills: the page stays on the first value, however often.
        repeat(3) { hold(sound, 1000) }
        // One full hold, then short ones: still one value to go.
        hold(sound, 5000)
        idle(4500)
        repeat(2) { hold(sound, 1000) }
        assertNull(nextScreen(sound, 1000))
        hold(sound, 5000)
        assertEquals(FinishSignatureSoundActivity::class.java.name, nextScreen(sound)!!.component!!.className)
    }
}
