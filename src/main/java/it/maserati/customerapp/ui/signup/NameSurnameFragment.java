/*
 * Runs the first-name and last-name step of sign-up. The binding fields passwordInput and
 * emailInput hold the first and last name. Both inputs use the NAME error type, and each one's
 * validation callback enables submitButton only while both report valid. Submitting, by the button
 * or by the editor action on the last field, copies both texts into the UserRegistration held by
 * the activity-scoped SignUpViewModel and then navigates on with a fade transition. onViewCreated
 * wires the listeners, sets the first button state, and only then applies localized texts and
 * visibility through bindLabels.
 */
package it.maserati.customerapp.ui.signup;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.location.UiExtensionsKt;
import app.repository.model.UserRegistration;
import app.ui.binding.CheckboxFormBinding;
import app.ui2.BaseFragment;

import viewmodel.SignUpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.FragmentKt;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;

public final class NameSurnameFragment extends BaseFragment {
    /**
     * The form is inflated on the first getBinding call and cached by the Lazy, so every later
     * call, including each onCreateView, returns the same views. getContext must be non-null at
     * that first call.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<CheckboxFormBinding>() {
        @Override
        public final CheckboxFormBinding invoke() {
            return CheckboxFormBinding.inflate(LayoutInflater.from(getContext()));
        }
    });

    /**
     * This resolves against the activity's ViewModelStore, so every fragment of the flow in the
     * same activity sees one SignUpViewModel and one registration state.
     */
    private final Lazy viewModel;

    /**
     * This is only a placeholder; submit replaces it with the view model's state before any field
     * is written.
     */
    private  UserRegistration registrationData;

