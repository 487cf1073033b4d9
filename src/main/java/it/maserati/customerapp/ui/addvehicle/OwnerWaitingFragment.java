/*
 * Runs the add-vehicle step that asks whether the user already owns the vehicle or is waiting for
 * it, using the activity-scoped AddVehicleViewModel. onCreate sends the screen's analytics event
 * and subscribes to the status result, which stores the login state and toggles the header.
 * onViewCreated wires both buttons and fills the texts. Each button sets the user status on the
 * existing vehicle selection. It then navigates to a document step chosen from the current user's
 * status and dealer and from the stored login state.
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
 * Asks whether the user already owns the vehicle or is still waiting for it.
 */
public final class OwnerWaitingFragment extends BaseFragment {
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<ContentFrameBinding>() {
        @Override
        public final ContentFrameBinding invoke() {
            return ContentFrameBinding.inflate(LayoutInflater.from(OwnerWaitingFragment.this.getContext()));
        }
    });
    /**
     * One instance per host activity, so the selection these buttons change is the same one other
     * fragments of that activity see.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddVehicleViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));
    /**
     * Null until the status observer first fires. A null state matches neither SIGN_IN nor
     * FIRST_LOGIN, so the header check and the button routing treat it like any other state.
     */
    private AuthFlow loginState;

    private final ContentFrameBinding getBinding() {
        return (ContentFrameBinding) this.binding$delegate.getValue();
    }

    private final AddVehicleViewModel getViewModel() {
        return (AddVehicleViewModel) this.viewModel$delegate.getValue();
    }

    private final void bindTexts() {
        TextView header = getBinding().titleText;
        // Same header logic as the owner step: the key depends on a cached session, and the first
        // name fills the placeholder, or null when no user is loaded.
        String titleKey = GigyaErrors.hasCachedSession() ? "registration.surname.screenheader.title" : "registration.owner.screenheader.title";
        User user = AppState.getUser();
        header.setText(UiExtensionsKt.localizeWithPlaceholders(titleKey, new String[]{user != null ? user.getFirstName() : null}));
        TextView textView = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        UiExtensionsKt.setLocalizedTextViewText(textView, "registration.waiting.screentitle.title");
        Button button = getBinding().primaryButton;
        Intrinsics.checkNotNullExpressionValue(button, "firstButton");
        UiExtensionsKt.setLocalizedButtonText(button, "registration.waiting.ownVehicle.button");
        Button button2 = getBinding().secondaryButton;
        Intrinsics.checkNotNullExpressionValue(button2, "secondButton");
        UiExtensionsKt.setLocalizedButtonText(button2, "registration.waiting.waitingVehicle.button");
    }

    private static final void onOwnVehicleClicked$lambda$2(OwnerWaitingFragment ownerWaitingFragment, View view) {
        // Changes the existing selection in place instead of replacing it, setting only its user
        // status to OWNER.
        ownerWaitingFragment.getViewModel().getVehicleSelection().setUserStatus(UserStatus.OWNER);
        User user = AppState.getUser();
        // Any user who is not REGISTERED, including when no user is loaded, goes straight to the
        // third document step.
        if ((user != null ? user.getUserStatus() : null) != UserStatus.REGISTERED) {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getThirdStep(), null, false);
            return;
        }
        User user2 = AppState.getUser();
        // A REGISTERED user also goes to the third step if they have a dealer or the state is
        // SIGN_IN or FIRST_LOGIN. Only a REGISTERED user with no dealer in some other state goes
        // to the first step. That includes a null state before the first status arrives.
        if ((user2 != null ? user2.getDealer() : null) != null || ownerWaitingFragment.loginState == AuthFlow.SIGN_IN || ownerWaitingFragment.loginState == AuthFlow.FIRST_LOGIN) {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getThirdStep(), null, false);
        } else {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getFirstStep(), null, false);
        }
    }

    private static final void onWaitingVehicleClicked$lambda$3(OwnerWaitingFragment ownerWaitingFragment, View view) {
        // Mirrors the own-vehicle handler, with WAITING_PERIOD and the second document step in
        // place of OWNER and the third step.
        ownerWaitingFragment.getViewModel().getVehicleSelection().setUserStatus(UserStatus.WAITING_PERIOD);
        User user = AppState.getUser();
        if ((user != null ? user.getUserStatus() : null) != UserStatus.REGISTERED) {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getSecondStep(), null, false);
            return;
        }
        User user2 = AppState.getUser();
        // Example: a REGISTERED user without a dealer and loginState FIRST_LOGIN lands on the
        // second step. The same user with loginState null lands on the first step.
        if ((user2 != null ? user2.getDealer() : null) != null || ownerWaitingFragment.loginState == AuthFlow.SIGN_IN || ownerWaitingFragment.loginState == AuthFlow.FIRST_LOGIN) {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getSecondStep(), null, false);
        } else {
            UiExtensionsKt.navigateWithAnimation(androidx.navigation.fragment.FragmentKt.findNavController(ownerWaitingFragment), DocumentActions.instance.getFirstStep(), null, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent once per fragment creation, unlike the owner step, which reports on every status
        // emission.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getViewModel().getStatusResult().observe(this, new ObserverAdapter(new Function1<AuthFlow, Unit>() {
            @Override
            public Unit invoke(AuthFlow status) {
                // Stored first so that both the header check below and later clicks read the
                // latest status.
                OwnerWaitingFragment.this.loginState = status;
                // The header is only shown while signing in or on the first login
                View header = OwnerWaitingFragment.this.getBinding().titleText;
                Intrinsics.checkNotNullExpressionValue(header, "header");
                boolean showHeader = OwnerWaitingFragment.this.loginState == AuthFlow.SIGN_IN || OwnerWaitingFragment.this.loginState == AuthFlow.FIRST_LOGIN;
                header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OwnerWaitingFragment.onOwnVehicleClicked$lambda$2(OwnerWaitingFragment.this, view2);
            }
        });
        getBinding().secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OwnerWaitingFragment.onWaitingVehicleClicked$lambda$3(OwnerWaitingFragment.this, view2);
            }
        });
        bindTexts();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        // Reports this screen as the add-vehicle first-step page; onCreate sends this name.
        return AnalyticsTracker.PageScreen.AddVehicleFirstStepScreen.INSTANCE;
    }
}
