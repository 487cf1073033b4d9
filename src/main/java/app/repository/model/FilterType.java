/*
 * Lists the two filter kinds, STANDARD and SWITCH, each holding a text value. Its serializer is
 * created lazily by SerializerInitializer and reached through Companion.serializer, which
 * FilterItem uses for its type element.
 */
package app.repository.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public enum FilterType {
    STANDARD("standard"),
    SWITCH("switch-add");

    private static final EnumEntries<FilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    // The serializer is built on first use.
    private static final Lazy<KSerializer<FilterType>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerInitializer.INSTANCE);
    private final String value;

    FilterType(String value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        private final KSerializer<FilterType> get$cachedSerializer() {
            return $cachedSerializer$delegate.getValue();
        }

        public final KSerializer<FilterType> serializer() {
            return get$cachedSerializer();
        }
    }
}
