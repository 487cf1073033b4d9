/*
 * Camera screen that reads text with ML Kit's Latin text recognizer and looks for a vehicle
 * identification number. onCreate requests the CAMERA permission, passing showNoPermissionDialog
 * and startOcrView as its callbacks, and the toolbar end icon and the image view reopen the
 * consent dialog. Each recognition result reaches handleScanResult, which moves the overlay onto
 * the first matching line of each text block. At confidence 0.8 or more it also hands the text to
 * SessionStore's errorListener and finishes. After the user is sent to the app settings screen,
 * shouldRecheckPermission makes onResume test the permission once on return, then either start the
 * camera or show the dialog again.
 */
package it.maserati.customerapp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.PageScreen
import app.camera.cameraPreview1
import app.location.fromHtml2
import app.location.localize
import app.location.showConfirmationDialog
import app.repository.model.SessionStore
import app.ui.binding.CameraBinding
import app.ui2.PermissionActivity
import com.google.mlkit.vision.text.TextRecognition

class VinScanActivity : PermissionActivity(){
    private val binding by lazy {
        CameraBinding.inflate(layoutInflater)
    }
    /**
     * Set only when the user is sent to system settings; onResume reads it and clears it, so the
     * check runs once per trip to settings.
     */
    private var shouldRecheckPermission = false

    fun getAnalyticsScreen(): PageScreen {
        return PageScreen.EnterVinScreen
    }

    /**
     * The positive button opens this app's details page in system settings and the negative one
     * closes the activity, so the dialog always leads either to the permission page or out of the
     * screen.
     */
    private fun showNoPermissionDialog() {
        val title = localize("vin.scan.consent.popup.title")
        val body = localize("vin.scan.consent.popup.body")
        val confirmLabel = localize("vin.scan.consent.popup.settings.button")
        val cancelLabel = localize("profile.editvin.cancelButton.title")

        showConfirmationDialog(
            title = title,
            msg = body,
            onPositive = {
                startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:com.example.customerapp")
                })
                shouldRecheckPermission = true
            },
            onNegative = {
                finish()
            },
            positiveButtonText = confirmLabel,
            negativeButtonText = cancelLabel
        )
    }

    @SuppressLint("MissingPermission")
    private fun startOcrView() {
        // startOcrView can run from onCreate and again from onResume, and each call builds a new
        // recognizer client.
        var scanner = TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS)
        cameraPreview1(scanner, this, this, binding.cameraPreview, resultHandler = {
            handleScanResult(it)
        })
    }

    /**
     * Pair.first is cast to ML Kit Text, so the caller must put the recognition result there; a
     * null result ends the call at once, and an empty block list does nothing.
     */
    private fun handleScanResult(result: Pair<Any?, Any?>) {
        val scanResult = result.first as com.google.mlkit.vision.text.Text?
        val barcodes = scanResult?.textBlocks ?: return

        for (barcode in barcodes) {
            // For example, ABC12345678901234 passes, while seventeen letters alone fail the digit
            // lookahead and an 18-character line fails the length; only the first such line in
            // each block is used.
            val lines = barcode.lines
            // A VIN is 17 letters and digits, with at least one of each
            val line = lines.firstOrNull { s ->
                s.text.matches("^(?=.*?\\d)(?=.*?[a-zA-Z])[a-zA-Z\\d]{17}$".toRegex())
            }
            if (line != null) {
                // Margins and size come straight from the line's bounding box; each let is skipped
                // when the box is null, which leaves that parameter unchanged.
                val params = binding.overlay.layoutParams as ConstraintLayout.LayoutParams
                line.boundingBox?.let { params.topMargin = it.top }
                line.boundingBox?.let { params.leftMargin = it.left }
                line.boundingBox?.let { params.height = it.height() }
                line.boundingBox?.let { params.width = it.width() }

                // Assigning layoutParams back is what makes the view apply the changed margins and
                // size.
                binding.overlay.layoutParams = params
                binding.overlay.visibility = View.VISIBLE

                // Confident enough: hand the VIN over and close
                if (line.confidence >= 0.8){
                    // A line at 0.75 is still highlighted but scanning goes on; at 0.8 or above
                    // the text goes to the listener, and the call is skipped if no listener is
                    // set.
                    SessionStore.instance.errorListener?.invoke(line.text)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // showNoPermissionDialog and startOcrView are given as the two outcomes of the CAMERA
        // request; the last argument is left null.
        askRunTimePermission(
            { showNoPermissionDialog() },
            { startOcrView() },
            Manifest.permission.CAMERA,
            null
        )
        binding.toolbar.setOnEndIconClickListener {
            showNoPermissionDialog()
        }
        binding.toolbar.setOnStartIconClickListener { finish() }

        binding.imageView.setOnClickListener {
            showNoPermissionDialog()
        }

        binding.titleText.text = localize("registration.vin.scan.label").fromHtml2()

        AnalyticsTracker.instance.sendExperienceEvent(this, getAnalyticsScreen().name, eventAction = "event:vin-scan", replaceList = true, isLinkClick = true)

    }
    override fun onResume() {
        super.onResume()
        if (shouldRecheckPermission) {
            val cameraPermission = checkSelfPermission(Manifest.permission.CAMERA)
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                startOcrView()
            } else {
                showNoPermissionDialog()
            }
            // Cleared after either branch, so later resumes, such as after the dialog closes, skip
            // the check.
            shouldRecheckPermission = false
        }
    }
}
