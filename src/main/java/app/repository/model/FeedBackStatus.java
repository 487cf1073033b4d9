/*
 * Enumerates three status constants and provides a kotlinx.serialization serializer for them that
 * is built on first request. The companion's serializer() reads the lazy holder, which creates a
 * simple enum serializer over all constants under the serial name given in the static block.
 */
package app.repository.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FeedBackStatus {
    INITIALIZED(
),
    SUCCESS(
),
    ERROR(
);

    private static final EnumEntries<FeedBackStatus> entries;
    public static final FeedBackStatusCompanion Companion;
    private static final Lazy<KSerializer<Object>> serializerLazy;

    static {
        // The companion is assigned first in the static block, so it exists before the lazy holder
        // that its serializer() reads.
        FeedBackStatusCompanion feedBackStatusCompanion = new FeedBackStatusCompanion((DefaultConstructorMarker) null);
        Companion = feedBackStatusCompanion;
        entries = EnumEntriesKt.enumEntries(values());
        // With PUBLICATION mode, concurrent first callers may each run the builder, but all of
        // them then use whichever result is published first.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return (KSerializer) EnumsKt.createSimpleEnumSerializer("it.maserati.customerapp.repository.model.FeedBackStatus", values());
        });
    }

    public static final Lazy<KSerializer<Object>> getSerializerLazy() {
        return serializerLazy;
    }

    public static final class FeedBackStatusCompanion {
        public FeedBackStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private FeedBackStatusCompanion() {
        }

        private final Lazy<KSerializer<Object>> getSerializerLazy() {
            return FeedBackStatus.getSerializerLazy();
        }

        public final KSerializer<FeedBackStatus> serializer() {
            // Reading the lazy value triggers construction on the first call. The result is cast
            // to the enum's serializer type.
            return (KSerializer) FeedBackStatus.Companion.getSerializerLazy().getValue();
        }
    }
}
