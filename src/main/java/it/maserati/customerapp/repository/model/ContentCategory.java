/*
 * Represents a category with an optional name and an optional ordering number, and converts it
 * with kotlinx.serialization under the keys "category" and "display_order_Id".
 * ContentCategorySerializer gathers decoded values with a two-bit presence mask, and the marked
 * constructor nulls any field whose bit is clear. writeSelf leaves out null fields unless the
 * encoder asks for defaults. Both fields are nullable and optional, so an empty structure decodes
 * to a category with both fields null.
 */
package it.maserati.customerapp.repository.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ContentCategory {

    public static final Companion Companion = new Companion(null);
    private final String category;
    private final Integer displayOrderId;

    public static final class ContentCategorySerializer implements GeneratedSerializer<ContentCategory> {
        public static final ContentCategorySerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ContentCategorySerializer() {
        }

        static {
            ContentCategorySerializer contentCategorySerializer = new ContentCategorySerializer();
            INSTANCE = contentCategorySerializer;
            // The final 2 is the element count and must match the two addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ContentCategory", contentCategorySerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("display_order_Id", true);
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

        @Override
        public KSerializer[] childSerializers() {
            // Both elements accept explicit nulls: element 0 as a string and element 1 as an int.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ContentCategory deserialize(Decoder decoder) {
            String str;
            Integer num;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
            // Sequential mode reads both elements in order and sets mask 3, binary 11, marking
            // both present.
            if (compositeDecoderC.decodeSequentially()) {
                String str2 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                num = (Integer) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
                str = str2;
                i = 3;
            } else {
                boolean z = true;
                String str3 = null;
                Integer num2 = null;
                int i2 = 0;
                // Each index read sets its bit: input holding only "category" ends with i2 = 1 and
                // leaves displayOrderId null. An index other than 0, 1 or -1 throws
                // UnknownFieldException.
                while (z) {
                    int iM = compositeDecoderC.decodeElementIndex(descriptor2);
                    if (iM == -1) {
                        z = false;
                    } else if (iM == 0) {
                        str3 = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                        i2 |= 1;
                    } else {
                        if (iM != 1) {
                            throw new UnknownFieldException(iM);
                        }
                        num2 = (Integer) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num2);
                        i2 |= 2;
                    }
                }
                str = str3;
                num = num2;
                i = i2;
            }
            compositeDecoderC.endStructure(descriptor2);
            // The trailing null selects the mask-driven constructor.
            return new ContentCategory(i, str, num, null);
        }

        @Override
        public void serialize(Encoder encoder, ContentCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
            ContentCategory.writeSelf(value, compositeEncoderC, descriptor2);
            compositeEncoderC.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ContentCategory> serializer() {
            return ContentCategorySerializer.INSTANCE;
        }
    }

    public ContentCategory() {
        // Mask 3 sets both use-the-default bits, so both fields start null.
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    // Used by the serializer: each bit of i tells whether the matching field was present.
    public ContentCategory(int i, String str, Integer num, SerializationConstructorMarker serializationConstructorMarker) {
        // A missing key and an explicit null both leave the field null, so the two cases cannot be
        // told apart after decoding.
        if ((i & 1) == 0) {
            this.category = null;
        } else {
            this.category = str;
        }
        if ((i & 2) == 0) {
            this.displayOrderId = null;
        } else {
            this.displayOrderId = num;
        }
    }

    /**
     * Takes both values as given; either may be null.
     */
    public ContentCategory(String str, Integer num) {
        this.category = str;
        this.displayOrderId = num;
    }

    /**
     * Bit 0 set discards str and bit 1 set discards num, putting null in their place; for example,
     * i = 2 keeps str and nulls num.
     */
    public ContentCategory(String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num);
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Null when the key was absent or explicitly null in the input.
     */
    public final Integer getDisplayOrderId() {
        return this.displayOrderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCategory)) {
            return false;
        }
        ContentCategory contentCategory = (ContentCategory) other;
        // Both comparisons are null-safe, so two categories with both fields null are equal.
        return Intrinsics.areEqual(this.category, contentCategory.category) && Intrinsics.areEqual(this.displayOrderId, contentCategory.displayOrderId);
    }

    @Override
    public int hashCode() {
        // The category hash is multiplied by 31 and the order hash is added, with nulls counting
        // as 0. A null category with order 1 hashes to 0 * 31 + 1 = 1, since the hash of Integer 1
        // is 1.
        String str = this.category;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.displayOrderId;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContentCategory(category=" + this.category + ", displayOrderId=" + this.displayOrderId + ')';
    }

    /**
     * A null field is left out unless the encoder asks for defaults, and the missing key decodes
     * back to null, so decoding an encoded category gives one equal to it.
     */
    public static final void writeSelf(ContentCategory contentCategory, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || contentCategory.category != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contentCategory.category);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || contentCategory.displayOrderId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, contentCategory.displayOrderId);
        }
    }
}
