/*
 * Top-level helpers for the UI layer: label lookup, text and span building, view and drawable
 * animations, screen navigation, dialogs, error intents, external links and image loading. Labels
 * come from a bundled JSON asset chosen by AppSettings country and language. loadRemoteLabels
 * stores them in LabelStore, and localize and localizeWithDefault read them back, so labels
 * resolve to their own keys until that load has run. The language also drives isRightToLeft, which
 * most navigation helpers use to mirror their slide animations. Several Context helpers cast the
 * receiver to FragmentActivity, Activity or PermissionActivity, so callers must pass an activity
 * of that type.
 */
@file:JvmName("UiExtensionsKt")

package app.location

import android.Manifest
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.CalendarContract
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.analytics.AnalyticsTracker
import app.auth.GigyaErrors
import app.ids.AppState
import app.labels.LabelStore
import app.repository.model.LabelPayload
import app.repository.model.PrivacyCommonText
import app.repository.model.ServiceError
import app.settings.AppSettings
import app.span.LinkSpan
import app.ui2.PermissionActivity
import viewmodel.AuthFlow
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.ErrorActivity
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity
import it.maserati.customerapp.ui.colorstory.IntroColorStoryActivity
import it.maserati.customerapp.ui.login.FirstLoginPrivacyActivity
import it.maserati.customerapp.ui.mainmenu.account.IntroActivity
import it.maserati.customerapp.ui.signaturesound.SignatureSoundActivity
import it.maserati.customerapp.ui.signup.SignUpActivity
import it.maserati.customerapp.ui.template.BaseTemplateActivity
import it.maserati.customerapp.ui.template.EventTemplateActivity
import it.maserati.customerapp.ui.template.RouteTemplateActivity
import it.maserati.customerapp.utils.GalleryDetailActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Loads the bundled labels for the current country and language from the assets
fun loadRemoteLabels() {
    try {
        // The asset name joins the lowercased country and language with no separator, so country
        // "IT" and language "it" read "itit.json".
        val ln = AppSettings.country.lowercase() + AppSettings.language.lowercase()
        // A blank file is parsed as an empty JSON object, so empty input does not fail before
        // decoding.
        val assets = readAssetFile("$ln.json").ifBlank { "{}" }
        val payload = AppState.repo.json.decodeFromString(LabelPayload.serializer(), assets)
        saveRemoteLabels(payload.labels)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns null and drops the labels when LabelStore has no instance.
 */
fun saveRemoteLabels(labels: Map<String, String>): Unit? {
    return LabelStore.getInstance()?.saveLabels(labels = labels)
}

/**
 * Removes every whitespace character, including those inside the text; handleContactInteraction
 * uses it to check phone numbers.
 */
fun String.removeWhitespace(): String {
    val regex = Regex("\\s")
    return this.replace(regex, "")
}

/**
 * Besides collapsing whitespace runs to single spaces, it recapitalizes every word, so "  mario
 * d’angelo " becomes "Mario D'Angelo".
 */
fun String.collapseWhitespace(): String {
    return trim().split(Regex("\\s+"))
        .joinToString(" ", transform = ApostropheWordCapitalizer::invoke)
}

/**
 * The default is computed only for null or empty text; blank text such as "  " is returned
 * unchanged.
 */
fun String?.orDefault(defaultValue: () -> String): String {
    return if (isNullOrEmpty()) defaultValue() else this
}

// Each placeholder replaces the first remaining "% @" or "%@" marker in turn
fun localizeWithPlaceholders(label: String, vararg placeholders: String?): String {
    // "% @" is tried before "%@", so all spaced markers are filled before any plain ones. Null or
    // empty placeholders insert "", and surplus placeholders leave the text unchanged. "Hi %@, %@
    // left" with ("Ann", "3") becomes "Hi Ann, 3 left".
    return placeholders.fold(localize(label)) { acc, placeholder ->
        when {
            acc.contains("% @") -> acc.replaceFirst("% @", placeholder.orDefault { "" })
            acc.contains("%@") -> acc.replaceFirst("%@", placeholder.orDefault { "" })
            else -> acc.replaceFirst("%@", placeholder.orDefault { "" })
        }
    }
}

/**
 * The click placeholder string resource in mainIntro is replaced by the privacy-policy link text,
 * the result is rendered from HTML, and a LinkSpan over that text carries the policy link and
 * title.
 */
fun PrivacyCommonText.buildLinkSpannable(context: Context): Spannable {
    val s1 = mainIntro.replace(
        oldValue = context.getString(R.string.click_placeholder),
        newValue = clickForPrivacyPolicy,
    ).fromHtml2()
    // The offset is searched in the rendered text, not the HTML source, because removing tags
    // shifts every position.
    val start = s1.indexOf(clickForPrivacyPolicy)

    val spannable = SpannableStringBuilder(s1)
    // When rendering changes the link text, for example through entities, indexOf gives -1 and the
    // text is returned without a link.
    if (spannable.length > 0 && start >= 0) {
        spannable.setSpan(
            LinkSpan(context, mainPrivacyPolicyLink, mainPrivacyPolicy),
            start,
            start + clickForPrivacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun Button.setLocalizedButtonText(label: String) {
    text = localize(label)
}

fun TextView.setLocalizedTextViewText(label: String) {
    text = localize(label)
}

fun FragmentActivity.closeActivityWithAnimation() {
    // The mapping is the mirror image of startActivityWithTransitionAnimation, so closing slides
    // the opposite way from opening; it must run right after finish to affect that transition.
    if (isRightToLeft()) overridePendingTransition(
        R.anim.slide_in_animation_activity,
        R.anim.slide_out_animation_activity
    ) else overridePendingTransition(
        R.anim.slide_in_animation_reverse_activity,
        R.anim.slide_out_animation_reverse_activity
    )
}

/**
 * Pairs with startActivityWithFadeAnimation, which opens screens with the same bottom slide
 * animations.
 */
fun FragmentActivity.closeActivityWithAnimationBottom() {
    overridePendingTransition(
        R.anim.slide_in_bottom_animation_activity,
        R.anim.slide_out_bottom_animation_activity
    )
}

fun View.showSoftKeyboard() {
    // Focus is requested first because showSoftInput acts on the view that is to receive input.
    this.requestFocus()
    val keyboard: InputMethodManager =
        this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    keyboard.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    this.requestFocus()
    val keyboard: InputMethodManager =
        this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding uses this view's window token, so the view must be attached to a window to have an
    // effect.
    keyboard.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Null or empty input gives "" without calling DateUtils; other text is handed to DateUtils with
 * the current LocaleUtils locale.
 */
fun formatDateDdMmYyyy(dateStr: String?): String {
    return if (dateStr.isNullOrEmpty()) {
        ""
    } else DateUtils.INSTANCE.formatDateForLocale("dd/MM/yyyy", dateStr, LocaleUtils.getLocale(), false)
}

fun formatIsoDate(dateStr: String?): String {
    return if (dateStr.isNullOrEmpty()) {
        ""
    } else {
        // Same as formatDateDdMmYyyy, but with an ISO-style output pattern.
        DateUtils.INSTANCE.formatDateForLocale("yyyy-MM-dd", dateStr, LocaleUtils.getLocale(), false)
    }
}

fun ContentType.getContentTypeTitle(): String {
    return when (this) {
        ContentType.BENEFITS_CONTENT -> localize("homepage.card.typecontent.benefits.title")
        ContentType.ROUTE -> localize("homepage.card.typecontent.telvaTro.title")
        ContentType.EVENT_CONTENT -> localize("homepage.card.typecontent.events.title")
        else -> localize("homepage.card.typecontent.editorial.title")
    }
}

/**
 * Returns null for types with no screen, so callers must check before building an Intent.
 */
fun ContentType.getContentTypeActivityClass(): Class<*>? = when (this) {
    ContentType.DYNAMIC_CONTENT,
    ContentType.BENEFITS_CONTENT,
    ContentType.STAGE_DETAIL,
        -> BaseTemplateActivity::class.java

    ContentType.ROUTE -> RouteTemplateActivity::class.java
    ContentType.EVENT_CONTENT -> EventTemplateActivity::class.java
    ContentType.SIGNATURE_SOUND -> SignatureSoundActivity::class.java
    ContentType.COLOUR_STORY -> IntroColorStoryActivity::class.java
    ContentType.FEATURE_VIN -> AddVehicleActivity::class.java
    ContentType.FEATURE_LOGIN -> IntroActivity::class.java
    else -> null
}

fun NavController.hasNavigationDestination(@IdRes destinationId: Int): Boolean {
    // getBackStackEntry throws when the destination is not on the back stack, so this checks the
    // current stack rather than the graph.
    return runCatching { getBackStackEntry(destinationId) }.getOrNull() != null
}

fun Drawable.fadeInDrawable(
    duration: Long = 400L,
    onEnd: (() -> Unit)? = null,
) {
    // "alpha" drives Drawable.setAlpha through the full 0 to 255 integer range.
    ObjectAnimator.ofInt(this, "alpha", 0, 255).apply {
        this.duration = duration
        interpolator = DecelerateInterpolator()
        start()
        // The listener is added after start, but the end callback still arrives at the end of the
        // run; Animator also reports the end after a cancel, so onEnd runs then as well.
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            },
        )
    }
}

fun Drawable.fadeOutDrawable(
    duration: Long = 400L,
    onEnd: (() -> Unit)? = null,
) {
    // Mirror of fadeInDrawable, going from 255 down to 0; the same listener rules apply.
    ObjectAnimator.ofInt(this, "alpha", 255, 0).apply {
        this.duration = duration
        interpolator = DecelerateInterpolator()
        start()
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            },
        )
    }
}


fun View.fadeInFromBelow(delay: Long = 0) {
    // Absolute start values are set first because translationYBy and alphaBy are relative; from
    // 100 px below at alpha 0 the view ends at offset 0 and alpha 1.
    this.translationY = 100f
    this.alpha = 0f
    animate().apply {
        startDelay = delay
        translationYBy(-100f)
        alphaBy(1f)
        interpolator = DecelerateInterpolator()
        duration = 500
        start()
    }
}

fun View.fadeOutAndSlideUp(
    startDelay: Long = 0,
    duration: Long = 0,
    listener: Animator.AnimatorListener? = null
) {
    // Alpha is reset to 1 so the fade starts fully visible, while translationYBy(-100f) moves up
    // 100 px from wherever the view sits.
    this.alpha = 1f
    animate().apply {
        this.startDelay = startDelay
        translationYBy(-100f)
        alpha(0f)
        interpolator = DecelerateInterpolator()
        // The default duration of 0 makes the change immediate unless a duration is given.
        this.duration = duration
        // setListener replaces any listener already on this view's animator, and null clears it.
        this.setListener(listener)
        start()
    }
}

fun View.showWithSlideTransition(
    root: ViewGroup,
    duration: Long = 500L,
): TransitionSet {
    val set = TransitionSet()
    val slide = Slide(Gravity.BOTTOM)

    set.addTransition(slide)

    set.setDuration(duration)
    set.setStartDelay(0L)
    set.addTarget(this)

    // The transition must begin before visibility changes so that the change is captured and
    // animated; only this view is targeted.
    TransitionManager.beginDelayedTransition(root, set)
    this.visibility = View.VISIBLE

    return set
}

fun List<View>.showAllWithFadeTransition(
    root: ViewGroup,
    duration: Long = first().resources.getInteger(R.integer.single).toLong(),
): TransitionSet {
    val transitionSet = TransitionSet()

    transitionSet.addTransition(Fade())
    transitionSet.addTransition(Slide(Gravity.BOTTOM))

    transitionSet.setDuration(duration)
    transitionSet.setStartDelay(0L)

    // One set animates every view together with fade plus slide from the bottom.
    forEach { transitionSet.addTarget(it) }

    TransitionManager.beginDelayedTransition(root, transitionSet)
    forEach { it.visibility = View.VISIBLE }

    return transitionSet
}

fun View.hideWithFadeTransition(
    root: ViewGroup,
    duration: Long = resources.getInteger(R.integer.single).toLong(),
): TransitionSet {
    val transitionSet = TransitionSet()

    transitionSet.addTransition(Fade())
    // Slide() with no edge slides toward the bottom, so hiding mirrors showWithFadeTransition.
    transitionSet.addTransition(Slide())
    transitionSet.setDuration(duration)
    transitionSet.setStartDelay(0L)
    transitionSet.addTarget(this)

    TransitionManager.beginDelayedTransition(root, transitionSet)
    // The view is GONE from the end of the transition, so the surrounding layout closes the gap.
    this.visibility = View.GONE

    return transitionSet
}

/**
 * JvmOverloads gives Java callers a form taking only root, which uses the resource default
 * duration.
 */
@JvmOverloads
fun View.showWithFadeTransition(
    root: ViewGroup,
    duration: Long = resources.getInteger(R.integer.single).toLong(),
): TransitionSet {
    val transitionSet = TransitionSet()

    transitionSet.addTransition(Fade())
    transitionSet.addTransition(Slide(Gravity.BOTTOM))
    transitionSet.setDuration(duration)
    transitionSet.setStartDelay(0L)

    transitionSet.addTarget(this)

    TransitionManager.beginDelayedTransition(root, transitionSet)
    this.visibility = View.VISIBLE

    return transitionSet
}

fun View.changeColor(
    @ColorRes colorFrom: Int,
    @ColorRes colorTo: Int,
    duration: Long = 300L,
): ValueAnimator {
    // The arguments are color resource ids, resolved to ARGB here; ArgbEvaluator blends each
    // channel linearly.
    val animator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(context, colorFrom),
        ContextCompat.getColor(context, colorTo),
    ).apply {
        interpolator = LinearInterpolator()
        this.duration = duration
        // Each frame sets a plain background color, which replaces any background drawable on the
        // view.
        addUpdateListener { animation ->
            this@changeColor.setBackgroundColor(animation.animatedValue as Int)
        }
    }
    animator.start()
    return animator
}

/**
 * Both axes get the same value on each frame, scaling around the view's pivot; the running
 * animator is returned so callers can cancel it.
 */
fun View.zoom(from: Float, to: Float, duration: Long = 300L): ValueAnimator {
    val va = ValueAnimator.ofFloat(from, to)
    va.duration = duration
    va.addUpdateListener {
        scaleX = it.animatedValue as Float
        scaleY = it.animatedValue as Float
    }
    va.start()
    return va
}

fun View.slideToTop(
    duration: Long = 500L,
    from: Float = height.toFloat(),
    to: Float = 0f,
): ValueAnimator {
    val animator = ValueAnimator.ofFloat(
        from,
        to,
    ).apply {
        interpolator = LinearInterpolator()
        this.duration = duration
        // VISIBLE is set on every frame so a hidden view appears from the first frame on.
        addUpdateListener { animation ->
            this@slideToTop.visibility = View.VISIBLE
            this@slideToTop.translationY = animation.animatedValue as Float
        }
    }
    animator.start()
    return animator
}

fun View.slideToBottom(
    duration: Long = 500L,
    from: Float = 0f,
    to: Float = height.toFloat(),
): ValueAnimator {
    val animator = ValueAnimator.ofFloat(
        from,
        to,
    ).apply {
        interpolator = LinearInterpolator()
        this.duration = duration
        addUpdateListener { animation ->
            this@slideToBottom.translationY = animation.animatedValue as Float
        }
        // After the run, cancelled or not, the view is GONE; calling slideToTop shows it again.
        doOnEnd {
            this@slideToBottom.visibility = View.GONE
        }
    }
    animator.start()
    return animator
}

fun FragmentActivity.startActivityWithFadeAnimation(intent: Intent) {
    // overridePendingTransition must follow startActivity to apply to that launch; the bottom
    // slide animations are used, matching closeActivityWithAnimationBottom.
    startActivity(intent)
    overridePendingTransition(
        R.anim.slide_in_bottom_animation_activity,
        R.anim.slide_out_bottom_animation_activity,
    )
}

fun FragmentActivity.startActivityWithFadeIn(intent: Intent) {
    startActivity(intent)
    overridePendingTransition(
        R.anim.fade_in_animation_activity,
        R.anim.fade_out_animation_activity,
    )
}

/**
 * The receiver must be a FragmentActivity: another Context fails the cast after the new activity
 * has already been started.
 */
fun Context.startActivityWithTransitionAnimation(intent: Intent) {
    startActivity(intent)
    // RTL languages use the reverse slides, so the new screen enters from the reading-direction
    // side.
    if (isRightToLeft()) {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_reverse_activity,
            R.anim.slide_out_animation_reverse_activity,
        )
    } else {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_activity,
            R.anim.slide_out_animation_activity,
        )
    }
}

