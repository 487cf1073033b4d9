/*
 * Wraps a one-argument Boolean function as a bound reference to the activity's loader method, so
 * each loading flag it receives shows or hides that activity's progress view.
 */
package it.maserati.customerapp.ui.template;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class LoaderCallback extends FunctionReferenceImpl implements Function1 {
    LoaderCallback(Object obj) {
        super(1, obj, TrackerTemplateActivity.class, "loader", "loader(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) {
        return invoke((Boolean) bool);
    }

    public Unit invoke(Boolean bool) {
        onLoading(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onLoading(boolean z) {
        // The receiver is the activity passed to the constructor, so the call always targets that
        // same instance.
        TrackerTemplateActivity.applyLoading((TrackerTemplateActivity) this.receiver, z);
    }
}
