/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call, so the
 * fragment can name itself as its own view-model owner.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsNotificationsFragment$FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public SettingsNotificationsFragment$FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
