/*
 * Supplies the CreationExtras used to build the account ViewModel for the name editor in the
 * activity scope. When the producer is set and returns non-null, its extras are used; otherwise
 * the hosting activity's default extras are returned. requireActivity throws if the fragment is
 * detached, so invoke must run only while attached.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NameSurnameCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> $extrasProducer;
    final Fragment $this_activityViewModels;

    public NameSurnameCreationExtrasProvider(Function0<CreationExtras> function0, Fragment fragment) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> function0 = this.$extrasProducer;
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        if (creationExtras != null) {
            return creationExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
