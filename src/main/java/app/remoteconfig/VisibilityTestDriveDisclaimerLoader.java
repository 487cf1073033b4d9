/*
 * Decodes the "VisibilityTestDriveDisclaimer" Remote Config entry for
 * RemoteConfigKt.getVisibilityTestDriveDisclaimer; it is the only loader here whose innermost
 * values are lists. The Lazy around INSTANCE runs invoke once the value is first needed and then
 * shares the result.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

final class VisibilityTestDriveDisclaimerLoader extends Lambda<Map<String, ? extends Map<String, ? extends List<? extends String>>>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Map<String, ? extends List<? extends String>>>> {
    public static final VisibilityTestDriveDisclaimerLoader INSTANCE = new VisibilityTestDriveDisclaimerLoader();

    VisibilityTestDriveDisclaimerLoader() {
        super(0);
    }

    @Override
    public final Map<String, Map<String, List<String>>> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("VisibilityTestDriveDisclaimer");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":{"b":["x","y"]}} gives a -> {b -> [x, y]}; an empty array gives an empty
        // list, while a bare string where a list belongs, such as "b":"x", makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, new ArrayListSerializer<>(stringSerializer))), value);
    }
}
