/*
 * Backs RemoteConfigKt.getBrandStore with a string-to-string map decoded from one Remote Config
 * entry. Firebase must be initialized, and AppState's repo must be able to hand over its Json, by
 * the time the Lazy holding INSTANCE first runs.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class BrandStoreLoader extends Lambda<Map<String, ? extends String>> implements kotlin.jvm.functions.Function0<Map<String, ? extends String>> {
    public static final BrandStoreLoader INSTANCE = new BrandStoreLoader();

    BrandStoreLoader() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("MaseratiStore");
        // Whitespace-only text such as "  " counts as blank too, so it decodes as an empty map
        // instead of failing.
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer reads both keys and values; a value that is an object or array
        // makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), value);
    }
}
