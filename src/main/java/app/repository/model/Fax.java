/*
 * Holds two required flags, visible and presetValue, and two strings, fieldName and label, that
 * default to the empty string, with kotlinx.serialization support through the nested serializer.
 * Deserialization collects a four-bit mask of the elements seen and passes it to the mask-taking
 * constructor. That constructor throws a missing-field exception unless both flags were present
 * and fills any absent string with "". writeSelf always writes the flags and writes each string
 * only when it is non-empty or the encoder wants defaults.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Fax {
    public static final FaxCompanion Companion = new FaxCompanion((DefaultConstructorMarker) null);
    private final String fieldName;
    private final String label;
    private final boolean presetValue;
    private final boolean visible;

    /**
     * 3 != (i & 3) holds when bit 1 (visible) or bit 2 (presetValue) is missing. For example, mask
     * 12 (strings only) gives 0 and throws, while mask 7 gives 3 and passes, with label set to ""
     * because bit 8 is clear.
     */
    public Fax(int i, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, FaxSerializer.INSTANCE.getDescriptor());
        }
        this.visible = visible;
        this.presetValue = presetValue;
        // An absent string becomes "", the same value writeSelf treats as the default to omit.
        if ((i & 4) == 0) {
            this.fieldName = "";
        } else {
            this.fieldName = fieldName;
        }
        if ((i & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }

    public static final void writeSelf(Fax fax, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The flags are always written since they have no default, matching their required status
        // in the descriptor.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, fax.visible);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, fax.presetValue);
        // A string equal to "" is skipped unless the encoder asks for defaults. On decoding, the
        // absent element becomes "" again, so the value survives a round trip.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) fax.fieldName, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, fax.fieldName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual((Object) fax.label, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, fax.label);
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getPresetValue() {
        return this.presetValue;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fax)) {
            return false;
        }
        Fax fax = (Fax) obj;
        // All four fields must match; the strings use null-safe equality.
        if (this.visible != fax.visible || this.presetValue != fax.presetValue || !Intrinsics.areEqual((Object) this.fieldName, (Object) fax.fieldName) || !Intrinsics.areEqual((Object) this.label, (Object) fax.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines visible, presetValue, fieldName and label in that order, multiplying the
        // running total by 31 before each addition.
        return (((((Boolean.hashCode(this.visible) * 31) + Boolean.hashCode(this.presetValue)) * 31) + this.fieldName.hashCode()) * 31) + this.label.hashCode();
    }

    public String toString() {
        boolean visible = this.visible;
        boolean presetValue = this.presetValue;
        String fieldName = this.fieldName;
        String label = this.label;
        return "Fax(visible=" + visible + ", presetValue=" + presetValue + ", fieldName=" + fieldName + ", label=" + label + ")";
    }

    public static final class FaxSerializer implements GeneratedSerializer<Fax> {
        public static final FaxSerializer INSTANCE = new FaxSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private FaxSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Fax", INSTANCE, 4);
            // The flags are declared non-optional (false), so the mask check in the constructor
            // rejects input lacking either one. The two strings are optional.
            pluginGeneratedSerialDescriptor.addElement("visible", false);
            pluginGeneratedSerialDescriptor.addElement("presetValue", false);
            pluginGeneratedSerialDescriptor.addElement("fieldName", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // Element order here must match the descriptor: two booleans, then two strings.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public void serialize(Encoder encoder, Fax fax) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fax, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Fax.writeSelf(fax, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        public Fax deserialize(Decoder decoder) {
            String label;
            String fieldName;
            int i;
            boolean visible;
            boolean presetValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding reads all four elements in order and sets mask 15, all four
            // bits.
            if (beginStructure.decodeSequentially()) {
                visible = beginStructure.decodeBooleanElement(desc, 0);
                presetValue = beginStructure.decodeBooleanElement(desc, 1);
                fieldName = beginStructure.decodeStringElement(desc, 2);
                label = beginStructure.decodeStringElement(desc, 3);
                i = 15;
            } else {
                i = 0;
                visible = false;
                presetValue = false;
                label = null;
                fieldName = null;
                boolean reading = true;
                // Unordered decoding sets bit 1, 2, 4 or 8 for elements 0 to 3. The false and null
                // starting values reach the fields only when the matching bit is set, because
                // otherwise the constructor substitutes "" for a string or throws for a flag.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        visible = beginStructure.decodeBooleanElement(desc, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        presetValue = beginStructure.decodeBooleanElement(desc, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        fieldName = beginStructure.decodeStringElement(desc, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        label = beginStructure.decodeStringElement(desc, 3);
                        i |= 8;
                    } else {
                        // Any index beyond 3 is not part of the descriptor and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(desc);
            return new Fax(i, visible, presetValue, fieldName, label, (SerializationConstructorMarker) null);
        }
    }

    public static final class FaxCompanion {
        public FaxCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private FaxCompanion() {
        }

        public final KSerializer<Fax> serializer() {
            return FaxSerializer.INSTANCE;
        }
    }
}