/**
 * Same behaviour and cast requirement as startActivityWithTransitionAnimation.
 */
fun Context.startActivityWithSlideAnimation(intent: Intent) {
    startActivity(intent)
    if (isRightToLeft()) {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_reverse_activity,
            R.anim.slide_out_animation_reverse_activity,
        )
    } else {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_activity,
            R.anim.slide_out_animation_activity,
        )
    }
}

/**
 * Same behaviour and cast requirement as startActivityWithTransitionAnimation; openFirstLoginFlow
 * and openSignUpOrSignIn route through it.
 */
fun Context.startActivityWithSlideTransition(intent: Intent) {
    startActivity(intent)
    if (isRightToLeft()) {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_reverse_activity,
            R.anim.slide_out_animation_reverse_activity,
        )
    } else {
        (this as FragmentActivity).overridePendingTransition(
            R.anim.slide_in_animation_activity,
            R.anim.slide_out_animation_activity,
        )
    }
}

fun Fragment.showFragmentAlertDialog(title: String, msg: String) {
    // With no text and no callback, the dialog shows a plain "OK" button that only dismisses.
    showFragmentMessageDialog(title, msg, null, null)
}


fun Fragment.showFragmentMessageDialog(
    title: String,
    msg: String,
    buttonText: String?,
    onClick: (() -> Unit)?,
) {
    val builder = AlertDialog.Builder(requireContext())

    builder.setCustomTitle(createDialogTitleView(context, title))
    builder.setMessage(msg)
    // With onClick given, buttonText is used as it is; the "OK" fallback applies only to the
    // no-callback case.
    if (onClick != null) {
        builder.setPositiveButton(buttonText) { _, _ -> onClick() }
    } else {
        builder.setPositiveButton(buttonText ?: "OK") { _, _ -> }
    }
    val dialog = builder.create()
    dialog.show()
}

