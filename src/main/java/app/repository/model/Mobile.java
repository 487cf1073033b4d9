/*
 * Stores visible and presetValue, both required on decoding, plus fieldName and label, which fall
 * back to "". kotlinx.serialization converts it through the nested Serializer. The only
 * constructor takes a mask of decoded elements, so deserialize() builds instances after recording
 * each element it read. Encoding always writes the booleans and writes the strings unless they are
 * empty. Decoding restores "", so a value equals itself after a round trip. Its indices, required
 * mask and defaults are the same as Mail's.
 */
package app.repository.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Mobile {
    public static final Companion Companion = new Companion(null);
    private final String fieldName;
    private final String label;
    private final boolean presetValue;
    private final boolean visible;

    /**
     * Stateless singleton created in the static block before the descriptor, which is built around
     * that same instance.
     */
    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<Mobile> {
        public static final Serializer INSTANCE;
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Index order 0 to 3 is shared by childSerializers(), deserialize() and writeSelf. The false flags match the
            // required mask 3 in the constructor.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Mobile", serializer, 4);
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
            // Four non-nullable serializers in index order: two booleans, then two strings, since
            // neither string is stored as null.
            return new kotlinx.serialization.KSerializer<?>[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Mobile deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            boolean visible;
            boolean presetValue;
            String fieldName;
            String label;
            // bit n is set once element n has been read
            int seen;
            // In sequential mode every element arrives in index order, so seen goes straight to 15
            // (1 + 2 + 4 + 8).
            if (input.decodeSequentially()) {
                visible = input.decodeBooleanElement(desc, 0);
                presetValue = input.decodeBooleanElement(desc, 1);
                fieldName = input.decodeStringElement(desc, 2);
                label = input.decodeStringElement(desc, 3);
                seen = 15;
            } else {
                // Placeholders for absent elements. Absent booleans make the constructor throw,
                // and absent strings are replaced by "".
                visible = false;
                presetValue = false;
                fieldName = null;
                label = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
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
                        // A repeated index overwrites the local, and OR-ing the same bit again
                        // leaves seen as it was.
                        fieldName = input.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        label = input.decodeStringElement(desc, 3);
                        seen |= 8;
                    } else {
                        // Any index other than 0 to 3 ends decoding with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Passes seen so the constructor can check the required bits and fill in defaults; the
            // final null is the unused marker.
            return new Mobile(seen, visible, presetValue, fieldName, label, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Mobile value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            Mobile.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Static so it can reach the private fields. Both booleans are written unconditionally because
     * decoding treats them as required.
     */
    public static final void writeSelf(Mobile self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.visible);
        output.encodeBooleanElement(serialDesc, 1, self.presetValue);
        // An empty fieldName or label is omitted unless shouldEncodeElementDefault() requests it. Decoding fills "" back
        // in, so equality holds after a round trip.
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

        public final kotlinx.serialization.KSerializer<Mobile> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Requires mask 3. seen = 14 has presetValue, fieldName and label but not visible, so 14 & 3 =
     * 2, not 3, and throwMissingFieldException fires before any assignment.
     */
    public Mobile(int seen, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.visible = visible;
        this.presetValue = presetValue;
        // A clear bit 4 or 8 means the string was absent, so the field becomes "" rather than the
        // null placeholder from deserialize().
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
     * No getter exists for fieldName; within this class it is read by equals, hashCode, toString
     * and writeSelf().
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
        if (!(other instanceof Mobile)) {
            return false;
        }
        Mobile mobile = (Mobile) other;
        if (this.visible != mobile.visible) {
            return false;
        }
        if (this.presetValue != mobile.presetValue) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fieldName, mobile.fieldName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, mobile.label)) {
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
        return "Mobile(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
    }
}
