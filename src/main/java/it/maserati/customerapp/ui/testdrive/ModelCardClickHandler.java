/*
 * Adapts TDSelectCarModelFragment.onCardClick into a one-argument Kotlin function. List cards use
 * it to report the tapped family code back to the fragment passed as receiver.
 */
package it.maserati.customerapp.ui.testdrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ModelCardClickHandler extends FunctionReferenceImpl implements Function1 {
    ModelCardClickHandler(Object obj) {
        super(1, obj, TDSelectCarModelFragment.class, "onCardClick", "onCardClick(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        click(str);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object str) {
        // The untyped entry point casts its argument to String, so any other type throws
        // ClassCastException.
        return invoke((String) str);
    }

    public final void click(String familyCode) {
        TDSelectCarModelFragment.access$onCardClick((TDSelectCarModelFragment) this.receiver, familyCode);
    }
}
