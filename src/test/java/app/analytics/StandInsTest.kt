package app.analytics

import app.remoteconfig.RemoteConfigKt
import com.adobe.marketing.mobile.Edge
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own code reaches the stand-ins of the SDKs no registry serves. */
@RunWith(RobolectricTestRunner::class)
class StandInsTest {

    @Test
    fun aRemoteConfigValueATestSetIsWhatTheAppReads() {
        FirebaseRemoteConfig.setValueForTest("ForceUpdate_minimunVersion", "30100")
        try {
            assertEquals("30100", RemoteConfigKt.getForceUpdateMinimumVersion())
        } finally {
            FirebaseRemoteConfig.setValueForTest("ForceUpdate_minimunVersion", null)
        }
    }

    @Test
    fun analyticsEventsAreRecordedOnlyWhileOptedIn() {
        Edge.clearSentEventsForTest()
        AnalyticsTracker.setPrivacyStatus(false)
        AnalyticsTracker.sendExperienceEvent(RuntimeEnvironment.getApplication(), AnalyticsTracker.PageScreen.SplashScreen.name)
        assertEquals(0, Edge.sentEventsForTest().size)

        AnalyticsTracker.setPrivacyStatus(true)
        AnalyticsTracker.sendExperienceEvent(RuntimeEnvironment.getApplication(), AnalyticsTracker.PageScreen.SplashScreen.name)
        assertEquals(1, Edge.sentEventsForTest().size)
    }
}
