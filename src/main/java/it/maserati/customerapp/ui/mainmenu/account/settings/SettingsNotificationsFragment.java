/*
 * Shows four notification switches and saves their states. When the view is created it asks
 * UserEditViewModel for the user and copies four flags into the switches. Half a second later it
 * attaches change listeners, so that any later toggle reveals the save button. Saving copies the
 * switches into the shared userUpdate, sets requestCode to 34403 and posts the update; success
 * pops back. Values from helper reach RetryHandler, which refetches, resends or leaves depending
 * on the reported code and requestCode.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import viewmodel.UserEditViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.ui.binding.SettingsSwitchesBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.ui2.BaseFragment;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResult;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

public final class SettingsNotificationsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Built on first getBinding() call by BindingInflater from the fragment's layout inflater;
     * onCreateView returns its root, so every view access here goes through this one binding.
     */
    private final Lazy binding$delegate;
    /**
     * Holds 34400 from construction until saveSettings sets 34403; only RetryHandler reads it.
     */
    private int requestCode;
    /**
     * Reused across saves: saveSettings overwrites its four flags each time, and RetryHandler
     * resends this same object when the reported code is 34403.
     */
    private UserUpdate userUpdate;
    /**
     * Resolves UserEditViewModel from the fragment's own store, because the owner producer returns
     * this fragment.
     */
    private final Lazy viewModelLazy;
    /**
     * Shared by both data requests through observeFragmentData$default and observed in onCreate,
     * where its values are treated as ActivityResult and routed by RetryHandler.
     */
    private final ActivityResultHandler helper = new ActivityResultHandler(this);

    public SettingsNotificationsFragment() {
        Function0 ownerProducer = new SettingsNotificationsFragment$FragmentOwnerProvider(this);
        // One lazy owner feeds the store, extras and factory providers, so all three resolve
        // against the same owner object.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsNotificationsFragment$OwnerProvider(ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserEditViewModel.class),
                new SettingsNotificationsFragment$ViewModelStoreProvider(lazy),
                new SettingsNotificationsFragment$CreationExtrasProvider(null, lazy),
                new SettingsNotificationsFragment$ViewModelFactoryProvider(this, lazy));
        final class BindingInflater extends Lambda<SettingsSwitchesBinding> implements Function0<SettingsSwitchesBinding> {
            BindingInflater() {
                super(0);
            }

            @Override
            public final SettingsSwitchesBinding invoke() {
                return SettingsSwitchesBinding.inflate(SettingsNotificationsFragment.this.getLayoutInflater());
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        this.requestCode = 34400;
        this.userUpdate = new UserUpdate();
    }

    /**
     * Reached only through the delayed runnable in applySettings; after it runs, every switch
     * reports to onCheckedChanged, which reveals the save button.
     */
    private final void attachListeners() {
        SettingsSwitchesBinding binding = getBinding();
        binding.secondSwitch.setOnCheckedChangeListener(this);
        binding.fourthSwitch.setOnCheckedChangeListener(this);
        binding.firstSwitch.setOnCheckedChangeListener(this);
        binding.thirdSwitch.setOnCheckedChangeListener(this);
    }

    private final void fetchUser() {
        // Passes 34400, the same value requestCode starts with; every delivered user reapplies the
        // switches and schedules another listener attach.
        LoginDialogs.observeFragmentData$default(getViewModel().getUser(), this, this.helper, 34400, false, (Function1) null, (Observer<User>) user -> fetchUser$lambda$13(this, user), 24, null);
    }

    private static final void fetchUser$lambda$13(SettingsNotificationsFragment settingsNotificationsFragment, User user) {
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        Intrinsics.checkNotNullParameter(user, "it");
        settingsNotificationsFragment.applySettings(user);
    }

    /**
     * Reads the switches at click time, so the saved flags match what is on screen, not what was
     * loaded.
     */
    private final void saveSettings() {
        UserUpdate userUpdate = this.userUpdate;
        userUpdate.setReceiveStoriesNotifications(getBinding().secondSwitch.isChecked());
        userUpdate.setReceiveServiceBookingsNotifications(getBinding().fourthSwitch.isChecked());
        userUpdate.setReceiveEventsNotifications(getBinding().firstSwitch.isChecked());
        userUpdate.setReceiveOffersNotifications(getBinding().thirdSwitch.isChecked());
        // After this, an error that matches neither known code no longer makes RetryHandler call
        // popBackStack().
        this.requestCode = 34403;
        postUpdate(this.userUpdate);
    }

    private final void applySettings(User user) {
        SettingsSwitchesBinding binding = getBinding();
        // Only Boolean.TRUE checks a switch; a null or false flag from the user leaves it off.
        binding.secondSwitch.setChecked(Intrinsics.areEqual(user.getReceiveStoriesNotifications(), Boolean.TRUE));
        binding.fourthSwitch.setChecked(Intrinsics.areEqual(user.getReceiveServiceBookingsNotifications(), Boolean.TRUE));
        binding.firstSwitch.setChecked(Intrinsics.areEqual(user.getReceiveEventsNotifications(), Boolean.TRUE));
        binding.thirdSwitch.setChecked(Intrinsics.areEqual(user.getReceiveOffersNotifications(), Boolean.TRUE));
        // Listeners are attached later so that setting the stored values does not reveal the confirm button
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                SettingsNotificationsFragment.applySettings$lambda$17(SettingsNotificationsFragment.this);
            }
        }, (long) 500);
    }

    private static final void applySettings$lambda$17(SettingsNotificationsFragment settingsNotificationsFragment) {
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        settingsNotificationsFragment.attachListeners();
    }

    /**
     * Passes null where fetchUser passes 34400.
     */
    private final void postUpdate(UserUpdate userUpdate) {
        // Success yields Unit, and the observer then calls popBackStack() on the nav controller.
        LoginDialogs.observeFragmentData$default(getViewModel().doUpdateAndGetUser(userUpdate), this, this.helper, null, false, (Function1) null, (Observer<Unit>) unit -> postUpdate$lambda$19(this, unit), 28, null);
    }

    private static final void postUpdate$lambda$19(SettingsNotificationsFragment settingsNotificationsFragment, Unit unit) {
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        FragmentKt.findNavController(settingsNotificationsFragment).popBackStack();
    }

    private final UserEditViewModel getViewModel() {
        return (UserEditViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Only ever makes the button visible; nothing in this class hides it again.
     */
    private final void showConfirmButton() {
        SettingsSwitchesBinding binding = getBinding();
        View inflate = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(inflate, "confirmButton");
        inflate.setVisibility(View.VISIBLE);
    }

    /**
     * The switch-to-flag pairing here matches applySettings and saveSettings: second is stories,
     * fourth is service bookings, first is events, third is offers.
     */
    private final void setupTexts() {
        SettingsSwitchesBinding binding = getBinding();
        MaseratiSwitch maseratiSwitch = binding.secondSwitch;
        maseratiSwitch.setTitleText(UiExtensionsKt.localize("profile.settings.newstories.title"));
        maseratiSwitch.setSubtitleText(UiExtensionsKt.localize("profile.settings.newstories.body"));
        MaseratiSwitch maseratiSwitch2 = binding.fourthSwitch;
        maseratiSwitch2.setTitleText(UiExtensionsKt.localize("profile.settings.serviceupdates.title"));
        maseratiSwitch2.setSubtitleText(UiExtensionsKt.localize("profile.settings.serviceupdates.body"));
        MaseratiSwitch maseratiSwitch3 = binding.firstSwitch;
        maseratiSwitch3.setTitleText(UiExtensionsKt.localize("profile.settings.newevents.title"));
        maseratiSwitch3.setSubtitleText(UiExtensionsKt.localize("profile.settings.newevents.body"));
        MaseratiSwitch maseratiSwitch4 = binding.thirdSwitch;
        maseratiSwitch4.setTitleText(UiExtensionsKt.localize("profile.settings.promotions.title"));
        maseratiSwitch4.setSubtitleText(UiExtensionsKt.localize("profile.settings.promotions.body"));
        Button button = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(button, "confirmButton");
        UiExtensionsKt.setLocalizedButtonText(button, "profile.confirmButton.title");
    }

    private final SettingsSwitchesBinding getBinding() {
        return (SettingsSwitchesBinding) this.binding$delegate.getValue();
    }

    @Override
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.NotificationSettingsScreen.INSTANCE;
    }

    @Override
    public FrameLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showConfirmButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LiveData errorEvents = this.helper;
        // Re-runs the request matching the reported code; otherwise leaves the screen if the user was still being loaded
        final class RetryHandler extends Lambda implements Function1 {
            RetryHandler() {
                super(1);
            }

            /**
             * Example: code 34400 refetches the user; 34403 resends userUpdate; code 0 pops back
             * while requestCode is 34400 but is ignored once a save has started.
             */
            public final void handle(ActivityResult error) {
                Integer code;
                if (error != null) {
                    code = error.getResultCode();
                } else {
                    code = null;
                }
                if (code == null || code.intValue() != 34400) {
                    if (code == null || code.intValue() != 34403) {
                        // Any other code, or none, calls popBackStack() only while no save has been started.
                        if (SettingsNotificationsFragment.this.requestCode == 34400) {
                            FragmentKt.findNavController(SettingsNotificationsFragment.this).popBackStack();
                        }
                    } else {
                        SettingsNotificationsFragment.this.postUpdate(SettingsNotificationsFragment.this.userUpdate);
                    }
                } else {
                    SettingsNotificationsFragment.this.fetchUser();
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        // Wrapped in the adapter so the Kotlin function can serve as a LiveData Observer.
        errorEvents.observe(this, new SettingsNotificationsFragment$ObserverAdapter(new RetryHandler()));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Sends the screen-view event each time the view is created, under this fragment's screen
        // name.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        SettingsSwitchesBinding binding = getBinding();
        binding.toolbar.setTitle(UiExtensionsKt.localize("profile.settings.notification.title"));
        binding.toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SettingsNotificationsFragment.onViewCreated$lambda$10$lambda$6(SettingsNotificationsFragment.this, clickedView);
            }
        });
        // The switches fill in once the user arrives; setupTexts below runs straight away, so the
        // labels do not wait for data.
        fetchUser();
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SettingsNotificationsFragment.onViewCreated$lambda$10$lambda$9$lambda$8(SettingsNotificationsFragment.this, clickedView);
            }
        });
        setupTexts();
    }

    private static final void onViewCreated$lambda$10$lambda$6(SettingsNotificationsFragment settingsNotificationsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        // The back icon leaves without saving, so unsaved switch changes are dropped.
        FragmentKt.findNavController(settingsNotificationsFragment).popBackStack();
    }

    private static final void onViewCreated$lambda$10$lambda$9$lambda$8(SettingsNotificationsFragment settingsNotificationsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        settingsNotificationsFragment.saveSettings();
    }
}
