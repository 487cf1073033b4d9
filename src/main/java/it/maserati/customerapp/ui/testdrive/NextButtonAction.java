/*
 * Wraps a TDPrivacyFragment as a no-argument callback: invoking it runs that fragment's
 * next-button handler through sendRequestFrom and returns Unit.
 */
package it.maserati.customerapp.ui.testdrive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final /* synthetic */ class NextButtonAction extends FunctionReferenceImpl implements Function0 {
    NextButtonAction(Object obj) {
        super(0, obj, TDPrivacyFragment.class, "onClickNextButton", "onClickNextButton()V", 0);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        clickNextButton();
        return Unit.INSTANCE;
    }

    public final void clickNextButton() {
        // The bound receiver is cast here, so a receiver that is not a TDPrivacyFragment throws
        // ClassCastException.
        TDPrivacyFragment.sendRequestFrom((TDPrivacyFragment) this.receiver);
    }
}
