/*
 * Runs the password step of sign-up and then registers the user. It reads the shared registration
 * state from the activity-scoped SignUpViewModel. The continue button also needs the terms
 * checkbox ticked. Continuing stores the password and acceptance flags and submits in one of two
 * ways. With a cached session it calls register with a profile and preferences. Otherwise it calls
 * postUser, and on success it stores the refresh token. Successes and failures open result screens
 * through finishSignUpLauncher, whose LiveData is observed in onViewCreated. The returned result
 * code there decides whether to navigate up, resubmit, start adding a vehicle, or finish the
 * activity.
 */
package it.maserati.customerapp.ui.signup;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.ids.AppState;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.network.ApiException;
import app.repository.model.CreateUserResponse;
import app.repository.model.GigyaPreferences;
import app.repository.model.GigyaThrowable;
import app.repository.model.Profile;
import app.repository.model.ServiceError;
import app.repository.model.Session;
import app.repository.model.UserRegistration;
import androidx.activity.result.ActivityResult;
import app.settings.AppSettings;
import app.ui.binding.CheckboxFormBinding;
import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;

import viewmodel.AuthFlow;
import viewmodel.SignUpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.FragmentKt;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

public final class PasswordFragment extends BaseFragment {
    /**
     * This is inflated once on first access and reused for the fragment's lifetime, the same
     * pattern the name step uses.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<CheckboxFormBinding>() {
        @Override
        public final CheckboxFormBinding invoke() {
            return CheckboxFormBinding.inflate(LayoutInflater.from(getContext()));
        }
    });

    private final Lazy viewModel;
    private  UserRegistration registrationData;
    /**
     * This handler is both the launcher for FinishSignUpActivity and error screens and a LiveData
     * of their ActivityResult, which onViewCreated observes. It is created in the constructor so
     * that it exists before any view is made.
     */
    private final ActivityResultHandler finishSignUpLauncher;

