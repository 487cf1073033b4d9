/*
 * Holds two required booleans, visible and presetValue, and two strings, fieldName and label, that
 * default to empty, and converts them with kotlinx.serialization. The class has a single
 * constructor, which takes the mask of decoded elements. deserialize() reads elements into locals
 * and records them in a four-bit seen mask. The constructor throws unless bits 1 and 2 are present
 * and fills in "" for absent strings. writeSelf() always writes both booleans and drops empty
 * strings unless defaults are requested, and the "" fallback on decoding restores them.
 */
package app.repository.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Mail {
    public static final Companion Companion = new Companion(null);
    private final String fieldName;
    private final String label;
    private final boolean presetValue;
    private final boolean visible;

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<Mail> {
        public static final Serializer INSTANCE;
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Order fixes indices 0 to 3. The booleans come first and are flagged false, meaning
            // required; the strings follow and are flagged optional. childSerializers(),
            // deserialize() and writeSelf() use the same indices.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Mail", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("visible", false);
            pluginGeneratedSerialDescriptor.addElement("presetValue", false);
            pluginGeneratedSerialDescriptor.addElement("fieldName", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer<?>[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Mail deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            boolean visible;
            boolean presetValue;
            String fieldName;
            String label;
            // bit n is set once element n has been read
            int seen;
            // Sequential decoding reads all four elements in order and sets seen to 15, that is
            // bits 1, 2, 4 and 8.
            if (input.decodeSequentially()) {
                visible = input.decodeBooleanElement(desc, 0);
                presetValue = input.decodeBooleanElement(desc, 1);
                fieldName = input.decodeStringElement(desc, 2);
                label = input.decodeStringElement(desc, 3);
                seen = 15;
            } else {
                // These placeholders matter only for absent elements. Missing booleans make the
                // constructor throw, and missing strings are replaced by "", so neither the false
                // nor the null values here reach a field.
                visible = false;
                presetValue = false;
                fieldName = null;
                label = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // -1 marks the end of the object. Indices 0 to 3 each read one element and set
                    // its bit, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        visible = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        presetValue = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        fieldName = input.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        label = input.decodeStringElement(desc, 3);
                        seen |= 8;
                    } else {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Validation and defaults happen in the constructor; the trailing null is the unused
            // marker.
            return new Mail(seen, visible, presetValue, fieldName, label, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Mail value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            Mail.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void writeSelf(Mail self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // The booleans have no default, so they are always written, and decoding requires them.
        output.encodeBooleanElement(serialDesc, 0, self.visible);
        output.encodeBooleanElement(serialDesc, 1, self.presetValue);
        // An empty string is skipped unless shouldEncodeElementDefault() asks for it. The constructor restores "" for a
        // missing element, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(self.fieldName, "")) {
            output.encodeStringElement(serialDesc, 2, self.fieldName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(self.label, "")) {
            output.encodeStringElement(serialDesc, 3, self.label);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final kotlinx.serialization.KSerializer<Mail> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize(). Bits 1 and 2 (mask 3) are required. seen = 5 has visible and
     * fieldName but lacks presetValue, so 5 & 3 = 1 and throwMissingFieldException reports it
     * before any field is set.
     */
    public Mail(int seen, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.visible = visible;
        this.presetValue = presetValue;
        // seen = 3 leaves bits 4 and 8 clear, giving fieldName = "" and label = "".
        if ((seen & 4) == 0) {
            this.fieldName = "";
        } else {
            this.fieldName = fieldName;
        }
        if ((seen & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }

    /**
     * fieldName has no getter; within this class it is read only by equals, hashCode, toString and
     * writeSelf().
     */
    public final String getLabel() {
        return this.label;
    }

    public final boolean getPresetValue() {
        return this.presetValue;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mail)) {
            return false;
        }
        Mail mail = (Mail) other;
        if (this.visible != mail.visible) {
            return false;
        }
        if (this.presetValue != mail.presetValue) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fieldName, mail.fieldName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, mail.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Boolean.hashCode(this.visible) * 31) + Boolean.hashCode(this.presetValue)) * 31) + this.fieldName.hashCode()) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Mail(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
    }
}
