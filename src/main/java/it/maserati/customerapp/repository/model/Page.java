/*
 * Represents one page entry whose fields are all optional: an identifier, a display order, title
 * and subtitle text, an image link and an Integer image reference. It converts these to and from
 * kotlinx.serialization formats. PageSerializer drives both directions: serialize passes element
 * writing to writeSelf, and deserialize gathers the elements and a six-bit presence mask and feeds
 * them to the bitmask constructor. Elements 0 to 5 map to unique_id, display_order_id, title_text,
 * subtitle_text, image_link and imageRes. The descriptor, writeSelf, deserialize and the
 * constructor bits all share that index order. The class also implements java.io.Serializable.
 */
package it.maserati.customerapp.repository.model;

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
public final class Page implements Serializable {

    public static final PageCompanion Companion = new PageCompanion(null);
    private final String imageLink;
    private final Integer imageRes;
    private final String subtitleText;
    private final String titleText;
    private final String uniqueId;

    /**
     * Display order read from the display_order_id element. It takes part in equals, hashCode and
     * toString.
     */
    private final Integer displayOrderId;

    /**
     * Mask 63 (1+2+4+8+16+32) sets all six fields to null.
     */
    public Page() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * The argument order is uniqueId, displayOrderId, titleText, subtitleText, imageLink,
     * imageRes. This matches the descriptor's element order, not the order of the field
     * declarations.
     */
    public Page(String str, Integer num, String str2, String str3, String str4, Integer num2) {
        this.uniqueId = str;
        this.displayOrderId = num;
        this.titleText = str2;
        this.subtitleText = str3;
        this.imageLink = str4;
        this.imageRes = num2;
    }

    /**
     * Deserialization constructor. The bits are 1 uniqueId, 2 displayOrderId, 4 titleText, 8
     * subtitleText, 16 imageLink and 32 imageRes, and a clear bit yields null whatever argument
     * was passed. For example, an input with only unique_id and title_text gives i = 5.
     */
    public Page(int i, String str, Integer num, String str2, String str3, String str4, Integer num2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.uniqueId = null;
        } else {
            this.uniqueId = str;
        }
        if ((i & 2) == 0) {
            this.displayOrderId = null;
        } else {
            this.displayOrderId = num;
        }
        if ((i & 4) == 0) {
            this.titleText = null;
        } else {
            this.titleText = str2;
        }
        if ((i & 8) == 0) {
            this.subtitleText = null;
        } else {
            this.subtitleText = str3;
        }
        if ((i & 16) == 0) {
            this.imageLink = null;
        } else {
            this.imageLink = str4;
        }
        if ((i & 32) == 0) {
            this.imageRes = null;
        } else {
            this.imageRes = num2;
        }
    }

    /**
     * Default-argument bridge. For example, i = 48 (16+32) nulls imageLink and imageRes and keeps
     * the first four arguments.
     */
    public Page(String str, Integer num, String str2, String str3, String str4, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : num2);
    }

    /**
     * The serializer is chosen per element: positions 1 and 5 are Integers and the rest are
     * Strings. A null field is omitted unless the encoder wants defaults encoded.
     */
    public static final void writeSelf(Page page, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || page.uniqueId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, page.uniqueId);
        }
        // One Int serializer serves both displayOrderId and imageRes.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || page.displayOrderId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, page.displayOrderId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || page.titleText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, page.titleText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || page.subtitleText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, page.subtitleText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || page.imageLink != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, page.imageLink);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || page.imageRes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, page.imageRes);
        }
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final Integer getImageRes() {
        return this.imageRes;
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Two pages are equal when all six fields match under null-tolerant comparison, with Integers
     * compared by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        if (!Intrinsics.areEqual(this.uniqueId, page.uniqueId) || !Intrinsics.areEqual(this.displayOrderId, page.displayOrderId) || !Intrinsics.areEqual(this.titleText, page.titleText) || !Intrinsics.areEqual(this.subtitleText, page.subtitleText) || !Intrinsics.areEqual(this.imageLink, page.imageLink) || !Intrinsics.areEqual(this.imageRes, page.imageRes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six hashes with multiplier 31, counting null as 0. Integer.hashCode is the int
     * itself, so a Page with only imageRes = 7 hashes to 7.
     */
    public int hashCode() {
        String str = this.uniqueId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.displayOrderId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.titleText;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitleText;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageLink;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.imageRes;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        String str = this.uniqueId;
        Integer num = this.displayOrderId;
        String str2 = this.titleText;
        String str3 = this.subtitleText;
        String str4 = this.imageLink;
        Integer num2 = this.imageRes;
        return "Page(uniqueId=" + str + ", displayOrderId=" + num + ", titleText=" + str2 + ", subtitleText=" + str3 + ", imageLink=" + str4 + ", imageRes=" + num2 + ")";
    }

    /**
     * Singleton serializer. Its static block registers six optional elements, so any key may be
     * absent. The key for the last element is spelled imageRes, while the other five use
     * snake_case.
     */
    public static final class PageSerializer implements GeneratedSerializer<Page> {
        public static final PageSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PageSerializer() {
        }

        static {
            PageSerializer pageSerializer = new PageSerializer();
            INSTANCE = pageSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Page", pageSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("unique_id", true);
            pluginGeneratedSerialDescriptor.addElement("display_order_id", true);
            pluginGeneratedSerialDescriptor.addElement("title_text", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle_text", true);
            pluginGeneratedSerialDescriptor.addElement("image_link", true);
            pluginGeneratedSerialDescriptor.addElement("imageRes", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Nullable String and Int serializers in element order, matching the choices in
            // writeSelf.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        public Page deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            Integer num;
            Integer num2;
            String str5;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The sequential path reads all six elements in index order and marks them all present
            // with mask 63.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Integer num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, intSerializer, null);
                String str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                String str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                String str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, intSerializer, null);
                str = str7;
                str3 = str10;
                str2 = str9;
                i = 63;
                str5 = str8;
                num2 = num4;
            } else {
                boolean z2 = true;
                int i2 = 0;
                Integer num5 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                Integer num6 = null;
                String str14 = null;
                // Indexed path: it loops until decodeElementIndex returns -1, storing each element
                // in its own local and ORing its bit into i2. The current local is passed back as
                // the previous value in case a key repeats, and an index above 5 throws
                // UnknownFieldException.
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z2 = false;
                    } else if (decodeElementIndex == 0) {
                        str14 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str14);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        num6 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num6);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str11 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str11);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        str13 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str13);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        str12 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str12);
                        i2 |= 16;
                    } else if (decodeElementIndex == 5) {
                        num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, num5);
                        i2 |= 32;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Copies the loop locals into the shared outputs: str gets uniqueId, num2
                // displayOrderId, str5 titleText, str2 subtitleText, str3 imageLink and num
                // imageRes.
                str = str14;
                str3 = str12;
                str2 = str13;
                num2 = num6;
                i = i2;
                str5 = str11;
                num = num5;
            }
            // The structure is closed before the object is built.
            beginStructure.endStructure(descriptor2);
            // The arguments follow the constructor: mask, uniqueId, displayOrderId, titleText,
            // subtitleText, imageLink, imageRes.
            return new Page(i, str, num2, str5, str2, str3, num, null);
        }

        /**
         * Checks both arguments for null, then lets writeSelf write the elements inside a single
         * structure.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Page page) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(page, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Page.writeSelf(page, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class PageCompanion {
        private PageCompanion() {
        }

        public PageCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single PageSerializer instance built in its static block.
         */
        public final KSerializer<Page> serializer() {
            return PageSerializer.INSTANCE;
        }
    }


}
