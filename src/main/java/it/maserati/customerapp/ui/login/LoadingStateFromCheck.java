/*
 * Function reference handed to the LoginDialogs observe call in FinishLoginActivity's
 * awaitUserData. Each boolean it receives shows or hides that activity's progress bar through
 * access$setLoading.
 */
package it.maserati.customerapp.ui.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadingStateFromCheck extends FunctionReferenceImpl implements Function1 {
    LoadingStateFromCheck(Object receiver) {
        super(1, receiver, FinishLoginActivity.class, "isLoading", "isLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws if the argument is null.
        setLoadingState(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setLoadingState(boolean value) {
        FinishLoginActivity.access$setLoading((FinishLoginActivity) this.receiver, value);
    }
}
