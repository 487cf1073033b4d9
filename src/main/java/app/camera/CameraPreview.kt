package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer

/**
 * Shows the back camera in [previewView] and runs [scanner] on its frames while [lifecycleOwner]
 * is started. Each frame read gives [resultHandler] a pair on the main thread: the recognised
 * `Text` and null, or null and the failure. While a frame is being read only the latest new one
 * waits; a frame is released once its recognition has ended. A later call replaces what an earlier
 * one bound.
 */
fun cameraPreview1(
    scanner: TextRecognizer,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    previewView: PreviewView,
    resultHandler: (Pair<Any?, Any?>) -> Unit,
) {
    val mainExecutor = ContextCompat.getMainExecutor(context)
    val providerFuture = ProcessCameraProvider.getInstance(context)
    providerFuture.addListener({
        val cameraProvider = providerFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(mainExecutor) { imageProxy ->
            val mediaImage = imageProxy.image
            if (mediaImage == null) {
                imageProxy.close()
                return@setAnalyzer
            }
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            scanner.process(image)
                .addOnSuccessListener { text -> resultHandler(Pair(text, null)) }
                .addOnFailureListener { e -> resultHandler(Pair(null, e)) }
                .addOnCompleteListener { imageProxy.close() }
        }
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }, mainExecutor)
}
