package app.garage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.mainScreen
import it.maserati.customerapp.ui.login.openTab
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The test user signed in, on home, having opened the Garage tab. */
internal fun openGarage(): MainActivity {
    signIn()
    return garageTab()
}

/** Home's Garage tab, for the user signed in now. */
internal fun garageTab(): MainActivity {
    val main = mainScreen().openTab(R.id.stepFrame)
    // Home may have opened a screen of its own (a new trophy) meanwhile.
    while (shadowOf(main).nextStartedActivity != null) continue
    return main
}

/**
 * The rows of a list as the screen shows them: each row is scrolled to when it is taken, so a row is taken again
 * after the screen has run, as the list may have re-bound it.
 */
internal fun RecyclerView.rows(): List<View> = object : AbstractList<View>() {
    override val size get() = adapter?.itemCount ?: 0

    override fun get(index: Int): View {
        repeat(20) {
            scrollToPosition(index)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            findViewHolderForAdapterPosition(index)?.let { return it.itemView }
            // The row's data may still be on its way from the backend.
            idle(200)
        }
        throw AssertionError("row $index of $size is not shown")
    }
}

/** The texts of a view and its children, in order. */
internal fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
