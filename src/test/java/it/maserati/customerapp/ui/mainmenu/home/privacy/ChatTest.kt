package it.maserati.customerapp.ui.mainmenu.home.privacy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.ids.AppState
import app.settings.AppSettings
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import it.maserati.customerapp.R
import it.maserati.customerapp.ui.customview.MaseratiSwitch
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.signIn
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J19: the consent before the chat and the chat the app configures from Remote Config with the user's data. In
 * EMEA a signed-in user's choices are saved to the backend first; a guest's travel with the chat only.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun noChatYet() = ChatUI.clearStartedSessionsForTest()

    @Test
    fun aSignedInUserConsentsSavesTheChoicesAndStartsAChatWithThem() {
        backend.start("GB")
        signIn()
        val contacts = start(Intent(RuntimeEnvironment.getApplication(), ContactsActivity::class.java))
        contacts.findViewById<View>(R.id.headerBinding)!!.findViewById<View>(R.id.primaryAction)!!.tap()
        val consent = start(nextScreen(contacts)!!) as EmeaPrivacyChatDealerActivity
        idle()
        assertTrue(texts(consent).contains("We would like to send you news about products, events and offers."))

        // The user's marketing consent (on, by e-mail and SMS) shows with its channels. Marketing off and on again (every channel with it, fax too though this market does not show it), then no post; profiling on.
        assertTrue(consent.findViewById<View>(R.id.secondSection)!!.isShown)
        tap(consent, R.id.firstSwitch)
        tap(consent, R.id.firstSwitch)
        tap(consent, R.id.eighthSwitch)
        tap(consent, R.id.fourthSwitch)
        consent.findViewById<View>(R.id.saveButton)!!.tap()
        idle()

        // The backend keeps the choices: they come back as the presets of the user's privacy model. Profiling was
        // off before; in a market with the sign-in SDK the channels are the SDK's, so the backend keeps them as they were.
        val saved = runBlocking { AppState.repo.requestsRepository.getUserGdpr() }.getOrThrow()!!.result
        assertTrue(saved.privacyDirectMarketing.presetValue)
        assertTrue(saved.privacyProfiling.presetValue)
        assertEquals(listOf(true, false, false, true), with(saved.privacyDirectMarketing.channelList) { listOf(email.presetValue, mail.presetValue, phone.presetValue, mobile.presetValue) })
        // The chat starts with GB's configuration and the same choices.
        val session = ChatUI.startedSessionsForTest().single()
        assertEquals(EmeaPrivacyChatDealerActivity::class.java.name, session.startedFrom)
        val chat = session.configuration.chatConfiguration
        assertEquals(listOf("00D000000000001", "5730000000000B3", "5720000000000A2", "liveagent.example.com"),
            listOf(chat.organizationId, chat.buttonId, chat.deploymentId, chat.liveAgentPod))
        assertEquals(mapOf("Market_Country__c" to "GB", "Check_Dealer_Vin__c" to false, "collected_privacy__c" to true,
            "IsContactFax__c" to true, "IsContactSMS_MMS__c" to true, "IsContactPost__c" to false, "IsContactEmail__c" to true,
            "IsContactPhone__c" to true, "IsContactSocial__c" to true, "Profiling__c" to "YES", "Direct_Marketing__c" to "YES"), fields(session))
        assertTrue(consent.isFinishing)
    }

    @Test
    fun aGuestsChoicesGoWithTheChatOnlyAndOutsideEmeaNoneAreAsked() {
        backend.start("IT", "it")
        val consent = start(Intent(RuntimeEnvironment.getApplication(), EmeaPrivacyChatDealerActivity::class.java)) as EmeaPrivacyChatDealerActivity
        idle()
        tap(consent, R.id.fourthSwitch)
        consent.findViewById<View>(R.id.saveButton)!!.tap()
        idle(500)
        val guest = ChatUI.startedSessionsForTest().single()
        assertEquals("5730000000000B1", guest.configuration.chatConfiguration.buttonId)
        assertEquals(mapOf("Market_Country__c" to "IT", "Check_Dealer_Vin__c" to false, "collected_privacy__c" to true,
            "IsContactFax__c" to false, "IsContactSMS_MMS__c" to false, "IsContactPost__c" to false, "IsContactEmail__c" to false,
            "IsContactPhone__c" to false, "IsContactSocial__c" to false, "Profiling__c" to "YES", "Direct_Marketing__c" to "NO"), fields(guest))

        // Outside EMEA the screen shows no consent switches and the chat carries the market's fields only.
        ChatUI.clearStartedSessionsForTest()
        AppSettings.country = "US"
        AppSettings.language = "en"
        val plain = start(Intent(RuntimeEnvironment.getApplication(), PrivacyChatBaseActivity::class.java))
        assertFalse(plain.findViewById<View>(R.id.firstSwitch)!!.isShown)
        assertFalse(plain.findViewById<View>(R.id.fourthSwitch)!!.isShown)
        plain.findViewById<View>(R.id.saveButton)!!.tap()
        idle(500)
        assertEquals(mapOf("Market_Country__c" to "US", "collected_privacy__c" to false, "Check_Dealer_Vin__c" to false),
            fields(ChatUI.startedSessionsForTest().single()))
        // Its privacy link opens the notice, outside EMEA.
        plain.findViewById<View>(R.id.descriptionText)!!.tap()
        val notice = nextScreen(plain)!!
        assertEquals(PrivacyChatDetailsActivity::class.java.name, notice.component!!.className)
        assertFalse(notice.getBooleanExtra("is_emea", true))
    }

    @Test
    fun whereTheChatIsOffAStoryCtaSaysSoAndCallsTheContactCentre() {
        backend.start("US")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // As a story's chat call to action opens it when the market has no chat.
        val error = start(Intent(RuntimeEnvironment.getApplication(), ChatErrorActivity::class.java).putExtra("NOT_AVAILABLE_CHAT", true))
        assertEquals(listOf("Chat not available", "The chat is not available in your country.", "Call us"), error.textsTopToBottom())
        error.findViewById<View>(R.id.action_button)!!.tap()
        val call = nextScreen(error)!!
        assertEquals(Intent.ACTION_CALL to "tel:+390000000000", call.action to call.dataString)
    }

    /** The pre-chat fields by their transcript field. */
    private fun fields(session: ChatUIClient): Map<String, Any?> =
        session.configuration.chatConfiguration.chatUserData.associate { it.transcriptFields.single() to it.value }

    /** The user taps a consent switch. */
    private fun tap(screen: Activity, id: Int) {
        fun toggle(view: View): CompoundButton? = view as? CompoundButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toggle(group.getChildAt(it)) } }
        toggle(screen.findViewById<MaseratiSwitch>(id)!!)!!.tap()
    }
}
