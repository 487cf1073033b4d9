/*
 * Holds a list of Dealer objects, a list of StateProvList entries and three nullable strings, and
 * converts them to and from kotlinx.serialization formats. The static childSerializers array,
 * filled once in the class's static block, supplies the two list serializers. write$Self,
 * DealerCountrySerializer.childSerializers() and deserialize all read it by index, so indices 0 to
 * 4 must stay aligned with the descriptor's element order. Decoding collects the elements present
 * plus a seen1 bitmask, then the seen1 constructor puts an empty list or null in place of each
 * absent one. Encoding goes through write$Self, which skips values equal to those same defaults.
 */
package app.repository.model;

import it.maserati.customerapp.repository.model.Dealer;
import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class DealerCountry implements Serializable {
    /**
     * Static access point for DealerCountrySerializer. The marker argument only selects the public
     * companion constructor.
     */
    @NotNull
    public static final DealerCountry.DealerCountryCompanion Companion = new DealerCountry.DealerCountryCompanion((DefaultConstructorMarker)null);
    /**
     * Indices 0 and 1 hold the list serializers for dealerList and stateProvList. Indices 2 to 4
     * are null because the string fields pass StringSerializer.INSTANCE directly.
     */
    @NotNull
    private static final KSerializer<Object>[] childSerializers;
    /**
     * The public constructor rejects a null list through checkNotNullParameter. The mask and seen1
     * constructors put CollectionsKt.emptyList() in place of a list that is marked absent.
     */
    @NotNull
    private final List<Dealer> dealerList;
    @NotNull
    private final List<StateProvList> stateProvList;
    @Nullable
    private final String descr;
    @Nullable
    private final String code;
    @Nullable
    private final String orderCountryDealer;

    @NotNull
    public final List<Dealer> getDealerList() {
        return this.dealerList;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    /**
     * Only the two lists are checked and the call throws if either is null. The three strings may
     * be null.
     */
    public DealerCountry(@NotNull List<Dealer> dealerList, @NotNull List<StateProvList> stateProvList, @Nullable String descr, @Nullable String code, @Nullable String orderCountryDealer) {
        Intrinsics.checkNotNullParameter(dealerList, "dealerList");
        Intrinsics.checkNotNullParameter(stateProvList, "stateProvList");
        this.dealerList = dealerList;
        this.stateProvList = stateProvList;
        this.descr = descr;
        this.code = code;
        this.orderCountryDealer = orderCountryDealer;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 map to the five parameters in order. An omitted list becomes
     * CollectionsKt.emptyList() and an omitted string null. Mask 31 omits all five.
     */
    public DealerCountry(List dealerList, List stateProvList, String descr, String code, String orderCountryDealer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : dealerList,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : stateProvList,
                (mask & 4) != 0 ? null : descr,
                (mask & 8) != 0 ? null : code,
                (mask & 16) != 0 ? null : orderCountryDealer);
    }

    /**
     * Called by deserialize. Bits 1, 2, 4, 8 and 16 of seen1 record whether the element at index 0
     * to 4 was read, and a clear bit discards the matching argument. For example, seen1 = 9 (bits
     * 1 and 8) keeps dealerList and code, gives an empty stateProvList, and leaves descr and
     * orderCountryDealer null.
     */
    public DealerCountry(int seen1, List dealerList, List stateProvList, String descr, String code, String orderCountryDealer, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            this.dealerList = CollectionsKt.emptyList();
        } else {
            this.dealerList = dealerList;
        }

        if ((seen1 & 2) == 0) {
            this.stateProvList = CollectionsKt.emptyList();
        } else {
            this.stateProvList = stateProvList;
        }

        if ((seen1 & 4) == 0) {
            this.descr = null;
        } else {
            this.descr = descr;
        }

        if ((seen1 & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen1 & 16) == 0) {
            this.orderCountryDealer = null;
        } else {
            this.orderCountryDealer = orderCountryDealer;
        }

    }

    /**
     * Mask 31 makes every parameter take its default: two empty lists and three nulls.
     */
    public DealerCountry() {
        this((List)null, (List)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    /**
     * Lets the nested serializer reach the private static array, so the list serializers are built
     * only once.
     */
    public static final KSerializer[] get_childSerializers$cp() {
        return childSerializers;
    }

    public static final void write$Self(@NotNull DealerCountry self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        // Each list is written unless it equals CollectionsKt.emptyList() and the v check fails. Each
        // string is written unless it is null and the v check fails. Index order must match the
        // descriptor.
        KSerializer[] serializers = childSerializers;
        // Intrinsics.areEqual relies on List.equals here, so any list with no elements counts as
        // the default and is skipped, whatever its class.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.dealerList, CollectionsKt.emptyList())) {
            // Lists are written with encodeSerializableElement and not the nullable variant,
            // because their serializers in the array are not wrapped as nullable.
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.dealerList);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.stateProvList, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.stateProvList);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.descr != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.descr);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.code);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.orderCountryDealer != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.orderCountryDealer);
        }

    }

    @Override
    @NotNull
    public String toString() {
        return "DealerCountry(dealerList=" + this.dealerList + ", stateProvList=" + this.stateProvList + ", descr=" + this.descr + ", code=" + this.code + ", orderCountryDealer=" + this.orderCountryDealer + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and a null string adds 0. With both lists empty (an empty
        // list hashes to 1) and all strings null, the result runs 1, 32, 992, 30752, 953312.
        int result = this.dealerList.hashCode();
        result = result * 31 + this.stateProvList.hashCode();
        result = result * 31 + (this.descr == null ? 0 : this.descr.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.orderCountryDealer == null ? 0 : this.orderCountryDealer.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DealerCountry)) {
            return false;
        } else {
            DealerCountry that = (DealerCountry)other;
            // Fields are compared in declaration order and the first mismatch returns false. Lists
            // compare by List.equals, so instances holding different list classes with the same
            // elements are equal.
            if (!Intrinsics.areEqual(this.dealerList, that.dealerList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stateProvList, that.stateProvList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.descr, that.descr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orderCountryDealer, that.orderCountryDealer);
            }
        }
    }

    static {
        // Wraps the element serializers of Dealer and StateProvList in ArrayListSerializer. Their
        // positions 0 and 1 must match the descriptor indices of dealerList and stateProvList.
        Dealer.DealerSerializer dealerSerializer = Dealer.DealerSerializer.INSTANCE;
        StateProvList.StateProvListSerializer stateProvListSerializer = StateProvList.StateProvListSerializer.INSTANCE;
        childSerializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)dealerSerializer)), (KSerializer)(new ArrayListSerializer((KSerializer)stateProvListSerializer)), null, null, null};
    }

    public static final class DealerCountrySerializer implements GeneratedSerializer<DealerCountry> {
        @NotNull
        public static final DealerCountry.DealerCountrySerializer INSTANCE = new DealerCountry.DealerCountrySerializer();
        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DealerCountrySerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Reuses the cached list serializers for indices 0 and 1 and reports the strings at
            // indices 2 to 4 as nullable. A format reads this array to learn each element's type.
            KSerializer[] serializers = DealerCountry.get_childSerializers$cp();
            KSerializer dealerListSerializer = serializers[0];
            KSerializer stateProvListSerializer = serializers[1];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{dealerListSerializer, stateProvListSerializer, (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor)descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public DealerCountry deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = DealerCountry.get_childSerializers$cp();
            Object dealerList = null;
            Object stateProvList = null;
            Object descr = null;
            Object code = null;
            Object orderCountryDealer = null;
            int seen1 = 0;
            boolean localInput = true;
            // Sequential decoding reads all five elements in index order, so seen1 is set straight
            // to 31.
            if (input.decodeSequentially()) {
                seen1 = 31;
                // The lists are decoded with non-nullable serializers, unlike the three string
                // elements, which use the nullable decode call.
                dealerList = input.decodeSerializableElement(serialDesc, 0, serializers[0], (Object)null);
                stateProvList = input.decodeSerializableElement(serialDesc, 1, serializers[1], (Object)null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                descr = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, (Object)null);
                code = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, (Object)null);
                orderCountryDealer = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, (Object)null);
            } else {
                while(localInput) {
                    // A non-sequential decoder reports any subset of elements in input order. -1
                    // ends the loop and indices outside 0 to 4 throw UnknownFieldException. For
                    // example, input holding only code and dealerList ends with seen1 = 8 | 1 = 9.
                    int localElementIndex = input.decodeElementIndex(serialDesc);
                    switch (localElementIndex) {
                        case -1:
                            localInput = false;
                            break;
                        case 0:
                            // The previous value is passed back so that a repeated key can be
                            // merged with or replace the earlier result.
                            dealerList = input.decodeSerializableElement(serialDesc, 0, serializers[0], dealerList);
                            seen1 |= 1;
                            break;
                        case 1:
                            stateProvList = input.decodeSerializableElement(serialDesc, 1, serializers[1], stateProvList);
                            seen1 |= 2;
                            break;
                        case 2:
                            descr = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, descr);
                            seen1 |= 4;
                            break;
                        case 3:
                            code = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, code);
                            seen1 |= 8;
                            break;
                        case 4:
                            orderCountryDealer = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, orderCountryDealer);
                            seen1 |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(localElementIndex);
                    }
                }
            }

            // The structure is closed before the seen1 constructor turns the collected locals and
            // bitmask into the object.
            input.endStructure(serialDesc);
            return new DealerCountry(seen1, (List)dealerList, (List)stateProvList, (String)descr, (String)code, (String)orderCountryDealer, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull DealerCountry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DealerCountry.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // The count 5 must equal the number of addElement calls. Each element's index follows
            // call order, and each is marked optional so a missing key falls back to its default.
            PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.DealerCountry", (GeneratedSerializer)INSTANCE, 5);
            var0.addElement("dealerList", true);
            var0.addElement("stateProvList", true);
            var0.addElement("descr", true);
            var0.addElement("code", true);
            var0.addElement("orderCountryDealer", true);
            descriptor = var0;
        }
    }

    public static final class DealerCountryCompanion {
        private DealerCountryCompanion() {
        }

        public DealerCountryCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance, so repeated calls do not build new
         * descriptors.
         */
        @NotNull
        public final KSerializer<DealerCountry> serializer() {
            return (KSerializer)DealerCountry.DealerCountrySerializer.INSTANCE;
        }
    }
}
