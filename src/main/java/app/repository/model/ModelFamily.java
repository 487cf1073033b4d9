/*
 * Holds an immutable code and description pair, along with the kotlinx.serialization serializer
 * that converts it to and from a structured format. Companion.serializer returns the single
 * Serializer instance. Its serialize method opens a structure and hands field output to the static
 * write method. Its deserialize method collects both strings and a bit mask of which ones arrived,
 * then passes them to the marker constructor, which rejects input missing either field. The
 * descriptor's element order (description at index 0, code at 1) is shared by write, deserialize
 * and the mask bits, so all three must change together.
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
public final class ModelFamily implements Serializable {
    /**
     * Gives callers the serializer without naming the nested Serializer class.
     */
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final String description;

    /**
     * Singleton serializer. The static block below creates INSTANCE before building the
     * descriptor, because the descriptor constructor takes the serializer itself.
     */
    public static final class Serializer implements GeneratedSerializer<ModelFamily> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 2 must match the two addElement calls below. The false flag
            // marks each element as required, and the constructor's mask check enforces that.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ModelFamily", serializer, 2);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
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
        public void serialize(Encoder encoder, ModelFamily value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ModelFamily.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
            // Both elements use the plain, non-nullable string serializer, so neither element
            // accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public ModelFamily deserialize(Decoder decoder) {
            String description;
            String code;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential path, taken when the decoder reports that every element comes in
            // descriptor order. Both strings are read by index and the mask is set to 3 (bits 0
            // and 1) without tracking.
            if (compositeDecoder.decodeSequentially()) {
                description = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask = 3;
            } else {
                description = null;
                String decodedCode = null;
                int mask = 0;
                boolean decoding = true;
                // Otherwise keys may arrive in any order, and -1 ends the structure. Description
                // sets bit 1 and code sets bit 2, so input holding only code leaves mask 2, and
                // the constructor then throws a missing-field exception for description.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        description = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                }
                code = decodedCode;
                seenMask = mask;
            }
            // Must follow the last element read so the decoder can finish the enclosing structure.
            compositeDecoder.endStructure(serialDescriptor);
            return new ModelFamily(seenMask, description, code, null);
        }
    }

    /**
     * Used by deserialize. The marker argument only selects this overload and is never read;
     * seenMask alone decides whether the input was complete.
     */
    public ModelFamily(int seenMask, String description, String code, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required: bits 0 and 1 must be set
        if (3 != (seenMask & 3)) {
            // With seenMask 1 (only description seen), bit 1 is missing and code is reported as
            // the absent field.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.description = description;
        this.code = code;
    }

    /**
     * Writes description and then code at their descriptor indices. Neither element has a default,
     * so both are always written and no shouldEncodeElementDefault check is needed.
     */
    public static final void write(ModelFamily modelFamily, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, modelFamily.description);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, modelFamily.code);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelFamily)) {
            return false;
        }
        ModelFamily modelFamily = (ModelFamily) obj;
        // Compares the same two fields that hashCode mixes, keeping equals and hashCode
        // consistent.
        return Intrinsics.areEqual(this.description, modelFamily.description) && Intrinsics.areEqual(this.code, modelFamily.code);
    }

    public int hashCode() {
        // Combines the hashes as code plus 31 times description, the usual polynomial over the two
        // fields.
        return this.code.hashCode() + (this.description.hashCode() * 31);
    }

    public String toString() {
        return "ModelFamily(description=" + this.description + ", code=" + this.code + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ModelFamily> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
