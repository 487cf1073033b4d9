/*
 * Builds the two-level string map behind RemoteConfigKt.getTiers from the "Tiers" Remote Config
 * entry, each outer key leading to an inner object of string values. RemoteConfigKt calls invoke
 * only through the Lazy around INSTANCE.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class TiersLoader extends Lambda<Map<String, ? extends Map<String, ? extends String>>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Map<String, ? extends String>>> {
    public static final TiersLoader INSTANCE = new TiersLoader();

    TiersLoader() {
        super(0);
    }

    @Override
    public final Map<String, Map<String, String>> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("Tiers");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":{"b":"c"}} gives a -> {b -> c}; an inner value that is an object makes
        // decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, stringSerializer)), value);
    }
}
