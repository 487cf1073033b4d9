/*
 * Screen where the user enters a code and submits it. A tap on the input's button calls
 * submitConfig, which posts the text through WishlistViewModel; success navigates to the success
 * screen carrying the typed text, and an error goes to showError, which launches a dialog chosen
 * by error type and code through errorDialogs. Results from those dialogs are observed in
 * onViewCreated and can start submitConfig again. The binding and the view model are both built
 * lazily on first access.
 */
package it.maserati.customerapp.ui.wishlist;

import app.analytics.AnalyticsTracker;
import app.ids.ResourceIdsPrimary;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.ui.binding.TextInputFormBinding2;
import app.ui2.BaseFragment;

import app.network.ApiException;

import androidx.activity.result.ActivityResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.Unit;

import viewmodel.WishlistViewModel;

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

import kotlin.jvm.internal.Reflection;

import java.io.IOException;

public final class WishlistPostConfigFragment extends BaseFragment {

    /**
     * Created on the first getBinding call and cached, so every later call, including each
     * onCreateView, gets the same views.
     */
    private final Lazy<TextInputFormBinding2> binding;
    /**
     * Resolved on the first getViewModel call; the owner lazy and the store, extras and factory
     * suppliers decide where it is kept and how it is built.
     */
    private final Lazy<WishlistViewModel> viewModel;
    private final ActivityResultHandler errorDialogs;

