/*
 * Shows a notification-permission prompt with an allow button and a skip button, then sends the
 * user to the next screen. Both buttons end in launchNextActivity. Every permission callback does
 * too, except the refusal path, which first shows a dialog. launchNextActivity goes to the
 * login-completion screen when an email extra is present, passing the email and password extras
 * along, and to the main screen otherwise. If the user picks the settings option in that dialog,
 * settingsReturnPending is set, so onResume continues to the next screen once the user comes back.
 * onCreate also records in AppSettings that the prompt has been shown.
 */
package it.maserati.customerapp.ui.disclaimer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.DialogButtonsBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.location.UiExtensionsKt;
import app.ui2.PermissionActivity;

import app.settings.AppSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.login.FinishLoginActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

public final class AllowNotificationActivity extends PermissionActivity {
    /**
     * Set only by openNotificationSettings and cleared in onResume right after forwarding, so a
     * return from the settings screen moves on once and later resumes do nothing.
     */
    private boolean settingsReturnPending;
    /**
     * Inflated on first use, so the content view set in onCreate and the later label and button
     * lookups all share one binding instance.
     */
    private final Lazy<DialogButtonsBinding> binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final DialogButtonsBinding invoke() {
            return DialogButtonsBinding.inflate(AllowNotificationActivity.this.getLayoutInflater());
        }
    });
    /**
     * Read lazily from the launching intent and may be null, which launchNextActivity treats the
     * same as an empty string.
     */
    private final Lazy<String> email$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final String invoke() {
            return AllowNotificationActivity.this.getIntent().getStringExtra("email");
        }
    });
    private final Lazy<String> password$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final String invoke() {
            return AllowNotificationActivity.this.getIntent().getStringExtra("password");
        }
    });

    public AllowNotificationActivity() {
        super();
    }

    private final void openNotificationSettings() {
        // Targets the system notification settings for this package. The channel id extra carries
        // a fixed string rather than a channel id created in this class.
        Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "android.settings.CHANNEL_NOTIFICATION_SETTINGS");
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        UiExtensionsKt.startActivityWithSlideTransition(this, putExtra);
        // Continue to the next screen once the user comes back from the settings
        this.settingsReturnPending = true;
    }

    private final DialogButtonsBinding getBinding() {
        return (DialogButtonsBinding) this.binding$delegate.getValue();
    }

    private final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    private final String getPassword() {
        return (String) this.password$delegate.getValue();
    }

    /**
     * A null or empty email goes to MainActivity with a slide animation. Any other email goes to
     * FinishLoginActivity with both the email and password extras (the password may be null) and a
     * slide transition. Both intents carry the same flag value.
     */
    private final void launchNextActivity() {
        CharSequence email = getEmail();
        if (email == null || email.length() == 0) {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setFlags(268468224);
            UiExtensionsKt.startActivityWithSlideAnimation(this, intent2);
            return;
        }
        Intent intent = new Intent(this, FinishLoginActivity.class);
        intent.putExtra("email", getEmail());
        intent.putExtra("password", getPassword());
        intent.setFlags(268468224);
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    private static final void onSkipClicked(AllowNotificationActivity allowNotificationActivity, View view) {
        Intrinsics.checkNotNullParameter(allowNotificationActivity, "this$0");
        allowNotificationActivity.launchNextActivity();
    }

    /**
     * Requests POST_NOTIFICATIONS through the base class. The two callbacks passed before the
     * permission name both continue to the next screen, so those outcomes lead to the same place.
     * The callback passed after it shows the refusal dialog instead.
     */
    private static final void onAllowClicked(final AllowNotificationActivity allowNotificationActivity, View view) {
        Intrinsics.checkNotNullParameter(allowNotificationActivity, "this$0");
        allowNotificationActivity.askRunTimePermission(new Function0() {
            @Override
            public final Object invoke() {
                allowNotificationActivity.launchNextActivity();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                allowNotificationActivity.launchNextActivity();
                return Unit.INSTANCE;
            }
        }, "android.permission.POST_NOTIFICATIONS", new Function0() {
            @Override
            public final Object invoke() {
                allowNotificationActivity.showNegativeMessage();
                return Unit.INSTANCE;
            }
        });
    }

    private final void bindTexts() {
        getBinding().secondLabel.setText(UiExtensionsKt.localize("registration.permissions.screentitle.title"));
        getBinding().firstLabel.setText(UiExtensionsKt.localize("registration.permissions.body"));
        getBinding().firstButton.setText(UiExtensionsKt.localize("registration.terms.allowButton.title"));
        getBinding().secondButton.setText(UiExtensionsKt.localize("registration.permissions.skipbutton.title"));
    }

    /**
     * The positive action opens the system settings and arms settingsReturnPending. The negative
     * action continues to the next screen without the permission.
     */
    private final void showNegativeMessage() {
        UiExtensionsKt.showConfirmationDialog(this, UiExtensionsKt.localize("notification.consent.title.popup"), UiExtensionsKt.localize("notification.consent.text.popup"), true, new Function0() {
            @Override
            public final Object invoke() {
                AllowNotificationActivity.this.openNotificationSettings();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                AllowNotificationActivity.this.launchNextActivity();
                return Unit.INSTANCE;
            }
        }, UiExtensionsKt.localize("notification.consent.settings.popup.button"), UiExtensionsKt.localize("notification.consent.deny.popup.button"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        bindTexts();
        // Marked as shown as soon as the screen is created, before the user taps either button.
        AppSettings.instance.setNotificationsPromptShown(true);
        getBinding().secondButton.setOnClickListener(view -> onSkipClicked(this, view));
        getBinding().firstButton.setOnClickListener(view -> onAllowClicked(this, view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, when the flag is still false, so this only triggers
        // after openNotificationSettings.
        if (this.settingsReturnPending) {
            launchNextActivity();
            this.settingsReturnPending = false;
        }
    }
}
