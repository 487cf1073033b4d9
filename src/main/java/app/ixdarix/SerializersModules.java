/*
 * Exposes the shared empty module from EmptySerializersModule through one static accessor.
 */
package app.ixdarix;

public final class SerializersModules {
    public static final SerializersModuleCore getEmptyModule() {
        return EmptySerializersModule.getInstance();
    }
}
