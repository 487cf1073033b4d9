/*
 * Attaches one-shot LiveData observers of Result values to an activity, fragment or plain
 * lifecycle owner, shows loading feedback while no value has arrived, and turns failures into
 * error screens. The activity and fragment entry points resolve a context and fragment manager and
 * delegate to observeWithOwner, which starts the onLoading callback or a LoadingDialogFragment and
 * registers through observeOnce. On the first value, handleObserveError ends the loading feedback,
 * maps any exception to an error Intent launched through the ActivityResultHandler, then passes
 * the Result on. The Data variants hand their observer only unwrapped successful values.
 */
package app.location;

import kotlin.Result;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import app.network.ApiException;

import app.repository.model.GigyaThrowable;

import app.repository.model.ServiceError;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

public final class LoginDialogs {

    /**
     * ApiException codes in this array share one VIN error screen. Code 452 is handled separately with
     * its own screen.
     */
    private static final Integer[] errorCodes = {
            451,
            455
    };

    /**
     * Returns the array itself, so writing into it changes which codes get the shared VIN error
     * screen.
     */
    public static final Integer[] getErrorCodes() {
        return errorCodes;
    }

    /**
     * Registers an observer that removes itself on the first delivered value, so the wrapped
     * observer runs at most once; a value already held by the LiveData is delivered once the owner
     * is active.
     */
    public static final <T> void observeOnce(androidx.lifecycle.LiveData<T> liveData, final androidx.lifecycle.LifecycleOwner owner, final androidx.lifecycle.Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        final androidx.lifecycle.LiveData<T> observedLiveData = liveData;
        observedLiveData.observe(owner, new androidx.lifecycle.Observer<T>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(T value) {
                // Removal comes before forwarding, so a value set from inside the wrapped observer
                // is not delivered to it again.
                observedLiveData.removeObserver(this);
                observer.onChanged(value);
            }

        });
    }

    /**
     * The activity serves as both lifecycle owner and context, and its support fragment manager
     * hosts the loading dialog.
     */
    public static final <T> void observeWithActivity(final androidx.lifecycle.LiveData<Result<T>> liveData, androidx.appcompat.app.AppCompatActivity activity, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1<? super Boolean, Unit> onLoading, androidx.lifecycle.Observer<Result<T>> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        observeWithOwner(liveData, activity, activity, supportFragmentManager, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer);
    }

    /**
     * Default-argument bridge: mask bits 2, 4, 8 and 16 replace activityResultHandler,
     * requestCode, showLoadingDialog and onLoading with null, null, true and null; e.g. mask 6
     * defaults the handler and request code but keeps the given showLoadingDialog and onLoading.
     */
    public static /* synthetic */ void observeWithActivity$default(androidx.lifecycle.LiveData liveData, androidx.appcompat.app.AppCompatActivity activity, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1 onLoading, androidx.lifecycle.Observer observer, int mask, Object marker) {
        observeWithActivity(liveData, activity, (mask & 2) != 0 ? null : activityResultHandler, (mask & 4) != 0 ? null : requestCode, (mask & 8) != 0 ? true : showLoadingDialog, (mask & 16) != 0 ? null : onLoading, observer);
    }

    public static final <T> void observeWithFragment(androidx.lifecycle.LiveData<Result<T>> liveData, androidx.fragment.app.Fragment fragment, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1<? super Boolean, Unit> onLoading, androidx.lifecycle.Observer<Result<T>> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // A fragment without a context is skipped entirely, so no observer is registered and
        // nothing is delivered.
        if (fragment.getContext() != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
             // The child fragment manager ties the loading dialog to this fragment rather than to
             // its host activity.
             androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
             Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            observeWithOwner(liveData, fragment, context, childFragmentManager, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer);
        }
    }

    /**
     * Same mask mapping as observeWithActivity$default.
     */
    public static /* synthetic */ void observeWithFragment$default(androidx.lifecycle.LiveData liveData, androidx.fragment.app.Fragment fragment, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1 onLoading, androidx.lifecycle.Observer observer, int mask, Object marker) {
        observeWithFragment(liveData, fragment, (mask & 2) != 0 ? null : activityResultHandler, (mask & 4) != 0 ? null : requestCode, (mask & 8) != 0 ? true : showLoadingDialog, (mask & 16) != 0 ? null : onLoading, observer);
    }

    public static final <T> void observeWithOwner(androidx.lifecycle.LiveData<Result<T>> liveData, final androidx.lifecycle.LifecycleOwner owner, final Context context, final androidx.fragment.app.FragmentManager fragmentManager, final ActivityResultHandler activityResultHandler, final Integer requestCode, boolean showLoadingDialog, final Function1<? super Boolean, Unit> onLoading, androidx.lifecycle.Observer<Result<T>> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Mutable holder so the later callback can find the dialog shown here; it stays null when
        // no dialog is shown.
        final Ref.ObjectRef loadingDialog = new Ref.ObjectRef<>();
        // INITIALIZED is the lowest state above DESTROYED, so this check excludes only a destroyed
        // owner.
        if (owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            // When onLoading is given it takes precedence over the dialog and showLoadingDialog is
            // ignored; it receives true only while the LiveData holds no value yet.
            if (onLoading != null) {
                onLoading.invoke(liveData.getValue() == null);
            } else if (showLoadingDialog && liveData.getValue() == null) {
                LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                loadingDialogFragment.show(fragmentManager, (String) null);
                loadingDialog.element = loadingDialogFragment;
            }
        }
        final androidx.lifecycle.Observer<Result<T>> observer2 = observer;
        // The handler runs once, for the first value only.
        observeOnce(liveData, owner, result -> LoginDialogs.observeWithOwner$handleObserveError(owner, onLoading, loadingDialog, observer2, activityResultHandler, context, requestCode, result));
    }

    /**
     * Runs on the first delivered Result: ends loading feedback, launches an error screen for a
     * failure when a handler was given, then always forwards the Result to the observer.
     */
    private static final void observeWithOwner$handleObserveError(final androidx.lifecycle.LifecycleOwner owner, Function1 onLoading, Ref.ObjectRef loadingDialog, androidx.lifecycle.Observer observer, ActivityResultHandler activityResultHandler, Context context, Integer requestCode, Result result) {
        Intent intent;
        Intrinsics.checkNotNullParameter(owner, "$owner");
        Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        Intrinsics.checkNotNullParameter(context, "$context");

        // Loading ends the way it started: onLoading(false) if a callback was given, otherwise
        // dismissing the dialog if one was shown.
        if (owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            if (onLoading != null) {
                onLoading.invoke(false);
            } else {
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) loadingDialog.element;
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismiss();
                }
            }
        }
        Throwable th = Results.exceptionOrNull(result);
        if (th != null) {
            th.printStackTrace();
            // Without an activityResultHandler the exception is only printed and no error screen
            // is launched.
            if (activityResultHandler != null) {
                // Branches are tested in order and the first match wins; ApiException 422 and the
                // wrong-credentials service code share the login password error text.
                if ((th instanceof ApiException) && ((ApiException) th).getCode() == 422 || ((th instanceof GigyaThrowable) && Objects.equals(((GigyaThrowable) th).getCode(), ServiceError.WRONG_CREDENTIALS.getCode()))) {
                    intent = UiExtensionsKt.createErrorIntent(context, null, UiExtensionsKt.localize("login.password.error1"), null, false, requestCode, false, true);
                } else if ((th instanceof GigyaThrowable) && Objects.equals(((GigyaThrowable) th).getCode(), ServiceError.USER_NOT_EXIST.getCode())) {
                    intent = UiExtensionsKt.createErrorIntent(context, ServiceError.USER_NOT_EXIST.getTitle(), ServiceError.USER_NOT_EXIST.getBody(), null, false, requestCode, false, false);
                } else if ((th instanceof ApiException) && ((ApiException) th).getCode() == 426) {
                    intent = UiExtensionsKt.createErrorIntent(context, UiExtensionsKt.localize("login.password.error26.title"), UiExtensionsKt.localize("login.password.error26.body"), UiExtensionsKt.localize("login.password.error26.button"), false, requestCode, false, false);
                } else {
                    // VIN errors: codes 451 and 455 share one screen, while 452 gets its own.
                    if ((th instanceof ApiException) && ArraysKt.contains(errorCodes, Integer.valueOf(((ApiException) th).getCode()))) {
                        intent = UiExtensionsKt.createErrorIntent(context, UiExtensionsKt.localize("registration.vin.error.screentitle.title"), UiExtensionsKt.localize("registration.vin.error.body"), UiExtensionsKt.localize("registration.vin.error.entervinButton.title"), false, requestCode, false, true);
                    } else if ((th instanceof ApiException) && ((ApiException) th).getCode() == 452) {
                        intent = UiExtensionsKt.createErrorIntent(context, UiExtensionsKt.localize("registration.vin.error2.screentitle.title"), UiExtensionsKt.localize("registration.vin.error2.body"), UiExtensionsKt.localize("registration.vin.error2.entervinButton.title"), false, requestCode, false, true);
                    } else if ((!(th instanceof IOException) || (th instanceof SocketTimeoutException) || (th instanceof SSLHandshakeException)) && !((th instanceof GigyaThrowable) && Objects.equals(((GigyaThrowable) th).getCode(), 500026))) {
                        intent = UiExtensionsKt.createErrorIntent(context, null, null, null, false, requestCode, false, true);
                    } else {
                        intent = UiExtensionsKt.createOfflineErrorIntent(context, false, requestCode, UiExtensionsKt.localize("registration.error3.button"));
                    }
                }
                activityResultHandler.launch(intent);
            }
        }
        // The observer receives the Result whether or not an error screen was launched, so it must
        // still handle failures itself.
        observer.onChanged(result);
    }

    /**
     * Like observeWithActivity, but the observer receives only the unwrapped value of a successful
     * Result and may be null.
     */
    public static final <T> void observeActivityData(androidx.lifecycle.LiveData<Result<T>> liveData, androidx.appcompat.app.AppCompatActivity activity, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1<? super Boolean, Unit> onLoading, androidx.lifecycle.Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        observeOwnerData(liveData, activity, activity, supportFragmentManager, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer);
    }

    public static /* synthetic */ void observeActivityData$default(androidx.lifecycle.LiveData liveData, androidx.appcompat.app.AppCompatActivity activity, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1 onLoading, androidx.lifecycle.Observer observer, int mask, Object marker) {
        // Bit 32 also defaults the observer to null, which keeps loading and error screens but
        // delivers no value.
        observeActivityData(liveData, activity, (mask & 2) != 0 ? null : activityResultHandler, (mask & 4) != 0 ? null : requestCode, (mask & 8) != 0 ? true : showLoadingDialog, (mask & 16) != 0 ? null : onLoading, (mask & 32) != 0 ? null : observer);
    }

    public static final <T> void observeFragmentData(androidx.lifecycle.LiveData<Result<T>> liveData, androidx.fragment.app.Fragment fragment, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1<? super Boolean, Unit> onLoading, androidx.lifecycle.Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A fragment without a context is skipped, as in observeWithFragment.
        if (fragment.getContext() != null) {
            androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            observeOwnerData(liveData, fragment, fragment.requireContext(), childFragmentManager, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer);
        }
    }

    public static /* synthetic */ void observeFragmentData$default(androidx.lifecycle.LiveData liveData, androidx.fragment.app.Fragment fragment, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1 onLoading, androidx.lifecycle.Observer observer, int mask, Object marker) {
        observeFragmentData(liveData, fragment, (mask & 2) != 0 ? null : activityResultHandler, (mask & 4) != 0 ? null : requestCode, (mask & 8) != 0 ? true : showLoadingDialog, (mask & 16) != 0 ? null : onLoading, (mask & 32) != 0 ? null : observer);
    }

    public static final <T> void observeOwnerData(androidx.lifecycle.LiveData<Result<T>> liveData, androidx.lifecycle.LifecycleOwner owner, android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, ActivityResultHandler activityResultHandler, Integer requestCode, boolean showLoadingDialog, Function1<? super Boolean, Unit> onLoading, final androidx.lifecycle.Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The wrapping lambda lets failures stop after error handling, so the plain observer only
        // sees successes.
        observeWithOwner(liveData, owner, context, fragmentManager, activityResultHandler, requestCode, showLoadingDialog, onLoading, result -> notifySuccess(observer, result));
    }

    /**
     * A failed Result or a null observer returns without calling onChanged.
     */
    private static final void notifySuccess(androidx.lifecycle.Observer observer, Result result) {
        Object value = Results.getOrNull(result);
        if (!Results.isSuccess(result) || observer == null) {
            return;
        }
        observer.onChanged(value);
    }

}
