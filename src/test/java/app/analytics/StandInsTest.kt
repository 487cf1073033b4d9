package app.analytics

import com.adobe.marketing.mobile.Edge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own code reaches the stand-ins of the SDKs no registry serves. */
@RunWith(RobolectricTestRunner::class)
class StandInsTest {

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
