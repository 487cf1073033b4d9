/*
 * Shows the screen that follows sign-up, which either asks the user to verify their email or
 * reports that the account is already verified; all of its state comes from intent extras.
 * readIntent stores the extras, redraws the texts through updateUi, may start a resend, and sends
 * an analytics screen event; it runs on creation and on every new intent. A resend takes one of
 * two view-model paths depending on GigyaErrors.hasCachedSession(). Failures on the session path
 * go to handleError, which opens error screens through dialogHelper, and onCreate observes their
 * result codes to retry or to open login.
 */
package it.maserati.customerapp.ui.signup

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.auth.GigyaErrors
import app.ui2.PermissionActivity
import app.ui.binding.ToolbarDetailBinding
import it.maserati.customerapp.ui.login.LoginActivity
import app.repository.model.GigyaThrowable
import app.repository.model.ServiceError
import app.location.ActivityResultHandler
import app.location.createErrorIntent
import app.location.createGigyaErrorIntent
import app.location.createOfflineErrorIntent
import app.location.finishWithResult
import app.location.localize
import app.location.observeActivityData
import app.location.observeWithActivity
import app.location.setLocalizedButtonText
import app.location.showErrorDialog
import app.location.startActivityWithSlideTransition
import app.location.underlineText
import viewmodel.FinishSignUpViewModel

class FinishSignUpActivity : PermissionActivity() {

    /**
     * Set by readIntent from the "BUNDLE" extra, or to an empty string when it is missing;
     * readIntent runs in onCreate before any click can reach resendEmailVerification.
     */
    private lateinit var email: String

    /**
     * Supplies regToken and uid to resendGigyaVerification; both are null when no ERROR extra was
     * passed.
     */
    private var error: GigyaThrowable? = null
    private var isVerified = false
    /**
     * When true, readIntent resends at once and onVerificationResent clears the flag instead of
     * showing the alert, so only later manual resends show it.
     */
    private var resendPending = false
    private var isLoginOrReg = false

    private val binding by lazy { ToolbarDetailBinding.inflate(layoutInflater) }
    private val viewModel: FinishSignUpViewModel by viewModels()
    /**
     * Launches the error screens and delivers their results to the observer registered in
     * onCreate.
     */
    private val dialogHelper = ActivityResultHandler(this)


