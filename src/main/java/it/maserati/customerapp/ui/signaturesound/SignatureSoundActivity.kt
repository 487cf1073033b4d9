/*
 * Runs a press-and-hold screen that steps through the enabled video contents of a ContentDetails,
 * one content per completed hold. Content comes from the launching intent's serialized bundle; if
 * that is missing, it is fetched by id through the view model, and refresh stores it, starts the
 * current video and binds its texts. Pressing the button starts a circular reveal, a sound and a
 * 4500 ms progress fill, and the progress bar's completion callback starts a repeating vibration.
 * Releasing at full progress advances index, hides the controls for four seconds, and then either
 * loads the next video or, after the last one, launches the finish screen, whose OK result closes
 * this one.
 */
package it.maserati.customerapp.ui.signaturesound

import app.analytics.AnalyticsTracker
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.binding.VehicleDetailBinding
import app.ids.DrawableIds
import app.ids.SoundEffects
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.ui.customview.CircleProgressBar
import kotlin.math.hypot
import kotlin.math.max
import app.location.ActivityResultHandler
import app.location.fadeInFromBelow
import app.location.finishWithResult
import app.location.fromHtml2
import app.location.loadImageInto
import app.location.localize
import app.location.observeActivityData
import app.location.orDefault
import app.ui2.PermissionActivity
import viewmodel.StoryTemplateViewModel

class SignatureSoundActivity : PermissionActivity(), CircleProgressBar.CompletionListener {

    private val binding by lazy { VehicleDetailBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<StoryTemplateViewModel>()

    /**
     * Read once from the launching intent. bundle is null when the extra is absent or is not a
     * ContentDetails, which sends onCreate to loadBundle.
     */
    private val signatureId by lazy { intent.getStringExtra("id") }
    private val backgroundUrl by lazy { intent.getStringExtra("background") }
    private val bundle by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("BUNDLE", ContentDetails::class.java)
        else
            @Suppress("DEPRECATION") intent.getSerializableExtra("BUNDLE") as? ContentDetails
    }

    /**
     * Waveform timings in ms: no delay, 200 on, 500 off. vibrate passes repeat index 0, so the
     * pattern loops until vibrator.cancel runs on release.
     */
    private val vibrationPattern = longArrayOf(0, 200, 500)
    private lateinit var vibrator: Vibrator
    /**
     * Position in enabledVideoContents. It advances once per completed hold.
     */
    private var index = 0

    private var contentDetails: ContentDetails? = null

    private var mediaPlayer: MediaPlayer? = null
    private var collapseAnimator: Animator? = null
    private var revealAnimator: Animator? = null

