package it.maserati.customerapp.ui.testdrive;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final /* synthetic */ Fragment $this_activityViewModels;

    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.extrasProducer = function0;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        // Falls back to the activity's default extras when there is no producer or it returns
        // null. TDPrivacyFragment passes null, so it always uses the activity's.
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
