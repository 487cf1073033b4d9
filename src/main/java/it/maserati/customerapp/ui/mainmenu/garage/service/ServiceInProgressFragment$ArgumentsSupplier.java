/*
 * Supplies the hosting fragment's arguments bundle on demand, so navigation argument parsing can
 * read it lazily; a fragment without arguments fails with an IllegalStateException instead of
 * yielding null.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceInProgressFragment$ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ServiceInProgressFragment$ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Thrown when invoke runs, not when the supplier is built.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
