/*
 * Shows a route map image with tappable hotspot markers laid over it, one for each destination of
 * a CuratedDriveSelection. setRouteData stores the data, loads the map with Coil and posts a
 * refresh that runs after layout, because marker positions come from innerLayout's measured size.
 * addHotspots builds markers and refreshHotspots updates or rebuilds them; every placement goes
 * through positionHotspot as margins from the parent's top-left corner. A marker tap goes through
 * onHotspotClick to selectMatchingHotspots, which resizes the markers and moves the label above
 * the match before the registered listener runs, and a tap on the empty container clears the
 * selection.
 */
package it.maserati.customerapp.ui.customview

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import app.telvatro.CuratedDriveSelection
import app.ui.binding.ConstraintPairBinding
import app.hotspot.HotspotClickListener
import app.hotspot.HotspotPointData
import app.hotspot.HotspotView
import app.ids.DimenIds
import app.ids.ViewAttrs
import app.location.fromHtml2
import app.location.zoom

class MaseratiHotspot @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), HotspotClickListener {

    /**
     * Inflated with attachToParent true, so the inner layout, label and image are children of this
     * view as soon as construction begins.
     */
    private val binding = ConstraintPairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading this before setRouteData throws UninitializedPropertyAccessException, so marker
     * creation and label text depend on that call having happened.
     */
    private lateinit var routeData: CuratedDriveSelection
    /**
     * Receives the tapped point and whether any marker matched it, or (null, false) when the
     * container tap clears the selection.
     */
    private var clickListener: ((HotspotPointData?, Boolean) -> Unit)? = null

    /**
     * Pixel sizes for the unselected, selected and focused marker states; the attributes are read
     * in init and fall back to dimension resources.
     */
    private var defaultSize: Int = 0
    private var selectedSize: Int = 0
    private var focusedSize: Int = 0

    private var clickable: Boolean = true
    /**
     * When false, existing markers are updated in place; when true, refreshHotspots removes all
     * markers and builds them again.
     */
    private var reuseViews: Boolean = true
    private var labelVisible: Boolean = true


    init {
        context.theme.obtainStyledAttributes(
            attributeSet,
            ViewAttrs.hotspotAttrs,
            0, 0
        ).apply {
            // The finally block recycles the TypedArray even when reading an attribute throws.
            try {
                clickable = getBoolean(ViewAttrs.hotspotClickable, true)
                reuseViews = getBoolean(ViewAttrs.hotspotReuseViews, true)
                labelVisible = getBoolean(ViewAttrs.hotspotLabelVisible, true)
                defaultSize = getDimensionPixelSize(ViewAttrs.hotspotDefaultSize, resources.getDimensionPixelSize(DimenIds.hotspotDefaultSize))
                selectedSize = getDimensionPixelSize(ViewAttrs.hotspotSelectedSize, resources.getDimensionPixelSize(DimenIds.hotspotSelectedSize))
                focusedSize = getDimensionPixelSize(ViewAttrs.hotspotFocusedSize, resources.getDimensionPixelSize(DimenIds.hotspotFocusedSize))
            } finally {
                recycle()
            }
        }
    }

    // Places a hotspot relative to the container's center; both offsets are percentages of the container width.
    private fun positionHotspot(
        layoutParams: ConstraintLayout.LayoutParams,
        locationX: Double,
        locationY: Double,
        hotspotSize: Int
    ): ConstraintLayout.LayoutParams {
        // Both sizes are zero before the first layout pass, which is why refreshes are posted
        // rather than run directly.
        val width = binding.innerLayout.width
        val height = binding.innerLayout.height

        // Example: a width of 1000, a height of 600 and a size of 40 give offsets 480 and 280;
        // locationX 10 then gives a left margin of 580 and locationY 5 gives a top margin of 230.
        val centerOffsetX = (width - hotspotSize) / 2.0
        val centerOffsetY = (height - hotspotSize) / 2.0

        val newPosX = centerOffsetX + locationX * width / 100

        // Subtracting means a positive locationY moves the marker up.
        val newPosY = centerOffsetY - locationY * width / 100

        return layoutParams.apply {
            topToTop = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            // toInt truncates toward zero, so fractional pixel positions are dropped.
            leftMargin = newPosX.toInt()
            topMargin = newPosY.toInt()
        }
    }

