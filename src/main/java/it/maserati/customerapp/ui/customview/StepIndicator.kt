/*
 * Shows a row of step markers under an optional header made of a title label and an icon, all held
 * in an inflated LinearPairBinding. Each public property's setter writes straight to its bound
 * view. Setting totalStep or completedStep rebuilds the whole marker row in secondLayout. XML
 * attributes are read once in init through these same setters, so a value from a layout and one
 * assigned in code take the same path.
 */
package it.maserati.customerapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.ViewAttrs
import app.ui.binding.LinearPairBinding

class StepIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the properties and init so the views exist when their setters first touch
     * them; Kotlin runs initializers in declaration order.
     */
    val binding: LinearPairBinding =
        LinearPairBinding.inflate(LayoutInflater.from(context), this, true)

    var totalStep: Int = 0
        set(value) {
            field = value
            populateSteps()
        }
    var completedStep: Int = 0
        set(value) {
            field = value
            populateSteps()
        }

    var title: String = ""
        set(value) {
            field = value
            binding.labelText.text = value
        }
    var visibleTitle: Boolean = false
        set(value) {
            field = value
            binding.labelText.visibility = if (value) View.VISIBLE else View.GONE
        }
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.iconImage.setImageDrawable(value)
        }
    var iconVisible: Boolean = false
        set(value) {
            field = value
            binding.iconImage.visibility = if (value) View.VISIBLE else View.GONE
        }
    var headerLayoutVisible: Boolean = false
        set(value) {
            field = value
            binding.firstLayout.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, ViewAttrs.StepIndicator, 0, 0)
        try {
            totalStep = attributes.getInt(ViewAttrs.StepIndicator_totalStep, 0)
            completedStep = attributes.getInt(ViewAttrs.StepIndicator_completedStep, 0)
            title = attributes.getString(ViewAttrs.StepIndicator_title) ?: ""
            visibleTitle = attributes.getBoolean(ViewAttrs.StepIndicator_visibleTitle, false)
            // When the icon attribute is absent, the DrawableIds.stepIndicatorIcon drawable is
            // used instead.
            icon = attributes.getDrawable(ViewAttrs.StepIndicator_icon)
                ?: ContextCompat.getDrawable(context, DrawableIds.stepIndicatorIcon)
            iconVisible = attributes.getBoolean(ViewAttrs.StepIndicator_iconVisible, false)
            headerLayoutVisible = attributes.getBoolean(ViewAttrs.StepIndicator_headerLayoutVisible, false)
        } finally {
            attributes.recycle()
        }
        // The totalStep and completedStep setters have already built the row; repeating it does no
        // harm because populateSteps clears the row first.
        populateSteps()
    }

    /**
     * Marks the first completedStep entries as done: totalStep 5 and completedStep 2 give true,
     * true, false, false, false. A completedStep above totalStep marks all of them, and a
     * totalStep of zero or less leaves the row empty.
     */
    private fun populateSteps() {
        binding.secondLayout.removeAllViews()
        val stepsList = mutableListOf<Boolean>()
        for (i in 1..totalStep) {
            if (stepsList.size < completedStep) {
                stepsList.add(true)
            } else {
                stepsList.add(false)
            }
        }
        stepsList.forEachIndexed { index, selected ->
            val v: ImageView =
                LayoutInflater.from(context).inflate(LayoutIds.stepItem, null, false) as ImageView
            // Crea il LinearLayout.LayoutParams
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // width
                LinearLayout.LayoutParams.WRAP_CONTENT, // height
                1f                                      // weight
            )
            // Margins are raw pixels; with weight 1 each marker takes an equal share of the row
            // width.
            params.setMargins(4, 0, 4, 0)
            // Ids count up from 500 and tags hold the index as text, so index 2 gets id 502 and
            // tag "2".
            v.id = 500 + index
            v.tag = index.toString().trim()
            v.isEnabled = selected
            // Applica i parametri
            v.layoutParams = params
            binding.secondLayout.addView(v)
        }
    }
}
