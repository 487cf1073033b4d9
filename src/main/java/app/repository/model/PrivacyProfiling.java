/*
 * Describes a privacy profiling option: whether it is visible, its preset value, an intro text and
 * a label. It is converted with kotlinx.serialization through PrivacyProfilingSerializer. Decoding
 * gathers the elements and a bitmask of those seen, then calls the marker constructor, which
 * requires both booleans and replaces an absent text with "". Encoding calls writeSelf inside
 * beginStructure and endStructure, always writes the two booleans and leaves out empty texts
 * unless the format asks for defaults. Indices 0 to 3 stand for visible, presetValue, introText
 * and label throughout.
 */
package app.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrivacyProfiling {
    public static final PrivacyProfilingCompanion Companion = new PrivacyProfilingCompanion(null);
    private final boolean visible;
    private final boolean presetValue;
    private final String introText;
    private final String label;

    /**
     * Bits 1 and 2 of seen stand for the two booleans and bits 4 and 8 for the two texts.
     */
    public PrivacyProfiling
            (int seen,
             boolean visible,
             boolean presetValue,
             String introText,
             String label,
             SerializationConstructorMarker serializationConstructorMarker) {
        // "visible" and "presetValue" are required fields
        if (3 != (seen & 3)) {
            // Example: seen = 5 (visible and introText) gives 5 & 3 = 1, which is not 3, so
            // decoding fails because presetValue is missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE.getDescriptor());
        }

        // Both booleans are taken as passed, since the check above proves they were read.
        this.visible = visible;
        this.presetValue = presetValue;
        // An absent text becomes "", so introText and label are never null after decoding.
        if ((seen & 4) == 0) {
            this.introText = "";
        } else {
            this.introText = introText;
        }

        if ((seen & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }

    }

    /**
     * The two required booleans are written every time, so output always carries them for the
     * decoder's check.
     */
    public static final void writeSelf(PrivacyProfiling self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.visible);
        output.encodeBooleanElement(serialDesc, 1, self.presetValue);
        // An empty text equals the default and is left out unless the encoder wants defaults.
        // Decoding then supplies "" again.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.introText, "")) {
            output.encodeStringElement(serialDesc, 2, self.introText);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.label, "")) {
            output.encodeStringElement(serialDesc, 3, self.label);
        }

    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getPresetValue() {
        return this.presetValue;
    }

    public final String getIntroText() {
        return this.introText;
    }

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivacyProfiling)) return false;

        if (this.visible != ((PrivacyProfiling) other).visible) {
            return false;
        } else if (this.presetValue != ((PrivacyProfiling) other).presetValue) {
            return false;
        } else if (!Intrinsics.areEqual(this.introText, ((PrivacyProfiling) other).introText)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.label, ((PrivacyProfiling) other).label);
        }
    }

    /**
     * Calls hashCode on both texts directly, which is fine after decoding because the constructor
     * replaces any absent text with "".
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.visible);
        result = 31 * result + Boolean.hashCode(this.presetValue);
        result = 31 * result + this.introText.hashCode();
        result = 31 * result + this.label.hashCode();
        return result;
    }

    public String toString() {
        boolean visible = this.visible;
        boolean presetValue = this.presetValue;
        String introText = this.introText;
        String label = this.label;
        return "PrivacyProfiling(visible=" + visible + ", presetValue=" + presetValue + ", introText=" + introText + ", label=" + label + ")";
    }

    public static final class PrivacyProfilingCompanion {
        private PrivacyProfilingCompanion() {
        }

        public PrivacyProfilingCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<PrivacyProfiling> serializer() {
            return PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE;
        }
    }

    /**
     * A single shared instance, created in the static block together with the descriptor it
     * returns.
     */
    public static final class PrivacyProfilingSerializer implements GeneratedSerializer<PrivacyProfiling> {
        public static final PrivacyProfilingSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PrivacyProfilingSerializer() {
        }


        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Slot order follows the element indices: two boolean serializers, then two string
         * serializers.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer<?>[4];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = BooleanSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            return serializers;
        }

        /**
         * Reads the four elements and records each one read as bits 1, 2, 4 and 8, then hands the
         * mask to the marker constructor for defaults and the required-field check.
         */
        public PrivacyProfiling deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean visible;
            String introText;
            String label;
            boolean presetValue;
            int bitMask;
            // Sequential formats deliver all four elements in order, so the mask is set to 15
            // directly.
            if (input.decodeSequentially()) {
                visible = input.decodeBooleanElement(descriptor, 0);
                presetValue = input.decodeBooleanElement(descriptor, 1);
                introText = input.decodeStringElement(descriptor, 2);
                label = input.decodeStringElement(descriptor, 3);
                bitMask = 15;
            } else {
                // Placeholders for elements that may never arrive. An unread text stays null here
                // and is turned into "" by the constructor because its bit is clear.
                presetValue = false;
                introText = null;
                boolean reading = true;
                visible = false;
                label = null;
                bitMask = 0;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // The decoder returns -1 once the structure has no more elements, and that
                        // ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            visible = input.decodeBooleanElement(descriptor, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            presetValue = input.decodeBooleanElement(descriptor, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            introText = input.decodeStringElement(descriptor, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            label = input.decodeStringElement(descriptor, 3);
                            bitMask |= 8;
                            break;
                        // An unexpected index throws an exception rather than being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // Example: input with visible, presetValue and label gives bitMask 1|2|8 = 11, so
            // introText becomes "".
            return new PrivacyProfiling(bitMask, visible, presetValue, introText, label, null);
        }

        public void serialize(Encoder encoder, PrivacyProfiling value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrivacyProfiling.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            PrivacyProfilingSerializer serializer = new PrivacyProfilingSerializer();
            INSTANCE = serializer;
            // The serial name string, not the Java class name, is what identifies this type to
            // formats.
            PluginGeneratedSerialDescriptor
                    serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.PrivacyProfiling", serializer, 4);
            // The false flag marks an element as required, which is why bits 1 and 2 are checked
            // in the constructor. The true flags mark the texts as optional.
            serialDescriptor.addElement("visible", false);
            serialDescriptor.addElement("presetValue", false);
            serialDescriptor.addElement("introText", true);
            serialDescriptor.addElement("label", true);
            descriptor = serialDescriptor;
        }
    }
}
