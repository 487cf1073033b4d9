/*
 * Request body for a token refresh, carrying one refresh_token string. When no token is given, or
 * the field is absent from decoded input, the value is read from AppSettings at construction time.
 * The nested serializer decodes into a one-bit presence mask and hands it to the mask constructor,
 * and it encodes through writeSelf; the companion returns the serializer's single instance.
 */
package app.repository.model;

import app.settings.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class RefreshRequest {

    public static final class RefreshRequestSerializer implements GeneratedSerializer<RefreshRequest> {

        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final RefreshRequestSerializer INSTANCE;

        private RefreshRequestSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Exactly one child, the token string at element index 0; deserialize and writeSelf
            // use the same index.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public RefreshRequest deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
            String str = null;
            int i;
            // In sequential mode the format supplies the element directly in order, so it is read
            // without an index lookup and marked present by setting i to 1.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                boolean z = true;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the object. Any index other than 0 is not declared in the descriptor
                    // and aborts decoding with UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // When refresh_token was missing, i stays 0 and str stays null; the constructor then
            // fills the token from AppSettings instead of keeping null.
            return new RefreshRequest(i, str, null);
        }

        @Override
        public void serialize(Encoder encoder, RefreshRequest refreshRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(refreshRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            RefreshRequest.writeSelf(refreshRequest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        static {
            RefreshRequestSerializer refreshRequestSerializer = new RefreshRequestSerializer();
            INSTANCE = refreshRequestSerializer;
            // One element, declared optional by the true flag, which is what lets input without
            // refresh_token decode at all.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.RefreshRequest", refreshRequestSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("refresh_token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class RefreshRequestCompanion {
        private RefreshRequestCompanion() {
        }

        public final KSerializer<RefreshRequest> serializer() {
            return RefreshRequestSerializer.INSTANCE;
        }

        public RefreshRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final RefreshRequestCompanion Companion = new RefreshRequestCompanion(null);
    private final String refreshToken;

    public RefreshRequest(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 clear means the field was absent. The stored token is then looked up at this
        // moment, not when the input was produced.
        if ((i & 1) == 0) {
            this.refreshToken = AppSettings.INSTANCE.getRefreshToken();
        } else {
            this.refreshToken = str;
        }
    }

    // The token is only written when forced or when it differs from the stored default
    public static final void writeSelf(RefreshRequest refreshRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The token is always sent: the server has no copy of the app's stored token to refill it from.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, refreshRequest.refreshToken);
    }

    /**
     * checkNotNullParameter throws on a null token, so objects built through this path always hold
     * a non-null token, which hashCode relies on.
     */
    public RefreshRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "refreshToken");
        this.refreshToken = str;
    }

    /**
     * When bit 1 of i is set, the token comes from AppSettings; either way it then passes through
     * the non-null check above.
     */
    public RefreshRequest(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? AppSettings.INSTANCE.getRefreshToken() : str);
    }

    /**
     * Passes mask 1 with a null string, so the token always comes from AppSettings.
     */
    public RefreshRequest() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.refreshToken, ((RefreshRequest) obj).refreshToken);
    }

    @Override
    public int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "RefreshRequest(refreshToken=" + this.refreshToken + ')';
    }
}