fun NavController.navigateWithAnimation(
    directions: NavDirections,
    popUpTo: Int? = null,
    inclusive: Boolean = false,
) {
    navigate(
        directions,
        NavOptions.Builder().apply {
            // For RTL the enter and exit animations swap with the pop ones, so forward and back
            // slides follow the reading direction.
            setEnterAnim(if (isRightToLeft()) R.anim.slide_in_animation_reverse_activity else R.anim.slide_in_animation_activity)
            setExitAnim(if (isRightToLeft()) R.anim.slide_out_animation_reverse_activity else R.anim.slide_out_animation_activity)
            setPopEnterAnim(if (isRightToLeft()) R.anim.slide_in_animation_activity else R.anim.slide_in_animation_reverse_activity)
            setPopExitAnim(if (isRightToLeft()) R.anim.slide_out_animation_activity else R.anim.slide_out_animation_reverse_activity)
            // popUpTo removes back-stack entries above that destination, and inclusive also
            // removes the destination itself.
            if (popUpTo != null) {
                setPopUpTo(popUpTo, inclusive)
            }
        }.build(),
    )
}

fun Activity.showConfirmationDialog(
    title: String,
    msg: String,
    cancelable: Boolean = true,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    positiveButtonText: String = localize("general.button.yes"),
    negativeButtonText: String = localize("general.button.no"),
) {
    val builder = MaterialAlertDialogBuilder(
        ContextThemeWrapper(this, R.style.AlertDialogTheme),
    ).apply {
        setCustomTitle(createDialogTitleView(this@showConfirmationDialog, title))
        setMessage(msg)
        setPositiveButton(positiveButtonText) { _, _ -> onPositive?.invoke() }
        setNegativeButton(negativeButtonText) { _, _ -> onNegative?.invoke() }
        // When cancelled by back or outside touch, neither onPositive nor onNegative runs.
        setCancelable(cancelable)
    }

    builder.create().show()
}

