/*
 * Shows the user's notifications as a list and opens the matching screen when one is tapped.
 * onCreate reads a NotificationList from the launching intent, and showNotifications sorts it
 * newest first, wraps each item with a click reference and submits it to the adapter. A tap in
 * onNotificationClick marks unread items as read through the view model, then routes by push type.
 * The mark-read reply reloads the list and sets it as the activity result. Content notifications
 * fetch ContentDetails before opening a screen, and a result code of 34403 from that screen
 * refetches the last tapped content.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import app.location.EventListAdapter;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import app.ui.binding.MotionListBinding;

import app.ui2.PermissionActivity;

import app.repository.model.Notification;
import app.repository.model.NotificationList;
import app.repository.model.NotificationType;

import app.ids.DrawableIds;
import ids.ViewIds;

import viewmodel.NotificationViewModel;

import app.analytics.AnalyticsTracker;

import adapter.NotificationItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.ui.mainmenu.garage.ConfigurationActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NotificationActivity extends PermissionActivity {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private final Lazy binding;
    /**
     * Resolved through the activity's ViewModelStore the first time getViewModel is called.
     */
    private final Lazy viewModel;
    /**
     * Also used as LiveData: onCreate observes it for results of screens opened through
     * loadNotificationDetails.
     */
    private final ActivityResultHandler resultLauncher;
    private final EventListAdapter adapter;
    /**
     * Reads the intent extra once; later accesses return the cached value.
     */
    private final Lazy notificationExtra;
    /**
     * The last tapped notification, kept so a result from its target screen can reload the same
     * content; null until the first tap.
     */
    private Notification currentNotification;
    
    public NotificationActivity() {
        super();
        
        final class BindingProvider extends Lambda<MotionListBinding> implements Function0<MotionListBinding> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final MotionListBinding invoke() {
                return MotionListBinding.inflate(NotificationActivity.this.getLayoutInflater());
            }
        }
        binding = LazyKt.lazy(new BindingProvider());
        
        NotificationActivity$ViewModelFactoryProvider factoryProducer = new NotificationActivity$ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationActivity$ViewModelStoreProvider(this), factoryProducer, new NotificationActivity$CreationExtrasProvider(null, this));
        
        resultLauncher = new ActivityResultHandler(this);
        
        adapter = new EventListAdapter();
        
        final class NotificationListProvider extends Lambda<NotificationList> implements Function0<NotificationList> {
            NotificationListProvider() {
                super(0);
            }

            @Override
            public final NotificationList invoke() {
                Intent intent = NotificationActivity.this.getIntent();
                Serializable serializableExtra;
                // API 33 and higher use the type-checked overload. Older versions cast manually,
                // which yields null when the extra is absent or is not a NotificationList.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("notification", NotificationList.class);
                } else {
                    Serializable serializableExtra1 = intent.getSerializableExtra("notification");
                    serializableExtra = (NotificationList) (!(serializableExtra1 instanceof NotificationList) ? null : serializableExtra1);
                }
                return (NotificationList) serializableExtra;
            }
        }
        notificationExtra = LazyKt.lazy(new NotificationListProvider());
    }
    
    private final NotificationList getNotification() {
        return (NotificationList) this.notificationExtra.getValue();
    }
    
    private final void loadNotifications() {
        // Each emission of getNotifyUser is shown and set as the result; in this class it runs
        // only after a notification has been marked read.
        LoginDialogs.observeActivityData$default(getViewModel().getNotifyUser(), this, null, null, false, null, (Observer<NotificationList>) notificationList -> onNotificationsLoaded(this, notificationList), 22, null);
    }
    
    private static final void onNotificationsLoaded(NotificationActivity this$0, NotificationList notificationList) {
        this$0.showNotifications(notificationList);
        // Result code 44400 carries the freshly loaded list back under the same "notification" key
        // this screen reads at launch.
        this$0.setResult(44400, new Intent().putExtra("notification", notificationList));
    }
    
    private final NotificationViewModel getViewModel() {
        return (NotificationViewModel) this.viewModel.getValue();
    }
    
    private static final void onNavigationClick(NotificationActivity this$0, View it) {
        UiExtensionsKt.finishWithResult(this$0);
    }
    
    private final void openNotificationTarget(ContentDetails contentDetails) {
        ContentType contentType = contentDetails.getContentType();
        // When the content type is null or no activity class is mapped to it, nothing opens and no
        // message is shown.
        if (contentType != null) {
            Class targetClass = UiExtensionsKt.getContentTypeActivityClass(contentType);
            if (targetClass != null) {
                Intent intent = new Intent(this, targetClass).putExtra("BUNDLE", contentDetails);
                UiExtensionsKt.startActivityWithSlideTransition(this, intent);
            }
        }
    }
    
    private final void onNotificationClick(Notification notification) {
        currentNotification = notification;
        // Only an explicit false triggers the mark-read call; a null read flag is left alone.
        if (Intrinsics.areEqual(notification.getRead(), Boolean.FALSE)) {
            // The reply is handled in onMarkedAsRead through an observer, so the navigation below
            // does not depend on its outcome.
            markAsReadAndReload(notification.getId());
        }
        CharSequence idContent = notification.getIdContent();
        // Without a content id, every push type falls back to the generic details screen.
        if (idContent != null && idContent.length() != 0) {
            NotificationType type = notification.getPushType();
            // A null type maps to -1 and a type not listed in WhenMappings maps to 0; both reach
            // the default branch.
            int mapping = type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            switch (mapping) {
                case 1:
                    // Only fetches ContentDetails here; the target screen opens later from
                    // onContentDetailsLoaded.
                    loadNotificationDetails(notification.getIdContent());
                    break;
                case 2: {
                    // idContent must be a decimal integer for this branch and the next; otherwise
                    // Integer.parseInt throws NumberFormatException.
                    Intent intent = new Intent(this, ConfigurationActivity.class)
                            .putExtra("serviceId", Integer.parseInt(notification.getIdContent()));
                    UiExtensionsKt.startActivityWithSlideTransition(this, intent);
                    break;
                }
                case 3: {
                    Intent intent = new Intent(this, MainActivity.class)
                            .putExtra("vehicle_id", Integer.parseInt(notification.getIdContent()));
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                    // removes the activities above it, instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    UiExtensionsKt.startActivityWithSlideTransition(this, intent);
                    break;
                }
                case 4: {
                    Intent intent = new Intent(this, TrophyDetailsActivity.class).putExtra("BUNDLE", notification.getIdContent());
                    UiExtensionsKt.startActivityWithSlideTransition(this, intent);
                    break;
                }
                case 5:
                    // For this type idContent is handed to openCustomTab instead of being put in
                    // an activity intent.
                    UiExtensionsKt.openCustomTab(this, notification.getIdContent());
                    break;
                default: {
                    Intent intent = new Intent(this, NotificationDetailsActivity.class)
                            .putExtra("BUNDLE", notification);
                    UiExtensionsKt.startActivityWithSlideTransition(this, intent);
                    break;
                }
            }
        } else {
            Intent intent = new Intent(this, NotificationDetailsActivity.class).putExtra("BUNDLE", notification);
            UiExtensionsKt.startActivityWithSlideTransition(this, intent);
        }
        // Sent on every tap, whichever branch ran above. Title and type are nested under
        // "notification", and "notificationOpen" carries a value of 1.
        AnalyticsTracker analytics = AnalyticsTracker.instance;
        String screenName = getScreen().getName();
        Pair[] attributes = new Pair[2];
        attributes[0] = TuplesKt.to("title", UiExtensionsKt.orDefault(notification.getTitle(), NotificationActivity$DefaultNotificationTitle.INSTANCE));
        NotificationType notificationType = notification.getPushType();
        // getSerialName is read only for a non-null type; otherwise null and the default type
        // object go to orDefault.
        attributes[1] = TuplesKt.to("type", UiExtensionsKt.orDefault(notificationType != null ? notificationType.getSerialName() : null, NotificationActivity$DefaultNotificationType.INSTANCE));
        AnalyticsTracker.sendExperienceEvent(analytics, this, screenName, MapsKt.mapOf(TuplesKt.to("notification", MapsKt.mapOf(attributes))), null, "notification",
                MapsKt.mapOf(TuplesKt.to("notificationOpen", MapsKt.mapOf(TuplesKt.to("value", 1)))), true, false, false, 392, null);
    }
    
    private final void markAsReadAndReload(int notificationId) {
        // Posts the read state for this id; when the call emits, onMarkedAsRead reloads the whole
        // list.
        LoginDialogs.observeActivityData$default(getViewModel().postNotifyUser(notificationId), this, null, null, false, null, (Observer<Unit>) unit -> onMarkedAsRead(this, unit), 22, null);
    }
    
    private static final void onMarkedAsRead(NotificationActivity this$0, Unit unit) {
        this$0.loadNotifications();
    }
    
    private final void showEmptyState() {
        getBinding().infoPanel.detailText.setText(UiExtensionsKt.localize("menu.notifications.emptystate.title"));
        getBinding().infoPanel.valueText.setText(UiExtensionsKt.localize("menu.notifications.emptystate.body"));
        // Posted to the root view so that canScrollVertically is checked after pending layout.
        // Here only room to scroll down enables the transition.
        getBinding().getRootView().post(() -> updateScrollIndicatorDelayed(this));
    }
    
    private static final void updateScrollIndicatorDelayed(NotificationActivity this$0) {
        this$0.getBinding().getRootView().enableTransition(ViewIds.list_scroll_transition, this$0.getBinding().recyclerView.canScrollVertically(1));
    }
    
    private final void showNotifications(NotificationList notificationList) {
        View emptyView = getBinding().infoPanel.getRoot();
        ArrayList items = null;
        Collection notifications = notificationList != null ? notificationList.getNotifications() : null;
        // The info panel is shown for a null list, null notifications or an empty list, and hidden
        // otherwise.
        emptyView.setVisibility(notifications != null && !notifications.isEmpty() ? View.GONE : View.VISIBLE);
        Collection currentNotifications = notificationList != null ? notificationList.getNotifications() : null;
        if (currentNotifications == null || currentNotifications.isEmpty()) {
            showEmptyState();
        }
        EventListAdapter listAdapter = this.adapter;
        if (notificationList != null) {
            List<Notification> unsorted = notificationList.getNotifications();
            if (unsorted != null) {
                // Items are ordered newest first by NotificationActivity$NewestFirstComparator before they are wrapped
                // for the adapter.
                List sorted = CollectionsKt.sortedWith(unsorted, new NotificationActivity$NewestFirstComparator<>());
                if (sorted != null) {
                    // Capacity equals the sorted list's size.
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (Notification notification : (Iterable<Notification>) sorted) {
                        // Each item's click is routed back to onNotificationClick through
                        // NotificationActivity$NotificationClickReference.
                        items.add(new NotificationItem(notification, new NotificationActivity$NotificationClickReference(this)));
                    }
                }
            }
        }
        // When the list or its notifications are null, items stays null and null is submitted. The
        // callback updates the scroll indicator once the adapter invokes it.
        listAdapter.submitList(items, () -> onListSubmitted(this));
    }
    
    private static final void onListSubmitted(NotificationActivity activity) {
        activity.getBinding().getRootView().post(() -> updateScrollIndicator(activity));
    }
    
    private static final void updateScrollIndicator(NotificationActivity this$0) {
        // Unlike the empty-state check, room to scroll in either direction enables the transition;
        // a list that fits on screen disables it.
        this$0.getBinding().getRootView().enableTransition(ViewIds.list_scroll_transition, this$0.getBinding().recyclerView.canScrollVertically(1) || this$0.getBinding().recyclerView.canScrollVertically(-1));
    }
    
    /**
     * These static bridges let the nested ResultObserver and the click reference reach this
     * class's private members.
     */
    public static final void access$loadNotificationDetails(NotificationActivity activity, String idContent) {
        activity.loadNotificationDetails(idContent);
    }
    
    public static final Notification access$getCurrentNotification(NotificationActivity activity) {
        return activity.currentNotification;
    }
    
    public static final void access$onNotificationClick(NotificationActivity activity, Notification notification) {
        activity.onNotificationClick(notification);
    }
    
    private MotionListBinding getBinding() {
        return (MotionListBinding) this.binding.getValue();
    }
    
    private final void loadNotificationDetails(String idContent) {
        // Passes resultLauncher and 34400 to the observe helper, together with the observer that
        // opens the content target.
        LoginDialogs.observeActivityData$default(getViewModel().getDetails(idContent), this, resultLauncher, 34400, false, null, (Observer<ContentDetails>) contentDetails -> onContentDetailsLoaded(this, contentDetails), 24, null);
    }
    
    private static final void onContentDetailsLoaded(NotificationActivity this$0, ContentDetails contentDetails) {
        this$0.openNotificationTarget(contentDetails);
    }
    
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.NotificationsScreen.INSTANCE;
    }
    
    @Override
    public void onBackPressed() {
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First access to binding, so the layout is inflated here.
        setContentView(getBinding().getRootView());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().toolbar.setTitle(UiExtensionsKt.localize("menu.notifications.title"));
        getBinding().toolbar.setOnStartIconClickListener(view -> onNavigationClick(this, view));
        // The adapter is attached before showNotifications so the first submitted list goes
        // straight to the RecyclerView.
        getBinding().recyclerView.setAdapter(adapter);
        // The 1 is the vertical orientation, giving a line between rows; the app drawable replaces
        // the default only when it resolves.
        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        Drawable drawable = ContextCompat.getDrawable(this, DrawableIds.list_divider);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        getBinding().recyclerView.addItemDecoration(divider);
        // Shows the list passed by the caller; a missing or mistyped extra gives null and the
        // empty state.
        showNotifications(getNotification());
        MutableLiveData results = this.resultLauncher;
        // Reloads the content of the last opened notification when the target screen asks for it.
        final class ResultObserver extends Lambda implements Function1 {
            ResultObserver() {
                super(1);
            }

            public final void onResult(ActivityResult result) {
                // A reload happens only for result code 34403, and only when a notification was
                // tapped and has a content id.
                if (result != null && result.getResultCode() == 34403) {
                    Notification notification = NotificationActivity.access$getCurrentNotification(NotificationActivity.this);
                    if (notification != null) {
                        String idContent = notification.getIdContent();
                        if (idContent != null) {
                            NotificationActivity.access$loadNotificationDetails(NotificationActivity.this, idContent);
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        // Observing with this activity as owner ties delivery to its lifecycle.
        results.observe(this, new NotificationActivity$FunctionObserver(new ResultObserver()));
    }
    
    public static final class WhenMappings {
        
        /**
         * Indexed by NotificationType ordinal, it holds the case numbers 1 to 5 that
         * onNotificationClick switches on, with 0 for unlisted constants.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[NotificationType.values().length];
            // Each entry is set in its own try, so a constant missing at runtime skips only that
            // entry.
            try {
                mapping[NotificationType.CONTENT_NOTIFICATION.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[NotificationType.SERVICE_BOOKING.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[NotificationType.MEMBERSHIP_TRACKER.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[NotificationType.MEMBERSHIP_TROPHY.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[NotificationType.RSVP.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
