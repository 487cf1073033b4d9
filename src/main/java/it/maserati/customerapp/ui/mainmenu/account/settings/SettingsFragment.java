package it.maserati.customerapp.ui.mainmenu.account.settings;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.ui.binding.TwoButtonToolbarBinding;
import app.ui2.BaseFragment;

import it.maserati.customerapp.ui.language.CountryLanguageActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

import viewmodel.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

/**
 * Start screen of the app settings: a list of rows. Notifications and privacy open their
 * preference screens in the settings graph; language opens the language list of
 * CountryLanguageActivity, which shows only the languages when it comes from the account. The
 * button below the rows deletes the account.
 */
public final class SettingsFragment extends BaseFragment {

    /**
     * Inflated on the first getBinding() and kept for the fragment's lifetime, so coming back from
     * a preference screen shows the same root again.
     */
    private final Lazy binding$delegate = LazyKt.lazy(() -> TwoButtonToolbarBinding.inflate(SettingsFragment.this.getLayoutInflater()));

    private final TwoButtonToolbarBinding getBinding() {
        return (TwoButtonToolbarBinding) this.binding$delegate.getValue();
    }

    private final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(SettingsFragment.this).get(SettingsViewModel.class));

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.AppSettingsScreen.INSTANCE;
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsTracker.instance.sendExperienceEvent(getHostActivity(), getAnalyticsScreen().getName(), MapsKt.emptyMap(), MapsKt.emptyMap(), "", MapsKt.emptyMap(), false, false, false);
        TwoButtonToolbarBinding binding = getBinding();
        binding.toolbar.setTitle(UiExtensionsKt.localize("profile.appsettingsButton.title"));
        // The list is the start of the graph, so leaving it closes the settings.
        binding.toolbar.setOnStartIconClickListener(clickedView -> onBackClicked(this, clickedView));
        binding.toolbar.setStartIconVisible(true);
        binding.firstText.setText(UiExtensionsKt.localize("profile.settings.notification.title"));
        binding.firstText.setOnClickListener(clickedView -> openNotifications(this, clickedView));
        binding.secondText.setText(UiExtensionsKt.localize("profile.settings.privacy.title"));
        binding.secondText.setOnClickListener(clickedView -> openPrivacy(this, clickedView));
        binding.thirdText.setText(UiExtensionsKt.localize("profile.settings.language.title"));
        binding.thirdText.setOnClickListener(clickedView -> openLanguage(this, clickedView));
        // This list has one button row: deleting the account.
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setText(UiExtensionsKt.localize("profile.settings.deleteAccount.title"));
        binding.secondButton.setOnClickListener(clickedView -> confirmDeleteAccount(this, clickedView));
    }

    /**
     * Nothing is deleted until the user confirms.
     */
    private static final void confirmDeleteAccount(SettingsFragment settingsFragment, View view) {
        UiExtensionsKt.showConfirmationDialog(settingsFragment.requireActivity(), UiExtensionsKt.localize("profile.settings.deleteAccount.popup.title"),
                UiExtensionsKt.localize("profile.settings.deleteAccount.popup.body"), true, () -> {
                    settingsFragment.deleteAccount();
                    return Unit.INSTANCE;
                }, null, UiExtensionsKt.localize("general.button.yes"), UiExtensionsKt.localize("general.button.no"));
    }

    /**
     * deleteUser signs out locally once the backend has deleted the user, which also clears the
     * country; so whether the sign-in SDK holds a session is read before.
     */
    private final void deleteAccount() {
        boolean sdkSession = GigyaErrors.hasCachedSession();
        LoginDialogs.observeFragmentData$default(getViewModel().deleteUser(), this, null, null, false, null, (Observer<Unit>) unit -> {
            if (sdkSession) {
                LoginDialogs.observeFragmentData$default(getViewModel().logoutgigya(), this, null, null, false, null, (Observer<Unit>) done -> restartSignedOut(), 30, null);
            } else {
                restartSignedOut();
            }
        }, 30, null);
    }

    /**
     * Home again, signed out, with the account's screens closed.
     */
    private final void restartSignedOut() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private static final void onBackClicked(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        settingsFragment.requireActivity().finish();
    }

    private static final void openNotifications(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        FragmentKt.findNavController(settingsFragment).navigate(SettingsRows.companion.firstItem());
    }

    private static final void openPrivacy(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        FragmentKt.findNavController(settingsFragment).navigate(SettingsRows.companion.secondItem());
    }

    /**
     * "ACCOUNT" makes CountryLanguageActivity skip the country list and track the screen as the
     * profile's language selection.
     */
    private static final void openLanguage(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intent intent = new Intent(settingsFragment.requireActivity(), CountryLanguageActivity.class);
        intent.putExtra("COMING_FROM_SCREEN", "ACCOUNT");
        settingsFragment.startActivity(intent);
    }
}
