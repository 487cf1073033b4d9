package factories;

import O4.d_2;
import O4.g_2;
import S5.a_2;
import S5.b_2;

public final class DispatcherFactory implements g_2 {
    public static final DispatcherFactory instance = new DispatcherFactory();

    private DispatcherFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        // Builds a new b_2 on each call from the container's a_2 component.
        return new b_2(
            componentContainer.a(a_2.class)
        );
    }
}
