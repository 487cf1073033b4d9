/*
 * Enumerates notification categories, each carrying the wire string it is serialized as. It also
 * supplies a lazily created kotlinx.serialization serializer that maps between those strings and
 * the constants. Companion.serializer reads the Lazy set up in the static block, whose provider
 * builds the serializer from values() and a parallel array of serial names.
 */
package app.repository.model;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

@kotlinx.serialization.Serializable
public enum NotificationType {
    /**
     * Some wire strings differ from the constant names; for example, CONTENT_NOTIFICATION travels
     * as CMSCONTENT.
     */
    CONTENT_NOTIFICATION("CMSCONTENT"),
    SERVICE_BOOKING("SERVICEBOOKING"),
    MEMBERSHIP_TROPHY("MEMBERSHIP_TROPHY"),
    MEMBERSHIP_TRACKER("MEMBERSHIP_TRACKER"),
    TEXT("TEXT"),
    RSVP("RSVP");

    private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final Lazy<KSerializer<Object>> cachedSerializer$delegate;

    private final String serialName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) NotificationType.cachedSerializer$delegate.getValue();
        }

        public final KSerializer<NotificationType> serializer() {
            return getCachedSerializer();
        }
    }

    static {
        // PUBLICATION mode allows the provider to run on several threads at once, but every caller
        // gets the first value that was stored.
        Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TypeSerializerProvider.INSTANCE);
        cachedSerializer$delegate = serializerLazy;
    }

    private NotificationType(String serialName) {
        this.serialName = serialName;
    }

    public final String getSerialName() {
        return this.serialName;
    }

    private static final class TypeSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
        public static final TypeSerializerProvider INSTANCE = new TypeSerializerProvider();

        private TypeSerializerProvider() {
            super(0);
        }

        @Override
        public final KSerializer<Object> invoke() {
            // The names array is matched to values() by position, so its order must follow
            // declaration order. A new constant needs an entry here and a slot in the annotations
            // array, because this serializer does not read the serialName field.
            return (KSerializer) EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.NotificationType", NotificationType.values(), new String[]{"CMSCONTENT", "SERVICEBOOKING", "MEMBERSHIP_TROPHY", "MEMBERSHIP_TRACKER", "TEXT", "RSVP"}, new Annotation[][]{null, null, null, null, null, null}, (Annotation[]) null);
        }
    }
}
