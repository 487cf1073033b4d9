package it.maserati.customerapp.ui.disclaimer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garage.rows
import app.ids.AppState
import it.maserati.customerapp.R
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import it.maserati.customerapp.ui.login.tap
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.startBackend
import stubs.backend.BackendStandIn

/** What the first-run screen tests share: the backend stand-in with the English labels loaded, and a user's taps. */
object Screens {

    /** Starts the backend stand-in, points the app at it and loads the labels, as the country selection leaves them. */
    fun startBackendWithLabels(): BackendStandIn {
        val backend = startBackend("GB")
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.UNKNOWN)
        Edge.clearSentEventsForTest()
        return backend
    }

    /** Starts type (created, started, resumed and drawn) with the intent its caller builds. */
    fun <T : Activity> start(type: Class<T>, configure: Intent.() -> Unit = {}): T = launch(type, configure).get()

    fun <T : Activity> launch(type: Class<T>, configure: Intent.() -> Unit = {}): ActivityController<T> {
        val intent = Intent(AppState.getMainApplication(), type).apply(configure)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The texts of the visible text views, top to bottom. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Taps the visible view that shows text. */
    fun click(root: View, text: String) {
        val view = find(root) { it.visibility == View.VISIBLE && it is TextView && it.text.toString() == text }
        assertNotNull("no view shows \"$text\" in ${texts(root)}", view)
        assertTrue(view!!.tap())
        // A dialog's buttons answer through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /** Ticks the country shown as label in the country screen's list, once loaded, and taps Next. */
    fun pickCountry(countryScreen: Activity, label: String) {
        idle(1000)
        val rows = countryScreen.findViewById<RecyclerView>(R.id.sectionItemList)!!
        rows.rows().first { it.findViewById<TextView>(R.id.rowLabelText)!!.text == label }
            .findViewById<View>(R.id.rowCheckBox)!!.tap()
        click(countryScreen, "Next")
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
