/*
 * Supplies a fragment's argument Bundle to NavArgsLazy, which reads the navigation arguments from
 * it on first access.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // An unset Bundle is an error, not an empty result, so the lazy args throw when they are
        // first read.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
