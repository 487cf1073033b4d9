package factories;

import O4.d_2;
import O4.g_2;
import S5.j_2;

public final class StoreFactory implements g_2 {
    public static final StoreFactory instance = new StoreFactory();

    private StoreFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        // Resolves j_2 through c, not a, and wraps it in a new S5.d_2.
        return new S5.d_2(
            componentContainer.c(j_2.class)
        );
    }
}
