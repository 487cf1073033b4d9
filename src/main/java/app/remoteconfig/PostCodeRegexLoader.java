/*
 * Reads the "PostCodeRegex" Remote Config entry and decodes it into string keys mapped to strings
 * for RemoteConfigKt.getPostCodeRegex. The values are returned as text; nothing here compiles
 * them.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import app.ids.AppState;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.text.StringsKt;

final class PostCodeRegexLoader extends Lambda<Map<String, ? extends String>> implements kotlin.jvm.functions.Function0<Map<String, ? extends String>> {
    public static final PostCodeRegexLoader INSTANCE = new PostCodeRegexLoader();

    PostCodeRegexLoader() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("PostCodeRegex");
        if (StringsKt.isBlank(value)) {
            // A blank entry becomes "{}", so the getter returns an empty map and every lookup
            // yields null.
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // An array or object as a value makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, stringSerializer), value);
    }
}