    /**
     * Selects every marker whose tag equals the id and shrinks all others to the focused size; the
     * label is hidden when nothing matched, and with several matches it ends up above the last
     * one.
     */
    private fun selectMatchingHotspots(hotspotPointId: Any?): Boolean {
        var foundMatch = false
        binding.innerLayout.children.filterIsInstance<HotspotView>().toList().forEach { hotspotView ->
            if (hotspotView.tag == hotspotPointId) {
                foundMatch = true
            }
            hotspotView.updateState(hotspotView.tag == hotspotPointId, true)
            updateHotspotLayout(hotspotView, hotspotView.tag == hotspotPointId)
        }
        binding.labelText.visibility = if (!foundMatch) INVISIBLE else VISIBLE
        return foundMatch
    }

    /**
     * The tag holds the raw destinationId so that selection and refresh can match views to
     * destinations; a null destinationNumber becomes display order 0 and a non-numeric one throws
     * NumberFormatException.
     */
    private fun addHotspots() {
        routeData.destinations.forEach {
            HotspotView(context, defaultSize, selectedSize, focusedSize, labelVisible).apply {
                id = generateViewId()
                tag = it.destinationId
                hotspotPointData = HotspotPointData(
                    it.destinationId.orEmpty(),
                    it.locationX,
                    it.locationY,
                    (it.destinationNumber ?: "0").toInt(),
                    routeData.filter?.idStepList?.contains(it.destinationId) == true//isSelected
                )

                if (clickable) {
                    setOnHotspotClickListener(this@MaseratiHotspot)
                }
                // addView runs before layoutParams is read, because adding the view gives it
                // default params, and the cast below needs them to be
                // ConstraintLayout.LayoutParams.
                binding.innerLayout.addView(this)
                layoutParams = positionHotspot(
                    layoutParams as LayoutParams,
                    it.locationX,
                    it.locationY,
                    defaultSize
                )
                updateState(false, false)
            }
        }
    }

    /**
     * Selected takes precedence over focused; with the default arguments a marker gets the focused
     * size, and a marker without point data sits at the center.
     */
    private fun updateHotspotLayout(hotspotView: HotspotView, isSelected: Boolean = false, isFocused: Boolean = true) {
        val hotspotSize = if (isSelected) {
            selectedSize
        } else {
            if (isFocused) focusedSize else defaultSize
        }
        val layoutParams = positionHotspot(
            hotspotView.layoutParams as LayoutParams,
            hotspotView.hotspotPointData?.locationX ?: 0.0,
            hotspotView.hotspotPointData?.locationY ?: 0.0,
            hotspotSize
        )
        hotspotView.layoutParams = layoutParams
        if (isSelected) {
            setTextToSelectedHotspot(hotspotView)
        }
    }

    /**
     * Anchors the label's bottom to the marker's top, with the same left margin; first throws
     * NoSuchElementException when no destination id equals the marker's point id.
     */
    private fun setTextToSelectedHotspot(hotspotView: HotspotView) {
        val labelLayoutParams = binding.labelText.layoutParams as LayoutParams
        val hotspotLayoutParams = hotspotView.layoutParams as LayoutParams
        labelLayoutParams.apply {
            leftToLeft = LayoutParams.PARENT_ID
            leftMargin = hotspotLayoutParams.leftMargin
            bottomToTop = hotspotView.id
            bottomMargin = this@MaseratiHotspot.resources.getDimensionPixelSize(DimenIds.hotspotLabelMargin)
        }
        val hotspotPointData = routeData.destinations.first { it.destinationId == hotspotView.hotspotPointData?.id }
        binding.labelText.text = hotspotPointData.destinationTitle?.fromHtml2()
        binding.labelText.layoutParams = labelLayoutParams
        // Raises the label in z-order so it draws above the markers.
        binding.labelText.bringToFront()
    }

