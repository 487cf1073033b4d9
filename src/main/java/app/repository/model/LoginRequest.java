/*
 * Carries a login payload of five strings and converts it with kotlinx.serialization. username is
 * required and non-null, while the other four are optional and default to null. Decoding collects
 * elements into locals and a five-bit seen mask. The serialization constructor enforces the
 * required bit before copying values and turns clear optional bits into null. Encoding always
 * writes username and drops null optional elements unless the encoder asks for defaults. The field
 * isoCode travels under the serial name iso_code.
 */
package app.repository.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class LoginRequest {
    /**
     * Static access point; Companion.serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final String isoCode;
    private final String password;
    private final String token;
    private final String uid;
    private final String username;

    /**
     * Singleton. INSTANCE is assigned before the descriptor is built around it, and the
     * serialization constructor reads Serializer.INSTANCE.getDescriptor() when reporting a missing
     * username.
     */
    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<LoginRequest> {
        public static final Serializer INSTANCE;
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes indices 0 to 4, which every method here uses. username is the
            // only element flagged false, matching the required mask 1 in the constructor. Index 4
            // is serialized as iso_code, not isoCode.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.LoginRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("username", false);
            pluginGeneratedSerialDescriptor.addElement("password", true);
            pluginGeneratedSerialDescriptor.addElement("token", true);
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("iso_code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so this defers to the interface's default implementation.
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses the plain string serializer because username cannot be null. Indices 1
            // to 4 go through BuiltinSerializersKt.getNullable, matching the fields that may be null.
            return new kotlinx.serialization.KSerializer<?>[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public LoginRequest deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            String username;
            String password;
            String token;
            String uid;
            String isoCode;
            // bit n is set once element n has been read
            int seen;
            // A sequential decoder supplies every element in index order, so all five bits are set
            // together: 1 + 2 + 4 + 8 + 16 = 31.
            if (input.decodeSequentially()) {
                // username is read with decodeStringElement(). The other elements go through decodeNullableSerializableElement() with the string
                // serializer.
                username = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                password = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                token = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                uid = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                isoCode = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // username starts as null here even though the field is non-null. If index 0 never
                // arrives, bit 1 stays clear and the constructor throws before assigning it.
                username = null;
                password = null;
                token = null;
                uid = null;
                isoCode = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 marks the end of the object. Indices 0 to 4 each read one element and set
                    // its bit, and any other index ends decoding with UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        username = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current local is passed as the previous value. A repeated index
                        // overwrites the local and leaves seen unchanged.
                        password = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, password);
                        seen |= 2;
                    } else if (index == 2) {
                        token = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, token);
                        seen |= 4;
                    } else if (index == 3) {
                        uid = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, uid);
                        seen |= 8;
                    } else if (index == 4) {
                        isoCode = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, isoCode);
                        seen |= 16;
                    } else {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor applies the required-field check and the null defaults from seen;
            // the trailing null is the unused marker.
            return new LoginRequest(seen, username, password, token, uid, isoCode, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, LoginRequest value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            LoginRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Static so it can read the private fields. Elements go out in descriptor order 0 to 4.
     */
    public static final void writeSelf(LoginRequest self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // username is always written. The other elements are written only when non-null or when
        // shouldEncodeElementDefault() asks for them. An omitted element decodes back to null.
        output.encodeStringElement(serialDesc, 0, self.username);
        // Example: if password is null and defaults are not requested, nothing is written for
        // index 1. Decoding then leaves bit 2 clear, so password comes back null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.password != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.password);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.token != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.token);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.uid != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.uid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isoCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.isoCode);
        }
    }

    /**
     * Singleton reached through LoginRequest.Companion; the marker constructor only chains to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final kotlinx.serialization.KSerializer<LoginRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * checkNotNullParameter rejects a null username at once, while the other four arguments may be
     * null.
     */
    public LoginRequest(String username, String password, String token, String uid, String isoCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.password = password;
        this.token = token;
        this.uid = uid;
        this.isoCode = isoCode;
    }

    /**
     * A set bit in mask replaces the argument with null: 2 for password, 4 for token, 8 for uid,
     * 16 for isoCode. Bit 1 is never tested, so username always passes through and is still
     * null-checked. Mask 24 keeps username, password and token and nulls uid and isoCode.
     */
    public LoginRequest(String username, String password, String token, String uid, String isoCode, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(username, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? null : token, (mask & 8) != 0 ? null : uid, (mask & 16) != 0 ? null : isoCode);
    }

    /**
     * Called by deserialize() with the mask of elements that were actually read.
     */
    public LoginRequest(int seen, String username, String password, String token, String uid, String isoCode, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set. A missing username goes to PluginExceptionsKt.throwMissingFieldException with the required mask 1 before
        // any field is assigned.
        if (1 != (seen & 1)) {
            // Example: seen = 30 has every optional bit but not bit 1, so 30 & 1 = 0 and this call
            // reports the missing username against the descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, LoginRequest.Serializer.INSTANCE.getDescriptor());
        }
        this.username = username;
        // A clear optional bit means the element was absent, so the field becomes null whatever
        // local was passed. With seen = 1, the result has only a username.
        if ((seen & 2) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seen & 4) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 8) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seen & 16) == 0) {
            this.isoCode = null;
        } else {
            this.isoCode = isoCode;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.username, loginRequest.username)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, loginRequest.token)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uid, loginRequest.uid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isoCode, loginRequest.isoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int usernameHash = this.username.hashCode() * 31;
        String passwordValue = this.password;
        int isoCodeHash = 0;
        int passwordHash = (usernameHash + (passwordValue == null ? 0 : passwordValue.hashCode())) * 31;
        String tokenValue = this.token;
        int tokenHash = (passwordHash + (tokenValue == null ? 0 : tokenValue.hashCode())) * 31;
        String uidValue = this.uid;
        int uidHash = (tokenHash + (uidValue == null ? 0 : uidValue.hashCode())) * 31;
        String isoCodeValue = this.isoCode;
        if (isoCodeValue != null) {
            isoCodeHash = isoCodeValue.hashCode();
        }
        return uidHash + isoCodeHash;
    }

    @Override
    public String toString() {
        return "LoginRequest(username=" + this.username + ", password=" + this.password + ", token=" + this.token + ", uid=" + this.uid + ", isoCode=" + this.isoCode + ")";
    }
}
