/*
 * Shows a scrollable legal notice with one proceed button, then routes the user onward based on
 * the COMES_FROM extra, which holds a class name. When the user comes from the splash screen, has
 * an id, and the latest terms are explicitly not accepted, the terms screen is shown first.
 * Otherwise, coming from the splash screen, the analytics screen, or the ID-alert screen on API
 * level 33 or higher leads to the notification prompt. Any other origin, including a missing
 * extra, goes to the main screen. onCreate reports the screen to analytics and fills every text
 * from localized keys.
 */
package it.maserati.customerapp.ui.disclaimer;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ids.AppState;
import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ScrollableMessageBinding;
import app.ui2.PermissionActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.analytics.AnalyticsActivity;
import it.maserati.customerapp.ui.login.TAndCActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.signup.MaseratiIDAlertActivity;
import it.maserati.customerapp.ui.splash.SplashActivity;

public final class PreHomeAlertActivity extends PermissionActivity {
    private final Lazy<String> comesFrom$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final String invoke() {
            return PreHomeAlertActivity.this.getIntent().getStringExtra("COMES_FROM");
        }
    });
    private final Lazy<ScrollableMessageBinding> binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final ScrollableMessageBinding invoke() {
            return ScrollableMessageBinding.inflate(PreHomeAlertActivity.this.getLayoutInflater());
        }
    });

    public PreHomeAlertActivity() {
        super();
    }

    private final ScrollableMessageBinding getBinding() {
        return (ScrollableMessageBinding) this.binding$delegate.getValue();
    }

    private final String getComesFrom() {
        return (String) this.comesFrom$delegate.getValue();
    }

    /**
     * Each branch starts the next screen and then finishes this one, so going back does not return
     * to the notice.
     */
    private final void navigateNext() {
        Intent putExtra;
        if (Intrinsics.areEqual(getComesFrom(), SplashActivity.class.getName())) {
            User user = AppState.getUser();
            // Only an explicit false counts here. A missing user or a null acceptance value skips
            // the terms screen, and so does a user without an id.
            if (Intrinsics.areEqual(user != null ? user.isTAndCLastVersionAccepted() : null, Boolean.FALSE)) {
                User user2 = AppState.getUser();
                if ((user2 != null ? user2.getId() : null) != null) {
                    Intent intent = new Intent(this, TAndCActivity.class);
                    UiExtensionsKt.startActivityWithSlideTransition(this, intent);
                    finish();
                    return;
                }
            }
        }
        // The API level check applies only to the ID-alert origin. For example, COMES_FROM set to
        // the AnalyticsActivity name on API 30 still opens AllowNotificationActivity, while the
        // ID-alert origin on API 30 goes to MainActivity.
        if (Intrinsics.areEqual(getComesFrom(), SplashActivity.class.getName()) || Intrinsics.areEqual(getComesFrom(), AnalyticsActivity.class.getName()) || (Intrinsics.areEqual(getComesFrom(), MaseratiIDAlertActivity.class.getName()) && Build.VERSION.SDK_INT >= 33)) {
            putExtra = new Intent(this, AllowNotificationActivity.class);
        } else {
            putExtra = new Intent(this, MainActivity.class).addFlags(268468224);
            Intrinsics.checkNotNullExpressionValue(putExtra, "addFlags(...)");
        }
        UiExtensionsKt.startActivityWithSlideTransition(this, putExtra);
        finish();
    }

    private static final void onProceedClicked(PreHomeAlertActivity preHomeAlertActivity, View view) {
        Intrinsics.checkNotNullParameter(preHomeAlertActivity, "this$0");
        preHomeAlertActivity.navigateNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreenConfig().getName(), null, null, null, null, false, false, false, 508, null);
        setContentView(getBinding().getRoot());
        getBinding().actionButton.setOnClickListener(view -> onProceedClicked(this, view));
        CharSequence localize = UiExtensionsKt.localize("preHomeAlert.subtitle");
        View textView = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(textView, "titleCO2");
        // The footer is hidden when the localized subtitle is empty, so no blank text area is
        // left.
        textView.setVisibility(localize.length() > 0 ? View.VISIBLE : View.GONE);
        getBinding().footerText.setText(localize);
        getBinding().bodyText.setText(UiExtensionsKt.localize("preHomeAlert.title"));
        // The body key goes into titleText and the title key into bodyText. The body is rendered
        // as HTML, and the movement method set below makes its links clickable.
        getBinding().titleText.setText(UiExtensionsKt.fromHtml2(UiExtensionsKt.localize("preHomeAlert.body")));
        getBinding().actionButton.setText(UiExtensionsKt.localize("preHomeAlert.proceedButton.title"));
        getBinding().titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Supplies the legal-notes page name that onCreate sends to analytics.
     */
    public AnalyticsTracker.PageScreen getScreenConfig() {
        return AnalyticsTracker.PageScreen.LegalNotesScreen.INSTANCE;
    }
}
