/*
 * Shows the end-of-login message in one of two modes, chosen by the boolean "BUNDLE" intent extra.
 * In first-login mode it shows the sub-description and a button that opens the first-login flow,
 * then waits for a tap. In the other mode it shows the all-set texts and, after a three-second
 * delay on the main thread, replaces the task with MainActivity. The delayed navigation is
 * cancelled if the activity is destroyed first.
 */
package it.maserati.customerapp.ui.login;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ProgressButtonBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

public final class FirstLoginFinishActivity extends AppCompatActivity {
    private final Lazy<ProgressButtonBinding> binding = LazyKt.lazy(new Function0() {
        @Override
        public final ProgressButtonBinding invoke() {
            return ProgressButtonBinding.inflate(FirstLoginFinishActivity.this.getLayoutInflater());
        }
    });
    /**
     * Read once from the launching intent; a missing "BUNDLE" extra counts as false and selects
     * the all-set mode.
     */
    private final Lazy<Boolean> firstLogin = LazyKt.lazy(new Function0() {
        @Override
        public final Boolean invoke() {
            return FirstLoginFinishActivity.this.getIntent().getBooleanExtra("BUNDLE", false);
        }
    });

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread, and kept in a
     * field so onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ProgressButtonBinding getBinding() {
        return (ProgressButtonBinding) this.binding.getValue();
    }

    private final boolean getFirstLogin() {
        return ((Boolean) this.firstLogin.getValue()).booleanValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, this.getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Only this branch makes the sub-description and the button visible and sets a click
        // listener; the other branch sets neither, so it offers no button to tap.
        if (this.getFirstLogin()) {
            View subDescription = this.getBinding().messageText;
            Intrinsics.checkNotNullExpressionValue(subDescription, "subDescription");
            subDescription.setVisibility(View.VISIBLE);
            View button = this.getBinding().button;
            Intrinsics.checkNotNullExpressionValue(button, "button");
            button.setVisibility(View.VISIBLE);
            this.getBinding().footerText.setText(UiExtensionsKt.localize("login.welcome.firsttime.title"));
            this.getBinding().titleText.setText(UiExtensionsKt.localize("login.welcome.firsttime.body"));
            TextView subDescription2 = this.getBinding().messageText;
            Intrinsics.checkNotNullExpressionValue(subDescription2, "subDescription");
            UiExtensionsKt.setLocalizedTextViewText(subDescription2, "login.welcome.firsttime.MaseratiID.body");
            this.getBinding().button.setText(UiExtensionsKt.localize("login.welcome.firsttime.MaseratiID.button"));
            this.getBinding().button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FirstLoginFinishActivity.onCloseClicked(FirstLoginFinishActivity.this, it);
                }
            });
        } else {
            this.getBinding().footerText.setText(UiExtensionsKt.localize("login.firstLogin.allSet.MaseratiID.title"));
            this.getBinding().titleText.setText(UiExtensionsKt.localize("login.firstLogin.allSet.MaseratiID.body"));
            // The 3000 ms delay leaves the all-set message on screen before MainActivity opens on
            // its own.
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FirstLoginFinishActivity.navigateToMain(FirstLoginFinishActivity.this);
                }
            }, 3000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so a destroyed activity does not start
        // MainActivity later.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static final void onCloseClicked(FirstLoginFinishActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiExtensionsKt.openFirstLoginFlow(this$0);
    }

    /**
     * The flags clear the task, so after MainActivity opens, pressing back cannot return to this
     * screen.
     */
    private static final void navigateToMain(FirstLoginFinishActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UiExtensionsKt.startActivityWithSlideTransition(this$0, intent);
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.ConfigurationCompleteScreen.INSTANCE;
    }
}
