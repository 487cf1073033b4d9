package it.maserati.customerapp.ui.login;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.ids.AppState;
import app.location.ActivityResultHandler;
import app.location.BiometricHelper;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.network.ApiException;
import app.repository.model.GigyaThrowable;
import app.repository.model.ServiceError;
import app.repository.model.Session;
import app.settings.AppSettings;
import app.ui.binding.FormScreenBinding;
import app.ui2.PermissionActivity;
import viewmodel.AuthFlow;
import viewmodel.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.disclaimer.AllowNotificationActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.signup.FinishSignUpActivity;

/**
 * Credentials screen of the sign-in. With a sign-in SDK domain configured for the country
 * (GigyaErrors.hasCachedSession()) the SDK signs in first and its account then signs in to the
 * backend; otherwise the e-mail and password go straight to the backend. Success moves on to the
 * terms, the notification request or the welcome screen, each given the e-mail and password.
 */
public final class LoginActivity extends PermissionActivity {
    /**
     * Launches the error screens. Their "try again" only returns to this form, which keeps what
     * was typed, so no result is acted on.
     */
    private final ActivityResultHandler errorHandler = new ActivityResultHandler(this);
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<FormScreenBinding>() {
        @Override
        public final FormScreenBinding invoke() {
            return FormScreenBinding.inflate(LoginActivity.this.getLayoutInflater());
        }
    });
    /**
     * Set when the 401 handler of the backend client opened this screen after the session could
     * not be refreshed. Only the presence of the key matters.
     */
    private final Lazy comingFromJwtLogout$delegate = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            Intent intent = LoginActivity.this.getIntent();
            Bundle extras = intent != null ? intent.getExtras() : null;
            return extras != null && extras.containsKey("COMING_FROM_JWT_LOGOUT");
        }
    });
    /**
     * Credentials stored after a fingerprint confirmation (FinishLoginActivity) are signed in with
     * once the fingerprint is confirmed again. A failed or cancelled prompt leaves the form as it
     * is.
     */
    private final BiometricPrompt.AuthenticationCallback biometricCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            AppSettings settings = AppSettings.INSTANCE;
            LoginActivity.this.getBinding().emailInput.setText(String.valueOf(settings.getEmail()));
            LoginActivity.this.getBinding().passwordInput.setText(String.valueOf(settings.getPassword()));
            LoginActivity.this.submit();
        }
    };

    public LoginActivity() {
        super();
    }

    private final FormScreenBinding getBinding() {
        return (FormScreenBinding) this.binding$delegate.getValue();
    }

    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    private final boolean isComingFromJwtLogout() {
        return ((Boolean) this.comingFromJwtLogout$delegate.getValue()).booleanValue();
    }

    private final String getEmail() {
        return getBinding().emailInput.getText();
    }

    private final String getPassword() {
        return getBinding().passwordInput.getText();
    }

    private final void bindViews() {
        TextView titleText = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(titleText, "titleText");
        UiExtensionsKt.setLocalizedTextViewText(titleText, "login.email.screentitle.title");
        TextView subtitleText = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(subtitleText, "subtitleText");
        UiExtensionsKt.setLocalizedTextViewText(subtitleText, !GigyaErrors.hasCachedSession() ? "login.email.body" : "login.email.MaseratiID.body");

        MaseratiTextInput emailInput = getBinding().emailInput;
        emailInput.setInputErrorType(MaseratiTextInput.InputErrorType.EMAIL);
        emailInput.setTitle(UiExtensionsKt.localize("login.email.yourEmail.title"));
        emailInput.setHint(UiExtensionsKt.localize("login.email.enterEmail.placeholder"));
        emailInput.setErrorMessage(UiExtensionsKt.localize("registration.email.validation"));
        // 5 is EditorInfo.IME_ACTION_NEXT: the keyboard moves on to the password.
        emailInput.setImeOptions(5);
        emailInput.setHideNextButton(true);

        MaseratiTextInput passwordInput = getBinding().passwordInput;
        // 128 is InputType.TYPE_TEXT_VARIATION_PASSWORD; the toggle shows or hides the text.
        passwordInput.setInputType(128);
        passwordInput.setToggleType(MaseratiTextInput.ToggleType.PASSWORD);
        // Only a non-empty password is asked for: the password rules apply when one is chosen,
        // not when signing in.
        passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.NOT_EMPTY);
        passwordInput.setTitle(UiExtensionsKt.localize("login.password.yourPassword.title"));
        passwordInput.setHint(UiExtensionsKt.localize("login.password.enterPassword.placeholder"));
        passwordInput.setErrorMessage(UiExtensionsKt.localize("login.password.validation"));
        passwordInput.setHideNextButton(true);

        getBinding().helperText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("login.password.forgottenpassword.link")));
        getBinding().submitButton.setText(UiExtensionsKt.localize("login.password.loginButton.title"));
        updateButtonState();
    }

    /**
     * Continue is enabled only while the e-mail is valid and a password is entered.
     */
    private final void updateButtonState() {
        getBinding().submitButton.setEnabled(getBinding().emailInput.getValid() && getBinding().passwordInput.getValid());
    }

    /**
     * Also run by the keyboard's Done action and after a fingerprint confirmation. Each call
     * starts a new request.
     */
    private final void submit() {
        MaseratiTextInput passwordInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "passwordInput");
        UiExtensionsKt.hideSoftKeyboard(passwordInput);
        if (GigyaErrors.hasCachedSession()) {
            loginWithGigya();
        } else {
            loginStd();
        }
    }

    /**
     * Sign-in SDK path, first step: the SDK checks the credentials and gives the account's UID.
     */
    private final void loginWithGigya() {
        LiveData<Result<String>> doLogin = getViewModel().doLogin(getEmail(), getPassword());
        LoginDialogs.observeWithActivity(doLogin, this, null, null, true, null, new Observer<Result<String>>() {
            @Override
            public final void onChanged(Result<String> result) {
                LoginActivity.onGigyaLoginResult(LoginActivity.this, result);
            }
        });
    }

    private static final void onGigyaLoginResult(LoginActivity loginActivity, Result<String> result) {
        if (Results.isSuccess(result)) {
            loginActivity.loginB2C(String.valueOf(Results.getOrNull(result)));
            return;
        }
        loginActivity.handleError(result);
    }

    /**
     * Sign-in SDK path, second step: the SDK's JWT signs in to the backend, which then loads the
     * user.
     */
    private final void loginB2C(String uid) {
        LiveData<Result<Unit>> doB2CLogin = getViewModel().doB2CLogin(getEmail(), uid);
        LoginDialogs.observeWithActivity(doB2CLogin, this, null, null, true, null, new Observer<Result<Unit>>() {
            @Override
            public final void onChanged(Result<Unit> result) {
                LoginActivity.onB2CLoginResult(LoginActivity.this, result);
            }
        });
    }

    /**
     * When the backend refuses the account the SDK signs out again, so the SDK and the backend do
     * not disagree about who is signed in; the error shows once that is done, whatever its result.
     */
    private static final void onB2CLoginResult(final LoginActivity loginActivity, final Result<Unit> result) {
        if (Results.isSuccess(result)) {
            loginActivity.onLoggedIn();
            return;
        }
        LoginDialogs.observeWithActivity(loginActivity.getViewModel().doGigyaLogout(), loginActivity, null, null, false, null, new Observer<Result<Unit>>() {
            @Override
            public final void onChanged(Result<Unit> logoutResult) {
                loginActivity.handleError(result);
            }
        });
    }

    /**
     * Standard path: the backend checks the credentials and gives the session, then loads the
     * user.
     */
    private final void loginStd() {
        LiveData<Result<Session>> doLoginStd = getViewModel().doLoginStd(getEmail(), getPassword());
        LoginDialogs.observeWithActivity(doLoginStd, this, null, null, true, null, new Observer<Result<Session>>() {
            @Override
            public final void onChanged(Result<Session> result) {
                LoginActivity.onLoginStdResult(LoginActivity.this, result);
            }
        });
    }

    private static final void onLoginStdResult(LoginActivity loginActivity, Result<Session> result) {
        if (Results.isSuccess(result)) {
            loginActivity.onLoggedIn();
            return;
        }
        loginActivity.handleError(result);
    }

    /**
     * An account that is not verified yet (the SDK's pending verification, the backend's 425)
     * goes to the verification screen, which can send the e-mail again. Every other failure shows
     * the screen LoginDialogs maps it to: wrong credentials (422, or the SDK's invalid login) give
     * "login.password.error1".
     */
    private final <T> void handleError(Result<T> result) {
        Throwable th = Results.exceptionOrNull(result);
        if (th == null) {
            return;
        }
        if ((th instanceof GigyaThrowable) && ((GigyaThrowable) th).getErrorType() == ServiceError.PENDING_VERIFICATION) {
            openFinishSignUp((GigyaThrowable) th);
            return;
        }
        if ((th instanceof ApiException) && ((ApiException) th).getCode() == 425) {
            openFinishSignUp(null);
            return;
        }
        // The failed result is handed to LoginDialogs once more, this time with the error
        // handler, so its error mapping picks the screen. The value is already there, so it is
        // delivered at once and no loading dialog shows.
        LoginDialogs.observeWithActivity(new MutableLiveData<Result<T>>(result), this, this.errorHandler, null, false, null, new Observer<Result<T>>() {
            @Override
            public final void onChanged(Result<T> mappedResult) {
            }
        });
    }

    /**
     * The SDK's error carries the registration token and UID the verification screen resends
     * with; the standard path resends by e-mail alone.
     */
    private final void openFinishSignUp(GigyaThrowable gigyaError) {
        Intent intent = new Intent(this, FinishSignUpActivity.class);
        intent.putExtra("BUNDLE", getEmail());
        intent.putExtra("ERROR", gigyaError);
        intent.putExtra("IS_LOGIN_OR_REG", true);
        UiExtensionsKt.launchForResultWithDirectionalTransition(this, intent, this.errorHandler);
    }

    /**
     * The user is loaded by now (when loading it failed, AppState.getUser() gives the stored one
     * or null). Terms not accepted in their latest version come first; then, with notifications
     * off, the notification request; else the welcome screen. Each passes the e-mail and password
     * on to FinishLoginActivity, which may store them for the fingerprint sign-in.
     */
    private final void onLoggedIn() {
        User user = AppState.getUser();
        Class<?> next;
        if (user != null && Intrinsics.areEqual(user.isTAndCLastVersionAccepted(), Boolean.FALSE)) {
            next = TAndCActivity.class;
        } else if (!UiExtensionsKt.areNotificationsEnabled2(this)) {
            next = AllowNotificationActivity.class;
        } else {
            next = FinishLoginActivity.class;
        }
        Intent intent = new Intent(this, next);
        intent.putExtra("FLOW", AuthFlow.LOGIN);
        intent.putExtra("email", getEmail());
        intent.putExtra("password", getPassword());
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    private final void openResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        // ResetPasswordActivity pre-fills its field with this extra.
        intent.putExtra("email", getEmail());
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    /**
     * Offers the fingerprint sign-in when credentials are stored and the device can check a
     * fingerprint; the stored e-mail is filled in meanwhile.
     */
    private final void promptStoredCredentials() {
        AppSettings settings = AppSettings.INSTANCE;
        if (settings.getEmail() == null || settings.getPassword() == null || !BiometricHelper.INSTANCE.isAvailable(this)) {
            return;
        }
        getBinding().emailInput.setText(String.valueOf(settings.getEmail()));
        BiometricHelper.INSTANCE.authenticate(this, this.biometricCallback);
    }

    private static final void onCloseClicked(LoginActivity loginActivity, View view) {
        loginActivity.onBackPressed();
    }

    private static final void onSubmitClicked(LoginActivity loginActivity, View view) {
        loginActivity.submit();
    }

    private static final void onForgottenPasswordClicked(LoginActivity loginActivity, View view) {
        loginActivity.openResetPassword();
    }

    /**
     * Returns true for the Done action even when Continue is disabled, so the action is consumed
     * without submitting.
     */
    private static final boolean onPasswordEditorAction(LoginActivity loginActivity, TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (actionId != 6) {
            return false;
        }
        if (loginActivity.getBinding().submitButton.isEnabled()) {
            loginActivity.submit();
        }
        return true;
    }

    /**
     * After a JWT logout the screen lies over a task whose session has ended, so closing it starts
     * home afresh; MainActivity lands on home for this FLOW. Otherwise it just closes.
     */
    @Override
    public void onBackPressed() {
        if (isComingFromJwtLogout()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FLOW", "COMING_FROM_JWT_LOGOUT");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            UiExtensionsKt.startActivityWithFadeAnimation(this, intent);
            return;
        }
        UiExtensionsKt.finishWithResult(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().toolbar.setToolbarConfig(MaseratiToolbar.ToolbarConfig.CLOSE);
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity.onCloseClicked(LoginActivity.this, view);
            }
        });
        bindViews();
        // Every validation change of either field sets Continue's state.
        Function1<Boolean, Unit> buttonStateUpdater = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean valid) {
                LoginActivity.this.updateButtonState();
                return Unit.INSTANCE;
            }
        };
        getBinding().emailInput.setOnTextValidateListener(buttonStateUpdater);
        getBinding().passwordInput.setOnTextValidateListener(buttonStateUpdater);
        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity.onSubmitClicked(LoginActivity.this, view);
            }
        });
        getBinding().helperText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity.onForgottenPasswordClicked(LoginActivity.this, view);
            }
        });
        getBinding().passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return LoginActivity.onPasswordEditorAction(LoginActivity.this, textView, actionId, keyEvent);
            }
        });
        promptStoredCredentials();
    }

    /**
     * Screen whose name is sent with the experience event in onCreate.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.LoginCredentialsScreen.INSTANCE;
    }
}
