/*
 * Supplies the CreationExtras used when a fragment gets a view model scoped to its host activity.
 * A producer passed in by the caller takes priority. Otherwise the activity's default extras are
 * used, in step with the store and factory suppliers.
 */
package it.maserati.customerapp.ui.addvehicle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment $this_activityViewModels;

    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        CreationExtras producedExtras;
        Function0 function0 = this.$extrasProducer;
        // A null producer, or one that returns null, falls back to the activity defaults. Both
        // owner fragments pass null here.
        if (function0 != null && (producedExtras = (CreationExtras) function0.invoke()) != null) {
            return producedExtras;
        }
        extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }
}
