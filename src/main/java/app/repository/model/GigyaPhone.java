/*
 * Holds a phone number and its type as two nullable, mutable strings that kotlinx.serialization
 * can read and write. The nested Serializer declares both elements optional and tracks which
 * arrived in a bitmask. It passes that mask to the mask-taking constructor, which sets absent
 * fields to null. write$Self skips null fields unless the encoder requests defaults. The
 * no-argument and default-mask constructors both delegate to the two-argument constructor, and
 * equality and hash code read both fields.
 */
package app.repository.model;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

@kotlinx.serialization.Serializable
public final class GigyaPhone implements Serializable {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when absent from input; it can be changed later through setNumber.
     */
    private String number;

    private String type;

    public GigyaPhone() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced by null.
        this(null, null, 3, null);
    }

    // Each set bit of the mask replaces the matching argument with null.
    public GigyaPhone(String number, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : number, (mask & 2) != 0 ? null : type);
    }

    // Each bit of the mask tells whether the matching field was present in the input.
    public GigyaPhone(int mask, String number, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only type yields mask 2, so number becomes null and type takes the
        // decoded value.
        if ((mask & 1) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    public GigyaPhone(String number, String type) {
        this.number = number;
        this.type = type;
    }

    public static final void write$Self(GigyaPhone self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // null is the default for both fields, so a phone with both fields null writes an empty
        // structure unless shouldEncodeElementDefault asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.number != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.number);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.type);
        }
    }

    /**
     * Changes a field that equals and hashCode read, so an instance used as a hash key changes its
     * hash after this call.
     */
    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GigyaPhone)) {
            return false;
        }
        GigyaPhone gigyaPhone = (GigyaPhone) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(number, gigyaPhone.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, gigyaPhone.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String number = this.number;
        // Combines the two field hashes as 31 * h(number) + h(type), counting null as 0, so both
        // fields null gives 0.
        int result = (number == null ? 0 : number.hashCode()) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GigyaPhone(number=" + number + ", type=" + type + ")";
    }

    public static final class Serializer implements GeneratedSerializer<GigyaPhone> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Two elements, index 0 for number and 1 for type, matching the indices used in
            // deserialize and write$Self.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.GigyaPhone", serializer, 2);
            // true marks the element optional, so input that lacks it still decodes.
            serialDescriptor.addElement("number", true);
            serialDescriptor.addElement("type", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots are nullable, so an explicit null in input is accepted and stored.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public GigyaPhone deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String number;
            String type;
            int i;
            // Sequential mode reads both elements in order and marks both present with mask 3.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                number = beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                type = beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                type = null;
                number = null;
                // Reads elements by index until -1; any index other than 0 or 1 throws
                // UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The number read so far is passed as the previous value, so a repeated
                        // key is decoded against it.
                        number = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, number);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        type = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // The null marker only selects the mask-taking constructor.
            return new GigyaPhone(i, number, type, null);
        }

        @Override
        public void serialize(Encoder encoder, GigyaPhone gigyaPhone) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gigyaPhone, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Encoding is delegated, so the rule for skipping nulls lives in write$Self only.
            GigyaPhone.write$Self(gigyaPhone, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<GigyaPhone> serializer() {
            // Returns the shared Serializer instance.
            return Serializer.INSTANCE;
        }
    }
}
