package app.garage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.login.mainScreen
import it.maserati.customerapp.ui.login.openTab
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import org.robolectric.Shadows.shadowOf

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
 * The rows of a list, laid out at a phone's width; a list the screen has not laid out yet gets its
 * rows from its adapter. Rows are taken again after the screen has run, as the list may have
 * re-bound them.
 */
internal fun RecyclerView.rows(): List<View> {
    val count = adapter?.itemCount ?: return emptyList()
    if (!isLaidOut || childCount < count) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }
    if (childCount < count) {
        @Suppress("UNCHECKED_CAST")
        val rowAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until count).map { position ->
            rowAdapter.createViewHolder(this, rowAdapter.getItemViewType(position)).also { rowAdapter.bindViewHolder(it, position) }.itemView
        }
    }
    return (0 until childCount).map { getChildAt(it) }
}

/** The texts of a view and its children, in order. */
internal fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
