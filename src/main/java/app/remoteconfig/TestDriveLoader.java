package app.remoteconfig;

import Ca.M_2;
import Ca.i_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class TestDriveLoader extends u_2<Map<String, ? extends Boolean>> implements ba.a_2<Map<String, ? extends Boolean>> {
    public static final TestDriveLoader INSTANCE = new TestDriveLoader();

    TestDriveLoader() {
        super(0);
    }

    /**
     * Builds the value for getTestDrive from the "TestDrive" entry. The key is case-sensitive and
     * must match the remote name exactly.
     */
    @Override
    public final Map<String, Boolean> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("TestDrive");
        // When h_2.v(value) is true, the empty object is decoded, giving an empty map.
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        return json.b(new M_2<>(x0_2.a, i_2.a), value);
    }
}
