/*
 * Reads the "Disclaimer" Remote Config entry and decodes it into string keys mapped to Booleans
 * for RemoteConfigKt.getDisclaimer, whose Lazy normally calls invoke once and caches the map.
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

final class DisclaimerLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final DisclaimerLoader INSTANCE = new DisclaimerLoader();

    DisclaimerLoader() {
        super(0);
    }

    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("Disclaimer");
        if (StringsKt.isBlank(value)) {
            // A blank entry yields an empty map, so every key lookup on it returns null.
            value = "{}";
        }
        json.getSerializersModule();
        // Example: {"a":true} gives a -> true; an array as a value makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
