/*
 * Lets the user enter a contact phone number for the booking request kept in the activity-scoped
 * BookServiceViewModel. The constructor builds the view-model lazy from activity-bound store,
 * extras and factory providers. onViewCreated logs the screen, opens the soft keyboard on the
 * input, sets phone input and phone validation, attaches the input's button listener and then
 * fills the texts and any stored phone. The button handler writes non-empty input into the shared
 * request and leaves through the activity's back handling.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import app.analytics.AnalyticsTracker;
import app.ui2.BaseFragment;
import app.ui.binding.CheckboxFormBinding;
import app.location.UiExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import viewmodel.BookServiceViewModel;

public final class ServicePhoneFragment extends BaseFragment {
    /**
     * Inflated on the first getBinding call and reused for the fragment's lifetime.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<CheckboxFormBinding>() {
        @Override // kotlin.jvm.functions.Function0
        public final CheckboxFormBinding invoke() {
            return CheckboxFormBinding.inflate(ServicePhoneFragment.this.getLayoutInflater());
        }
    });
    private final Lazy viewModel;

    public ServicePhoneFragment() {
        final ServicePhoneFragment servicePhoneFragment = this;
        ServicePhoneFragment$PhoneViewModelStoreProvider phoneViewModelStoreProvider = new ServicePhoneFragment$PhoneViewModelStoreProvider(servicePhoneFragment);
        ServicePhoneFragment$PhoneCreationExtrasProvider phoneCreationExtrasProvider = new ServicePhoneFragment$PhoneCreationExtrasProvider(null, servicePhoneFragment);
        ServicePhoneFragment$PhoneViewModelFactoryProvider phoneViewModelFactoryProvider = new ServicePhoneFragment$PhoneViewModelFactoryProvider(servicePhoneFragment);
        // Activity-scoped, so a phone saved here lands in the same request that the note screen
        // and other users of this store edit.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(servicePhoneFragment, Reflection.getOrCreateKotlinClass(BookServiceViewModel.class), phoneViewModelStoreProvider, phoneCreationExtrasProvider, phoneViewModelFactoryProvider);
    }

    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding.getValue();
    }

    private final BookServiceViewModel getViewModel() {
        return (BookServiceViewModel) this.viewModel.getValue();
    }

    /**
     * The field texts are set first; the input is prefilled only when a phone is already stored,
     * so a null phone leaves the field as it is.
     */
    private final void populateFields() {
        TextView title = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "service.phone.screentitle.title");
        // passwordInput is the phone field in this layout; this error text goes with the PHONE
        // error type set in onViewCreated.
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.phone.validation"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.phone.placeholder.title"));
        getBinding().passwordInput.setHelper(UiExtensionsKt.localize("service.phone.body"));
        String phone = getViewModel().getServiceBookingRequest().getPhone();
        if (phone != null) {
            getBinding().passwordInput.setText(phone);
        }
    }

    /**
     * Empty input keeps the phone stored before; non-empty input replaces it. Navigation back
     * happens in both cases.
     */
    private static final void saveAndGoBack$lambda$1(ServicePhoneFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.getBinding().passwordInput.getText().length() > 0) {
            this$0.getViewModel().getServiceBookingRequest().setPhone(this$0.getBinding().passwordInput.getText());
        }
        this$0.getHostActivity().onBackPressed();
    }

    /**
     * Screen identity used for the analytics event in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.BookingPhoneNumberScreen.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // mask 508 leaves every parameter after the screen name at its default
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        MaseratiTextInput textInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
        // Requests the soft keyboard for the input as soon as the view exists.
        UiExtensionsKt.showSoftKeyboard(textInput);
        // Input type 3 is InputType.TYPE_CLASS_PHONE, which brings up a phone keypad.
        getBinding().passwordInput.setInputType(3);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.PHONE);
        getBinding().passwordInput.setOnButtonClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ServicePhoneFragment.saveAndGoBack$lambda$1(ServicePhoneFragment.this, view2);
            }
        });
        // Runs after the listener is attached, so prefilling with setText happens last.
        populateFields();
    }
}
