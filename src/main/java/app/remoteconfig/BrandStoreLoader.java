package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class BrandStoreLoader extends u_2<Map<String, ? extends String>> implements ba.a_2<Map<String, ? extends String>> {
    public static final BrandStoreLoader INSTANCE = new BrandStoreLoader();

    BrandStoreLoader() {
        super(0);
    }

    /**
     * The key read differs from the class and getter names. Renaming either one leaves the remote
     * key unchanged, and the values decode as strings.
     */
    @Override
    public final Map<String, String> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("MaseratiStore");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, stringSerializer), value);
    }
}