    public PasswordFragment() {
        final Function0 viewModelOwnerProducer = null;
        // The view model is shared with the hosting activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SignUpViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        ViewModelStore viewModelStore = PasswordFragment.this.requireActivity().getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public final CreationExtras invoke() {
                        Function0 function0 = viewModelOwnerProducer;
                        CreationExtras creationExtras;
                        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
                            creationExtras = PasswordFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                            Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                        }
                        return creationExtras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory defaultViewModelProviderFactory = PasswordFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                }
        );
        // This is a placeholder only; onViewCreated and onContinueClicked replace it with the
        // shared view-model state.
        registrationData = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);


        this.finishSignUpLauncher = new ActivityResultHandler(this);
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) binding.getValue();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) viewModel.getValue();
    }

    /**
     * It needs registrationData to be loaded already, since the header fills its placeholder with
     * the first name. onViewCreated therefore calls it last.
     */
    private final void bindTexts() {
        View linearLayout = getBinding().inputLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "checkboxLayout");
        linearLayout.setVisibility(View.VISIBLE);

        // The terms sentence and its link text are joined into HTML, with the link part
        // underlined; tapping labelText opens the terms URL.
        Spanned privacyConsentText = UiExtensionsKt.fromHtml2(UiExtensionsKt.localize("registration.password.accept.termsconditions") + " <u>" + UiExtensionsKt.localize("registration.password.accept.termsconditions.link") + "</u>");
        getBinding().labelText.setText(privacyConsentText);
        getBinding().hintText.setText(UiExtensionsKt.localizeWithPlaceholders("registration.password.screenheader.title", registrationData.getFirstName()));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.password.placeholder.title"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.password.error"));
        // The helper text depends on whether a cached session exists, the same test submit uses to
        // choose the registration path.
        getBinding().passwordInput.setHelper(UiExtensionsKt.localize(GigyaErrors.hasCachedSession() ? "registration.password.MaseratiID.body" : "registration.password.body"));

        TextView textView2 = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "registration.password.screentitle.title");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The retry count becomes 5 with a cached session and 10 without one, replacing the value
        // set by the name step.
        getViewModel().getRetryCount().setValue(GigyaErrors.hasCachedSession() ? 5 : 10);

        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getTrackingScreen().getName(), null, null, null, null, false, false, false, 508, null);

        // The state is loaded here so that bindTexts and any later submit see the names entered in
        // the earlier step.
        registrationData = getViewModel().getState();

        MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(maseratiTextInput, "textInput");
        UiExtensionsKt.showSoftKeyboard(maseratiTextInput);

        // The input type value is 128, and errors are judged with the PASSWORD error type.
        getBinding().passwordInput.setInputType(128);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.PASSWORD);

        // The continue button also requires the terms checkbox to be ticked.
        getBinding().passwordInput.getButtonValidators().add((Function0<Boolean>) new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                // This validator is read each time the input revalidates. The checkbox listener
                // below calls revalidate so that ticking or unticking updates the button at once.
                return getBinding().checkBox.isChecked();
            }
        });

        getBinding().checkBox.setOnCheckedChangeListener(((compoundButton, isChecked) -> onTermsCheckedChanged(PasswordFragment.this, compoundButton, isChecked)));
        getBinding().passwordInput.setOnButtonClickListener(((view2) -> onContinueClicked(PasswordFragment.this, view2)));
        getBinding().labelText.setOnClickListener(((view2) -> onTermsClicked(PasswordFragment.this, view2)));

        // Observing with the view lifecycle owner stops the observer when the view is destroyed
        // and attaches a new one when the view is recreated.
        LiveData liveData = finishSignUpLauncher;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Reacts to the result codes that the launched screens report back.
        final Function1 function1 = new Function1<ActivityResult, Unit>() {
            // The codes are matched in order. 55500 navigates up a step. 34403 submits again with
            // the current registrationData. 34400 starts AddVehicleActivity in the SIGN_IN flow
            // with flags 131072. 60000 passes that same code to the host activity as its result
            // and finishes it. A null result or any other code is ignored.
            public final void onErrorResult(ActivityResult error) {
                Integer errorCode;
                if (error != null) {
                    errorCode = error.getResultCode();
                } else {
                    errorCode = null;
                }

                if (errorCode == null || errorCode.intValue() != 55500) {
                    if (errorCode == null || errorCode.intValue() != 34403) {
                        if (errorCode == null || errorCode.intValue() != 34400) {
                            if (errorCode == null || errorCode.intValue() != 60000) {
                                return;
                            }
                            getHostActivity().setResult(60000);
                            getHostActivity().finish();
                            return;
                        }
                        PermissionActivity hostActivity = getHostActivity();
                        Intent putExtra = new Intent(getHostActivity(), AddVehicleActivity.class).putExtra("FLOW", AuthFlow.SIGN_IN);
                        putExtra.setFlags(131072);
                        UiExtensionsKt.startActivityWithSlideAnimation(hostActivity, putExtra);
                        return;
                    }
                    submitOf(PasswordFragment.this);
                    return;
                }
                FragmentKt.findNavController(PasswordFragment.this).navigateUp();
            }

            @Override
            public Unit invoke(ActivityResult error) {
                onErrorResult(error);
                return Unit.INSTANCE;
            }
        };

        // The function is wrapped in a FunctionObserver and cast to take Object, because the
        // LiveData is used raw.
        liveData.observe(viewLifecycleOwner, new FunctionObserver((Function1<Object, Unit>) function1));

        bindTexts();
    }

    /**
     * Revalidating makes the checkbox validator be read again, which enables or disables continue.
     */
    private static final void onTermsCheckedChanged(PasswordFragment this$0, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().passwordInput.revalidate();
    }

    /**
     * It reloads the shared state before writing, so only the password and the two terms flags are
     * changed.
     */
    private static final void onContinueClicked(PasswordFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.registrationData = this$0.getViewModel().getState();

        this$0.registrationData.setPassword(this$0.getBinding().passwordInput.getText());
        this$0.registrationData.setTncAccepted(true);
        this$0.registrationData.setTAndCLastVersionAccepted(true);

        this$0.submit();
    }

    private static final void onTermsClicked(PasswordFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiExtensionsKt.openCustomTab(this$0.getHostActivity(), UiExtensionsKt.localize("profile.settings.terms.url"));
    }


    /**
     * With a cached session it sends a profile and privacy consents built from registrationData.
     * Without one it posts a User instead. Both paths report failures through showError.
     */
    private final void submit() {
        if (GigyaErrors.hasCachedSession()) {
            sendRegistration(registrationData.toRegistrationRequest(), registrationData.getPrivacyConsents());
        } else {
            User user = registrationData.toUser();
            registerUser(user);
        }
    }

    private final void sendRegistration(Profile profile, GigyaPreferences preferences) {
        // The email comes from the profile, but the password is read straight from the input
        // rather than from registrationData.
        LiveData result = getViewModel().register(String.valueOf(profile.getEmail()), getBinding().passwordInput.getText(), profile, preferences);
        Observer observer = (Observer) (new Observer() {
            public final void onChanged(final Object o) {
                onRegistrationResult(PasswordFragment.this, (Result) o);
            }
        });
        // The observer is registered through LoginDialogs with the other optional arguments left
        // at their defaults.
        LoginDialogs.observeWithFragment$default(result, this, null, null, false, null, observer, 30, null);
    }

    /**
     * A Result is either a success or a failure, so only one branch runs. A success opens
     * FinishSignUpActivity with no error; a failure goes to showError.
     */
    private static final void onRegistrationResult(PasswordFragment this$0, Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object object = Results.getOrNull(it);
        if (Results.isSuccess(it)) {
            Unit result = (Unit) object;
            this$0.openFinishSignUpWithError((GigyaThrowable) null);
        }
        Throwable throwable = Results.exceptionOrNull(it);
        if (throwable != null) {
            this$0.showError(throwable);
        }
    }

    private final void registerUser(User user) {
        LiveData result = getViewModel().postUser(user);
        Observer observer = (Observer) (new Observer() {
            public final void onChanged(final Object o) {
                onUserRegistered(PasswordFragment.this, user, (Result) o);
            }
        });
        LoginDialogs.observeWithFragment$default(result, this, null, null, false, null, observer, 30, null);
    }

    /**
     * On success a non-null refresh token is stored in the current session, if one exists, and
     * always in AppSettings. Then FinishSignUpActivity is launched with the user's email, and its
     * result returns through finishSignUpLauncher. A null token skips only the storing step.
     */
    private static final void onUserRegistered(PasswordFragment this$0, User user, Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        Object object = Results.getOrNull(it);
        if (Results.isSuccess(it)) {
            CreateUserResponse result = (CreateUserResponse) object;
            String refreshToken = result.getRefreshToken();
            if (refreshToken != null) {
                Session session = AppState.getSession();
                if (session != null) {
                    session.setRefreshToken(refreshToken);
                }
                AppSettings.INSTANCE.setRefreshToken(refreshToken);
            }
            PermissionActivity hostActivity = this$0.getHostActivity();
            Intent intent = new Intent(this$0.getContext(), FinishSignUpActivity.class);
            intent.putExtra("BUNDLE", user.getEmail());
            intent.putExtra("IS_LOGIN_OR_REG", true);
            UiExtensionsKt.launchForResultWithDirectionalTransition(hostActivity, intent, this$0.finishSignUpLauncher);
        }

        Throwable throwable = Results.exceptionOrNull(it);
        if (throwable != null) {
            this$0.showError(throwable);
        }
    }

    /**
     * The branches are tried in order and the first match wins. A pending-verification Gigya error
     * opens FinishSignUpActivity carrying that error. Then come API codes listed by LoginDialogs,
     * then codes 452 and 426. Any other error falls through to the last test.
     */
    private final void showError(Throwable throwable) {
        if (throwable instanceof GigyaThrowable && ((GigyaThrowable) throwable).getErrorType() == ServiceError.PENDING_VERIFICATION) {
            openFinishSignUpWithError((GigyaThrowable) throwable);
            return;
        }

        if (throwable instanceof ApiException && ArraysKt.contains(LoginDialogs.getErrorCodes(), ((ApiException) throwable).getCode())) {
            // The error screen is launched with 34400, the same value the observer in
            // onViewCreated matches to start AddVehicleActivity.
            this.finishSignUpLauncher.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(),
                    UiExtensionsKt.localize("registration.vin.error.screentitle.title"),
                    UiExtensionsKt.localize("registration.vin.error.body"),
                    UiExtensionsKt.localize("registration.vin.error.entervinButton.title"),
                    false,
                    34400,
                    false,
                    true
            ));
            return;
        }

        // Code 452 reaches this branch only if LoginDialogs does not list it, because the list is
        // checked first.
        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 452) {
            this.finishSignUpLauncher.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(),
                    UiExtensionsKt.localize("registration.vin.error2.screentitle.title"),
                    UiExtensionsKt.localize("registration.vin.error2.body"),
                    UiExtensionsKt.localize("registration.vin.error2.entervinButton.title"),
                    false,
                    34400,
                    false,
                    true
            ));

            return;
        }

        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 426) {
            // 55500 here matches the observer branch that navigates up, for example back to the
            // name step.
            this.finishSignUpLauncher.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(),
                    UiExtensionsKt.localize("registration.password.error26.title"),
                    UiExtensionsKt.localize("registration.password.error26.body"),
                    UiExtensionsKt.localize("login.password.error26.button"),
                    false,
                    55500,
                    false,
                    false
            ));

            return;
        }

        // Plain I/O failures and Gigya code 500026 get the default error screen, everything else the generic one.
        if ((!(throwable instanceof IOException) || throwable instanceof SocketTimeoutException || throwable instanceof SSLHandshakeException) && (!(throwable instanceof GigyaThrowable) || (((GigyaThrowable) throwable).getCode()) == null || ((GigyaThrowable) throwable).getCode().intValue() != 500026)) {
            // For example, a SocketTimeoutException counts as an IOException, but because it is
            // named in the first test, it still lands in this branch.
            this.finishSignUpLauncher.launch(UiExtensionsKt.createErrorIntent(getHostActivity(), null, null, null, false, null, false, true));
        } else {
            // This branch is reached by an IOException that is neither a timeout nor an SSL
            // handshake failure, or by a GigyaThrowable with code 500026.
            this.finishSignUpLauncher.launch(UiExtensionsKt.createOfflineErrorIntent(getHostActivity(), false, null, UiExtensionsKt.localize("registration.error3.button")));
        }
    }

    /**
     * The error is null when this is called after a successful register call, and the email is
     * taken from registrationData.
     */
    private final void openFinishSignUpWithError(GigyaThrowable gigyaError) {
        PermissionActivity hostActivity = getHostActivity();
        Intent intent = new Intent(getContext(), FinishSignUpActivity.class);
        intent.putExtra("BUNDLE", registrationData.getEmail());
        intent.putExtra("ERROR", gigyaError);
        intent.putExtra("IS_LOGIN_OR_REG", true);
        UiExtensionsKt.launchForResultWithDirectionalTransition(hostActivity, intent, this.finishSignUpLauncher);
    }

    /**
     * Static access to submit; the result observer uses it to resubmit when it sees code 34403.
     */
    public static final void submitOf(PasswordFragment passwordFragment) {
        passwordFragment.submit();
    }

    /**
     * Exposes the cached binding through a static accessor.
     */
    public static final CheckboxFormBinding bindingOf(PasswordFragment passwordFragment) {
        return passwordFragment.getBinding();
    }

    public AnalyticsTracker.PageScreen getTrackingScreen() {
        return AnalyticsTracker.PageScreen.CreatePasswordScreen.INSTANCE;
    }
}
