package app.remoteconfig;

import Ca.M_2;
import Ca.i_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class NotificationsLoader extends u_2<Map<String, ? extends Boolean>> implements ba.a_2<Map<String, ? extends Boolean>> {
    public static final NotificationsLoader INSTANCE = new NotificationsLoader();

    NotificationsLoader() {
        super(0);
    }

    /**
     * Builds the value for getNotifications. The "Notifications" entry must decode to string keys
     * with Boolean values, which is the declared return type.
     */
    @Override
    public final Map<String, Boolean> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("Notifications");
        // The "{}" fallback makes an unset entry an empty map instead of a decode failure.
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        return json.b(new M_2<>(x0_2.a, i_2.a), value);
    }
}
