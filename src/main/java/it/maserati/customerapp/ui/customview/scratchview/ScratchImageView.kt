/*
 * Lets the user wipe away a cover bitmap drawn over an ImageView's image, plays a scratch sound
 * while the finger is down, and reports how much has been scratched. Touches pass from
 * onTouchEvent through startStroke, scratchTo and endStroke. Each committed segment is drawn with
 * a CLEAR-mode paint into scratchCanvas, which wraps the mutable copy held in scratchBitmap, and
 * onDraw paints that bitmap over the image. After each commit, checkRevealed measures the cover on
 * a background coroutine and sends progress and reveal events to the RevealListener on the main
 * thread. A cover is set through setScratchBitmap or setScratchDrawable, which copy it and rebuild
 * the canvas.
 */
package it.maserati.customerapp.ui.customview.scratchview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.ids.SoundEffects
import app.location.MiscUtils
import app.location.SoundPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class ScratchImageView(
    context: Context,
    attrs: AttributeSet,
) : AppCompatImageView(context, attrs) {
    private var scratchBitmap: Bitmap? = null
    private var scratchPath: Path? = null
    private var circlePath: Path? = null

    private var bitmapPaint: Paint? = null
    private var strokePaint: Paint? = null
    private var scratchCanvas: Canvas? = null
    private var scratchDrawable: BitmapDrawable? = null
    private var revealListener: RevealListener? = null
    private var scratchedPercentage: Float = 0f
    /**
     * Counts measurements in flight; checkRevealed starts a new one only while at most one is
     * running.
     */
    private val pendingChecks = AtomicInteger()
    private var scratchJob: SoundPlayer? = null

    private var lastX = 0f
    private var lastY = 0f

    var revealSize = 0

    var overlayColor = 0

    var antiAlias = false

    var scratchAll = false

    /**
     * Progress value at or above which isRevealed turns true and checkRevealed stops measuring.
     */
    var maxPercentage = 100f

    var backgroundClickable = false

    var scratchable = true

    init {
        initialize()
    }

    interface RevealListener {
        fun onRevealed(view: ScratchImageView)
        fun onScratchProgress(view: ScratchImageView, progress: Float)
    }

    /**
     * Returns the stroke paint's colour, opaque red as set in initialize, or red if the paint is
     * missing.
     */
    val color: Int
        get() {
            val p = strokePaint
            return p?.color ?: Color.RED
        }

    val scratchedRatio: Float
        get() = 0f

    val isRevealed: Boolean
        get() = scratchedPercentage >= maxPercentage

    val isScratchable: Boolean
        get() = scratchable

    /**
     * Returns left, top, right and bottom of the image area in view coordinates. The drawable's
     * intrinsic size, or its bounds when that size is unknown, is capped to the content area.
     * FIT_START, FIT_END and CENTER then place it, and every other scale type takes the whole
     * padded area. Example: a 200x100 view without padding and a 50x40 image with CENTER give
     * centerX 100 and centerY 50, so the result is 75, 30, 125, 70.
     */
    private fun getImageBounds(): IntArray {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val imageWidth = width - paddingLeft - paddingRight
        val imageHeight = height - paddingBottom - paddingTop
        val centerX = imageWidth / 2
        val centerY = imageHeight / 2
        // Read without a null check, so callers must make sure an image is set, as commitStroke
        // does.
        val currentDrawable = drawable
        val bounds = currentDrawable.bounds
        val drawableWidth = currentDrawable.intrinsicWidth
        val drawableHeight = currentDrawable.intrinsicHeight
        val fitWidth =
            if (drawableWidth > 0) drawableWidth else bounds.right - bounds.left
        val fitHeight =
            if (drawableHeight > 0) drawableHeight else bounds.bottom - bounds.top
        // Make sure it fits into the image view
        val verticalScale = fitHeight.coerceAtMost(imageHeight)
        val horizontalScale = fitWidth.coerceAtMost(imageWidth)
        // figure out where the scratch ImageView should be located according to the old
        // scratch drawable position and scale
        val l: Int
        val t: Int
        val w: Int
        val h: Int
        when (scaleType) {
            ScaleType.FIT_START -> {
                l = paddingLeft
                t = centerY - verticalScale / 2
                w = horizontalScale
                h = verticalScale
            }
            ScaleType.FIT_END -> {
                l = imageWidth - paddingRight - horizontalScale
                t = centerY - verticalScale / 2
                w = horizontalScale
                h = verticalScale
            }
            ScaleType.CENTER -> {
                l = centerX - horizontalScale / 2
                t = centerY - verticalScale / 2
                w = horizontalScale
                h = verticalScale
            }
            else -> {
                l = paddingLeft
                t = paddingTop
                w = imageWidth
                h = imageHeight
            }
        }
        return intArrayOf(l, t, l + w, t + h)
    }

    /**
     * Copies the pixels into a new ARGB_8888 bitmap, which is mutable, so updateCanvas can wrap it
     * in a Canvas even when the source bitmap is immutable.
     */
    private fun copyBitmap(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val destination = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        destination.setPixels(pixels, 0, width, 0, 0, width, height)
        return destination
    }

    fun setOnScratchCallback(callback: RevealListener) {
    }

    fun setRevealListener(listener: RevealListener) {
        revealListener = listener
    }

    private fun checkRevealed() {
        // With no listener nothing is measured, so scratchedPercentage keeps its value and
        // isRevealed does not change.
        if (isRevealed || revealListener == null) {
            return
        }
        val bounds = getImageBounds()
        val bmLeft = bounds[0]
        val bmTop = bounds[1]
        val bmWidth = bounds[2] - bmLeft
        val bmHeight = bounds[3] - bmTop

        // Skips this check while more than one measurement is pending, so fast strokes do not pile
        // up coroutines; the next committed segment triggers another check.
        if (pendingChecks.get() > 1) {
            return
        }

        pendingChecks.incrementAndGet()

        val view = this

        // Pixel counting runs off the main thread. Both listener callbacks are invoked on the main
        // thread, since they update views.
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.Default) {
                val p = try {
                    val scratchBitmap = this@ScratchImageView.scratchBitmap
                    val pixels: Bitmap?
                    if (scratchBitmap != null) {
                        // The image bounds are clamped to scratchBitmap so this sub-bitmap can be
                        // created.
                        val l = bmLeft.coerceIn(0, scratchBitmap.width - 1)
                        val t = bmTop.coerceIn(0, scratchBitmap.height - 1)
                        pixels =
                        Bitmap.createBitmap(
                            scratchBitmap, l, t,
                            bmWidth.coerceIn(1, scratchBitmap.width - l),
                            bmHeight.coerceIn(1, scratchBitmap.height - t)
                        )
                    } else {
                        pixels = null
                    }
                    MiscUtils.blackPixelPercent(pixels)
                } finally {
                    // Decremented in finally so a failed measurement does not keep later checks
                    // blocked.
                    pendingChecks.decrementAndGet()
                }
                withContext(Dispatchers.Main) {
                // If an earlier result has already revealed the image, this one is dropped so
                // onRevealed is not reported twice.
                if (isRevealed) {
                    return@withContext
                }

                // report score change
                val prevProgress = scratchedPercentage
                val progress = p
                scratchedPercentage = progress
                // onScratchProgress fires only when the value differs from the one stored last.
                if (prevProgress != progress) {
                    revealListener?.onScratchProgress(view, progress)
                }

                // report image revealed
                if (isRevealed) {
                    revealListener?.onRevealed(view)
                }
                }
            }
        }
    }

    /**
     * Extends the path to the last point and erases it from the cover by drawing it with the CLEAR
     * paint onto scratchCanvas. It then restarts the path at that point so the next segment joins
     * on. The measurement runs only when the ImageView has an image, because getImageBounds reads
     * it.
     */
    private fun commitStroke() {
        if (scratchPath != null) {
            scratchPath?.lineTo(lastX, lastY)
        }

        val p = strokePaint
        val s = scratchPath
        val cv = scratchCanvas
        if (cv != null && s != null && p != null) {
            cv.drawPath(s, p)
        }

        circlePath?.reset()
        scratchPath?.reset()
        scratchPath?.moveTo(lastX, lastY)

        // check revelation progress
        if (drawable != null) {
            checkRevealed()
        }
    }

    private fun initialize() {
        circlePath = Path()

        // scratchPaint
        strokePaint = Paint()
        strokePaint!!.isAntiAlias = true

        strokePaint!!.isDither = true
        strokePaint!!.color = 0xFFFF0000.toInt()
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.strokeJoin = Paint.Join.BEVEL
        strokePaint!!.strokeCap = Paint.Cap.ROUND
        // setStrokeWidth multiplies by 12, so this gives a stroke 144 pixels wide.
        setStrokeWidth(12)

        scratchPath = Path()

        bitmapPaint = Paint(Paint.DITHER_FLAG)

        // A 1x1 mutable placeholder keeps scratchBitmap non-null until a real cover is set.
        scratchBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        scratchDrawable = BitmapDrawable(resources, scratchBitmap)

        // CLEAR mode makes strokes drawn with this paint set the destination pixels to transparent
        // instead of painting red.
        setClearXfermode()
    }

    private fun startScratch() {
        // Stops any earlier player before creating a new one, so a new touch does not leave an
        // older sound from this view still playing.
        scratchJob?.stop()
        scratchJob = SoundPlayer(context, SoundEffects.scratchSound)
        scratchJob?.play()
    }

    private fun setClearXfermode() {
        strokePaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
    }

    fun setScratchBitmap(bitmap: Bitmap) {
        val newBitmap = copyBitmap(bitmap)
        scratchBitmap = newBitmap
        scratchDrawable = BitmapDrawable(resources, scratchBitmap)
        updateCanvas()
    }

    fun setScratchDrawable(drawable: Drawable) {
        val scratchBitmap =
            (drawable as BitmapDrawable).bitmap
        val scratchBitmapCopy = copyBitmap(scratchBitmap)
        this.scratchBitmap = scratchBitmapCopy
        scratchDrawable =
            BitmapDrawable(resources, this.scratchBitmap)
        updateCanvas()
    }

    private fun setStrokeWidth(width: Int) {
        strokePaint?.setStrokeWidth(width * 12f)
    }

    /**
     * Moves under 4 pixels on both axes are not drawn. Otherwise a quadratic curve is added with
     * the previous point as control and the midpoint as end, the new point becomes lastX and
     * lastY, and the segment is committed. circlePath is then set to a circle of radius 30 around
     * the last point.
     */
    private fun scratchTo(x: Float, y: Float) {
        val dx = Math.abs(x - lastX)
        val dy = Math.abs(y - lastY)

        if (dx >= 4 || dy >= 4) {
            val p = scratchPath
            if (p != null) {
                p.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }
            lastX = x
            lastY = y
            commitStroke()
        }

        circlePath?.reset()
        circlePath?.addCircle(lastX, lastY, 30f, Path.Direction.CW)
    }

    private fun startStroke(x: Float, y: Float) {
        scratchPath?.reset()
        scratchPath?.moveTo(x, y)
        lastX = x
        lastY = y
    }

    private fun endStroke() {
        commitStroke()
    }

    /**
     * Only a mutable scratchBitmap gets a canvas. scratchDrawable wraps that same bitmap and is
     * drawn back onto it at full size. Called after a new cover is set and on every size change.
     */
    private fun updateCanvas() {
        var bounds: Rect? = null
        val scratchBitmap = this.scratchBitmap
        if (scratchBitmap != null && scratchBitmap.isMutable) {
            scratchCanvas = Canvas(scratchBitmap)
            bounds = Rect(0, 0, this.scratchBitmap?.width ?: 0, this.scratchBitmap?.height ?: 0)
        }

        val scratchDrawable = this.scratchDrawable
        if (scratchDrawable != null && bounds != null) {
            scratchDrawable.bounds = bounds
            val scratchCanvas = this.scratchCanvas
            if (scratchCanvas != null) {
                scratchDrawable.draw(scratchCanvas)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scratchJob = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // image
        val s = scratchBitmap
        if (s != null) {
            // The cover is drawn at the view's top-left corner at its own size, not fitted to the
            // image bounds.
            canvas.drawBitmap(s, 0f, 0f, bitmapPaint)
        }

        // path
        val p = scratchPath
        val paint = strokePaint
        if (p != null && paint != null) {
            canvas.drawPath(p, paint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        updateCanvas()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes touches even while scratching is off, so they are not handled by
        // views behind this one.
        if (!isScratchable) {
            return true
        }

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScratch()
                startStroke(x, y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                scratchTo(x, y)
                invalidate()
            }

            // UP stops the sound and commits the last segment, which also starts a progress check.
            MotionEvent.ACTION_UP -> {
                scratchJob?.stop()
                endStroke()
                invalidate()
            }
        }
        return true
    }
}
