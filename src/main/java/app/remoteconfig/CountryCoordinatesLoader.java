/*
 * Decodes the "CountryCoordinates" Remote Config entry into a two-level map for
 * RemoteConfigKt.getCountryCoordinates: outer string keys lead to inner objects whose values are
 * numbers read as Doubles. RemoteConfigKt caches the result through a Lazy around INSTANCE.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class CountryCoordinatesLoader extends Lambda<Map<String, ? extends Map<String, ? extends Double>>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Map<String, ? extends Double>>> {
    public static final CountryCoordinatesLoader INSTANCE = new CountryCoordinatesLoader();

    CountryCoordinatesLoader() {
        super(0);
    }

    @Override
    public final Map<String, Map<String, Double>> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("CountryCoordinates");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":{"x":41.9,"y":12}} gives a -> {x -> 41.9, y -> 12.0}; an inner value that
        // is an object makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, kotlinx.serialization.internal.DoubleSerializer.INSTANCE)), value);
    }
}