fun Context.showErrorDialog(
    title: String,
    msg: String,
    buttonLabel: String? = localize("general.button.ok"),
    onClick: (() -> Unit)? = null,
) {
    val builder = MaterialAlertDialogBuilder(
        ContextThemeWrapper(this, R.style.AlertDialogTheme),
    )

    builder.setCustomTitle(createDialogTitleView(this, title))
    builder.setMessage(msg)
    builder.setPositiveButton(buttonLabel) { _, _ ->
        onClick?.invoke()
    }
    builder.create().show()
}

/**
 * Builds the custom title used by all three dialog helpers, with the Material dialog title style.
 */
private fun createDialogTitleView(context: Context?, text: String): TextView {
    return TextView(context).apply {

        setTextAppearance(android.R.style.TextAppearance_Material_DialogWindowTitle)

        // Padding is 24 dp left and right and 10 dp top and bottom, converted through dpToPixels.
        val padding = dpToPixels(24)
        val paddingSmall = dpToPixels(10)

        setPadding(padding, paddingSmall, padding, paddingSmall)

        this.text = text
    }
}

@JvmOverloads
fun FragmentActivity.finishWithResult(
    resultCode: Int? = null,
    intent: Intent? = null,
    backPressed: Boolean = false,
    anim: () -> Unit = this::closeActivityWithAnimation,
) {
    // The result is set before finishing so the calling activity receives it.
    if (resultCode != null) {
        if (intent != null) {
            setResult(resultCode, intent)
        } else {
            setResult(resultCode)
        }
    }

    if (backPressed) {
        // Back is routed through the dispatcher, so registered back callbacks may handle it
        // instead of finishing the activity.
        onBackPressedDispatcher.onBackPressed()
    } else {
        finish()
    }

    // anim runs after finish so its overridePendingTransition applies to the closing transition.
    anim()
}

