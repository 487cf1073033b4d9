package app.ui2

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker

/**
 * Base of the app's fragments. They are always hosted by a [PermissionActivity], which this class
 * exposes as [hostActivity] and through which it asks for runtime permissions.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The hosting activity. Read only while the fragment is attached.
     */
    val hostActivity: PermissionActivity
        get() = requireActivity() as PermissionActivity

    /**
     * The screen this fragment reports to analytics; null for fragments that report none.
     */
    open val analyticsScreen: AnalyticsTracker.PageScreen?
        get() = null

    /**
     * Asks the host for one runtime permission and runs [onGranted] once it is granted. A refusal
     * does nothing.
     */
    fun requestPermission(onGranted: () -> Unit, permission: String) {
        hostActivity.askRunTimePermission(DefaultFailureAction.INSTANCE, onGranted, permission, null)
    }
}
