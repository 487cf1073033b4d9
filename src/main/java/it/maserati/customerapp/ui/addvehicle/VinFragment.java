package it.maserati.customerapp.ui.addvehicle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.repository.model.UserRegistration;
import app.ui.binding.CheckboxFormBinding;
import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import viewmodel.AddVehicleViewModel;
import viewmodel.AuthFlow;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;

public final class VinFragment extends BaseFragment {

    private final Lazy binding;
    private final Lazy viewModel;
    private UserRegistration vehicleInput;

    public VinFragment() {
        // Inflates the view binding on first access
        final class BindingFactory extends Lambda<CheckboxFormBinding> implements Function0<CheckboxFormBinding> {
            BindingFactory() {
                super(0);
            }

            @Override
            public final CheckboxFormBinding invoke() {
                return CheckboxFormBinding.inflate(LayoutInflater.from(VinFragment.this.getContext()));
            }
        }
        binding = LazyKt.lazy(
                new BindingFactory());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddVehicleViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(null, this),
                new FactoryProvider(this));
        vehicleInput = new UserRegistration(null, null,
                null, null, null, null, null, null, null,
                false, false, false, false, false, false, false,
                false, false, null, false, false, false, false, false, false,
                false, null, null, null, null, null, null, -1, null);
    }

    public static final CheckboxFormBinding bindingOf(VinFragment fragment) {
        return fragment.getBinding();
    }

    private CheckboxFormBinding getBinding() {
        return (CheckboxFormBinding)binding.getValue();
    }

    private AddVehicleViewModel getViewModel() {
        return (AddVehicleViewModel)viewModel.getValue();
    }

    private void bindViews() {
        getBinding().titleText.setVisibility(View.VISIBLE);
        getBinding().linkText.setVisibility(View.VISIBLE);
        getBinding().hintText.setVisibility(View.GONE);
        getBinding().cancelButton.setText(UiExtensionsKt.localize("registration.dob.skipButton.title"));
        getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.vin.placeholder.title"));
        getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.vin.validation"));
        getBinding().linkText.setText(UiExtensionsKt.underlineText(
                UiExtensionsKt.localize("profile.editvin.vinlocationButton.title")));
        TextView titleText = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(titleText, "subTitle");
        UiExtensionsKt.setLocalizedTextViewText(titleText, "registration.vin.body");
        TextView footerText = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(footerText, "title");
        UiExtensionsKt.setLocalizedTextViewText(footerText, "registration.vin.screentitle.title");
    }

    private static final void showVinLocation(VinFragment vinFragment, View view) {
        Intrinsics.checkNotNullParameter(vinFragment, "this$0");
        UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(vinFragment),
                OnboardingActions.instance.getFirstStep(), null, false);
    }

    private static final void skipVin(VinFragment vinFragment, View view) {
        Intrinsics.checkNotNullParameter(vinFragment, "this$0");
        vinFragment.vehicleInput.setVin(null);
        vinFragment.submitVehicle();
    }

    private static final void submitVin(VinFragment vinFragment, View view) {
        Intrinsics.checkNotNullParameter(vinFragment, "this$0");
        vinFragment.vehicleInput.setVin(vinFragment.getBinding().passwordInput.getText());
        vinFragment.submitVehicle();
    }

    private final void submitVehicle() {
        this.vehicleInput.setVehicleModelFamily(null);
        getViewModel().setVehicleSelection(this.vehicleInput);
        getViewModel().getUnitResult().postValue(Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableLiveData statusFlowLiveData = getViewModel().getStatusResult();

        final class SkipVisibilityObserver extends Lambda implements Function1 {
            SkipVisibilityObserver() {
                super(1);
            }

            public final void updateSkipVisibility(AuthFlow authFlow) {
                View skipButton = VinFragment.bindingOf(VinFragment.this).cancelButton;
                Intrinsics.checkNotNullExpressionValue(skipButton, "skip");
                skipButton.setVisibility(
                        (authFlow == AuthFlow.SIGN_IN ||
                                authFlow == AuthFlow.FIRST_LOGIN) ? View.VISIBLE : View.GONE
                );
            }

            @Override
            public Object invoke(Object p0) {
                updateSkipVisibility((AuthFlow) p0);
                return Unit.INSTANCE;
            }
        }
        SkipVisibilityObserver skipVisibilityObserver = new SkipVisibilityObserver();

        statusFlowLiveData.observe(this, new FunctionObserver(skipVisibilityObserver));
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().passwordInput.setInputType(4129);
        getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.VIN);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        MutableLiveData statusFlowLiveData = getViewModel().getStatusResult();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        
        final class AnalyticsFlowObserver extends Lambda implements Function1 {
            AnalyticsFlowObserver() {
                super(1);
            }

            public final void trackScreen(AuthFlow authFlow) {
                if (authFlow == AuthFlow.VEHICLE) {
                    AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, VinFragment.this.getHostActivity(),
                            AnalyticsTracker.PageScreen.InsertVinNumberScreen.INSTANCE.getName(),
                            null, null, null, null,
                            false, false, false, 508, null);
                }
                else {
                    if (authFlow == AuthFlow.PROFILE ||
                            authFlow == AuthFlow.FIRST_LOGIN) {
                        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, VinFragment.this.getHostActivity(),
                                AnalyticsTracker.PageScreen.AddVinNumberScreen.INSTANCE.getName(),
                                null, null, null, null,
                                false, false, false, 508, null);
                    }
                    else
                        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, VinFragment.this.getHostActivity(),
                                VinFragment.this.getAnalyticsScreen().getName(),
                                null, null, null, null,
                                false, false, false, 508, null);
                }
            }

            @Override
            public Object invoke(Object p0) {
                trackScreen((AuthFlow) p0);
                return Unit.INSTANCE;
            }
        }

        AnalyticsFlowObserver statusLiveData = new AnalyticsFlowObserver();

        statusFlowLiveData.observe(lifecycleOwner, new FunctionObserver(statusLiveData));

        this.vehicleInput = getViewModel().getVehicleSelection();
        getBinding().passwordInput.setToggleType(MaseratiTextInput.ToggleType.OCR);

        VinFragment vinFragment = this;
        getBinding().linkText.setOnClickListener(view1 -> {
            showVinLocation(vinFragment, view1);
        });
        getBinding().cancelButton.setOnClickListener(view1 -> {
            skipVin(vinFragment, view1);
        });
        getBinding().passwordInput.setOnButtonClickListener(view1 -> {
            submitVin(vinFragment, view1);
        });
        bindViews();
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.EnterVinScreen.INSTANCE;
    }
}
