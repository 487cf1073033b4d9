package factories;

import O4.d_2;
import O4.g_2;
import S5.i_2;

public final class BridgeFactory implements g_2 {
    public static final BridgeFactory instance = new BridgeFactory();

    private BridgeFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        // Same i_2 lookup as AdapterFactory, but wraps it in Q5.a_2.
        return new Q5.a_2(
            componentContainer.a(i_2.class)
        );
    }
}
