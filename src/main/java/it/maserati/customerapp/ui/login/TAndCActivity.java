/*
 * Shows the terms and conditions screen during sign-in and either records acceptance or hands off
 * to adding a vehicle. Intent extras and a first-login-pending flag are read lazily on first use.
 * onCreate builds the two variants of the screen from that flag and wires the listeners. The next
 * button starts AddVehicleActivity, or it asks the view model to update the terms and then opens
 * the activity chosen by resolveNextActivity. Results reaching errorLiveData with one specific
 * code resubmit the update.
 */
package it.maserati.customerapp.ui.login;

import app.analytics.AnalyticsTracker;
import app.ids.AppState;
import app.ids.ColorIds;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import androidx.activity.result.ActivityResult;
import app.settings.AppSettings;
import app.ui.binding.SettingsToolbarBinding;
import app.ui2.PermissionActivity;
import viewmodel.AuthFlow;
import viewmodel.TermsAndCondViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity;
import it.maserati.customerapp.ui.disclaimer.AllowNotificationActivity;
import it.maserati.customerapp.ui.disclaimer.PreHomeAlertActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

import java.io.Serializable;

public final class TAndCActivity extends PermissionActivity {
    private final Lazy flow$delegate;
    private final Lazy binding$delegate;
    private final Lazy viewModel$delegate;
    /**
     * Passed to observeActivityData as the error sink, and observed in onCreate so that a
     * particular result code can retry the submission.
     */
    private final ActivityResultHandler errorLiveData;
    private final Lazy email$delegate;
    private final Lazy password$delegate;
    private final Lazy userUpdate$delegate;
    private final Lazy firstLoginPending$delegate;

