package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class ButtonIdLoader extends u_2<Map<String, ? extends Map<String, ? extends String>>> implements ba.a_2<Map<String, ? extends Map<String, ? extends String>>> {
    public static final ButtonIdLoader INSTANCE = new ButtonIdLoader();

    ButtonIdLoader() {
        super(0);
    }

    /**
     * The key read is "ButtonID_v2", not the getter's name. Renaming getButtonId does not change
     * which remote entry is read.
     */
    @Override
    public final Map<String, Map<String, String>> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("ButtonID_v2");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        // Outer and inner maps both use string keys; the inner values are strings.
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, new M_2<>(stringSerializer, stringSerializer)), value);
    }
}
