package app.remoteconfig;

import Ca.M_2;
import Ca.i_2;
import Ca.x0_2;

import Da.b_2;

import app.ids.AppState;

import ca.u_2;

import java.util.Map;

import la.h_2;

final class ChatCollectedPrivacyLoader extends u_2<Map<String, ? extends Boolean>> implements ba.a_2<Map<String, ? extends Boolean>> {
    public static final ChatCollectedPrivacyLoader INSTANCE = new ChatCollectedPrivacyLoader();

    ChatCollectedPrivacyLoader() {
        super(0);
    }

    /**
     * Feeds getChatCollectedPrivacy. This entry is separate from "Chat", so each has its own
     * fallback and its own cached result.
     */
    @Override
    public final Map<String, Boolean> d() {
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("ChatCollectedPrivacy");
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        return json.b(new M_2<>(x0_2.a, i_2.a), value);
    }
}
