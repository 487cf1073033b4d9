/*
 * Routes incoming deep links: a URL containing "/reset" first logs the user out, and any other
 * link, or none, goes straight to the splash screen. With a cached session, the remote logout from
 * logoutFlow runs first and is followed by the local logout; without one, only the local logout
 * runs. Both logout paths end in openSplashAndFinish, which clears the task.
 */
package it.maserati.customerapp.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.auth.GigyaErrors
import app.auth.logout
import app.ui2.PermissionActivity
import app.ids.AppState
import app.ids.LayoutIds
import app.ids.StyleRes
import kotlinx.coroutines.launch
import app.location.ActivityResultHandler
import app.location.observeWithActivity
import app.location.startActivityWithSlideTransition

class DeepLinkProxyActivity : PermissionActivity() {

    private val dialogHelper = ActivityResultHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the window is
        // created.
        setTheme(StyleRes.THEME)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.PROXY)
        dialogHelper.observe(this) {
            // An error screen returning 34403 makes the remote logout run again.
            it?.takeIf { it.resultCode == 34403 }?.let {
                observeGigyaLogout()
            }
        }
        intent?.data?.let {
            it.toString()?.let { if (it.contains("/reset")) {
                // reset deep link
                if (GigyaErrors.hasCachedSession()) {
                    observeGigyaLogout()
                } else {
                    localLogout()
                }
                // Returning skips openSplashAndFinish below, because both logout paths call it
                // themselves.
                return
            } }
        }
        openSplashAndFinish()
    }

    /**
     * Lazy, so logout2 is only called once observeGigyaLogout runs.
     */
    private val logoutFlow by lazy { liveData { emit(AppState.gigya.logout2()) } }

    private fun observeGigyaLogout() {
        logoutFlow.observeWithActivity(this, showLoadingDialog = false) {
            // the logout result is ignored
            localLogout()
        }
    }

    private fun localLogout() {
        // logout runs in a coroutine, so the splash screen opens only after it returns.
        lifecycleScope.launch {
            logout()
            openSplashAndFinish()
        }
    }

    private fun openSplashAndFinish() {
        startActivityWithSlideTransition(
            Intent(this, SplashActivity::class.java)
        )
        // Closes this activity and those below it in the task, so back does not return to the old
        // screens.
        finishAffinity()
    }

}
