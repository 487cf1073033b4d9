package it.maserati.customerapp.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.auth.Repository
import app.home.HomeFragment
import app.ids.AppState
import app.location.getContentTypeTitle
import app.settings.AppSettings
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn
import viewmodel.AuthFlow
import java.time.Duration

/** The backend stand-in, with the app's base URLs pointed at it. */
internal fun startBackendStandIn(): BackendStandIn {
    val server = BackendStandIn.start()
    Repository.baseUrl = server.baseUrl()
    Repository.timeZoneBaseUrl = server.timeZoneBaseUrl()
    return server
}

/** The backend stand-in as the app reaches it, in this country, with the labels the app's start loads. */
internal fun startBackend(country: String, language: String = "en"): BackendStandIn {
    val server = startBackendStandIn()
    AppSettings.country = country
    AppSettings.language = language
    runBlocking { AppState.repo.requestsRepository.getLabels(language) }
    return server
}

/** The manifest's launcher intent as Android builds it, or a notification's action and extras sent to the launcher. */
internal fun launcherIntent(notification: Intent? = null): Intent {
    val app = RuntimeEnvironment.getApplication()
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
    return (notification ?: main).setClassName(app, launcher)
}

/** The intent a home card opens a content of this type with, in the screen given. */
internal fun contentIntent(screen: Class<out Activity>, id: String, type: ContentType): Intent =
    Intent(AppState.getMainApplication(), screen).putExtra("id", id).putExtra("content_item_type", type)
        .putExtra("FLOW", AuthFlow.HOME).putExtra("template_header", type.getContentTypeTitle())

/** Starts the activity the intent names, as Android would. */
internal fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** Runs the main looper while the screen works over the network, until it starts the next screen. */
internal fun nextScreen(activity: Activity, waitMs: Long = 15000): Intent? {
    val end = System.currentTimeMillis() + waitMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** Runs the main looper for a while, for work that starts no screen. */
internal fun idle(ms: Long = 2000) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** Runs the main looper while the screen works over the network, until [done] holds or the wait runs out. */
internal fun idleUntil(waitMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + waitMs
    while (!done() && System.currentTimeMillis() < end) idle(100)
}

/**
 * Taps this view as a user can: only one that is shown, has a size and lies inside its window, scrolled to first
 * where it is in a list or a scrolling screen, and enabled.
 */
internal fun View.tap(): Boolean {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    var alpha = alpha
    var parent = parent
    while (parent is View) {
        alpha *= parent.alpha
        parent = parent.parent
    }
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    check(isShown && width > 0 && height > 0 && alpha > 0f && getGlobalVisibleRect(Rect())) { "$name is not on screen" }
    check(isEnabled) { "$name is disabled" }
    return performClick()
}

/** The texts a user sees on this screen, read top to bottom (left to right along a line). */
internal fun Activity.textsTopToBottom(): List<String> {
    // The screen first draws as the main looper runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val shown = mutableListOf<Pair<IntArray, String>>()
    fun walk(view: View) {
        if (!view.isShown || view.width == 0 || view.height == 0) return
        if (view is TextView && view.text.isNotEmpty()) shown += IntArray(2).also { view.getLocationOnScreen(it) } to view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return shown.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }
}

/** Whether a user sees all of this view, scrolled to first as [tap] does. */
internal fun View.seen(): Boolean {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val shown = Rect()
    return isShown && width > 0 && height > 0 && getGlobalVisibleRect(shown) && shown.width() == width && shown.height() == height
}

/** What a user reads in this view now: the texts (or else the hints) of the text views shown on screen. */
internal fun View.read(): List<String> = when {
    !isShown || !getGlobalVisibleRect(Rect()) -> emptyList()
    this is TextView -> listOf(text.ifEmpty { hint ?: "" }.toString()).filter { it.isNotEmpty() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).read() }
    else -> emptyList()
}

/** A view the screen must have. */
internal fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** The latest dialog the app showed. */
internal fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

/** An account of the sign-in SDK as a registration (first name Ada) leaves it. */
internal fun sdkAccount(email: String, password: String) {
    Gigya.setApplication(RuntimeEnvironment.getApplication())
    Gigya.getInstance().register(email, password, mapOf<String, Any>("profile" to """{"firstName":"Ada","lastName":"Byron"}"""),
        object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount) {}
            override fun onError(error: GigyaError) {}
        })
}

/** The app's statics, which outlive one test's Application, as a new process has them: nobody signed in, no notification. */
internal fun signedOut() {
    AppState.session = null
    AppState.saveUser(null)
    HomeFragment.fromNotification = false
}

/** The test user, or another user of the stand-in's data (same password), signed in as the login screen leaves it. */
internal fun signIn(email: String = "test.user@example.com") {
    runBlocking { AppState.repo.requestsRepository.doCredentialLogin(email, "Secret123") }.getOrThrow()
}

/**
 * A test's backend stand-in (`@get:Rule`): started in the market given here, or by the test with [start]; stopped
 * after the test. The app is [signedOut] before and after each test.
 */
class Backend(private val country: String? = null) : ExternalResource() {
    var server: BackendStandIn? = null

    fun start(country: String, language: String = "en"): BackendStandIn = startBackend(country, language).also { server = it }

    override fun before() {
        signedOut()
        country?.let { start(it) }
    }

    override fun after() {
        signedOut()
        server?.stop()
    }
}

/** Home as the sign-in opens it, its feed loaded. */
internal fun homeScreen(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FLOW", AuthFlow.SIGN_IN)).setup().get()
    idle()
    return main
}

/** Home as a start opens it. */
internal fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** This home screen, having opened the tab of a bottom-bar item: R.id.stepFrame the Garage, R.id.progressFrame the Account. */
internal fun <A : Activity> A.openTab(item: Int): A {
    view<View>(item).tap()
    idle()
    return this
}
