/*
 * Wraps a VrPanoramaView in a layout with a tappable overlay and shows a panorama image loaded
 * through Coil. Setup reads height and bottom margin from styled attributes and uses reflection to
 * read the panorama's private touch tracker and full-screen dialog. It then configures the
 * panorama's buttons and touch mode. loadImage picks a local file or a fallback link, Coil decodes
 * it, and the target hands the bitmap to the panorama. Tapping the overlay enters full-screen
 * mode, DisplayModeListener switches touch tracking as the mode changes, and rendering follows
 * window attach and detach.
 */
package it.maserati.customerapp.ui.customview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import com.google.vr.sdk.widgets.common.FullScreenDialog
import com.google.vr.sdk.widgets.common.TouchTracker
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import app.ui.binding.PanoramaBinding
import app.ids.ViewAttrs
import coil.request.ImageRequest
import coil.target.Target
import sensor.FullscreenListener
import java.io.File

class SphericalViewer : ConstraintLayout {
    private lateinit var binding: PanoramaBinding
    private var imageHeight: Int = 0
    private var touchTracker: TouchTracker? = null

    private val displayModeListener = DisplayModeListener()


    /**
     * Only the attribute constructor exists, so the view is created by XML inflation with non-null
     * attrs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * Fullscreen callback; the value is not kept and always reads as null
     */
    var fullscreenListener: FullscreenListener?
        get() = null
        set(value) {}

    private fun initView(context: Context, attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PanoramaBinding.inflate(inflater, this, true)
        // Both reflection lookups read binding.panorama, so they must follow the inflation above.
        attachTouchTracker()
        getDialog()
        val typedArray: TypedArray = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.sphericalviewer, 0, 0)
        val marginBottom = typedArray.getDimensionPixelSize(ViewAttrs.margin_bottom,0)
        if (marginBottom > 0) {
            // A bottom margin is applied only when the attribute gives a positive size.
            binding.image.layoutParams = (binding.image.layoutParams as? LayoutParams)?.apply {
                bottomMargin = marginBottom
            }
        }
       // Without the attribute this is 0, which gives the content layout zero height until
       // setImageHeight is called.
       imageHeight = typedArray.getDimensionPixelSize(ViewAttrs.image_height,0)
        typedArray.recycle()
        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams?.apply {
            height = imageHeight
        }
        binding.overlay.setOnClickListener {
            try {
                // 2: full-screen display mode
                binding.panorama.setDisplayMode(2)
            } catch (e: Throwable) {
                // Fallback when setDisplayMode throws: shows the reflected dialog and calls the
                // listener directly, so the touch-tracking switch still happens.
                fullScreenDialog?.show()
                displayModeListener.onDisplayModeChanged(2)
                e.printStackTrace()
            }
        }

        binding.panorama.setEventListener(displayModeListener)
        binding.panorama.setInfoButtonEnabled(false)
        binding.panorama.setPureTouchTracking(true)
        binding.panorama.setStereoModeButtonEnabled(false)
        binding.panorama.setFullscreenButtonEnabled(false)

    }

    private fun attachTouchTracker() {
        try {
            val field =
                binding.panorama.javaClass.superclass?.getDeclaredField("touchTracker")?.apply {
                    isAccessible = true
                }
            touchTracker = field?.get(binding.panorama) as? TouchTracker
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }


    private var fullScreenDialog: FullScreenDialog? = null
    private fun getDialog() {
        try {
            val field =
                binding.panorama.javaClass.superclass?.getDeclaredField("fullScreenDialog")?.apply {
                    isAccessible = true
                }
            fullScreenDialog = field?.get(binding.panorama) as? FullScreenDialog
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A method to play an intro animation
     */
    fun playIntroAnimation() {
        // The single-value form animates from the current xDirection to -500. xTo then runs from
        // -500 back to 0, each over 800 ms, so the whole sequence lasts 1600 ms.
        val xFrom = ObjectAnimator.ofFloat(this, "xDirection", -500f)
        xFrom.interpolator = DecelerateInterpolator()
        xFrom.duration = 800
        val xTo = ObjectAnimator.ofFloat(this, "xDirection", -500f, 0f)
        xTo.interpolator = DecelerateInterpolator()
        xTo.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.play(xFrom).before(xTo)
        animatorSet.start()
    }

    // Loads the panorama from the local file, or from linkIfFail when the file is missing.
    fun loadImage(panorama: Uri? = null, linkIfFail: String = "") {
        // A null Uri becomes the text "null" here, which normally names no file, so the fallback
        // link is used.
        val path = panorama?.path.toString()
        val fileExist = File(path).exists()
        Coil.imageLoader(this.context)
            .enqueue(getImageRequest(if (fileExist) panorama else linkIfFail))
    }

    private fun getImageRequest(
        data: Any?
    ): ImageRequest {

        return ImageRequest.Builder(context)
            .data(data)
            .allowHardware(false)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val options: VrPanoramaView.Options = VrPanoramaView.Options()
                    // Mono input type: the whole bitmap is treated as one panorama, not a stereo
                    // pair.
                    options.inputType =
                        VrPanoramaView.Options.TYPE_MONO
                    binding.panorama.loadImageFromBitmap(
                        (result as BitmapDrawable).bitmap,
                        options
                    )

                }

                override fun onStart(result: Drawable?) {
                }

                // Failures are ignored, which leaves whatever panorama was shown before.
                override fun onError(result: Drawable?) {
                }
            }).build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.panorama.resumeRendering()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.panorama.pauseRendering()
        // Rendering is paused first, and then the panorama's resources are released.
        binding.panorama.shutdown()
    }

    /**
     * Set a custom height for view
     *
     * @param value custom image height
     */
    fun setImageHeight(value: Int) {
        imageHeight = value
        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams?.apply {
            height = imageHeight
        }
        // Unlike initView, which sizes only the content layout, this also resizes the panorama
        // view itself.
        binding.panorama.layoutParams = binding.panorama.layoutParams?.apply {
            height = imageHeight
        }
        binding.panorama.postInvalidate()
    }

    inner class DisplayModeListener : VrPanoramaEventListener() {
        override fun onDisplayModeChanged(newDisplayMode: Int) {
            super.onDisplayModeChanged(newDisplayMode)
            // Touch tracking is toggled only on devices with both a gyroscope and an
            // accelerometer; elsewhere it stays on, as set in initView. In mode 2 it is turned
            // off, and in any other mode it is turned on.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
                && context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
            ) {
                binding.panorama.setPureTouchTracking(newDisplayMode != 2)
            }
            if (newDisplayMode == 2) {
                fullscreenListener
            }
        }
    }
}
