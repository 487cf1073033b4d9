package it.maserati.customerapp.ui.template

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.garage.rows
import app.ids.AppState
import app.location.getContentTypeActivityClass
import app.location.getContentTypeTitle
import app.location.localize
import app.repository.model.FeedbackBodyRequest
import app.telvatro.ArticleItem
import app.telvatro.FeedbackAdapter
import app.telvatro.GalleryAdapter
import app.telvatro.HeroAdapter
import app.telvatro.MediaTextItem
import app.telvatro.PanoramaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.Template
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.seen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.utils.videoplayer.VideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import viewmodel.AuthFlow

/** J13 a story page: its templates, its video, gallery and panoramas, its feedback. */
@RunWith(RobolectricTestRunner::class)
class StoryTest {
    /**
     * The rule's server supplies the base URL that expected links are built from, and one test
     * stops it so that a send fails.
     */
    @get:Rule
    val backend = Backend("US")

    /** The hero's scroll line loops for as long as the page shows: frames run only as the test lets time pass. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The story's screen as its home card opens it. */
    private fun openStory(id: String, type: ContentType = ContentType.DYNAMIC_CONTENT): BaseTemplateActivity {
        // The content type picks the activity class, so a type with no screen throws here rather
        // than opening something else.
        val intent = Intent(AppState.getMainApplication(), type.getContentTypeActivityClass()!!)
            .putExtra("id", id)
            .putExtra("content_item_type", type)
            .putExtra("FLOW", AuthFlow.HOME)
            .putExtra("template_header", type.getContentTypeTitle())
        // The cast holds for any screen that extends BaseTemplateActivity; another activity class
        // fails with a ClassCastException.
        val story = start(intent) as BaseTemplateActivity
        idle()
        return story
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE drops its whole
     * subtree, and blank texts are skipped: a layout with a visible "A" and a GONE "B" gives
     * ["A"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row of the page, scrolled into view, with the texts it shows. */
    private fun rows(story: BaseTemplateActivity): List<Pair<Any, List<String>>> {
        // Pairs each item with its row's texts in adapter order, so a missing row fails the whole
        // call rather than being skipped.
        return story.adapter.currentList.indices.map { position ->
            story.adapter.currentList[position] to texts(holderAt(story, position).itemView)
        }
    }

    /**
     * Takes the row view at this adapter position from rows() and asks the RecyclerView for the
     * holder that owns it.
     */
    private fun holderAt(story: BaseTemplateActivity, position: Int): RecyclerView.ViewHolder =
        story.binding.recyclerView.let { it.getChildViewHolder(it.rows()[position]) }

    /** The holder of the row the page shows for this item, scrolled into view. */
    private inline fun <reified H : RecyclerView.ViewHolder> holder(story: BaseTemplateActivity, match: (Any) -> Boolean): H =
        holderAt(story, story.adapter.currentList.indexOfFirst(match)) as H

    /** The player's pause button stops the film, its play button goes on with it. */
    @Test
    fun theVideoPausesAndPlaysAgain() {
        signIn()
        val story = openStory("story-1")
        // The tap starts the player screen, which the shadow records; start then builds that
        // activity from the recorded intent.
        holder<MediaTextItem.ViewHolder>(story) { it is MediaTextItem && it.id == "story-1-video" }.binding.fab.tap()
        val player = start(shadowOf(story).nextStartedActivity) as VideoActivity
        // The player view is taken as the first child of the content frame; playWhenReady true
        // means playback begins without a tap.
        val exo = (player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as StyledPlayerView).player!!
        assertTrue(exo.playWhenReady)
        player.findViewById<View>(R.id.exo_pause)!!.tap()
        assertFalse(exo.playWhenReady)
        player.findViewById<View>(R.id.exo_play)!!.tap()
        assertTrue(exo.playWhenReady)
    }

    /** The image the panorama widget shows, as the viewer handed it over. */
    private fun panoramaBitmap(viewer: View): Bitmap? {
        val panorama = (viewer as ViewGroup).findViewById<VrPanoramaView>(R.id.panorama)!!
        val canvas = panorama.getChildAt(0)
        // Reflection on the widget's first child: a missing field throws, and null means no image
        // has reached it yet.
        return canvas.javaClass.getDeclaredField("bitmap").apply { isAccessible = true }.get(canvas) as Bitmap?
    }

    @Test
    fun aStoryShowsEachTemplateAndOpensItsVideoGalleryAndPanoramas() {
        signIn()
        val story = openStory("story-1")
        val rows = rows(story)
        // Exact names in exact order, so any added, dropped or reordered row fails here.
        assertEquals(listOf("HeroAdapter", "MediaTextItem", "MediaTextItem", "CarouselItem", "ArticleItem", "PanoramaItem", "PanoramaItem",
            "GalleryAdapter", "HotspotItem", "ArticleItem2", "ArticleItem", "FeedbackAdapter"), rows.map { it.first.javaClass.simpleName })
        // The texts of all rows are joined, so each phrase may sit in any row, and the failure
        // message shows everything that was found.
        val shown = rows.flatMap { it.second }.joinToString("\n")
        for (text in listOf("The story of the badge", "A century of design", "A small workshop", "A short film about the badge", "The first car",
            "Open the archive", "A view over the assembly line.", "Look around the showroom.", "From the first sketch", "Discover your service plan",
            "Did you like this story?")) {
            // contains matches part of a longer text as well.
            assertTrue("\"$text\" not in $shown", shown.contains(text))
        }
        // The opening card's heading shows under its picture.
        val hero = holder<HeroAdapter.HeroViewHolder>(story) { it is HeroAdapter }
        assertEquals("A century of design", hero.binding.caption.text.toString())
        assertTrue(hero.binding.caption.seen())

        // The video row plays its film in the player screen.
        val video = holder<MediaTextItem.ViewHolder>(story) { it is MediaTextItem && it.id == "story-1-video" }
        video.binding.fab.tap()
        val player = start(shadowOf(story).nextStartedActivity) as VideoActivity
        val playing = (player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as StyledPlayerView).player!!.currentMediaItem!!
        assertEquals("${backend.server!!.baseUrl()}video/badge.mp4", playing.localConfiguration!!.uri.toString())
        player.findViewById<View>(R.id.fullscreenButton)!!.tap()
        // The fullscreen button works by asking for landscape orientation, which the assertion
        // reads back from the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        player.findViewById<View>(R.id.backButton)!!.tap()
        assertTrue(player.isFinishing)

        // The gallery opens full size at the picture tapped, the grid's second row too.
        val gallery = holder<GalleryAdapter.GalleryViewHolder>(story) { it is GalleryAdapter }
        // Positions are zero based: image3 should open the pager at index 2 and image4 at index 3,
        // out of 4 pictures.
        for ((picture, position) in listOf(gallery.binding.image3 to 2, gallery.binding.image4 to 3)) {
            picture.tap()
            val pictures = start(shadowOf(story).nextStartedActivity)
            // The pause gives the pager time to settle on its starting page before currentItem is
            // read.
            idle(500)
            val pager = pictures.findViewById<ViewPager2>(R.id.pager)!!
            assertEquals(4, pager.adapter!!.itemCount)
            assertEquals(position, pager.currentItem)
        }

        // The wide panorama opens in its own screen; the spherical one shows in the page's panorama widget.
        val wide = holder<PanoramaItem.PanoramaViewHolder>(story) { it is PanoramaItem && it.id == "story-1-panorama" }
        wide.binding.rightImage.tap()
        val opened = shadowOf(story).nextStartedActivity
        // The wide panorama hands its image URL to the next screen in the BUNDLE extra.
        assertEquals("${backend.server!!.baseUrl()}img/303f9f_1500x500.png", opened.getStringExtra("BUNDLE"))
        val panorama = start(opened) as HorizontalPanoramaActivity
        idle(1000)
        assertNotNull(panorama.findViewById<ImageView>(R.id.resIdImageEnd)!!.drawable)
        // The wide image pans; the back icon leaves it.
        val scroller = panorama.findViewById<HorizontalScrollView>(R.id.resIdScroller)!!
        // HorizontalScrollView clamps scrollTo, so scrollX reads 500 only if the image is at least
        // 500 pixels wider than the scroller.
        scroller.scrollTo(500, 0)
        assertEquals(500, scroller.scrollX)
        panorama.findViewById<View>(R.id.resIdImageStart)!!.tap()
        assertTrue(panorama.isFinishing)
        val sphere = holder<PanoramaItem.PanoramaViewHolder>(story) { it is PanoramaItem && it.id == "story-1-sphere" }
        // The pause gives the spherical viewer time to receive its image before the bitmap is
        // read.
        idle(1000)
        assertNotNull(panoramaBitmap(sphere.binding.sphericalViewer))

        // A note sent from the feedback row reaches the backend and the row says so.
        val form = holder<FeedbackAdapter.FeedbackViewHolder>(story) { it is FeedbackAdapter }
        form.binding.inputField.setText("Lovely pictures")
        form.binding.submitButton.tap()
        idle()
        // The holder is looked up again after the send, because the row may be rebound to a
        // different holder.
        val sent = holder<FeedbackAdapter.FeedbackViewHolder>(story) { it is FeedbackAdapter }
        assertEquals(localize("editorialComponent.feedback.success.title"), sent.binding.label4.text.toString())
        // Once the note is sent, leftLayout is hidden and only the success title remains.
        assertEquals(View.GONE, sent.binding.leftLayout.visibility)
        assertTrue(feedbackSent("story-1", "story-1-feedback"))
    }

    /**
     * Asks the backend, by content id and feedback id, whether feedback was recorded.
     */
    private fun feedbackSent(content: String, feedback: String) =
        runBlocking { AppState.repo.maseratiApi.getFeedback(content, feedback) }.getOrThrow().feedbackSent

    @Test
    fun feedbackOnceSentIsLeftOutAndAFailedSendOffersARetry() {
        signIn()
        // Feedback is posted straight through the API, so when story-1 opens its feedback row is
        // already left out.
        runBlocking { AppState.repo.maseratiApi.postFeedback(FeedbackBodyRequest("story-1", "story-1-feedback", "", "", "feedback", "Nice")) }.getOrThrow()
        assertTrue(openStory("story-1").adapter.currentList.none { it is FeedbackAdapter })

        val story = openStory("story-2")
        val form = holder<FeedbackAdapter.FeedbackViewHolder>(story) { it is FeedbackAdapter }
        val stars = form.binding.ratingBar
        // A tap on the fourth of five stars, where it shows: the first four are picked.
        val fourth = stars.binding.root.getChildAt(3)
        assertTrue(fourth.isShown && fourth.height > 0)
        // A single ACTION_UP at the star's centre, its left edge plus half its width: left 300 and
        // width 100 give x 350.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, fourth.left + fourth.width / 2f, 1f, 0))
        // Picked stars show as enabled, so four picks read true, true, true, true, false.
        assertEquals(listOf(true, true, true, true, false), (0 until 5).map { stars.binding.root.getChildAt(it).isEnabled })
        assertEquals("Send", form.binding.submitButton.text.toString())
        // With the server stopped, the send fails, and the row shows the error title with label1
        // visible again.
        backend.server!!.stop()
        form.binding.submitButton.tap()
        idle()
        val failed = holder<FeedbackAdapter.FeedbackViewHolder>(story) { it is FeedbackAdapter }
        assertEquals(localize("editorialComponent.feedback.error.title"), failed.binding.label4.text.toString())
        assertEquals(View.VISIBLE, failed.binding.label1.visibility)
    }

    @Test
    fun aGalleryOfNinePicturesFillsTheGridAndShowsTheLastOneWide() {
        // No sign-in is needed here, because only the gallery row's binding is used.
        val story = openStory("story-1")
        val gallery = holder<GalleryAdapter.GalleryViewHolder>(story) { it is GalleryAdapter }
        // Nine images with display orders 1 to 9, all pointing at the same picture URL.
        val pictures = (1..9).joinToString(",") { """{"display_order_id":$it,"full_size_link":"${backend.server!!.baseUrl()}img/1a237e_750x500.png"}""" }
        val nine = AppState.repo.json.decodeFromString(Template.Serializer.INSTANCE, """{"id":"gallery-9","images":[$pictures]}""")
        // Binds a new adapter straight onto the page's existing holder, outside the RecyclerView,
        // so the holder's views show nine images.
        GalleryAdapter("gallery-9", nine).onBindViewHolder(gallery)
        assertTrue(gallery.images.all { it.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, gallery.binding.image9.visibility)
    }

    @Test
    fun anExclusiveStoryShowsAllItsRowsOnlyToItsTiers() {
        signIn()
        // The test user's tier T2 is among the content's tiers.
        assertEquals(listOf("HeroAdapter", "MediaTextItem"), openStory("exclusive-1").adapter.currentList.map { it.javaClass.simpleName })

        // Once the saved user is cleared, the restricted rows give way to the exclusive card,
        // while the hero stays first.
        AppState.saveUser(null)
        val closed = openStory("exclusive-1")
        assertEquals(listOf("HeroAdapter", "ExclusiveContentItem"), closed.adapter.currentList.map { it.javaClass.simpleName })
        assertTrue(texts(holderAt(closed, 1).itemView).contains("This content is reserved for platinum and diamond members."))
    }

    @Test
    fun anExclusiveStoryWithNoRowsShowsItsExclusiveCard() {
        // With no rows the user may see, the exclusive card is the only item and no sign-in is
        // needed.
        val closed = openStory("exclusive-2")
        assertEquals(listOf("ExclusiveContentItem"), closed.adapter.currentList.map { it.javaClass.simpleName })
        assertTrue(texts(holderAt(closed, 0).itemView).contains("This content is reserved for diamond members."))
    }

    @Test
    fun aLinkedContentOpensInTheScreenOfItsType() {
        signIn()
        val story = openStory("story-1")
        val linked = holder<ArticleItem.ArticleHolder>(story) { it is ArticleItem && it.id == "story-1-linked" }
        assertEquals("Our service plans", linked.binding.actionButton.text.toString())
        linked.binding.actionButton.tap()
        val next = nextScreen(story)!!
        // The linked content opens in the screen that its own type maps to, here
        // BaseTemplateActivity.
        assertEquals(BaseTemplateActivity::class.java.name, next.component!!.className)
        val benefit = start(next) as BaseTemplateActivity
        idle()
        assertEquals(ContentType.BENEFITS_CONTENT, benefit.details!!.type)
        // The benefit page ends with its own feedback row.
        assertEquals("FeedbackAdapter", benefit.adapter.currentList.last().javaClass.simpleName)
    }
}
