/*
 * Supplies the CreationExtras used when a view model is created. It asks the optional producer
 * first. It falls back to the hosting activity's default extras when the producer is absent or
 * returns null. requireActivity() throws if the fragment is not attached, so invoke may only run
 * while it is.
 */
package it.maserati.customerapp.ui.signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public ActivityCreationExtras(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = extrasProducer;
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        }
        return creationExtras;
    }
}
