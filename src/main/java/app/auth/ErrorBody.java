/*
 * Holds an error payload of a nullable integer code and a nullable message, and converts it to and
 * from kotlinx.serialization formats. The nested serializer's descriptor fixes the element order,
 * and write$Self and deserialize both rely on that order. Deserialization collects values and a
 * bitmask of the elements it has seen, then passes both to the marker constructor, which rejects
 * input missing either element. Equality, hashing and toString use both fields.
 */
package app.auth;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class ErrorBody implements Serializable {
    /**
     * Both elements must be present in the input, but their values may be null.
     */
    private final Integer code;
    private final String message;
    /**
     * Gives Kotlin-style access to the shared serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody otherErrorBody = (ErrorBody) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so two null
        // codes match.
        if (!Intrinsics.areEqual(this.code, otherErrorBody.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherErrorBody.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer codeValue = this.code;
        int i = 0;
        int j;
        if (codeValue == null) {
            j = 0;
        } else {
            j = codeValue.hashCode();
        }
        // The code hash is weighted by 31 before the message hash is added: code 5 with a null
        // message gives 5 * 31 + 0 = 155.
        j *= 31;
        String messageValue = this.message;
        if (messageValue != null) {
            i = messageValue.hashCode();
        }
        return j + i;
    }

    @Override
    public String toString() {
        Integer codeValue = this.code;
        String messageValue = this.message;
        return "ErrorBody(code=" + codeValue + ", message=" + messageValue + ")";
    }

    // Constructor used by the generated deserializer; both fields are required.
    public ErrorBody(int seenFields, Integer code, String message, SerializationConstructorMarker marker) {
        // Bit 1 marks code and bit 2 marks message. seenFields 1 (code only) masks to 1, not 3, so
        // the missing-field exception is thrown and names the absent element from the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ErrorBodySerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.message = message;
    }

    /**
     * Writes both elements unconditionally, nulls included, at indexes 0 and 1 to match the
     * descriptor.
     */
    public static final void write$Self(ErrorBody self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor) {
        output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, self.code);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.message);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public static final class ErrorBodySerializer
            implements GeneratedSerializer<ErrorBody> {
        /**
         * A single stateless instance is shared; the static block below builds its descriptor
         * once, when the class loads.
         */
        public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }


        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // The nullable wrappers let an explicit null value decode without error.
            kotlinx.serialization.KSerializer<?> codeSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            kotlinx.serialization.KSerializer<?> messageSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new kotlinx.serialization.KSerializer[]{codeSerializer, messageSerializer};
        }


        @Override
        public ErrorBody deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Stays 1 until the decoder reports that no elements remain.
            int reading = 1;
            String message = null;
            Integer code = null;
            int seenFields = 0;
            // In sequential mode the decoder supplies every element in descriptor order, so both
            // bits are set without being tracked.
            if (compositeDecoder.decodeSequentially()) {
                code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                message = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                while (reading != 0) {
                    // Index -1 ends the loop; index 0 sets bit 1, index 1 sets bit 2, and any
                    // other index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        message = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                        seenFields |= 2;
                    } else {
                        // The current value is passed as the previous one, so if the index
                        // repeats, the last occurrence wins.
                        code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
                        seenFields |= 1;
                    }
                }
            }
            // The structure is closed before construction; missing elements are only detected
            // inside the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new ErrorBody(seenFields, code, message, null);
        }


        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, ErrorBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Encoding delegates to write$Self between beginStructure and endStructure, so element
            // layout is defined in one place.
            ErrorBody.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        private ErrorBodySerializer() {
        }

        static {
            // Registration order fixes the element indexes: code is 0 and message is 1, as used by
            // write$Self and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.ErrorBody",
                            INSTANCE, 2);
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("message", false);

            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Returns the same singleton that deserialize and serialize run on.
         */
        public final kotlinx.serialization.KSerializer<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }
}
