/*
 * Casts whatever the wrapped producer returns to a ViewModelStoreOwner on each call; the settings
 * fragment wraps it in a lazy, so the producer is evaluated when the owner is first needed.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsNotificationsFragment$OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 producer;

    public SettingsNotificationsFragment$OwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
