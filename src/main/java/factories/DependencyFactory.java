package factories;

import O4.d_2;
import O4.g_2;

public final class DependencyFactory implements g_2 {
    public static final DependencyFactory instance = new DependencyFactory();

    private DependencyFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        // Pairs the R5.a_2 class with the Q5.a_2 resolved through c.
        return new R5.c_2.a_2(
            R5.a_2.class,
            componentContainer.<Q5.a_2>c(Q5.a_2.class)
        );
    }
}
