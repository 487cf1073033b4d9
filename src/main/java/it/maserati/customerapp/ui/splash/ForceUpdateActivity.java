/*
 * Shows a forced-update screen: it logs a screen view, fills the title, body and button from
 * localization keys, and sends the user to the app's store page when the button is tapped. Back is
 * swallowed, and the button's click listener is the only action this code sets up. If the store
 * page cannot be opened, an intent from createErrorIntent is started instead.
 */
package it.maserati.customerapp.ui.splash;

import app.location.UiExtensionsKt;
import app.analytics.AnalyticsTracker;
import app.ui.binding.ButtonCardBinding;
import app.ui2.PermissionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateActivity extends PermissionActivity {
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<ButtonCardBinding>() {
        @Override
        public final ButtonCardBinding invoke() {
            return ForceUpdateActivity.inflateBinding(ForceUpdateActivity.this);
        }
    });

    public ForceUpdateActivity() {
        super();
    }

    private static ButtonCardBinding inflateBinding(ForceUpdateActivity this$0) {
        return ButtonCardBinding.inflate(this$0.getLayoutInflater());
    }

    private final ButtonCardBinding getBinding() {
        return (ButtonCardBinding) this.binding$delegate.getValue();
    }

    /**
     * Analytics screen used for the name of the experience event sent in onCreate.
     */
    public AnalyticsTracker.PageScreen getScreenConfig() {
        return AnalyticsTracker.PageScreen.NewVersionAlertScreen.INSTANCE;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is logged with getScreenConfig's name before the layout is set.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreenConfig().getName(), null, null, null, null, false, false, false, 508, null);
        setContentView(getBinding().getRoot());
        TextView textView = getBinding().title;
        // Each of these checks throws with its label if the bound view is null; the labels differ
        // from the binding field names.
        Intrinsics.checkNotNullExpressionValue(textView, "titleError");
        // The title, body and button texts come from the localization keys passed to the
        // UiExtensionsKt helpers, not from fixed strings.
        UiExtensionsKt.setLocalizedTextViewText(textView, "forceUpdate.screentitle.title");
        TextView textView2 = getBinding().subtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "msgError");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "forceUpdate.body");
        Button button = getBinding().button;
        Intrinsics.checkNotNullExpressionValue(button, "buttonTry");
        UiExtensionsKt.setLocalizedButtonText(button, "forceUpdate.playstoreButton.title");
        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForceUpdateActivity.onUpdateButtonClick(ForceUpdateActivity.this, view);
            }
        });
    }

    private static void onUpdateButtonClick(ForceUpdateActivity this$0, View view) {
        // Holds the outcome of the store launch: null when startActivity returned normally, the
        // thrown error otherwise.
        Throwable failure;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            // ACTION_VIEW on the store web address; when no app can handle it, startActivity
            // throws and the catch below records the error.
            this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.customerapp")));
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        // Falls back to another intent when the store page can't be opened
        if (failure != null) {
            // The fallback starts whatever createErrorIntent builds, so a failed store launch does
            // not end in an uncaught exception.
            this$0.startActivity(UiExtensionsKt.createErrorIntent(this$0, null, null, null, false, null, false, true));
        }
    }
}
