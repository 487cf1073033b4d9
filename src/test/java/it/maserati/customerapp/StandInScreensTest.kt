package it.maserati.customerapp

import android.Manifest
import android.content.Intent
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.repository.model.AnalyticsEvent
import app.repository.model.SessionStore
import com.ortiz.touchview.TouchImageView
import com.salesforce.android.chat.ui.ChatUI
import it.maserati.customerapp.ui.VinScanActivity
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.startBackend
import it.maserati.customerapp.ui.mainmenu.home.privacy.PrivacyChatBaseActivity
import it.maserati.customerapp.utils.GalleryDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** Each outside SDK's stand-in, reached from the app screen that uses it, started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class StandInScreensTest {

    private var server: BackendStandIn? = null

    @After
    fun stopBackend() {
        server?.stop()
    }

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    @Test
    fun chatScreenStartsSessionWithAppConfiguration() {
        server = startBackend("US")
        ChatUI.clearStartedSessionsForTest()
        // ContactsActivity opens this screen, without extras, outside EMEA.
        val screen = start(intent(PrivacyChatBaseActivity::class.java)) as PrivacyChatBaseActivity
        screen.binding.saveButton.performClick()
        idle(500)
        val session = ChatUI.startedSessionsForTest().single()
        assertEquals(PrivacyChatBaseActivity::class.java.name, session.startedFrom)
        assertNotNull(session.configuration)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun galleryShowsTouchImageView() {
        server = startBackend("US")
        // As ArticleItem2 does before openGalleryDetail: the images travel through SessionStore.
        SessionStore.instance.setSearchParams(AnalyticsEvent(null, 0, mutableListOf("${server!!.baseUrl()}image.jpg"), 1, null))
        val screen = start(intent(GalleryDetailActivity::class.java))
        idle(1000)
        val image = findView(screen.window.decorView, TouchImageView::class.java)
        assertNotNull("a TouchImageView shows", image)
    }

    @Test
    fun vinScanBindsPreviewView() {
        server = startBackend("US")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = start(intent(VinScanActivity::class.java))
        idle(500)
        val previewView = findView(screen.window.decorView, PreviewView::class.java)!!
        val provider = ProcessCameraProvider.getInstance(screen).get()
        val bound = ProcessCameraProvider::class.java.getDeclaredField("bound").apply { isAccessible = true }
            .get(provider) as List<*>
        val preview = bound.filterIsInstance<Preview>().single()
        val surface = Preview::class.java.getDeclaredField("surfaceProvider").apply { isAccessible = true }.get(preview)
        assertTrue(surface === previewView.surfaceProvider)
    }

    private fun <T> findView(view: android.view.View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
