/*
 * A singleton ComponentFactory whose create ignores the container and returns a new
 * MlKitThreadPool on every call, needing no other component.
 */
package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class ClientFactory implements ComponentFactory {
    public static final ClientFactory instance = new ClientFactory();

    private ClientFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new MlKitThreadPool();
    }
}
