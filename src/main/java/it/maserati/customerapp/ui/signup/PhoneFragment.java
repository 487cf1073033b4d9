/*
 * Signup screen that collects an optional phone number with a country prefix. onViewCreated copies
 * the SignUpViewModel state into registrationData, sends an analytics event, fills the prefix
 * spinner from remote config sorted by label, and sets the default prefix that matches the app
 * country. Continue writes the typed number and prefix into registrationData, while Skip sets both
 * to null. Either way navigateNext stores registrationData back into the view model and navigates.
 * The view model comes from the host activity's store, so its state is kept at activity level
 * rather than per fragment.
 */
package it.maserati.customerapp.ui.signup;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.auth.GigyaErrors;

import app.ui2.BaseFragment;

import app.ui.binding.CheckboxFormBinding;

import it.maserati.customerapp.repository.model.UserStatus;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.model.UserRegistration;

import app.remoteconfig.RemoteConfigKt;

import app.settings.AppSettings;

import it.maserati.customerapp.ui.customview.SpinnerData;

import app.location.UiExtensionsKt;

import viewmodel.SignUpViewModel;

public final class PhoneFragment extends BaseFragment {
    /**
     * Inflated once on first getBinding call and then reused, so every later access returns the
     * same view tree.
     */
    private final Lazy binding;
    /**
     * Starts as the empty registration built in the constructor and is replaced by the view
     * model's state in onViewCreated. setupTexts and both click handlers rely on that replacement
     * having happened.
     */
    private UserRegistration registrationData;
    /**
     * Created on first getViewModel call through the three supplier classes, which all call
     * requireActivity, so the first access must happen while the fragment is attached.
     */
    private final Lazy viewModel;


