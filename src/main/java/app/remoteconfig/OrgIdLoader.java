/*
 * Supplies RemoteConfigKt.getOrgId with a string-to-string map decoded from the "OrgID" Remote
 * Config entry. No state is held; RemoteConfigKt's Lazy calls invoke on the shared INSTANCE and
 * keeps what it returns.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class OrgIdLoader extends Lambda<Map<String, ? extends String>> implements kotlin.jvm.functions.Function0<Map<String, ? extends String>> {
    public static final OrgIdLoader INSTANCE = new OrgIdLoader();

    OrgIdLoader() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("OrgID");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":"b"} gives a -> b; blank input has already become "{}", so the map is then
        // empty.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), value);
    }
}
