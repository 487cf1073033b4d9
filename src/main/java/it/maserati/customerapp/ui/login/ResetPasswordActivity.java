/*
 * Runs the forgotten-password screen. The user enters an e-mail, prefilled from the launching
 * intent, and the button is enabled only while the input validates. Submitting asks the login view
 * model to send a reset, and submit chooses between two request paths by whether a cached session
 * exists; success on either path shows the same confirmation dialog. Failures on the fallback path
 * go to handleError, which picks a follow-up screen launched through errorHandler. Results coming
 * back with code 34402 run submit again.
 */
package it.maserati.customerapp.ui.login;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.ui.binding.LinearTextInputBinding;
import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.ui2.PermissionActivity;
import viewmodel.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import app.network.ApiException;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import it.maserati.customerapp.ui.signup.FinishSignUpActivity;

import java.io.IOException;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class ResetPasswordActivity extends PermissionActivity {
    /**
     * Shared by the primary request helper, handleError and the retry observer, so follow-up
     * screens launched from here report back to one listener.
     */
    private final ActivityResultHandler errorHandler = new ActivityResultHandler(this);
    /**
     * Resolved from this activity's store, default factory and default extras; the null producer
     * makes the extras provider use the defaults.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ResetPasswordActivity$ResetViewModelStoreProvider(this), new ResetPasswordActivity$ResetDefaultFactoryProvider(this), new ResetPasswordActivity$ResetCreationExtrasProvider(null, this));
    /**
     * The binding is inflated once, on the first getBinding call in onCreate, and reused
     * afterwards.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<LinearTextInputBinding>() {
        @Override
        public final LinearTextInputBinding invoke() {
            return LinearTextInputBinding.inflate(ResetPasswordActivity.this.getLayoutInflater());
        }
    });

    public ResetPasswordActivity() {
        super();
    }

    /**
     * Static bridge that lets the retry listener in onCreate call the private submit.
     */
    public static final void access$submit(ResetPasswordActivity resetPasswordActivity) {
        resetPasswordActivity.submit();
    }

    /**
     * Static bridge that lets the button-state listener reach the private binding.
     */
    public static final LinearTextInputBinding access$getBinding(ResetPasswordActivity resetPasswordActivity) {
        return resetPasswordActivity.getBinding();
    }

    /**
     * Sets the validation type, the localized texts and the error message, then puts the intent's
     * e-mail into the field. The button state is read once here from getValid; after that, the
     * validate listener set in onCreate keeps it in sync.
     */
    private final void bindViews() {
        getBinding().textInput.setInputErrorType(MaseratiTextInput.InputErrorType.EMAIL);
        TextView textView = getBinding().text1;
        UiExtensionsKt.setLocalizedTextViewText(textView, "login.forgottenpassword.screenheader.title");
        TextView textView2 = getBinding().text2;
        UiExtensionsKt.setLocalizedTextViewText(textView2, "login.forgottenpassword.resetPassword.title");
        getBinding().textInput.setTitle(UiExtensionsKt.localize("login.email.yourEmail.title"));
        getBinding().textInput.setHint(UiExtensionsKt.localize("login.email.enterEmail.placeholder"));
        getBinding().textInput.setHelper(UiExtensionsKt.localize("login.forgottenpassword.body"));
        getBinding().button.setText(UiExtensionsKt.localize("login.forgottenpassword.reset.button"));
        getBinding().textInput.setErrorMessage(UiExtensionsKt.localize("registration.email.validation"));
        getBinding().textInput.setText(String.valueOf(getIntent().getStringExtra("email")));
        getBinding().button.setEnabled(getBinding().textInput.getValid());
    }

    private final LinearTextInputBinding getBinding() {
        return (LinearTextInputBinding) this.binding$delegate.getValue();
    }

    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The first matching branch wins. API code 425 opens the sign-up completion screen with the
     * entered e-mail and the type flag true. Code 426 shows the localized error26 screen. An
     * IOException shows the offline screen, and anything else shows a generic error. Every branch
     * except 425 passes 34402 to its intent builder, the same code the retry listener checks.
     */
    private final void handleError(Throwable th) {
        if ((th instanceof ApiException) && ((ApiException) th).getCode() == 425) {
            Intent putExtra = new Intent(this, FinishSignUpActivity.class);
            putExtra.putExtra("BUNDLE", getBinding().textInput.getText());
            putExtra.putExtra("type", true);
            UiExtensionsKt.launchForResultWithDirectionalTransition(this, putExtra, this.errorHandler);
            return;
        }
        if ((th instanceof ApiException) && ((ApiException) th).getCode() == 426) {
            this.errorHandler.launch(UiExtensionsKt.createErrorIntent(this, UiExtensionsKt.localize("login.password.error26.title"), UiExtensionsKt.localize("login.password.error26.body"), UiExtensionsKt.localize("login.password.error26.button"), false, 34402, false, false));
            return;
        }
        // I/O failures get the offline screen; every other throwable falls through to the generic
        // error with no custom texts.
        if (th instanceof IOException) {
            this.errorHandler.launch(UiExtensionsKt.createOfflineErrorIntent(this, false, 34402, UiExtensionsKt.localize("registration.error3.button")));
        } else {
            this.errorHandler.launch(UiExtensionsKt.createErrorIntent(this, null, null, null, false, 34402, false, true));
        }
    }

    private static final void onCreate$lambda$0(ResetPasswordActivity resetPasswordActivity, View view) {
        resetPasswordActivity.onBackPressed();
    }

    private static final void onCreate$lambda$1(ResetPasswordActivity resetPasswordActivity, View view) {
        resetPasswordActivity.submit();
    }

    /**
     * The done action returns true even when the button is disabled, so the key is consumed
     * without submitting an invalid address. Any other action returns false and keeps its default
     * handling.
     */
    private static final boolean onCreate$lambda$2(ResetPasswordActivity resetPasswordActivity, TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (i != 6) {
            return false;
        }
        if (resetPasswordActivity.getBinding().button.isEnabled()) {
            resetPasswordActivity.submit();
        }
        return true;
    }

    /**
     * Primary path: sends the entered e-mail to doResetPassword and lets the shared helper observe
     * it, with errorHandler and code 34402. A value delivered to the observer shows the
     * confirmation alert. handleError is not used on this path.
     */
    private final void requestReset() {
        LiveData<Result<Unit>> doResetPassword = getViewModel().doResetPassword(getBinding().textInput.getText());
        ActivityResultHandler activityResultHandler = this.errorHandler;
        LoginDialogs.observeActivityData$default(doResetPassword, this, activityResultHandler, 34402, false, null, new Observer<Unit>() {
            @Override
            public final void onChanged(Unit unit) {
                ResetPasswordActivity.requestReset$lambda$3(ResetPasswordActivity.this, unit);
            }
        }, 24, null);
    }

    private static final void requestReset$lambda$3(ResetPasswordActivity resetPasswordActivity, Unit unit) {
        resetPasswordActivity.showResetAlert();
    }

    /**
     * Fallback path, used when there is no cached session. It observes doResetPasswordStd directly
     * and routes the Result by hand in the callback below.
     */
    private final void requestResetFallback() {
        LiveData<Result<Unit>> doResetPasswordStd = getViewModel().doResetPasswordStd(getBinding().textInput.getText());
        LoginDialogs.observeWithActivity$default(doResetPasswordStd, this, null, null, false, null, new Observer<Result<Unit>>() {
            @Override
            public final void onChanged(Result<Unit> result) {
                ResetPasswordActivity.requestResetFallback$lambda$4(ResetPasswordActivity.this, result);
            }
        }, 30, null);
    }

    /**
     * A successful result shows the alert, and any exception carried by the result is passed to
     * handleError.
     */
    private static final void requestResetFallback$lambda$4(ResetPasswordActivity resetPasswordActivity, Result result) {
        Object obj = Results.getOrNull(result);
        if (Results.isSuccess(result)) {
            resetPasswordActivity.showResetAlert();
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            resetPasswordActivity.handleError(error);
        }
    }

    /**
     * Reuses the error dialog helper for the success confirmation, with a localized title, message
     * and OK label.
     */
    private final void showResetAlert() {
        UiExtensionsKt.showErrorDialog(this, UiExtensionsKt.localize("login.password.forgottenpasswordAlert.title"), UiExtensionsKt.localize("login.password.forgottenpasswordAlert.message"), UiExtensionsKt.localize("general.button.ok"), null);
    }

    /**
     * Picks requestReset when a cached session exists and requestResetFallback otherwise. It is
     * reached from the button, the keyboard done action and the retry listener, so each of those
     * checks the session again at that moment.
     */
    private final void submit() {
        if (GigyaErrors.hasCachedSession()) {
            requestReset();
        } else {
            requestResetFallback();
        }
    }

    /**
     * The content view is set before bindViews, because bindViews and every listener below work on
     * views of the inflated binding.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        bindViews();
        // On this screen, the toolbar's end icon acts as the back action.
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ResetPasswordActivity.onCreate$lambda$0(ResetPasswordActivity.this, view);
            }
        });
        // Enables the reset button only while the entered e-mail is valid.
        final class ButtonStateUpdater extends Lambda implements Function1 {
            ButtonStateUpdater() {
                super(1);
            }

            public final void invoke(boolean z) {
                ResetPasswordActivity.access$getBinding(ResetPasswordActivity.this).button.setEnabled(z);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }
        }
        // Each validate callback sets the button's enabled state to the reported validity, so an
        // invalid e-mail disables it immediately.
        getBinding().textInput.setOnTextValidateListener(new ButtonStateUpdater());
        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ResetPasswordActivity.onCreate$lambda$1(ResetPasswordActivity.this, view);
            }
        });
        getBinding().textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean onCreate$lambda$2;
                onCreate$lambda$2 = ResetPasswordActivity.onCreate$lambda$2(ResetPasswordActivity.this, textView, i, keyEvent);
                return onCreate$lambda$2;
            }
        });
        // Submits again when a result with the reset request code comes back.
        final class RetryOnResult extends Lambda implements Function1 {
            RetryOnResult() {
                super(1);
            }

            /**
             * Only result code 34402 runs submit again; a null result or any other code leaves the
             * form as it is.
             */
            public final void invoke2(ActivityResult error) {
                if (error != null && error.getResultCode() == 34402) {
                    ResetPasswordActivity.access$submit(ResetPasswordActivity.this);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke2((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        // Registered with this activity as the owner, so the handler's results reach RetryOnResult
        // through the observer adapter.
        this.errorHandler.observe(this, new ResetPasswordActivity$ResetObserver(new RetryOnResult()));
    }

    /**
     * Screen identity whose name is sent with the analytics event in onCreate.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.EmailVerificationScreen.INSTANCE;
    }
}
