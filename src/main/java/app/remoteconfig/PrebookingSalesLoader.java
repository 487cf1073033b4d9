/*
 * Supplies RemoteConfigKt.getPrebookingSales with a string-to-string map decoded from the
 * "PrebookingSales" Remote Config entry. Like its sibling loaders, it holds no state and runs
 * through the Lazy that wraps INSTANCE.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class PrebookingSalesLoader extends Lambda<Map<String, ? extends String>> implements kotlin.jvm.functions.Function0<Map<String, ? extends String>> {
    public static final PrebookingSalesLoader INSTANCE = new PrebookingSalesLoader();

    PrebookingSalesLoader() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("PrebookingSales");
        if (StringsKt.isBlank(value)) {
            // Empty or whitespace-only text, such as the "" returned for a missing key, decodes as
            // an empty map.
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":"b"} gives a -> b.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), value);
    }
}
