/*
 * Holds an optional invitation state and an optional ticket code as an immutable value, and lets
 * kotlinx.serialization read and write it through the nested serializer. The companion hands out
 * the single serializer instance. Its serialize delegates to writeSelf. Its deserialize records
 * which of the two elements arrived in a bit mask and passes that mask to the mask-taking
 * constructor. A null element is left out of the output unless the encoder asks for defaults, and
 * a missing element reads back as null, so a round trip keeps equality.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class EventDetails implements Serializable {
    public static final EventDetailsCompanion Companion = new EventDetailsCompanion((DefaultConstructorMarker) null);
    /**
     * Index 0 holds the enum serializer for the state element. Index 1 is null because the ticket
     * code is handled directly with StringSerializer in writeSelf and deserialize.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{InvitationState.Companion.serializer(), null};
    private final InvitationState state;
    private final String ticketCode;

    public EventDetails() {
        // Mask 3 sets both bits, so both arguments are replaced with null and the object has
        // neither a state nor a ticket code.
        this((InvitationState) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Default-argument bridge: bit 1 means the state was omitted and bit 2 means the ticket code
     * was omitted, and each omitted one becomes null. For example, mask 2 keeps the given state
     * and drops the string.
     */
    public EventDetails(InvitationState invitationState, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : invitationState, (i & 2) != 0 ? null : str);
    }

    /**
     * Used by deserialize. A clear bit means the element was absent from the input, which gives
     * null exactly as the default would, so any subset of the two elements is accepted without
     * error.
     */
    public EventDetails(int i, InvitationState invitationState, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.state = null;
        } else {
            this.state = invitationState;
        }
        if ((i & 2) == 0) {
            this.ticketCode = null;
        } else {
            this.ticketCode = str;
        }
    }

    public EventDetails(InvitationState invitationState, String str) {
        this.state = invitationState;
        this.ticketCode = str;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each element is written only when the encoder wants defaults or the value is non-null, so an
     * all-null object encodes as an empty structure in a format that skips defaults.
     */
    public static final void writeSelf(EventDetails eventDetails, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || eventDetails.state != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], eventDetails.state);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || eventDetails.ticketCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, eventDetails.ticketCode);
        }
    }

    public final InvitationState getState() {
        return this.state;
    }

    public final String getTicketCode() {
        return this.ticketCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetails)) {
            return false;
        }
        EventDetails eventDetails = (EventDetails) obj;
        // The state is compared by reference, which is enough for enum constants; the ticket code
        // uses null-safe string equality.
        if (this.state != eventDetails.state || !Intrinsics.areEqual((Object) this.ticketCode, (Object) eventDetails.ticketCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        InvitationState invitationState = this.state;
        int i = 0;
        // Combines the two hashes with the 31 multiplier, and null maps to 0. For example, a null
        // state and a null ticket code give 0 * 31 + 0 = 0.
        int hashCode = (invitationState == null ? 0 : invitationState.hashCode()) * 31;
        String str = this.ticketCode;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        InvitationState invitationState = this.state;
        String str = this.ticketCode;
        return "EventDetails(state=" + invitationState + ", ticketCode=" + str + ")";
    }

    public static final class EventDetailsSerializer implements GeneratedSerializer<EventDetails> {
        public static final EventDetailsSerializer INSTANCE = new EventDetailsSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private EventDetailsSerializer() {
        }

        static {
            // Declares two elements, both optional (true), in the order state then ticketcode. The
            // indices 0 and 1 used by writeSelf and deserialize must follow this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.EventDetails", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            // The serialized key is "ticketcode" in lower case, so input must use that exact
            // spelling for the ticket code to be picked up.
            pluginGeneratedSerialDescriptor.addElement("ticketcode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // Both entries are wrapped as nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EventDetails.getChildSerializers()[0]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public void serialize(Encoder encoder, EventDetails eventDetails) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventDetails, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            EventDetails.writeSelf(eventDetails, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        public EventDetails deserialize(Decoder decoder) {
            int i;
            Object ticketCode;
            Object state;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] serializers = EventDetails.getChildSerializers();
            // When the format supports sequential decoding, both elements are read in order and
            // the mask is set to 3, as if both were present.
            if (beginStructure.decodeSequentially()) {
                state = beginStructure.decodeNullableSerializableElement(desc, 0, serializers[0], (Object) null);
                ticketCode = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object) null);
                i = 3;
            } else {
                state = null;
                ticketCode = null;
                i = 0;
                boolean reading = true;
                // Otherwise elements are read in any order until the decoder returns -1 for the
                // end of the structure, ORing in bit 1 for the state and bit 2 for the ticket
                // code. A repeated element gets its earlier value passed back to the decoder, and
                // any other index throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        state = beginStructure.decodeNullableSerializableElement(desc, 0, serializers[0], state);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        ticketCode = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ticketCode);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder has consumed the
            // whole element even if construction follows.
            beginStructure.endStructure(desc);
            return new EventDetails(i, (InvitationState) state, (String) ticketCode, (SerializationConstructorMarker) null);
        }
    }

    public static final class EventDetailsCompanion {
        public EventDetailsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private EventDetailsCompanion() {
        }

        /**
         * Returns the shared singleton serializer rather than building a new one per call.
         */
        public final KSerializer<EventDetails> serializer() {
            return EventDetailsSerializer.INSTANCE;
        }
    }
}
