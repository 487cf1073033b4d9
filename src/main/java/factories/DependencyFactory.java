/*
 * A singleton ComponentFactory producing a RemoteModelManagerRegistration, the same type that
 * RegistryFactory gathers through setOf, which ties CustomRemoteModel to a Provider of zzg.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DependencyFactory implements ComponentFactory {
    public static final DependencyFactory instance = new DependencyFactory();

    private DependencyFactory() {}

    /**
     * Only a Provider is handed over, so create itself never obtains a zzg instance, and the raw
     * cast drops the Provider's type argument.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Pairs the CustomRemoteModel class with the com.google.mlkit.common.internal.model.zzg resolved through getProvider.
        return new com.google.mlkit.common.model.RemoteModelManager.RemoteModelManagerRegistration(
            com.google.mlkit.common.model.CustomRemoteModel.class,
            (com.google.firebase.inject.Provider) componentContainer.<com.google.mlkit.common.internal.model.zzg>getProvider(com.google.mlkit.common.internal.model.zzg.class)
        );
    }
}
