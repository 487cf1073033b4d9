/*
 * Lets the user change the analytics consent after the first run. onCreate binds the localized
 * texts, sets the switch from the current privacy status and wires two exits. The back icon leaves
 * without touching the status, while Confirm writes the switch state through AnalyticsTracker
 * before leaving. Both exits close through the same finishWithResult call. The binding is inflated
 * lazily on the first getBinding call, which onCreate makes before any listener can fire.
 */
package it.maserati.customerapp.ui.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ToolbarSwitchBinding;
import app.ui2.PermissionActivity;

import android.os.Bundle;
import android.view.View;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/**
 * Later edit of the analytics consent, opened from the privacy button of the landing screen. The
 * switch shows the stored privacy status; Confirm stores the switch state and closes the screen.
 */
public final class AnalyticsEditActivity extends PermissionActivity {
    /**
     * Built once, on first use in setContentView. Later getBinding calls return the same instance,
     * so the click handlers read the switch that is on screen.
     */
    private final Lazy<ToolbarSwitchBinding> binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final ToolbarSwitchBinding invoke() {
            return ToolbarSwitchBinding.inflate(AnalyticsEditActivity.this.getLayoutInflater());
        }
    });

    public AnalyticsEditActivity() {
        super();
    }

    private final ToolbarSwitchBinding getBinding() {
        return (ToolbarSwitchBinding) this.binding$delegate.getValue();
    }

    private static final void onConfirmClicked(AnalyticsEditActivity analyticsEditActivity, View view) {
        Intrinsics.checkNotNullParameter(analyticsEditActivity, "this$0");
        // The switch is read at click time, so the user's toggles since onCreate are what gets
        // stored.
        AnalyticsTracker.INSTANCE.setPrivacyStatus(analyticsEditActivity.getBinding().switchView.isChecked());
        UiExtensionsKt.finishWithResult(analyticsEditActivity);
    }

    private static final void onBackIconClicked(AnalyticsEditActivity analyticsEditActivity, View view) {
        Intrinsics.checkNotNullParameter(analyticsEditActivity, "this$0");
        // Leaving by the back icon discards any change to the switch, and the stored status stays
        // as it was.
        UiExtensionsKt.finishWithResult(analyticsEditActivity);
    }

    private final void bindTexts() {
        getBinding().toolbarView.setTitle(UiExtensionsKt.localize("registration.privacy.screentitle.title"));
        getBinding().titleText.setText(UiExtensionsKt.localize("analytics.consent.body"));
        getBinding().switchView.setTitleText(UiExtensionsKt.localize("privacyStatement.title"));
        getBinding().switchView.setSubText(UiExtensionsKt.localize("registration.privacy.analytics.body"));
        getBinding().actionButton.setText(UiExtensionsKt.localize("profile.confirmButton.title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getScreenName().getName(), null, null, null, null, false, false, false, 508, null);
        bindTexts();
        // BACK puts the icon at the start, which is why the listener below goes on the start icon.
        getBinding().toolbarView.setToolbarConfig(MaseratiToolbar.ToolbarConfig.BACK);
        getBinding().toolbarView.setOnStartIconClickListener(view -> onBackIconClicked(this, view));
        // On only for a stored "OPT_IN"; a status never answered shows as off.
        getBinding().switchView.setChecked(AnalyticsTracker.INSTANCE.getPrivacyStatus() == MobilePrivacyStatus.OPT_IN);
        getBinding().actionButton.setOnClickListener(view -> onConfirmClicked(this, view));
    }

    /**
     * The same screen name as AnalyticsActivity, so both consent screens send their onCreate event
     * under one name.
     */
    public AnalyticsTracker.PageScreen getScreenName() {
        return AnalyticsTracker.PageScreen.ConsentSelectionScreen.INSTANCE;
    }
}
