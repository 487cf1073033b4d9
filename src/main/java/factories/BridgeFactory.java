/*
 * A stateless ComponentFactory, reachable only through its static instance because the constructor
 * is private, whose create builds a fresh object on each call.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class BridgeFactory implements ComponentFactory {
    /**
     * The shared singleton works because create keeps no state between calls.
     */
    public static final BridgeFactory instance = new BridgeFactory();

    private BridgeFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Same MlKitContext lookup as AdapterFactory, but wraps it in com.google.mlkit.common.internal.model.zzg.
        return new com.google.mlkit.common.internal.model.zzg(
            componentContainer.get(MlKitContext.class)
        );
    }
}
