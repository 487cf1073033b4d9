/*
 * Supplies CreationExtras for a fragment's ViewModel. The optional producer is used when it
 * returns non-null; otherwise the host activity's default extras are used, so the ViewModel is
 * built with activity-level defaults. PhoneFragment passes a null producer, so it always gets the
 * activity defaults.
 */
package it.maserati.customerapp.ui.signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels$delegate;

    public ViewModelCreationExtrasSupplier(Function0 function0, Fragment fragment) {
        super(0);
        $extrasProducer = function0;
        $this_viewModels$delegate = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = $extrasProducer;
        if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
            return extras;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when invoke
        // runs.
        CreationExtras defaultViewModelCreationExtras = $this_viewModels$delegate.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
