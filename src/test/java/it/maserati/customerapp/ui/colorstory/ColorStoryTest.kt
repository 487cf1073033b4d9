package it.maserati.customerapp.ui.colorstory

import android.app.Activity
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.location.localize
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.customview.CircleProgressBar
import it.maserati.customerapp.ui.customview.scratchview.ScratchImageView
import it.maserati.customerapp.ui.disclaimer.Screens
import it.maserati.customerapp.ui.disclaimer.Screens.click
import it.maserati.customerapp.ui.disclaimer.Screens.find
import it.maserati.customerapp.ui.login.contentIntent
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.idleUntil
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.login.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStandIn
import java.nio.ByteBuffer

/** J17 the colour story: its intro from the home card, then scratching the line art to reveal the colour. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorStoryTest {
    private var server: BackendStandIn? = null

    /** The revealed story's tiles keep changing: frames run only as the test's clock moves on. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        // Native graphics start on this thread, before the screens' image loads reach them from background threads.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        server = startBackend("GB")
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /** The visible texts, as a reader sees them (the HTML's paragraph breaks left out). */
    private fun texts(activity: Activity): List<String> = Screens.texts(activity).map { it.trim() }

    /** The help text asking for a touch: it shows once the line art has loaded and the cues have played. */
    private fun helpShown(story: Activity) =
        texts(story).any { it.startsWith(localize("colourstory.help.title").substringBefore("%@").trim()) }

    /** The colour's name: it shows once the scratched share, counted off the main thread, reaches the reveal. */
    private fun revealed(story: Activity) = texts(story).contains(localize("colourstory.touchMe.title"))

    /** Rubs a finger over the whole image, row by row. */
    private fun scratch(image: View) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        var y = 0f
        while (y <= image.height) {
            var x = 0f
            while (x <= image.width) {
                touch(MotionEvent.ACTION_MOVE, x, y)
                x += 40f
            }
            y += 60f
            touch(MotionEvent.ACTION_MOVE, 0f, y)
        }
        touch(MotionEvent.ACTION_UP, 0f, y)
    }

    @Test
    fun theIntroOpensTheStoryAndScratchingRevealsTheColour() {
        val intro = start(contentIntent(IntroColorStoryActivity::class.java, "colour-1", ContentType.COLOUR_STORY))
        idle()
        val shown = texts(intro)
        assertTrue(shown.toString(), shown.containsAll(listOf("Blue of the night", "The colour of the sea at night.")))
        click(intro, localize("colourstory.intro.startButton.title"))
        val storyIntent = nextScreen(intro)!!
        assertEquals("colour-1", (storyIntent.getSerializableExtra("BUNDLE") as ContentDetails).contentId)

        val story = start(storyIntent)
        // The line art loads, the cues play, then the help text asks for a touch.
        idleUntil { helpShown(story) }
        assertTrue(texts(story).toString(), helpShown(story))
        scratch(find(story.window.decorView) { it is ScratchImageView }!!)
        idleUntil { revealed(story) }
        // Revealed: the colour's name shows, and the ring opens its meaning and the way back.
        assertTrue(revealed(story))
        assertTrue(find(story.window.decorView) { it is TextView && it.text == localize("colourstory.touchMe.title") }!!.seen())
        val ring = find(story.window.decorView) { it is CircleProgressBar }!!
        assertTrue(ring.seen())
        ring.tap()
        // The meaning fades in, then the way back.
        val back = find(story.window.decorView) { it is TextView && it.text == localize("colourstory.end.returnButton.title") }!!
        idleUntil { back.alpha == 1f }
        assertTrue(texts(story).contains("The colour of the sea at night."))
        click(story, localize("colourstory.end.returnButton.title"))
        assertTrue(story.isFinishing)
    }

    /** A colour code that is no hex value: the story still reveals, and its tiles open the meaning. */
    @Test
    fun aStoryWithAMalformedColourCodeStillReveals() {
        val intro = start(contentIntent(IntroColorStoryActivity::class.java, "colour-1", ContentType.COLOUR_STORY))
        idle()
        click(intro, localize("colourstory.intro.startButton.title"))
        val storyIntent = nextScreen(intro)!!
        val details = storyIntent.getSerializableExtra("BUNDLE") as ContentDetails
        val story = start(storyIntent.putExtra("BUNDLE", details.copy(colourCode = "navy")))
        idleUntil { helpShown(story) }
        scratch(find(story.window.decorView) { it is ScratchImageView }!!)
        idleUntil { revealed(story) }
        find(story.window.decorView) { it is CircleProgressBar }!!.tap()
        idleUntil { texts(story).contains("The colour of the sea at night.") }
        assertTrue(texts(story).contains("The colour of the sea at night."))
    }
}
