/*
 * Holds a group string, a type string and a nullable list of F2FilterList entries, and converts
 * them to and from kotlinx.serialization formats under the keys subfilter-group, subfilter-type
 * and filters. The static childSerializers array supplies the list serializer at index 2.
 * write$Self, the nested serializer's childSerializers() and deserialize all read it there.
 * Decoding gathers the elements present and a seen1 mask for the seen1 constructor. Encoding goes
 * through write$Self, which leaves out null strings and a list equal to CollectionsKt.emptyList()
 * unless the format asks for defaults.
 */
package app.repository.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class SubFilterItem implements Serializable {
    /**
     * Static access point for SubFilterItemSerializer. The marker argument only selects the public
     * companion constructor.
     */
    @NotNull
    public static final SubFilterItem.SubFilterItemCompanion Companion = new SubFilterItem.SubFilterItemCompanion((DefaultConstructorMarker)null);
    /**
     * Only index 2 is filled, with the list serializer for filters. The two strings pass
     * StringSerializer.INSTANCE directly.
     */
    @NotNull
    private static final KSerializer<Object>[] childSerializers;
    @Nullable
    private String subfilterGroup;
    @Nullable
    private final String subfilterType;
    @Nullable
    private final List<F2FilterList> filters;

    @Nullable
    public final String getSubfilterGroup() {
        return this.subfilterGroup;
    }

    @Nullable
    public final String getSubfilterType() {
        return this.subfilterType;
    }

    @Nullable
    public final List<F2FilterList> getFilters() {
        return this.filters;
    }

    /**
     * Stores the three arguments as given with no null checks, so a null filters list is accepted
     * here.
     */
    public SubFilterItem(@Nullable String subfilterGroup, @Nullable String subfilterType, @Nullable List<F2FilterList> filters) {
        this.subfilterGroup = subfilterGroup;
        this.subfilterType = subfilterType;
        this.filters = filters;
    }

    /**
     * Bits 1 and 2 null the strings, while bit 4 replaces filters with CollectionsKt.emptyList() rather
     * than null. Mask 7 omits all three.
     */
    public SubFilterItem(String subfilterGroup, String subfilterType, List filters, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : subfilterGroup,
                (mask & 2) != 0 ? null : subfilterType,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : filters);
    }

    /**
     * filters is nullable, yet a clear bit 4 gives CollectionsKt.emptyList() and not null. A null reaches
     * the field only through an argument passed with bit 4 set.
     */
    public SubFilterItem(int seen1, String subfilterGroup, String subfilterType, List filters, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            this.subfilterGroup = null;
        } else {
            this.subfilterGroup = subfilterGroup;
        }

        if ((seen1 & 2) == 0) {
            this.subfilterType = null;
        } else {
            this.subfilterType = subfilterType;
        }

        if ((seen1 & 4) == 0) {
            this.filters = CollectionsKt.emptyList();
        } else {
            this.filters = filters;
        }

    }

    /**
     * Mask 7 gives two null strings and an empty filters list, not a null one.
     */
    public SubFilterItem() {
        this((String)null, (String)null, (List)null, 7, (DefaultConstructorMarker)null);
    }

    public static final KSerializer[] get_childSerializers$cp() {
        return childSerializers;
    }

    /**
     * Elements are written in index order 0, 1 and 2, which must match the descriptor.
     */
    public static final void write$Self(@NotNull SubFilterItem self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.subfilterGroup != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.subfilterGroup);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.subfilterType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.subfilterType);
        }

        // The default compared against for filters is CollectionsKt.emptyList(), the same value the
        // constructors use, not null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.filters, CollectionsKt.emptyList())) {
            // The list serializer from index 2 is used with the nullable encode call, so a null
            // filters list is written as an explicit null, while an empty one is omitted.
            output.encodeNullableSerializableElement(serialDesc, 2, childSerializers[2], self.filters);
        }

    }

    @Override
    @NotNull
    public String toString() {
        return "SubFilterItem(subFilterGroup=" + this.subfilterGroup + ", subFilterType=" + this.subfilterType + ", f2FilterList=" + this.filters + ")";
    }

    @Override
    public int hashCode() {
        int result = this.subfilterGroup == null ? 0 : this.subfilterGroup.hashCode();
        result = result * 31 + (this.subfilterType == null ? 0 : this.subfilterType.hashCode());
        // A null list adds 0 but an empty list adds 1, so a null-filters instance and an
        // empty-filters instance hash differently. The no-argument instance hashes to (0 * 31 + 0)
        // * 31 + 1 = 1.
        return result * 31 + (this.filters == null ? 0 : this.filters.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubFilterItem)) {
            return false;
        } else {
            SubFilterItem that = (SubFilterItem)other;
            if (!Intrinsics.areEqual(this.subfilterGroup, that.subfilterGroup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subfilterType, that.subfilterType)) {
                return false;
            } else {
                // Lists compare by List.equals, so a null list never equals an empty one, while
                // two empty lists of different classes are equal.
                return Intrinsics.areEqual(this.filters, that.filters);
            }
        }
    }

    static {
        // Builds the list serializer once. Only position 2 is filled because only filters needs a
        // cached serializer.
        F2FilterList.F2FilterListSerializer filterSerializer = F2FilterList.F2FilterListSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, (KSerializer)(new ArrayListSerializer((KSerializer)filterSerializer))};
    }

    public static final class SubFilterItemSerializer implements GeneratedSerializer<SubFilterItem> {
        @NotNull
        public static final SubFilterItem.SubFilterItemSerializer INSTANCE = new SubFilterItem.SubFilterItemSerializer();
        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;

        private SubFilterItemSerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Unlike DealerCountry's lists, the list serializer is wrapped as nullable here,
            // because filters is declared nullable and decoded with the nullable call.
            KSerializer[] serializers = SubFilterItem.get_childSerializers$cp();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(serializers[2])};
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
        public SubFilterItem deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = SubFilterItem.get_childSerializers$cp();
            Object subfilterGroup = null;
            Object subfilterType = null;
            Object filters = null;
            int seen1 = 0;
            boolean localInput = true;
            // Sequential decoding reads all three elements in order, so seen1 becomes 7 at once.
            if (input.decodeSequentially()) {
                seen1 = 7;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subfilterGroup = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, (Object)null);
                subfilterType = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, (Object)null);
                // The nullable decode call means an explicit null in the input sets bit 4 and
                // leaves the field null, not empty.
                filters = input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], (Object)null);
            } else {
                while(localInput) {
                    // Indices arrive in input order. -1 stops the loop, and anything outside 0 to
                    // 2 throws UnknownFieldException. For example, input with only filters ends
                    // with seen1 = 4, so both strings become null.
                    int localElementIndex = input.decodeElementIndex(serialDesc);
                    switch (localElementIndex) {
                        case -1:
                            localInput = false;
                            break;
                        case 0:
                            subfilterGroup = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, subfilterGroup);
                            seen1 |= 1;
                            break;
                        case 1:
                            subfilterType = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, subfilterType);
                            seen1 |= 2;
                            break;
                        case 2:
                            // The previous value is passed back so that a repeated filters key can
                            // be merged or replaced.
                            filters = input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], filters);
                            seen1 |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(localElementIndex);
                    }
                }
            }

            // The structure is closed before the seen1 constructor turns the locals into the
            // object.
            input.endStructure(serialDesc);
            return new SubFilterItem(seen1, (String)subfilterGroup, (String)subfilterType, (List)filters, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull SubFilterItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SubFilterItem.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // The count 3 must equal the number of addElement calls. The hyphenated names are the
            // keys used in the encoded form, not the Java field names. All three elements are
            // optional.
            PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.SubFilterItem", (GeneratedSerializer)INSTANCE, 3);
            var0.addElement("subfilter-group", true);
            var0.addElement("subfilter-type", true);
            var0.addElement("filters", true);
            descriptor = var0;
        }
    }

    public static final class SubFilterItemCompanion {
        private SubFilterItemCompanion() {
        }

        public SubFilterItemCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer<SubFilterItem> serializer() {
            // Returns the single shared serializer instance, so callers share one descriptor.
            return (KSerializer)SubFilterItem.SubFilterItemSerializer.INSTANCE;
        }
    }
}
