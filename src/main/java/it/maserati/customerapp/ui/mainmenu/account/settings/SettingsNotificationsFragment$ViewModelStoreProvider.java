package it.maserati.customerapp.ui.mainmenu.account.settings;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsNotificationsFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public SettingsNotificationsFragment$ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read whenever the view-model lazy asks for a store. The store belongs to the object
        // a(ownerLazy) returns, so the view model lives as long as that owner.
        return FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
    }
}
