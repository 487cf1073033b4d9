package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Each call builds a new ModelFileHelper from the MlKitContext looked up in the container.
 */
public final class AdapterFactory implements ComponentFactory {
    public static final AdapterFactory instance = new AdapterFactory();

    private AdapterFactory() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.model.ModelFileHelper(
            componentContainer.get(MlKitContext.class)
        );
    }
}
