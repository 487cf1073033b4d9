/*
 * Runs the add-vehicle step that asks whether the user owns the vehicle, using an
 * AddVehicleViewModel scoped to the host activity. onCreate subscribes to the view model's status
 * result, which toggles the header and records whether this is a first login. onViewCreated wires
 * the two buttons and fills the texts. Each button stores a new UserRegistration as the vehicle
 * selection. It then either navigates to a contact step or posts to the unit result, based on the
 * user's dealer and the stored first-login flag.
 */
package it.maserati.customerapp.ui.addvehicle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaErrors;
import app.ids.AppState;
import app.location.UiExtensionsKt;
import app.repository.model.UserRegistration;
import app.ui.binding.ContentFrameBinding;
import app.ui2.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserStatus;
import viewmodel.AddVehicleViewModel;
import viewmodel.AuthFlow;

/**
 * Asks whether the user is the owner of the vehicle being added.
 */
public final class OwnerFragment extends BaseFragment {
    /**
     * Set only by the status observer. It stays false until the first status arrives, so until
     * then the button handlers treat the user as not on a first login.
     */
    private boolean firstLogin;
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<ContentFrameBinding>() {
        @Override
        public final ContentFrameBinding invoke() {
            return ContentFrameBinding.inflate(LayoutInflater.from(OwnerFragment.this.getContext()));
        }
    });
    /**
     * Resolved through the activity's view model store, default extras and default factory. The
     * instance is therefore shared with any fragment of the same activity that asks for this
     * class.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddVehicleViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));

    private final ContentFrameBinding getBinding() {
        return (ContentFrameBinding) this.binding$delegate.getValue();
    }

    private final AddVehicleViewModel getViewModel() {
        return (AddVehicleViewModel) this.viewModel$delegate.getValue();
    }

    private final void bindTexts() {
        TextView header = getBinding().titleText;
        // The title key depends on whether a cached session exists. In both cases the user's first
        // name fills the placeholder, or null when no user is loaded.
        String titleKey = GigyaErrors.hasCachedSession() ? "registration.surname.screenheader.title" : "registration.owner.screenheader.title";
        User user = AppState.getUser();
        header.setText(UiExtensionsKt.localizeWithPlaceholders(titleKey, new String[]{user != null ? user.getFirstName() : null}));
        TextView textView = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView, "registration.owner.screentitle.title");
        Button button = getBinding().primaryButton;
        Intrinsics.checkNotNullExpressionValue(button, "firstButton");
        UiExtensionsKt.setLocalizedButtonText(button, "registration.owner.yes.button");
        Button button2 = getBinding().secondaryButton;
        Intrinsics.checkNotNullExpressionValue(button2, "secondButton");
        UiExtensionsKt.setLocalizedButtonText(button2, "registration.owner.no.button");
    }

    private static final void onYesClicked$lambda$2(OwnerFragment ownerFragment, View view) {
        // Stores a newly built registration. The slot that the No handler fills with REGISTERED is
        // left null here.
        ownerFragment.getViewModel().setVehicleSelection(new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -536870913, null));
        User user = AppState.getUser();
        // A user with a dealer, or anyone not on a first login, goes to the second contact step.
        // Only a first-login user without a dealer goes to the first step. Example: first login
        // with no dealer leads to the first step; first login with a dealer leads to the second
        // step.
        if ((user != null ? user.getDealer() : null) != null || !ownerFragment.firstLogin) {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerFragment), ContactActions.instance.getSecondStep(), null, false);
        } else {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerFragment), ContactActions.instance.getFirstStep(), null, false);
        }
    }

    private static final void onNoClicked$lambda$3(OwnerFragment ownerFragment, View view) {
        ownerFragment.getViewModel().setVehicleSelection(new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, UserStatus.REGISTERED, null, null, -536870913, null));
        User user = AppState.getUser();
        if ((user != null ? user.getDealer() : null) != null || !ownerFragment.firstLogin) {
            // Posts a unit value to the view model instead of navigating, and leaves the next move
            // to whatever observes it. postValue delivers the value later on the main thread.
            ownerFragment.getViewModel().getUnitResult().postValue(Unit.INSTANCE);
        } else {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerFragment), ContactActions.instance.getFirstStep(), null, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as lifecycle owner, so values arrive while it is started and
        // stop at destroy. The header it touches comes from the lazy binding, which can be created
        // before onCreateView.
        getViewModel().getStatusResult().observe(this, new ObserverAdapter(new Function1<AuthFlow, Unit>() {
            @Override
            public Unit invoke(AuthFlow status) {
                // The header is only shown while signing in or on the first login
                View header = OwnerFragment.this.getBinding().titleText;
                Intrinsics.checkNotNullExpressionValue(header, "header");
                boolean showHeader = status == AuthFlow.SIGN_IN || status == AuthFlow.FIRST_LOGIN;
                header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
                OwnerFragment.this.firstLogin = status == AuthFlow.FIRST_LOGIN;
                // This analytics event is sent on every status emission, not once per screen.
                AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, OwnerFragment.this.getHostActivity(), OwnerFragment.this.getScreen().getName(), null, null, null, null, false, false, false, 508, null);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set on each view creation. The handlers read firstLogin at click time, so
        // they act on the latest status.
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OwnerFragment.onYesClicked$lambda$2(OwnerFragment.this, view2);
            }
        });
        getBinding().secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OwnerFragment.onNoClicked$lambda$3(OwnerFragment.this, view2);
            }
        });
        bindTexts();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.AddVehicleOwnerChoiceScreen.INSTANCE;
    }

    @Override
    public FrameLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
