/*
 * Sign-up step that collects an optional date of birth and passes it to a SignUpViewModel shared
 * with the host activity. The view comes from a lazily inflated CheckboxFormBinding. onViewCreated
 * replaces the placeholder form with the view model's current state, then wires the input button
 * and the skip button. Both buttons write a date into that form object, either the trimToNull
 * result or null. They then store the form back through setState and navigate with an enter
 * transition. The three nested producers supply the activity's store, creation extras and factory,
 * so fragments of the same activity get the same view model instance.
 */
package it.maserati.customerapp.ui.signup;

import viewmodel.SignUpViewModel;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.repository.model.UserRegistration;
import app.ui.binding.CheckboxFormBinding;
import app.ui2.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import java.util.Locale;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class BirthdayFragment extends BaseFragment {

    /**
     * Built on the first getBinding call, using the fragment's context at that moment. The same
     * instance is then kept for the fragment's lifetime, so every onCreateView call returns the
     * same root.
     */
    private final Lazy binding;
    /**
     * Holds a placeholder until onViewCreated swaps in the view model's state. The button handlers
     * mutate whatever object it holds at that point, and that same object is what setState later
     * receives.
     */
    private UserRegistration formData;

    private final Lazy viewModel;

    public BirthdayFragment() {
        final class BindingProducer extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingProducer() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                // First evaluated from onCreateView, when the fragment already has a context. The
                // layout is inflated without a parent, and onCreateView hands its root to the
                // framework.
                return CheckboxFormBinding.inflate(LayoutInflater.from(BirthdayFragment.this.getContext()));
            }
        }
        Lazy binding$delegate;
        binding$delegate = LazyKt.lazy(new BindingProducer());
        this.binding = binding$delegate;
        // Resolved on the first getViewModel call, in onViewCreated, against the host activity
        // through the three producers below.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new FactoryProducer(this));
        this.formData = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding.getValue();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) this.viewModel.getValue();
    }

    private final void bindTexts() {
        // The header uses the first name already held in formData, so bindTexts must run after
        // formData has been reloaded in onViewCreated.
        getBinding().hintText.setText(UiExtensionsKt.localizeWithPlaceholders("registration.dob.screenheader.title", this.formData.getFirstName()));
        getBinding().cancelButton.setText(UiExtensionsKt.localize("registration.dob.skipButton.title"));
        MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
        // Upper-casing with Locale.ROOT keeps the hint independent of the device language's casing
        // rules.
        String upperCase = UiExtensionsKt.localize("registration.dob.fieldhint.title").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        maseratiTextInput.setHint(upperCase);
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.dob.validation"));
        TextView title = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "registration.dob.screentitle.title");
    }

    private static final void onNextClicked(BirthdayFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The input text and the pattern go through trimToNull. Whatever it returns, null
        // included, becomes the date of birth, and submitAndNavigate runs in either case.
        this$0.formData.setDob(UiExtensionsKt.trimToNull(this$0.getBinding().passwordInput.getText(), "dd/MM/yyyy"));
        this$0.submitAndNavigate();
    }

    private static final void onSkipClicked(BirthdayFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Skipping clears any date stored earlier in this form, then takes the same
        // save-and-navigate path as the next button.
        this$0.formData.setDob(null);
        this$0.submitAndNavigate();
    }

    private final void submitAndNavigate() {
        // The form is saved before navigating, so the next screen reads the updated form from the
        // shared view model.
        getViewModel().setState(this.formData);
        UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(this), EnterTransitionHolder.instance.createEnterTransition(), null, false);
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
        // postValue sets the value later, on the main thread. This step posts 6, while the email
        // step posts 2 or 5.
        getViewModel().getRetryCount().postValue(6);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // From here on, formData refers to the object returned by the view model's getState, so
        // the button handlers edit that object in place before setState.
        this.formData = getViewModel().getState();
        MaseratiTextInput textInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
        UiExtensionsKt.showSoftKeyboard(textInput);
        getBinding().passwordInput.setInputType(16);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.DATE);
        View skip = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(skip, "skip");
        // Unlike the email step, this screen shows a skip button, which stores a null date.
        skip.setVisibility(View.VISIBLE);
        getBinding().passwordInput.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BirthdayFragment.onNextClicked(BirthdayFragment.this, view2);
            }
        });
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BirthdayFragment.onSkipClicked(BirthdayFragment.this, view2);
            }
        });
        // Texts are bound last, once formData holds the stored first name.
        bindTexts();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.BirthDateScreen.INSTANCE;
    }

    /**
     * Supplies the activity's ViewModelStore rather than the fragment's, which scopes
     * SignUpViewModel to the activity. requireActivity throws if the fragment is not attached.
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
            // The constructor above passes null, so this fragment falls back to the activity's
            // default creation extras.
            if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
                return extras;
            }
            CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Uses the activity's default factory to create SignUpViewModel when the store has none yet.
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
