/*
 * Checks how DeepLinkProxyActivity handles browsable links. The manifest must route the reset URL
 * to it. On that URL it clears the stored refresh token and signs out of the sign-in SDK before
 * the splash starts. Any other link reaches the splash with the token kept. The first test signs
 * the SDK in by registering a random account, then compares getJwt before and after the link.
 */
package it.maserati.customerapp.ui.splash

import android.content.Intent
import android.net.Uri
import app.ids.AppState
import app.settings.AppSettings
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.runBlocking
import it.maserati.customerapp.ui.login.nextScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The deep-link entry: the reset-password link signs out and restarts the splash, other links open the splash. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun theResetPasswordLinkSignsOutAndRestartsTheSplash() {
        AppSettings.country = "IT" // a country with a GigyaDomain: the sign-in SDK is signed out too
        AppSettings.refreshToken = "stored-refresh-token"
        // Registering a random address signs the SDK in. Both callbacks are empty because the
        // getJwt check that follows is what the test relies on.
        Gigya.getInstance().register("reset.${UUID.randomUUID()}@example.com", "Secret123", null, object : GigyaLoginCallback<GigyaAccount>() {
            override fun onSuccess(obj: GigyaAccount) {}
            override fun onError(error: GigyaError) {}
        })
        assertTrue(runBlocking { AppState.gigya.getJwt() }.isSuccess)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://b2c.example/b2c/reset?token=abc")).addCategory(Intent.CATEGORY_BROWSABLE)
        // queryIntentActivities resolves the link as the system would. single() fails if no
        // activity, or more than one, claims it.
        val handler = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        assertEquals(DeepLinkProxyActivity::class.java.name, handler)

        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, link).setup().get()
        // nextScreen waits up to 10000 ms here, leaving time for the sign-out before
        // SplashActivity starts.
        assertEquals(SplashActivity::class.java.name, nextScreen(proxy, 10000)!!.component!!.className)
        assertEquals("", AppSettings.refreshToken)
        assertTrue(runBlocking { AppState.gigya.getJwt() }.isFailure)
    }

    @Test
    fun anotherLinkGoesStraightToTheSplash() {
        AppSettings.refreshToken = "stored-refresh-token"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://b2c.example/b2c/stories/12"))

        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, link).setup().get()
        // The shadow's next started activity is read right after setup, without waiting.
        assertEquals(SplashActivity::class.java.name, shadowOf(proxy).nextStartedActivity!!.component!!.className)
        assertEquals("stored-refresh-token", AppSettings.refreshToken)
    }
}