    public NameSurnameFragment() {
        // No producer is given, so the creation-extras lambda below always falls back to the
        // activity's default extras.
        final Function0 viewModelOwnerProducer = null;
        // The view model is shared with the hosting activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SignUpViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        // requireActivity throws if the fragment is detached, so the view model
                        // must first be read while the fragment is attached.
                        ViewModelStore viewModelStore = NameSurnameFragment.this.requireActivity().getViewModelStore();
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
                            creationExtras = NameSurnameFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                            Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                        }
                        return creationExtras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory defaultViewModelProviderFactory = NameSurnameFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                }
        );

        // This is an empty registration of nulls and false flags with -1 in the numeric slot;
        // nothing reads it before submit overwrites it.
        registrationData = new UserRegistration(null, null, null, null,null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) binding.getValue();
    }

    /**
     * Both the button click and a completed editor action on the last field reach this method.
     */
    private final void submit() {
        // It re-reads the shared state so that fields set by other steps are kept and only the
        // names are changed.
        registrationData = getViewModel().getState();

        // passwordInput holds the first name and emailInput holds the last name, as bindLabels
        // sets them up.
        registrationData.setFirstName(getBinding().passwordInput.getText());
        registrationData.setLastName(getBinding().emailInput.getText());

        // The updated state must be written back before navigating, or the next step would read
        // the old names.
        getViewModel().setState(registrationData);

        UiExtensionsKt.navigateWithAnimation(
                FragmentKt.findNavController(this),
                FadeTransitionHolder.instance.createFadeTransition(),
                null,
                false
        );
    }

    /**
     * Applies every localized string and shows the last-name input, the separator and the button.
     * Because it runs last in onViewCreated, the texts are set after the listeners are attached.
     */
    private final void bindLabels() {
        // The title text and the first input's title use the same firstname label key.
        getBinding().titleText.setText(UiExtensionsKt.localize("registration.name.firstname.label"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.name.firstname.placeholder"));
        getBinding().passwordInput.setTitle(UiExtensionsKt.localize("registration.name.firstname.label"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.name.firstname.validation"));
        getBinding().emailInput.setHint(UiExtensionsKt.localize("registration.name.lastname.placeholder"));
        getBinding().emailInput.setTitle(UiExtensionsKt.localize("registration.name.lastname.label"));
        getBinding().emailInput.setErrorMessage(UiExtensionsKt.localize("registration.name.lastname.validation"));
        getBinding().submitButton.setText(UiExtensionsKt.localize("registration.name.button"));
        TextView textView = getBinding().hintText;
        Intrinsics.checkNotNullExpressionValue(textView, "header");
        UiExtensionsKt.setLocalizedTextViewText(textView, "registration.name.screenheader");

        TextView textView2 = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "registration.name.screentitle");

        getBinding().passwordInput.setTitleVisible(true);
        getBinding().emailInput.setTitleVisible(true);

        MaseratiTextInput secondTextInput = getBinding().emailInput;
        Intrinsics.checkNotNullExpressionValue(secondTextInput, "secondTextInput");
        secondTextInput.setVisibility(View.VISIBLE);

        View space = getBinding().separator;
        Intrinsics.checkNotNullExpressionValue(space, "space");
        space.setVisibility(View.VISIBLE);

        View nextButton = getBinding().submitButton;
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * The inflater argument is only checked for null; the view comes from the lazily inflated
     * binding, not from the inflater.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * onViewCreated uses this screen's name for its analytics experience event.
     */
    public AnalyticsTracker.PageScreen getTrackingScreen() {
        return AnalyticsTracker.PageScreen.RegistrationNameScreen.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getTrackingScreen().getName(), null, null, null, null, false, false, false, 508, null);

        // The retry count is set to 1 when a cached session exists and to 4 otherwise. The
        // password step later replaces it with its own values.
        getViewModel().getRetryCount().setValue(GigyaErrors.hasCachedSession() ? 1 : 4);

        MaseratiTextInput textInput = getBinding().passwordInput;
        textInput.setHideNextButton(true);
        // Both name inputs use the same input-type value, 8192, so they behave the same way.
        textInput.setInputType(8192);
        textInput.setInputErrorType(MaseratiTextInput.InputErrorType.NAME);

        // The next button is enabled only while both fields are valid.
        textInput.setOnTextValidateListener(new Function1<Boolean, Unit>() {

            // Each field's callback pairs its own new result with the other field's current
            // validity. For example, if the first name just became valid while the last name is
            // empty, the button stays disabled.
            public final void onValidated(boolean ok) {
                getBinding().submitButton.setEnabled(ok && getBinding().emailInput.getValid());
            }

            @Override
            public Unit invoke(Boolean ok) {
                onValidated(ok);
                return Unit.INSTANCE;
            }
        });

        NameSurnameFragment fragment = NameSurnameFragment.this;
        // The lambda passes this fragment explicitly into the static handler, which then reaches
        // the binding through it.
        textInput.setOnEditorActionListener(((textView, actionId, event) -> handleFirstFieldAction(fragment, textView, actionId, event)));

        MaseratiTextInput secondTextInput = getBinding().emailInput;
        secondTextInput.setHideNextButton(true);
        secondTextInput.setInputType(8192);
        secondTextInput.setInputErrorType(MaseratiTextInput.InputErrorType.NAME);

        secondTextInput.setOnTextValidateListener(new Function1<Boolean, Unit>() {

            // This mirrors the first field's callback, but here the other field checked is
            // passwordInput.
            public final void onValidated(boolean ok) {
                getBinding().submitButton.setEnabled(ok && getBinding().passwordInput.getValid());
            }

            @Override
            public Unit invoke(Boolean ok) {
                onValidated(ok);
                return Unit.INSTANCE;
            }
        });

        NameSurnameFragment fragmentForLastField = NameSurnameFragment.this;
        // An editor action on the last field may submit directly, without the button being tapped.
        secondTextInput.setOnEditorActionListener(((textView, actionId, event) -> handleLastFieldAction(fragmentForLastField, textView, actionId, event)));

        NameSurnameFragment fragmentForClick = NameSurnameFragment.this;
        getBinding().submitButton.setOnClickListener(((view2) -> onNextClicked(fragmentForClick, view2)));

        // Validation callbacks fire only on changes, so the state at start is computed here. With
        // both fields empty the button starts disabled.
        getBinding().submitButton.setEnabled(getBinding().passwordInput.getValid() && getBinding().emailInput.getValid());

        bindLabels();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) viewModel.getValue();
    }

    /**
     * On action id 6 it raises the soft keyboard on the last-name input and consumes the event.
     * Any other action returns false and keeps its default handling.
     */
    private static final boolean handleFirstFieldAction(NameSurnameFragment this$0, TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean isHandled = false;
        if (actionId == 6) {
            MaseratiTextInput maseratiTextInput = this$0.getBinding().emailInput;
            Intrinsics.checkNotNullExpressionValue(maseratiTextInput, "secondTextInput");
            UiExtensionsKt.showSoftKeyboard(maseratiTextInput);
            isHandled = true;
        }
        return isHandled;
    }

    /**
     * On action id 6 it submits only when the button is enabled, which means both names are valid.
     * It returns true either way, so the action is consumed even when nothing is submitted.
     */
    private static final boolean handleLastFieldAction(NameSurnameFragment this$0, TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean isHandled = false;
        if (actionId == 6) {
            if (this$0.getBinding().submitButton.isEnabled()) {
                this$0.submit();
            }
            isHandled = true;
        }
        return isHandled;
    }

    /**
     * A tap always submits; clicks only reach here while the button is enabled.
     */
    private static final void onNextClicked(NameSurnameFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submit();
    }
}
