package it.maserati.customerapp.ui.signup

import account.nextScreenOf
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppState
import app.location.localize
import app.repository.model.UserRegistration
import app.settings.AppSettings
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.UserStatus
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity
import it.maserati.customerapp.ui.customview.MaseratiSwitch
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.customview.StepIndicator
import it.maserati.customerapp.ui.disclaimer.Screens.texts
import it.maserati.customerapp.ui.login.Backend
import it.maserati.customerapp.ui.login.LoginActivity
import it.maserati.customerapp.ui.login.TAndCActivity
import it.maserati.customerapp.ui.login.idle
import it.maserati.customerapp.ui.login.latestDialog
import it.maserati.customerapp.ui.login.nextScreen
import it.maserati.customerapp.ui.login.start
import it.maserati.customerapp.ui.login.tap
import it.maserati.customerapp.ui.login.textsTopToBottom
import it.maserati.customerapp.ui.login.view
import it.maserati.customerapp.ui.mainmenu.account.IntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.AuthFlow
import java.net.URL
import java.util.UUID

/**
 * J09 create an account. GB has a sign-in SDK domain in Remote Config: the five steps register the
 * account with the SDK. US has none: the vehicle question comes first, then ten steps post the new
 * user to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /** A new user: nobody is signed in on this device. */
    @get:Rule
    val backend = Backend()

    /** The step the navigation host shows now. */
    private fun SignUpActivity.step(): Fragment {
        // The idle runs before the lookup, so the fragment read follows the navigation started by
        // the last tap rather than the step just left.
        idle(300)
        // The step fragments are children of the NavHostFragment, and primaryNavigationFragment is
        // its current destination. The !! makes a missing step fail at once.
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Formats the indicator as completed/total: completedStep 2 with totalStep 5 gives "2/5", the
     * form the tests compare against.
     */
    private fun SignUpActivity.progress(): String {
        idle(300)
        return view<StepIndicator>(R.id.stepIndicator).let { "${it.completedStep}/${it.totalStep}" }
    }

    /**
     * requireView throws if the fragment has no view yet, and !! turns a missing id into an
     * immediate failure instead of a later null error.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * form_image is the input's trailing control: tapping it submits the step, and its isEnabled
     * shows whether the typed text passes the step's check.
     */
    private fun MaseratiTextInput.button(): View = findViewById<View>(R.id.form_image)!!

    /** Taps the switch of a consent row. */
    private fun Fragment.toggle(id: Int) {
        // The tap goes to the inner toggleSwitch, not the row. The idle lets listeners that flip
        // linked switches run before the caller reads them.
        v<MaseratiSwitch>(id).findViewById<View>(R.id.toggleSwitch)!!.tap()
        idle(300)
    }

    /**
     * The email, phone, birthday and password steps are all reached through this one passwordInput
     * lookup, so fill and the enabled checks share it.
     */
    private fun Fragment.input() = v<MaseratiTextInput>(R.id.passwordInput)

    /**
     * Types the value and submits it as a user would. No idle follows, so the next step() call
     * does the waiting.
     */
    private fun Fragment.fill(text: String) {
        input().text = text
        input().button().tap()
    }

    /**
     * The name step's layout reuses the ids: the first name goes into passwordInput and the last
     * name into emailInput.
     */
    private fun nameStep(signUp: SignUpActivity, first: String, last: String) {
        val name = signUp.step()
        assertTrue(name is NameSurnameFragment)
        name.v<MaseratiTextInput>(R.id.passwordInput).text = first
        name.v<MaseratiTextInput>(R.id.emailInput).text = last
        name.v<Button>(R.id.primaryButton).tap()
    }

    /**
     * The terms checkbox is ticked first, because the last test shows the submit control stays
     * disabled while it is unticked.
     */
    private fun passwordStep(signUp: SignUpActivity, password: String) {
        val step = signUp.step()
        assertTrue(step is PasswordFragment)
        step.v<CheckBox>(R.id.checkBox).isChecked = true
        step.fill(password)
    }

    /** The sign-up screen as the vehicle question hands it over for a user without a vehicle. */
    private fun handOff(): SignUpActivity {
        // A REGISTERED UserRegistration under USER_REGISTRATION, with is_home false, stands for
        // the vehicle question's answer. The steps then continue the ten-step numbering, so the
        // email step after the name reads 5/10.
        val registration = UserRegistration().apply { userStatus = UserStatus.REGISTERED }
        val intent = Intent(RuntimeEnvironment.getApplication(), SignUpActivity::class.java)
            .putExtra("USER_REGISTRATION", registration).putExtra("is_home", false)
        return Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewUserCreatesAnIdAccountAndSignsInWithIt() {
        backend.start("GB")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.view<Button>(R.id.submitButton).tap()
        // start opens the intent the intro fired and gives the live activity, so the steps can be
        // driven on it.
        val signUp = start(nextScreen(intro)!!) as SignUpActivity

        nameStep(signUp, "Grace", "Hopper")
        // On the email step the indicator reads 2/5: the count includes the step now on screen.
        assertEquals("2/5", signUp.progress())
        // A random address keeps it new to both the backend and the SDK, so the email step
        // advances instead of branching to the existing-account screen.
        val email = "grace-${UUID.randomUUID()}@example.com"
        signUp.step().fill(email)
        val phone = signUp.step()
        assertTrue(phone is PhoneFragment)
        // The prefix comes from Remote Config for the app's country.
        assertEquals("+44", phone.input().prefix)
        phone.fill("7700900123")
        val privacy = signUp.step()
        assertTrue(privacy is PrivacyFragment)
        assertEquals("4/5", signUp.progress())
        // The consent texts come from the GDPR call.
        assertEquals("I agree to the analysis of my preferences", privacy.v<MaseratiSwitch>(R.id.firstSwitch).subText)
        // The step's heading comes first.
        assertEquals(listOf("Thank you Grace", localize("registration.privacy.screentitle.title")), texts(privacy.requireView()).take(2))
        privacy.toggle(R.id.firstSwitch)
        privacy.v<Button>(R.id.actionButton).tap()
        // Sunny!Day9 has a symbol as well as letters and digits, which the SDK's rule needs.
        // Abcd1234 fails it in the last test.
        passwordStep(signUp, "Sunny!Day9")
        assertEquals("5/5", signUp.progress())

        // Finishing the password step starts FinishSignUpActivity, whose title is the ID-account
        // wording.
        val verify = start(nextScreen(signUp)!!)
        assertTrue(verify is FinishSignUpActivity)
        assertEquals(localize("registration.verify.screentitle.MaseratiID.title"), verify.view<TextView>(R.id.screenTitleText).text.toString())

        // The account is on the sign-in SDK: signing in with it makes the backend account from its profile.
        verify.view<Button>(R.id.detailActionButton).tap()
        // Signing in with the new credentials leads to the terms screen, and the user in AppState
        // carries the name and address given in the steps.
        val login = start(nextScreen(verify)!!)
        assertTrue(login is LoginActivity)
        login.view<MaseratiTextInput>(R.id.emailInput).text = email
        login.view<MaseratiTextInput>(R.id.passwordInput).text = "Sunny!Day9"
        login.view<Button>(R.id.submitButton).tap()
        assertEquals(TAndCActivity::class.java.name, nextScreen(login)!!.component!!.className)
        assertEquals(email, AppState.getUser()!!.email)
        assertEquals("Grace", AppState.getUser()!!.firstName)
        assertEquals("Hopper", AppState.getUser()!!.lastName)
    }

    @Test
    fun aNewUserCreatesAnAccountOnTheBackendAfterTheVehicleQuestion() {
        backend.start("US")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.view<Button>(R.id.submitButton).tap()
        val vehicle = nextScreen(intro)!!
        // In the US the intro hands over to AddVehicleActivity in the SIGN_IN flow, not to
        // SignUpActivity.
        assertEquals(AddVehicleActivity::class.java.name, vehicle.component!!.className)
        assertEquals(AuthFlow.SIGN_IN, vehicle.getSerializableExtra("FLOW"))
        // Its first step counts among the sign-up's ten.
        assertEquals("1/10", start(vehicle).textsTopToBottom().first())

        // From here the flow is driven from handOff, as if the vehicle question had been answered
        // with no vehicle.
        val signUp = handOff()
        nameStep(signUp, "Alan", "Turing")
        assertEquals("5/10", signUp.progress())
        val email = "alan-${UUID.randomUUID()}@example.com"
        signUp.step().fill(email)
        val birthday = signUp.step()
        assertTrue(birthday is BirthdayFragment)
        // Typed month first. The user read back at the end has the date day first, 23/06/1990.
        birthday.fill("06/23/1990")
        val phone = signUp.step()
        assertEquals("+1", phone.input().prefix)
        phone.fill("2125550123")
        val dealer = signUp.step()
        assertTrue(dealer is DealerFragment)
        assertEquals("8/10", signUp.progress())
        val search = dealer.v<MaseratiTextInput>(R.id.searchInput)
        search.text = "New York"
        // The search runs on IME_ACTION_SEARCH sent to the inner edit_text, as the keyboard's
        // search key would. The continue button stays disabled until a row is picked.
        search.findViewById<EditText>(R.id.edit_text)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertFalse(dealer.v<Button>(R.id.firstButton).isEnabled)
        val dealers = dealer.v<RecyclerView>(R.id.listRecycler)
        val first = dealers.findViewHolderForAdapterPosition(0)!!.itemView
        // The first result's title is kept to compare with the dealer stored on the account.
        val dealerName = first.findViewById<TextView>(R.id.checkBoxTitle)!!.text.toString()
        first.tap()
        dealer.v<Button>(R.id.firstButton).tap()
        val privacy = signUp.step()
        assertTrue(privacy is PrivacyFragment)
        // The fourth switch turns the marketing invitation and all its channels on, then the fifth
        // turns one channel off. The read-back at the end expects marketing true, email true and
        // phone false.
        privacy.toggle(R.id.fourthSwitch)
        privacy.toggle(R.id.fifthSwitch)
        privacy.v<Button>(R.id.actionButton).tap()
        passwordStep(signUp, "Turing1912")
        assertEquals("10/10", signUp.progress())

        val verifyIntent = nextScreenOf(signUp)!!
        val verify = start(verifyIntent)
        assertTrue(verify is FinishSignUpActivity)
        // The verify screen gets the new address under BUNDLE, and its Resend action mails to it.
        assertEquals(email, verify.intent.getStringExtra("BUNDLE"))
        // The backend has the account, still unverified, and mailed the verification link; Resend mails it again.
        val check = runBlocking { AppState.repo.signUp().checkEmail(email) }.getOrThrow()
        assertTrue(check.exists && !check.verified)
        verify.view<TextView>(R.id.detailModelText).tap()
        idle()
        assertEquals(localize("registration.verify.resendAlert.message"), latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        val mails = URL(backend.server!!.baseUrl() + "mail?to=$email").readText()
        assertEquals(2, Regex("verify\\?token=([0-9a-zA-Z-]+)").findAll(mails).count())

        // Verified and signed in, the account carries what the steps collected.
        URL(Regex("(http[^\"]*verify\\?token=[0-9a-zA-Z-]+)").find(mails)!!.value).readText()
        runBlocking { AppState.repo.requestsRepository.doCredentialLogin(email, "Turing1912") }.getOrThrow()
        val user = AppState.getUser()!!
        // 06/23/1990 typed in the birthday step is stored as 23/06/1990, and the country is the
        // one the backend was started for.
        assertEquals(listOf("Alan", "Turing", "23/06/1990", "2125550123", "US"), listOf(user.firstName, user.lastName, user.dob, user.phone, user.country))
        assertEquals(dealerName, user.dealer?.name)
        // The consents as the privacy screens read them back for this user.
        val marketing = runBlocking { AppState.repo.requestsRepository.getUserGdpr() }.getOrThrow()!!.result!!.privacyDirectMarketing!!
        // presetValue is what the privacy screens would show checked for this user.
        assertEquals(listOf(true, true, false), listOf(marketing.presetValue, marketing.channelList!!.email!!.presetValue, marketing.channelList!!.phone!!.presetValue))
    }

    @Test
    fun aTakenEmailGoesToTheExistingAccountScreenInsteadOfTheNextStep() {
        backend.start("US")
        var signUp = handOff()
        nameStep(signUp, "Alan", "Turing")
        // The backend knows the address: verified, the screen says the account exists; not yet verified, it
        // offers the verification mail for that address.
        signUp.step().fill("test.user@example.com")
        // The taken address does not advance the steps: the next screen is FinishSignUpActivity,
        // and IS_VERIFIED selects which of its forms it shows.
        var next = nextScreen(signUp)!!
        assertEquals(FinishSignUpActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_VERIFIED", false))
        assertEquals(localize("registration.error1.title"), start(next).view<TextView>(R.id.screenTitleText).text.toString())
        signUp.step().fill("unverified@example.com")
        next = nextScreen(signUp)!!
        assertFalse(next.getBooleanExtra("IS_VERIFIED", false))
        assertEquals("unverified@example.com", next.getStringExtra("BUNDLE"))
        // Both taken addresses leave the flow on the email step, ready for another address.
        assertTrue(signUp.step() is EmailFragment)

        // With the sign-in SDK the address is taken when the SDK has an account for it.
        AppSettings.country = "GB"
        // A fresh SignUpActivity, started without extras after the country is switched to GB,
        // checks the address with the sign-in SDK instead of the backend.
        signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        nameStep(signUp, "Ada", "Byron")
        signUp.step().fill("test.user@example.com")
        next = nextScreen(signUp)!!
        assertEquals(FinishSignUpActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_VERIFIED", false))
        assertTrue(signUp.step() is EmailFragment)
    }

    @Test
    fun emptyFieldsWeakPasswordsAndMissingTermsKeepTheStepsClosed() {
        backend.start("GB")
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val name = signUp.step()
        name.v<MaseratiTextInput>(R.id.passwordInput).text = "Grace"
        // Only the first name is filled, so the name step stays closed.
        assertFalse(name.v<Button>(R.id.primaryButton).isEnabled)
        name.v<MaseratiTextInput>(R.id.emailInput).text = "Hopper"
        name.v<Button>(R.id.primaryButton).tap()
        val email = signUp.step()
        // "grace@" has no domain, so the email submit control stays disabled.
        email.input().text = "grace@"
        assertFalse(email.input().button().isEnabled)
        email.fill("grace-${UUID.randomUUID()}@example.com")
        // The step after the email, the phone step in the first test, is left through its
        // secondary button without a number. That leads to the privacy step.
        signUp.step().v<Button>(R.id.secondaryButton).tap()

        // Marketing consent: the invitation switches every channel, and with no channel left it is off.
        val privacy = signUp.step()
        assertTrue(privacy is PrivacyFragment)
        val invitation = privacy.v<MaseratiSwitch>(R.id.fourthSwitch)
        // secondInput is a MaseratiSwitch too, so six channel switches follow the invitation.
        val channels = listOf(R.id.secondInput, R.id.thirdSwitch, R.id.fifthSwitch, R.id.sixthSwitch, R.id.seventhSwitch, R.id.ninthSwitch)
            .map { privacy.v<MaseratiSwitch>(it) }
        privacy.toggle(R.id.fourthSwitch)
        // One tap on the invitation checks all six channels.
        assertTrue(channels.all { it.isChecked })
        // With the sign-in SDK the channels are not shown.
        channels.forEach { it.isChecked = false }
        // Setting isChecked on each channel turns the invitation off again, so the rule holds both
        // ways.
        assertFalse(invitation.isChecked)
        // The policy link in the GDPR text opens the policy page.
        val text = privacy.v<TextView>(R.id.labelText)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        val policy = start(nextScreen(signUp)!!)
        assertTrue(policy is PrivacyDetailsActivity)
        assertEquals(backend.server!!.baseUrl() + "page/privacy", shadowOf(policy.view<WebView>(R.id.webView)).lastLoadedUrl)
        privacy.v<Button>(R.id.actionButton).tap()

        // The sign-in SDK's password rule wants a symbol too; the terms must be accepted.
        val password = signUp.step()
        val terms = password.v<CheckBox>(R.id.checkBox)
        // Abcd1234 has no symbol, so the control stays disabled even with terms ticked. Sunny!Day9
        // enables it, and unticking the terms disables it again.
        password.input().text = "Abcd1234"
        terms.isChecked = true
        assertFalse(password.input().button().isEnabled)
        password.input().text = "Sunny!Day9"
        assertTrue(password.input().button().isEnabled)
        terms.isChecked = false
        assertFalse(password.input().button().isEnabled)
    }
}
