package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class CountryCoordinatesLoader extends u_2<Map<String, ? extends Map<String, ? extends Double>>> implements ba.a_2<Map<String, ? extends Map<String, ? extends Double>>> {
    public static final CountryCoordinatesLoader INSTANCE = new CountryCoordinatesLoader();

    CountryCoordinatesLoader() {
        super(0);
    }

    /**
     * Decodes to maps of Double values two levels deep. Numbers in the entry must fit that inner
     * map, and the "{}" fallback gives an empty outer map.
     */
    @Override
    public final Map<String, Map<String, Double>> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("CountryCoordinates");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, new M_2<>(stringSerializer, Ca.u_2.a)), value);
    }
}
