/*
 * Supplies the CreationExtras used when the fragment's view model is created. It uses extras from
 * extrasProducer when that function exists and returns non-null. Otherwise it uses the owner's
 * default extras when the owner supports defaults, and CreationExtras.Empty when it does not.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsNotificationsFragment$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public SettingsNotificationsFragment$CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0 function0 = extrasProducer;
        // The settings fragment passes null as extrasProducer, so the owner branch always decides
        // there; the fragment is a Fragment, so it yields the fragment's default extras.
        return (function0 == null || (invoke = (CreationExtras) function0.invoke()) == null) ? (((ViewModelStoreOwner) ownerLazy.getValue()) instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) ((ViewModelStoreOwner) ownerLazy.getValue())).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE) : invoke;
    }
}
