/*
 * Describes a content theme as a required list of ContentItem values, a ThemeName that defaults to
 * ThemeName.UNKNOWN, and an optional list of ContentCategory values, and converts it with
 * kotlinx.serialization. ContentThemeSerializer collects decoded values under a three-bit presence
 * mask. The marked constructor throws if "content_items" is missing and fills defaults for the
 * other two. writeSelf mirrors those defaults by skipping a theme name equal to UNKNOWN and null
 * categories, so decoding restores the same values.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class ContentTheme {

    public static final Companion Companion = new Companion(null);
    /**
     * Order follows the element indexes: 0 is a list of ContentItem, 1 is the ThemeName serializer
     * from its companion, and 2 is a list of ContentCategory.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(ContentItem.ContentItemSerializer.INSTANCE), ThemeName.Companion.serializer(), new ArrayListSerializer(ContentCategory.ContentCategorySerializer.INSTANCE)};
    private final List<ContentCategory> categories;
    private final List<ContentItem> contentItems;
    private final ThemeName themeName;

    public static final class ContentThemeSerializer implements GeneratedSerializer<ContentTheme> {
        public static final ContentThemeSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ContentThemeSerializer() {
        }

        static {
            ContentThemeSerializer contentThemeSerializer = new ContentThemeSerializer();
            INSTANCE = contentThemeSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ContentTheme", contentThemeSerializer, 3);
            // "content_items" is required (false) while the other two are optional; the 3 above
            // must match these three calls.
            pluginGeneratedSerialDescriptor.addElement("content_items", false);
            pluginGeneratedSerialDescriptor.addElement("theme_name", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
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
            KSerializer[] childSerializers = ContentTheme.getChildSerializers();
            // Only the optional elements are wrapped as nullable. Element 0 uses its serializer
            // directly, matching the non-nullable decode and encode calls for it.
            return new KSerializer[]{childSerializers[0], BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(childSerializers[2])};
        }

        @Override
        public ContentTheme deserialize(Decoder decoder) {
            ThemeName themeName;
            List list;
            List list3;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = ContentTheme.getChildSerializers();
            Object objQ = null;
            // Sequential mode reads all three elements in order and sets mask 7, binary 111.
            if (compositeDecoderC.decodeSequentially()) {
                List list2 = (List) compositeDecoderC.decodeSerializableElement(descriptor2, 0, childSerializers[0], null);
                ThemeName themeName2 = (ThemeName) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, childSerializers[1], null);
                list = (List) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], null);
                themeName = themeName2;
                list3 = list2;
                i = 7;
            } else {
                boolean z = true;
                list3 = null;
                i = 0;
                List list4 = null;
                while (z) {
                    int iM = compositeDecoderC.decodeElementIndex(descriptor2);
                    if (iM == -1) {
                        z = false;
                    } else if (iM == 0) {
                        // Each index sets its bit. Input with only content_items and categories
                        // gives i = 1 | 4 = 5, so the constructor later supplies UNKNOWN for the
                        // theme name.
                        list3 = (List) compositeDecoderC.decodeSerializableElement(descriptor2, 0, childSerializers[0], list3);
                        i |= 1;
                    } else if (iM == 1) {
                        // The theme name is held as Object while decoding and cast to ThemeName
                        // once the loop ends.
                        objQ = compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, childSerializers[1], objQ);
                        i |= 2;
                    } else {
                        // Any index other than 0 to 2 throws UnknownFieldException; -1 has already
                        // ended the loop above.
                        if (iM != 2) {
                            throw new UnknownFieldException(iM);
                        }
                        list4 = (List) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], list4);
                        i |= 4;
                    }
                }
                themeName = (ThemeName) objQ;
                list = list4;
            }
            compositeDecoderC.endStructure(descriptor2);
            return new ContentTheme(i, list3, themeName, list, null);
        }

        @Override
        public void serialize(Encoder encoder, ContentTheme value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
            ContentTheme.writeSelf(value, compositeEncoderC, descriptor2);
            compositeEncoderC.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ContentTheme> serializer() {
            return ContentThemeSerializer.INSTANCE;
        }
    }

    // Used by the serializer; "content_items" is required, a missing theme name falls back to UNKNOWN.
    public ContentTheme(int i, List list, ThemeName themeName, List list2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means no "content_items" key, and the missing-field exception is thrown
        // before any field is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ContentThemeSerializer.INSTANCE.getDescriptor());
        }
        this.contentItems = list;
        // An absent key gives UNKNOWN, but an explicit null in the input sets the bit and stores
        // null, so themeName can be null after decoding.
        if ((i & 2) == 0) {
            this.themeName = ThemeName.UNKNOWN;
        } else {
            this.themeName = themeName;
        }
        if ((i & 4) == 0) {
            this.categories = null;
        } else {
            this.categories = list2;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(ContentTheme contentTheme, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        // content_items is always written because it is required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], contentTheme.contentItems);
        // A theme name that is the UNKNOWN constant by reference is skipped, because decoding
        // restores it. A null theme name is not UNKNOWN, so it is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || contentTheme.themeName != ThemeName.UNKNOWN) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], contentTheme.themeName);
        }
        // Null categories are skipped unless defaults are requested, and they decode back to null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || contentTheme.categories != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], contentTheme.categories);
        }
    }

    public final List<ContentCategory> getCategories() {
        return this.categories;
    }

    public final List<ContentItem> getContentItems() {
        return this.contentItems;
    }

    public final ThemeName getThemeName() {
        return this.themeName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTheme)) {
            return false;
        }
        ContentTheme contentTheme = (ContentTheme) other;
        // Theme names are compared by reference; the two lists use null-safe equals.
        return Intrinsics.areEqual(this.contentItems, contentTheme.contentItems) && this.themeName == contentTheme.themeName && Intrinsics.areEqual(this.categories, contentTheme.categories);
    }

    @Override
    public int hashCode() {
        // contentItems is hashed with no null check, while a null themeName or null categories
        // count as 0.
        int iHashCode = this.contentItems.hashCode() * 31;
        ThemeName themeName = this.themeName;
        int iHashCode2 = (iHashCode + (themeName == null ? 0 : themeName.hashCode())) * 31;
        List<ContentCategory> list = this.categories;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContentTheme(contentItems=" + this.contentItems + ", themeName=" + this.themeName + ", categories=" + this.categories + ')';
    }
}
