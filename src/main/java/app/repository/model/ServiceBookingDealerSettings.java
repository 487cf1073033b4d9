/*
 * Settings value holding a list of work days, an interval string, an end date string and a list of
 * disabled date strings. It converts to and from kotlinx.serialization formats and is also
 * java.io.Serializable. The two lists default to an empty list and the two strings to null: the
 * primary constructor refuses null lists, while the mask constructor and the seen-mask constructor
 * fill in those defaults. A static $childSerializers array, built once when the class initialises,
 * holds the two list serializers and is shared by write$Self, childSerializers and deserialize.
 * write$Self leaves out any field still equal to its default unless the format asks for defaults.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

@kotlinx.serialization.Serializable
public final class ServiceBookingDealerSettings implements Serializable {
    private List<DealerWorkDay> week;
    private final String interval;
    private final String endDate;
    private final List<String> disabledDates;
    /**
     * Per-element serializer table indexed like the descriptor. Only indices 0 and 3 hold
     * serializers, because the two string elements use StringSerializer directly at each call
     * site. It is assigned in the static block at the end of the class.
     */
    private static final KSerializer[] $childSerializers;
    public static final ServiceBookingDealerSettingsCompanion Companion;

    public final List<DealerWorkDay> getWeek() {
        return this.week;
    }

    public final String getInterval() {
        return this.interval;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final List<String> getDisabledDates() {
        return this.disabledDates;
    }

    public ServiceBookingDealerSettings(List<DealerWorkDay> week, String interval, String endDate, List<String> disabledDates) {
        // Both lists must be non-null, and checkNotNullParameter throws before any field is
        // assigned; interval and endDate may be null.
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(disabledDates, "disabledDates");
        this.week = week;
        this.interval = interval;
        this.endDate = endDate;
        this.disabledDates = disabledDates;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ServiceBookingDealerSettings(List week, String interval, String endDate, List disabledDates, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) turns week into an empty list and endDate into null, keeping
        // interval and disabledDates as passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : week, (mask & 2) != 0 ? null : interval,
                (mask & 4) != 0 ? null : endDate, (mask & 8) != 0 ? CollectionsKt.emptyList() : disabledDates);
    }

    // Used by the serializer; fields whose bit is missing from seen get their defaults.
    public ServiceBookingDealerSettings(int seen, List week, String interval, String endDate, List disabledDates, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4 and 8 belong to indices 0 to 3, and none is required. Example: input
        // holding only interval gives seen = 2, so week and disabledDates become empty lists and
        // endDate stays null.
        if ((seen & 1) == 0) {
            week = CollectionsKt.emptyList();
        }

        this.week = week;
        if ((seen & 2) == 0) {
            interval = null;
        }

        this.interval = interval;
        if ((seen & 4) == 0) {
            endDate = null;
        }

        this.endDate = endDate;
        if ((seen & 8) == 0) {
            disabledDates = CollectionsKt.emptyList();
        }

        this.disabledDates = disabledDates;
    }

    public static final class ServiceBookingDealerSettingsCompanion {
        private ServiceBookingDealerSettingsCompanion() {
        }

        public final KSerializer<ServiceBookingDealerSettings> serializer() {
            return ServiceBookingDealerSettings.ServiceBookingDealerSettingsSerializer.INSTANCE;
        }

        public ServiceBookingDealerSettingsCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public ServiceBookingDealerSettings() {
        // Mask 15 sets all four bits, so the null arguments are discarded and the result has empty
        // lists and null strings.
        this((List)null, (String)null, (String)null, (List)null, 15, (DefaultConstructorMarker)null);
    }

    public static final KSerializer[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * A list is written when it differs from the empty list or defaults are requested. List.equals
     * compares contents, so any empty list, whatever its class, counts as the default and is
     * skipped. Example: with week empty and disabledDates = ["x"], a format that does not encode
     * defaults gets only element 3.
     */
    public static final void write$Self(ServiceBookingDealerSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.week, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.week);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.interval != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.interval);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.endDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.endDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.disabledDates, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, serializers[3], self.disabledDates);
        }

    }

    public static final class ServiceBookingDealerSettingsSerializer implements GeneratedSerializer<ServiceBookingDealerSettings> {
        public static final ServiceBookingDealerSettingsSerializer INSTANCE = new ServiceBookingDealerSettingsSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements, all added as optional (true), in the index order used everywhere else
            // in this class.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ServiceBookingDealerSettings", INSTANCE, 4);
            serialDescriptor.addElement("week", true);
            serialDescriptor.addElement("interval", true);
            serialDescriptor.addElement("endDate", true);
            serialDescriptor.addElement("disabledDates", true);
            descriptor = serialDescriptor;
        }

        private ServiceBookingDealerSettingsSerializer() {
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
            // Takes the two list serializers from the shared table and wraps StringSerializer with
            // getNullable for interval and endDate, keeping index order 0 to 3.
            KSerializer[] serializers = ServiceBookingDealerSettings.get$childSerializers();
            KSerializer weekSerializer = serializers[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{weekSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), serializers[3]};
        }

        @Override
        public ServiceBookingDealerSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ServiceBookingDealerSettings.get$childSerializers();
            List week = null;
            List disabledDates;
            String endDate;
            int seen;
            String interval;
            // Sequential mode reads all four elements in order and sets seen to 15, every bit.
            if (composite.decodeSequentially()) {
                week = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                interval = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                endDate = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                disabledDates = (List) composite.decodeSerializableElement(descriptor, 3, serializers[3], null);
                seen = 15;
            } else {
                boolean reading = true;
                seen = 0;
                interval = null;
                endDate = null;
                disabledDates = null;
                // In indexed mode elements arrive in any order until -1. A list read a second time
                // passes the earlier list to its serializer as the old value. Locals that are
                // never reached stay null, and the constructor replaces them with defaults because
                // their bits stay clear.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            week = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], week);
                            seen |= 1;
                            break;
                        case 1:
                            interval = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, interval);
                            seen |= 2;
                            break;
                        case 2:
                            endDate = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, endDate);
                            seen |= 4;
                            break;
                        case 3:
                            disabledDates = (List) composite.decodeSerializableElement(descriptor, 3, serializers[3], disabledDates);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            return new ServiceBookingDealerSettings(seen, week, interval, endDate, disabledDates, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, ServiceBookingDealerSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ServiceBookingDealerSettings.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public String toString() {
        return "ServiceBookingDealerSettings(week=" + this.week + ", interval=" + this.interval + ", endDate=" + this.endDate + ", disabledDates=" + this.disabledDates + ")";
    }

    /**
     * Lists are hashed by content and the strings add 0 when null, so two settings with equal
     * contents in different List classes hash the same.
     */
    public int hashCode() {
        int result = this.week.hashCode();
        result = result * 31 + (this.interval == null ? 0 : this.interval.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = result * 31 + this.disabledDates.hashCode();
        return result;
    }

    /**
     * Compares all four fields by content, so a week held in an ArrayList equals the same days
     * held in any other List implementation.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceBookingDealerSettings) {
                ServiceBookingDealerSettings settings = (ServiceBookingDealerSettings)other;
                if (Intrinsics.areEqual(this.week, settings.week) && Intrinsics.areEqual(this.interval, settings.interval) && Intrinsics.areEqual(this.endDate, settings.endDate) && Intrinsics.areEqual(this.disabledDates, settings.disabledDates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // Assigns Companion and the serializer table. ArrayListSerializer wraps the work-day and
        // string element serializers, so the two lists decode as ArrayList.
        Companion = new ServiceBookingDealerSettingsCompanion((DefaultConstructorMarker)null);
        KSerializer[] serializers = new KSerializer[]{
                new ArrayListSerializer(DealerWorkDay.DealerWorkDaySerializer.INSTANCE),
                null,
                null,
                new ArrayListSerializer(StringSerializer.INSTANCE)
        };
        $childSerializers = serializers;
    }
}