fun FragmentActivity.finishWithResultBottom(
    resultCode: Int? = null,
    intent: Intent? = null,
    backPressed: Boolean = false,
) {
    finishWithResult(resultCode, intent, backPressed, this::closeActivityWithAnimationBottom)
}

fun FragmentActivity.openFirstLoginFlow() {
    // A missing user or terms not accepted leads to the privacy screen; otherwise the flow goes
    // straight to adding a vehicle.
    val nextIntent = if (AppState.getUser()?.tncAccepted == true) {
        Intent(this, AddVehicleActivity::class.java)
    } else {
        Intent(this, FirstLoginPrivacyActivity::class.java)
    }
    nextIntent.apply {
        // Both screens receive the FIRST_LOGIN flow under the "FLOW" extra.
        putExtra("FLOW", AuthFlow.FIRST_LOGIN)
    }
    startActivityWithSlideTransition(nextIntent)
}

fun String.capitalizeFirstLetter(): String {
    if (this.isEmpty()) return this

    // Uses the default locale and only the first UTF-16 unit, so "mARIO" becomes "Mario".
    val firstChar = this.substring(0, 1).uppercase(Locale.getDefault())
    val restChars = this.substring(1).lowercase(Locale.getDefault())

    return "$firstChar$restChars"
}

fun String.reformatDate(pattern: String = "dd/MM/yyyy"): String {
    val defaultFormat = DateTimeFormatter.ofPattern(DateUtils.INSTANCE.defaultPattern)
    // Parsing is outside the try, so text not in DateUtils.defaultPattern throws to the caller;
    // only formatting failures give "".
    val date = LocalDate.parse(this, defaultFormat)
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return try {
        formatter.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun String.trimToNull(pattern: String = "dd/MM/yyyy"): String? {
    // Blank or whitespace-only text gives null, as if no date was entered. Other text is read as a
    // date in DateUtils.defaultPattern and written in pattern, like reformatDate.
    return if (isBlank()) null else trim().reformatDate(pattern)
}

fun dpToPixels(dp: Int): Int {
    // System resources give the device display metrics, not those of the app's configuration
    // context.
    val displayMetrics = Resources.getSystem()?.displayMetrics

    // The result is truncated toward zero, so 24 dp at density 2.75 gives 66 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics,
    ).toInt()
}

fun underscoresToSpaces(input: String?): String? {
    // Null input stays null; every underscore is replaced.
    return input?.replace("_", " ")
}

fun readAssetFile(filename: String): String {
    val inputStream = AppState.mainApplication.assets.open(filename)
    // use closes the reader and its stream even when reading fails; a missing asset makes open
    // throw.
    return inputStream.bufferedReader().use { it.readText() }
}

fun String.fromHtml2(): Spanned {
    val str =
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return str
}

fun String.createClickableLinkSpan(
    context: Context,
    newText: String,
    bold: Boolean = false,
    action: () -> Unit,
    placeholder: String = context.getString(R.string.default_placeholder),
    @ColorRes
    colorValue: Int = R.color.color1,
): Spannable {
    // Every placeholder occurrence is replaced, but the span covers only the first occurrence of
    // newText in the result.
    val s1 = replace(placeholder, newText)
    val start = s1.indexOf(newText)

    val spannable = SpannableStringBuilder(s1)
    // When newText is empty or absent, the text is returned without a span.
    if (spannable.length > 0 && start >= 0) {
        spannable.setSpan(
            ActionSpan(context, colorValue, bold, action),
            start,
            start + newText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

@JvmOverloads
fun String.underlineText(
    from: Int = 0,
    to: Int = this.length,
): Spannable {
    val spannable = SpannableString.valueOf(this)
    // from and to must lie within 0 to length with from not after to, or setSpan throws; the
    // defaults underline the whole text.
    spannable.setSpan(
        UnderlineSpan(),
        from,
        to,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannable
}

fun TextView.bindTextConfig(
    config: ActionMessage = ActionMessage(),
): TextView {

    // enabled controls visibility only; the text view has no enabled state change.
    this.visibility = if (config.enabled) {
        View.VISIBLE
    } else {
        View.GONE
    }

    this.text = if (config.dismissible) {
        config.text.underlineText()
    } else {
        config.text
    }

    // A click listener is always set, making the view clickable even when action is null.
    this.setOnClickListener { config.action?.invoke() }
    return this
}

fun Button.bindButtonConfig(
    config: ActionMessage = ActionMessage(),
) {
    // IS_ENABLED keeps the button visible and maps enabled to isEnabled; any other type maps
    // enabled to visibility and keeps the button enabled.
    if (config.visibilityType == VisibilityType.IS_ENABLED) {
        this.isEnabled = config.enabled
        this.visibility = View.VISIBLE
    } else {
        this.visibility = if (config.enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        this.isEnabled = true
    }

    this.text = if (config.dismissible) {
        config.text.underlineText()
    } else {
        config.text
    }

    this.setOnClickListener { config.action?.invoke() }
}

fun Context.openGalleryDetail() {
    // The receiver must be an Activity for the cast; the platform fade animations apply to this
    // launch.
    startActivity(Intent(this, GalleryDetailActivity::class.java))
    (this as Activity).overridePendingTransition(
        android.R.anim.fade_in,
        android.R.anim.fade_out,
    )
}

fun FragmentActivity.openIntroActivity() {
    startActivityWithFadeIn(Intent(this, IntroActivity::class.java))
}

/**
 * The activity's NavHostFragment in [containerId]: a recreated activity gets it back from the fragment
 * manager, which restores its back stack when the graph is set again; else a new one, made the primary
 * navigation fragment so that it receives the back presses, as defaultNavHost does.
 */
fun PermissionActivity.attachNavHost(@IdRes containerId: Int): NavController {
    val host = supportFragmentManager.findFragmentById(containerId) as NavHostFragment?
        ?: NavHostFragment().also {
            // commitNow attaches the host synchronously, so its navController can be read on the
            // next line.
            supportFragmentManager.beginTransaction().replace(containerId, it).setPrimaryNavigationFragment(it).commitNow()
        }
    return host.navController
}

@JvmOverloads
fun PermissionActivity.replaceFragment(
    fragment: Fragment,
    addToBackstack: Boolean,
    animate: Boolean = false,
    tag: String = fragment.javaClass.simpleName,
    @IdRes
    containerId: Int = R.id.container,
) {
    // tag serves both as the fragment tag and as the back-stack entry name; commit runs
    // asynchronously.
    supportFragmentManager.beginTransaction().apply {
        if (animate) {
            // The four animations are enter and exit for this change, then pop enter and pop exit
            // for returning via back.
            setCustomAnimations(
                R.anim.slide_in_animation_activity,
                R.anim.slide_out_animation_activity,
                R.anim.slide_in_animation_reverse_activity,
                R.anim.slide_out_animation_reverse_activity,
            )
        } else {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        replace(containerId, fragment, tag)
        if (addToBackstack) {
            addToBackStack(tag)
        }
        commit()
    }
}

@JvmOverloads
fun Context.getStringForLocale(id: Int, locale: Locale = Locale.forLanguageTag(AppSettings.language)): String {
    // The configuration is copied so the app's own resources keep their locale; a new
    // configuration context is created on each call.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    val localized = createConfigurationContext(config)
    return localized.resources.getString(id)
}

fun localize(label: String): String {
    // Falls back to the key itself, so a missing label shows its key.
    return localizeWithDefault(label, label)
}

fun localizeWithDefault(label: String, default: String): String {
    val value = LabelStore.getInstance()?.getLabel(label = label)
    // A missing store, a missing label and an empty label all give the default.
    return if (value.isNullOrEmpty()) {
        default
    } else {
        value
    }
}

fun Context.createGigyaErrorIntent(
    gigyaErrorCode: ServiceError,
    resultCode: Int?,
): Intent {
    // Title, body and button come from the service error, so the error screen shows the service's
    // own texts.
    return createErrorIntent(
        title = gigyaErrorCode.title,
        msg = gigyaErrorCode.body,
        btnLabel = gigyaErrorCode.button,
        resultCode = resultCode,
    )
}

fun Context.openSignUpOrSignIn(isHome: Boolean = false) {
    // With a cached session the sign-up screen opens; otherwise the vehicle screen opens in the
    // SIGN_IN flow. Both routes pass isHome under "is_home".
    if (GigyaErrors.hasCachedSession()) {
        val nextIntent = Intent(this, SignUpActivity::class.java)
        nextIntent.putExtra("is_home", isHome)
        startActivityWithSlideTransition(nextIntent)
    } else {
        val nextIntent = Intent(this, AddVehicleActivity::class.java)
        nextIntent.putExtra("FLOW", AuthFlow.SIGN_IN)
        nextIntent.putExtra("is_home", isHome)
        startActivityWithSlideTransition(nextIntent)
    }
}

// Falls back to the external browser when the custom tab cannot be launched
fun Context.openCustomTab(url: String?): Result<Unit>? {
    // Null gives null with nothing launched.
    if (url == null) return null
    return runCatching {
        val intentBuilder = CustomTabsIntent.Builder().apply {
            setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            setShowTitle(true)
            setStartAnimations(
                this@openCustomTab,
                R.anim.fade_in_animation_activity,
                R.anim.fade_out_animation_activity,
            )
            setExitAnimations(
                this@openCustomTab,
                R.anim.slide_in_bottom_animation_activity,
                R.anim.slide_out_bottom_animation_activity,
            )
        }.build()

        intentBuilder.launchUrl(this, url.toUri())
    }.onFailure {
        openUrlInBrowser(url)
    }
}

fun Context.openLocalizedUrl(
    url: String?,
): Result<Unit>? {
    if (url == null) return null
    // Every "{country}" and "{language}" token is replaced with the raw AppSettings values; the
    // result opens in the browser, not a custom tab.
    val urlFormatted = url
        .replace("{country}", AppSettings.country)
        .replace("{language}", AppSettings.language)

    return openUrlInBrowser(
        urlFormatted,
    )
}

fun Context.openUrlInBrowser(url: String?): Result<Unit>? {
    url ?: return null
    return runCatching {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                (if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url).toUri(),
            ),
        )
    }
}

fun Context.openMapsLocation(
    latitude: Double?,
    longitude: Double?,
    label: String? = null,
) = runCatching {
    val gmmIntentUri =
        (
            "http://maps.google.com/maps?q=loc:" +
                "$latitude," +
                "$longitude" +
                (if (label != null) " ($label)" else "")
            ).toUri()

    startActivity(
        Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // The explicit class targets the Maps app; when it is absent startActivity throws and
            // the failure is returned.
            setClassName(
                "com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity",
            )
        },
    )
}

fun Context.handleContactInteraction(uri: String, interact: ContactType) {
    // The receiver must be a PermissionActivity, which supplies askRunTimePermission.
    val activity = (this as PermissionActivity)
    when (interact) {
        ContactType.EMAIL -> {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$uri")))
        }

        ContactType.PHONE -> {
            val phoneNumber = uri.removeWhitespace()
            // Validation uses the number without whitespace, but the original uri is what gets
            // dialled or called; invalid numbers do nothing.
            if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
                // A dial intent, which needs no permission, and a direct call intent are passed
                // with CALL_PHONE; askRunTimePermission decides which runs.
                activity.askRunTimePermission(
                    {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", uri, null),
                            ),
                        )
                    },
                    {
                        val callIntent = Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:$uri"),
                        )
                        startActivity(callIntent)
                    },
                    Manifest.permission.CALL_PHONE,
                    null,
                )
            }
        }

        else -> {}
    }
}

