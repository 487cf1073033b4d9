/*
 * Builds a four-cell menu grid: notifications, a quick-links cell gated by the brand-life config,
 * insider community and test drive. Each cell is shown or hidden from per-country remote config,
 * and notifications and test drive also need a signed-in user. A notification list may come in the
 * launching intent's "notification" extra. When it is present, the notifications cell shows the
 * unread count and the list is returned to the caller under result code 44400. The notifications
 * cell launches NotificationActivity through the shared ActivityResultHandler. A result observed
 * through FunctionObserver that carries code 44400 and a list refreshes the count and the returned
 * result.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.settings.AppSettings;

import app.analytics.AnalyticsTracker;
import app.ids.AppState;
import app.ids.DrawableIds;
import app.location.ActivityResultHandler;
import app.location.LocaleUtils;
import app.location.UiExtensionsKt;
import app.remoteconfig.RemoteConfigKt;
import app.repository.model.NotificationList;
import app.ui.binding.ToolbarGridBinding;
import app.ui2.PermissionActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.testdrive.TestDriveActivity;

import java.io.Serializable;

public final class MenuActivity extends PermissionActivity {
    private final Lazy binding$delegate;
    /**
     * Created at construction and shared by two paths: the notifications click launches through
     * it, and onCreate observes its results.
     */
    private final ActivityResultHandler launcher;
    /**
     * Read lazily from the launching intent on first use; it stays null when the extra is absent.
     */
    private final Lazy notificationList$delegate;

    public MenuActivity() {
        // base class constructor with all of its default arguments
        super();
        final class BindingProvider extends Lambda<ToolbarGridBinding> implements Function0<ToolbarGridBinding> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final ToolbarGridBinding invoke() {
                return ToolbarGridBinding.inflate(MenuActivity.this.getLayoutInflater());
            }
        }
        Lazy lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(new BindingProvider());
        this.binding$delegate = lazy;
        this.launcher = new ActivityResultHandler(this);
        final class NotificationListProvider extends Lambda<NotificationList> implements Function0<NotificationList> {
            NotificationListProvider() {
                super(0);
            }

            @Override
            public final NotificationList invoke() {
                Intent intent = MenuActivity.this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // From API 33 the typed getSerializableExtra overload is used, and older versions
                // fall back to the untyped one. In both cases an instanceof check turns a missing
                // or foreign-typed extra into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    Serializable serializableExtra = intent.getSerializableExtra("notification", NotificationList.class);
                    return (NotificationList) (serializableExtra instanceof NotificationList ? serializableExtra : null);
                }
                Serializable serializableExtra2 = intent.getSerializableExtra("notification");
                return (NotificationList) (serializableExtra2 instanceof NotificationList ? serializableExtra2 : null);
            }
        }
        lazy2 = LazyKt.lazy(new NotificationListProvider());
        this.notificationList$delegate = lazy2;
    }

    private final ToolbarGridBinding getBinding() {
        return (ToolbarGridBinding) this.binding$delegate.getValue();
    }

    private final NotificationList getNotificationList() {
        return (NotificationList) this.notificationList$delegate.getValue();
    }

    private static final void onBackClicked(MenuActivity menuActivity, View view) {
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        menuActivity.onBackPressed();
    }

    private static final void onQuickLinksClicked(MenuActivity menuActivity, View view) {
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        UiExtensionsKt.startActivityWithSlideAnimation(menuActivity, new Intent(menuActivity, QuickLinksActivity.class));
    }

    private static final void onInsiderCommunityClicked(MenuActivity menuActivity, View view) {
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        // The URL comes from the insider-community map for the current country; the cell is
        // visible only when that entry is non-empty.
        UiExtensionsKt.openUrlInBrowser(menuActivity, RemoteConfigKt.getInsiderCommunity().get(AppSettings.INSTANCE.getCountry()));
        // 300 marks the optional arguments that keep their defaults
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, menuActivity, AnalyticsTracker.PageScreen.HomepageScreen.INSTANCE.getName(), null, null, "event:insider-community-open", null, true, true, false, 300, null);
    }

    private static final void onTestDriveClicked(MenuActivity menuActivity, View view) {
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        UiExtensionsKt.startActivityWithSlideTransition(menuActivity, new Intent(menuActivity, TestDriveActivity.class));
    }

    /**
     * The list is the one captured when the listener was set, and it is passed on as
     * NotificationActivity's "notification" extra.
     */
    private static final void onNotificationsClicked(MenuActivity menuActivity, NotificationList notificationList, View view) {
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        Intrinsics.checkNotNullParameter(notificationList, "$notificationList");
        Intent putExtra = new Intent(menuActivity, NotificationActivity.class).putExtra("notification", notificationList);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        UiExtensionsKt.launchForResultWithDirectionalTransition(menuActivity, putExtra, menuActivity.launcher);
    }

    /**
     * The counter is visible only when the unread count is above 0, and a null count counts as 0.
     * With 3 unread it shows "3". With null, String.valueOf sets "null" but the counter is GONE.
     */
    private final void showNotificationCount(final NotificationList notificationList) {
        View counter = getBinding().secondCell.counter;
        Intrinsics.checkNotNullExpressionValue(counter, "counter");
        Integer notificationNotRead = notificationList.getNotificationNotRead();
        counter.setVisibility((notificationNotRead != null ? notificationNotRead.intValue() : 0) > 0 ? View.VISIBLE : View.GONE);
        getBinding().secondCell.counter.setText(String.valueOf(notificationList.getNotificationNotRead()));
        // The listener is replaced on each call, so a tap always forwards the most recent list.
        getBinding().secondCell.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.onNotificationsClicked(MenuActivity.this, notificationList, view);
            }
        });
        // Each call overwrites the pending result, so the caller receives the last list shown,
        // under code 44400.
        setResult(44400, new Intent().putExtra("notification", notificationList));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRootView());
        getBinding().titleView.setText(UiExtensionsKt.localize("menu.sectionheader.menu.title"));
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.onBackClicked(MenuActivity.this, view);
            }
        });
        View root = getBinding().secondCell.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        boolean z = true;
        User user = AppState.getUser();
        // Visible only with a signed-in user and a config entry exactly equal to TRUE for the
        // uppercased country; a missing key or false hides it.
        boolean z2 = user != null && Intrinsics.areEqual(RemoteConfigKt.getNotifications().get(AppSettings.INSTANCE.getCountry().toUpperCase(LocaleUtils.getLocale())), Boolean.TRUE);
        root.setVisibility(z2 ? View.VISIBLE : View.GONE);
        View root2 = getBinding().firstCell.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        CharSequence charSequence = RemoteConfigKt.getInsiderCommunity().get(AppSettings.INSTANCE.getCountry());
        // The inner expression is 1 for a null or empty URL, so for example "" gives GONE and any
        // non-empty URL gives VISIBLE.
        root2.setVisibility((charSequence == null || charSequence.length() == 0 ? 1 : 0) == 0 ? View.VISIBLE : View.GONE);
        View root3 = getBinding().thirdCell.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        // Unlike notifications and test drive, this cell needs no signed-in user, only a TRUE
        // brand-life entry.
        root3.setVisibility(Intrinsics.areEqual(RemoteConfigKt.getBrandLife().get(AppSettings.INSTANCE.getCountry().toUpperCase(LocaleUtils.getLocale())), Boolean.TRUE) ? View.VISIBLE : View.GONE);
        View root4 = getBinding().fourthCell.getRoot();
        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
        // z starts true and drops to false if there is no user or the test-drive entry is not
        // TRUE.
        if (AppState.getUser() == null || !Intrinsics.areEqual(RemoteConfigKt.getTestDrive().get(AppSettings.INSTANCE.getCountry().toUpperCase(LocaleUtils.getLocale())), Boolean.TRUE)) {
            z = false;
        }
        root4.setVisibility(z ? View.VISIBLE : View.GONE);
        getBinding().secondCell.label.setText(UiExtensionsKt.localize("menu.notifications.title"));
        getBinding().thirdCell.label.setText(UiExtensionsKt.localize("shop.sectionheader.maseratilife.title"));
        getBinding().firstCell.label.setText(UiExtensionsKt.localize("menu.insidercommunity.title"));
        getBinding().fourthCell.label.setText(UiExtensionsKt.localize("menu.testdrive.title"));
        getBinding().secondCell.icon.setImageResource(DrawableIds.notificationsIcon);
        getBinding().thirdCell.icon.setImageResource(DrawableIds.lifestyleIcon);
        getBinding().firstCell.icon.setImageResource(DrawableIds.insiderCommunityIcon);
        getBinding().fourthCell.icon.setImageResource(DrawableIds.testDriveIcon);
        // Only a launch that carries a list gives the notifications cell a click listener;
        // otherwise tapping it does nothing.
        NotificationList notificationList = getNotificationList();
        if (notificationList != null) {
            showNotificationCount(notificationList);
        }
        getBinding().thirdCell.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.onQuickLinksClicked(MenuActivity.this, view);
            }
        });
        getBinding().firstCell.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.onInsiderCommunityClicked(MenuActivity.this, view);
            }
        });
        getBinding().fourthCell.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.onTestDriveClicked(MenuActivity.this, view);
            }
        });
        // Accepts only results with code 44400 and non-null data. The list is pulled out
        // version-dependently, as in NotificationListProvider, and a null list is ignored.
        final class ResultListener extends Lambda implements Function1 {
            ResultListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onResult((ActivityResult) obj);
                return Unit.INSTANCE;
            }

            public final void onResult(ActivityResult result) {
                Intent data;
                Serializable serializable;
                if ((result != null && result.getResultCode() == 44400) && (data = result.getData()) != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        Serializable serializableExtra = data.getSerializableExtra("notification", NotificationList.class);
                        serializable = serializableExtra;
                    } else {
                        Serializable serializableExtra2 = data.getSerializableExtra("notification");
                        serializable = (NotificationList) (!(serializableExtra2 instanceof NotificationList) ? null : serializableExtra2);
                    }
                    NotificationList notificationList2 = (NotificationList) serializable;
                    if (notificationList2 != null) {
                        MenuActivity.this.showNotificationCount(notificationList2);
                    }
                }
            }
        }
        // Observes with this activity as lifecycle owner, so NotificationActivity's results reach
        // ResultListener.
        this.launcher.observe(this, new FunctionObserver(new ResultListener()));
    }
}