    public WishlistPostConfigFragment() {
        // Binding is inflated lazily on first access.
        binding = LazyKt.lazy(new Function0<TextInputFormBinding2>() {
            @Override
            public TextInputFormBinding2 invoke() {
                // Uses getContext, so the binding must not be first touched before the fragment is
                // attached; no container is passed, so the views are inflated without a parent.
                return TextInputFormBinding2.inflate(LayoutInflater.from(getContext()));
            }
        });
        WishlistPostConfigFragment$FragmentSupplier fragmentSupplier = new WishlistPostConfigFragment$FragmentSupplier(this);
        // Unsynchronized lazy shared by the three suppliers below, so the owner, here this
        // fragment, is resolved once; it must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WishlistPostConfigFragment$StoreOwnerSupplier(fragmentSupplier));
        // The store comes from the owner, the extras supplier gets no producer and so uses the
        // owner's defaults, and the factory falls back to this fragment's default factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WishlistViewModel.class),
                new WishlistPostConfigFragment$ViewModelStoreSupplier(ownerLazy),
                new WishlistPostConfigFragment$CreationExtrasSupplier(null, ownerLazy),
                new WishlistPostConfigFragment$ViewModelFactorySupplier(this, ownerLazy)
        );
        // Built with the fragment so it exists before onViewCreated observes it and showError
        // launches through it.
        errorDialogs = new ActivityResultHandler(this);
    }

    /**
     * Posts the entered configuration code, then navigates to the success screen
     * or shows the matching error dialog.
     */
    private final void submitConfig() {
        WishlistPostConfigFragment fragment = this;
        // Each call asks the view model again with the current input text and registers a new
        // observer with this fragment for that call's result.
        LoginDialogs.observeWithFragment$default(
                getViewModel().postConfiguration(getBinding().input.getText()),
                this, null, null, false, null,
                new Observer<Result>() {
                    @Override
                    public void onChanged(Result result) {
                        Object value = Results.getOrNull(result);
                        if (Results.isSuccess(result)) {
                            // The config id for the success screen is read from the input again
                            // when the result arrives, not captured when the request was sent.
                            UiExtensionsKt.navigateWithAnimation(
                                    FragmentKt.findNavController(fragment),
                                    WishlistPostConfigDirections.factory.toSuccessAction(
                                            fragment.getBinding().input.getText()),
                                    ResourceIdsPrimary.wishlistPostConfigDestination,
                                    true);
                        }
                        // Any error carried by the result goes to showError, which chooses the
                        // dialog.
                        Throwable error = Results.exceptionOrNull(result);
                        if (error != null) {
                            fragment.showError(error);
                        }
                    }
                },
                30, null
        );
    }

    @Override
    public void onResume() {
        // This is reapplied on every resume. 4129 is 1 + 4096 + 32, the class and two flags named below.
        super.onResume();
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_CHARACTERS | TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        getBinding().input.setInputType(4129);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged each time the view is created, with this screen's name from getAnalyticsScreen.
        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(),
                null, null, null, null, false, false, false, 508, null);
        bindTexts();

        WishlistPostConfigFragment fragment = this;
        // The input's own button is the only trigger for submitConfig besides the error-dialog
        // result observer.
        getBinding().input.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.submitConfig();
            }
        });
        // The toolbar's start icon performs the host activity's back action.
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.getHostActivity().onBackPressed();
            }
        });

        // Submits again when a result with code 34400, the code the error dialogs are shown with, comes back.
        errorDialogs.observe(getViewLifecycleOwner(), new ObserverFunction(new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult apiError) {
                // A null result or any other result code is ignored; the observer returns Unit in
                // every case.
                if (apiError != null && apiError.getResultCode() == 34400) {
                    fragment.submitConfig();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    private final TextInputFormBinding2 getBinding() {
        return binding.getValue();
    }

    /**
     * The first call creates or fetches WishlistViewModel from this fragment's store.
     */
    private final WishlistViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Sets the validation message, hint, body and title from localization keys, again on every
     * view creation.
     */
    private final void bindTexts() {
        getBinding().input.setErrorMessage(UiExtensionsKt.localize("wishlist.insertCode.validation"));
        getBinding().input.setHint(UiExtensionsKt.localize("wishlist.insertCode.placeholder"));
        TextView subTitle = getBinding().hintText;
        UiExtensionsKt.setLocalizedTextViewText(subTitle, "wishlist.insertCode.body");
        TextView title = getBinding().titleText;
        UiExtensionsKt.setLocalizedTextViewText(title, "wishlist.insertCode.title");
    }

    /**
     * Checks run in order: ApiException 562, then ApiException 563, then IOException, then anything else. 562
     * and 563 share the title and button, differ only in body, and are the only ones that log the
     * error screen. The other two carry 34400, which makes the observer in onViewCreated resubmit.
     */
    private final void showError(Throwable error) {
        if ((error instanceof ApiException) && ((ApiException) error).getCode() == 562) {
            errorDialogs.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(),
                    UiExtensionsKt.localize("wishlist.insertCode.error.title"),
                    UiExtensionsKt.localize("wishlist.insertCode.error62.body"),
                    UiExtensionsKt.localize("wishlist.insertCode.error.button"),
                    false, null, false, true));
            AnalyticsTracker.sendExperienceEvent(
                    AnalyticsTracker.instance, getHostActivity(),
                    AnalyticsTracker.PageScreen.WishlistAddConfigurationErrorScreen.INSTANCE.getName(),
                    null, null, null, null, false, false, false, 508, null);
        } else if ((error instanceof ApiException) && ((ApiException) error).getCode() == 563) {
            errorDialogs.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(),
                    UiExtensionsKt.localize("wishlist.insertCode.error.title"),
                    UiExtensionsKt.localize("wishlist.insertCode.error63.body"),
                    UiExtensionsKt.localize("wishlist.insertCode.error.button"),
                    false, null, false, true));
            AnalyticsTracker.sendExperienceEvent(
                    AnalyticsTracker.instance, getHostActivity(),
                    AnalyticsTracker.PageScreen.WishlistAddConfigurationErrorScreen.INSTANCE.getName(),
                    null, null, null, null, false, false, false, 508, null);
        } else if (error instanceof IOException) {
            // Network failures get the offline dialog, with its button text taken from a
            // registration key.
            errorDialogs.launch(UiExtensionsKt.createOfflineErrorIntent(getHostActivity(), false, 34400, UiExtensionsKt.localize("registration.error3.button")));
        } else {
            // Anything else gets a generic dialog with null title, body and button, so no
            // localized text is passed.
            errorDialogs.launch(UiExtensionsKt.createErrorIntent(
                    getHostActivity(), null, null, null, false, 34400, false, true));
        }
    }

    /**
     * Also the source of the event name logged in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.WishlistAddConfigurationScreen.INSTANCE;
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container arguments are ignored; the root of the lazily built binding
        // is returned, the same object each time for this fragment instance.
        LinearLayout root = getBinding().getRoot();
        return root;
    }
}