fun Context.createErrorIntent(
    title: String? = null,
    msg: String? = null,
    btnLabel: String? = null,
    hideBack: Boolean = false,
    resultCode: Int? = null,
    isOffline: Boolean = false,
    showTryAgain: Boolean = true,
): Intent {
    // An analytics page event is sent whenever an intent is built, even if it is never started.
    val page = if (isOffline) {
        AnalyticsTracker.PageScreen.OfflineErrorScreen
    } else {
        AnalyticsTracker.PageScreen.GenericErrorScreen
    }.name
    AnalyticsTracker.sendExperienceEvent(this, page)
    return Intent(this, ErrorActivity::class.java).apply {
        // Null arguments fall back to the generic registration error labels, and a null result
        // code to a fixed default.
        putExtra("title", title ?: localize("registration.error3.title"))
        putExtra("msg", msg ?: localize("registration.error3.body"))
        putExtra("btn_label", btnLabel ?: localize("registration.error3.button"))
        putExtra("hide_back", hideBack)
        putExtra("result_code", resultCode ?: 34403)
        putExtra("show_try_again", showTryAgain)
    }
}

fun Context.createOfflineErrorIntent(
    hideBack: Boolean = false,
    resultCode: Int? = null,
    btnLabel: String? = localize("registration.error3.button"),
): Intent {
    // Offline title and body are fixed, and isOffline makes the analytics event report the offline
    // screen.
    return createErrorIntent(
        title = localize("general.error.offline.title"),
        msg = localize("general.error.offline.body"),
        btnLabel = btnLabel,
        hideBack = hideBack,
        resultCode = resultCode,
        isOffline = true,
    )
}

