/*
 * Finishes a login by running two independent steps and navigating only when both are done. The
 * authentication step may offer a biometric prompt and ends by setting authSucceeded. The loading
 * step starts when the Firebase messaging token request completes; it may change the user's
 * language and reload the user, may put the notification token, and ends by setting
 * loadingFinished. Each step calls checkReadyToNavigate when it ends, so whichever step finishes
 * second chooses between showing the continue button and opening the next screen. The view-model
 * observers show and hide the progress bar through the LoadingState function references.
 */
package it.maserati.customerapp.ui.login;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.ids.AppState;
import app.location.ActivityResultHandler;
import app.location.BiometricHelper;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.repository.model.SessionStore;
import app.settings.AppSettings;
import app.ui.binding.ProgressButtonBinding;
import app.ui2.PermissionActivity;
import viewmodel.AuthFlow;
import viewmodel.FinishLoginViewModel;

import kotlin.Result;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;

public final class FinishLoginActivity extends PermissionActivity {
    /**
     * Inflated on the first call to getBinding, which is setContentView in onCreate, so every
     * later call works on the views already on screen.
     */
    private final Lazy<ProgressButtonBinding> binding = LazyKt.lazy(new Function0() {
        @Override
        public final ProgressButtonBinding invoke() {
            return ProgressButtonBinding.inflate(FinishLoginActivity.this.getLayoutInflater());
        }
    });
    /**
     * Created on the first getViewModel call by the ViewModelLazy built in the constructor, so it
     * is kept in this activity's ViewModelStore and survives configuration changes.
     */
    private final Lazy<FinishLoginViewModel> viewModel;
    /**
     * Passed to observeActivityData in loadUser and also observed as LiveData in onCreate, where
     * the ActivityResult it carries decides between finishing this activity and routing again.
     */
    private ActivityResultHandler loginHelper = new ActivityResultHandler(this);
    /**
     * Both extras are read from the launching intent on first access, "email" here and "password"
     * below, and each is null when its extra is absent.
     */
    private final Lazy<String> emailExtra;
    private final Lazy<String> passwordExtra;
    /**
     * Set only by onAuthSucceeded and never reset; together with loadingFinished it gates
     * checkReadyToNavigate.
     */
    private boolean authSucceeded;
    private boolean loadingFinished;
    /**
     * Both outcomes end the authentication step. Success saves the intent's email and password in
     * AppSettings, an error clears the stored credentials, and either way onAuthSucceeded lets
     * navigation continue.
     */
    private final BiometricPrompt.AuthenticationCallback biometricCallback = new BiometricPrompt.AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            Intrinsics.checkNotNullParameter(errString, "errString");
            AppSettings.INSTANCE.clearCredentials();
            FinishLoginActivity.this.onAuthSucceeded();
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            AppSettings settings = AppSettings.INSTANCE;
            settings.setEmail(FinishLoginActivity.this.getEmail());
            settings.setPassword(FinishLoginActivity.this.getPassword());
            FinishLoginActivity.this.onAuthSucceeded();
        }
    };

    public FinishLoginActivity() {
        super();
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        // The extras producer is null, so the view model gets this activity's default creation
        // extras, along with its store and its default factory.
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FinishLoginViewModel.class), new ViewModelStoreProvider(this), factoryProducer, extrasProducer);
        this.emailExtra = LazyKt.lazy(new Function0() {
            @Override
            public final String invoke() {
                return FinishLoginActivity.this.getIntent().getStringExtra("email");
            }
        });
        this.passwordExtra = LazyKt.lazy(new Function0() {
            @Override
            public final String invoke() {
                return FinishLoginActivity.this.getIntent().getStringExtra("password");
            }
        });
    }

    private final FinishLoginViewModel getViewModel() {
        return (FinishLoginViewModel) this.viewModel.getValue();
    }

    private final ProgressButtonBinding getBinding() {
        return (ProgressButtonBinding) this.binding.getValue();
    }

    private final String getEmail() {
        return (String) this.emailExtra.getValue();
    }

    private final String getPassword() {
        return (String) this.passwordExtra.getValue();
    }

    /**
     * Fills the texts from localization keys. The sub-description is shown only when the current
     * user's isFirstLogin is exactly TRUE; a null user or a null flag hides it.
     */
    private final void bindTexts() {
        TextView textView = this.getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView, "login.welcome.firsttime.title");
        TextView textView2 = this.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "description");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "login.welcome.firsttime.body");
        TextView textView3 = this.getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(textView3, "subDescription");
        UiExtensionsKt.setLocalizedTextViewText(textView3, "login.welcome.firsttime.MaseratiID.body");
        this.getBinding().button.setText(UiExtensionsKt.localize("login.welcome.firsttime.MaseratiID.button"));
        View subDescription = this.getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(subDescription, "subDescription");
        User user = AppState.getUser();
        subDescription.setVisibility((user != null ? Intrinsics.areEqual(user.isFirstLogin(), Boolean.TRUE) : false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached through the LoadingState function references that are handed to each LoginDialogs
     * observe call.
     */
    private final void setLoading(boolean visible) {
        View progress = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Observes the language-change request. Any Result it emits, success or failure, leads to
     * loadUser, because onPendingLoaded ignores the result.
     */
    private final void verifyCredentials() {
        LoginDialogs.observeWithActivity$default(this.getViewModel().doChangeUserLanguage(), this, null, null, false, new LoadingStateFromVerify(this), (Observer<Result>) new Observer() {
            @Override
            public final void onChanged(Object result) {
                FinishLoginActivity.onPendingLoaded(FinishLoginActivity.this, (Result) result);
            }
        }, 14, null);
    }

    private static final void onPendingLoaded(FinishLoginActivity this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadUser();
    }

    /**
     * Does nothing until both flags are true. For example, if loading finishes first,
     * authSucceeded is still false and this returns; the later onAuthSucceeded call then makes the
     * choice. A user whose isFirstLogin is TRUE gets the continue button, and every other case
     * navigates away.
     */
    private final void checkReadyToNavigate() {
        if (this.authSucceeded && this.loadingFinished) {
            User user = AppState.getUser();
            if (user != null && Intrinsics.areEqual(user.isFirstLogin(), Boolean.TRUE)) {
                this.showContinueButton();
            } else {
                this.navigateToHome();
            }
        }
    }

    /**
     * Opens TAndCActivity only when a user exists and isTAndCLastVersionAccepted is exactly FALSE;
     * a null user or a null flag opens MainActivity. The flags clear the task, so pressing back
     * cannot return to this screen.
     */
    private final void navigateToHome() {
        User user;
        Intent intent = new Intent(this, (user = AppState.getUser()) != null && Intrinsics.areEqual(user.isTAndCLastVersionAccepted(), Boolean.FALSE) ? TAndCActivity.class : MainActivity.class);
        intent.putExtra("FLOW", AuthFlow.LOGIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    /**
     * Runs when the Firebase token task completes, whether it succeeded or failed. A successful
     * token, with null turned into "", is stored through SessionStore.instance.setSelectedDate,
     * and the loading chain starts in both cases.
     */
    private static final void onTokenReceived(FinishLoginActivity this$0, Task it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            String token = (String) it.getResult();
            SessionStore.instance.setSelectedDate(token == null ? "" : token);
        }
        this$0.routeAfterPrompt();
    }

    /**
     * Chooses how the loading chain begins. A pending language change goes through
     * verifyCredentials and loadUser before the notification check; otherwise the notification
     * check runs at once. When notifications are off, putNotificationToken is skipped and loading
     * finishes immediately.
     */
    private final void routeAfterPrompt() {
        if (this.getViewModel().needsLanguageChange()) {
            this.verifyCredentials();
        } else if (UiExtensionsKt.areNotificationsEnabled2(this)) {
            this.awaitUserData();
        } else {
            this.continueLogin();
        }
    }

    /**
     * Click handler for the button that showContinueButton reveals; it opens the first-login flow.
     */
    private static final void onCloseClicked(FinishLoginActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiExtensionsKt.openFirstLoginFlow(this$0);
    }

    /**
     * Reveals the button with a fade transition run on the root layout, and tapping it calls
     * onCloseClicked.
     */
    private final void showContinueButton() {
        Button button = getBinding().button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiExtensionsKt.showWithFadeTransition(button, root);
    }

    /**
     * Observes the user fetched after the language change and passes loginHelper, the same handler
     * that onCreate observes.
     */
    private final void loadUser() {
        LoginDialogs.observeActivityData$default(this.getViewModel().getUserAfterLang(), this, this.loginHelper, null, false, new LoadingStateFromLoad(this), (Observer<User>) new Observer() {
            @Override
            public final void onChanged(Object it) {
                FinishLoginActivity.handleUserLoaded(FinishLoginActivity.this, (User) it);
            }
        }, 12, null);
    }

    /**
     * The loaded user does not change routing. Only the notification setting decides whether
     * putNotificationToken runs before continueLogin.
     */
    private static final void handleUserLoaded(FinishLoginActivity this$0, User it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (UiExtensionsKt.areNotificationsEnabled2(this$0)) {
            this$0.awaitUserData();
        } else {
            this$0.continueLogin();
        }
    }

    /**
     * Puts the notification token. Whatever Result arrives, onAwaitDone finishes loading, so a
     * failed request does not block navigation.
     */
    private final void awaitUserData() {
        LoginDialogs.observeWithActivity$default(this.getViewModel().putNotificationToken(), this, null, null, false, new LoadingStateFromCheck(this), (Observer<Result>) new Observer() {
            @Override
            public final void onChanged(Object result) {
                FinishLoginActivity.onAwaitDone(FinishLoginActivity.this, (Result) result);
            }
        }, 14, null);
    }

    private static final void onAwaitDone(FinishLoginActivity this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.continueLogin();
    }

    private final void continueLogin() {
        this.finishLoading();
    }

    /**
     * Every loading path ends here. loadingFinished must be set before checkReadyToNavigate runs,
     * because that check reads the flag.
     */
    private final void finishLoading() {
        View progress = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        progress.setVisibility(View.GONE);
        this.loadingFinished = true;
        this.checkReadyToNavigate();
    }

    /**
     * Starts the biometric prompt, whose outcome arrives in biometricCallback.
     */
    private final void registerBiometricCallback() {
        BiometricHelper.INSTANCE.authenticate(this, this.biometricCallback);
    }

    // Accessors used by the function reference classes of this activity.
    public static final void access$onAuthSucceeded(FinishLoginActivity activity) {
        activity.onAuthSucceeded();
    }

    public static final String access$getEmail(FinishLoginActivity activity) {
        return activity.getEmail();
    }

    public static final String access$getPassword(FinishLoginActivity activity) {
        return activity.getPassword();
    }

    public static final void access$setLoading(FinishLoginActivity activity, boolean visible) {
        activity.setLoading(visible);
    }

    public static final void access$registerBiometricCallback(FinishLoginActivity activity) {
        activity.registerBiometricCallback();
    }

    public static final void access$routeAfterPrompt(FinishLoginActivity activity) {
        activity.routeAfterPrompt();
    }

    /**
     * The dialog appears only when biometrics are available and no credentials are stored for this
     * email. Yes starts biometric authentication through FingerprintDialogFunction; No clears the
     * stored credentials and ends the authentication step at once, as the no-dialog branch also
     * does.
     */
    private final void maybePromptFingerprint(boolean isFirstLogin) {
        if (BiometricHelper.INSTANCE.isAvailable(this) && isFirstLogin) {
            UiExtensionsKt.showConfirmationDialog(this, UiExtensionsKt.localize("login.dialog.fingerprint.title"), UiExtensionsKt.localize("login.dialog.fingerprint.body"), false, new FingerprintDialogFunction(this), new Function0() {
                @Override
                public final Object invoke() {
                    AppSettings.INSTANCE.clearCredentials();
                    FinishLoginActivity.this.onAuthSucceeded();
                    return Unit.INSTANCE;
                }
            }, UiExtensionsKt.localize("general.button.yes"), UiExtensionsKt.localize("general.button.no"));
        } else {
            this.onAuthSucceeded();
        }
    }

    /**
     * Reached from the dialog, the biometric callback or the no-dialog branch. It only sets the
     * flag, so the step that finishes last is the one that navigates.
     */
    private final void onAuthSucceeded() {
        this.authSucceeded = true;
        this.checkReadyToNavigate();
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.LoginWelcomeScreen.INSTANCE;
    }

    /**
     * Left empty without calling super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Starts both steps: completion of the token request starts the loading chain, and
     * maybePromptFingerprint starts authentication. Which one finishes first does not matter,
     * because checkReadyToNavigate waits for both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, this.getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> FinishLoginActivity.onTokenReceived(FinishLoginActivity.this, task));
        // The argument is true when AppSettings holds no stored credentials for the intent's
        // email.
        this.maybePromptFingerprint(!AppSettings.INSTANCE.hasStoredCredentials(this.getEmail()));
        this.getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinishLoginActivity.onCloseClicked(FinishLoginActivity.this, view);
            }
        });
        this.bindTexts();
        LiveData liveData = this.loginHelper;
        final Function1<ActivityResult, Unit> apiErrorHandler = new Function1() {
            public final void handle(ActivityResult error) {
                // Error 34403 continues the login flow instead of showing an error.
                if (error == null || error.getResultCode() != 34403) {
                    // Any other result code, and a null result, end this activity through
                    // finishWithResult.
                    UiExtensionsKt.finishWithResult(FinishLoginActivity.this);
                    return;
                }
                FinishLoginActivity.this.routeAfterPrompt();
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((ActivityResult) p1);
                return Unit.INSTANCE;
            }
        };
        // Wrapping the handler in LiveDataObserverAdapter turns it into an Observer bound to this
        // activity's lifecycle.
        liveData.observe(this, new LiveDataObserverAdapter(apiErrorHandler));
    }
}
