package factories;

import O4.d_2;
import O4.g_2;
import S5.a_2;

public final class ProviderFactory implements g_2 {
    public static final ProviderFactory instance = new ProviderFactory();

    private ProviderFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        return a_2.a();
    }
}
