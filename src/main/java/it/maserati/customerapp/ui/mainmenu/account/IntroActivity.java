/*
 * Landing screen offering registration, login, an analytics-preferences link and, when a session
 * is cached, a link to an onboarding carousel. onCreate inflates the view binding and stores it in
 * the binding field that every other method reads. It then wires each view to a static click
 * handler and fills the texts through bindTexts. The cached-session check chooses between two sets
 * of localization keys and decides whether the footnote link shows. The FLOW extra is read lazily
 * and only matters when the user backs out.
 */
package it.maserati.customerapp.ui.mainmenu.account;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.ui2.PermissionActivity;
import app.ui.binding.DetailScreenBinding;
import app.location.UiExtensionsKt;
import viewmodel.AuthFlow;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.analytics.AnalyticsEditActivity;
import it.maserati.customerapp.ui.login.LoginActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

import java.io.Serializable;

public final class IntroActivity extends PermissionActivity {

    public IntroActivity() {
        super();
    }

    /**
     * Primary button handler; it passes false as the second argument to the shared sign-up/sign-in
     * helper.
     */
    private static final void onRegistrationClick(IntroActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiExtensionsKt.openSignUpOrSignIn(activity, false);
    }

    /**
     * Secondary button handler; opens the login screen with a slide transition. onCreate also
     * triggers it through performClick after a JWT logout.
     */
    private static final void onLoginClick(IntroActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiExtensionsKt.startActivityWithSlideTransition(activity, new Intent(activity, LoginActivity.class));
    }

    /**
     * Caption link handler; opens the analytics edit screen with the same slide transition as
     * login.
     */
    private static final void onAnalyticsClick(IntroActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiExtensionsKt.startActivityWithSlideTransition(activity, new Intent(activity, AnalyticsEditActivity.class));
    }

    /**
     * Footnote link handler; opens the onboarding carousel with a fade. The footnote is only made
     * visible when a session is cached.
     */
    private static final void onOnboardingClick(IntroActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UiExtensionsKt.startActivityWithFadeIn(activity, new Intent(activity, MaseratiDOnboardingActivity.class));
    }

