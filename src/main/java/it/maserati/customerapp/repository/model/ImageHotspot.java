/*
 * Describes one hotspot on an image: an optional id, an optional display order, a position given
 * by two doubles, a radius, and optional text and title, read and written with
 * kotlinx.serialization. ImageHotspotSerializer.deserialize collects the values and a seven-bit
 * mask of the keys that arrived, then the mask constructor keeps only those values, giving absent
 * strings and the order id null and absent doubles 0.0. serialize passes to writeSelf, which omits
 * each property still at that default unless the format asks for defaults, so decoding the output
 * rebuilds an equal object. equals and hashCode handle the doubles through Double.compare and
 * Double.hashCode.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class ImageHotspot implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final Integer displayOrderId;
    private final String hotspotText;
    private final String hotspotTitle;
    private final double locationX;
    private final double locationY;
    private final double radius;
    private final String uniqueId;

    // Used by the serializer: every property whose bit is missing from seen0 gets its default.
    public ImageHotspot(int seen0, String uniqueId, Integer displayOrderId, double locationX, double locationY, double radius, String hotspotText, String hotspotTitle, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 stand for descriptor indices 0 to 6; for example seen0 =
        // 12 keeps only locationX and locationY and leaves radius at 0.0.
        if ((seen0 & 1) == 0) {
            this.uniqueId = null;
        } else {
            this.uniqueId = uniqueId;
        }
        if ((seen0 & 2) == 0) {
            this.displayOrderId = null;
        } else {
            this.displayOrderId = displayOrderId;
        }
        if ((seen0 & 4) == 0) {
            // The doubles are primitives, so their default is 0.0 rather than null.
            this.locationX = 0.0d;
        } else {
            this.locationX = locationX;
        }
        if ((seen0 & 8) == 0) {
            this.locationY = 0.0d;
        } else {
            this.locationY = locationY;
        }
        if ((seen0 & 16) == 0) {
            this.radius = 0.0d;
        } else {
            this.radius = radius;
        }
        if ((seen0 & 32) == 0) {
            this.hotspotText = null;
        } else {
            this.hotspotText = hotspotText;
        }
        if ((seen0 & 64) == 0) {
            this.hotspotTitle = null;
        } else {
            this.hotspotTitle = hotspotTitle;
        }
    }

    public ImageHotspot(String uniqueId, Integer displayOrderId, double locationX, double locationY, double radius, String hotspotText, String hotspotTitle) {
        this.uniqueId = uniqueId;
        this.displayOrderId = displayOrderId;
        this.locationX = locationX;
        this.locationY = locationY;
        this.radius = radius;
        this.hotspotText = hotspotText;
        this.hotspotTitle = hotspotTitle;
    }

    // Every parameter whose bit is set in the mask takes its default value.
    public ImageHotspot(String uniqueId, Integer displayOrderId, double locationX, double locationY, double radius, String hotspotText, String hotspotTitle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 96 (32 + 64) keeps the id, the order and the three doubles and sets
        // hotspotText and hotspotTitle to null.
        this((i & 1) != 0 ? null : uniqueId, (i & 2) != 0 ? null : displayOrderId, (i & 4) != 0 ? 0.0d : locationX, (i & 8) != 0 ? 0.0d : locationY, (i & 16) != 0 ? 0.0d : radius, (i & 32) != 0 ? null : hotspotText, (i & 64) != 0 ? null : hotspotTitle);
    }

    public ImageHotspot() {
        // 127 is all seven bits set, so every property takes its default.
        this(null, null, 0.0d, 0.0d, 0.0d, null, null, 127, null);
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final double getLocationX() {
        return this.locationX;
    }

    public final double getLocationY() {
        return this.locationY;
    }

    public final String getHotspotText() {
        return this.hotspotText;
    }

    public final String getHotspotTitle() {
        return this.hotspotTitle;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<ImageHotspot> serializer() {
            return ImageHotspot.ImageHotspotSerializer.INSTANCE;
        }
    }

    public static final class ImageHotspotSerializer implements GeneratedSerializer<ImageHotspot> {
        /**
         * Declared above the static block so it is already initialised when the descriptor
         * receives it.
         */
        public static final ImageHotspotSerializer INSTANCE = new ImageHotspotSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ImageHotspot", INSTANCE, 7);
            // This order gives indices 0 to 6, which childSerializers, the deserialize switch and
            // writeSelf all rely on; every key is optional.
            serialDesc.addElement("unique_id", true);
            serialDesc.addElement("display_order_id", true);
            serialDesc.addElement("location_x", true);
            serialDesc.addElement("location_y", true);
            serialDesc.addElement("radius", true);
            serialDesc.addElement("hotspot_text", true);
            serialDesc.addElement("hotspot_title", true);
            descriptor = serialDesc;
        }

        private ImageHotspotSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<String> uniqueIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<Integer> displayOrderIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer<String> hotspotTextSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<String> hotspotTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The three doubles use the non-nullable DoubleSerializer while the other four
            // elements are wrapped as nullable; positions in the array must match the descriptor
            // indices.
            return new KSerializer[]{uniqueIdSerializer, displayOrderIdSerializer, doubleSerializer, doubleSerializer, doubleSerializer, hotspotTextSerializer, hotspotTitleSerializer};
        }

        @Override
        public ImageHotspot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String uniqueId = null;
            Integer displayOrderId;
            double locationX;
            double locationY;
            double radius;
            String hotspotText;
            String hotspotTitle;
            int seen1;
            // Sequential mode reads all seven elements in index order and marks them all present
            // with 127.
            if (input.decodeSequentially()) {
                uniqueId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                displayOrderId = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                locationX = input.decodeDoubleElement(serialDesc, 2);
                locationY = input.decodeDoubleElement(serialDesc, 3);
                radius = input.decodeDoubleElement(serialDesc, 4);
                hotspotText = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                hotspotTitle = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
                seen1 = 127;
            } else {
                // The locals start at the same defaults the constructor uses, but it is the mask,
                // not these values, that decides what the constructor keeps.
                radius = 0.0d;
                boolean index = true;
                seen1 = 0;
                displayOrderId = null;
                hotspotText = null;
                hotspotTitle = null;
                locationX = 0.0d;
                locationY = 0.0d;

                // Loops until decodeElementIndex returns -1; each index read ORs its bit into the
                // mask, so a key that appears twice leaves the mask unchanged.
                while (index) {
                    int i = input.decodeElementIndex(serialDesc);
                    switch (i) {
                        case -1:
                            index = false;
                            break;
                        case 0:
                            uniqueId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, uniqueId);
                            seen1 |= 1;
                            break;
                        case 1:
                            displayOrderId = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, displayOrderId);
                            seen1 |= 2;
                            break;
                        case 2:
                            // Doubles are read directly with decodeDoubleElement and take no
                            // previous value.
                            locationX = input.decodeDoubleElement(serialDesc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            locationY = input.decodeDoubleElement(serialDesc, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            radius = input.decodeDoubleElement(serialDesc, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            hotspotText = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, hotspotText);
                            seen1 |= 32;
                            break;
                        case 6:
                            hotspotTitle = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, hotspotTitle);
                            seen1 |= 64;
                            break;
                        default:
                            // Any index other than -1 and 0 to 6 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before construction; the mask then picks which values
            // survive.
            input.endStructure(serialDesc);
            return new ImageHotspot(
                    seen1, uniqueId, displayOrderId, locationX, locationY, radius, hotspotText, hotspotTitle, null);
        }

        @Override
        public void serialize(Encoder encoder, ImageHotspot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ImageHotspot.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Properties still at their default are written only when the format asks for defaults.
    public static final void writeSelf(ImageHotspot self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.uniqueId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.uniqueId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.displayOrderId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.displayOrderId);
        }
        // Double.compare treats -0.0 as different from 0.0 and NaN as different from 0.0, so those
        // are written while a plain 0.0 is skipped when defaults are off.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(self.locationX, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 2, self.locationX);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || Double.compare(self.locationY, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 3, self.locationY);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || Double.compare(self.radius, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 4, self.radius);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.hotspotText != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.hotspotText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.hotspotTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.hotspotTitle);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageHotspot)) {
            return false;
        }
        ImageHotspot imageHotspot = (ImageHotspot) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode hashing the bit pattern, so equal objects hash equally.
        if (Intrinsics.areEqual(this.uniqueId, imageHotspot.uniqueId) && Intrinsics.areEqual(this.displayOrderId, imageHotspot.displayOrderId) && Double.compare(this.locationX, imageHotspot.locationX) == 0 && Double.compare(this.locationY, imageHotspot.locationY) == 0 && Double.compare(this.radius, imageHotspot.radius) == 0 && Intrinsics.areEqual(this.hotspotText, imageHotspot.hotspotText) && Intrinsics.areEqual(this.hotspotTitle, imageHotspot.hotspotTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int displayOrderHash;
        int titleHash = 0;
        int uniqueIdHash = (this.uniqueId == null ? 0 : this.uniqueId.hashCode()) * 31;
        if (this.displayOrderId == null) {
            displayOrderHash = 0;
        } else {
            displayOrderHash = this.displayOrderId.hashCode();
        }
        // Folds the seven hashes as h = 31 * h + next in descriptor order, with null as 0; int
        // overflow wraps, which only spreads the values. Double.hashCode(0.0) is 0, so an
        // all-default instance hashes to 0.
        int result = (((((((((uniqueIdHash + displayOrderHash) * 31) + Double.hashCode(this.locationX)) * 31) + Double.hashCode(this.locationY)) * 31) + Double.hashCode(this.radius)) * 31) + (this.hotspotText == null ? 0 : this.hotspotText.hashCode())) * 31;
        if (this.hotspotTitle != null) {
            titleHash = this.hotspotTitle.hashCode();
        }
        return result + titleHash;
    }

    @Override
    public String toString() {
        String uniqueId = this.uniqueId;
        Integer displayOrderId = this.displayOrderId;
        double locationX = this.locationX;
        double locationY = this.locationY;
        double radius = this.radius;
        String hotspotText = this.hotspotText;
        String hotspotTitle = this.hotspotTitle;
        // Doubles go through Java string conversion, so a default position prints as 0.0 and null
        // values print as null.
        return "ImageHotspot(uniqueId=" + uniqueId + ", displayOrderId=" + displayOrderId + ", locationX=" + locationX + ", locationY=" + locationY + ", radius=" + radius + ", hotspotText=" + hotspotText + ", hotspotTitle=" + hotspotTitle + ")";
    }
}
