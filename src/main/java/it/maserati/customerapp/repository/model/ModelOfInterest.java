/*
 * Describes one model entry with five optional strings (code, description, family label, family
 * image and family code) and converts it to and from kotlinx.serialization formats under
 * snake_case keys. It also implements java.io.Serializable for Java serialization.
 * ModelOfInterestSerializer handles both directions: serialize hands element writing to writeSelf,
 * and deserialize collects the present elements and a presence bitmask, then calls the bitmask
 * constructor. Element positions 0 to 4 follow the order code, description, family_label,
 * family_image, family_code. The descriptor, writeSelf, deserialize and the constructor bits all
 * use this order, so all four must change together.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ModelOfInterest implements Serializable {

    public static final ModelOfInterestCompanion Companion = new ModelOfInterestCompanion(null);
    /**
     * All five fields are nullable and final, and null means the value was absent or not supplied.
     */
    private final String code;
    private final String description;
    private final String familyCode;
    private final String familyImage;
    private final String familyLabel;

    /**
     * Mask 31 sets all five bits (1+2+4+8+16), so every field defaults to null.
     */
    public ModelOfInterest() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * The argument order is code, description, familyLabel, familyImage, familyCode, which differs
     * from the order in which the fields are declared.
     */
    public ModelOfInterest(String str, String str2, String str3, String str4, String str5) {
        this.code = str;
        this.description = str2;
        this.familyLabel = str3;
        this.familyImage = str4;
        this.familyCode = str5;
    }

    /**
     * Deserialization constructor. Each bit of i keeps its matching argument: 1 code, 2
     * description, 4 familyLabel, 8 familyImage, 16 familyCode. A clear bit forces null. For input
     * with only code and family_code, i is 1 | 16 = 17 and the other three fields become null.
     */
    public ModelOfInterest(int i, String str, String str2, String str3, String str4, String str5, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = str;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        if ((i & 4) == 0) {
            this.familyLabel = null;
        } else {
            this.familyLabel = str3;
        }
        if ((i & 8) == 0) {
            this.familyImage = null;
        } else {
            this.familyImage = str4;
        }
        if ((i & 16) == 0) {
            this.familyCode = null;
        } else {
            this.familyCode = str5;
        }
    }

    /**
     * Default-argument bridge: a set bit in i replaces that argument with null. For example, i = 6
     * nulls description and familyLabel and keeps the rest.
     */
    public ModelOfInterest(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5);
    }

    /**
     * Writes elements 0 to 4 with the String serializer. A null field is left out unless the
     * encoder asks to encode defaults, in which case an explicit null is written.
     */
    public static final void writeSelf(ModelOfInterest modelOfInterest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || modelOfInterest.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, modelOfInterest.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || modelOfInterest.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, modelOfInterest.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || modelOfInterest.familyLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, modelOfInterest.familyLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || modelOfInterest.familyImage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, modelOfInterest.familyImage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || modelOfInterest.familyCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, modelOfInterest.familyCode);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFamilyCode() {
        return this.familyCode;
    }

    public final String getFamilyImage() {
        return this.familyImage;
    }

    public final String getFamilyLabel() {
        return this.familyLabel;
    }

    /**
     * Compares all five fields with null-tolerant equality, so two instances with every field null
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelOfInterest)) {
            return false;
        }
        ModelOfInterest modelOfInterest = (ModelOfInterest) obj;
        if (!Intrinsics.areEqual(this.code, modelOfInterest.code) || !Intrinsics.areEqual(this.description, modelOfInterest.description) || !Intrinsics.areEqual(this.familyLabel, modelOfInterest.familyLabel) || !Intrinsics.areEqual(this.familyImage, modelOfInterest.familyImage) || !Intrinsics.areEqual(this.familyCode, modelOfInterest.familyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes from left to right with multiplier 31, treating null as 0. With
     * only familyCode set, the result is just familyCode's hash, because the earlier zeros stay
     * zero when multiplied.
     */
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.familyLabel;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.familyImage;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.familyCode;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "ModelOfInterest(code=" + this.code + ", description=" + this.description + ", familyLabel=" + this.familyLabel + ", familyImage=" + this.familyImage + ", familyCode=" + this.familyCode + ")";
    }

    /**
     * Singleton serializer. The static block registers five elements, and the true flag lets any
     * of the keys be missing on decode.
     */
    public static final class ModelOfInterestSerializer implements GeneratedSerializer<ModelOfInterest> {
        public static final ModelOfInterestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ModelOfInterestSerializer() {
        }

        static {
            ModelOfInterestSerializer modelOfInterestSerializer = new ModelOfInterestSerializer();
            INSTANCE = modelOfInterestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ModelOfInterest", modelOfInterestSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("family_label", true);
            pluginGeneratedSerialDescriptor.addElement("family_image", true);
            pluginGeneratedSerialDescriptor.addElement("family_code", true);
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
            // Every element uses a nullable String serializer, matching the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public ModelOfInterest deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            int i;
            boolean z;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str6 = null;
            // When the decoder supports sequential reading, all five elements are read in order
            // and the mask is set to 31, marking all of them present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                String str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                String str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                String str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                // On this path str6 holds code. On the loop path it temporarily holds familyImage
                // instead.
                str6 = str7;
                str4 = str10;
                str3 = str9;
                str2 = str8;
                i = 31;
            } else {
                int i2 = 0;
                boolean z2 = true;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                // Indexed path: it runs until decodeElementIndex returns -1, with z2 as the
                // continue flag. The final else branch copies the locals into the outputs before
                // break.
                while (true) {
                    if (z2) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex != -1) {
                            // Each branch copies z2 and str11 into z and str, so the shared
                            // assignments after the chain leave them unchanged. Only index 4
                            // changes str, which carries familyCode. Passing the current local as
                            // the previous value handles a repeated key.
                            if (decodeElementIndex == 0) {
                                z = z2;
                                str = str11;
                                str12 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str12);
                                i2 |= 1;
                            } else if (decodeElementIndex == 1) {
                                z = z2;
                                str = str11;
                                str14 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str14);
                                i2 |= 2;
                            } else if (decodeElementIndex == 2) {
                                z = z2;
                                str = str11;
                                str13 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str13);
                                i2 |= 4;
                            } else if (decodeElementIndex == 3) {
                                z = z2;
                                str = str11;
                                str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str6);
                                i2 |= 8;
                            } else if (decodeElementIndex == 4) {
                                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str11);
                                z = z2;
                                i2 |= 16;
                            } else {
                                // Any index outside 0 to 4 is rejected.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            z2 = z;
                            str11 = str;
                        } else {
                            z2 = false;
                        }
                    } else {
                        // Rearranges the locals into constructor order. familyImage moves from
                        // str6 to str4 through str5, and then str6 takes code from str12.
                        // description and familyLabel move to str2 and str3, and the mask moves to
                        // i.
                        str5 = str6;
                        str = str11;
                        str6 = str12;
                        i = i2;
                        str2 = str14;
                        str3 = str13;
                        str4 = str5;
                        break;
                    }
                }
            }
            // Closes the structure after the last element and before the object is built.
            beginStructure.endStructure(descriptor2);
            // The arguments after the mask map to code, description, familyLabel, familyImage and
            // familyCode, in that order.
            return new ModelOfInterest(i, str6, str2, str3, str4, str, null);
        }

        /**
         * Null-checks both arguments, then brackets writeSelf with beginStructure and endStructure
         * using the same descriptor.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ModelOfInterest modelOfInterest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(modelOfInterest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ModelOfInterest.writeSelf(modelOfInterest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

    }

    public static final class ModelOfInterestCompanion {
        private ModelOfInterestCompanion() {
        }

        public ModelOfInterestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single ModelOfInterestSerializer instance. Lov uses this same instance, made
         * nullable, for the values of its model_of_interest map.
         */
        public final KSerializer<ModelOfInterest> serializer() {
            return ModelOfInterestSerializer.INSTANCE;
        }
    }


}
