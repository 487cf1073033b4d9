package tracking

import app.ids.AppState
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands the signed-in user's id to analytics, so later events are attributed to that user.
 */
object UserTracking {
    @JvmStatic
    fun setUserId(userId: String) {
        FirebaseAnalytics.getInstance(AppState.getMainApplication()).setUserId(userId)
    }
}
