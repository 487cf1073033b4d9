/*
 * Holds one configuration entry with six optional fields and converts it to and from structured
 * data with kotlinx.serialization; it also implements java.io.Serializable. The nested
 * ConfigurationItemSerializer declares six element names in a fixed index order. Decoding turns
 * them into a presence bit mask, and the marked constructor turns that mask into fields; encoding
 * goes through writeSelf. Element indexes 0 to 5 map to displayOrder, label, code, description,
 * thumbnailLink and subItems. That order must stay the same across the descriptor,
 * childSerializers, deserialize, the constructors and writeSelf. Companion.serializer hands out
 * the single serializer instance.
 */
package it.maserati.customerapp.repository.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;
import java.util.List;

@kotlinx.serialization.Serializable
public final class ConfigurationItem implements Serializable {

    public static final Companion Companion = new Companion(null);
    /**
     * Only index 5 is filled, with a serializer for a list of strings. Indexes 0 to 4 stay null
     * because those fields use the built-in int and string serializers directly, so readers of
     * this array must only look up index 5.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    private final String code;
    private final String description;
    private final Integer displayOrder;
    private final String label;
    private final List<String> subItems;
    private final String thumbnailLink;

    /**
     * Stateless singleton: every call to deserialize and serialize shares the descriptor built in
     * the static block.
     */
    public static final class ConfigurationItemSerializer implements GeneratedSerializer<ConfigurationItem> {
        public static final ConfigurationItemSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ConfigurationItemSerializer() {
        }

        static {
            ConfigurationItemSerializer configurationItemSerializer = new ConfigurationItemSerializer();
            INSTANCE = configurationItemSerializer;
            // The string names the type in the descriptor, and 6 is the element count, which must
            // equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ConfigurationItem", configurationItemSerializer, 6);
            // Each second argument true marks the element optional, so input without any of these
            // keys still decodes. The strings are the keys in the data, so renaming a Java field
            // does not change the format unless these strings change too.
            pluginGeneratedSerialDescriptor.addElement("display_order", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail_link", true);
            pluginGeneratedSerialDescriptor.addElement("sub_items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns the per-element serializers in index order, each wrapped as nullable so an
         * explicit null is accepted for every field. The list serializer is taken from index 5 of
         * the shared array.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ConfigurationItem.getChildSerializers();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[5])};
        }

