/*
 * Shows one notification: its insert date as relative time, a title and a body. The notification
 * comes from the intent's "BUNDLE" extra, with the "notification_title" and "notification_body"
 * string extras as fallbacks, and each is read lazily once. onCreate fills three text views and
 * prefers the notification's own values. A resource string is used when no title exists anywhere.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import app.location.DateUtils;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ids.AppResources;

import app.ui.binding.ProductInfoBinding;

import app.repository.model.Notification;

import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import app.ui2.PermissionActivity;

public final class NotificationDetailsActivity extends PermissionActivity {
    private final Lazy binding;
    private final Lazy notification;
    private final Lazy title;
    private final Lazy body;

    public NotificationDetailsActivity() {
        super();
        final class BindingProvider extends Lambda<ProductInfoBinding> implements Function0<ProductInfoBinding> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final ProductInfoBinding invoke() {
                return ProductInfoBinding.inflate(NotificationDetailsActivity.this.getLayoutInflater());
            }
        }
        binding = LazyKt.lazy(new BindingProvider());
        final class NotificationProvider extends Lambda<Notification> implements Function0<Notification> {
            NotificationProvider() {
                super(0);
            }

            @Override
            public final Notification invoke() {
                Intent intent = NotificationDetailsActivity.this.getIntent();
                Serializable serializableExtra;
                // API 33 and higher use the typed lookup; older versions get null for an absent
                // extra or one of another type.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("BUNDLE", Notification.class);
                } else {
                    Serializable serializableExtra1 = intent.getSerializableExtra("BUNDLE");
                    serializableExtra = (Notification) (!(serializableExtra1 instanceof Notification) ? null : serializableExtra1);
                }
                return (Notification) serializableExtra;
            }
        }
        notification = LazyKt.lazy(new NotificationProvider());
        final class TitleProvider extends Lambda<String> implements Function0<String> {
            TitleProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                return NotificationDetailsActivity.this.getIntent().getStringExtra("notification_title");
            }
        }
        title = LazyKt.lazy(new TitleProvider());
        final class BodyProvider extends Lambda<String> implements Function0<String> {
            BodyProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                return NotificationDetailsActivity.this.getIntent().getStringExtra("notification_body");
            }
        }
        body = LazyKt.lazy(new BodyProvider());
    }

    private final ProductInfoBinding getBinding() {
        return (ProductInfoBinding) binding.getValue();
    }

    private final Notification getNotification() {
        return (Notification) notification.getValue();
    }

    private final String getBody() {
        return (String) body.getValue();
    }

    private final String getTitleExtra() {
        return (String) title.getValue();
    }

    private static final void onNavigationClick(NotificationDetailsActivity this$0, View it) {
        UiExtensionsKt.finishWithResult(this$0, null, null, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String title;
        String body = null;
        super.onCreate(savedInstanceState);
        // First access to the binding, which inflates the layout.
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().toolbar.setOnStartIconClickListener(view -> onNavigationClick(this, view));
        TextView textView = getBinding().subtitleText;
        Notification notification = getNotification();
        String formatRelativeTime = null;
        String insertDate = notification != null ? notification.getInsertDate() : null;
        if (insertDate != null) {
            // Uses the same date pattern NotificationActivity sorts by.
            formatRelativeTime = DateUtils.INSTANCE.formatRelativeTime(insertDate, "dd/MM/yyyy HH:mm:ss");
        }
        // With no notification or no date this sets null, which TextView shows as empty text.
        textView.setText(formatRelativeTime);
        TextView textView2 = getBinding().titleText;
        Notification notification2 = getNotification();
        CharSequence title2 = notification2 != null ? notification2.getTitle() : null;
        CharSequence extraTitle;
        // Falls back to a default title only when neither the notification nor the intent has one.
        if ((title2 == null || title2.length() == 0) && ((extraTitle = getTitleExtra()) == null || extraTitle.length() == 0)) {
            // For example, an empty notification title with a null extra gives this fallback,
            // while an empty notification title with the extra "Hi" shows "Hi".
            title = getString(AppResources.notification_title_fallback);
        } else {
            Notification notification3 = getNotification();
            // In this branch the notification's title is used whenever it is non-empty. The intent
            // extra is used only when the notification or its title is null or empty.
            if (notification3 == null || (title = notification3.getTitle()) == null || title.length() == 0) {
                title = getTitleExtra();
            }
        }
        textView2.setText(title);
        TextView textView3 = getBinding().priceText;
        Notification notification4 = getNotification();
        CharSequence body2 = notification4 != null ? notification4.getMessage() : null;
        // The notification's message is used when non-empty; otherwise the notification_body extra
        // is used, which may be null and leave the text empty.
        if (body2 != null && body2.length() != 0) {
            Notification notification5 = getNotification();
            if (notification5 != null) {
                body = notification5.getMessage();
            }
        } else {
            body = getBody();
        }
        textView3.setText(body);
    }

    public AnalyticsTracker.PageScreen getScreen() {
        // The screen reported in the analytics event sent from onCreate.
        return AnalyticsTracker.PageScreen.NotificationDetailScreen.INSTANCE;
    }
}
