/*
 * Holds time zone data (dstOffset and rawOffset integers, a status string, and timeZoneId and
 * timeZoneName strings) and lets kotlinx.serialization read and write it. Only timeZoneId is
 * optional, defaulting to null. When reading, deserialize gathers the values and a bitmask of the
 * elements present, and the seen1 constructor rejects input missing a required element before it
 * assigns any field. When writing, write$Self writes the required elements unconditionally. The
 * class does not implement java.io.Serializable.
 */
package app.repository.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class TimezoneModel {
    /**
     * Singleton companion whose serializer() returns TimezoneModelSerializer.INSTANCE.
     */
    public static final TimezoneModelCompanion Companion = new TimezoneModelCompanion(null);
    private final int dstOffset;
    private final int rawOffset;
    private final String status;
    /**
     * Element 3 and the only optional element; null whenever the input leaves it out.
     */
    private final String timeZoneId;
    private final String timeZoneName;

    /**
     * Bit i of seen1 marks element i as present. The required mask 0x17, which is 23, covers bits
     * 0, 1, 2 and 4: dstOffset, rawOffset, status and timeZoneName. For example, input missing
     * status gives seen1 1|2|8|0x10 = 27, and 27 & 23 = 19, not 23, so the constructor throws. Bit
     * 8 (timeZoneId) is outside the mask and may be either value.
     */
    public TimezoneModel(int seen1, int dstOffset, int rawOffset, String status, String timeZoneId,
            String timeZoneName, SerializationConstructorMarker serializationConstructorMarker) {
        // every element except "timeZoneId" is required
        if (23 != (seen1 & 0x17)) {
            // Reports the bits seen against the expected mask 23 and this class's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 23, TimezoneModelSerializer.INSTANCE.getDescriptor());
        }
        // Assigned without checks because the mask test guarantees these elements came from the
        // input. timeZoneName is nullable in its serializer, so it can still be null when the
        // input holds an explicit null.
        this.dstOffset = dstOffset;
        this.rawOffset = rawOffset;
        this.status = status;
        if ((seen1 & 8) == 0) {
            this.timeZoneId = null;
        } else {
            this.timeZoneId = timeZoneId;
        }
        this.timeZoneName = timeZoneName;
    }

    /**
     * The four required elements are always written, including zero offsets and a null
     * timeZoneName, which is written as an explicit null. Only timeZoneId can be left out, when it
     * is null and the format does not encode defaults.
     */
    public static final void write$Self(TimezoneModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.dstOffset);
        output.encodeIntElement(serialDesc, 1, self.rawOffset);
        // status goes out as a non-nullable string, matching decodeStringElement on the read side.
        output.encodeStringElement(serialDesc, 2, self.status);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.timeZoneId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.timeZoneId);
        }
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.timeZoneName);
    }

    public final String getTimeZoneId() {
        return timeZoneId;
    }

    /**
     * Compares all five fields, the strings through null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimezoneModel)) {
            return false;
        }
        TimezoneModel model = (TimezoneModel) other;
        if (dstOffset != model.dstOffset) {
            return false;
        }
        if (rawOffset != model.rawOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(status, model.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeZoneId, model.timeZoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeZoneName, model.timeZoneName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with a factor of 31. status is hashed with no null
        // check, which relies on it being read through decodeStringElement; null timeZoneId and
        // timeZoneName add 0.
        int result = ((Integer.hashCode(dstOffset) * 31 + Integer.hashCode(rawOffset)) * 31 + status.hashCode()) * 31;
        result = (result + (timeZoneId == null ? 0 : timeZoneId.hashCode())) * 31;
        return result + (timeZoneName != null ? timeZoneName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TimezoneModel(dstOffset=" + dstOffset + ", rawOffset=" + rawOffset + ", status=" + status
                + ", timeZoneId=" + timeZoneId + ", timeZoneName=" + timeZoneName + ")";
    }

    /**
     * Stateless singleton, reached through INSTANCE and the companion.
     */
    public static final class TimezoneModelSerializer implements GeneratedSerializer<TimezoneModel> {
        public static final TimezoneModelSerializer INSTANCE = new TimezoneModelSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements in fixed index order. Only timeZoneId is flagged true (optional); the
            // other four are required. The same descriptor is passed to the missing-field error
            // raised by the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "it.maserati.customerapp.repository.model.TimezoneModel", INSTANCE, 5);
            serialDescriptor.addElement("dstOffset", false);
            serialDescriptor.addElement("rawOffset", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("timeZoneId", true);
            serialDescriptor.addElement("timeZoneName", false);
            descriptor = serialDescriptor;
        }

        private TimezoneModelSerializer() {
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
            KSerializer timeZoneIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer timeZoneNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[5];
            // The chained assignment stores IntSerializer in both slot 0 and slot 1, one for each
            // offset.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = timeZoneIdSerializer;
            serializers[4] = timeZoneNameSerializer;
            return serializers;
        }

        @Override
        public TimezoneModel deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int dstOffset;
            String timeZoneId;
            String timeZoneName;
            String status;
            int rawOffset;
            int seen;
            // In sequential mode every element arrives in order, and seen 31 passes the required
            // check because 31 & 23 = 23.
            if (input.decodeSequentially()) {
                dstOffset = input.decodeIntElement(serialDesc, 0);
                rawOffset = input.decodeIntElement(serialDesc, 1);
                status = input.decodeStringElement(serialDesc, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                timeZoneId = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                timeZoneName = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Zero and null are placeholders only: if a required key never arrives, the
                // constructor throws instead of keeping them.
                boolean reading = true;
                dstOffset = 0;
                seen = 0;
                status = null;
                timeZoneId = null;
                timeZoneName = null;
                rawOffset = 0;
                while (reading) {
                    // Reads indexes until -1 ends the structure. Each case stores one element and
                    // sets its bit, and a repeated key overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            dstOffset = input.decodeIntElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            rawOffset = input.decodeIntElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            status = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            timeZoneId = input.decodeNullableSerializableElement(serialDesc, 3,
                                    StringSerializer.INSTANCE, timeZoneId);
                            seen |= 8;
                            break;
                        case 4:
                            timeZoneName = input.decodeNullableSerializableElement(serialDesc, 4,
                                    StringSerializer.INSTANCE, timeZoneName);
                            seen |= 0x10;
                            break;
                        default:
                            // Indexes outside 0 to 4 are rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction; the constructor below is where missing
            // required elements are detected.
            input.endStructure(serialDesc);
            return new TimezoneModel(seen, dstOffset, rawOffset, status, timeZoneId, timeZoneName, null);
        }

        @Override
        public void serialize(Encoder encoder, TimezoneModel value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TimezoneModel.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class TimezoneModelCompanion {

        public TimezoneModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TimezoneModelCompanion() {
        }

        public final KSerializer<TimezoneModel> serializer() {
            return TimezoneModelSerializer.INSTANCE;
        }
    }
}
