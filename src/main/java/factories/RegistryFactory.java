/*
 * A singleton ComponentFactory that builds a new RemoteModelManager from every
 * RemoteModelManagerRegistration the container holds, the registration type DependencyFactory
 * produces.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

public final class RegistryFactory implements ComponentFactory {
    public static final RegistryFactory instance = new RegistryFactory();

    private RegistryFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Resolves RemoteModelManager.RemoteModelManagerRegistration through setOf, not through get as sibling factories do.
        return new RemoteModelManager(componentContainer.<RemoteModelManager.RemoteModelManagerRegistration>setOf(RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
