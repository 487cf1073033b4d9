/*
 * Carries an access token, a refresh token, an expiry string and an optional user id, and converts
 * them to a four-element structure with snake_case element names. The three strings are required
 * and written every time. user_id is declared optional in the descriptor and written only when
 * non-null or when the format asks for defaults; the constructor sets it to null when absent.
 * deserialize collects elements into locals and a bit mask. The marker constructor then checks
 * bits 1, 2 and 4 and reads bit 8 to decide whether to keep the decoded user id.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class Session {

    @NotNull
    private String accessToken;
    @NotNull
    private String refreshToken;
    @NotNull
    private final String expiresOn;
    @Nullable
    private final Integer userId;

    @NotNull
    public final String getAccessToken() {
        return this.accessToken;
    }

    @NotNull
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    /**
     * Changing the refresh token also changes what equals and hashCode return for this instance.
     */
    public final void setRefreshToken(@NotNull String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The three strings go out at indexes 0 to 2 unconditionally; only user_id is conditional.
     */
    public static final void write(Session self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.accessToken);
        output.encodeStringElement(serialDesc, 1, self.refreshToken);
        output.encodeStringElement(serialDesc, 2, self.expiresOn);
        // user_id is optional and omitted while it holds the default
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.userId != null) {
            // Uses the nullable path with IntSerializer because userId is a boxed Integer. When
            // shouldEncodeElementDefault forces output, userId may be null.
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.userId);
        }

    }

    public static final class Serializer implements GeneratedSerializer<Session> {

        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @NotNull
        public KSerializer<?>[] childSerializers() {
            // getNullable wraps IntSerializer so the child list reports element 3 as nullable,
            // matching the nullable decode below.
            KSerializer intNullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intNullable};
        }

        @NotNull
        public Session deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            String localAccessToken = null;
            String localRefreshToken = null;
            String localExpiresOn = null;
            Integer localUserId = null;
            boolean done = false;

            // Sequential mode assumes all four elements are present, so seen1 becomes 15 (binary
            // 1111).
            if (input.decodeSequentially()) {
                localAccessToken = input.decodeStringElement(serialDesc, 0);
                localRefreshToken = input.decodeStringElement(serialDesc, 1);
                localExpiresOn = input.decodeStringElement(serialDesc, 2);
                // Null is the previous value because no user id has been read yet.
                localUserId = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                // Bits 1, 2, 4 and 8 mark access_token, refresh_token, expires_on and user_id.
                // Example: a payload with the three strings and no user_id yields seen1 = 7. That
                // passes the required check, and the constructor sets userId to null.
                while (!done) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            localAccessToken = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            localRefreshToken = input.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            localExpiresOn = input.decodeStringElement(serialDesc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            // An explicit null in the input still sets bit 8, so the constructor
                            // keeps that null, with the same result as an absent element.
                            localUserId = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, localUserId);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(it);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new Session(seen1, localAccessToken, localRefreshToken, localExpiresOn, localUserId, (SerializationConstructorMarker) null);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Session value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Session.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            descriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Session", serializer, 4);
            descriptor.addElement("access_token", false);
            descriptor.addElement("refresh_token", false);
            descriptor.addElement("expires_on", false);
            // The true flag makes user_id optional. Its absence is not an error, and
            // shouldEncodeElementDefault governs whether write emits it.
            descriptor.addElement("user_id", true);
        }

        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        @NotNull
        public final KSerializer<Session> serializer() {
            return Session.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public Session(int seen1, String accessToken, String refreshToken, String expiresOn, Integer userId, SerializationConstructorMarker serializationConstructorMarker) {
        // the first three elements are required
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresOn = expiresOn;
        // A clear bit 8 means user_id never arrived. Null is the default here, and write also
        // leaves a null user id out unless defaults are requested.
        if ((seen1 & 8) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @NotNull
    public String toString() {
        return "Session(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresOn=" + this.expiresOn + ", userId=" + this.userId + ")";
    }

    public int hashCode() {
        // Folds the four fields in order with factor 31; a null userId contributes 0.
        int result = this.accessToken.hashCode();
        result = result * 31 + this.refreshToken.hashCode();
        int shifted = result * 31;
        result = shifted + this.expiresOn.hashCode();
        shifted = result * 31;
        result = shifted + (this.userId != null ? this.userId.hashCode() : 0);
        return result;
    }

    /**
     * Compares all four fields in order, treating two null user ids as equal through
     * Intrinsics.areEqual.
     */
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof Session)) {
                return false;
            }

            Session other = (Session) o;
            if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.expiresOn, other.expiresOn)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            }
        }

        return true;
    }
}
