package app.remoteconfig;

import Ca.M_2;
import Ca.f_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.List;
import java.util.Map;

import la.h_2;

final class VisibilityTestDriveDisclaimerLoader extends u_2<Map<String, ? extends Map<String, ? extends List<? extends String>>>> implements ba.a_2<Map<String, ? extends Map<String, ? extends List<? extends String>>>> {
    public static final VisibilityTestDriveDisclaimerLoader INSTANCE = new VisibilityTestDriveDisclaimerLoader();

    VisibilityTestDriveDisclaimerLoader() {
        super(0);
    }

    /**
     * Decodes "VisibilityTestDriveDisclaimer" into three levels. The nested serializers must match
     * the getter's declared type, because getVisibilityTestDriveDisclaimer casts without checking.
     */
    @Override
    public final Map<String, Map<String, List<String>>> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("VisibilityTestDriveDisclaimer");
        // Falls back to "{}", so the outer map is empty and there are no inner maps or lists.
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        return json.b(new M_2<>(stringSerializer, new M_2<>(stringSerializer, new f_2<>(stringSerializer))), value);
    }
}