    override fun onBackPressed() {
        // The toolbar end icon also ends up here, so both ways out finish with result code 60000.
        finishWithResult(60000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntent(intent)

        binding.toolbar.setOnEndIconClickListener(::onBackClick)
        binding.modelText.setOnClickListener(::onResendClick)
        binding.actionButton.setOnClickListener(::onNextClick)

        // result codes of the error screens launched by handleError
        dialogHelper.observe(this) {
            when {
                // Retryable error screens (offline or generic) return 34403, so the resend runs
                // again.
                it?.resultCode == 34403 -> resendVerification()
                // The expired-token screen returns 34400; REORDER_TO_FRONT brings an existing
                // LoginActivity forward instead of stacking a new one.
                it?.resultCode == 34400 -> startActivityWithSlideTransition(
                    Intent(
                        this@FinishSignUpActivity,
                        LoginActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch that reaches this instance re-reads the extras, so the texts and flags are
        // rebuilt for the new intent.
        intent?.let(::readIntent)
    }

    private fun readIntent(intent: Intent) {
        // Hides the first failure of the automatic resend started below.
        ignoreNextError = true
        isVerified = intent.getBooleanExtra("IS_VERIFIED", false)
        resendPending = intent.getBooleanExtra("type", false)
        isLoginOrReg = intent.getBooleanExtra("IS_LOGIN_OR_REG", false)
        email = intent.getStringExtra("BUNDLE") ?: ""
        // On API 33+ the typed overload is used; older versions use a safe cast, so an extra of
        // another type becomes null.
        error = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ERROR", GigyaThrowable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("ERROR") as? GigyaThrowable
        }
        updateUi()
        if (resendPending) resendVerification()
        sendAnalytics()
    }

    private fun resendVerification() {
        // The same session check also chooses the texts in updateUi and the target in onNextClick.
        if (GigyaErrors.hasCachedSession()) {
            resendGigyaVerification()
        } else {
            resendEmailVerification()
        }
    }

    private fun resendGigyaVerification() {
        viewModel.sendEmailVerification(error?.regToken, error?.uid).observeWithActivity(this) {
            if (it.isSuccess) onVerificationResent()
            // Only failures are sent to handleError; a success and a failure cannot both occur for
            // one result.
            it.exceptionOrNull()?.let {
                handleError(it as GigyaThrowable)
            }
        }
    }

    private fun resendEmailVerification() {
        // Only success is handled here; this path does not go through handleError or
        // ignoreNextError.
        viewModel.sendEmailVerificationStd(email).observeActivityData(this, dialogHelper) {
            onVerificationResent()
        }
    }

    /**
     * Cleared by the first error that handleError sees and by any successful resend, so from then
     * on every error opens a screen.
     */
    private var ignoreNextError = true

    // the first error after reading the intent is not shown
    private fun handleError(throwable: GigyaThrowable) {
        // For example, an intent with type=true resends; if that fails, nothing is shown, but if
        // the user then taps resend and it fails, the generic error screen opens.
        if (ignoreNextError) ignoreNextError = false
        else when (throwable.code) {
            // An expired registration token returns 34400, which leads to login rather than a
            // retry.
            ServiceError.EXPIRED_REG_TOKEN.code -> dialogHelper.launch(
                createGigyaErrorIntent(
                    gigyaErrorCode = ServiceError.EXPIRED_REG_TOKEN,
                    resultCode = 34400
                )
            )
            // This code opens the offline screen, whose 34400-free result 34403 triggers a retry.
            500026 -> dialogHelper.launch(
                createOfflineErrorIntent(
                    resultCode = 34403
                )
            )
            else -> dialogHelper.launch(
                createErrorIntent(
                    resultCode = 34403
                )
            )
        }
    }

    private fun onVerificationResent() {
        ignoreNextError = false
        // For example, the automatic resend from readIntent clears resendPending silently, and a
        // later tap on resend shows the alert.
        if (!resendPending) {
            showErrorDialog(
                localize(
                    "registration.verify.resendAlert.title"
                ),
                localize(
                    "registration.verify.resendAlert.message"
                )
            )
        } else resendPending = false
    }

    private fun sendAnalytics() {
        AnalyticsTracker.sendExperienceEvent(
            this,
            (if (isLoginOrReg) getNavigationTarget() else AnalyticsTracker.PageScreen.ExistingEmailErrorScreen).name
        )
    }

    /**
     * Defaults to the registration-success screen.
     */
    open fun getNavigationTarget(): AnalyticsTracker.PageScreen = AnalyticsTracker.PageScreen.RegistrationSuccessScreen

    /**
     * Texts are chosen from isVerified and the cached session; for example, unverified with no
     * session gives "registration.verify.screentitle.title" and "registration.verify.body".
     */
    private fun updateUi() {
        binding.dateText.text = localize(
            let {
                if (isVerified) {
                    if (GigyaErrors.hasCachedSession()) {
                        "registration.error1.MaseratiID.title"
                    } else {
                        "registration.error1.title"
                    }
                } else {
                    if (GigyaErrors.hasCachedSession()) {
                        "registration.verify.screentitle.MaseratiID.title"
                    } else {
                        "registration.verify.screentitle.title"
                    }
                }
            }
        )
        binding.priceText.text = localize(
            if (isVerified) {
                if (GigyaErrors.hasCachedSession()) {
                    "registration.error1.MaseratiID.body"
                } else {
                    "registration.error1.body"
                }
            } else {
                if (GigyaErrors.hasCachedSession()) {
                    "registration.verify.MaseratiID.body"
                } else {
                    "registration.verify.body"
                }
            }
        )
        // modelText serves as the underlined resend link wired to onResendClick.
        binding.modelText.text = localize("registration.verify.resendButton.title").underlineText()
        binding.subtitleText.text = localize("registration.verify.alreadyvalidated.label")
        binding.actionButton.setLocalizedButtonText(
            if (isVerified) {
                if (GigyaErrors.hasCachedSession()) {
                    "registration.error1.MaseratiID.button"
                } else {
                    "registration.error1.button"
                }
            } else {
                "registration.verify.loginButton.title"
            }
        )
        binding.actionButton.isVisible = true
        binding.subtitleText.isVisible = true
        // The logo shows only with a cached session; the resend link and the subtitle stay visible
        // only while unverified.
        binding.logoImage.isVisible = GigyaErrors.hasCachedSession()
        binding.modelText.isVisible = !isVerified
        binding.subtitleText.isVisible = !isVerified
    }

    private fun onResendClick(@Suppress("UNUSED_PARAMETER") view: View) = resendVerification()

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) = onBackPressed()

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only a verified user without a cached session returns to the caller; every other case
        // opens login.
        if (isVerified && !GigyaErrors.hasCachedSession()) {
            finishWithResult()
        } else {
            startActivityWithSlideTransition(
                Intent(this, LoginActivity::class.java)
            )
        }
    }

}
