/*
 * Function reference used as the positive action of the fingerprint dialog in FinishLoginActivity;
 * invoking it starts biometric authentication on the receiver activity through its
 * registerBiometricCallback accessor.
 */
package it.maserati.customerapp.ui.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FingerprintDialogFunction extends FunctionReferenceImpl implements Function0 {
    FingerprintDialogFunction(Object receiver) {
        super(0, receiver, FinishLoginActivity.class, "showFingerprintDialog", "showFingerprintDialog()V", 0);
    }

    @Override
    public Object invoke() {
        runShowFingerprintDialog();
        return Unit.INSTANCE;
    }

    public final void runShowFingerprintDialog() {
        // The receiver is the object given to the constructor, and the cast throws for anything
        // that is not a FinishLoginActivity.
        FinishLoginActivity.access$registerBiometricCallback((FinishLoginActivity) this.receiver);
    }
}