    /**
     * Shared handler used only for the delayed progress-bar restart, and ACTION_DOWN clears all of
     * its callbacks. The 500 ms and four-second delays post on their own Handler instances, so
     * that clear does not touch them.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val navigator = ActivityResultHandler(this)

    val screenType: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.SignatureContentScreen

    //// LifeCycle ////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setOnStartIconClickListener { onBackPressed() }

        // Serialized content is used at once. Otherwise contentDetails is filled only when the
        // fetch returns, and until then the touch path sees null content.
        bundle?.let { refresh(it) } ?: loadBundle()

        binding.image.loadImageInto(backgroundUrl)
        // After 500 ms the background image gives way to the video view, whether or not the
        // content has loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoView.visibility = View.VISIBLE
            binding.image.visibility = View.GONE
        }, 500)

        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else
            @Suppress("DEPRECATION") getSystemService(VIBRATOR_SERVICE) as Vibrator

        setupTouchListener()
        setupInitialSubtitle()

        binding.progressBar.setListener(this)
        binding.subtitleText.text = localize("grandTour.values.circleButton.pressAndHold.title")

        // The finish screen is launched through navigator, and an OK result from it closes this
        // screen too.
        navigator.observe(this) {
            if (it?.resultCode == RESULT_OK)
                onBackPressed()
        }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    //// Listeners ////

    override fun onComplete() {
        // Called through the listener set in onCreate. The vibration repeats until touch up
        // cancels it, and the subtitle switches to the release prompt.
        vibrate()
        binding.pulse.startPulse(1.3f, 500)
        binding.subtitleText.text = localize("grandTour.values.circleButton.release.title")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.fab.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startRevealAnimation()
                playSound()
                animateTextIn()

                binding.fab.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_vehicle_detail_fab_pressed))

                // Drops a pending scheduleProgressAnimation restart so it cannot fire during the
                // hold, then animates the bar toward 100 over 4500 ms.
                handler.removeCallbacksAndMessages(null)
                binding.progressBar.cancelAnimations()
                binding.progressBar.setProgressWithAnimation(100f, 4500)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                startCollapseAnimation()
                mediaPlayer?.release()
                vibrator.cancel()

                binding.fab.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_vehicle_detail_fab_release))

                // Exact 100f check: only a hold that lasted until the fill reached 100 counts, and
                // an early release schedules the restart instead. With three contents, completed
                // holds move index from 0 to 1 and from 1 to 2, each loading the next video, and
                // then from 2 to 3, which equals the size and launches the finish screen.
                if (binding.progressBar.progress == 100f) {
                    index++

                    setupInitialSubtitle()

                    // also returns the non-null size, so the elvis runs setupVideo only when
                    // contents remain or when contentDetails or its list is null.
                    contentDetails?.enabledVideoContents
                        ?.size?.takeIf { it == index }?.also {
                            mediaPlayer?.release()
                            binding.videoView.stopPlayback()
                            val finishIntent = Intent(this, FinishSignatureSoundActivity::class.java)
                                .putExtra("id", intent.getStringExtra("id") ?: "")

                            navigator.launch(finishIntent)
                        }
                        ?: setupVideo()
                } else {
                    scheduleProgressAnimation()
                }

                // Runs on every release, so the bar drains back to 0 in 200 ms whatever the
                // outcome.
                binding.progressBar.setProgressWithAnimation(0f, 200)
            }

            true
        }
    }

    //// Animations ////

    private fun startRevealAnimation() {
        if (collapseAnimator?.isRunning == true)
            collapseAnimator?.cancel()

        // Centre of the fab in window coordinates, the origin of the reveal.
        val startX = IntArray(2).also {
            binding.fab.getLocationInWindow(it)
        }.let { it[0] + binding.fab.measuredWidth / 2 }

        val startY = IntArray(2).also {
            binding.fab.getLocationInWindow(it)
        }.let { it[1] + binding.fab.measuredHeight / 2 }

        // Diagonal of the root: for example, 1080 by 1920 gives about 2202 px.
        val revealRadius = hypot(binding.root.width.toDouble(), binding.root.height.toDouble()).toInt()

        revealAnimator = ViewAnimationUtils.createCircularReveal(
            /* view = */ binding.overlayLayout,
            /* centerX = */ startX,
            /* centerY = */ startY,
            /* startRadius = */ 0f,
            /* endRadius = */ revealRadius.toFloat()
        )

        revealAnimator?.duration = 800

        binding.overlayLayout.visibility = View.VISIBLE

        revealAnimator?.start()
    }

    private fun startCollapseAnimation() {
        // A release during the reveal cancels it, so the collapse starts from its own full radius.
        if (revealAnimator?.isRunning == true)
            revealAnimator?.cancel()

        // Kept visible while the circle shrinks; the end listener hides it.
        binding.overlayLayout.visibility = View.VISIBLE

        val startX = IntArray(2)
            .also { binding.fab.getLocationInWindow(it) }
            .let { it[0] + binding.fab.measuredWidth / 2 }

        val startY = IntArray(2)
            .also { binding.fab.getLocationInWindow(it) }
            .let { it[1] + binding.fab.measuredHeight / 2 }
        // Collapse starts from the larger side, for example 1920 for 1080 by 1920, not from the
        // reveal's diagonal.
        val endRadius = max(binding.root.width, binding.root.height)

        binding.pulse.stopPulse()

        collapseAnimator = ViewAnimationUtils.createCircularReveal(
            /* view = */ binding.overlayLayout,
            /* cx = */ startX,
            /* cy = */ startY,
            /* startRadius = */ endRadius.toFloat(),
            /* endRadius = */ 0f
        )

        collapseAnimator?.duration = 400

        collapseAnimator?.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // Also runs when a new press cancels the collapse, because Animator.cancel notifies
            // onAnimationEnd too. By then index may have advanced, so the next content's texts are
            // bound while hidden at alpha 0.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                binding.overlayLayout.visibility = View.GONE
                bindTexts()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        collapseAnimator?.start()
    }

    private fun animateTextIn() {
        // Staggered fades for texts that bindTexts left at alpha 0.
        binding.titleText.fadeInFromBelow(850)
        binding.captionText.fadeInFromBelow(850)
        binding.statusText.fadeInFromBelow(950)
    }

    //// Utils ////

    // Hides the button and its controls, then shows them again after a delay
    private fun setupInitialSubtitle() {
        binding.fab.hide()
        binding.progressBar.visibility = View.INVISIBLE
        binding.subtitleText.visibility = View.INVISIBLE
        binding.subtitleText.text = localize("grandTour.values.circleButton.pressAndHold.title")
        // Posted on a new Handler, so the shared handler's clear on press does not remove it.
        Handler(Looper.getMainLooper()).postDelayed({ onHoldComplete() }, 4000)
    }

    private fun onHoldComplete() {
        binding.fab.show()
        // Starts the 3000 ms countdown to the progress bar's startAnimation(0L).
        scheduleProgressAnimation()
        binding.progressBar.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
    }

    private fun scheduleProgressAnimation(): Boolean {
        // Returns whether the runnable was queued; the callers ignore the result.
        return handler.postDelayed({
            binding.progressBar.startAnimation(0L)
        }, 3000)
    }

    private fun bindTexts() {
        binding.titleText.alpha = 0f
        // runCatching turns an out-of-range index, as after the last hold, into null text instead
        // of an exception.
        binding.titleText.text = runCatching { contentDetails?.enabledVideoContents?.get(index)?.descriptionHead }.getOrNull()?.fromHtml2()

        binding.captionText.alpha = 0f
        binding.captionText.text = runCatching { contentDetails?.enabledVideoContents?.get(index)?.descriptionBody }.getOrNull()?.fromHtml2()

        binding.statusText.alpha = 0f
        binding.statusText.text = runCatching { contentDetails?.enabledVideoContents?.get(index)?.descriptionTail }.getOrNull()?.fromHtml2()
    }

    private fun playSound() {
        // Each press replaces any previous player, and touch up also releases it.
        mediaPlayer?.release()

        mediaPlayer = MediaPlayer.create(this, SoundEffects.signature_sound)
        mediaPlayer?.start()
    }

    private fun vibrate() {
        vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, 0))
    }

    //// Data ////

    private fun loadBundle() {
        // Without an id nothing is loaded, and contentDetails stays null.
        val id = signatureId ?: return

        viewModel.getDetails(id).observeActivityData(this) {
            refresh(it)
        }
    }

    private fun refresh(data: ContentDetails) {
        updateAnalytics(data)
        // Stored before setupVideo and bindTexts because both read contentDetails at the current
        // index.
        contentDetails = data
        setupVideo()
        bindTexts()
    }

    private fun setupVideo() {
        binding.videoView.apply {
            setVideoURI(contentDetails?.enabledVideoContents?.get(index)?.video?.let { Uri.parse(it) })
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            setOnErrorListener { _, _, _ -> true }
            // Restarts on completion, so the current video loops until setupVideo runs again.
            setOnCompletionListener {
                binding.videoView.resume()
                binding.videoView.start()
            }

            start()
        }
    }

    //// Analytics ////

    private fun updateAnalytics(data: ContentDetails?) {
        // Each missing field is sent as "NA".
        val params = mapOf(
            "id" to data?.contentId.orDefault { "NA" },
            "type" to data?.type?.wireName.orDefault { "NA" },
            "title" to data?.title.orDefault { "NA" },
        )

        AnalyticsTracker.sendExperienceEvent(
            context = this,
            screenName = screenType.name,
            contentData = params,
            nestContent = true
        )
    }
}
