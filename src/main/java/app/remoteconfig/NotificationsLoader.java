/*
 * Reads the "Notifications" Remote Config entry and turns it into string keys mapped to Booleans
 * for RemoteConfigKt.getNotifications. Its INSTANCE is the first Lazy initializer set up in
 * RemoteConfigKt's static block, though it runs only when the getter is first called.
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

final class NotificationsLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final NotificationsLoader INSTANCE = new NotificationsLoader();

    NotificationsLoader() {
        super(0);
    }

    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("Notifications");
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        // Example: {"a":false} gives a -> false; a lookup for any other key then returns null from
        // the map.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
