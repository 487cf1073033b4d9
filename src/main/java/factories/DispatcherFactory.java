/*
 * A singleton ComponentFactory for CloseGuard.Factory that depends on a Cleaner component, the
 * type ProviderFactory's create returns, so the container must be able to supply a Cleaner first.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class DispatcherFactory implements ComponentFactory {
    public static final DispatcherFactory instance = new DispatcherFactory();

    private DispatcherFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Builds a new CloseGuard.Factory on each call from the container's Cleaner component.
        return new CloseGuard.Factory(
            componentContainer.get(Cleaner.class)
        );
    }
}
