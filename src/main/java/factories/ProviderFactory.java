/*
 * A singleton ComponentFactory whose create ignores the container and returns Cleaner.create(),
 * the type that DispatcherFactory requests from the container.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

public final class ProviderFactory implements ComponentFactory {
    public static final ProviderFactory instance = new ProviderFactory();

    private ProviderFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return Cleaner.create();
    }
}
