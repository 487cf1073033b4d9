package it.maserati.customerapp.ui.mainmenu.account.settings;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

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
        // ownerLazy.getValue() returns, so the view model lives as long as that owner.
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
