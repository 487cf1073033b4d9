/*
 * Shows a colour story as a scratch card. After layout it loads the story's line-art image as the
 * scratchable cover, falling back to a bundled burst bitmap, then fills the texts and loads the
 * story's sideOn image beneath the cover. Each resume replays a timed flicker of the cover with
 * sounds before scratching is enabled. Scratch progress drives a progress bar; once the cover is
 * revealed, tapping that bar switches to the footer and starts a loop that tints and raises random
 * overlay tiles. Timed work on cueHandler runs on the main looper and is cleared in onDestroy.
 */
package it.maserati.customerapp.ui.colorstory

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.core.os.postDelayed
import androidx.core.view.isVisible

import app.analytics.AnalyticsTracker
import app.ids.AppState
import app.ids.DrawableIds
import app.ids.SoundEffects
import app.location.SoundPlayer
import app.location.finishWithResult
import app.location.fadeInFromBelow
import app.location.fromHtml2
import app.location.localize
import app.location.localizeWithPlaceholders
import app.location.orDefault
import app.ui.binding.ScratchCouponBinding
import app.ui2.PermissionActivity

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.ui.customview.scratchview.ScratchImageView

import java.util.Random

/**
 * bindContent registers this activity as the scratch view's reveal listener, which is how
 * onScratchProgress and onRevealed get called.
 */
class ColorStoryActivity : PermissionActivity(6), ScratchImageView.RevealListener {

