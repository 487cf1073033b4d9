/*
 * Holds one image entry, an optional display order number plus optional thumbnail and full-size
 * link strings, read and written with kotlinx.serialization under display_order_id, thumbnail_link
 * and full_size_link. ImageSerializer.deserialize tracks the keys that arrived in a bit mask (1
 * order id, 2 thumbnail, 4 full size) and passes it to the mask constructor, which sets every
 * absent value to null. serialize hands the object to writeSelf, which skips null values unless
 * the format wants defaults. Equality, hashing and printing cover all three properties.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class Image implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final String fullSizeLink;
    private final Integer displayOrderId;
    private final String thumbnailLink;

    // Used by the serializer: every property whose bit is missing from seen0 gets its default.
    public Image(int seen0, Integer displayOrderId, String thumbnailLink, String fullSizeLink, SerializationConstructorMarker serializationConstructorMarker) {
        // Each property's bit is 1 shifted left by its descriptor index; for example seen0 = 6
        // keeps both links and leaves displayOrderId null.
        if ((seen0 & 1) == 0) {
            this.displayOrderId = null;
        } else {
            this.displayOrderId = displayOrderId;
        }
        if ((seen0 & 2) == 0) {
            this.thumbnailLink = null;
        } else {
            this.thumbnailLink = thumbnailLink;
        }
        if ((seen0 & 4) == 0) {
            this.fullSizeLink = null;
        } else {
            this.fullSizeLink = fullSizeLink;
        }
    }

    public Image(Integer displayOrderId, String thumbnailLink, String fullSizeLink) {
        this.displayOrderId = displayOrderId;
        this.thumbnailLink = thumbnailLink;
        this.fullSizeLink = fullSizeLink;
    }

    // Every parameter whose bit is set in the mask takes its default value.
    public Image(Integer displayOrderId, String thumbnailLink, String fullSizeLink, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the same order: 1 for displayOrderId, 2 for thumbnailLink, 4 for
        // fullSizeLink.
        this((i & 1) != 0 ? null : displayOrderId, (i & 2) != 0 ? null : thumbnailLink, (i & 4) != 0 ? null : fullSizeLink);
    }

    public Image() {
        // Mask 7 sets all three bits, so all values start null.
        this(null, null, null, 7, null);
    }

    public final String getThumbnailLink() {
        return this.thumbnailLink;
    }

    public final String getFullSizeLink() {
        return this.fullSizeLink;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<Image> serializer() {
            return Image.ImageSerializer.INSTANCE;
        }
    }

    public static final class ImageSerializer implements GeneratedSerializer<Image> {
        /**
         * Declared before the static block so that it is already set when the descriptor receives
         * it.
         */
        public static final ImageSerializer INSTANCE = new ImageSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Image", INSTANCE, 3);
            // Indices 0 to 2 come from this order; the true flag makes each key optional.
            serialDesc.addElement("display_order_id", true);
            serialDesc.addElement("thumbnail_link", true);
            serialDesc.addElement("full_size_link", true);
            descriptor = serialDesc;
        }

        private ImageSerializer() {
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
            // Element 0 is a nullable Int, so both an explicit null and an absent key leave
            // displayOrderId null; the array follows descriptor index order.
            KSerializer<Integer> displayOrderIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{displayOrderIdSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Image deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Integer displayOrderId = null;
            String thumbnailLink;
            String fullSizeLink;
            int seen1;
            // Sequential mode reads all three elements in index order and marks them all present
            // with 7.
            if (input.decodeSequentially()) {
                displayOrderId = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
                thumbnailLink = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                fullSizeLink = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                int index = 1;
                seen1 = 0;
                thumbnailLink = null;
                fullSizeLink = null;
                // Keys may come in any order or be missing; -1 ends the loop and each handled
                // index ORs its bit into the mask.
                while (index != 0) {
                    int i = input.decodeElementIndex(serialDesc);
                    if (i == -1) {
                        index = 0;
                    } else if (i == 0) {
                        displayOrderId = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, displayOrderId);
                        seen1 |= 1;
                    } else if (i == 1) {
                        thumbnailLink = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, thumbnailLink);
                        seen1 |= 2;
                    } else if (i != 2) {
                        throw new UnknownFieldException(i);
                    } else {
                        fullSizeLink = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, fullSizeLink);
                        seen1 |= 4;
                    }
                }
            }
            input.endStructure(serialDesc);
            // Built only after endStructure; the mask constructor keeps just the values whose bits
            // are set.
            return new Image(seen1, displayOrderId, thumbnailLink, fullSizeLink, null);
        }

        @Override
        public void serialize(Encoder encoder, Image value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Image.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Properties still at their default are written only when the format asks for defaults.
    public static final void writeSelf(Image self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: new Image(3, null, "u") with defaults skipped writes display_order_id and
        // full_size_link and leaves out thumbnail_link.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.displayOrderId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.displayOrderId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.thumbnailLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.thumbnailLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.fullSizeLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.fullSizeLink);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image)) {
            return false;
        }
        Image image = (Image) other;
        // Intrinsics.areEqual matches null with null and compares Integer and String values by
        // equals.
        if (Intrinsics.areEqual(this.displayOrderId, image.displayOrderId) && Intrinsics.areEqual(this.thumbnailLink, image.thumbnailLink) && Intrinsics.areEqual(this.fullSizeLink, image.fullSizeLink)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int fullSizeHash = 0;
        // Folds the values as 31 * (31 * h(order) + h(thumb)) + h(full) with null as 0; for
        // example Image(1, null, null) gives (1 * 31 + 0) * 31 + 0 = 961.
        int displayOrderHash = (this.displayOrderId == null ? 0 : this.displayOrderId.hashCode()) * 31;
        String thumbnailLink = this.thumbnailLink;
        int thumbnailHash = (displayOrderHash + (thumbnailLink == null ? 0 : thumbnailLink.hashCode())) * 31;
        String fullSizeLink = this.fullSizeLink;
        if (fullSizeLink != null) {
            fullSizeHash = fullSizeLink.hashCode();
        }
        return thumbnailHash + fullSizeHash;
    }

    @Override
    public String toString() {
        // Null properties print as the text null.
        return "Image(displayOrderId=" + this.displayOrderId + ", thumbnailLink=" + this.thumbnailLink + ", fullSizeLink=" + this.fullSizeLink + ")";
    }
}
