/*
 * Request body that registers a token together with the device type, operating system, OS version
 * and an optional country and language. The nested serializer maps these to six elements in a
 * fixed order and tracks which ones were seen in a six-bit mask. The mask constructor rejects
 * input that lacks any of the first four and sets an absent country or language to null. writeSelf
 * always writes the four required strings and writes the two optional ones only when they are
 * non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegistrationTokenRequest {

    public static final class RegistrationTokenRequestSerializer implements GeneratedSerializer<RegistrationTokenRequest> {

        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final RegistrationTokenRequestSerializer INSTANCE;

        private RegistrationTokenRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices 0–5: four plain string serializers, then
            // nullable ones for country and language.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public RegistrationTokenRequest deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
            int i = 0;
            String str = null;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            // Sequential mode reads all six elements in declaration order and sets i to 63, the
            // six low bits.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // The local names are crossed: str3 holds deviceType (index 1) and str2 holds
                // operatingSystem (index 2). The constructor call below passes them back in
                // element order, so renaming or reordering only one of the two places would swap
                // these fields.
                str3 = beginStructure.decodeStringElement(descriptor2, 1);
                str2 = beginStructure.decodeStringElement(descriptor2, 2);
                str4 = beginStructure.decodeStringElement(descriptor2, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // null is the previous value because nothing has been read for this element yet.
                str5 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                str6 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                i = 63;
            } else {
                boolean z = true;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                while (z) {
                    // Each index sets its own bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32. For example,
                    // input with only the four required keys ends with i = 15.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            str3 = beginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            str2 = beginStructure.decodeStringElement(descriptor2, 2);
                            i |= 4;
                            break;
                        case 3:
                            str4 = beginStructure.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            break;
                        case 4:
                            // The value read so far is passed as the previous one, so a repeated
                            // key is handed to the decoder rather than silently lost.
                            str5 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str5);
                            i |= 16;
                            break;
                        case 5:
                            str6 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str6);
                            i |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Arguments in element order: token, deviceType (str3), operatingSystem (str2),
            // osVersion, country, language.
            return new RegistrationTokenRequest(i, str, str3, str2, str4, str5, str6, null);
        }

        @Override
        public void serialize(Encoder encoder, RegistrationTokenRequest registrationTokenRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registrationTokenRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            RegistrationTokenRequest.writeSelf(registrationTokenRequest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        static {
            RegistrationTokenRequestSerializer registrationTokenRequestSerializer = new RegistrationTokenRequestSerializer();
            INSTANCE = registrationTokenRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.RegistrationTokenRequest", registrationTokenRequestSerializer, 6);
            // The false flags mark the first four elements as required, and the true flags mark
            // country and language as optional; the constructor's mask checks mirror this split.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("deviceType", false);
            pluginGeneratedSerialDescriptor.addElement("operatingSystem", false);
            pluginGeneratedSerialDescriptor.addElement("osVersion", false);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class RegistrationTokenRequestCompanion {
        private RegistrationTokenRequestCompanion() {
        }

        public final KSerializer<RegistrationTokenRequest> serializer() {
            return RegistrationTokenRequestSerializer.INSTANCE;
        }

        public RegistrationTokenRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final RegistrationTokenRequestCompanion Companion = new RegistrationTokenRequestCompanion(null);
    /**
     * country and language may be null. The four other strings are non-null when built through the
     * public constructor or through a successful decode.
     */
    private final String country;
    private final String deviceType;
    private final String language;
    private final String operatingSystem;
    private final String osVersion;
    private String token;

    public RegistrationTokenRequest(int i, String str, String str2, String str3, String str4, String str5, String str6, SerializationConstructorMarker serializationConstructorMarker) {
        // The first four fields are required
        if (15 != (i & 15)) {
            // Mask 15 covers bits 1, 2, 4 and 8. Input without osVersion gives i = 7, and 7 & 15 =
            // 7 ≠ 15, so the library throws a missing-field exception using this descriptor's
            // element names.
            PluginExceptionsKt.throwMissingFieldException(i, 15, RegistrationTokenRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = str;
        this.deviceType = str2;
        this.operatingSystem = str3;
        this.osVersion = str4;
        // Bits 16 and 32 record whether country and language were present; absent ones become
        // null, their declared defaults.
        if ((i & 16) == 0) {
            this.country = null;
        } else {
            this.country = str5;
        }
        if ((i & 32) == 0) {
            this.language = null;
        } else {
            this.language = str6;
        }
    }

    public static final void writeSelf(RegistrationTokenRequest registrationTokenRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, registrationTokenRequest.token);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, registrationTokenRequest.deviceType);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, registrationTokenRequest.operatingSystem);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, registrationTokenRequest.osVersion);
        // shouldEncodeElementDefault lets the format force defaults to be written. Otherwise a
        // null country is left out instead of being written as null, and decoding it back yields
        // null through the mask constructor anyway.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || registrationTokenRequest.country != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, registrationTokenRequest.country);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || registrationTokenRequest.language != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, registrationTokenRequest.language);
        }
    }

    /**
     * Only the four required strings are null-checked; country and language are accepted as null.
     */
    public RegistrationTokenRequest(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(str2, "deviceType");
        Intrinsics.checkNotNullParameter(str3, "operatingSystem");
        Intrinsics.checkNotNullParameter(str4, "osVersion");
        this.token = str;
        this.deviceType = str2;
        this.operatingSystem = str3;
        this.osVersion = str4;
        this.country = str5;
        this.language = str6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationTokenRequest)) {
            return false;
        }
        RegistrationTokenRequest registrationTokenRequest = (RegistrationTokenRequest) obj;
        return Intrinsics.areEqual(this.token, registrationTokenRequest.token) && Intrinsics.areEqual(this.deviceType, registrationTokenRequest.deviceType) && Intrinsics.areEqual(this.operatingSystem, registrationTokenRequest.operatingSystem) && Intrinsics.areEqual(this.osVersion, registrationTokenRequest.osVersion) && Intrinsics.areEqual(this.country, registrationTokenRequest.country) && Intrinsics.areEqual(this.language, registrationTokenRequest.language);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order. The four required strings are hashed
        // directly, and the nullable country and language add 0 when null.
        int hashCode = ((((((this.token.hashCode() * 31) + this.deviceType.hashCode()) * 31) + this.operatingSystem.hashCode()) * 31) + this.osVersion.hashCode()) * 31;
        String str = this.country;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String str = this.token;
        String str2 = this.deviceType;
        String str3 = this.operatingSystem;
        String str4 = this.osVersion;
        String str5 = this.country;
        String str6 = this.language;
        return "RegistrationTokenRequest(token=" + str + ", deviceType=" + str2 + ", operatingSystem=" + str3 + ", osVersion=" + str4 + ", country=" + str5 + ", language=" + str6 + ")";
    }
}
