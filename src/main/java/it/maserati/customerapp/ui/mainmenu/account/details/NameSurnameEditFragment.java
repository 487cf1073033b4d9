/*
 * Screen that edits the signed-in user's first and last name. Both inputs are prefilled from the
 * stored user with whitespace collapsed. Each input's validation callback enables the submit
 * button only when its own result and the other input's valid flag are both true. Submitting, from
 * the button or from the last-name editor action, copies both texts into the pending update of the
 * activity-scoped AccountViewModel and starts the update request. On success that update is
 * cleared and navigation pops to the account details destination, while an error result with code
 * 34403 coming through dialogHelper runs submit again.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.analytics.AnalyticsTracker;
import app.ids.AppState;
import app.ids.ResourceIdsPrimary;
import app.ui2.BaseFragment;
import app.ui.binding.CheckboxFormBinding;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResult;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import viewmodel.AccountViewModel;

public final class NameSurnameEditFragment extends BaseFragment {
    /**
     * Inflated on first access and then cached, so every onCreateView call returns the same root
     * view for this fragment instance.
     */
    private final Lazy binding$delegate;
    /**
     * Resolved through the activity's ViewModelStore, so this fragment shares the same
     * AccountViewModel and pending UserUpdate with other fragments of the activity, including the
     * birthday editor.
     */
    private final Lazy viewModel$delegate;
    /**
     * Handed to each update request and observed once in onCreate with the retry handler.
     */
    private final ActivityResultHandler dialogHelper;

    public NameSurnameEditFragment() {
        final class BindingFactory extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingFactory() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                // getContext is read when the binding is first requested, so that request must
                // come after the fragment is attached.
                return CheckboxFormBinding.inflate(LayoutInflater.from(NameSurnameEditFragment.this.getContext()));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new NameSurnameViewModelStoreProvider(this), new NameSurnameCreationExtrasProvider(null, this), new NameSurnameViewModelFactoryProvider(this));
        this.dialogHelper = new ActivityResultHandler(this);
    }

    /**
     * Static accessor that lets the local validation listener classes reach the private binding.
     */
    public static final CheckboxFormBinding bindingOf(NameSurnameEditFragment nameSurnameEditFragment) {
        return nameSurnameEditFragment.getBinding();
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding$delegate.getValue();
    }

    private final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Besides text, this turns on both input titles and makes the second input, the separator and
     * the submit button visible; without these calls they keep whatever visibility the inflated
     * layout gives them.
     */
    private final void applyLocalizedText() {
        getBinding().hintText.setText(UiExtensionsKt.localizeWithPlaceholders("profile.editname.screenheader"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("profile.editname.firstname.placeholder"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("profile.editname.firstname.validation"));
        getBinding().emailInput.setHint(UiExtensionsKt.localize("profile.editname.lastname.placeholder"));
        getBinding().emailInput.setErrorMessage(UiExtensionsKt.localize("profile.editname.lastname.validation"));
        TextView textView = getBinding().footerText;
        UiExtensionsKt.setLocalizedTextViewText(textView, "profile.editname.title");
        getBinding().passwordInput.setTitle(UiExtensionsKt.localize("profile.editname.firstname.label"));
        getBinding().emailInput.setTitle(UiExtensionsKt.localize("profile.editname.lastname.label"));
        getBinding().submitButton.setText(UiExtensionsKt.localize("profile.editname.button"));
        getBinding().passwordInput.setTitleVisible(true);
        getBinding().emailInput.setTitleVisible(true);
        View view = getBinding().emailInput;
        view.setVisibility(View.VISIBLE);
        View view2 = getBinding().separator;
        view2.setVisibility(View.VISIBLE);
        View view3 = getBinding().submitButton;
        view3.setVisibility(View.VISIBLE);
    }

    /**
     * On action id 6 it moves the keyboard to the last-name input and consumes the event; any
     * other action id returns false, so default handling goes on.
     */
    private static final boolean onFirstNameEditorAction(NameSurnameEditFragment nameSurnameEditFragment, TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6) {
            return false;
        }
        MaseratiTextInput maseratiTextInput = nameSurnameEditFragment.getBinding().emailInput;
        UiExtensionsKt.showSoftKeyboard(maseratiTextInput);
        return true;
    }

    /**
     * On action id 6 it submits only when the button is enabled, which requires both fields to be
     * valid, and it still returns true, so the action is consumed either way. For example, with an
     * invalid first name the action does nothing.
     */
    private static final boolean onLastNameEditorAction(NameSurnameEditFragment nameSurnameEditFragment, TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6) {
            return false;
        }
        if (nameSurnameEditFragment.getBinding().submitButton.isEnabled()) {
            nameSurnameEditFragment.submit();
        }
        return true;
    }

    /**
     * Public entry for the retry handler created in onCreate.
     */
    public static final void triggerSubmit(NameSurnameEditFragment nameSurnameEditFragment) {
        nameSurnameEditFragment.submit();
    }

    /**
     * Both texts are read into the shared UserUpdate just before sending, so each request, a retry
     * included, carries what is on screen at that moment.
     */
    private final void submit() {
        getViewModel().getUserUpdate().setFirstName(getBinding().passwordInput.getText());
        getViewModel().getUserUpdate().setLastName(getBinding().emailInput.getText());
        AccountViewModel viewModel = getViewModel();
        LoginDialogs.observeFragmentData$default(viewModel.doUpdateAndGetUser(), this, this.dialogHelper, null, false, null, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onUpdateSuccess(NameSurnameEditFragment.this, (Unit) obj);
            }
        }, 28, null);
    }

    private static final void onUpdateSuccess(NameSurnameEditFragment nameSurnameEditFragment, Unit unit) {
        // clear the pending update, then go back to the account details
        nameSurnameEditFragment.getViewModel().setUserUpdate(new UserUpdate());
        // inclusive is false, so the account details destination stays on the back stack as the
        // top entry.
        FragmentKt.findNavController(nameSurnameEditFragment).popBackStack(ResourceIdsPrimary.accountDetailsDestination, false);
    }

    private static final void onSubmitClicked(NameSurnameEditFragment nameSurnameEditFragment, View view) {
        nameSurnameEditFragment.submit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The retry observer is registered here once per fragment instance, with the fragment as
        // owner rather than each view.
        super.onCreate(savedInstanceState);
        final class ErrorRetryHandler extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
            ErrorRetryHandler() {
                super(1);
            }

            @Override
            public Unit invoke(ActivityResult apiError) {
                handleError(apiError);
                return Unit.INSTANCE;
            }

            public final void handleError(ActivityResult apiError) {
                // error code 34403 sends the update again
                if (apiError != null && apiError.getResultCode() == 34403) {
                    NameSurnameEditFragment.triggerSubmit(NameSurnameEditFragment.this);
                }
            }
        }
        this.dialogHelper.observe(this, new NameSurnameEditObserver(new ErrorRetryHandler()));
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached binding means the same root is returned on every call.
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the screen view under the name from getAnalyticsScreen, with the remaining
        // arguments left at their defaults.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
        User user = AppState.getUser();
        String str = "";
        String firstName;
        // Falls back to an empty string when there is no stored user, no first name, or
        // collapseWhitespace returns null.
        maseratiTextInput.setText((user == null || (firstName = user.getFirstName()) == null || (firstName = UiExtensionsKt.collapseWhitespace(firstName)) == null) ? str : firstName);
        // The input's own next button is hidden, and moving on is left to the editor actions and
        // the submit button below.
        maseratiTextInput.setHideNextButton(true);
        maseratiTextInput.setInputType(8192);
        maseratiTextInput.setInputErrorType(MaseratiTextInput.InputErrorType.NAME);
        final class FirstNameValidationListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            FirstNameValidationListener() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Gets this field's validation result. The button is enabled only when that result is
             * true and the last-name input reports valid at this moment, so true with an invalid
             * last name leaves it disabled.
             */
            public final void invoke(boolean z) {
                NameSurnameEditFragment.bindingOf(NameSurnameEditFragment.this).submitButton
                        .setEnabled(z && NameSurnameEditFragment.bindingOf(NameSurnameEditFragment.this).emailInput.getValid());
            }
        }
        maseratiTextInput.setOnTextValidateListener(new FirstNameValidationListener());
        maseratiTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return onFirstNameEditorAction(NameSurnameEditFragment.this, textView, i, keyEvent);
            }
        });
        MaseratiTextInput maseratiTextInput2 = getBinding().emailInput;
        User user2 = AppState.getUser();
        String lastName;
        // Same empty-string fallback as the first name, using the stored last name.
        maseratiTextInput2.setText((user2 == null || (lastName = user2.getLastName()) == null || (lastName = UiExtensionsKt.collapseWhitespace(lastName)) == null) ? str : lastName);
        maseratiTextInput2.setHideNextButton(true);
        maseratiTextInput2.setInputType(8192);
        maseratiTextInput2.setInputErrorType(MaseratiTextInput.InputErrorType.NAME);
        final class LastNameValidationListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            LastNameValidationListener() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Mirror of the first-name rule: this result must be true and the first-name input
             * must report valid for the button to be enabled.
             */
            public final void invoke(boolean z) {
                NameSurnameEditFragment.bindingOf(NameSurnameEditFragment.this).submitButton
                        .setEnabled(z && NameSurnameEditFragment.bindingOf(NameSurnameEditFragment.this).passwordInput.getValid());
            }
        }
        maseratiTextInput2.setOnTextValidateListener(new LastNameValidationListener());
        maseratiTextInput2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return onLastNameEditorAction(NameSurnameEditFragment.this, textView, i, keyEvent);
            }
        });
        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onSubmitClicked(NameSurnameEditFragment.this, view2);
            }
        });
        // Starts disabled, and only the validation callbacks above turn it on, so a prefilled form
        // stays disabled until a callback fires.
        getBinding().submitButton.setEnabled(false);
        applyLocalizedText();
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.EditNameScreen.INSTANCE;
    }
}