fun FragmentActivity.launchForResultWithTransition(
    intent: Intent,
    getResult: ActivityResultHandler,
) {
    getResult.launch(intent)
    // The fade is applied right after launching so it covers the new screen.
    overridePendingTransition(R.anim.fade_in_animation_activity, R.anim.fade_out_animation_activity)
}

fun FragmentActivity.launchForResultWithDirectionalTransition(
    intent: Intent,
    getResult: ActivityResultHandler,
) {
    getResult.launch(intent)
    // Same direction rule as startActivityWithTransitionAnimation.
    if (isRightToLeft()) {
        overridePendingTransition(R.anim.slide_in_animation_reverse_activity, R.anim.slide_out_animation_reverse_activity)
    } else {
        overridePendingTransition(R.anim.slide_in_animation_activity, R.anim.slide_out_animation_activity)
    }
}

fun Context.addCalendarEvent(
    title: String = "",
    description: String = "",
    location: String? = "",
    beginTime: Long,
    endTime: Long,
) {
    // ACTION_EDIT with the event item type opens the calendar app's editor prefilled, not a silent
    // insert; the times are epoch milliseconds.
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"
    with(intent) {
        putExtra(CalendarContract.Events.TITLE, title)
        putExtra(CalendarContract.Events.DESCRIPTION, description)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        putExtra(CalendarContract.Events.ALL_DAY, false)
        putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    }

    // No calendar app makes startActivity throw, which is not caught here.
    startActivity(intent)
}

