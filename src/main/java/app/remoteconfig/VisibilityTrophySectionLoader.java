package app.remoteconfig;

import Ca.M_2;
import Ca.i_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class VisibilityTrophySectionLoader extends u_2<Map<String, ? extends Boolean>> implements ba.a_2<Map<String, ? extends Boolean>> {
    public static final VisibilityTrophySectionLoader INSTANCE = new VisibilityTrophySectionLoader();

    VisibilityTrophySectionLoader() {
        super(0);
    }

    /**
     * Feeds getVisibilityTrophySection. The entry must decode to string keys with Boolean values,
     * and the "{}" fallback gives an empty map.
     */
    @Override
    public final Map<String, Boolean> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("VisibilityTrophySection");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        return json.b(new M_2<>(x0_2.a, i_2.a), value);
    }
}
