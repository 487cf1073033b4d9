/*
 * Holds three optional lookup tables keyed by string, with ModelOfInterest, VehicleRequest and
 * TypeOfRequest values, and converts them to and from kotlinx.serialization formats under the keys
 * model_of_interest, vehicle_request and type_of_request. LovSerializer drives both directions.
 * serialize opens a structure and hands the element writing to writeSelf. deserialize reads the
 * elements into locals and builds the object through the bitmask constructor. Both sides index the
 * shared $childSerializers array by element position, so the array order, the descriptor order and
 * the constructor's bit order must stay aligned.
 */
package it.maserati.customerapp.repository.model;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Lov {

    public static final LovCompanion Companion = new LovCompanion(null);
    /**
     * Value serializers per element position: 0 for modelOfInterest, 1 for vehicleRequest and 2
     * for typeOfRequest. Each is a LinkedHashMap serializer with String keys and nullable values,
     * so a decoded map keeps the input's key order and may hold null entries.
     */
    private static final KSerializer<Object>[] $childSerializers;
    private final Map<String, ModelOfInterest> modelOfInterest;
    private final Map<String, TypeOfRequest> typeOfRequest;
    private final Map<String, VehicleRequest> vehicleRequest;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // writeSelf, childSerializers and deserialize all read this array by index. Reordering
        // these entries without also reordering the descriptor in LovSerializer would pair a map
        // with the wrong value serializer.
        $childSerializers = new KSerializer[]{new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(ModelOfInterest.ModelOfInterestSerializer.INSTANCE)), new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(VehicleRequest.VehicleRequestSerializer.INSTANCE)), new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(TypeOfRequest.TypeOfRequestSerializer.INSTANCE))};
    }

    /**
     * Passes mask 7, with bits 1, 2 and 4 all set, so each of the three maps defaults to null and
     * the result is an empty Lov.
     */
    public Lov() {
        this(null, null, null, 7, null);
    }

    /**
     * Stores the three map references as given, and any of them may be null. The fields are final,
     * so a Lov is never reassigned after construction.
     */
    public Lov(Map<String, ModelOfInterest> map, Map<String, VehicleRequest> map2, Map<String, TypeOfRequest> map3) {
        this.modelOfInterest = map;
        this.vehicleRequest = map2;
        this.typeOfRequest = map3;
    }

    /**
     * Used by deserialize. Bits 1, 2 and 4 of i say whether modelOfInterest, vehicleRequest and
     * typeOfRequest were present in the input, and an absent element becomes null whatever map was
     * passed. For example, i = 5 keeps map and map3 and sets vehicleRequest to null.
     */
    public Lov(int i, Map map, Map map2, Map map3, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.modelOfInterest = null;
        } else {
            this.modelOfInterest = map;
        }
        if ((i & 2) == 0) {
            this.vehicleRequest = null;
        } else {
            this.vehicleRequest = map2;
        }
        if ((i & 4) == 0) {
            this.typeOfRequest = null;
        } else {
            this.typeOfRequest = map3;
        }
    }

    /**
     * Default-argument bridge: each set bit in i replaces the matching argument with null before
     * delegating. For example, i = 2 keeps map and map3 and nulls map2.
     */
    public Lov(Map map, Map map2, Map map3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : map, (i & 2) != 0 ? null : map2, (i & 4) != 0 ? null : map3);
    }

    public static final KSerializer<Object>[] getSerializers() {
        return $childSerializers;
    }

    /**
     * Writes the three elements in descriptor order. A null map is skipped unless the encoder
     * reports that defaults should be encoded. An output without that key then decodes back to
     * null through the bitmask constructor.
     */
    public static final void writeSelf(Lov lov, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] kSerializerArr = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || lov.modelOfInterest != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kSerializerArr[0], lov.modelOfInterest);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || lov.vehicleRequest != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], lov.vehicleRequest);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lov.typeOfRequest != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], lov.typeOfRequest);
        }
    }

    public final Map<String, ModelOfInterest> getModelOfInterest() {
        return this.modelOfInterest;
    }

    public final Map<String, TypeOfRequest> getTypeOfRequest() {
        return this.typeOfRequest;
    }

    /**
     * Two Lov values are equal when all three maps are equal under Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lov)) {
            return false;
        }
        Lov lov = (Lov) obj;
        if (!Intrinsics.areEqual(this.modelOfInterest, lov.modelOfInterest) || !Intrinsics.areEqual(this.vehicleRequest, lov.vehicleRequest) || !Intrinsics.areEqual(this.typeOfRequest, lov.typeOfRequest)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three map hashes with multiplier 31 and counts null as 0. A Lov with all maps null
     * hashes to 0, and objects that are equal under equals get equal hashes.
     */
    public int hashCode() {
        Map<String, ModelOfInterest> map = this.modelOfInterest;
        int i = 0;
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        Map<String, VehicleRequest> map2 = this.vehicleRequest;
        int hashCode2 = (hashCode + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map<String, TypeOfRequest> map3 = this.typeOfRequest;
        if (map3 != null) {
            i = map3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        Map map = this.modelOfInterest;
        Map map2 = this.vehicleRequest;
        Map map3 = this.typeOfRequest;
        return "Lov(modelOfInterest=" + map + ", vehicleRequest=" + map2 + ", typeOfRequest=" + map3 + ")";
    }

    /**
     * Singleton serializer. Its static block builds the descriptor once with three elements, and
     * the true flag marks each as optional so a missing key is accepted on decode.
     */
    public static final class LovSerializer implements GeneratedSerializer<Lov> {
        public static final LovSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private LovSerializer() {
        }

        static {
            LovSerializer lovSerializer = new LovSerializer();
            INSTANCE = lovSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Lov", lovSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("model_of_interest", true);
            pluginGeneratedSerialDescriptor.addElement("vehicle_request", true);
            pluginGeneratedSerialDescriptor.addElement("type_of_request", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = Lov.getSerializers();
            // Wraps each shared map serializer as nullable, matching the nullable fields, in the
            // same element order as the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(kSerializerArr[2])};
        }

        public Lov deserialize(Decoder decoder) {
            Map map;
            Map map2;
            Map map5;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = Lov.getSerializers();
            Object obj = null;
            // Sequential decoding reads all three elements in index order without asking for
            // indices, so every bit is set and the mask is 7.
            if (beginStructure.decodeSequentially()) {
                Map map3 = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                Map map4 = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                map2 = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                map5 = map4;
                map = map3;
                i = 7;
            } else {
                boolean z = true;
                Object obj2 = null;
                Object obj3 = null;
                int i2 = 0;
                // Otherwise it loops over element indices in whatever order the decoder reports
                // them. -1 ends the structure, and an index above 2 raises UnknownFieldException.
                // Each decoded element ORs its bit into i2, and the previous value is passed back
                // in case the same key appears twice.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, kSerializerArr[0], obj2);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], obj3);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj = beginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], obj);
                        i2 |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
                map2 = (Map) obj;
                map = (Map) obj2;
                map5 = (Map) obj3;
            }
            // The structure is closed after the last read and before the object is built.
            beginStructure.endStructure(descriptor2);
            // The constructor takes modelOfInterest, vehicleRequest and typeOfRequest in that
            // order. Here map holds modelOfInterest, map5 holds vehicleRequest and map2 holds
            // typeOfRequest.
            return new Lov(i, map, map5, map2, null);
        }

        /**
         * Rejects a null encoder or value, then delegates the element writing to writeSelf between
         * beginStructure and endStructure.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Lov lov) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(lov, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lov.writeSelf(lov, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class LovCompanion {
        private LovCompanion() {
        }

        public LovCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single LovSerializer instance created in its static block.
         */
        public final KSerializer<Lov> serializer() {
            return LovSerializer.INSTANCE;
        }
    }


}
