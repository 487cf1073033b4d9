package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class InsiderCommunityLoader extends u_2<Map<String, ? extends String>> implements ba.a_2<Map<String, ? extends String>> {
    public static final InsiderCommunityLoader INSTANCE = new InsiderCommunityLoader();

    InsiderCommunityLoader() {
        super(0);
    }

    /**
     * Feeds getInsiderCommunity. The values are strings, not Booleans, unlike the other feature
     * entries in this package, and the "{}" fallback gives an empty map.
     */
    @Override
    public final Map<String, String> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("InsiderCommunity");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, stringSerializer), value);
    }
}
