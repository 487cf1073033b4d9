package it.maserati.customerapp.ui.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.settings.AppSettings;
import app.ui.binding.TwoButtonToolbarBinding;
import app.ui2.PermissionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity;

/**
 * First-run consent step, opened by the splash (no privacy status stored yet) and by the country
 * and language selection. Accept or decline sets the analytics privacy status, then the one-time
 * brand-ID information follows until it has been shown (it then routes on itself); after it, the
 * screen the splash would open next: the pre-home alert when it is on for the country, otherwise
 * the main screen.
 */
public final class AnalyticsActivity extends PermissionActivity {
    private final Lazy<TwoButtonToolbarBinding> binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final TwoButtonToolbarBinding invoke() {
            return TwoButtonToolbarBinding.inflate(AnalyticsActivity.this.getLayoutInflater());
        }
    });

    public AnalyticsActivity() {
        super();
    }

    private final TwoButtonToolbarBinding getBinding() {
        return (TwoButtonToolbarBinding) this.binding$delegate.getValue();
    }

    /**
     * The pre-home alert gets COMES_FROM so that it goes on to the notification prompt. The main
     * screen clears the task (268468224 = NEW_TASK | CLEAR_TASK), as the splash does.
     */
    private final void navigateNext() {
        Intent intent;
        if (AppSettings.INSTANCE.isPreHomeAlertNeeded()) {
            intent = new Intent(this, MaseratiIDAlertActivity.class);
        } else if (AppSettings.INSTANCE.isPreHomeAlertEnabled()) {
            intent = new Intent(this, PreHomeAlertActivity.class);
            intent.putExtra("COMES_FROM", AnalyticsActivity.class.getName());
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(268468224);
        }
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
        // Every path finishes, so Back never returns to the consent step.
        finish();
    }

    private static final void onAcceptClicked(AnalyticsActivity analyticsActivity, View view) {
        Intrinsics.checkNotNullParameter(analyticsActivity, "this$0");
        AnalyticsTracker.INSTANCE.setPrivacyStatus(true);
        analyticsActivity.navigateNext();
    }

    private static final void onDeclineClicked(AnalyticsActivity analyticsActivity, View view) {
        Intrinsics.checkNotNullParameter(analyticsActivity, "this$0");
        AnalyticsTracker.INSTANCE.setPrivacyStatus(false);
        analyticsActivity.navigateNext();
    }

    private final void bindTexts() {
        getBinding().thirdText.setText(UiExtensionsKt.localize("analytics.consent.screentitle.title"));
        getBinding().firstText.setText(UiExtensionsKt.localize("analytics.consent.body"));
        getBinding().secondText.setText(UiExtensionsKt.localize("analytics.consent.footer"));
        getBinding().firstButton.setText(UiExtensionsKt.localize("analytics.consent.acceptButton.title"));
        getBinding().secondButton.setText(UiExtensionsKt.localize("analytics.consent.declineButton.title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getScreenName().getName(), null, null, null, null, false, false, false, 508, null);
        bindTexts();
        getBinding().firstButton.setOnClickListener(view -> onAcceptClicked(this, view));
        getBinding().secondButton.setOnClickListener(view -> onDeclineClicked(this, view));
    }

    public AnalyticsTracker.PageScreen getScreenName() {
        return AnalyticsTracker.PageScreen.ConsentSelectionScreen.INSTANCE;
    }
}
