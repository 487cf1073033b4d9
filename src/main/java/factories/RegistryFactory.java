package factories;

import O4.d_2;
import O4.g_2;
import R5.c_2;

public final class RegistryFactory implements g_2 {
    public static final RegistryFactory instance = new RegistryFactory();

    private RegistryFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        // Resolves c_2.a_2 through f, not through a as sibling factories do.
        return new c_2(componentContainer.<c_2.a_2>f(c_2.a_2.class));
    }
}
