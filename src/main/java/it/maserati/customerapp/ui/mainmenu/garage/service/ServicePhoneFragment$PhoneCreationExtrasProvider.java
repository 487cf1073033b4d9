/*
 * Produces the creation extras for the phone screen's view model. A producer supplied by the
 * caller wins when it exists and returns non-null. Otherwise the host activity's default extras
 * are used, which fits the activity-scoped store and factory providers.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServicePhoneFragment$PhoneCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public ServicePhoneFragment$PhoneCreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.extrasProducer = function0;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0 function0 = this.extrasProducer;
        // ServicePhoneFragment passes a null producer, so this branch is always skipped there.
        if (function0 != null && (invoke = (CreationExtras) function0.invoke()) != null) {
            return invoke;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
