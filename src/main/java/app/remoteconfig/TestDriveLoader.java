/*
 * Decodes the "TestDrive" Remote Config entry into string keys mapped to Booleans for
 * RemoteConfigKt.getTestDrive. The single INSTANCE serves as that getter's Lazy initializer, so
 * the entry is normally read once per process and later Remote Config updates do not reach the
 * cached map.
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

final class TestDriveLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final TestDriveLoader INSTANCE = new TestDriveLoader();

    TestDriveLoader() {
        super(0);
    }

    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("TestDrive");
        // When StringsKt.isBlank(value) is true, the empty object is decoded, giving an empty map.
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        // Example: {"a":true} gives a -> true; a nested object as a value makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
