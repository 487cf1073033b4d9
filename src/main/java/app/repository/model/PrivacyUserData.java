/*
 * Holds a user's email, name, surname and two identifiers named lid and cid, and converts them
 * with kotlinx.serialization. email is non-null and defaults to "", while the other four may be
 * null and default to null. Callers build instances with the five-argument constructor or the
 * no-argument one. The no-argument constructor goes through the defaults-mask constructor, which
 * swaps masked arguments for their defaults. PrivacyUserDataSerializer.deserialize records which
 * elements it read and passes that mask to the marker constructor. That constructor has no
 * required fields and applies the same defaults. Encoding through writeSelf leaves out any element
 * that equals its default unless the format asks for defaults.
 */
package app.repository.model;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrivacyUserData {
    public static final PrivacyUserDataCompanion Companion = new PrivacyUserDataCompanion(null);
    private final String email;
    private final String name;
    private final String surname;
    private final String lid;
    /**
     * Only email is ever checked for null. The other four fields may stay null, and equals,
     * hashCode and writeSelf all handle that case.
     */
    private final String cid;

    /**
     * Mask 31 is 1|2|4|8|16, so every argument is replaced: email becomes "" and the other four
     * become null.
     */
    public PrivacyUserData() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * A null email is rejected by checkNotNullParameter with an exception, while null is accepted
     * for the other four arguments.
     */
    public PrivacyUserData(final String email, final String name, final String surname,
                           final String lid, final String cid) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.lid = lid;
        this.cid = cid;
    }

    // Every bit set in defaultsMask replaces the matching argument with its default value
    public PrivacyUserData(String email, String name, String surname,
                           String lid, String cid, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: defaultsMask = 5 (1|4) sets email to "" and surname to null, while name, lid
        // and cid keep the values passed in.
        this((defaultsMask & 1) != 0 ? "" : email,
                (defaultsMask & 2) != 0 ? null : name,
                (defaultsMask & 4) != 0 ? null : surname,
                (defaultsMask & 8) != 0 ? null : lid,
                (defaultsMask & 16) != 0 ? null : cid);
    }

    /**
     * Unlike the other model classes, this one has no required-field check, so seen = 0 gives the
     * same values as the no-argument constructor. Bits 1 to 16 match elements 0 to 4.
     */
    public PrivacyUserData(int seen, String email, String name, String surname,
                           String lid, String cid, SerializationConstructorMarker markerConstructor) {

        // An absent email becomes "" rather than null, which keeps email non-null for hashCode.
        if ((seen & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }

        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 4) == 0) {
            this.surname = null;
        } else {
            this.surname = surname;
        }

        if ((seen & 8) == 0) {
            this.lid = null;
        } else {
            this.lid = lid;
        }

        if ((seen & 16) == 0) {
            this.cid = null;
        } else {
            this.cid = cid;
        }

    }

    /**
     * Writes the elements in index order and skips each one that equals its default ("" for email,
     * null for the rest) unless the encoder asks for defaults.
     */
    public static final void writeSelf(PrivacyUserData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.email, "")) {
            output.encodeStringElement(serialDesc, 0, self.email);
        }

        // This runs when defaults are requested, so name can still be null here. It therefore goes
        // through the nullable element encoder with the string serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.surname != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.surname);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.lid != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.lid);
        }

        // A null cid is left out unless defaults are requested, and in that case it is written as
        // an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.cid != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.cid);
        }

    }

    /**
     * Compares all five fields, and two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivacyUserData)) return false;

        if (!Intrinsics.areEqual(this.email, ((PrivacyUserData) other).email)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((PrivacyUserData) other).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.surname, ((PrivacyUserData) other).surname)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lid, ((PrivacyUserData) other).lid)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.cid, ((PrivacyUserData) other).cid);
        }
    }

    /**
     * A null field adds 0 before the multiply-by-31 step. email is hashed directly, which relies
     * on it being non-null.
     */
    public int hashCode() {
        int result = this.email.hashCode();
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.surname == null ? 0 : this.surname.hashCode());
        result = 31 * result + (this.lid == null ? 0 : this.lid.hashCode());
        result = 31 * result + (this.cid == null ? 0 : this.cid.hashCode());
        return result;
    }

    public String toString() {
        String email = this.email;
        String name = this.name;
        String surname = this.surname;
        String lid = this.lid;
        String cid = this.cid;
        return "PrivacyUserData(email=" + email + ", name=" + name + ", surname=" + surname + ", lid=" + lid + ", cid=" + cid + ")";
    }

    public static final class PrivacyUserDataCompanion {
        private PrivacyUserDataCompanion() {}

        public PrivacyUserDataCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer instance that the static block creates.
         */
        public final KSerializer<PrivacyUserData> serializer() {
            return PrivacyUserData.PrivacyUserDataSerializer.INSTANCE;
        }
    }

    public static final class PrivacyUserDataSerializer implements GeneratedSerializer<PrivacyUserData> {
        public static final PrivacyUserDataSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PrivacyUserDataSerializer() {}

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Slot 0 is the plain string serializer for email, and slots 1 to 4 wrap it as nullable.
         * This matches the nullable encode and decode calls for those elements.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads up to five elements, sets bits 1, 2, 4, 8 and 16 of bitMask as each arrives, and
         * lets the marker constructor fill in whatever is missing.
         */
        public PrivacyUserData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitMask;
            String name;
            String surname;
            String lid;
            String cid;
            String email = null;
            // Sequential formats deliver all five elements in order, so the mask becomes 31 and
            // every value read is kept.
            if (input.decodeSequentially()) {
                email = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // null is the previous value here, since nothing has been read yet.
                name = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                surname = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                lid = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                cid = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                bitMask = 31;
            } else {
                name = null;
                surname = null;
                lid = null;
                cid = null;
                bitMask = 0;
                boolean reading = true;

                while (reading) {
                    // Elements can come in any order, and -1 ends the loop. A repeated element
                    // passes its current value as the previous one and then overwrites it.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            email = input.decodeStringElement(descriptor, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            name
                                    = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                            bitMask |= 2;
                            break;
                        case 2:
                            surname
                                    = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, surname);
                            bitMask |= 4;
                            break;
                        case 3:
                            lid
                                    = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lid);
                            bitMask |= 8;
                            break;
                        case 4:
                            cid
                                    = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cid);
                            bitMask |= 16;
                            break;
                        // An index outside 0 to 4 throws an exception instead of being ignored.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // Example: input holding only email and cid gives bitMask 1|16 = 17, so name, surname
            // and lid end up null.
            return new PrivacyUserData(bitMask, email, name, surname, lid, cid, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, PrivacyUserData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrivacyUserData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            PrivacyUserDataSerializer serializer = new PrivacyUserDataSerializer();
            INSTANCE = serializer;
            // The five elements must be added in the same index order that deserialize and
            // writeSelf use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.PrivacyUserData", serializer, 5);
            // Every element is marked optional, so even an empty structure decodes to an instance
            // with email "" and all other fields null.
            serialDescriptor.addElement("email", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("surname", true);
            serialDescriptor.addElement("lid", true);
            serialDescriptor.addElement("cid", true);
            descriptor = serialDescriptor;
        }
    }
}
