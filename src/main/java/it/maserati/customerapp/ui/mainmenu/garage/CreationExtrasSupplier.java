/*
 * Produces the CreationExtras used when a lazy view model is built. An explicit producer wins when
 * it is given and returns non-null. Otherwise the extras come from the store owner held in the
 * shared owner lazy.
 */
package it.maserati.customerapp.ui.mainmenu.garage;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasSupplier(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras defaultCreationExtras;
        Function0 function0 = this.extrasProducer;
        if (function0 != null && (defaultCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultCreationExtras;
        }
        // Fallback path: an owner that has a default view-model factory supplies its default
        // extras, and any other owner yields CreationExtras.Empty. MyConfigurationFragment passes
        // a null producer, so this path always runs there.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            defaultCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultCreationExtras;
    }
}