    public TAndCActivity() {
        this.binding$delegate = LazyKt.lazy(new Function0<SettingsToolbarBinding>(){

            public final SettingsToolbarBinding invoke() {
                return SettingsToolbarBinding.inflate(TAndCActivity.this.getLayoutInflater());
            }
        });
        // Producer null makes the extras provider fall back to the activity's default creation
        // extras.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TermsAndCondViewModel.class), new TAndCActivity$ViewModelStoreProvider(this), new TAndCActivity$ViewModelFactoryProvider(this), new TAndCActivity$CreationExtrasProvider(null, this));
        this.errorLiveData = new ActivityResultHandler(this);
        this.email$delegate = LazyKt.lazy(new Function0<String>(){

            public final String invoke() {
                return TAndCActivity.this.getIntent().getStringExtra("email");
            }
        });
        this.password$delegate = LazyKt.lazy(new Function0<String>(){

            public final String invoke() {
                return TAndCActivity.this.getIntent().getStringExtra("password");
            }
        });
        // The flow is null when the "FLOW" extra is missing or is not an AuthFlow, and every flow
        // comparison then fails.
        this.flow$delegate = LazyKt.lazy(new Function0<AuthFlow>(){

            public final AuthFlow invoke() {
                TAndCActivity tAndCActivity = TAndCActivity.this;
                Intent intent = tAndCActivity.getIntent();
                AuthFlow authFlow;
                // API 33 and later use the typed lookup; older versions fetch the raw Serializable
                // and type-check it by hand.
                if (Build.VERSION.SDK_INT >= 33) {
                    authFlow = intent.getSerializableExtra("FLOW", AuthFlow.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("FLOW");
                    authFlow = extra instanceof AuthFlow ? (AuthFlow) extra : null;
                }
                return authFlow;
            }
        });
        this.userUpdate$delegate = LazyKt.lazy(new Function0<UserUpdate>(){

            public final UserUpdate invoke() {
                UserUpdate userUpdate;
                TAndCActivity tAndCActivity = TAndCActivity.this;
                Intent intent = tAndCActivity.getIntent();
                if (Build.VERSION.SDK_INT >= 33) {
                    userUpdate = intent.getSerializableExtra("BUNDLE", UserUpdate.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("BUNDLE");
                    userUpdate = extra instanceof UserUpdate ? (UserUpdate) extra : null;
                }
                // The forwarded update is marked as no longer a first login; this runs once, when
                // the lazy is first read.
                if (userUpdate != null) {
                    userUpdate.setFirstLogin(Boolean.FALSE);
                }
                return userUpdate;
            }
        });
        // True only when a user exists, the latest terms version is explicitly FALSE (null does
        // not count), the flow is FIRST_LOGIN and the user has not accepted the terms. For
        // example, a user whose latest-version flag is null gets false.
        this.firstLoginPending$delegate = LazyKt.lazy(new Function0<Boolean>(){

            public final Boolean invoke() {
                boolean bl;
                User user = AppState.getUser();
                if (user != null && Intrinsics.areEqual(user.isTAndCLastVersionAccepted(), Boolean.FALSE) && TAndCActivity.flowOf(TAndCActivity.this) == AuthFlow.FIRST_LOGIN) {
                    User user2 = AppState.getUser();
                    bl = user2 == null ? false : !user2.getTncAccepted();
                } else {
                    bl = false;
                }
                return bl;
            }
        });
    }

    private final UserUpdate getUserUpdate() {
        return (UserUpdate)this.userUpdate$delegate.getValue();
    }

    private final TermsAndCondViewModel getViewModel() {
        return (TermsAndCondViewModel)this.viewModel$delegate.getValue();
    }

    private final boolean isFirstLoginPending() {
        return (Boolean)this.firstLoginPending$delegate.getValue();
    }

    private static final void onBackClick(TAndCActivity this$0, View it) {
        this$0.onBackPressed();
    }

    private static final void onTermsLinkClick(TAndCActivity this$0, View it) {
        UiExtensionsKt.openCustomTab(this$0, UiExtensionsKt.localize("profile.settings.terms.url"));
    }

    /**
     * The checkbox both gates the next button and mirrors the choice into the pending user update,
     * if one was passed in.
     */
    private static final void onTermsCheckedChange(TAndCActivity this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.getBinding().actionButton.setEnabled(isChecked);
        UserUpdate it = this$0.getUserUpdate();
        if (it != null) {
            it.setTncAccepted(isChecked);
        }
    }

    /**
     * In the first-login variant, terms acceptance travels with the user update to the vehicle
     * step; otherwise it is submitted right away.
     */
    private static final void onNextClick(TAndCActivity this$0, View it) {
        if (!this$0.isFirstLoginPending()) {
            this$0.submitLogin();
        } else {
            this$0.startAddVehicle();
        }
    }

    private final void startAddVehicle() {
        Intent intent = new Intent(this, AddVehicleActivity.class);
        intent.putExtra("FLOW", AuthFlow.FIRST_LOGIN);
        intent.putExtra("BUNDLE", (Serializable)this.getUserUpdate());
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    private final void submitLogin() {
        // On success, onTermsUpdated is called; failures are routed to errorLiveData.
        LiveData liveData = this.getViewModel().updateTermsAndCond();
        // The mask 28 tells which of the arguments take their default values
        LoginDialogs.observeActivityData$default(liveData, this, this.errorLiveData, null, false, null, (Observer<Unit>) it -> TAndCActivity.onTermsUpdated(this, it), 28, null);
    }

    private static final void onTermsUpdated(TAndCActivity this$0, Unit it) {
        Class cls = this$0.resolveNextActivity();
        Intent intent = new Intent(this$0, cls);
        // Here "BUNDLE" carries the boolean true, not the UserUpdate it holds on the add-vehicle
        // path.
        intent.putExtra("BUNDLE", true);
        intent.putExtra("email", this$0.getEmail());
        intent.putExtra("password", this$0.getPassword());
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        UiExtensionsKt.startActivityWithSlideTransition(this$0, intent);
    }

    public static final AuthFlow flowOf(TAndCActivity activity) {
        return activity.getFlow();
    }

    /**
     * Called from the error observer to send the terms update again.
     */
    public static final void retryLogin(TAndCActivity activity) {
        activity.submitLogin();
    }

    private final SettingsToolbarBinding getBinding() {
        return (SettingsToolbarBinding)this.binding$delegate.getValue();
    }

    private final String getEmail() {
        return (String)this.email$delegate.getValue();
    }

    private final AuthFlow getFlow() {
        return (AuthFlow)this.flow$delegate.getValue();
    }

    /**
     * Worked routes: FIRST_LOGIN with a user whose isFirstLogin is TRUE goes to
     * FirstLoginFinishActivity, and SIGN_IN goes to FinishLoginActivity. SPLASH with isFirstLogin
     * TRUE also goes to FinishLoginActivity. LOGIN goes to AllowNotificationActivity when
     * notifications are off and to FinishLoginActivity when they are on. Any other case, such as a
     * null flow or FIRST_LOGIN without a first-login user, goes to PreHomeAlertActivity when that
     * alert is enabled and to MainActivity when it is not.
     */
    private final Class<? extends AppCompatActivity> resolveNextActivity() {
        if (this.getFlow() == AuthFlow.FIRST_LOGIN) {
            User user = AppState.getUser();
            if (user != null && Intrinsics.areEqual(user.isFirstLogin(), Boolean.TRUE)) {
                return FirstLoginFinishActivity.class;
            }
        }
        if (this.getFlow() != AuthFlow.SIGN_IN) {
            if (this.getFlow() == AuthFlow.SPLASH) {
                User user = AppState.getUser();
                if (user != null && Intrinsics.areEqual(user.isFirstLogin(), Boolean.TRUE)) {
                    return FinishLoginActivity.class;
                }
            }
            if (this.getFlow() != AuthFlow.LOGIN) {
                return AppSettings.instance.isPreHomeAlertEnabled() && this.getFlow() != AuthFlow.LOGIN ? PreHomeAlertActivity.class : MainActivity.class;
            }
            if (!UiExtensionsKt.areNotificationsEnabled2(this)) {
                return AllowNotificationActivity.class;
            }
        }
        return FinishLoginActivity.class;
    }

    private final String getPassword() {
        return (String)this.password$delegate.getValue();
    }

    /**
     * The activity finishes with the default result; mask 15 leaves all four optional arguments at
     * their defaults.
     */
    @Override
    public void onBackPressed() {
        UiExtensionsKt.finishWithResult(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        // The first-login variant reports its own settings screen name, and the other variant uses
        // getAnalyticsScreen.
        String string = (this.isFirstLoginPending() ? AnalyticsTracker.PageScreen.TermsConditionSettingsScreen.INSTANCE : this.getAnalyticsScreen()).getName();
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, string, null, null, null, null, false, false, false, 508, null);
        View view = this.getBinding().toolbar;
        // INVISIBLE keeps the toolbar's space in the layout, while GONE below removes the checkbox
        // and title entirely.
        view.setVisibility(this.isFirstLoginPending() ? View.VISIBLE : View.INVISIBLE);
        view = this.getBinding().checkBox;
        view.setVisibility(this.isFirstLoginPending() ? View.VISIBLE : View.GONE);
        view = this.getBinding().titleText;
        view.setVisibility(this.isFirstLoginPending() ? View.VISIBLE : View.GONE);
        // In the first-login variant the button starts disabled until the checkbox is ticked;
        // otherwise it is usable at once.
        this.getBinding().actionButton.setEnabled(!this.isFirstLoginPending());
        this.getBinding().toolbar.setOnStartIconClickListener(p0 -> TAndCActivity.onBackClick(this, p0));
        // The HTML underline marks the link part of the title, and tapping anywhere on the title
        // opens the terms page.
        Spanned spanned2 = UiExtensionsKt.fromHtml2(UiExtensionsKt.localize("registration.password.accept.termsconditions") + " <u>" + UiExtensionsKt.localize("registration.password.accept.termsconditions.link") + "</u>");
        this.getBinding().titleText.setText(spanned2);
        this.getBinding().titleText.setOnClickListener(p0 -> TAndCActivity.onTermsLinkClick(this, p0));
        TextView subtitleText = this.getBinding().subtitleText;
        String string2 = this.isFirstLoginPending() ? "registration.surname.screenheader.title" : "login.email.screenheader.title";
        User user = AppState.getUser();
        // The first name fills the greeting placeholder; with no stored user the placeholder value
        // is null.
        String[] stringArray = new String[]{user != null ? user.getFirstName() : null};
        subtitleText.setText(UiExtensionsKt.localizeWithPlaceholders(string2, stringArray));
        this.getBinding().valueText.setText(UiExtensionsKt.localize("login.termsconditions.screentitle.title"));
        this.getBinding().actionButton.setText(UiExtensionsKt.localize(this.isFirstLoginPending() ? "registration.dealer.nextButton.title" : "login.termsconditions.termsconditionsButton.title"));
        TextView textView = this.getBinding().labelText;
        // The first-login variant shows plain body text, while the other variant gets a clickable
        // span that opens the terms URL in a custom tab.
        CharSequence text = this.isFirstLoginPending() ? UiExtensionsKt.localize("login.termsconditions.MaseratiID.body") : UiExtensionsKt.createClickableLinkSpan(UiExtensionsKt.localize("login.termsconditions.body"), this, UiExtensionsKt.localize("login.termsconditions.link"), false, new Function0<Unit>(){

            public final Unit invoke() {
                UiExtensionsKt.openCustomTab(TAndCActivity.this, UiExtensionsKt.localize("profile.settings.terms.url"));
                return Unit.INSTANCE;
            }
        }, "%@", ColorIds.linkColor);
        textView.setText(text);
        // Without LinkMovementMethod, the clickable span in the label would not respond to taps.
        this.getBinding().labelText.setMovementMethod(LinkMovementMethod.getInstance());
        this.getBinding().checkBox.setOnCheckedChangeListener((compoundButton, bl) -> TAndCActivity.onTermsCheckedChange(this, compoundButton, bl));
        this.getBinding().actionButton.setOnClickListener(p0 -> TAndCActivity.onNextClick(this, p0));
        LiveData liveData = this.errorLiveData;
        // Error code 34403 triggers a new attempt to accept the terms
        Function1<ActivityResult, Unit> onError = new Function1<ActivityResult, Unit>(){

            public final Unit invoke(ActivityResult it) {
                // Null results and any other result code are ignored.
                if (it != null && it.getResultCode() == 34403) {
                    TAndCActivity.retryLogin(TAndCActivity.this);
                }
                return Unit.INSTANCE;
            }
        };
        liveData.observe(this, new TAndCActivity$FunctionObserver(onError));
    }

    /**
     * Screen name reported by onCreate when the first-login variant is not shown.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.LoginTermsScreen.INSTANCE;
    }
}
