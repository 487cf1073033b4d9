package it.maserati.customerapp.ui.mainmenu.account.settings;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.TwoButtonToolbarBinding;
import app.ui2.BaseFragment;

import it.maserati.customerapp.ui.language.CountryLanguageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.navigation.fragment.FragmentKt;

/**
 * Start screen of the app settings: a list of rows. Notifications and privacy open their
 * preference screens in the settings graph; language opens the language list of
 * CountryLanguageActivity, which shows only the languages when it comes from the account.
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
        binding.firstText.setText(UiExtensionsKt.localize("profile.settings.notification.title"));
        binding.firstText.setOnClickListener(clickedView -> openNotifications(this, clickedView));
        binding.secondText.setText(UiExtensionsKt.localize("profile.settings.privacy.title"));
        binding.secondText.setOnClickListener(clickedView -> openPrivacy(this, clickedView));
        binding.thirdText.setText(UiExtensionsKt.localize("profile.settings.language.title"));
        binding.thirdText.setOnClickListener(clickedView -> openLanguage(this, clickedView));
        // This list has no button rows.
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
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
