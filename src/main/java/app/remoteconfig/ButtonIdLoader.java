/*
 * Builds the two-level map behind RemoteConfigKt.getButtonId from the "ButtonID_v2" entry: each
 * outer key maps to an inner object of string values. Invoke is stateless and runs through the
 * Lazy that RemoteConfigKt holds for INSTANCE.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class ButtonIdLoader extends Lambda<Map<String, ? extends Map<String, ? extends String>>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Map<String, ? extends String>>> {
    public static final ButtonIdLoader INSTANCE = new ButtonIdLoader();

    ButtonIdLoader() {
        super(0);
    }

    @Override
    public final Map<String, Map<String, String>> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("ButtonID_v2");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"x":{"y":"z"}} yields x -> {y -> z}; an outer value that is a plain string
        // rather than an object makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, stringSerializer)), value);
    }
}
