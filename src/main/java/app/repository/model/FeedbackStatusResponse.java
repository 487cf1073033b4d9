/*
 * Holds one required boolean, feedbackSent, which kotlinx.serialization reads from and writes to a
 * serialized form. The nested Serializer declares one non-optional element. On decode it collects
 * a presence mask with the value and passes both to the mask-taking constructor, which rejects
 * input that lacks the field. Encoding goes through the static write method. Companion.serializer
 * hands out the shared Serializer, and equality, hash code and string form depend on feedbackSent
 * alone.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class FeedbackStatusResponse implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * The class has only the mask-taking constructor, so code that builds an instance by hand must
     * pass a mask with bit 0 set, or construction throws.
     */
    private final boolean feedbackSent;

    public static final class Serializer implements GeneratedSerializer<FeedbackStatusResponse> {
        /**
         * Single shared instance, created in the static block together with the descriptor it
         * reports.
         */
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is this fixed string, not derived from the class, so moving the
            // class does not change it; the 1 is the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.FeedbackStatusResponse", serializer, 1);
            // false marks the element as required, so the descriptor gives it no default and
            // decoding must see it.
            serialDescriptor.addElement("feedbackSent", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = new KSerializer[1];
            // Index 0 matches the single element added to the descriptor.
            childSerializers[0] = BooleanSerializer.INSTANCE;
            return childSerializers;
        }

        @Override
        public FeedbackStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Object obj = null;
            boolean z = true;
            boolean booleanValue = false;
            int i = 0;
            // In sequential mode the format supplies every element in declared order, so the one
            // field is read directly and marked present.
            if (beginStructure.decodeSequentially()) {
                i = 1;
                booleanValue = beginStructure.decodeBooleanElement(descriptor, 0);
            } else {
                // Otherwise elements arrive by index until the decoder reports -1 for no more
                // elements; any index other than 0 is unknown to this descriptor and aborts
                // decoding.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        booleanValue = beginStructure.decodeBooleanElement(descriptor, 0);
                        // Records presence; if the field never arrives, i stays 0 and the
                        // constructor throws.
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // obj stays null; the marker argument only selects this constructor overload.
            return new FeedbackStatusResponse(i, booleanValue, (SerializationConstructorMarker) obj);
        }

        @Override
        public void serialize(Encoder encoder, FeedbackStatusResponse feedbackStatusResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(feedbackStatusResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The field is written unconditionally, since a required element has no default to
            // omit.
            FeedbackStatusResponse.write(feedbackStatusResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    // Bit 0 of the mask tells whether feedbackSent was present in the input; it is required.
    public FeedbackStatusResponse(int i, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: mask 0 (field absent) gives 1 != 0, so a missing-field exception naming this
        // descriptor is thrown; mask 1 passes and the value is stored.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.feedbackSent = z;
    }

    public static final void write(FeedbackStatusResponse feedbackStatusResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, feedbackStatusResponse.feedbackSent);
    }

    public final boolean getFeedbackSent() {
        return this.feedbackSent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackStatusResponse)) {
            return false;
        }
        // Compares the only field; the instanceof check also rejects null.
        return this.feedbackSent == ((FeedbackStatusResponse) obj).feedbackSent;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.feedbackSent);
    }

    @Override
    public String toString() {
        return "FeedbackStatusResponse(feedbackSent=" + this.feedbackSent + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same object as Serializer.INSTANCE, ready to pass to a format's encode or
         * decode call.
         */
        public final KSerializer<FeedbackStatusResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
