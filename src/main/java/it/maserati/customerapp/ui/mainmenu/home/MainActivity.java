/*
 * Hosts the home, garage and account tabs behind a bottom navigation bar. onCreate picks a
 * starting tab from the FLOW extra and session state and then checks the intent action for deep
 * links, while one listener handles tab selections and sends guests to the intro screen for the
 * garage and account tabs. Garage ids left by deep links or onNewIntent are passed to the garage
 * fragment once and then cleared. On resume, a logged-in user's location is fetched into
 * SessionStore, and a flagged new messaging token is passed on through the view model.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import app.location.ActivityResultHandler;

import app.location.UiExtensionsKt;

import app.settings.AppSettings;

import androidx.activity.result.ActivityResult;

import app.repository.model.SessionStore;

import app.ids.AppState;

import app.ui.binding.MainScreenBinding;

import app.garage.GarageFragment;

import app.home.HomeFragment;

import account.AccountFragment;

import viewmodel.AuthFlow;
import viewmodel.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import it.maserati.customerapp.ui.customview.MaseratiBottomNavigation;
import it.maserati.customerapp.ui.mainmenu.account.IntroActivity;
import it.maserati.customerapp.ui.mainmenu.menu.NotificationDetailsActivity;
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity;

import app.ui2.PermissionActivity;

import java.io.Serializable;

public final class MainActivity extends PermissionActivity {

    /**
     * Created on the first getViewModel call from the activity's view model store, default factory
     * and default creation extras; the null producer means the defaults are always used.
     */
    private final kotlin.Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null,
            this));
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later getBinding
     * call returns the same views.
     */
    private final kotlin.Lazy binding = kotlin.LazyKt.lazy(new Function0<MainScreenBinding>() {
        @Override
        public final MainScreenBinding invoke() {
            return MainScreenBinding.inflate(getLayoutInflater());
        }
    });
    /**
     * This and notificationBody are read from the launching intent on first access and then
     * cached; the promotions deep link forwards both.
     */
    private final kotlin.Lazy notificationTitle = kotlin.LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("notification_title");
        }
    });
    private final kotlin.Lazy notificationBody = kotlin.LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("notification_body");
        }
    });
    private final ActivityResultHandler loginLauncher = new ActivityResultHandler(this);
    /**
     * Pending garage ids set by deep links or onNewIntent; null means none is pending, and
     * openGarageFragment turns null into -1.
     */
    private Integer serviceBookingId;
    private Integer vehicleId;
    /**
     * Update interval in milliseconds passed to LocationRequest.Builder.
     */
    private static final int LOCATION_INTERVAL = 2000;
    private final com.google.android.gms.location.LocationRequest locationRequest = new com.google.android.gms.location.LocationRequest.Builder(102, LOCATION_INTERVAL).build();
    /**
     * Set by the service booking, product tracker, trophy and promotions handlers when they act;
     * each of them returns early once it is set, while the RSVP handler ignores it.
     */
    private boolean deepLinkHandled;
    /**
     * The callback currently registered with the location client, or null when none is;
     * startLocationUpdates replaces it and onPause clears it.
     */
    private LocationCallbackHandler locationCallback;
    private final MaseratiBottomNavigation.SelectionListener bottomNavListener = new MaseratiBottomNavigation.SelectionListener() {
        // 1 = home, 2 = garage, 3 = account
        @Override
        public void onSelected(int selectedItem) {
            // Saved before any navigation, even when a guest is redirected to the intro screen, so
            // handleFlowExtra in a later onCreate can reselect this tab for a logged-in user.
            SessionStore.instance.setDealerId(selectedItem);
            // Values other than 1, 2 and 3 do nothing beyond the setDealerId call above.
            switch (selectedItem) {
                case 1:
                    openHomeFragment();
                    break;
                case 2:
                    if (!isLoggedIn()) {
                        openIntroScreen();
                    } else {
                        openGarageFragment();
                    }
                    break;
                case 3:
                    if (!isLoggedIn()) {
                        openIntroScreen();
                    } else {
                        openAccountFragment();
                    }
                    break;
            }
        }

        private void openGarageFragment() {
            MainActivity activity = MainActivity.this;
            // Missing ids become -1; for example a service booking deep link with id 42 and no
            // vehicle gives newInstance(42, -1).
            int serviceBookingId = MainActivity.this.serviceBookingId != null ? MainActivity.this.serviceBookingId.intValue() : -1;
            int vehicleId = MainActivity.this.vehicleId != null ? MainActivity.this.vehicleId.intValue() : -1;
            UiExtensionsKt.replaceFragment(activity, GarageFragment.FACTORY.newInstance(serviceBookingId, vehicleId), false, false);
            // Cleared after use, so a later visit to the garage tab gets (-1, -1) instead of
            // replaying the deep link.
            clearPendingIds();
        }

        private void openAccountFragment() {
            UiExtensionsKt.replaceFragment(MainActivity.this, new AccountFragment(), false, false);
        }

        private void openHomeFragment() {
            // Reuses the home fragment already registered under this tag; a new HomeFragment is
            // built only when none exists.
            Fragment fragment = MainActivity.this.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT_TAG");
            UiExtensionsKt.replaceFragment(MainActivity.this, fragment == null ? new HomeFragment() : fragment, true, false, "HOME_FRAGMENT_TAG");
        }
    };

    /**
     * Called from onNewIntent; -1 means the new intent had no vehicle_id, in which case -1 is
     * stored and no tab is selected.
     */
    private final void handleVehicleIdIntent(int vehicleId) {
        this.vehicleId = vehicleId;
        if (this.vehicleId != -1) {
            this.getBinding().bottomNavigation.setSelectedItem(2);
        }
    }

    /**
     * For a TROPHY action, opens TrophyDetailsActivity with the TROPHY_ID extra placed under the
     * BUNDLE key.
     */
    private final void handleTrophyIntent() {
        if (Intrinsics.areEqual(this.getIntent().getAction(), "TROPHY")) {
            if (this.deepLinkHandled) {
                return;
            }

            Intent i = new Intent(MainActivity.this, TrophyDetailsActivity.class);
            i.putExtra("BUNDLE", this.getIntent().getStringExtra("TROPHY_ID"));
            this.deepLinkHandled = true;
            this.startActivity(i);
        }
    }

    /**
     * A product tracker action stores the intent's id as the pending vehicle id and selects the
     * garage tab; a missing id stays -1 and is passed to the garage fragment as is.
     */
    private final void handleProductTrackerIntent() {
        Intent intent = this.getIntent();
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "product tracker")) {
            if (this.deepLinkHandled) {
                return;
            }

            this.vehicleId = getIntent().getIntExtra("id", -1);
            this.getBinding().bottomNavigation.setSelectedItem(2);
            this.deepLinkHandled = true;
        }
    }

    /**
     * Opens the url extra in a custom tab; it neither checks nor sets deepLinkHandled.
     */
    private final void handleRsvpIntent() {
        Intent intent = this.getIntent();
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "RSVP")) {
            UiExtensionsKt.openCustomTab(this, this.getIntent().getStringExtra("url"));
        }
    }

    /**
     * Same pattern as the product tracker handler, but the id becomes serviceBookingId, the first
     * argument openGarageFragment passes to GarageFragment.
     */
    private final void handleServiceBookingIntent() {
        Intent intent = this.getIntent();
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "service booking")) {
            if (this.deepLinkHandled) {
                return;
            }

            this.serviceBookingId = getIntent().getIntExtra("id", -1);
            this.getBinding().bottomNavigation.setSelectedItem(2);
            this.deepLinkHandled = true;
        }
    }

    /**
     * Forwards the cached notification title and body to NotificationDetailsActivity for a
     * promotions action.
     */
    private final void handlePromotionsIntent() {
        if (Intrinsics.areEqual(this.getIntent().getAction(), "promotions")) {
            if (this.deepLinkHandled) {
                return;
            }
            this.deepLinkHandled = true;
            Intent i = new Intent(MainActivity.this, NotificationDetailsActivity.class);
            i.putExtra("notification_title", getNotificationTitle());
            i.putExtra("notification_body", getNotificationBody());
            this.startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // On one of the three tab roots, back closes the activity; any other fragment, or an empty
        // container, goes through the OnBackPressedDispatcher.
        final Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(this.getBinding().fragmentContainer.getId());
        if (!(currentFragment instanceof HomeFragment) && !(currentFragment instanceof GarageFragment) && !(currentFragment instanceof AccountFragment)) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else {
            this.finish();
        }
    }

    private final void clearPendingIds() {
        this.serviceBookingId = null;
        this.vehicleId = null;
    }

    /**
     * The result comes back through loginLauncher to the observer registered at the end of
     * onCreate.
     */
    private final void openIntroScreen() {
        UiExtensionsKt.launchForResultWithTransition(this, new Intent(this, IntroActivity.class), this.loginLauncher);
    }

    /**
     * Passes the Task success value to the token handler built in fetchFcmToken.
     */
    private static final void invokeCallback(Function1 function, Object p1) {
        function.invoke(p1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is first touched here, so the views exist before any handler uses the bottom
        // navigation.
        this.setContentView(this.getBinding().getRoot());
        // Attached before handleFlowExtra and the deep link handlers, all of which select tabs.
        this.getBinding().bottomNavigation.setSelectedListener(this.bottomNavListener);
        // Runs before the deep link handlers, so a handler that selects the garage tab makes the
        // later selection after the starting tab chosen here.
        this.handleFlowExtra();
        this.handleServiceBookingIntent();
        this.handleProductTrackerIntent();
        this.handleRsvpIntent();
        this.handleTrophyIntent();
        this.handlePromotionsIntent();

        // ask push notifications permission
        if (!this.isLoggedIn()) {
            AppSettings settings = AppSettings.instance;
            boolean postNotificationsAsked = settings.isPostNotificationsAsked();
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the prompt; the asked flag is set only on a grant, so the prompt can return on later
            // launches until then.
            if (!postNotificationsAsked && Build.VERSION.SDK_INT >= 33) {
                PermissionActivity.askRunTimePermission$default(this, null, new Function0<kotlin.Unit>() {
                    public final void onGranted() {
                        AppSettings.instance.setPostNotificationsAsked(true);
                        fetchFcmToken();
                    }

                    @Override
                    public kotlin.Unit invoke() {
                        onGranted();
                        return kotlin.Unit.INSTANCE;
                    }
                }, "android.permission.POST_NOTIFICATIONS", null, 9, null);
                // Set once the request is issued, whatever the user answers.
                settings.setNotificationsPromptShown(true);
            }
        }
        // a result code of 0 from the intro screen brings the home tab back
        this.loginLauncher.observe(this, new FunctionObserver(new Function1<ActivityResult, kotlin.Unit>() {
            public final void onLoginResult(ActivityResult error) {
                // A null result is ignored, and result codes other than 0 leave the current tab
                // unchanged.
                if (error != null && error.getResultCode() == 0) {
                    MainActivity.this.getBinding().bottomNavigation.setSelectedItem(1);
                }
            }

            @Override
            public kotlin.Unit invoke(ActivityResult error) {
                onLoginResult(error);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Picks the starting tab: tab 1 for the SIGN_IN flow or the COMING_FROM_JWT_LOGOUT string,
     * otherwise the tab saved through setDealerId when the user is logged in, else tab 1. For
     * example, a logged-in user with a saved value of 3 gets tab 3, and the saved value is then
     * cleared.
     */
    private final void handleFlowExtra() {
        Intent intent = this.getIntent();
        AuthFlow flow;
        if (Build.VERSION.SDK_INT >= 33) {
            flow = (AuthFlow) intent.getSerializableExtra("FLOW", AuthFlow.class);
        } else {
            // The instanceof test makes a FLOW value of another type read as null instead of
            // failing the cast.
            Serializable extra = intent.getSerializableExtra("FLOW");
            flow = (AuthFlow) (extra instanceof AuthFlow ? extra : null);
        }

        // FLOW may hold an AuthFlow or a String, so when it is not SIGN_IN it is read a second
        // time as a String.
        if (flow != AuthFlow.SIGN_IN) {
            intent = this.getIntent();
            String str;
            if (Build.VERSION.SDK_INT >= 33) {
                str = (String) intent.getSerializableExtra("FLOW", String.class);
            } else {
                Serializable extra = intent.getSerializableExtra("FLOW");
                str = (String) (extra instanceof String ? extra : null);
            }

            if (!Intrinsics.areEqual(str, "COMING_FROM_JWT_LOGOUT")) {
                if (this.isLoggedIn()) {
                    SessionStore store = SessionStore.instance;
                    if (store.getDealerId() != null) {
                        Number dealerId = store.getDealerId();
                        if (dealerId != null) {
                            this.getBinding().bottomNavigation.setSelectedItem(dealerId.intValue());
                            store.setDealerId(null);
                        }

                        // Returns here so the tab 1 default below does not override the restored
                        // tab.
                        return;
                    }
                }

                this.getBinding().bottomNavigation.setSelectedItem(1);
                return;
            }
        }
        this.getBinding().bottomNavigation.setSelectedItem(1);
    }

    /**
     * Called from onResume for logged-in users; location updates start from the permission
     * callbacks passed here.
     */
    private final void requestLocationPermission() {
        PermissionActivity.askRunTimePermission$default(this, new Function0() {
            @Override
            public Object invoke() {
                onGranted();
                return Unit.INSTANCE;
            }

            private final void onGranted() {
                MainActivity.this.startLocationUpdates();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                onDenied();
                return Unit.INSTANCE;
            }

            private final void onDenied() {
                MainActivity.this.startLocationUpdates();
            }
        }, "android.permission.ACCESS_FINE_LOCATION", null, 8, null);
    }

    /**
     * Reads AppState on each call with no caching, so a login or logout shows up at the next
     * check.
     */
    private final boolean isLoggedIn() {
        return AppState.getUser() != null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only vehicle_id is read here; getIntent still returns the original intent, so the
        // action-based deep links and the cached notification texts are not evaluated again.
        super.onNewIntent(intent);
        if (intent != null) {
            this.handleVehicleIdIntent(intent.getIntExtra("vehicle_id", -1));
        }
    }

    @Override
    protected void onResume() {
        if (this.isLoggedIn()) {
            this.requestLocationPermission();
        }

        AppSettings settings = AppSettings.instance;
        if (settings.getNewToken() && UiExtensionsKt.areNotificationsEnabled2(this)) {
            this.fetchFcmToken();
        }

        super.onResume();
    }

    /**
     * Called only from the location permission callbacks; no permission check is made here.
     */
    @SuppressLint("MissingPermission")
    private final void startLocationUpdates() {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        // Each call replaces the previous callback with a new one, delivered on the main thread.
        if (this.locationCallback != null) {
            client.removeLocationUpdates(this.locationCallback);
        }
        this.locationCallback = new LocationCallbackHandler(client);
        // The handler removes itself after its first result, so each call yields a single stored
        // location fix.
        client.requestLocationUpdates(locationRequest, this.locationCallback, Looper.getMainLooper());
    }

    @Override
    protected void onPause() {
        // Stops updates while paused; clearing the field leaves the next startLocationUpdates
        // nothing to remove.
        if (this.locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(this.locationCallback);
            this.locationCallback = null;
        }
        super.onPause();
    }

    private final MainScreenBinding getBinding() {
        return (MainScreenBinding) binding.getValue();
    }

    private final void fetchFcmToken() {
        // getToken completes asynchronously; on success the token reaches onToken through
        // invokeCallback.
        Task task = FirebaseMessaging.getInstance().getToken();
        final class TokenResultHandler extends Lambda implements Function1 {
            TokenResultHandler() {
                super(1);
            }

            public void onToken(final String t) {
                SessionStore store = SessionStore.instance;
                // A null token throws here, before anything is stored.
                Intrinsics.checkNotNull(t);
                // The token is stored through setSelectedDate before putNotificationToken is
                // called, and that getViewModel call creates the view model if it does not exist
                // yet.
                store.setSelectedDate(t);
                getViewModel().putNotificationToken();
            }

            @Override
            public Object invoke(Object token) {
                onToken((String) token);
                return Unit.INSTANCE;
            }
        }

        final Function1 listener = new TokenResultHandler();
        task.addOnSuccessListener((OnSuccessListener) token -> {
            invokeCallback(listener, token);
        });
    }

    private final String getNotificationBody() {
        return (String) this.notificationBody.getValue();
    }

    private final String getNotificationTitle() {
        return (String) this.notificationTitle.getValue();
    }

    private final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModel.getValue();
    }
}
