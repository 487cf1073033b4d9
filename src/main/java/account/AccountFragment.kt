package account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.analytics.AnalyticsTracker
import app.auth.GigyaErrors
import app.auth.logout
import androidx.activity.result.ActivityResult
import app.ids.AppState
import app.ids.DrawableIds
import app.location.ActivityResultHandler
import app.location.loadImageInto
import app.location.localize
import app.location.localizeWithPlaceholders
import app.location.observeWithFragment
import app.location.setLocalizedTextViewText
import app.remoteconfig.RemoteConfigKt
import app.settings.AppSettings
import app.ui.binding.ScrollDetailBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.ui.mainmenu.account.details.AccountDetailActivity
import it.maserati.customerapp.ui.mainmenu.account.settings.SettingsActivity
import it.maserati.customerapp.ui.mainmenu.home.MainActivity
import it.maserati.customerapp.ui.trophy.TrophyActivity
import it.maserati.customerapp.ui.wishlist.WishlistActivity
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Profile tab: it fills the header from the current user, opens the account, wishlist, settings
 * and trophy screens, and runs the logout flow.
 */
class AccountFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, so the inflater
     * and container given to onCreateView go unused.
     */
    private val binding by lazy { ScrollDetailBinding.inflate(layoutInflater) }
    private val sessionHelper = ActivityResultHandler(this)

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.ProfileScreen

    /**
     * Lazy, so both logout paths (the button and the 34403 result) share one LiveData; the builder
     * block calls the Gigya logout and emits its result once observed.
     */
    private val logoutGigya by lazy {
        liveData {
            emit(AppState.gigya.logout())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Rebinding on every resume makes changes made in the detail or settings screens show up on
     * return; on first display this follows the call in onViewCreated, so the profile binds twice.
     */
    override fun onResume() {
        super.onResume()
        bindProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.sendExperienceEvent(
            requireActivity(),
            analyticsScreen.name
        )
        bindProfile()

        // set app version
        val appVersion = "3.0.5"
        val versionLabel = localize("profile.appversion.title") + " " + appVersion
        // The country is uppercased before lookup, e.g. "it" reads key "IT"; comparing with ==
        // true hides the view when the key is missing (null) or false.
        binding.footerText.visibility = if (RemoteConfigKt.getWishlist()[AppSettings.country.uppercase(Locale.ROOT)] == true) View.VISIBLE else View.GONE
        binding.divider.visibility = if (RemoteConfigKt.getWishlist()[AppSettings.country.uppercase(Locale.ROOT)] == true) View.VISIBLE else View.GONE
        // This lookup uses AppSettings.country exactly as stored, without uppercasing.
        binding.text2.visibility = if (RemoteConfigKt.getVisibilityTiers()[AppSettings.country] == true) View.VISIBLE else View.GONE
        binding.text3.text = versionLabel

        // listeners
        binding.title.setOnClickListener(::openAccountDetails)
        // Each method reference fits View.OnClickListener because it takes the clicked View.
        binding.footerText.setOnClickListener(::openWishlist)
        binding.text1.setOnClickListener(::openSettings)
        binding.label.setOnClickListener(::onLogoutClicked)

        // trophies section
        binding.statusBar.title.setLocalizedTextViewText("profile.landing.badges.title")
        binding.statusBar.subTitle.setLocalizedTextViewText("profile.landing.badges.subtitle")
        binding.statusBar.button.setOnClickListener(::openTrophies)
        // The trophy section shows only when the remote trophy map holds true for the uppercased
        // country.
        binding.statusBar.root.visibility =
            if (RemoteConfigKt.getVisibilityTrophySection()[AppSettings.country.uppercase(Locale.ROOT)] == true) View.VISIBLE else View.GONE

        // an error with code 34403 starts the Gigya logout
        sessionHelper.observe(viewLifecycleOwner, Observer<ActivityResult?> { error ->
            if (error != null) {
                // Results with a null value or any other resultCode are ignored.
                if (error.resultCode == 34403) {
                    observeGigyaLogout()
                }
            }
        })
    }

    private fun bindProfile() {
        // With no current user nothing is bound, so the views keep their layout texts.
        AppState.getUser()?.let { user ->
            binding.subtitle.text = localizeWithPlaceholders("profile.landing.screentitle.title", user.fullName)
            binding.label.text = localize("profile.settings.logoutButton.title")
            binding.text1.text = localize("profile.appsettingsButton.title")
            binding.title.text = localize("profile.myinfoButton.title")
            binding.footerText.text = localize("profile.myWishlist.title")
            // Takes the second interior image of the first vehicle; the chain yields null when
            // there are no vehicles or fewer than two images, and the placeholder id is passed
            // alongside.
            val url = user.vehicles?.firstOrNull()?.interiorImages?.getOrNull(1)
            binding.icon.loadImageInto(
                url,
                DrawableIds.profilePlaceholder,
            )
            binding.text2.text = user.tierDisplayName
            binding.statusBar.icon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), DrawableIds.badgesIcon))
        }
    }

    // region listeners
    private fun openAccountDetails(v: View) {
        startActivity(Intent(requireActivity(), AccountDetailActivity::class.java))
    }

    private fun openWishlist(v: View) {
        startActivity(Intent(requireActivity(), WishlistActivity::class.java))
    }

    private fun openSettings(v: View) {
        startActivity(Intent(requireActivity(), SettingsActivity::class.java))
    }

    private fun onLogoutClicked(v: View) {
        // With a cached session the Gigya logout runs first and the local logout follows in its
        // callback; otherwise only the local logout runs.
        if (GigyaErrors.hasCachedSession()) {
            observeGigyaLogout()
        } else {
            localLogout()
        }
    }

    private fun openTrophies(v: View) {
        startActivity(
            Intent(requireActivity(), TrophyActivity::class.java),
        )
    }
    // endregion

    private fun observeGigyaLogout() {
        // The callback ignores the emitted value, so local logout proceeds whatever the Gigya call
        // returned; no loading dialog is shown.
        logoutGigya.observeWithFragment(this, showLoadingDialog = false) {
            localLogout()
        }
    }

    private fun localLogout() {
        // Inside the coroutine, logout() finishes before MainActivity starts, and the coroutine is
        // cancelled if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            logout()
            startActivity(
                Intent(context, MainActivity::class.java),
            )
            // Finishing the host activity removes it from the back stack, so Back does not return
            // to this profile.
            requireActivity().finish()
        }
    }
}
