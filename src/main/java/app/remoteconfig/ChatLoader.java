/*
 * Reads the "Chat" Remote Config entry and decodes it into a string-to-Boolean map for
 * RemoteConfigKt.getChat. The Json comes from AppState's repo on each run, though the Lazy around
 * INSTANCE normally runs invoke only once.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class ChatLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final ChatLoader INSTANCE = new ChatLoader();

    ChatLoader() {
        super(0);
    }

    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("Chat");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        // The key order of the JSON object is kept in the resulting map; a non-Boolean value such
        // as an array makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
