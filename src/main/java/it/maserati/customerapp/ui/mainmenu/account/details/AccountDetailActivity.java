/*
 * Hosts the account-detail navigation graph (info, edit and confirm destinations) inside a step
 * layout with a collapsing header and a confirm button. On each new destination the toolbar style,
 * title and end-icon action are reset, while view-model LiveData drive the confirm button and the
 * toolbar title. A specific result code delivered through backHandler starts the update request.
 * When that request succeeds, the pending update is cleared and navigation returns to info. The
 * destination listener is attached only between onResume and onPause, and lastDestinationId
 * prevents redundant reconfiguration.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.location.ActionMessage;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.R;
import app.ui.binding.StepScreenBinding;
import app.ui2.PermissionActivity;
import viewmodel.AccountViewModel;

import androidx.activity.result.ActivityResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.ActivityKt;

public final class AccountDetailActivity extends PermissionActivity implements NavController.OnDestinationChangedListener {

    public AccountDetailActivity() {
        super();
    }

    /**
     * The toolbar start icon leaves the whole activity through onBackPressed rather than popping a
     * destination.
     */
    private static final void onStartIconClick(AccountDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Runs on every layout of the fragment container but only acts when the height changed. For
     * example, old bounds 100..400 give a height of 300, so a new height of 500 re-checks the
     * header transition, while a move with the same height does nothing.
     */
    private static final void onLayoutChanged(AccountDetailActivity activity, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (v.getHeight() != oldBottom - oldTop) {
            activity.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.headerTransition, activity.getBinding().scrollView.canScrollVertically(1) || activity.getBinding().scrollView.canScrollVertically(-1) || activity.getBinding().motionLayout.getProgress() != 0.0f);
        }
    }

    // this function is in navigation controller for when destination changes to handle the destination change
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // lastDestinationId starts at 0 and is set at the end of this block. Re-adding the
        // listener in onResume makes the controller report the current destination again, and this
        // check skips the reset in that case.
        if (this.lastDestinationId != destination.getId()) {
            MaseratiToolbar.ToolbarConfig configuration;
            String title;
            int destinationId = destination.getId();
            // Info gets a back toolbar with the localized title, edit a back toolbar with an empty
            // title, confirm start and end icons, and any other destination a close toolbar.
            if (destinationId == ResourceIdsPrimary.infoDestination) {
                configuration = MaseratiToolbar.ToolbarConfig.BACK;
                title = UiExtensionsKt.localize("profile.myinfoButton.title");
            } else if (destinationId == ResourceIdsPrimary.editDestination) {
                configuration = MaseratiToolbar.ToolbarConfig.BACK;
                title = "";
            } else if (destinationId == ResourceIdsPrimary.confirmDestination) {
                configuration = MaseratiToolbar.ToolbarConfig.START_END;
                title = "";
            } else {
                configuration = MaseratiToolbar.ToolbarConfig.CLOSE;
                title = "";
            }
            setToolbar(configuration, title);
            final AccountDetailActivity activity = this;
            // The end-icon listener captures the destination, so its pop target matches the screen
            // the user is on.
            getBinding().toolbar.setOnEndIconClickListener(view -> onDestinationIconClick(destination, activity, view));
            Button button = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(button, "button");
            // The confirm button is reset to a fresh ActionMessage on each destination change,
            // until infoLiveData pushes a new config.
            UiExtensionsKt.bindButtonConfig(button, new ActionMessage());
            this.lastDestinationId = destination.getId();
        }
    }

    private static final void onDestinationIconClick(NavDestination destination, AccountDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(destination, "$destination");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // From confirm, pops back to edit; from any other destination, back to info. The false
        // argument keeps the target itself on the stack.
        if (destination.getId() == ResourceIdsPrimary.confirmDestination) {
            activity.getNavController().popBackStack(ResourceIdsPrimary.editDestination, false);
        } else {
            activity.getNavController().popBackStack(ResourceIdsPrimary.infoDestination, false);
        }
    }

    private final Lazy bindingLazy = LazyKt.lazy(() -> StepScreenBinding.inflate(LayoutInflater.from(AccountDetailActivity.this)));

    private final StepScreenBinding getBinding() {
        return (StepScreenBinding) this.bindingLazy.getValue();
    }

    /**
     * Resolves the view model against this activity's ViewModelStore and default factory, and ends
     * up using the default creation extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> {
        Function0<CreationExtras> extrasFactory = null;
        CreationExtras invoke;
        if (extrasFactory != null) {
            invoke = extrasFactory.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        return getDefaultViewModelCreationExtras();
    });

    private final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModelLazy.getValue();
    }


    /**
     * Created on first access, which is setGraph in onCreate. It depends on the binding so that
     * the container id exists.
     */
    private final Lazy navControllerLazy = LazyKt.lazy(() -> UiExtensionsKt.attachNavHost(this, getBinding().fragmentContainer.getId()));

    private final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    // overriding onBackPressed to handle the action themselves
    @Override
    public void onBackPressed() {
        // Leaves the activity with true as the last argument and no result data.
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }

    // method to update the layout of the screen. Gives config to the toolbar and set the name for title text
    private void setToolbar(MaseratiToolbar.ToolbarConfig config, String title) {
        getBinding().toolbar.setToolbarConfig(config);
        getBinding().toolbar.setTitle(title);
        // Resetting progress to 0 expands the header, so each destination starts uncollapsed.
        getBinding().motionLayout.setProgress(0.0f);
    }

    private void observeUpdateState() {
        final AccountDetailActivity activity = this;
        // Calls doUpdateAndGetUser again on each invocation and observes what it returns, with
        // backHandler passed to the observation helper.
        LoginDialogs.observeActivityData$default(getViewModel().doUpdateAndGetUser(), this, this.backHandler, null, false, null, (Observer<Unit>) unit -> onSaveResult(activity, unit), 28, null);
    }

    /**
     * On success the pending edit is replaced with an empty UserUpdate and the stack is popped to
     * info, keeping info itself.
     */
    private static final void onSaveResult(AccountDetailActivity activity, Unit it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getViewModel().setUserUpdate(new UserUpdate());
        activity.getNavController().popBackStack(ResourceIdsPrimary.infoDestination, false);
    }


    /**
     * Shared by onCreate, which observes it as LiveData, and observeUpdateState, which hands it to
     * the observation helper.
     */
    private final ActivityResultHandler backHandler = new ActivityResultHandler(this);

    private int lastDestinationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Setting the graph creates the nav controller through its lazy field and shows the
        // graph's start destination.
        getNavController().setGraph(R.xml.account_detail_graph);
        final AccountDetailActivity activity = this;
        getBinding().toolbar.setOnStartIconClickListener(view -> onStartIconClick(activity, view));
        LiveData resultLiveData = this.backHandler;
        resultLiveData.observe(this, new FunctionObserver((Function1<ActivityResult, Unit>) apiError -> {
            // Only result code 34403 starts the update; null results and other codes are ignored.
            if (apiError != null && apiError.getResultCode() == 34403) {
                activity.observeUpdateState();
            }
            return Unit.INSTANCE;
        }));
        // Re-evaluates the header transition whenever fragment content changes the container
        // height.
        getBinding().fragmentContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        LiveData<ActionMessage> infoLiveData = getViewModel().getInfoLiveData();
        infoLiveData.observe(this, new FunctionObserver((Function1<ActionMessage, Unit>) actionMessage -> {
            Button button = activity.getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(button, "button");
            // A null ActionMessage throws here, so the view model must post only non-null values.
            Intrinsics.checkNotNull(actionMessage);
            UiExtensionsKt.bindButtonConfig(button, actionMessage);
            return Unit.INSTANCE;
        }));
        LiveData<String> messageLiveData = getViewModel().getMessageLiveData();
        messageLiveData.observe(this, new FunctionObserver((Function1<String, Unit>) str -> {
            // A null title becomes an empty string, so the previous title does not linger.
            if (str == null) {
                str = "";
            }
            activity.getBinding().toolbar.setTitle(str);
            return Unit.INSTANCE;
        }));
    }

    // onPause and onResume connect and disconnect with navigation controller
    // to make the listener for navigation destination change remove when not in use
    @Override
    protected void onPause() {
        getNavController().removeOnDestinationChangedListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        getNavController().addOnDestinationChangedListener(this);
        super.onResume();
    }

}
