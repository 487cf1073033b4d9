/*
 * Produces the CreationExtras used to create an activity-scoped view model. A result from the
 * caller-supplied producer wins, and the host activity's default extras are the fallback.
 * TDListFragment passes a null producer, so there the activity's extras are always used.
 */
package it.maserati.customerapp.ui.testdrive;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment this_activityViewModels;

    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.$extrasProducer = function0;
        this.this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // default.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached. The view
        // model lazy only calls this on first access, so it has to happen while the fragment is
        // attached.
        CreationExtras defaultViewModelCreationExtras = this.this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
