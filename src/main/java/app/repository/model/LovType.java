/*
 * Declares two enum constants and makes the enum serializable through a serializer built lazily on
 * first request. Companion.serializer() reads serializerLazy, whose value comes from
 * SerializerFactory.INSTANCE.
 */
package app.repository.model;

@kotlinx.serialization.Serializable
public enum LovType {
    TYPE_OF_SERVICE,
    ADDITIONAL_SERVICES_AS;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but all callers then
     * see the single value that was stored.
     */
    private static final kotlin.Lazy<kotlinx.serialization.KSerializer<Object>> serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        private final kotlinx.serialization.KSerializer lazySerializer() {
            // This cast is unchecked. The held value is the serializer that SerializerFactory.invoke()
            // builds.
            return (kotlinx.serialization.KSerializer) LovType.serializerLazy.getValue();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final kotlinx.serialization.KSerializer<LovType> serializer() {
            return lazySerializer();
        }
    }
}
