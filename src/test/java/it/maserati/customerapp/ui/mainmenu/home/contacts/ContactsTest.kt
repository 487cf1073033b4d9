/*
 * Checks the contact centre screen under Robolectric, with a backend rule started per market. The
 * first test starts GB, signs in, reaches the screen from home and taps each contact view,
 * asserting the intent each tap fires. The second starts US, opens the screen directly, checks
 * that hours and chat are hidden, and follows a refused call permission to the dialer.
 * backend.start comes before signIn and before any screen opens. card finds a card's primaryAction
 * button, and assertCall compares an intent's action and tel: number.
 */
package it.maserati.customerapp.ui.mainmenu.home.contacts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.homeScreen
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.mainmenu.home.privacy.EmeaPrivacyChatDealerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the contact centre, with its opening hours and chat card per market, calling, mailing and opening the chat. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun fromHomeTheUserCallsMailsAndOpensTheChat() {
        backend.start("GB")
        signIn()
        // The permission is granted before any tap, so the phone view fires ACTION_CALL at once.
        // The second test leaves it ungranted to reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = homeScreen()
        // The home header's end icon.
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.toolbarLeftIcon)!!.tap()
        val contacts = start(nextScreen(main)!!)
        assertTrue(texts(contacts).containsAll(listOf("Contact centre", "Our contact centre is open Monday to Friday, 9:00 to 18:00.", "Chat with an expert")))

        // countText calls the first number, priceText gives a mailto view intent, and
        // footerBinding's card calls the second number.
        contacts.findViewById<View>(R.id.countText)!!.tap()
        assertCall(nextScreen(contacts)!!, Intent.ACTION_CALL, "tel:+390000000000")
        contacts.findViewById<View>(R.id.priceText)!!.tap()
        val mail = nextScreen(contacts)!!
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:contact@example.com", mail.dataString)
        card(contacts, R.id.footerBinding).tap()
        assertCall(nextScreen(contacts)!!, Intent.ACTION_CALL, "tel:+390000000001")
        // GB is an EMEA market: the chat asks for the EMEA consent first.
        card(contacts, R.id.headerBinding).tap()
        assertEquals(EmeaPrivacyChatDealerActivity::class.java.name, nextScreen(contacts)!!.component!!.className)
    }

    @Test
    fun theUsHasNoHoursNorChatAndARefusedCallPermissionDials() {
        // The US has no opening hours and no chat in Remote Config.
        backend.start("US")
        val contacts = start(Intent(RuntimeEnvironment.getApplication(), ContactsActivity::class.java))
        assertFalse(contacts.findViewById<View>(R.id.emptyText)!!.isShown)
        assertFalse(contacts.findViewById<View>(R.id.headerBinding)!!.isShown)

        // Refused the call permission, the number goes to the dialer instead.
        contacts.findViewById<View>(R.id.countText)!!.tap()
        // Without the grant, the tap first fires Robolectric's permission request intent. The
        // denial is then fed back with the recorded request code, and only after that does the
        // dial intent follow.
        val request = nextScreen(contacts)!!
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        val asked = shadowOf(contacts).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        contacts.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertCall(nextScreen(contacts)!!, Intent.ACTION_DIAL, "tel:+390000000000")
    }

    /** A card's button. */
    private fun card(screen: Activity, card: Int): View = screen.findViewById<View>(card)!!.findViewById(R.id.primaryAction)!!

    /**
     * Rebuilds scheme:schemeSpecificPart, which Uri returns decoded, so tel:+390000000000 matches
     * whether the + was stored escaped or not.
     */
    private fun assertCall(intent: Intent, action: String, number: String) {
        assertEquals(action, intent.action)
        assertEquals(number, "${intent.data!!.scheme}:${intent.data!!.schemeSpecificPart}")
    }
}
