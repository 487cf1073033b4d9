/*
 * Holds the three optional text values of one gallery entry and converts it to and from
 * kotlinx.serialization formats under the keys gallery_img_title, gallery_img_descr and
 * gallery_img. Decoding runs through GallerySerializer.deserialize, which records in a bit mask
 * which keys arrived (1 title, 2 description, 4 image) and hands that mask to the mask
 * constructor, so every absent key becomes null. Encoding goes from serialize into writeSelf,
 * which leaves out null values unless the format asks for defaults, so decoding that output
 * rebuilds an equal object. equals, hashCode and toString cover all three values, nulls included.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class Gallery implements Serializable {
    /**
     * Single holder of the serializer accessor; the null marker argument only selects the public
     * Companion constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final String galleryImg;
    private final String galleryImgDescr;
    private final String galleryImgTitle;

    // Used by the serializer: every property whose bit is missing from seen0 gets its default.
    public Gallery(int seen0, String galleryImgTitle, String galleryImgDescr, String galleryImg, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 stands for descriptor index 0, bit 2 for index 1 and bit 4 for index 2; for
        // example seen0 = 4 keeps only galleryImg and sets the title and description to null.
        if ((seen0 & 1) == 0) {
            this.galleryImgTitle = null;
        } else {
            this.galleryImgTitle = galleryImgTitle;
        }
        if ((seen0 & 2) == 0) {
            this.galleryImgDescr = null;
        } else {
            this.galleryImgDescr = galleryImgDescr;
        }
        if ((seen0 & 4) == 0) {
            this.galleryImg = null;
        } else {
            this.galleryImg = galleryImg;
        }
    }

    public Gallery(String galleryImgTitle, String galleryImgDescr, String galleryImg) {
        this.galleryImgTitle = galleryImgTitle;
        this.galleryImgDescr = galleryImgDescr;
        this.galleryImg = galleryImg;
    }

    // Every parameter whose bit is set in the mask takes its default value.
    public Gallery(String galleryImgTitle, String galleryImgDescr, String galleryImg, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 with arguments ("t", "d", "u") gives title null, description null and
        // image "u", because bits 1 and 2 replace the first two arguments with null.
        this((i & 1) != 0 ? null : galleryImgTitle, (i & 2) != 0 ? null : galleryImgDescr, (i & 4) != 0 ? null : galleryImg);
    }

    public Gallery() {
        // Mask 7 sets all three bits, so every value comes out null.
        this(null, null, null, 7, null);
    }

    public final String getGalleryImgTitle() {
        return this.galleryImgTitle;
    }

    public final String getGalleryImgDescr() {
        return this.galleryImgDescr;
    }

    public final String getGalleryImg() {
        return this.galleryImg;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<Gallery> serializer() {
            return Gallery.GallerySerializer.INSTANCE;
        }
    }

    public static final class GallerySerializer implements GeneratedSerializer<Gallery> {
        /**
         * INSTANCE must stay above the static block: static initialisers run in text order, so it
         * is already set when the block passes it to the descriptor.
         */
        public static final GallerySerializer INSTANCE = new GallerySerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Gallery", INSTANCE, 3);
            // This order fixes indices 0, 1 and 2 used by childSerializers, deserialize and
            // writeSelf; the true flag marks each key optional, so an absent key is not an error.
            serialDesc.addElement("gallery_img_title", true);
            serialDesc.addElement("gallery_img_descr", true);
            serialDesc.addElement("gallery_img", true);
            descriptor = serialDesc;
        }

        private GallerySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor index order; the
            // descriptor takes its element descriptors from this array, so the order must match
            // the addElement calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Gallery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String galleryImgTitle = null;
            String galleryImgDescr;
            String galleryImg;
            int seen1;
            // Sequential mode: the format delivers every element in index order, so all three are
            // read straight through and the mask is set to 7 without checking keys.
            if (input.decodeSequentially()) {
                galleryImgTitle = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                galleryImgDescr = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                galleryImg = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                seen1 = 0;
                int index = 1;
                galleryImg = null;
                galleryImgDescr = null;
                // Otherwise keys may come in any order and any subset; each decoded index sets its
                // bit, and -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                while (index != 0) {
                    int i = input.decodeElementIndex(serialDesc);
                    switch (i) {
                        case -1:
                            index = 0;
                            break;
                        case 0:
                            // The current value is passed as the previous one; if the same index
                            // comes again it is decoded again and the bit simply stays set.
                            galleryImgTitle = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, galleryImgTitle);
                            seen1 |= 1;
                            break;
                        case 1:
                            galleryImgDescr = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, galleryImgDescr);
                            seen1 |= 2;
                            break;
                        case 2:
                            galleryImg = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, galleryImg);
                            seen1 |= 4;
                            break;
                        default:
                            // Any index other than -1 and 0 to 2 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }
            // The structure opened by beginStructure is closed before the object is built; the
            // mask then decides which decoded values are kept.
            input.endStructure(serialDesc);
            return new Gallery(seen1, galleryImgTitle, galleryImgDescr, galleryImg, null);
        }

        @Override
        public void serialize(Encoder encoder, Gallery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each property is written by writeSelf between the begin and end calls on the same
            // descriptor.
            Gallery.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Properties still at their default are written only when the format asks for defaults.
    public static final void writeSelf(Gallery self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: Gallery("t", null, null) under a format that skips defaults writes only
        // gallery_img_title; decoding it gives mask 1 and the same three values back.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.galleryImgTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.galleryImgTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.galleryImgDescr != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.galleryImgDescr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.galleryImg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.galleryImg);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gallery)) {
            return false;
        }
        Gallery gallery = (Gallery) other;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null instances are equal.
        if (Intrinsics.areEqual(this.galleryImgTitle, gallery.galleryImgTitle) && Intrinsics.areEqual(this.galleryImgDescr, gallery.galleryImgDescr) && Intrinsics.areEqual(this.galleryImg, gallery.galleryImg)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int descrHash;
        int imgHash = 0;
        // Result is 31 * (31 * h(title) + h(descr)) + h(img), with null hashing to 0, so an
        // all-null instance hashes to 0; every value compared by equals feeds in.
        int titleHash = (this.galleryImgTitle == null ? 0 : this.galleryImgTitle.hashCode()) * 31;
        if (this.galleryImgDescr == null) {
            descrHash = 0;
        } else {
            descrHash = this.galleryImgDescr.hashCode();
        }
        int result = (titleHash + descrHash) * 31;
        if (this.galleryImg != null) {
            imgHash = this.galleryImg.hashCode();
        }
        return result + imgHash;
    }

    @Override
    public String toString() {
        String galleryImgTitle = this.galleryImgTitle;
        String galleryImgDescr = this.galleryImgDescr;
        String galleryImg = this.galleryImg;
        // Null values print as the text null.
        return "Gallery(galleryImgTitle=" + galleryImgTitle + ", galleryImgDescr=" + galleryImgDescr + ", galleryImg=" + galleryImg + ")";
    }
}
