/*
 * Holds one day of a dealer's opening hours as an immutable value: a day number plus four optional
 * time strings for the morning and afternoon spans. kotlinx.serialization reads and writes it
 * through the nested DealerWorkDaySerializer, which describes five optional elements in a fixed
 * index order. To write, serialize hands the work to write$Self, which leaves out elements still
 * at their defaults. To read, deserialize gathers the present elements and a bitmask of which ones
 * it saw; the seen1 constructor then fills the absent ones with 0 or null.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class DealerWorkDay implements Serializable {
    /**
     * Singleton companion whose serializer() returns DealerWorkDaySerializer.INSTANCE.
     */
    public static final DealerWorkDayCompanion Companion = new DealerWorkDayCompanion(null);
    /**
     * Element 0; its default is 0, so a day of 0 is treated as absent when defaults are not
     * encoded.
     */
    private final int day;

    /**
     * Hour from which the dealer is open in the morning
     */
    private final String morningFrom;

    /**
     * Hour from which the dealer is closed in the morning
     */
    private final String morningTo;

    /**
     * Hour from which the dealer is open in the afternoon
     */
    private final String afternoonFrom;

    /**
     * Hour from which the dealer is closed in the afternoon
     */
    private final String afternoonTo;

    /**
     * Passes mask 31 (binary 11111, every bit set), so all five arguments are ignored and the
     * result is day 0 with all four strings null.
     */
    public DealerWorkDay() {
        this(0, null, null, null, null, 31, null);
    }

    public DealerWorkDay(int day, String morningFrom, String morningTo, String afternoonFrom, String afternoonTo,
            int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8 and 0x10 of mask each replace one argument, in declaration order,
        // with its default. For example, mask 6 sets morningFrom and morningTo to null and takes
        // the other three from the arguments. The last test is written the other way round but has
        // the same effect.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? null : morningFrom, (mask & 4) != 0 ? null : morningTo,
                (mask & 8) != 0 ? null : afternoonFrom, (mask & 0x10) == 0 ? afternoonTo : null);
    }

    /**
     * Called by deserialize. Bit i of seen1 set means element i appeared in the input; a clear bit
     * means the matching argument is ignored and the default is used. No element is required, so
     * any mask is accepted, and seen1 0 yields day 0 with every string null.
     */
    public DealerWorkDay(int seen1, int day, String morningFrom, String morningTo, String afternoonFrom,
            String afternoonTo, SerializationConstructorMarker serializationConstructorMarker) {
        this.day = (seen1 & 1) == 0 ? 0 : day;
        if ((seen1 & 2) == 0) {
            this.morningFrom = null;
        } else {
            this.morningFrom = morningFrom;
        }
        if ((seen1 & 4) == 0) {
            this.morningTo = null;
        } else {
            this.morningTo = morningTo;
        }
        if ((seen1 & 8) == 0) {
            this.afternoonFrom = null;
        } else {
            this.afternoonFrom = afternoonFrom;
        }
        if ((seen1 & 0x10) == 0) {
            this.afternoonTo = null;
        } else {
            this.afternoonTo = afternoonTo;
        }
    }

    public DealerWorkDay(int day, String morningFrom, String morningTo, String afternoonFrom, String afternoonTo) {
        this.day = day;
        this.morningFrom = morningFrom;
        this.morningTo = morningTo;
        this.afternoonFrom = afternoonFrom;
        this.afternoonTo = afternoonTo;
    }

    /**
     * The defaults tested here (0 and null) must stay the same as those in the seen1 constructor,
     * so that an element left out on writing reads back with the same value. For example, with a
     * format that does not encode defaults, day 0 and a null morningFrom are both skipped and come
     * back as 0 and null.
     */
    public static final void write$Self(DealerWorkDay self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.day != 0) {
            output.encodeIntElement(serialDesc, 0, self.day);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.morningFrom != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.morningFrom);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.morningTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.morningTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.afternoonFrom != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.afternoonFrom);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.afternoonTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.afternoonTo);
        }
    }

    public final String getAfternoonFrom() {
        return afternoonFrom;
    }

    public final String getAfternoonTo() {
        return afternoonTo;
    }

    public final int getDay() {
        return day;
    }

    public final String getMorningFrom() {
        return morningFrom;
    }

    public final String getMorningTo() {
        return morningTo;
    }

    /**
     * Compares all five fields; Intrinsics.areEqual compares the strings with null equal to null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealerWorkDay)) {
            return false;
        }
        DealerWorkDay workDay = (DealerWorkDay) other;
        if (day != workDay.day) {
            return false;
        }
        if (!Intrinsics.areEqual(morningFrom, workDay.morningFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(morningTo, workDay.morningTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(afternoonFrom, workDay.afternoonFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(afternoonTo, workDay.afternoonTo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step; a null string adds 0, so equal objects always produce equal hashes.
        int result = Integer.hashCode(day) * 31;
        result = (result + (morningFrom == null ? 0 : morningFrom.hashCode())) * 31;
        result = (result + (morningTo == null ? 0 : morningTo.hashCode())) * 31;
        result = (result + (afternoonFrom == null ? 0 : afternoonFrom.hashCode())) * 31;
        return result + (afternoonTo != null ? afternoonTo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DealerWorkDay(day=" + day + ", morningFrom=" + morningFrom + ", morningTo=" + morningTo
                + ", afternoonFrom=" + afternoonFrom + ", afternoonTo=" + afternoonTo + ")";
    }

    /**
     * Stateless singleton; every call site shown uses INSTANCE.
     */
    public static final class DealerWorkDaySerializer implements GeneratedSerializer<DealerWorkDay> {
        public static final DealerWorkDaySerializer INSTANCE = new DealerWorkDaySerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element names and their order fix indexes 0 to 4, which write$Self,
            // childSerializers and deserialize all rely on. Renaming or reordering an addElement
            // call changes the keys read and written and must be mirrored in all three. The true
            // flag marks each element optional, so input missing a key is accepted and gets a
            // default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "it.maserati.customerapp.repository.model.DealerWorkDay", INSTANCE, 5);
            serialDescriptor.addElement("day", true);
            serialDescriptor.addElement("morningFrom", true);
            serialDescriptor.addElement("morningTo", true);
            serialDescriptor.addElement("afternoonFrom", true);
            serialDescriptor.addElement("afternoonTo", true);
            descriptor = serialDescriptor;
        }

        private DealerWorkDaySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element index: the int serializer for day, and a nullable
         * wrapper for each string because those may hold null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer morningFromSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer morningToSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer afternoonFromSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer afternoonToSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, morningFromSerializer, morningToSerializer,
                    afternoonFromSerializer, afternoonToSerializer};
        }

        @Override
        public DealerWorkDay deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int day;
            String afternoonFrom;
            String afternoonTo;
            String morningTo;
            String morningFrom;
            int seen;
            // In sequential mode the decoder supplies every element in index order, so all five
            // are read directly and seen is set to 31 to mark each one as present.
            if (input.decodeSequentially()) {
                day = input.decodeIntElement(serialDesc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                morningFrom = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                morningTo = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                afternoonFrom = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                afternoonTo = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Otherwise the values start at their defaults and seen at 0; only elements that
                // actually arrive overwrite a value and set a bit.
                boolean reading = true;
                day = 0;
                morningFrom = null;
                morningTo = null;
                afternoonFrom = null;
                afternoonTo = null;
                seen = 0;
                while (reading) {
                    // Asks the decoder for the next element's index. A key that repeats decodes
                    // again and overwrites the earlier value, which is passed in as the previous
                    // value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            day = input.decodeIntElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            morningFrom = input.decodeNullableSerializableElement(serialDesc, 1,
                                    StringSerializer.INSTANCE, morningFrom);
                            seen |= 2;
                            break;
                        case 2:
                            morningTo = input.decodeNullableSerializableElement(serialDesc, 2,
                                    StringSerializer.INSTANCE, morningTo);
                            seen |= 4;
                            break;
                        case 3:
                            afternoonFrom = input.decodeNullableSerializableElement(serialDesc, 3,
                                    StringSerializer.INSTANCE, afternoonFrom);
                            seen |= 8;
                            break;
                        case 4:
                            afternoonTo = input.decodeNullableSerializableElement(serialDesc, 4,
                                    StringSerializer.INSTANCE, afternoonTo);
                            seen |= 0x10;
                            break;
                        default:
                            // Any index outside 0 to 4 is rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDesc);
            return new DealerWorkDay(seen, day, morningFrom, morningTo, afternoonFrom, afternoonTo, null);
        }

        @Override
        public void serialize(Encoder encoder, DealerWorkDay value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self does the per-element work between beginStructure and endStructure.
            DealerWorkDay.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class DealerWorkDayCompanion {

        public DealerWorkDayCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private DealerWorkDayCompanion() {
        }

        public final KSerializer<DealerWorkDay> serializer() {
            return DealerWorkDaySerializer.INSTANCE;
        }
    }
}
