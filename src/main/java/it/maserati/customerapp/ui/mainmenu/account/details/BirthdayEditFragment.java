/*
 * Screen that edits the signed-in user's date of birth. It prefills one input from the stored
 * user. The input's button writes the reformatted date into the pending update held by the
 * activity-scoped AccountViewModel, then observes the update request through LoginDialogs together
 * with dialogHelper. On success the pending update is cleared and navigation pops back to the
 * account details destination, while an error result with code 34403 arriving through dialogHelper
 * runs the same submit again. The binding and the ViewModel are both lazy, so neither exists until
 * first used.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.analytics.AnalyticsTracker;
import app.ids.AppState;
import app.ids.ResourceIdsPrimary;
import app.ui2.BaseFragment;
import app.ui.binding.CheckboxFormBinding;
import app.location.ActivityResultHandler;
import app.location.DateUtils;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.Bundle;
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

import java.util.Locale;

import kotlin.text.StringsKt;

import viewmodel.AccountViewModel;

public final class BirthdayEditFragment extends BaseFragment {
    /**
     * Inflated on first access and then cached, so every onCreateView call returns the same root
     * view for this fragment instance.
     */
    private final Lazy binding$delegate;
    /**
     * Resolved through the activity's ViewModelStore by the three provider objects, so this
     * fragment shares the same AccountViewModel, and its pending UserUpdate, with other fragments
     * of the activity.
     */
    private final Lazy viewModel$delegate;
    /**
     * Handed to each update request and observed in onViewCreated, where its ActivityResult values
     * reach the retry handler.
     */
    private final ActivityResultHandler dialogHelper;

    public BirthdayEditFragment() {
        final class BindingFactory extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingFactory() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                // getContext is read when the binding is first requested, so that request must
                // come after the fragment is attached.
                return CheckboxFormBinding.inflate(LayoutInflater.from(BirthdayEditFragment.this.getContext()));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new BirthdayViewModelStoreProvider(this), new BirthdayCreationExtrasProvider(null, this), new BirthdayViewModelFactoryProvider(this));
        this.dialogHelper = new ActivityResultHandler(this);
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding$delegate.getValue();
    }

    private final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The hint is upper-cased with Locale.ROOT, so its casing does not change with the device
     * locale.
     */
    private final void applyLocalizedText() {
        getBinding().hintText.setText(UiExtensionsKt.localize("profile.editdob.screenheader.title"));
        MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
        String localize = UiExtensionsKt.localize("registration.dob.fieldhint.title");
        Locale locale = Locale.ROOT;
        maseratiTextInput.setHint(localize.toUpperCase(locale));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("profile.editdob.validation"));
        TextView textView = getBinding().footerText;
        UiExtensionsKt.setLocalizedTextViewText(textView, "profile.editdob.screentitle.title");
    }

    private final void submitDob() {
        // Converts the typed text using the dd/MM/yyyy pattern and stores it as dob on the shared
        // UserUpdate, then starts the update with dialogHelper as the dialog handler and
        // onUpdateSuccess as the data observer.
        getViewModel().getUserUpdate().setDob(UiExtensionsKt.reformatDate(getBinding().passwordInput.getText(), "dd/MM/yyyy"));
        AccountViewModel viewModel = getViewModel();
        LoginDialogs.observeFragmentData$default(viewModel.doUpdateAndGetUser(), this, this.dialogHelper, null, false, null, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onUpdateSuccess(BirthdayEditFragment.this, (Unit) obj);
            }
        }, 28, null);
    }

    private static final void onNextClicked(BirthdayEditFragment birthdayEditFragment, View view) {
        birthdayEditFragment.submitDob();
    }

    /**
     * Public entry so the local retry handler in onViewCreated can send the same update again.
     */
    public static final void triggerSave(BirthdayEditFragment birthdayEditFragment) {
        birthdayEditFragment.submitDob();
    }

    private static final void onUpdateSuccess(BirthdayEditFragment birthdayEditFragment, Unit unit) {
        // clear the pending update, then go back to the account details
        birthdayEditFragment.getViewModel().setUserUpdate(new UserUpdate());
        // inclusive is false, so the account details destination itself stays on the back stack
        // and becomes the top entry.
        FragmentKt.findNavController(birthdayEditFragment).popBackStack(ResourceIdsPrimary.accountDetailsDestination, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        UiExtensionsKt.showSoftKeyboard(maseratiTextInput);
        getBinding().passwordInput.setInputType(16);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.DATE);
        User user = AppState.getUser();
        CharSequence dob = user != null ? user.getDob() : null;
        // Prefill happens only when the stored date of birth is non-empty; otherwise the field
        // stays blank.
        if (!(dob == null || dob.length() == 0)) {
            try {
                MaseratiTextInput dateInput = getBinding().passwordInput;
                User storedUser = AppState.getUser();
                String formattedDob = null;
                if (storedUser != null) {
                    String storedDob = storedUser.getDob();
                    if (storedDob != null) {
                        formattedDob = DateUtils.reformatDate(DateUtils.INSTANCE, storedDob, null, null, 3, null);
                    }
                }
                // Dashes in the formatted date become slashes before it is shown, for example
                // 01-02-1990 becomes 01/02/1990.
                dateInput.setText(StringsKt.replace(String.valueOf(formattedDob), "-", "/", false));
            } catch (Throwable th) {
                // a stored date that cannot be formatted leaves the field as it is
            }
        }
        getBinding().passwordInput.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onNextClicked(BirthdayEditFragment.this, view2);
            }
        });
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
                    BirthdayEditFragment.triggerSave(BirthdayEditFragment.this);
                }
            }
        }
        // Uses the view lifecycle owner, so a new registration is made for each view this fragment
        // creates.
        this.dialogHelper.observe(getViewLifecycleOwner(), new BirthdayEditObserver(new ErrorRetryHandler()));
        applyLocalizedText();
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.DateOfBirthEditScreen.INSTANCE;
    }
}
