/*
 * Holds a privacy response made of an error code, an error message, a nested Results value and an
 * analytics-consent flag, and converts it to and from any kotlinx.serialization format. Decoding
 * runs through PrivacyModelSerializer.deserialize, which records in a bitmask which of the four
 * elements arrived and passes that mask to the marker constructor. That constructor fills absent
 * optional elements with defaults and fails when result is missing. Encoding runs through
 * serialize, which wraps writeSelf between beginStructure and endStructure. Element indices 0 to 3
 * must mean the same field in the descriptor, childSerializers, deserialize and writeSelf.
 */
package app.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrivacyModel {
    /**
     * Callers reach the serializer through this object, whose serializer() returns the shared
     * PrivacyModelSerializer.INSTANCE.
     */
    public static final PrivacyModelCompanion Companion = new PrivacyModelCompanion(null);
    private final String errorCode;
    private final String errorMessage;
    private final Results result;
    /**
     * This is the only non-final field, and setAcceptedAnalytics changes it, so equals and
     * hashCode can give different results after that call.
     */
    private boolean acceptedAnalytics;

    public static final class PrivacyModelSerializer
            implements GeneratedSerializer<PrivacyModel> {

        public static final PrivacyModelSerializer INSTANCE;

        /**
         * Built once in the static block and shared by every call; it lists the element names and
         * which of them are optional.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PrivacyModelSerializer() {}

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Slot order must follow the element indices, so slot 2 holds the Results serializer for
         * the result element.
         */
        public KSerializer<?>[] childSerializers() {
            var serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = Results.ResultsSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        /**
         * Fills local variables, tracks the elements it has read as bits 1, 2, 4 and 8 of bitMask,
         * and then leaves defaults and the required-field check to the marker constructor.
         */
        public PrivacyModel deserialize(Decoder decoder) {
            var errorCode = (String) null;
            var errorMessage = (String) null;
            var result = (Results) null;
            var acceptedAnalytics = false;
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final var descriptor = getDescriptor();
            var composite = decoder.beginStructure(descriptor);
            // In sequential mode the format promises that every element comes once and in index
            // order, so all four are read and the mask is set to 15 (1|2|4|8).
            if (composite.decodeSequentially()) {
                errorCode = composite.decodeStringElement(descriptor, 0);
                errorMessage = composite.decodeStringElement(descriptor, 1);
                // The current value, null at this point, goes in as the previous value for the
                // Results serializer.
                result = composite.decodeSerializableElement
                        (descriptor, 2, Results.ResultsSerializer.INSTANCE, result);
                acceptedAnalytics = composite.decodeBooleanElement(descriptor, 3);
                bitMask = 15;
            } else {
                var reading = true;
                bitMask = 0;

                while (reading) {
                    // A return of -1 means the structure has no more elements. Elements may arrive
                    // in any order, and a repeated element overwrites the earlier value while its
                    // bit stays set.
                    var element = composite.decodeElementIndex(descriptor);
                    if (element != -1) {
                        switch (element) {
                            case 0 -> {
                                errorCode = composite.decodeStringElement(descriptor, 0);
                                bitMask |= 1;
                            }

                            case 1 -> {
                                errorMessage = composite.decodeStringElement(descriptor, 1);
                                bitMask |= 2;
                            }

                            case 2 -> {
                                result = composite.decodeSerializableElement
                                        (descriptor, 2, Results.ResultsSerializer.INSTANCE, result);
                                bitMask |= 4;
                            }

                            case 3 -> {
                                acceptedAnalytics = composite.decodeBooleanElement(descriptor, 3);
                                bitMask |= 8;
                            }

                            // Any index outside 0 to 3 stops decoding with an exception instead of
                            // being skipped.
                            default -> throw new UnknownFieldException(element);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before the object is built, so the decoder is left
            // positioned after this element.
            composite.endStructure(descriptor);
            // Example: input holding only result and acceptedAnalytics gives bitMask 4|8 = 12, and
            // the constructor then sets errorCode and errorMessage to "".
            return new PrivacyModel(bitMask, errorCode, errorMessage, result, acceptedAnalytics, null);
        }

        public void serialize(final Encoder encoder, final PrivacyModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final var descriptor = getDescriptor();
            var compositeEncoder = encoder.beginStructure(descriptor);
            PrivacyModel.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        static {
            INSTANCE = new PrivacyModelSerializer();
            final var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor
                    ("it.maserati.customerapp.repository.model.PrivacyModel", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("acceptedAnalytics", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }


    /**
     * Used by deserialize. Bit n of seen is set when element n was read, and the marker argument
     * only selects this overload.
     */
    public PrivacyModel(
            final int seen,
            final String errorCode,
            final String errorMessage,
            final Results result,
            final boolean acceptedAnalytics,
            final SerializationConstructorMarker serializationConstructorMarker
    ) {
        // "result" is the only required field
        if (4 != (seen & 4)) {
            // Example: seen = 3 gives 3 & 4 = 0, so decoding fails with a missing-field error
            // built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4, PrivacyModelSerializer.INSTANCE.getDescriptor());
        }

        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }

        if ((seen & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }

        // No default is needed because the check above guarantees that bit 4 is set.
        this.result = result;
        if ((seen & 8) == 0) {
            this.acceptedAnalytics = false;
        } else {
            this.acceptedAnalytics = acceptedAnalytics;
        }

    }

    /**
     * Writes the fields in index order and leaves out an element that still equals its default (""
     * or false) unless the encoder asks for defaults. The decoder restores those same defaults, so
     * a round trip keeps the values.
     */
    public static void writeSelf(final PrivacyModel self,
                                 final CompositeEncoder output,
                                 final SerialDescriptor serialDescriptor
    ) {
        if (output
                .shouldEncodeElementDefault(serialDescriptor, 0)
                || !Intrinsics.areEqual(self.errorCode, ""))
            output
                    .encodeStringElement(serialDescriptor, 0, self.errorCode);

        if (output
                .shouldEncodeElementDefault(serialDescriptor, 1)
                || !Intrinsics.areEqual(self.errorMessage, ""))
            output
                    .encodeStringElement(serialDescriptor, 1, self.errorMessage);

        // Always written, because decoding rejects input without it.
        output.encodeSerializableElement
                (serialDescriptor, 2, Results.ResultsSerializer.INSTANCE, self.result);

        // A false flag is skipped like the other defaults. A true flag is always written.
        if (output
                .shouldEncodeElementDefault(serialDescriptor, 3)
                || self.acceptedAnalytics)
            output
                    .encodeBooleanElement(serialDescriptor, 3, self.acceptedAnalytics);

    }

    public final Results getResult() {
        return this.result;
    }

    public final boolean getAcceptedAnalytics() {
        return this.acceptedAnalytics;
    }

    public final void setAcceptedAnalytics(boolean value) {
        this.acceptedAnalytics = value;
    }


    /**
     * Compares all four fields, including the mutable flag.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivacyModel)) return false;
        final var privacyModel = (PrivacyModel) other;
        if (!Intrinsics.areEqual(this.errorCode, ((PrivacyModel) other).errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, (privacyModel).errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, (privacyModel).result)) {
            return false;
        }
        return acceptedAnalytics == (privacyModel).acceptedAnalytics;
    }

    /**
     * Combines the field hashes with the usual factor 31. It calls methods on all three object
     * fields, which the marker constructor makes non-null when decoding succeeds.
     */
    public int hashCode() {
        var result = errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + this.result.hashCode();
        result = 31 * result + Boolean.hashCode(acceptedAnalytics);
        return result;
    }

    public String toString() {
        return "PrivacyModel(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", result=" + result + ", acceptedAnalytics=" + acceptedAnalytics + ")";
    }

    /**
     * The marker constructor only forwards to the private one, so the static Companion field is
     * the single instance made here.
     */
    public static final class PrivacyModelCompanion {
        private PrivacyModelCompanion() {
        }

        public PrivacyModelCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<PrivacyModel> serializer() {
            return PrivacyModelSerializer.INSTANCE;
        }
    }
}
