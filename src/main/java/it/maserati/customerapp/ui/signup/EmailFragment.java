/*
 * Sign-up step that takes an email address and uses a backend answer to decide whether
 * registration continues here or moves to FinishSignUpActivity. proceed picks one of two checks:
 * isEmailAvailable when a session is cached, otherwise checkEmail. The exists and verified flags
 * from checkEmail choose among three outcomes: launch FinishSignUpActivity with the address,
 * launch it with IS_VERIFIED, or continue. Continuing stores the form in the SignUpViewModel
 * shared with the activity and, if the input is not blank, navigates with a slide transition
 * chosen by the same session check. Results from the launched activity come back through
 * resultLauncher, which onViewCreated observes to rerun proceed or to close the host with a result
 * code.
 */
package it.maserati.customerapp.ui.signup;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.auth.GigyaErrors;
import app.repository.model.CheckEmailResult;
import app.repository.model.UserRegistration;
import app.ui.binding.CheckboxFormBinding;
import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;
import viewmodel.SignUpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import it.maserati.customerapp.repository.model.UserStatus;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmailFragment extends BaseFragment {

    private final Lazy binding;
    private UserRegistration formData;
    /**
     * Passed to each FinishSignUpActivity launch and also observed as LiveData in onViewCreated,
     * so a result from that activity reaches the ResultCallback below.
     */
    private final ActivityResultHandler resultLauncher;

    private final Lazy viewModel;

    public EmailFragment() {
        final class BindingProducer extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingProducer() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                return CheckboxFormBinding.inflate(LayoutInflater.from(EmailFragment.this.getContext()));
            }
        }
        Lazy binding$delegate;
        binding$delegate = LazyKt.lazy(new BindingProducer());
        this.binding = binding$delegate;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new FactoryProducer(this));
        // Placeholder until onViewCreated replaces it with the view model's state.
        this.formData = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
        this.resultLauncher = new ActivityResultHandler(this);
    }

    private static final void onNextClicked(EmailFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The raw input text becomes the email with no trimming here. The blank check only happens
        // in validateAndNavigate, after the backend has answered.
        this$0.formData.setEmail(this$0.getBinding().passwordInput.getText());
        this$0.proceed();
    }

    /**
     * Reruns the same check as the next button, using the email already stored in formData.
     * ResultCallback calls it.
     */
    public static final void navigateNext(EmailFragment emailFragment) {
        emailFragment.proceed();
    }

    private final void verifyEmail() {
        // Observes the LiveData returned by checkEmail through observeFragmentData, which also
        // receives resultLauncher. Each value delivered goes to onEmailChecked.
        LoginDialogs.observeFragmentData$default(getViewModel().checkEmail(this.formData.getEmail()), this, this.resultLauncher, null, false, null, new Observer<CheckEmailResult>() {
            @Override
            public final void onChanged(CheckEmailResult result) {
                EmailFragment.onEmailChecked(EmailFragment.this, result);
            }
        }, 28, null);
    }

    private static final void onEmailChecked(EmailFragment this$0, CheckEmailResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // There are three cases. An address that exists but is unverified launches
        // FinishSignUpActivity with the address under BUNDLE. One that exists and is verified
        // launches it with IS_VERIFIED true and no address. One that is not found continues
        // through validateAndNavigate. Example: exists true and verified false takes the first
        // branch.
        if (it.getExists() && !it.getVerified()) {
            PermissionActivity activity = this$0.getHostActivity();
            Intent intent = new Intent(this$0.getContext(), FinishSignUpActivity.class);
            intent.putExtra("BUNDLE", this$0.formData.getEmail());
            UiExtensionsKt.launchForResultWithTransition(activity, intent, this$0.resultLauncher);
        } else if (it.getExists()) {
            PermissionActivity activity = this$0.getHostActivity();
            Intent intent = new Intent(this$0.getContext(), FinishSignUpActivity.class);
            intent.putExtra("IS_VERIFIED", true);
            UiExtensionsKt.launchForResultWithTransition(activity, intent, this$0.resultLauncher);
        } else {
            this$0.validateAndNavigate();
        }
    }

    private final void proceed() {
        // hasCachedSession is queried on every call, so the branch follows the session state at
        // the moment the button is pressed or the result arrives.
        if (GigyaErrors.hasCachedSession()) {
            checkEmailAvailability();
        } else {
            verifyEmail();
        }
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding.getValue();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) this.viewModel.getValue();
    }

    private final void bindTexts() {
        getBinding().passwordInput.setTitleVisible(true);
        getBinding().hintText.setText(UiExtensionsKt.localizeWithPlaceholders("registration.email.screenheader.title", this.formData.getFirstName()));
        getBinding().passwordInput.setTitle(UiExtensionsKt.localize("login.email.yourEmail.title"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.email.fieldhint.title"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.email.validation"));
        // The user status is read straight from the view model's state. The helper line is left
        // unset for REGISTERED users; for everyone else its text depends on whether a session is
        // cached.
        if (getViewModel().getState().getUserStatus() != UserStatus.REGISTERED) {
            getBinding().passwordInput.setHelper(UiExtensionsKt.localize(GigyaErrors.hasCachedSession() ? "registration.email.MaseratiID.body" : "registration.email.body"));
        }
        TextView title = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "registration.email.screentitle.title");
    }

    private final void checkEmailAvailability() {
        // Unlike verifyEmail, no resultLauncher is passed here. Each value delivered goes to
        // onEmailAvailabilityChecked.
        LoginDialogs.observeFragmentData$default(getViewModel().isEmailAvailable(this.formData.getEmail()), this, null, null, false, null, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean available) {
                EmailFragment.onEmailAvailabilityChecked(EmailFragment.this, available);
            }
        }, 30, null);
    }

    private static final void onEmailAvailabilityChecked(EmailFragment this$0, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // True continues the sign-up. False launches FinishSignUpActivity with IS_VERIFIED true,
        // the same intent the checkEmail path uses for an existing verified address.
        if (z) {
            this$0.validateAndNavigate();
        } else {
            PermissionActivity activity = this$0.getHostActivity();
            Intent intent = new Intent(this$0.getContext(), FinishSignUpActivity.class);
            intent.putExtra("IS_VERIFIED", true);
            UiExtensionsKt.launchForResultWithTransition(activity, intent, this$0.resultLauncher);
        }
    }

    private final void validateAndNavigate() {
        boolean isBlank;
        isBlank = StringsKt.isBlank(getBinding().passwordInput.getText());
        // With blank input (empty or whitespace only), nothing is saved and there is no
        // navigation, so the user stays on this screen.
        if (!isBlank) {
            // Saved before navigating, so the next step reads the email from the shared view
            // model.
            getViewModel().setState(this.formData);
            // Slides in when a session is cached and slides out when none is, reading the session
            // state again at this point.
            if (GigyaErrors.hasCachedSession()) {
                UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(this), SlideTransitionHolder.instance.createSlideInTransition(), null, false);
            } else {
                UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(this), SlideTransitionHolder.instance.createSlideOutTransition(), null, false);
            }
        }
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
        // Retry count for this step: 2 with a cached session, 5 without. postValue applies it
        // later, on the main thread.
        getViewModel().getRetryCount().postValue(GigyaErrors.hasCachedSession() ? 2 : 5);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // From here on, formData is the view model's own object, so onNextClicked writes the email
        // straight into it.
        this.formData = getViewModel().getState();
        MaseratiTextInput textInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
        UiExtensionsKt.showSoftKeyboard(textInput);
        getBinding().passwordInput.setInputType(32);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.EMAIL);
        getBinding().passwordInput.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                EmailFragment.onNextClicked(EmailFragment.this, view2);
            }
        });
        // The observer is tied to the view's lifecycle owner. LiveData drops it when the view is
        // destroyed, and this method adds a new one each time the view is created.
        MutableLiveData activityResultHandler = this.resultLauncher;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ResultCallback extends Lambda implements Function1 {
            ResultCallback() {
                super(1);
            }

            public final void onResult(ActivityResult apiError) {
                // Result code 34403 reruns proceed with the email already in formData. Code 60000
                // is passed on as the host activity's result, and the host is finished. A null
                // result or any other code does nothing.
                if (apiError != null && apiError.getResultCode() == 34403) {
                    EmailFragment.navigateNext(EmailFragment.this);
                } else if (apiError != null && apiError.getResultCode() == 60000) {
                    EmailFragment.this.getHostActivity().setResult(60000);
                    EmailFragment.this.getHostActivity().finish();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onResult((ActivityResult) obj);
                return Unit.INSTANCE;
            }
        }
        ResultCallback resultCallback = new ResultCallback();
        // FunctionObserver adapts the callback to the Observer interface that observe expects.
        activityResultHandler.observe(viewLifecycleOwner, new FunctionObserver(resultCallback));
        // Bound last, after formData and the state have been loaded, because the header uses the
        // stored first name.
        bindTexts();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.EmailRegistrationScreen.INSTANCE;
    }

    /**
     * Scopes SignUpViewModel to the host activity's store, so this step shares it with the other
     * sign-up fragments of that activity.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Fragment $this_activityViewModels;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 $extrasProducer;
        final Fragment $this_activityViewModels;

        public CreationExtrasProducer(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.$extrasProducer = extrasProducer;
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 function0 = this.$extrasProducer;
            // The constructor above passes null here, so the activity's default creation extras
            // are used.
            if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
                return extras;
            }
            CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Creates SignUpViewModel with the activity's default factory when the store does not hold one
     * yet.
     */
    public static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment $this_activityViewModels;

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