    private fun refreshHotspots() {
        if (!reuseViews) {
            // On the first refresh no markers exist, so they are created and the in-place update
            // is skipped.
            if (binding.innerLayout.children.none { view -> view is HotspotView }) {
                addHotspots()
                binding.innerLayout.visibility = VISIBLE
                return
            }
            binding.innerLayout.children.filterIsInstance<HotspotView>().toList().forEach { hotspotView ->
                val newHotspotData = routeData.destinations.firstOrNull { hotspotView.tag == it.destinationId }
                // Destinations with no matching marker are not added, and markers with no matching
                // destination keep their old data.
                if (newHotspotData != null) {
                    hotspotView.hotspotPointData = HotspotPointData(
                        newHotspotData.destinationId.orEmpty(),
                        newHotspotData.locationX,
                        newHotspotData.locationY,
                        (newHotspotData.destinationNumber ?: "0").toInt(),
                        routeData.filter?.idStepList?.contains(newHotspotData.destinationId) == true
                    )
                    updateHotspotLayout(hotspotView, false, false)
                    hotspotView.updateState(false, false)
                }
            }
        } else {
            // The children are copied to a list before removal, because removing views while
            // walking the live children sequence would skip views.
            binding.innerLayout.children.filterIsInstance<HotspotView>().toList().forEach { hotspotView ->
                binding.innerLayout.removeView(hotspotView)
            }
            addHotspots()
        }
        binding.innerLayout.visibility = VISIBLE
    }

    private fun scheduleRefresh() {
        // post defers the work until after the pending layout pass, so positionHotspot sees real
        // sizes.
        binding.innerLayout.post {
            initAfterLayout()
        }
    }

    private fun initAfterLayout() {
        refreshHotspots()
        binding.labelText.visibility = INVISIBLE
        binding.innerLayout.setOnClickListener { containerView ->
            onContainerClick(containerView)
        }
    }

    /**
     * Does nothing when no marker is selected, so the listener is not called; otherwise it gets
     * (null, false) once for each marker.
     */
    private fun onContainerClick(containerView: View?) {
        binding.labelText.visibility = INVISIBLE
        val hotspotViewList = binding.innerLayout.children.filterIsInstance<HotspotView>().toList()
        if (hotspotViewList.none { it.isHsSelected() }) {
            return
        }
        hotspotViewList.forEach { hotspotView ->
            hotspotView.updateState(false, false)
            updateHotspotLayout(hotspotView, false, false)
            clickListener?.invoke(null, false)
        }
    }

    /**
     * The layout is hidden synchronously after the refresh is posted; it becomes visible again
     * when the posted refresh finishes and again when the zoom animation ends.
     */
    fun setRouteData(newRouteData: CuratedDriveSelection) {
        routeData = newRouteData
        scheduleRefresh()
        binding.innerLayout.visibility = INVISIBLE
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest
            .Builder(context)
            .data(newRouteData.coverTemplate.routeMapImg)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    binding.iconView.setImageDrawable(result)
                    // Markers are shown when the zoom animation returned by zoom ends; if the
                    // image fails to load, the previous image stays.
                    binding.iconView.zoom(1F, 1.3F).addListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.innerLayout.visibility = VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }

                override fun onStart(placeholder: Drawable?) {

                }

                override fun onError(error: Drawable?) {

                }
            }).build()
        imageLoader.enqueue(request)
    }

    /**
     * The next refresh or the end of the image zoom makes the markers visible again.
     */
    fun hideHotspots() {
        binding.innerLayout.visibility = INVISIBLE
    }

    override fun onHotspotClick(hotspotPointData: HotspotPointData) {
        // Selection is updated before the listener runs, so the listener sees the new marker
        // state.
        clickListener?.invoke(hotspotPointData, selectMatchingHotspots(hotspotPointData.id))
    }

    fun setOnHotspotClickListener(listener: (HotspotPointData?, Boolean) -> Unit) {
        clickListener = listener
    }

    /**
     * Matches by displayOrder, parsed from destinationNumber, not by position in the list; if
     * nothing matches, all markers take the focused size and the label's visibility is left
     * unchanged.
     */
    fun setSelected(index: Int) {
        binding.innerLayout.children.filterIsInstance<HotspotView>().toList().forEach { hs ->
            val isSelected = hs.hotspotPointData?.displayOrder == index
            hs.updateState(isSelected, true)
            updateHotspotLayout(hs, isSelected)
        }
    }
}
