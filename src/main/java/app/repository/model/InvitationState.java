/*
 * Lists five invitation states and exposes a kotlinx.serialization serializer for them through
 * Companion.serializer(). The first request builds the serializer through
 * InvitationStateSerializerSupplier and stores it in lazySerializer, so later calls get the same
 * instance.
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
import org.jetbrains.annotations.NotNull;

@Serializable
public enum InvitationState {
    INVITED,
    CONFIRMED,
    JOINED,
    REJECTED,
    DELETED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final InvitationState.InvitationStateCompanion Companion = new InvitationState.InvitationStateCompanion((DefaultConstructorMarker)null);
    /**
     * In PUBLICATION mode, several threads asking at the same time may each run the supplier, but
     * only the first stored result is returned to every caller.
     */
    @NotNull
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, InvitationStateSerializerSupplier.INSTANCE);

    public static final Lazy get_lazySerializer$cp() {
        return lazySerializer;
    }

    public static final class InvitationStateCompanion {
        private InvitationStateCompanion() {
        }

        public InvitationStateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final KSerializer getSerializer() {
            return (KSerializer)InvitationState.get_lazySerializer$cp().getValue();
        }

        @NotNull
        public final KSerializer<InvitationState> serializer() {
            return InvitationState.Companion.getSerializer();
        }
    }
}
