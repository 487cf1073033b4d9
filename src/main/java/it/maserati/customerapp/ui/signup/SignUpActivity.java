/*
 * Hosts the sign-up flow: it shows a toolbar with a step indicator, obtains a SignUpViewModel
 * scoped to this activity, and seeds that view model's UserRegistration state from the launching
 * intent. On a fresh start the state is the USER_REGISTRATION extra or, failing that, an empty
 * registration. Intents delivered later through onNewIntent only copy user status, vehicle model
 * family and VIN into the existing state. The is_home extra, read on each create and each new
 * intent, decides whether the end icon returns a result or opens IntroActivity in sign-in mode.
 * Progress reaches the header through an observer on the view model's retry count.
 */
package it.maserati.customerapp.ui.signup;

import app.location.UiExtensionsKt;
import app.repository.model.UserRegistration;
import app.ui.binding.StepToolbarBinding;
import app.ui2.PermissionActivity;
import viewmodel.AuthFlow;
import viewmodel.SignUpViewModel;

import app.settings.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.ui.mainmenu.account.IntroActivity;

import app.auth.GigyaErrors;

public final class SignUpActivity extends PermissionActivity {
    /**
     * The view model is built on the first getValue from this activity's store and default
     * factory, with default creation extras because no producer is given. It then lives as long as
     * the activity's ViewModelStore does.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Set from the is_home extra in onCreate and onNewIntent and read only by the end icon
     * handler.
     */
    private boolean isHome = false;
    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate, before
     * any other access.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<StepToolbarBinding>() {
        @Override
        public final StepToolbarBinding invoke() {
            return SignUpActivity.inflateBinding(SignUpActivity.this);
        }
    });

    public SignUpActivity() {
        super();
    }

    private static StepToolbarBinding inflateBinding(SignUpActivity this$0) {
        return StepToolbarBinding.inflate(LayoutInflater.from(this$0));
    }

    private final StepToolbarBinding getBinding() {
        return (StepToolbarBinding) this.binding$delegate.getValue();
    }

    private final SignUpViewModel getViewModel() {
        return (SignUpViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onBackPressed() {
        // Both system back and the toolbar start icon end the activity through the
        // finishWithResult helper instead of the default back handling.
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        UserRegistration userRegistration;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // The stored registration value is cleared on every onCreate, including when the activity
        // is recreated.
        AppSettings.instance.setRegistrationValue("");
        Intent intent = getIntent();
        boolean z = false;
        // A null intent and a missing extra both give false, so the activity defaults to not-home.
        if (intent != null && intent.getBooleanExtra("is_home", false)) {
            z = true;
        }
        this.isHome = z;
        SignUpViewModel viewModel = getViewModel();
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        // API 33 added the typed getSerializableExtra overload. Older releases use the untyped
        // call and turn anything that is not a UserRegistration into null instead of failing on
        // the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            userRegistration = (UserRegistration) intent2.getSerializableExtra("USER_REGISTRATION", UserRegistration.class);
        } else {
            Object serializableExtra = intent2.getSerializableExtra("USER_REGISTRATION");
            if (!(serializableExtra instanceof UserRegistration)) {
                serializableExtra = null;
            }
            userRegistration = (UserRegistration) serializableExtra;
        }
        // The state is seeded only when there is no saved bundle, so a recreated activity keeps
        // whatever the view model already holds.
        if (bundle == null) {
            // With no usable registration extra, an empty UserRegistration with null and false
            // fields is used instead.
            viewModel.setState(userRegistration == null ? new UserRegistration(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null) : userRegistration);
        }
        // The total is 5 steps when GigyaErrors.hasCachedSession() is true and 10 otherwise; the
        // observer below reads it back to build the title.
        getBinding().stepIndicator.setTotalStep(GigyaErrors.hasCachedSession() ? 5 : 10);
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SignUpActivity.onStartIconClick(SignUpActivity.this, view);
            }
        });
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SignUpActivity.onEndIconClick(SignUpActivity.this, view);
            }
        });
        // Keeps the step indicator and the "completed/total" header title in sync
        getViewModel().getRetryCount().observe(this, new FunctionObserver(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer it2) {
                SignUpActivity.this.getBinding().stepIndicator.setCompletedStep(it2);
                // For example, a value of 3 with 10 total steps gives the title "3/10". The
                // completed count is read back from the indicator, so the title shows what
                // setCompletedStep stored.
                SignUpActivity.this.getBinding().toolbar.setTitle(SignUpActivity.this.getBinding().stepIndicator.getCompletedStep() + "/" + SignUpActivity.this.getBinding().stepIndicator.getTotalStep());
                return Unit.INSTANCE;
            }
        }));
    }

    private static void onStartIconClick(SignUpActivity this$0, View view) {
        this$0.onBackPressed();
    }

    private static void onEndIconClick(SignUpActivity this$0, View view) {
        // From home, the activity finishes with result code 55500 for its caller. Otherwise it
        // opens IntroActivity with the SIGN_IN flow through the transition helper.
        if (this$0.isHome) {
            UiExtensionsKt.finishWithResult(this$0, 55500);
            return;
        }
        Intent intent = new Intent(this$0, IntroActivity.class);
        intent.putExtra("FLOW", AuthFlow.SIGN_IN);
        intent.setFlags(268468224);
        UiExtensionsKt.startActivityWithTransitionAnimation(this$0, intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        UserRegistration state;
        super.onNewIntent(intent);
        UserRegistration userRegistration = null;
        // isHome is refreshed from each new intent, so a null intent or a missing extra resets it
        // to false.
        this.isHome = intent != null && intent.getBooleanExtra("is_home", false);
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                userRegistration = (UserRegistration) intent.getSerializableExtra("USER_REGISTRATION", UserRegistration.class);
            } else {
                Object serializableExtra = intent.getSerializableExtra("USER_REGISTRATION");
                if (!(serializableExtra instanceof UserRegistration)) {
                    serializableExtra = null;
                }
                userRegistration = (UserRegistration) serializableExtra;
            }
        }
        // Without a valid registration extra, the current view model state is left untouched.
        if (userRegistration == null) {
            return;
        }
        // Only user status, vehicle model family and VIN are written into the current state object
        // in place; every other field keeps the value it already has.
        state = getViewModel().getState();
        state.setUserStatus(userRegistration.getUserStatus());
        state.setVehicleModelFamily(userRegistration.getVehicleModelFamily());
        state.setVin(userRegistration.getVin());
    }
}
