/*
 * Returns the fragment it was built with on every call. This lets the fragment itself act as the
 * view-model store owner through OwnerSupplier.
 */
package it.maserati.customerapp.ui.mainmenu.garage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}
