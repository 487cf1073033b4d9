/*
 * Shows a closing screen built from the ContentDetails held in SessionStore: a subtitle, a cover
 * image and two lists of AvContent split by partitionByEnabled. Touches on contentLayout go to a
 * GestureDetector driven by SoundGestureHelper. When that helper reports onRevealed, the subtitle
 * fades out, and then contentLayout and bottomSpacer shrink to zero height. Scrolling the
 * NestedScrollView sets captionText's alpha from its on-screen top and scrollThreshold. Back,
 * whether from the toolbar or the system, finishes with RESULT_OK.
 */
package it.maserati.customerapp.ui.signaturesound

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenIds
import app.ids.StyleRes
import app.location.fadeInFromBelow
import app.location.fadeOutAndSlideUp
import app.location.fromHtml2
import app.location.loadImageInto
import app.location.setLocalizedTextViewText
import app.repository.model.SessionStore
import app.ui.binding.DetailScreenBinding3
import app.ui.binding.ImageRowBinding
import app.ui2.PermissionActivity
import it.maserati.customerapp.repository.model.AvContent
import it.maserati.customerapp.repository.model.ContentDetails

class FinishSignatureSoundActivity : PermissionActivity() {
    private val binding by lazy { DetailScreenBinding3.inflate(layoutInflater) }
    private lateinit var gestureScanner: GestureDetector
    private var signatureSoundItem: ContentDetails? = null
    /**
     * Set near the end of onCreate from DimenIds.titleFadeDistance and used as the divisor for the
     * caption alpha.
     */
    private var scrollThreshold = 0

    companion object

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onGestureTouch(view: View?, event: MotionEvent): Boolean {
        return gestureScanner.onTouchEvent(event)
    }

    private fun onContentScrolled(
        view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Check if we need to update the title alpha.
        val location = intArrayOf(0, 0)
        // getLocationOnScreen writes x into index 0 and y into index 1.
        binding.captionText.getLocationOnScreen(location)

        // Example with threshold 200: a top at 50 gives alpha 0.25. A top at 300 clamps to 200,
        // giving alpha 1. A top above the screen clamps to 0, giving alpha 0.
        var topOfHeader = location[1].toFloat()
        if (topOfHeader < 0) {
            topOfHeader = 0f
        } else if (topOfHeader > scrollThreshold) {
            // text appears at threshold and stays there
            topOfHeader = scrollThreshold.toFloat()
        }
        binding.captionText.alpha = topOfHeader / scrollThreshold
    }

    private fun updateHeaderHeight(animation: ValueAnimator) {
        // The cast holds because the animators that call this are created with
        // ValueAnimator.ofInt.
        val animatedValue = animation.animatedValue as Int
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = animatedValue
        // Assigning layoutParams back requests a layout pass, so the new height takes effect on
        // each animation frame.
        binding.contentLayout.layoutParams = layoutParams
    }

    private fun updateSectionHeight(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        val layoutParams = binding.bottomSpacer.layoutParams
        layoutParams.height = animatedValue
        // Same approach as updateHeaderHeight, applied to bottomSpacer.
        binding.bottomSpacer.layoutParams = layoutParams
    }