    /**
     * The toolbar end icon goes through onBackPressed, so it follows the same flow-dependent exit
     * as the system back key.
     */
    private static final void onBackIconClick(IntroActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Sets every visible text and must run after onCreate assigns binding, otherwise the
     * uninitialized-binding check throws. The cached-session check is evaluated separately for the
     * title, the body and the primary button, and each picks either its default key or its
     * cached-session key.
     */
    private void bindTexts() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding = null;
        }
        Button registrationButton = detailScreenBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(registrationButton, "registrationButton");
        UiExtensionsKt.setLocalizedButtonText(registrationButton, !GigyaErrors.hasCachedSession() ? "registration.landing.createButton.title" : "registration.landing.createButton.MaseratiID.title");
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding2 = null;
        }
        Button loginButton = detailScreenBinding2.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(loginButton, "loginButton");
        UiExtensionsKt.setLocalizedButtonText(loginButton, "registration.landing.loginButton.title");
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding3 = null;
        }
        TextView welcomeMsg = detailScreenBinding3.subtitleText;
        Intrinsics.checkNotNullExpressionValue(welcomeMsg, "welcomeMsg");
        UiExtensionsKt.setLocalizedTextViewText(welcomeMsg, !GigyaErrors.hasCachedSession() ? "registration.landing.body" : "registration.landing.MaseratiID.body");
        DetailScreenBinding detailScreenBinding4 = this.binding;
        if (detailScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding4 = null;
        }
        TextView welcomeTitle = detailScreenBinding4.titleText;
        Intrinsics.checkNotNullExpressionValue(welcomeTitle, "welcomeTitle");
        UiExtensionsKt.setLocalizedTextViewText(welcomeTitle, !GigyaErrors.hasCachedSession() ? "registration.landing.screentitle.title" : "registration.landing.screentitle.MaseratiID.title");
        DetailScreenBinding detailScreenBinding5 = this.binding;
        if (detailScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding5 = null;
        }
        // Caption and footnote texts are localized first and then underlined so they read as
        // links; each uses one fixed key whatever the session state.
        detailScreenBinding5.caption.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("registration.landing.privacyButton.title")));
        DetailScreenBinding detailScreenBinding6 = this.binding;
        if (detailScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding6 = null;
        }
        detailScreenBinding6.footnote.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("registration.landing.MaseratiID.link")));
    }

    /**
     * Screen identity used as the event name in the experience event sent from onCreate.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.SplashPageScreen.INSTANCE;
    }

    /**
     * Assigned once in onCreate; every read before that hits the uninitialized-binding check.
     */
    private DetailScreenBinding binding;
    /**
     * Reads the FLOW extra once, on the first getFlow call, and caches it. On API 33 and above the
     * typed lookup gives null for a value of another type. Below that, the untyped value is kept
     * only if it is an AuthFlow. So a missing or foreign extra yields null in both branches.
     */
    private final Lazy flowLazy = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable serializableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("FLOW", AuthFlow.class);
        } else {
            Serializable legacyExtra = intent.getSerializableExtra("FLOW");
            serializableExtra = legacyExtra instanceof AuthFlow ? legacyExtra : null;
        }
        return (AuthFlow) serializableExtra;
    });

    private AuthFlow getFlow() {
        return (AuthFlow) this.flowLazy.getValue();
    }

    // overriding onBackPressed to handle the action themselves
    @Override
    public void onBackPressed() {
        // A SIGN_IN flow starts the home screen with SIGN_IN passed on and the given flags. A null
        // or any other flow just closes this screen with the bottom animation and no result data.
        if (getFlow() == AuthFlow.SIGN_IN) {
            Intent activityIntent = new Intent(this, MainActivity.class);
            activityIntent.putExtra("FLOW", AuthFlow.SIGN_IN);
            activityIntent.setFlags(268468224);
            UiExtensionsKt.startActivityWithFadeAnimation(this, activityIntent);
            return;
        }
        UiExtensionsKt.finishWithResultBottom(this, null, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before anything else reads it, because setContentView, the
        // listeners and bindTexts all go through this field.
        DetailScreenBinding inflate = DetailScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding = null;
        }
        View discoverMore = detailScreenBinding.footnote;
        Intrinsics.checkNotNullExpressionValue(discoverMore, "discoverMore");
        // The footnote link shows only with a cached session; otherwise it is GONE and takes no
        // space.
        discoverMore.setVisibility(GigyaErrors.hasCachedSession() ? View.VISIBLE : View.GONE);
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding2 = null;
        }
        final IntroActivity activity = this;
        detailScreenBinding2.toolbar.setOnEndIconClickListener(view -> onBackIconClick(activity, view));
        // Reports the screen view under the name from getScreen, with the remaining arguments left
        // at their defaults.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding3 = null;
        }
        detailScreenBinding3.primaryButton.setOnClickListener(view -> onRegistrationClick(activity, view));
        DetailScreenBinding detailScreenBinding4 = this.binding;
        if (detailScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding4 = null;
        }
        detailScreenBinding4.secondaryButton.setOnClickListener(view -> onLoginClick(activity, view));
        DetailScreenBinding detailScreenBinding5 = this.binding;
        if (detailScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding5 = null;
        }
        detailScreenBinding5.caption.setOnClickListener(view -> onAnalyticsClick(activity, view));
        DetailScreenBinding detailScreenBinding6 = this.binding;
        if (detailScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailScreenBinding6 = null;
        }
        detailScreenBinding6.footnote.setOnClickListener(view -> onOnboardingClick(activity, view));
        bindTexts();
        // After a JWT logout the login screen is opened right away
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // Only the presence of the key is checked, not its value. The secondary button's click
            // listener is attached above, so performClick runs onLoginClick; if this check ran
            // before the listener was set, the click would do nothing.
            if (extras != null && extras.containsKey("COMING_FROM_JWT_LOGOUT")) {
                DetailScreenBinding detailScreenBinding7 = this.binding;
                if (detailScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailScreenBinding7 = null;
                }
                detailScreenBinding7.secondaryButton.performClick();
            }
        }
    }

}
