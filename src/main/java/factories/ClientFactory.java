package factories;

import O4.d_2;
import O4.g_2;
import S5.j_2;

public final class ClientFactory implements g_2 {
    public static final ClientFactory instance = new ClientFactory();

    private ClientFactory() {}

    @Override
    public final Object a(d_2 componentContainer) {
        return new j_2();
    }
}
