/*
 * Supplies RemoteConfigKt.getDeploymentId with a string-to-string map decoded from the
 * "DeploymentID" Remote Config entry. The loader is stateless; the Lazy holding INSTANCE decides
 * when it runs.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class DeploymentIdLoader extends Lambda<Map<String, ? extends String>> implements kotlin.jvm.functions.Function0<Map<String, ? extends String>> {
    public static final DeploymentIdLoader INSTANCE = new DeploymentIdLoader();

    DeploymentIdLoader() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("DeploymentID");
        if (StringsKt.isBlank(value)) {
            // Empty or whitespace-only text is treated as "{}", giving an empty map rather than a
            // decoding failure.
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both serializer slots reuse StringSerializer.INSTANCE; an object value makes decoding
        // throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), value);
    }
}
