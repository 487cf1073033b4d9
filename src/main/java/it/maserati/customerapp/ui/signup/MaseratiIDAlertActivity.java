/*
 * Screen that shows localized Maserati ID notices and lets the user open
 * MaseratiDOnboardingActivity, close the screen, or continue. The boolean FLOW extra, read lazily
 * once, selects the mode. It decides whether the toolbar and its close icon are shown, picks the
 * body and button texts, and makes routeNext close this screen before starting the next one.
 * onCreate records an analytics event and then sets up every view and click handler.
 */
package it.maserati.customerapp.ui.signup;

import app.location.UiExtensionsKt;
import app.analytics.AnalyticsTracker;
import app.settings.AppSettings;
import app.ui.binding.ToolbarDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import it.maserati.customerapp.ui.disclaimer.AllowNotificationActivity;
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity;
import it.maserati.customerapp.ui.mainmenu.account.MaseratiDOnboardingActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

public final class MaseratiIDAlertActivity extends AppCompatActivity {

    /**
     * Inflated with the activity's own layout inflater on first use, which is the setContentView
     * call in onCreate.
     */
    private final Lazy binding;

    /**
     * The intent is read only on first access, so later changes to the intent do not change the
     * mode. A missing extra counts as false.
     */
    private final Lazy hasFlowExtra;

    public MaseratiIDAlertActivity() {
        Lazy binding$delegate;
        Lazy hasFlowExtra$delegate;
        final class BindingProducer extends Lambda<ToolbarDetailBinding> implements Function0<ToolbarDetailBinding> {
            BindingProducer() {
                super(0);
            }

            @Override
            public final ToolbarDetailBinding invoke() {
                return ToolbarDetailBinding.inflate(MaseratiIDAlertActivity.this.getLayoutInflater());
            }
        }
        binding$delegate = LazyKt.lazy(new BindingProducer());
        this.binding = binding$delegate;
        final class FlowExtraProducer extends Lambda<Boolean> implements Function0<Boolean> {
            FlowExtraProducer() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return MaseratiIDAlertActivity.this.getIntent().getBooleanExtra("FLOW", false);
            }
        }
        hasFlowExtra$delegate = LazyKt.lazy(new FlowExtraProducer());
        this.hasFlowExtra = hasFlowExtra$delegate;
    }

    private final ToolbarDetailBinding getBinding() {
        return (ToolbarDetailBinding) this.binding.getValue();
    }

    /**
     * Picks the next screen in this order: the pre-home alert when enabled, then the notification
     * screen on API 33 and above, else MainActivity with the given flags. In flow mode this
     * activity is closed first, and the next screen is still started.
     */
    private final void routeNext() {
        boolean isFlow = isFlow();
        if (isFlow) {
            UiExtensionsKt.finishWithResultBottom(this, null, null, false);
        }
        // Only the MainActivity intent gets extra flags. The pre-home intent carries this class's
        // name under COMES_FROM.
        Intent addFlags = AppSettings.instance.isPreHomeAlertEnabled() ? new Intent(this, PreHomeAlertActivity.class).putExtra("COMES_FROM", MaseratiIDAlertActivity.class.getName()) : Build.VERSION.SDK_INT >= 33 ? new Intent(this, AllowNotificationActivity.class) : new Intent(this, MainActivity.class).addFlags(268468224);
        Intrinsics.checkNotNull(addFlags);
        UiExtensionsKt.startActivityWithSlideTransition(this, addFlags);
    }

    private final boolean isFlow() {
        // Unboxing cannot meet null here, because getBooleanExtra falls back to false.
        return (Boolean) this.hasFlowExtra.getValue();
    }

    private static final void onLearnMoreClicked(MaseratiIDAlertActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No finish call follows in this handler, unlike onSkipClicked and the flow branch of
        // routeNext.
        UiExtensionsKt.startActivityWithFadeIn(this$0, new Intent(this$0, MaseratiDOnboardingActivity.class));
    }

    private static final void onSkipClicked(MaseratiIDAlertActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The close icon only finishes this screen. Unlike routeNext, it starts no next screen.
        UiExtensionsKt.finishWithResultBottom(this$0, null, null, false);
    }

    private static final void onNextClicked(MaseratiIDAlertActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.routeNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout, which becomes the content before any of
        // its views is touched.
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Clearing the flag marks this screen as shown, so the consent step opens it only once.
        AppSettings.instance.setPreHomeAlertNeeded(false);
        View nextButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        // The action button and the learn-more link are shown in both modes.
        nextButton.setVisibility(View.VISIBLE);
        View discoverMore = getBinding().modelText;
        Intrinsics.checkNotNullExpressionValue(discoverMore, "discoverMore");
        discoverMore.setVisibility(View.VISIBLE);
        View toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar, and with it the close icon wired below, is visible only in flow mode.
        toolbar.setVisibility(isFlow() ? View.VISIBLE : View.GONE);
        getBinding().dateText.setText(UiExtensionsKt.localize("MaseratiID.info.onlyOnce.title"));
        // The body and button texts switch with the mode, while the title is the same in both.
        getBinding().priceText.setText(UiExtensionsKt.localize(isFlow() ? "MaseratiID.info.onlyOnce.logout.body" : "MaseratiID.info.onlyOnce.installation.body"));
        String localize = UiExtensionsKt.localize("MaseratiID.info.onlyOnce.link");
        // The link text is shown underlined, but it is the click listener below that makes it act
        // as a link.
        getBinding().modelText.setText(UiExtensionsKt.underlineText(localize));
        getBinding().actionButton.setText(UiExtensionsKt.localize(isFlow() ? "MaseratiID.info.onlyOnce.button" : "MaseratiID.info.onlyOnce.next.button"));
        getBinding().modelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MaseratiIDAlertActivity.onLearnMoreClicked(MaseratiIDAlertActivity.this, view);
            }
        });
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MaseratiIDAlertActivity.onSkipClicked(MaseratiIDAlertActivity.this, view);
            }
        });
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MaseratiIDAlertActivity.onNextClicked(MaseratiIDAlertActivity.this, view);
            }
        });
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.InfoAccessScreen.INSTANCE;
    }
}
