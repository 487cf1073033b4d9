/*
 * Describes one filter entry: an id, an image link, a FilterType, an optional status, a list of
 * SubFilterItem children, a checked flag and a flag for whether that check changed. The nested
 * Serializer maps seven optional elements and records which ones were present in a bitmask. It
 * passes that mask to the mask-taking constructor, which fills defaults for the rest. write omits
 * fields that still hold those defaults unless the encoder asks for them. The default-argument and
 * copy helpers use a second bitmask to choose between given values and default or current ones.
 * isCheckedChanged takes no part in equality, hashing, string form or copy.
 */
package app.repository.model;

import java.io.Serializable;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

/**
 * @property imageUrl icona del filtro
 * @property subFilters lista degli eventuali sottofiltri
 */
@kotlinx.serialization.Serializable
public final class FilterItem implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final String filterId;
    private final String imageUrl;
    /**
     * Left null when absent from input; write skips it while it is null.
     */
    private final Boolean status;
    /**
     * Defaults to an empty list when absent from input, but input that explicitly carries null
     * keeps null, because the list serializer is wrapped as nullable.
     */
    private final List<SubFilterItem> subFilters;
    /**
     * Indexed like the descriptor's elements. Only slots 2 and 4 hold serializers: one for the
     * enum and one for the SubFilterItem list. The null slots are simple types whose serializers
     * are chosen in place. Building this array calls FilterType's serializer while this class
     * initializes.
     */
    private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, FilterType.Companion.serializer(), null, new ArrayListSerializer(SubFilterItem.SubFilterItemSerializer.INSTANCE), null, null};
    /**
     * Defaults to STANDARD, the one value write treats as omittable for this element.
     */
    private final FilterType type;
    /**
     * Boxed and mutable through setChecked. It becomes false on the deserializing and no-argument
     * paths, but the six-argument constructor stores whatever it is given, null included.
     */
    private Boolean isChecked;
    /**
     * The six-argument constructor never assigns it, so it starts false there; it is serialized at
     * index 6 but ignored by equals, hashCode, toString and copy.
     */
    private boolean isCheckedChanged;

    public static final class Serializer implements GeneratedSerializer<FilterItem> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Seven elements, added in the order that every index below relies on; the serial
            // names such as filterid and image_url are spelled differently from the field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.FilterItem", serializer, 7);
            // true marks each element optional, which lets decoding accept input that lacks any of
            // them.
            serialDescriptor.addElement("filterid", true);
            serialDescriptor.addElement("image_url", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("subfilters", true);
            serialDescriptor.addElement("isChecked", true);
            serialDescriptor.addElement("isCheckedChanged", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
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
            KSerializer[] childSerializers = FilterItem.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Each element is wrapped as nullable except index 6, the primitive isCheckedChanged,
            // which uses the plain boolean serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(childSerializers[4]), BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer};
        }

        @Override
        public FilterItem deserialize(Decoder decoder) {
            boolean z;
            int i;
            String str;
            FilterType filterType;
            Boolean bool;
            Boolean bool2;
            boolean z2;
            Object obj;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = FilterItem.$childSerializers;
            // Sequential mode reads all seven elements in order, so the mask becomes 127, bits 0
            // through 6 all set.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The trailing null is the previous value, which does not exist in a single
                // ordered pass.
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                String str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                FilterType filterType2 = (FilterType) beginStructure.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                Boolean bool3 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 3, booleanSerializer, null);
                Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor2, 4, childSerializers[4], null);
                Boolean bool4 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 5, booleanSerializer, null);
                filterType = filterType2;
                z2 = beginStructure.decodeBooleanElement(descriptor2, 6);
                str = str2;
                bool2 = bool3;
                obj2 = decodeNullableSerializableElement;
                i = 127;
                bool = bool4;
            } else {
                int i2 = 0;
                Boolean bool5 = null;
                Object obj3 = null;
                Object obj4 = null;
                FilterType filterType3 = null;
                Boolean bool6 = null;
                String str3 = null;
                boolean z3 = false;
                z = true;
                // Indexed mode: each known index stores its value and sets its bit, passing the
                // value read so far as the previous one in case a key repeats. -1 ends the loop,
                // and any index outside 0 to 6 throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // Example: input holding only type and subfilters leaves the mask at 4 | 16 =
                    // 20, so the constructor keeps those two values and defaults the other five.
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj4);
                            i2 |= 1;
                            continue;
                        case 1:
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                            i2 |= 2;
                            continue;
                        case 2:
                            filterType3 = (FilterType) beginStructure.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], filterType3);
                            i2 |= 4;
                            continue;
                        case 3:
                            bool6 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, bool6);
                            i2 |= 8;
                            continue;
                        case 4:
                            obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, childSerializers[4], obj3);
                            i2 |= 16;
                            continue;
                        case 5:
                            bool5 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, bool5);
                            i2 |= 32;
                            continue;
                        case 6:
                            z3 = beginStructure.decodeBooleanElement(descriptor2, 6);
                            i2 |= 64;
                            continue;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str3;
                filterType = filterType3;
                bool2 = bool6;
                z2 = z3;
                i = i2;
                bool = bool5;
                obj = obj4;
                obj2 = obj3;
            }
            beginStructure.endStructure(descriptor2);
            // The list travels as a raw List; its element type is whatever childSerializers[4]
            // decoded.
            return new FilterItem(i, (String) obj, str, filterType, bool2, (List) obj2, bool, z2, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, FilterItem filterItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(filterItem, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            FilterItem.write(filterItem, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    // Each bit of the mask tells whether the matching field was present in the input; absent fields get their defaults.
    public FilterItem(int i, String str, String str2, FilterType filterType, Boolean bool, List list, Boolean bool2, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: with mask 20, filterId and imageUrl become null, type and subFilters take the
        // decoded values, status becomes null and both checked flags become false.
        if ((i & 1) == 0) {
            this.filterId = null;
        } else {
            this.filterId = str;
        }
        if ((i & 2) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str2;
        }
        if ((i & 4) == 0) {
            this.type = FilterType.STANDARD;
        } else {
            // A present but explicit null keeps null here, because only absence triggers STANDARD.
            this.type = filterType;
        }
        if ((i & 8) == 0) {
            this.status = null;
        } else {
            this.status = bool;
        }
        if ((i & 16) == 0) {
            this.subFilters = CollectionsKt.emptyList();
        } else {
            this.subFilters = list;
        }
        if ((i & 32) == 0) {
            this.isChecked = false;
        } else {
            this.isChecked = bool2;
        }
        if ((i & 64) == 0) {
            this.isCheckedChanged = false;
        } else {
            this.isCheckedChanged = z;
        }
    }

    public static final void write(FilterItem filterItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] kSerializerArr = $childSerializers;
        // Each element is written only when its value differs from the default assigned in the
        // mask-taking constructor, or when shouldEncodeElementDefault asks for defaults. A fresh
        // FilterItem() therefore writes no elements unless the encoder requests them.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || filterItem.filterId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, filterItem.filterId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || filterItem.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, filterItem.imageUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || filterItem.type != FilterType.STANDARD) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], filterItem.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || filterItem.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, filterItem.status);
        }
        // Compared by list equality, so any empty list, not only the shared empty instance, counts
        // as the default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(filterItem.subFilters, CollectionsKt.emptyList())) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, kSerializerArr[4], filterItem.subFilters);
        }
        // Compared with areEqual against false, so a null isChecked counts as non-default and is
        // written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(filterItem.isChecked, false)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, filterItem.isChecked);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || filterItem.isCheckedChanged) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, filterItem.isCheckedChanged);
        }
    }

    /**
     * Stores the arguments as given, with no null checks, so type and subFilters can be null here
     * even though absence on the deserializing path yields STANDARD and an empty list.
     */
    public FilterItem(String str, String str2, FilterType filterType, Boolean bool, List<SubFilterItem> list, Boolean bool2) {
        this.filterId = str;
        this.imageUrl = str2;
        this.type = filterType;
        this.status = bool;
        this.subFilters = list;
        this.isChecked = bool2;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public FilterItem(String str, String str2, FilterType filterType, Boolean bool, List list, Boolean bool2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4, 8, 16 and 32 cover the six parameters in order, and the substituted
        // defaults match those of the deserializing constructor.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? FilterType.STANDARD : filterType, (i & 8) != 0 ? null : bool, (i & 16) != 0 ? CollectionsKt.emptyList() : list, (i & 32) != 0 ? Boolean.FALSE : bool2);
    }

    public FilterItem() {
        // 63 is 1+2+4+8+16+32, so all six arguments are replaced: null id, null image, STANDARD,
        // null status, an empty subfilter list and FALSE.
        this((String) null, (String) null, (FilterType) null, (Boolean) null, (List) null, (Boolean) null, 63, (DefaultConstructorMarker) null);
    }

    public final FilterItem copy(String str, String str2, FilterType filterType, Boolean bool, List<SubFilterItem> list, Boolean bool2) {
        // The new instance's isCheckedChanged starts false, because the six-argument constructor
        // never sets it.
        return new FilterItem(str, str2, filterType, bool, list, bool2);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static FilterItem copy$default(FilterItem filterItem, String str, String str2, FilterType filterType, Boolean bool, List list, Boolean bool2, int i, Object obj) {
        // Example: mask 31 (1+2+4+8+16) keeps the first five fields and takes only the given
        // isChecked, so copy$default(item, null, null, null, null, null, TRUE, 31, null) returns a
        // copy with isChecked TRUE.
        return filterItem.copy((i & 1) != 0 ? filterItem.filterId : str, (i & 2) != 0 ? filterItem.imageUrl : str2, (i & 4) != 0 ? filterItem.type : filterType, (i & 8) != 0 ? filterItem.status : bool, (i & 16) != 0 ? filterItem.subFilters : list, (i & 32) != 0 ? filterItem.isChecked : bool2);
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final FilterType getType() {
        return this.type;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final List<SubFilterItem> getSubFilters() {
        return this.subFilters;
    }

    public final Boolean getIsChecked() {
        return this.isChecked;
    }

    /**
     * Changes a field that equals compares, so an item stored in an equality-based collection may
     * stop matching; hashCode is unaffected because it reads only filterId.
     */
    public final void setChecked(Boolean bool) {
        this.isChecked = bool;
    }

    public final boolean isCheckedChanged() {
        return this.isCheckedChanged;
    }

    public final void setCheckedChanged(boolean z) {
        this.isCheckedChanged = z;
    }

    @Override
    public String toString() {
        String str = this.filterId;
        String str2 = this.imageUrl;
        FilterType filterType = this.type;
        Boolean bool = this.status;
        List<SubFilterItem> list = this.subFilters;
        Boolean bool2 = this.isChecked;
        // Prints six of the seven fields and leaves out isCheckedChanged.
        return "FilterItem(filterId=" + str + ", imageUrl=" + str2 + ", type=" + filterType + ", status=" + bool + ", subFilter=" + list + ", isChecked=" + bool2 + ")";
    }

    @Override
    public int hashCode() {
        String str = this.filterId;
        // Hashes filterId alone, which stays consistent with equals because equal items share
        // filterId; a null id hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) other;
        // Compares the six fields that copy carries, in declaration order, and ignores
        // isCheckedChanged; type is an enum, so it is compared by identity.
        if (!Intrinsics.areEqual(this.filterId, filterItem.filterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, filterItem.imageUrl)) {
            return false;
        }
        if (this.type != filterItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, filterItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subFilters, filterItem.subFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, filterItem.isChecked)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared Serializer instance.
         */
        public final KSerializer<FilterItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
