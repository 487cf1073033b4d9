/*
 * Supplies the map cached by RemoteConfigKt.getWishlist. RemoteConfigKt holds the single INSTANCE
 * as a Lazy initializer, so on the first getter call the entry is normally read and parsed once,
 * using the Json from AppState's repo.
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

final class WishlistLoader extends Lambda<Map<String, ? extends Boolean>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Boolean>> {
    public static final WishlistLoader INSTANCE = new WishlistLoader();

    WishlistLoader() {
        super(0);
    }

    /**
     * Feeds getWishlist from the "Wishlist" entry, decoded to string-keyed Booleans. An entry for
     * which StringsKt.isBlank holds becomes an empty map.
     */
    @Override
    public final Map<String, Boolean> invoke() {
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("Wishlist");
        // Remote Config returns "" for a missing key, so an absent entry takes this branch.
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        // Example: {"a":true} gives a -> true; an array value makes decoding throw.
        return (Map) json.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), value);
    }
}
