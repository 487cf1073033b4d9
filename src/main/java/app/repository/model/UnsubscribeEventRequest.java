/*
 * Wraps one required event id as an immutable value with a kotlinx.serialization serializer.
 * Companion.serializer() returns Serializer.INSTANCE, whose serialize brackets writeSelf;
 * writeSelf writes idEvent as element 0. deserialize notes in a one-bit mask whether element 0 was
 * seen. The marker constructor refuses to build the object when that bit is missing.
 */
package app.repository.model;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class UnsubscribeEventRequest implements Serializable {
    /**
     * Single Companion instance whose serializer() returns the shared serializer.
     */
    public static final UnsubscribeEventRequest.Companion Companion = new UnsubscribeEventRequest.Companion(null);
    private final String idEvent;

    /**
     * A null idEvent fails immediately with an exception naming the parameter.
     */
    public UnsubscribeEventRequest(String idEvent) {
        Intrinsics.checkNotNullParameter(idEvent, "idEvent");
        this.idEvent = idEvent;
    }

    // Used by the serializer; bit 0 of seen1 marks idEvent as decoded.
    public UnsubscribeEventRequest(int seen1, String idEvent, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: an input with no elements decodes with seen1 = 0; 0 & 1 is not 1, so the
        // missing-field exception is raised using the descriptor, which names idEvent.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, UnsubscribeEventRequest.Serializer.INSTANCE.getDescriptor());
        }

        this.idEvent = idEvent;
    }

    public static final void writeSelf(UnsubscribeEventRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index 0 must match the single addElement call in the descriptor and case 0 in
        // deserialize.
        output.encodeStringElement(serialDesc, 0, self.idEvent);
    }

    public static final class Serializer implements GeneratedSerializer<UnsubscribeEventRequest> {
        public static final UnsubscribeEventRequest.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, UnsubscribeEventRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UnsubscribeEventRequest.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public UnsubscribeEventRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String idEvent = null;
            byte seenFields;
            // Read the element directly when the decoder allows it, else by element index.
            if (input.decodeSequentially()) {
                idEvent = input.decodeStringElement(desc, 0);
                // Sequential mode always reads element 0, so the mask is set to 1 directly.
                seenFields = 1;
            } else {
                seenFields = 0;

                while(reading) {
                    // An index of -1 ends the loop; index 0 stores the value and sets bit 1, and a
                    // repeated 0 only replaces the earlier value. Any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idEvent = input.decodeStringElement(desc, 0);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor checks the mask, so an input without idEvent fails here instead of
            // yielding an object whose field is null.
            return new UnsubscribeEventRequest(seenFields, idEvent, null);
        }

        static {
            // INSTANCE is set first because the descriptor is built with a reference to this
            // serializer.
            UnsubscribeEventRequest.Serializer serializer = new UnsubscribeEventRequest.Serializer();
            INSTANCE = serializer;
            // One element; addElement(…, false) marks idEvent as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.UnsubscribeEventRequest", serializer, 1);
            serialDescriptor.addElement("idEvent", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<UnsubscribeEventRequest> serializer() {
            return UnsubscribeEventRequest.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
