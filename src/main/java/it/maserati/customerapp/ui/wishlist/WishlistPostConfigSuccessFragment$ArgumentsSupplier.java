/*
 * Hands the fragment's arguments bundle to NavArgsLazy for the success screen; reading the args
 * before they are set throws IllegalStateException naming the fragment, rather than returning
 * null.
 */
package it.maserati.customerapp.ui.wishlist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WishlistPostConfigSuccessFragment$ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public WishlistPostConfigSuccessFragment$ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        // Read on each call, so the check runs against the bundle present at that moment.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
