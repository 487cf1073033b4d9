/*
 * Shows one list row with a main image and pulsing markers laid over it, one for each entry in the
 * template's hotspot list, plus a bottom bar that slides in or out when the selection changes.
 * onBindViewHolder records the holder as currentHolder, loads the image and then posts
 * placeHotspots, which rebuilds the markers once the layout has a size. Marker taps come back
 * through onPulseSelected and taps on the bare layout through a click listener. Both paths go
 * through onHotspotTagSelected, which updates the markers' active state and then slides the bar up
 * or down. All selection and slide work reads the shared currentHolder and animator fields.
 */
package app.telvatro

import android.animation.ValueAnimator
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenIds
import app.location.BaseListAdapter
import app.location.fromHtml2
import app.location.loadImageInto
import app.location.slideToBottom
import app.location.slideToTop
import app.ripple.RipplePulseData
import app.ripple.RipplePulseListener
import app.ripple.RipplePulseView
import app.ui.binding.ItemPanelBinding
import it.maserati.customerapp.repository.model.Template

class HotspotItem(id: String, imgHotspot: Template) :
    BaseListAdapter<String, HotspotItem.ViewHolder>(id), RipplePulseListener {

    private val itemId = id
    private val hotspotModel = imgHotspot
    /**
     * Last bound holder; every selection and slide acts on this field, so only the most recently
     * bound holder reacts.
     */
    private var currentHolder: ViewHolder? = null
    /**
     * Keeps the current slide animation so showInfo and hideInfo can skip while one runs; becomes
     * null when no holder is bound.
     */
    private var animator: ValueAnimator? = ValueAnimator()

    /**
     * Returns true if any marker's tag equals tag; that marker gets isActive false and every other
     * marker true, so a tag matching nothing leaves all markers active.
     */
    private fun updateActiveSelection(tag: Any?): Boolean {
        var selected = false

        currentHolder?.binding?.let {
            for (child in it.infoLayout.children.filterIsInstance<RipplePulseView>().toList()) {
                if (child.tag == tag) {
                    selected = true
                }

                child.isActive = child.tag != tag
            }
        }

        return selected
    }

    private fun showInfo() {
        // Only a bar that is not yet visible slides up, and never while a slide is running, so
        // repeated taps don't restart the animation.
        if (currentHolder?.binding?.bottomBar?.visibility == View.VISIBLE || animator?.isRunning == true) {
            return
        }
        animator = currentHolder?.binding?.bottomBar?.slideToTop()
    }

    private fun hideInfo() {
        // Mirror of showInfo: only a visible bar slides down, and only when no slide is in
        // progress.
        if (currentHolder?.binding?.bottomBar?.visibility != View.VISIBLE || animator?.isRunning == true) {
            return
        }
        animator = currentHolder?.binding?.bottomBar?.slideToBottom()
    }

    /**
     * A tag that matches a marker hides the bar; any other tag, such as one from a tap on the bare
     * layout, shows it.
     */
    private fun onHotspotTagSelected(tag: Any?): Boolean {
        val selected = updateActiveSelection(tag)

        if (selected) {
            hideInfo()
        } else {
            showInfo()
        }

        return selected
    }

    private fun placeHotspots(holder: ViewHolder) {
        // Markers from an earlier pass are removed first so a rebind doesn't stack duplicates; the
        // list copy avoids changing the children while iterating them.
        for (child in holder.binding.infoLayout.children.filterIsInstance<RipplePulseView>().toList()) {
            holder.binding.infoLayout.removeView(child)
        }

        val width: Int = holder.binding.infoLayout.width
        val height: Int = holder.binding.infoLayout.height
        val desiredSize = Point(width, height)
        // Hotspot coordinates refer to a 375x667 reference layout
        val scaleY = desiredSize.y / 667.0f
        val scaleX = desiredSize.x / 375.0f
        // With null hotspots no markers are added, but the layout click listener is still set
        // below.
        hotspotModel.hotspots?.let { hotspots ->
            for (hotspot in hotspots) {
                val rpv = RipplePulseView(holder.itemView.context)
                val markerSize = holder.itemView.context.resources.getDimensionPixelSize(DimenIds.dimenId3)

                // The tag is what updateActiveSelection compares against; the data uses empty
                // strings in place of null fields.
                rpv.tag = hotspot.uniqueId
                rpv.mRipplePulseData = RipplePulseData(hotspot.uniqueId ?: "", hotspot.hotspotTitle ?: "", hotspot.hotspotText ?: "")
                rpv.onRipplePulseSelectedListener = this
                holder.binding.infoLayout.addView(rpv)

                // addView without params gives the marker params generated by its parent, so this
                // cast holds only while infoLayout is a ConstraintLayout.
                val layoutParams: ConstraintLayout.LayoutParams = rpv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                // Subtracting half the marker size centres the marker on the scaled point instead
                // of putting its corner there.
                layoutParams.leftMargin = (hotspot.locationX.toFloat() * scaleX - (markerSize / 2).toFloat()).toInt()
                layoutParams.topMargin = (hotspot.locationY.toFloat() * scaleY - (markerSize / 2).toFloat()).toInt()
                rpv.layoutParams = layoutParams
            }
        }

        // A tap on the layout outside any marker passes the layout's own tag, which is never set
        // here.
        holder.binding.infoLayout.setOnClickListener {
            onHotspotTagSelected(it.tag)
        }
    }

    override fun onPulseSelected(data: RipplePulseData?) {
        // The texts change only when the id matched a marker tag.
        if (onHotspotTagSelected(data?.id)) {
            currentHolder?.binding?.let {
                it.detailText.text = data?.title?.fromHtml2()
                it.subtitleText.text = data?.text?.fromHtml2()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.itemView.tag = itemId
        currentHolder = holder

        holder.binding.titleText.text = hotspotModel.stageLabel
        holder.binding.titleText.visibility =
            if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
        holder.binding.icon.loadImageInto(hotspotModel.mainImageLink)
        // Posted so infoLayout has been measured; before layout its width and height are 0, which
        // would put every marker at negative half-marker margins.
        holder.binding.infoLayout.post {
            placeHotspots(holder)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPanelBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemPanelBinding) : RecyclerView.ViewHolder(binding.root)
}
