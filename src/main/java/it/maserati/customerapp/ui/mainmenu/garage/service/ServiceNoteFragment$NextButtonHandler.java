/*
 * Function reference that lets the note screen's action button call back into ServiceNoteFragment;
 * invoke forwards to handleNextButton on the stored receiver and returns Unit.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ServiceNoteFragment$NextButtonHandler extends FunctionReferenceImpl implements Function0 {
    ServiceNoteFragment$NextButtonHandler(Object obj) {
        super(0, obj, ServiceNoteFragment.class, "onNextButtonClick", "onNextButtonClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onNextButtonClick();
        return Unit.INSTANCE;
    }

    public final void onNextButtonClick() {
        // The receiver is the fragment passed to the constructor.
        ServiceNoteFragment.handleNextButton((ServiceNoteFragment) this.receiver);
    }
}
