/*
 * Draws a row of star images inside an inflated root and lets the user choose a rating by touch.
 * Assigning totalStars or selectedStars rebuilds the whole row. The rebuild creates one ImageView
 * per star, enables the first selectedStars of them, and then reapplies the starPadding margins.
 * Lifting a finger sets selectedStars from the touch position, then reports the value to the
 * single registered listener.
 */
package it.maserati.customerapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ui.binding.SingleRootBinding
import app.ids.LayoutIds
import app.ids.ViewAttrs

class MaseratiRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Declared before the star properties so that binding.root exists when their setters run from
     * the init block.
     */
    val binding : SingleRootBinding = SingleRootBinding.inflate(LayoutInflater.from(context), this, true)
    var  totalStars : Int = 5
        set(value)  {
            field = value
            rebuildStars()
        }
    var  selectedStars : Int = 0
        set(value)  {
            field = value
            rebuildStars()
        }
    private var starPadding : Int = 20
    private var ratingListener: OnRatingBarChangeListener? = null
    /**
     * Each attribute assignment starts its own rebuild; a missing max attribute yields 0 stars, so
     * no star is drawn.
     */
    init {
        setOnTouchListener { v, event -> onTouchRating(v, event) }
        context.theme.obtainStyledAttributes(attrs, ViewAttrs.ratingbar, 0, 0).apply {
            try {
                totalStars = getInt(ViewAttrs.max,0)
                selectedStars = getInt(ViewAttrs.current,0)
                setStarPadding(getDimension(ViewAttrs.star_margin,20f).toInt())
            } finally {
                recycle()
            }
        }
        rebuildStars()

    }
    private fun onTouchRating(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val xPos = event.x
            val width = width.toFloat()
            // Example: with width 500 and 5 stars, a touch at x 230 gives 230/500*5 = 2.3, which
            // truncates to 2, plus 1 = rating 3. A touch at x 500 gives 6, which is capped to 5.
            // When isRtl is true, the distance is measured from the right edge.
            val point = if (isRtl) width - xPos else xPos
            // Star index under the touch point, counted from 1
            val rating = ((point / width * totalStars.toFloat()).toInt() + 1).coerceAtMost(totalStars)
            // Set before notifying, so a listener that reads selectedStars sees the new value and
            // the rebuilt row.
            selectedStars = rating
            notifyRatingChanged(rating)
            performClick()
        }
        return true
    }
    fun interface OnRatingBarChangeListener{
        fun onRatingChanged(ratingBar: MaseratiRatingBar, rating: Int)
    }
    private fun notifyRatingChanged(rating: Int) {
       ratingListener?.onRatingChanged(this@MaseratiRatingBar, rating)
    }
    private fun setStarPadding(i: Int) {
        starPadding = i
        applyStarMargins()
    }
    private fun applyStarMargins() {
        binding.root.children.filter { it.tag == "star" }.forEachIndexed { index, view ->
            val star = view as ImageView
            (star.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = if (index == 0) 0 else starPadding
                star.layoutParams = this }
        }
    }
    private fun rebuildStars() {
        binding.root.removeAllViews()
        val stars: MutableList<Boolean> = mutableListOf()
        (1..totalStars).forEach { stars.add((stars.size < selectedStars))}
        stars.forEach { isSelected ->
            val cell = LayoutInflater.from(context).inflate(LayoutIds.rating_star, binding.root, false) as ImageView
            cell.isEnabled = isSelected
            cell.tag = "star"
            // Match-parent width, wrap-content height and weight 1 share the row equally among the
            // stars.
            val layoutParams = LinearLayout.LayoutParams(-1, -2, 1f)
            cell.layoutParams = layoutParams
            binding.root.addView(cell)
        }
        applyStarMargins()
    }
    fun setOnRatingBarChangeListener(ratingListener: OnRatingBarChangeListener) {
        this.ratingListener = ratingListener
    }

}
