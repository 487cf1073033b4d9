/*
 * A singleton ComponentFactory that makes a new ExecutorSelector on each call, giving it a
 * Provider of the MlKitThreadPool type that ClientFactory creates, so no pool is obtained inside
 * create.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class StoreFactory implements ComponentFactory {
    public static final StoreFactory instance = new StoreFactory();

    private StoreFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Resolves MlKitThreadPool through getProvider, not get, and wraps it in a new com.google.mlkit.common.sdkinternal.ExecutorSelector.
        return new com.google.mlkit.common.sdkinternal.ExecutorSelector(
            componentContainer.getProvider(MlKitThreadPool.class)
        );
    }
}
