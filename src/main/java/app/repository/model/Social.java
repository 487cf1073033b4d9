/*
 * Holds two flags and two strings and converts them to and from a four-element structure. visible
 * and presetValue are required. fieldName and label are optional with "" as their default. write
 * skips either string while it equals "" unless the format asks for defaults, and the marker
 * constructor fills in "" for any string whose bit is missing from seen1. Serializer.serialize
 * wraps write in beginStructure and endStructure, and deserialize builds the mask while reading
 * elements by index. Companion.serializer returns the singleton built in Serializer's static
 * block.
 */
package app.repository.model;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final
class Social {

    private final boolean visible;
    private final boolean presetValue;
    /**
     * Defaults to "" when the input omits it. It is read only by write, equals, hashCode and
     * toString.
     */
    @NotNull
    private final String fieldName;
    @NotNull
    private final String label;

    public static final class Serializer implements GeneratedSerializer<Social> {

        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Order is two booleans then two strings, matching write and the descriptor.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @NotNull
        public Social deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            boolean localVisible = false;
            boolean localPresetValue = false;
            String localFieldName = null;
            String localLabel = null;
            boolean done = false;

            // Sequential mode reads all four elements in order and sets seen1 to 15, so both
            // optional strings count as decoded.
            if (input.decodeSequentially()) {
                localVisible = input.decodeBooleanElement(serialDesc, 0);
                localPresetValue = input.decodeBooleanElement(serialDesc, 1);
                localFieldName = input.decodeStringElement(serialDesc, 2);
                localLabel = input.decodeStringElement(serialDesc, 3);
                seen1 = 15;
            } else {
                // Each case ORs a bit into seen1: 1, 2, 4 and 8 track visible, presetValue,
                // fieldName and label. continue restarts the while loop, and -1 leaves the switch
                // with done set. Example: input with visible, presetValue and label gives seen1 =
                // 11 (binary 1011). The required check 11 & 3 = 3 passes, and fieldName becomes
                // "".
                while (!done) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            localVisible = input.decodeBooleanElement(serialDesc, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            localPresetValue = input.decodeBooleanElement(serialDesc, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            localFieldName = input.decodeStringElement(serialDesc, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            localLabel = input.decodeStringElement(serialDesc, 3);
                            seen1 |= 8;
                            continue;
                        default:
                            // An index outside 0 to 3 that is not -1 ends decoding with an error.
                            throw new UnknownFieldException(it);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new Social(seen1, localVisible, localPresetValue, localFieldName, localLabel, (SerializationConstructorMarker) null);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Social value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Social.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            descriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Social", serializer, 4);
            // visible and presetValue are required (false), while fieldName and label are optional
            // (true). This matches the defaults the constructor applies.
            descriptor.addElement("visible", false);
            descriptor.addElement("presetValue", false);
            descriptor.addElement("fieldName", true);
            descriptor.addElement("label", true);
        }

        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        @NotNull
        public final KSerializer<Social> serializer() {
            return Social.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getPresetValue() {
        return this.presetValue;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final void write(Social self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.visible);
        output.encodeBooleanElement(serialDesc, 1, self.presetValue);
        // optional elements are skipped while they hold the empty default
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fieldName, "")) {
            output.encodeStringElement(serialDesc, 2, self.fieldName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.label, "")) {
            output.encodeStringElement(serialDesc, 3, self.label);
        }
    }

    /**
     * Example: seen1 = 3 keeps both flags and sets both strings to "".
     */
    public Social(int seen1, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker serializationConstructorMarker) {
        // visible and presetValue are required
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.visible = visible;
        this.presetValue = presetValue;
        // When a string's bit is clear, the passed argument is ignored, so a null local left by
        // deserialize is never stored.
        if ((seen1 & 4) == 0) {
            this.fieldName = "";
        } else {
            this.fieldName = fieldName;
        }
        if ((seen1 & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }

    @NotNull
    public String toString() {
        return "Social(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
    }

    public int hashCode() {
        // Combines the four field hashes in declaration order, matching the fields equals
        // compares.
        return ((Boolean.hashCode(this.visible) * 31 + Boolean.hashCode(this.presetValue)) * 31 + this.fieldName.hashCode()) * 31 + this.label.hashCode();
    }

    /**
     * Compares the flags first and then the strings; the first difference returns false.
     */
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof Social)) {
                return false;
            }

            Social other = (Social) o;
            if (this.visible != other.visible) {
                return false;
            }

            if (this.presetValue != other.presetValue) {
                return false;
            }

            if (!Intrinsics.areEqual(this.fieldName, other.fieldName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
        }

        return true;
    }

}
