/*
 * Shows the user's direct-marketing, channel, profiling and analytics consent switches, loads
 * their current values and saves any changes. fetchSettings asks the view model for GDPR data, and
 * bindSettings then fills the switches from SessionStore.instance.serviceBooking and keeps that
 * object as the baseline in settingsState. Change listeners are attached only after binding, and
 * they keep the master switch and its channel switches consistent. updateNextButtonState shows the
 * confirm button when any switch differs from the baseline, and a click copies the switches into
 * userUpdate and saves it. Results routed through errorHandler either retry the save, refetch the
 * settings or pop the back stack.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.GigyaErrors
import app.ui.binding.FrameMotionBinding
import it.maserati.customerapp.repository.model.UserUpdate
import it.maserati.customerapp.ui.customview.MaseratiSwitch
import app.repository.model.PrivacyModel
import app.repository.model.SessionStore
import app.settings.AppSettings
import app.ui2.BaseFragment
import app.location.ActivityResultHandler
import app.location.buildLinkSpannable
import app.location.localize
import app.location.observeFragmentData
import app.location.setLocalizedButtonText
import viewmodel.PrivacyViewModel

class SettingsPrivacyFragment : BaseFragment() {

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.PrivacySettingsScreen

    /**
     * Inflated lazily on first access in onCreateView, and the same instance is reused by every
     * later binding call.
     */
    private val binding by lazy { FrameMotionBinding.inflate(layoutInflater) }
    private val viewModel: PrivacyViewModel by viewModels()
    /**
     * Baseline for change detection; it stays null until bindSettings runs, and while null every
     * preset comparison falls back to false.
     */
    private var settingsState: PrivacyModel? = null
    /**
     * Kept as a field rather than built per click, so the 34403 retry in onCreate resends the
     * values from the last confirm.
     */
    private var userUpdate = UserUpdate()
    private val errorHandler = ActivityResultHandler(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance with the fragment as owner, so it receives results
        // from both the save and the fetch calls. 34401 matches the requestCode passed by
        // fetchSettings and reloads the settings, and any unmatched or null result leaves the
        // screen.
        errorHandler.observe(this) {
            when (it?.resultCode) {
                34403 -> saveUpdate(userUpdate)
                34401 -> fetchSettings()
                else -> findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.instance.sendExperienceEvent(
            requireActivity(),
            analyticsScreen.name
        )

        // Kept hidden until bindSettings reaches its end; if no session data is available it
        // returns early and the screen stays GONE.
        binding.root.visibility = View.GONE

        binding.toolbar.setTitle(localize("registration.privacy.screentitle.title"))
        binding.toolbar.setOnStartIconClickListener {
            requireActivity().onBackPressed()
        }

        fetchSettings()

        binding.nextButton.setOnClickListener {
            userUpdate.privacyDirectMarketing = binding.invitation.isChecked
            userUpdate.privacyDmChannelFax = binding.fax.isChecked
            userUpdate.privacyDmChannelPhone = binding.phone.isChecked
            userUpdate.privacyDmChannelMobile = binding.sms.isChecked
            userUpdate.privacyDmChannelEmail = binding.email.isChecked
            userUpdate.privacyDmChannelMail = binding.traditionalMail.isChecked
            userUpdate.privacyDmChannelSocial = binding.social.isChecked
            userUpdate.privacyProfiling = binding.adv.isChecked
            // The analytics switch is not part of userUpdate; its value goes straight to the
            // tracker before the save.
            AnalyticsTracker.instance.setPrivacyStatus(binding.switch8.isChecked)
            saveUpdate(userUpdate)
        }
        binding.nextButton.setLocalizedButtonText("profile.confirmButton.title")
    }

    private fun saveUpdate(update: UserUpdate) {
        viewModel.doUpdateAndGetUser(update).observeFragmentData(this, errorHandler) {
            findNavController().popBackStack()
        }
    }

    private fun fetchSettings() {
        // The 34401 request code tags failures of this fetch so the errorHandler observer can
        // retry it.
        viewModel.getUserGdpr().observeFragmentData(this, errorHandler, requestCode = 34401) {
            bindSettings()
        }
    }

    private fun bindSettings() {
        // t is the cached session object that the fetch is expected to fill; every read below is
        // null-safe until the early return.
        val t = SessionStore.instance.serviceBooking
        // Recomputed from AppSettings on every bind, so any earlier acceptedAnalytics value on the
        // session object is overwritten.
        t?.acceptedAnalytics = AppSettings.instance.privacyStatus == "OPT_IN"
        val dm = t?.result?.privacyDirectMarketing
        val cl = dm?.channelList
        binding.invitation.setSubText(dm?.label)
        binding.invitation.setTitleText(dm?.introText)
        binding.invitation.visibility = if (dm?.visible == true) View.VISIBLE else View.GONE
        binding.switch8.setTitleText(localize("privacyStatement.title"))
        binding.switch8.setSubText(localize("registration.privacy.analytics.body"))
        // Stored before the switches are set, so later comparisons use the same object the
        // switches were filled from.
        settingsState = t
        binding.invitation.isChecked = dm?.presetValue == true


        binding.email.visibility = if (cl?.email?.visible == true) View.VISIBLE else View.GONE
        binding.email.setTitleText(cl?.email?.label)
        binding.fax.setTitleText(cl?.fax?.label)
        binding.fax.visibility = if (cl?.fax?.visible == true) View.VISIBLE else View.GONE
        binding.traditionalMail.setTitleText(cl?.mail?.label)
        binding.traditionalMail.visibility = if (cl?.mail?.visible == true) View.VISIBLE else View.GONE

        binding.sms.setTitleText(cl?.mobile?.label)
        binding.sms.visibility = if (cl?.mobile?.visible == true) View.VISIBLE else View.GONE

        binding.phone.setTitleText(cl?.phone?.label)
        binding.phone.visibility = if (cl?.phone?.visible == true) View.VISIBLE else View.GONE

        binding.social.setTitleText(cl?.social?.label)
        binding.social.visibility = if (cl?.social?.visible == true) View.VISIBLE else View.GONE

        binding.adv.visibility = if (t?.result?.privacyProfiling?.visible == true) View.VISIBLE else View.GONE
        binding.adv.isChecked = t?.result?.privacyProfiling?.presetValue == true
        binding.adv.setSubText(t?.result?.privacyProfiling?.label)
        binding.adv.setTitleText(t?.result?.privacyProfiling?.introText)

        if (t == null) return
        // If the fragment is detached and context is null, the text is set to null instead of the
        // linked spannable.
        binding.text2.text = context?.let { t.result.privacyCommonText.buildLinkSpannable(it) }
        binding.text2.movementMethod = LinkMovementMethod.getInstance()
        binding.switch8.isChecked = t.acceptedAnalytics
        // Channel presets are applied only when the master preset is on; otherwise the channel
        // switches keep whatever state they had.
        if (dm?.presetValue == true) {
            binding.fax.isChecked = cl?.fax?.presetValue == true
            binding.phone.isChecked = cl?.phone?.presetValue == true
            binding.sms.isChecked = cl?.mobile?.presetValue == true
            binding.email.isChecked = cl?.email?.presetValue == true
            binding.traditionalMail.isChecked = cl?.mail?.presetValue == true
            binding.social.isChecked = cl?.social?.presetValue == true
        }

        // Change listeners are attached after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Setting isChecked before the listeners exist keeps the programmatic assignments
            // above and checkAll below from reaching onMasterToggled, syncMasterSwitch or
            // updateNextButtonState.
            attachListeners()
        }, 500)

        // The channel panel shows when at least one of the seven switches is off and either the
        // master is on with its channel list visible or there is no cached session. For example,
        // master on, list visible and fax off gives VISIBLE, while all seven on gives GONE.
        binding.rootSubSwitch.visibility =
            if ((!binding.fax.isChecked || !binding.sms.isChecked || !binding.phone.isChecked ||
                        !binding.email.isChecked || !binding.traditionalMail.isChecked || !binding.social.isChecked || !binding.invitation.isChecked)
                && (binding.invitation.isChecked && t.result.privacyDirectMarketing.channelListVisible || !GigyaErrors.hasCachedSession())
            ) View.VISIBLE else View.GONE
        if (!binding.fax.isChecked || !binding.sms.isChecked || !binding.phone.isChecked || !binding.email.isChecked ||
            !binding.traditionalMail.isChecked || !binding.social.isChecked || !binding.invitation.isChecked) {
            // checkAll runs with the six channel switches only when some switch is off and either
            // the master is off or its channel list is hidden.
            if (!binding.invitation.isChecked || !t.result.privacyDirectMarketing.channelListVisible) {
                binding.invitation.checkAll(
                    binding.email, binding.fax, binding.traditionalMail,
                    binding.sms, binding.phone, binding.social
                )
            }
        }

        binding.root.visibility = View.VISIBLE
    }

    private fun attachListeners() {
        // Master toggles go to onMasterToggled, channel toggles go to syncMasterSwitch, and
        // profiling and analytics toggles only re-evaluate the confirm button.
        binding.invitation.setOnCheckedChangeListener { _, isChecked -> onMasterToggled(isChecked) }
        binding.fax.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.phone.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.sms.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.email.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.traditionalMail.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.social.setOnCheckedChangeListener { _, _ -> syncMasterSwitch() }
        binding.adv.setOnCheckedChangeListener { _, _ -> updateNextButtonState() }
        binding.switch8.setOnCheckedChangeListener { _, _ -> updateNextButtonState() }
    }

    private fun onMasterToggled(isChecked: Boolean) {
        // Every child of rootSubSwitch is cast to MaseratiSwitch, so a child of another type would
        // throw here.
        binding.rootSubSwitch.children.forEach {
            (it as MaseratiSwitch).isChecked = isChecked
        }
        // Unlike the check in bindSettings, this ignores channelListVisible and depends only on
        // the new master state and the cached session.
        binding.rootSubSwitch.visibility = if ((isChecked) && !GigyaErrors.hasCachedSession()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        updateNextButtonState()
    }

    private fun syncMasterSwitch() {
        // When the last channel is turned off, the master is turned off too. Turning a channel
        // back on does not turn the master on.
        if (!binding.fax.isChecked &&
            !binding.sms.isChecked &&
            !binding.phone.isChecked &&
            !binding.email.isChecked &&
            !binding.traditionalMail.isChecked &&
            !binding.social.isChecked
        ) {
            binding.invitation.isChecked = false
        }
        updateNextButtonState()
    }

    // Shows the confirm button once any switch differs from the loaded settings
    private fun updateNextButtonState() {
        // Example: the master preset is true and fax is preset false. The user switches fax on,
        // fax no longer equals its preset, noChanges becomes false and the button is shown.
        val dm = settingsState?.result?.privacyDirectMarketing
        val cl = dm?.channelList
        val noChanges = (
                binding.invitation.isChecked == (dm?.presetValue ?: false) &&
                        binding.fax.isChecked == (cl?.fax?.presetValue ?: false) &&
                        binding.phone.isChecked == (cl?.phone?.presetValue ?: false) &&
                        binding.sms.isChecked == (cl?.mobile?.presetValue ?: false) &&
                        binding.email.isChecked == (cl?.email?.presetValue ?: false) &&
                        binding.traditionalMail.isChecked == (cl?.mail?.presetValue ?: false) &&
                        binding.social.isChecked == (cl?.social?.presetValue ?: false) &&
                        binding.switch8.isChecked == (settingsState?.acceptedAnalytics ?: false) &&
                        binding.adv.isChecked == (settingsState?.result?.privacyProfiling?.presetValue ?: false)
                )
        // A missing preset compares as false, so an unchecked switch with no server value counts
        // as unchanged.
        setNextButtonVisible(!noChanges)
    }

    private fun setNextButtonVisible(visible: Boolean) {
        // Only ever reveals the button; reverting every switch to its preset leaves it visible.
        if (visible && binding.nextButton.visibility != View.VISIBLE)
            binding.nextButton.visibility = View.VISIBLE
    }
}
