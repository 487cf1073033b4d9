package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class TiersLoader extends u_2<Map<String, ? extends Map<String, ? extends String>>> implements ba.a_2<Map<String, ? extends Map<String, ? extends String>>> {
    public static final TiersLoader INSTANCE = new TiersLoader();

    TiersLoader() {
        super(0);
    }

    /**
     * Feeds getTiers as string keys mapping to string-to-string maps. Its visibility flags come
     * from the separate "VisibilityTiers" entry.
     */
    @Override
    public final Map<String, Map<String, String>> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("Tiers");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, new M_2<>(stringSerializer, stringSerializer)), value);
    }
}