    /**
     * Read lazily, on first use in loadRevealImage. On API 33+ the typed getSerializableExtra is
     * used, below it a safe cast, so a missing or differently typed extra gives null and no image
     * is loaded.
     */
    private val storyBundle :ContentDetails? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("BUNDLE",ContentDetails::class.java)
        } else {
            intent.getSerializableExtra("BUNDLE") as? ContentDetails
        }
    }

    /**
     * Only the most recently started player is kept; loadBackgroundImage checks it to decide
     * whether to enable scratching.
     */
    private var soundPlayer: SoundPlayer? = null
    private var colorValue = 0
    private var hexColor: String? = null
    private val cueHandler = Handler(Looper.getMainLooper())
    private val binding by lazy { ScratchCouponBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Scratching stays off until the background image loads while no sound is playing, or
        // until the cue timeline reaches showHelpLabel.
        setInteractive(false)

        // Deferred with post so the image request sizes and the scaling in bindContent use the
        // scratch view's laid-out width and height rather than zero.
        binding.scratchImage.post {
            loadRevealImage()
        }

        binding.toolbar.setOnStartIconClickListener {
            onBackPressed()
        }

    }

    /**
     * Each call tints one overlay tile, moves it to the end of the child list so it draws on top,
     * shows it, then posts itself again on cueHandler, repeating until onDestroy clears that
     * handler.
     */
    private fun revealRandomTile() {
        val random = Random()
        // The bound leaves out the last index, so the tile just moved to the end is not picked on
        // the next run; the layout needs at least two children.
        val randomInt = random.nextInt(binding.overlayLayout.childCount - 1)
        val imageView = binding.overlayLayout.getChildAt(randomInt)

        // Colour codes without an alpha channel get a fixed translucent alpha; a malformed code leaves the tile as it is
        if (hexColor?.trim()?.let { it.length > 6 } == true) {
            runCatching { (imageView as ImageView).setColorFilter(Color.parseColor("#${hexColor?.trim()}")) }
        } else {
            // For example 1A2B3C is parsed as #681A2B3C; runCatching also swallows a child that is
            // not an ImageView.
            runCatching { (imageView as ImageView).setColorFilter(Color.parseColor("#68${hexColor?.trim()}")) }
        }

        binding.overlayLayout.removeViewAt(randomInt)
        binding.overlayLayout.addView(imageView)

        // Delay to the next run is 300 plus 0 to 1699, so between 300 and 1999 ms.
        val percentage = 300 + random.nextInt(1700)
        imageView.visibility = View.VISIBLE

        cueHandler.postDelayed(percentage.toLong()) {
            revealRandomTile()
        }
    }

    private fun dimScratchImage() {
        binding.scratchImage.alpha = 0.2f
    }

    private fun playAmbientCue() {
        playSound(SoundEffects.ambientSound)
        binding.scratchImage.alpha = 1F
    }

    private fun setInteractive(enabled: Boolean) {
        binding.run {
            scratchImage.isEnabled = enabled
            scratchImage.scratchable = enabled
            scratchImage.isClickable = enabled
            divider.isVisible = !enabled
        }
    }

    private fun showHelpLabel() {
        binding.tertiaryText.isVisible = true
        setInteractive(true)
    }

    /**
     * Because playSound stops the current player, the ambient player from the first call is
     * stopped by the second, leaving the reveal sound as the tracked one.
     */
    private fun playIntroCue() {
        playSound(SoundEffects.ambientSound)
        playSound(SoundEffects.revealSound)
        binding.scratchImage.alpha = 1F
    }

    /**
     * Errors are ignored and leave interaction as it is; on success scratching is enabled only if
     * the tracked sound is not playing, and a null player counts as not playing.
     */
    private fun loadBackgroundImage(story: ContentDetails) {
        val request = ImageRequest.Builder(this)
            .data(story.sideOn)
            .size(binding.scratchImage.width, binding.scratchImage.height)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?){

                }

                override fun onError(error: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                    binding.scratchImage.setImageBitmap((result as BitmapDrawable).bitmap)
                    setInteractive(soundPlayer?.isPlaying() != true)
                }

            })
            .build()
            Coil.imageLoader(this@ColorStoryActivity).enqueue(request)
    }

    /**
     * The page view is recorded even when no bundle is present.
     */
    private fun loadRevealImage() {
        trackPage(storyBundle)
        // allowHardware(false) asks Coil for a software bitmap, which bindContent scales and hands
        // to the scratch view; results reach bindContent on the UI thread.
        storyBundle?.let { story ->
            val request = ImageRequest.Builder(this@ColorStoryActivity)
                .data(story.lineArt)
                .allowHardware(false)
                .size(binding.scratchImage.width, binding.scratchImage.height)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?)  = Unit

                    override fun onError(error: Drawable?)  = Unit

                    override fun onSuccess(result: Drawable) {
                        runOnUiThread {
                            bindContent(story, (result as BitmapDrawable).bitmap)
                        }
                    }

                })
                .build()


            Coil.imageLoader(this).enqueue(request)
        }
    }

    /**
     * Called on every resume and timed from that moment: bright at 400, dim at 500, bright at 600,
     * dim at 700, bright at 1200, dim at 1300, intro sounds at 1400, help text and scratching at
     * 1500 ms.
     */
    private fun scheduleCues() {
        setInteractive(false)
        cueHandler.postDelayed(400) {
            playAmbientCue()
        }
        cueHandler.postDelayed(500) {
            dimScratchImage()

        }
        cueHandler.postDelayed(600) {
            playAmbientCue()

        }
        cueHandler.postDelayed(700) {
            dimScratchImage()
        }

        cueHandler.postDelayed(1200) {
            playAmbientCue()
        }
        cueHandler.postDelayed(1300) {
            dimScratchImage()

        }
        cueHandler.postDelayed(1400) {
            playIntroCue()

        }
        cueHandler.postDelayed(1500) {
            showHelpLabel()

        }
    }

    /**
     * Stops the previous player before replacing it, so only one player is tracked at a time.
     */
    private fun playSound(
        resId: Int,
        listener: MediaPlayer.OnCompletionListener? = null,
        loop: Boolean = false
    ) {
        soundPlayer?.stop()
        soundPlayer = SoundPlayer(this, resId, loop, listener)
        soundPlayer!!.play()
    }

    override fun onResume() {
        super.onResume()
        scheduleCues()
    }

    /**
     * Uses a new main-looper Handler per call, so its work is not cleared by onDestroy's cleanup
     * of cueHandler.
     */
    class SchedulerHolder {
        companion object {
            fun schedule(
                withDelay: Long,
                process: () -> Unit
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    process.invoke()
                }, withDelay)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, which ends the tile loop and any remaining
        // cue steps.
        cueHandler.removeCallbacksAndMessages(null)
        soundPlayer = null
    }

    /**
     * Each field falls back to "NA" through orDefault when the story or the value is missing.
     */
    private fun trackPage(story: ContentDetails?) {
        AnalyticsTracker.sendExperienceEvent(
            this,
            pageScreen().name,
            mapOf(
                "id" to story?.contentId.orDefault { "NA" },
                "type" to story?.type?.wireName.orDefault { "NA" },
                "title" to story?.title.orDefault { "NA" }
            ),
            nestContent = true
        )
    }

    /**
     * Loads the background only after the texts and cover are in place.
     */
    private fun bindContent(story: ContentDetails, bitmap: Bitmap?) {
        hexColor = story.colourCode
        // Default cover, replaced below by the line art scaled to the view's size when a bitmap is
        // given.
        var colorBitmap = BitmapFactory.decodeResource(resources, DrawableIds.burst_color_bkg)
        binding.statusText.text = localize("colourstory.touchMe.title")
        binding.primaryText.text = story.colourMeaning?.fromHtml2()
        // Uses the translated name, else the Italian name, else an empty string.
        binding.secondaryText.text = story.colourNameTranslated.orDefault { story.colourNameItalian ?: "" }.fromHtml2()

        binding.scratchImage.let {
            it.setRevealListener(this@ColorStoryActivity)
            bitmap?.let {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    it,
                    binding.scratchImage.width,
                    binding.scratchImage.height,
                    true
                )
                if (scaledBitmap != null) {
                    colorBitmap = scaledBitmap
                }
            }
            it.setScratchBitmap(colorBitmap)
            it.isEnabled
            it.maxPercentage = maxPercentage
        }
        binding.button.run {
            setOnClickListener {
                onBackPressed()
            }
            text = localize("colourstory.end.returnButton.title")
        }
        // The placeholder is the full model description of the first user vehicle whose family
        // matches the story's, or null with no user or no match.
        binding.tertiaryText.text = localizeWithPlaceholders("colourstory.help.title",
            AppState.getUser()?.vehicles?.find { it.family == story.modelFamily }?.modelDescriptionFull)

        // parseColor throws if the code is not a valid 6- or 8-digit hex value; the previous value is kept then.
        colorValue = try {
            Color.parseColor("#${story.colourCode?.trim()}")
        } catch (e: IllegalArgumentException) {
            colorValue
        }
        loadBackgroundImage(story)
    }

    private var maxPercentage = 33.3f
    fun pageScreen(): AnalyticsTracker.PageScreen = AnalyticsTracker.PageScreen.StoryColorScreen

    /**
     * At zero or less the help text shows and the bar hides; above zero the reverse. Progress is
     * visibleAmount times maxPercentage/10, so 5 gives 16.65.
     */
    override fun onScratchProgress(siv: ScratchImageView, visibleAmount: Float) {
        if (visibleAmount <= 0) binding.tertiaryText.visibility = View.VISIBLE
        if (visibleAmount > 0) binding.progressBar.visibility = View.VISIBLE
        binding.tertiaryText.isVisible = visibleAmount <= 0
        binding.progressBar.isVisible = visibleAmount > 0
        binding.progressBar.progress = (visibleAmount * (maxPercentage/10)).toFloat()
    }

    /**
     * Shows the status text after one second, starts the pulse and makes the progress bar a
     * tappable control leading to the footer.
     */
    override fun onRevealed(iv: ScratchImageView) {
        Handler(Looper.getMainLooper()).postDelayed(
            { binding.statusText.visibility = View.VISIBLE },
            1000
        )
        binding.pulseView.visibility = View.VISIBLE
        binding.pulseView.startPulse(2.2f, 1500)
        binding.progressBar.isClickable = true
        binding.progressBar.isFocusable = true
        binding.progressBar.setOnClickListener {
            // Acts only while footerLayout is the next view, so the tap that shows the footer
            // starts the tile loop and later taps do nothing.
            if(binding.switcher.nextView == binding.footerLayout) {
                binding.switcher.showNext()
                binding.footerLayout.alpha = 1f
                revealRandomTile()
                binding.primaryText.postDelayed({
                    binding.primaryText.visibility = View.VISIBLE
                    binding.primaryText.fadeInFromBelow(500)
                }, 1500)
                binding.button.fadeInFromBelow(6000)
            }
        }
    }

    /**
     * Locks portrait orientation, then finishes through finishWithResult; the toolbar icon and the
     * end button route here too.
     */
    override fun onBackPressed() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        finishWithResult()
    }

}
