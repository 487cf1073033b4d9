package app.remoteconfig;

import Ca.M_2;
import Ca.i_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class ContactCenterTimingAvailabilityLoader extends u_2<Map<String, ? extends Boolean>> implements ba.a_2<Map<String, ? extends Boolean>> {
    public static final ContactCenterTimingAvailabilityLoader INSTANCE = new ContactCenterTimingAvailabilityLoader();

    ContactCenterTimingAvailabilityLoader() {
        super(0);
    }

    /**
     * Feeds getContactCenterTimingAvailability as string-keyed Booleans. The key must match
     * exactly, and an unset entry yields an empty map.
     */
    @Override
    public final Map<String, Boolean> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("ContactCenterTimingAvailability");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        return json.b(new M_2<>(x0_2.a, i_2.a), value);
    }
}