fun isRightToLeft(): Boolean {
    // Direction comes from AppSettings.language, not the device locale, so "ar" gives RTL whatever
    // the system setting.
    val layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale(AppSettings.language))
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun normalizeContentType(contentType: ContentType?): ContentType {
    return when (contentType) {
        // Both feature subtypes fold into FEATURE, and null becomes UNKNOWN_CONTENT.
        ContentType.FEATURE_VIN, ContentType.FEATURE_LOGIN -> ContentType.FEATURE
        else -> contentType ?: ContentType.UNKNOWN_CONTENT
    }
}

fun Context.areNotificationsEnabled2(): Boolean {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Reports the app-wide notification switch; individual channels are not checked.
    return notificationManager.areNotificationsEnabled()
}

fun Context.createChips(
    text: String,
    id: Int,
    tag: Any,
    isChecked: Boolean,
    showIcon: Boolean,
): List<Chip> {
    val chips = mutableListOf<Chip>()
    val chip =
        LayoutInflater.from(this).inflate(R.layout.chip, null, false) as Chip?
    chip?.apply {
        this.text = text
        this.id = id
        this.tag = tag
        this.isChecked = isChecked
        chips += this
        if (!showIcon) {
            // Clearing checkedIcon hides the check mark while keeping the checked state.
            checkedIcon = null
        }
    }
    return chips
}

fun ChipGroup.findChipById(
    id: Int,
): Chip? {
    // Only direct children are searched; null means no match.
    return children.find { it.id == id } as Chip?
}

@JvmOverloads
fun ImageView.loadImageInto(
    itemImageUrl: String?,
    placeHolderDrawable: Int = R.drawable.placeholder,
    useSmallPlaceholder: Boolean = true,
) {
    val imageLoader = Coil.imageLoader(context)

    // The load is enqueued and runs asynchronously.
    imageLoader.enqueue(
        ImageRequest.Builder(context).apply {
            data(itemImageUrl)
            target(this@loadImageInto)
            // useSmallPlaceholder set uses the given drawable for both loading and error; unset
            // makes both transparent.
            placeholder(if (useSmallPlaceholder) placeHolderDrawable else android.R.color.transparent)
            error(if (!useSmallPlaceholder) android.R.color.transparent else placeHolderDrawable)
        }.build(),
    )
}
