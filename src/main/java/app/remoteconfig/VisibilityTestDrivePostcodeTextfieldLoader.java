/*
 * Reads the "VisibilityTestDrivePostcodeTextfield" Remote Config entry and decodes it into string
 * keys mapped to Booleans for RemoteConfigKt.getVisibilityTestDrivePostcodeTextfield. That getter
 * caches the map through a Lazy over INSTANCE, so invoke normally runs once.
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

final class VisibilityTestDrivePostcodeTextfieldLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final VisibilityTestDrivePostcodeTextfieldLoader INSTANCE = new VisibilityTestDrivePostcodeTextfieldLoader();

    VisibilityTestDrivePostcodeTextfieldLoader() {
        super(0);
    }

    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("VisibilityTestDrivePostcodeTextfield");
        if (StringsKt.isBlank(value)) {
            // Blank text, including the "" returned for a missing key, is replaced so the map
            // comes back empty.
            value = "{}";
        }
        json.getSerializersModule();
        // A value that is an array makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