    private final CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding) this.binding.getValue();
    }



    /**
     * Reads the first name from registrationData, so it is called only at the end of
     * onViewCreated, after the state is loaded. The helper text is set only when the user status
     * is not REGISTERED, and its key depends on whether a cached session exists.
     */
    private final void setupTexts() {
        TextView textView = getBinding().hintText;
        String localizeWithPlaceholders = UiExtensionsKt.localizeWithPlaceholders("registration.phone.screenheader.title", this.registrationData.getFirstName());
        textView.setText(localizeWithPlaceholders);
        getBinding().cancelButton.setText(UiExtensionsKt.localize("registration.phone.skipButton.title"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.phone.placeholder.title"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.phone.validation"));
        if (getViewModel().getState().getUserStatus() != UserStatus.REGISTERED) {
            getBinding().passwordInput.setHelper(UiExtensionsKt.localize(GigyaErrors.hasCachedSession() ? "registration.phone.MaseratiID.body" : "registration.phone.body"));
        }
        TextView textView2 = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView2, "registration.phone.screentitle.title");
    }

    /**
     * Writes registrationData into the view model before navigating, so the phone fields set by
     * the click handlers are stored before the next destination is reached. The transition depends
     * on whether a cached session exists.
     */
    private final void navigateNext() {
        getViewModel().setState(this.registrationData);
        UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(this), GigyaErrors.hasCachedSession() ? ScaleTransitionHolder.instance.createScaleInTransition() : ScaleTransitionHolder.instance.createScaleOutTransition(), null, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // postValue delivers asynchronously to the main thread, so observers see the new retry
        // count after this method returns.
        getViewModel().getRetryCount().postValue(GigyaErrors.hasCachedSession() ? 3 : 7);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.PageScreen trackingScreen = getTrackingScreen();
        AnalyticsTracker.sendExperienceEvent(analyticsTracker, getHostActivity(), trackingScreen.getName(), null, null, null, null, false, false, false, 508, null);
        // Takes the current signup state, so values already entered on earlier steps, such as the
        // first name used in the header, are available here.
        this.registrationData = getViewModel().getState();
        MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(maseratiTextInput, "textInput");
        UiExtensionsKt.showSoftKeyboard(maseratiTextInput);
        // One spinner entry per country: "<country name> <prefix>"
        Map<String, String> phonePrefixes = RemoteConfigKt.getPhonePrefix();
        List<SpinnerData> spinnerItems = new ArrayList<>(phonePrefixes.size());
        for (Map.Entry<String, String> prefixEntry : phonePrefixes.entrySet()) {
            String prefix = prefixEntry.getValue();
            // For a key such as "FR", the label is the country name in the device language, for
            // example "France" on an English device, followed by a space and the prefix value. The
            // third field holds the bare prefix.
            spinnerItems.add(new SpinnerData(new Locale("", prefixEntry.getKey()).getDisplayName() + " " + prefix, "", prefix));
        }
        // Sorting uses the full label, so the order follows the country display names in the
        // device language, not the remote config keys.
        List<SpinnerData> sortedWith = CollectionsKt.sortedWith(spinnerItems, new SpinnerItemComparator<>());
        getBinding().passwordInput.setSpinnerList(sortedWith);
        MaseratiTextInput maseratiTextInput2 = getBinding().passwordInput;
        // Keeps only the prefixes whose lowercased key equals the app country. The map keeps
        // remote config iteration order, so the first match wins.
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : RemoteConfigKt.getPhonePrefix().entrySet()) {
            Object key = entry.getKey();
            Locale US = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(US, "ROOT");
            String lowerCase = ((String) key).toLowerCase(US);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Both sides are lowercased with Locale.ROOT, so "IT" and "it" match without any
            // locale-specific case rules.
            if (Intrinsics.areEqual((Object) lowerCase, (Object) AppSettings.instance.getCountry().toLowerCase(US))) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // At least one key must match the country, because first() throws NoSuchElementException
        // on an empty collection.
        maseratiTextInput2.setPrefix((String) CollectionsKt.first(linkedHashMap.values()));
        // 3 is InputType.TYPE_CLASS_PHONE, which brings up the phone keyboard.
        getBinding().passwordInput.setInputType(3);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.PHONE_PREFIX);
        View button = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(button, "skip");
        button.setVisibility(View.VISIBLE);
        getBinding().passwordInput.setOnButtonClickListener(view1 -> onContinueClicked(this, view1));
        getBinding().cancelButton.setOnClickListener(view1 -> onSkipClicked(this, view1));
        setupTexts();
    }

    private static final void onContinueClicked(PhoneFragment phoneFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
        // The number is stored without its prefix, and the prefix is stored as a separate field,
        // both read from the input at click time.
        phoneFragment.registrationData.setPhone(phoneFragment.getBinding().passwordInput.getTextNoPrefix());
        phoneFragment.registrationData.setPhonePrefix(phoneFragment.getBinding().passwordInput.getPrefix());
        phoneFragment.navigateNext();
    }

    private static final void onSkipClicked(PhoneFragment phoneFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
        // Skipping clears both phone fields to null, so a number held in the state from an earlier
        // visit is not carried forward.
        phoneFragment.registrationData.setPhone(null);
        phoneFragment.registrationData.setPhonePrefix(null);
        phoneFragment.navigateNext();
    }

    public AnalyticsTracker.PageScreen getTrackingScreen() {
        return AnalyticsTracker.PageScreen.RegistrationPhoneScreen.INSTANCE;
    }

    public PhoneFragment() {
        // Inflates with the fragment's context rather than the inflater passed to onCreateView.
        // getContext is null before attach, so the binding must not be read before then.
        final class BindingSupplier extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingSupplier() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                return CheckboxFormBinding.inflate(LayoutInflater.from(PhoneFragment.this.getContext()));
            }
        }
        this.binding = LazyKt.lazy(new BindingSupplier());
        PhoneFragment phoneFragment = this;
        // The store, creation extras and factory all come from the host activity. The null
        // producer makes the extras supplier use the activity's default extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(phoneFragment, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ViewModelStoreSupplier(phoneFragment), new ViewModelCreationExtrasSupplier(null, phoneFragment), new ViewModelFactorySupplier(phoneFragment));
        // Keeps the field non-null until onViewCreated replaces it with the view model's state.
        this.registrationData = new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) this.viewModel.getValue();
    }
}
