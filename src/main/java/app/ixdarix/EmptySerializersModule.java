/*
 * Keeps one shared SerializersModuleCore, a MapSerializersModule built once from five empty maps,
 * and returns it from getInstance on every call.
 */
package app.ixdarix;

import kotlin.collections.MapsKt;

public final class EmptySerializersModule {
    private static final SerializersModuleCore instance = new MapSerializersModule(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());

    public static final SerializersModuleCore getInstance() {
        return instance;
    }
}