    private fun populateContent() {
        val dealer = SessionStore.instance.dealer
        binding.subtitleText.text = dealer?.endingMessage?.fromHtml2()
        signatureSoundItem = dealer
        binding.logoImage.loadImageInto(dealer?.coverImage)
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.fadeInFromBelow()
        binding.lineAnimation.visibility = View.VISIBLE
        binding.lineAnimation.start()

        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The pair's first list feeds recyclerView in the alt style and controls titleText. The
        // second list feeds listView and controls footerText. INVISIBLE keeps each header's space.
        // If dealer is null, neither list gets an adapter.
        dealer?.partitionByEnabled()?.also {
            binding.footerText.visibility =
                if (it.second.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            binding.titleText.visibility =
                if (it.first.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            binding.listView.adapter = SignatureSoundAdapter(
                signatureSoundValueItemList = it.second,
                context = this,
            )
            binding.recyclerView.adapter = SignatureSoundAdapter(
                signatureSoundValueItemList = it.first,
                context = this,
                useAltStyle = true
            )
        }
        // With nested scrolling off, both lists scroll together with the outer NestedScrollView.
        binding.listView.setNestedScrollingEnabled(false)
        binding.recyclerView.setNestedScrollingEnabled(false)
    }

    override fun onBackPressed() {
        // Both back paths, the system one and the toolbar icon through onBackClick, end here with
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setOnStartIconClickListener { onBackClick(it) }

        populateContent()

        val gestureDetectorListener = SoundGestureHelper()
        // Only onRevealed acts; reset, cancel and dismiss are ignored.
        gestureDetectorListener.setListener(object : SoundGestureHelper.Listener {
            override fun onReset() { }
            override fun onCancelled() { }
            override fun onDismissed() { }
            override fun onRevealed() {
                // Animate from 'before' to 'after' revealed state
                binding.headerImage.alpha = 1f
                binding.subtitleText.fadeOutAndSlideUp(duration = 300L, listener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                    // The heights collapse only after the subtitle fade ends. Both shrink from
                    // their current measured height to 0 over 300 ms, and only the header uses a
                    // decelerating curve. The caption becomes visible at once, with its alpha
                    // still driven by scrolling.
                    override fun onAnimationEnd(animation: Animator) {
                        val headerAnim =
                            ValueAnimator.ofInt(binding.contentLayout.measuredHeight, 0)
                        headerAnim.addUpdateListener { updateHeaderHeight(it) }
                        headerAnim.interpolator = DecelerateInterpolator()
                        headerAnim.duration = 300
                        headerAnim.start()

                        val sectionAnim =
                            ValueAnimator.ofInt(binding.bottomSpacer.measuredHeight, 0)
                        sectionAnim.addUpdateListener { updateSectionHeight(it) }
                        sectionAnim.duration = 300
                        sectionAnim.start()

                        binding.captionText.visibility = View.VISIBLE
                    }
                })
            }
        })
        // gestureScanner is lateinit and must be assigned before the touch listener below can
        // receive events.
        gestureScanner = GestureDetector(this, gestureDetectorListener)

        // Returning the detector's result tells the view whether the touch was consumed.
        binding.contentLayout.setOnTouchListener { v, event -> onGestureTouch(v, event) }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onContentScrolled(
                v, scrollX, scrollY, oldScrollX, oldScrollY
            )
        })
        scrollThreshold = resources.getDimensionPixelSize(DimenIds.titleFadeDistance)
        binding.captionText.setLocalizedTextViewText("grandTour.values.screentitle.title")
        binding.footerText.setLocalizedTextViewText("grandTour.values.sectionheader.unlocked.title")
        binding.titleText.setLocalizedTextViewText("grandTour.values.sectionheader.comingsoon.title")
    }

    /**
     * Binds AvContent rows for both lists. useAltStyle picks the dimmed style used for the pair's
     * first list.
     */
    class SignatureSoundAdapter(
        private var signatureSoundValueItemList: List<AvContent>,
        listener: OnItemClickListener? = null,
        private val context: Context,
        private val useAltStyle: Boolean = false
    ) : RecyclerView.Adapter<SignatureSoundAdapter.ViewHolder>() {

        interface OnItemClickListener

        class ViewHolder(private val itemRow: ImageRowBinding) : RecyclerView.ViewHolder(itemRow.root) {
            // Item clicks have no action.
            private fun onItemClick(view: View) {
            }

            fun bind(soundValueItem: AvContent, useAltStyle: Boolean) {
                // leftImage shows unless enabled is exactly true, so both false and null show it.
                itemRow.leftImage.visibility =
                    if (soundValueItem.enabled == true) View.GONE else View.VISIBLE
                itemRow.rightImage.loadImageInto(soundValueItem.thumbnail)
                itemRow.label.text = soundValueItem.title?.fromHtml2()
                // Both branches set the text style and alpha, because a recycled holder may still
                // carry the other style.
                if (useAltStyle) {
                    itemRow.label.setTextAppearance(StyleRes.altTextStyle)
                    itemRow.rightImage.alpha = 0.4f
                } else {
                    itemRow.label.setTextAppearance(StyleRes.textStyle)
                    itemRow.rightImage.alpha = 1f
                }
                itemRow.root.setOnClickListener { onItemClick(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The same useAltStyle flag applies to every row of this adapter.
            holder.bind(signatureSoundValueItemList[position], useAltStyle)
        }

        override fun getItemCount() = signatureSoundValueItemList.size
    }
}