        @Override
        public ConfigurationItem deserialize(Decoder decoder) {
            List list;
            String str;
            String str2;
            String str3;
            String str4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = ConfigurationItem.getChildSerializers();
            Integer num = null;
            // When the format says elements arrive in declaration order, all six are read directly
            // and the mask is set to 63, binary 111111, marking every field present.
            if (compositeDecoderC.decodeSequentially()) {
                Integer num2 = (Integer) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str2 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                str3 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                str4 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                list = (List) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 5, childSerializers[5], null);
                num = num2;
                i = 63;
            } else {
                boolean z = true;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                List<String> list2 = null;
                i = 0;
                // Otherwise keys may come in any order or be absent, and each index read sets its
                // own bit. Input with only label and code gives i = 2 | 4 = 6, so the other four
                // fields end up null.
                while (z) {
                    // -1 marks the end of the structure and stops the loop; an index outside 0 to
                    // 5 raises UnknownFieldException.
                    int iM = compositeDecoderC.decodeElementIndex(descriptor2);
                    if (iM == -1) {
                        z = false;
                    } else if (iM == 0) {
                        // The value read so far is passed back as the previous value, so a
                        // repeated key reaches the decoder together with what was already read for
                        // it.
                        num = (Integer) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                        i |= 1;
                    } else if (iM == 1) {
                        str5 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str5);
                        i |= 2;
                    } else if (iM == 2) {
                        str6 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str6);
                        i |= 4;
                    } else if (iM == 3) {
                        str7 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str7);
                        i |= 8;
                    } else if (iM == 4) {
                        str8 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str8);
                        i |= 16;
                    } else {
                        if (iM != 5) {
                            throw new UnknownFieldException(iM);
                        }
                        list2 = (List) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 5, childSerializers[5], list2);
                        i |= 32;
                    }
                }
                list = list2;
                str = str5;
                str2 = str6;
                str3 = str7;
                str4 = str8;
            }
            // endStructure comes after the last element is read and before the object is built, so
            // the decoder can close the structure.
            compositeDecoderC.endStructure(descriptor2);
            // The trailing null is the marker argument that selects the mask-driven constructor
            // rather than the default-value one.
            return new ConfigurationItem(i, num, str, str2, str3, str4, list, null);
        }

        @Override
        public void serialize(Encoder encoder, ConfigurationItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
            // Field writing is handed to writeSelf between beginStructure and endStructure, so
            // encoding uses the same index order as decoding.
            ConfigurationItem.writeSelf(value, compositeEncoderC, descriptor2);
            compositeEncoderC.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for callers that need the serializer, for example to pass it to a format's
         * encode or decode call.
         */
        public final KSerializer<ConfigurationItem> serializer() {
            return ConfigurationItemSerializer.INSTANCE;
        }
    }

    /**
     * Passes mask 63 to the default-value constructor, where a set bit means use the default, so
     * all six fields become null.
     */
    public ConfigurationItem() {
        this((Integer) null, (String) null, (String) null, (String) null, (String) null, (List) null, 63, (DefaultConstructorMarker) null);
    }

    // Used by the serializer: each bit of i tells whether the matching field was present.
    public ConfigurationItem(int i, Integer num, String str, String str2, String str3, String str4, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Here a clear bit means the key was absent, the opposite sense from the default-value
        // constructor, where a set bit means use the default. Every default is null, so both paths
        // give null for a missing field. For example, i = 5 keeps displayOrder and code and nulls
        // the rest.
        if ((i & 1) == 0) {
            this.displayOrder = null;
        } else {
            this.displayOrder = num;
        }
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((i & 4) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 16) == 0) {
            this.thumbnailLink = null;
        } else {
            this.thumbnailLink = str4;
        }
        if ((i & 32) == 0) {
            this.subItems = null;
        } else {
            this.subItems = list;
        }
    }

    /**
     * Takes every field as given, nulls included, with no checks.
     */
    public ConfigurationItem(Integer num, String str, String str2, String str3, String str4, List<String> list) {
        this.displayOrder = num;
        this.label = str;
        this.code = str2;
        this.description = str3;
        this.thumbnailLink = str4;
        this.subItems = list;
    }

    /**
     * Bit k of i set replaces the k-th argument with null, so i = 3 drops num and str and keeps
     * the other four.
     */
    public ConfigurationItem(Integer num, String str, String str2, String str3, String str4, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : list);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getThumbnailLink() {
        return this.thumbnailLink;
    }

    /**
     * Compares all six fields with Intrinsics.areEqual, which treats two nulls as equal, so two
     * items built with no arguments are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigurationItem)) {
            return false;
        }
        ConfigurationItem configurationItem = (ConfigurationItem) other;
        if (!Intrinsics.areEqual(this.displayOrder, configurationItem.displayOrder) || !Intrinsics.areEqual(this.label, configurationItem.label) || !Intrinsics.areEqual(this.code, configurationItem.code) || !Intrinsics.areEqual(this.description, configurationItem.description) || !Intrinsics.areEqual(this.thumbnailLink, configurationItem.thumbnailLink) || !Intrinsics.areEqual(this.subItems, configurationItem.subItems)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same six fields as equals, in declaration order, multiplying by 31 at each step
     * and counting a null field as 0. An item with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        Integer num = this.displayOrder;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.label;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.code;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thumbnailLink;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<String> list = this.subItems;
        return iHashCode5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfigurationItem(displayOrder=" + this.displayOrder + ", label=" + this.label + ", code=" + this.code + ", description=" + this.description + ", thumbnailLink=" + this.thumbnailLink + ", subItems=" + this.subItems + ')';
    }

    /**
     * Hands out the shared array itself, not a copy, so callers must not replace its elements.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each field is written only when it is non-null or the encoder asks for default values. With
     * default settings, null fields are left out and come back as null through the missing-bit
     * path, so a round trip gives an equal item.
     */
    public static final void writeSelf(ConfigurationItem configurationItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || configurationItem.displayOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, configurationItem.displayOrder);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || configurationItem.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, configurationItem.label);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || configurationItem.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, configurationItem.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || configurationItem.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, configurationItem.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || configurationItem.thumbnailLink != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, configurationItem.thumbnailLink);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || configurationItem.subItems != null) {
            // encodeNullableSerializableElement deals with a null list itself, so the unwrapped
            // list serializer from index 5 is enough here.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], configurationItem.subItems);
        }
    }
}
