/*
 * Holds six required channel sub-objects (mail, phone, fax, email, social, mobile) as one value
 * and converts it to and from kotlinx.serialization formats. Encoding goes from serialize to
 * write$Self, which writes each field at its descriptor index with that field type's own
 * serializer. Decoding goes from deserialize to the seen-mask constructor, which rejects input
 * lacking any of the six elements. The nested serializer's descriptor fixes the element order 0 to
 * 5 that write$Self, childSerializers and deserialize all depend on, and the companion hands out
 * the single serializer instance.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ChannelList {
    /**
     * Final fields, assigned once in the constructor, so a ChannelList never changes after it is
     * built.
     */
    private final Mail mail;
    private final Phone phone;
    private final Fax fax;
    private final Email email;
    private final Social social;
    private final Mobile mobile;
    /**
     * Gives Java callers the serializer through Companion.serializer(); it is created through the
     * marker constructor because the companion's no-argument constructor is private.
     */
    public static final ChannelListCompanion Companion = new ChannelListCompanion((DefaultConstructorMarker)null);

    public final Mail getMail() {
        return this.mail;
    }

    public final Phone getPhone() {
        return this.phone;
    }

    public final Fax getFax() {
        return this.fax;
    }

    public final Email getEmail() {
        return this.email;
    }

    public final Social getSocial() {
        return this.social;
    }

    public final Mobile getMobile() {
        return this.mobile;
    }

    // Used by the serializer; all six fields are required, so every bit of seen1 must be set.
    public ChannelList(int seen1, Mail mail, Phone phone, Fax fax, Email email, Social social, Mobile mobile, SerializationConstructorMarker serializationConstructorMarker) {
        // 63 is the low six bits, one per element. Example: input lacking fax leaves bit 4 clear,
        // so seen1 = 59, 59 & 63 = 59 ≠ 63, and the missing-field exception is thrown with the
        // descriptor before any field is assigned.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, ChannelList.ChannelListSerializer.INSTANCE.getDescriptor());
        }

        this.mail = mail;
        this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.social = social;
        this.mobile = mobile;
    }

    /**
     * Writes every element unconditionally, with no shouldEncodeElementDefault check, because none
     * of the six has a default; the indices passed here must match the addElement order in the
     * serializer's static block.
     */
    public static final void write$Self(ChannelList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, Mail.Serializer.INSTANCE, self.mail);
        output.encodeSerializableElement(serialDesc, 1, Phone.PhoneSerializer.INSTANCE, self.phone);
        output.encodeSerializableElement(serialDesc, 2, Fax.FaxSerializer.INSTANCE, self.fax);
        output.encodeSerializableElement(serialDesc, 3, Email.EmailSerializer.INSTANCE, self.email);
        output.encodeSerializableElement(serialDesc, 4, Social.Serializer.INSTANCE, self.social);
        output.encodeSerializableElement(serialDesc, 5, Mobile.Serializer.INSTANCE, self.mobile);
    }

    public String toString() {
        return "ChannelList(mail=" + this.mail + ", phone=" + this.phone + ", fax=" + this.fax + ", email=" + this.email + ", social=" + this.social + ", mobile=" + this.mobile + ")";
    }

    /**
     * Folds the six field hashes with the usual 31 multiplier in declaration order, over the same
     * fields equals compares, so equal lists hash equally.
     */
    public int hashCode() {
        int result = this.mail.hashCode();
        result = result * 31 + this.phone.hashCode();
        result = result * 31 + this.fax.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.social.hashCode();
        result = result * 31 + this.mobile.hashCode();
        return result;
    }

    /**
     * The same reference is equal at once; otherwise the other object must be a ChannelList whose
     * six fields each match under Intrinsics.areEqual, which also treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelList) {
                ChannelList list = (ChannelList)other;
                if (Intrinsics.areEqual(this.mail, list.mail) && Intrinsics.areEqual(this.phone, list.phone) && Intrinsics.areEqual(this.fax, list.fax) && Intrinsics.areEqual(this.email, list.email) && Intrinsics.areEqual(this.social, list.social) && Intrinsics.areEqual(this.mobile, list.mobile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Stateless singleton implementing the generated-serializer contract; the companion and
     * serialize both go through INSTANCE, so only one descriptor exists.
     */
    public static final class ChannelListSerializer implements GeneratedSerializer<ChannelList> {
        public static final ChannelList.ChannelListSerializer INSTANCE = new ChannelList.ChannelListSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor's serial name is the string given here, not this class's Java package
            // name, and 6 is its element count; passing false to addElement marks each element
            // required, which matches the 63 mask check in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ChannelList", INSTANCE, 6);
            serialDescriptor.addElement("mail", false);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("fax", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("social", false);
            serialDescriptor.addElement("mobile", false);
            descriptor = serialDescriptor;
        }

        private ChannelListSerializer() {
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
            // Element serializers in descriptor-index order; each is the nested type's own
            // serializer, none wrapped as nullable, so a null element cannot be encoded or
            // decoded.
            return new KSerializer[]{Mail.Serializer.INSTANCE, Phone.PhoneSerializer.INSTANCE, Fax.FaxSerializer.INSTANCE, Email.EmailSerializer.INSTANCE, Social.Serializer.INSTANCE, Mobile.Serializer.INSTANCE};
        }

        @Override
        public ChannelList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Every beginStructure here is paired with the endStructure call below, which the
            // decoder needs in order to finish the object.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Mail mail = null;
            Mobile mobile;
            Email email;
            Social social;
            Fax fax;
            Phone phone;
            int seen;
            // In sequential mode the decoder supplies all six elements in index order without
            // being asked for indices, so seen is set straight to 63.
            if (composite.decodeSequentially()) {
                mail = composite.decodeSerializableElement(descriptor, 0, Mail.Serializer.INSTANCE, null);
                phone = composite.decodeSerializableElement(descriptor, 1, Phone.PhoneSerializer.INSTANCE, null);
                fax = composite.decodeSerializableElement(descriptor, 2, Fax.FaxSerializer.INSTANCE, null);
                email = composite.decodeSerializableElement(descriptor, 3, Email.EmailSerializer.INSTANCE, null);
                social = composite.decodeSerializableElement(descriptor, 4, Social.Serializer.INSTANCE, null);
                mobile = composite.decodeSerializableElement(descriptor, 5, Mobile.Serializer.INSTANCE, null);
                seen = 63;
            } else {
                boolean reading = true;
                seen = 0;
                phone = null;
                fax = null;
                email = null;
                social = null;
                mobile = null;
                // Otherwise indices arrive in any order until -1 ends the structure. Each index
                // sets its own bit (1, 2, 4, 8, 16, 32 for 0 to 5), and the earlier value is
                // passed as the old value in case a key repeats. An index outside 0 to 5 throws
                // UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            mail = composite.decodeSerializableElement(descriptor, 0, Mail.Serializer.INSTANCE, mail);
                            seen |= 1;
                            continue;
                        case 1:
                            phone = composite.decodeSerializableElement(descriptor, 1, Phone.PhoneSerializer.INSTANCE, phone);
                            seen |= 2;
                            continue;
                        case 2:
                            fax = composite.decodeSerializableElement(descriptor, 2, Fax.FaxSerializer.INSTANCE, fax);
                            seen |= 4;
                            continue;
                        case 3:
                            email = composite.decodeSerializableElement(descriptor, 3, Email.EmailSerializer.INSTANCE, email);
                            seen |= 8;
                            continue;
                        case 4:
                            social = composite.decodeSerializableElement(descriptor, 4, Social.Serializer.INSTANCE, social);
                            seen |= 16;
                            continue;
                        case 5:
                            mobile = composite.decodeSerializableElement(descriptor, 5, Mobile.Serializer.INSTANCE, mobile);
                            seen |= 32;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Absent elements are not detected until the constructor call below, which compares
            // seen against 63.
            composite.endStructure(descriptor);
            return new ChannelList(seen, mail, phone, fax, email, social, mobile, null);
        }

        @Override
        public void serialize(Encoder encoder, ChannelList value) {
            // Null encoder or value fails here; write$Self then does the element writes between
            // beginStructure and endStructure.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ChannelList.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class ChannelListCompanion {
        private ChannelListCompanion() {
        }

        public final KSerializer<ChannelList> serializer() {
            return ChannelList.ChannelListSerializer.INSTANCE;
        }

        public ChannelListCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
