package factories;

import O4.d_2;
import O4.g_2;
import S5.i_2;

/**
 * Each call builds a new T5.b_2 from the i_2 looked up in the container.
 */
public final class AdapterFactory implements g_2 {
    public static final AdapterFactory instance = new AdapterFactory();

    private AdapterFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        return new T5.b_2(
            componentContainer.a(i_2.class)
        );
    }
}
