/*
 * Holds one nullable refresh token string and converts it to and from kotlinx.serialization
 * formats. Companion.serializer() hands out CreateUserResponseSerializer. Its deserialize reads
 * the single element into a local and a seen1 flag, then builds the object through the seen1
 * constructor. Its serialize opens a structure and passes the element writing to write$Self. The
 * descriptor built in the serializer's static block fixes the element name and index 0 that both
 * directions rely on. It also marks the element optional, so input without it decodes to a null
 * token.
 */
package app.repository.model;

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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Object contains refresh token.
 */
@kotlinx.serialization.Serializable
public final class CreateUserResponse implements Serializable {
    /**
     * Static access point for the serializer. The public companion constructor ignores its marker
     * argument and delegates to the private one.
     */
    @NotNull
    public static final CreateUserResponse.CreateUserResponseCompanion Companion = new CreateUserResponse.CreateUserResponseCompanion((DefaultConstructorMarker)null);
    @Nullable
    private final String refreshToken;


    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public CreateUserResponse(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Default-argument constructor. When bit 1 of mask is set, refreshToken counts as omitted and
     * null is used whatever was passed, so mask 1 with "x" still gives a null token.
     */
    public CreateUserResponse(String refreshToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : refreshToken);
    }

    /**
     * Called by deserialize. Bit 1 of seen1 records whether the element was present in the input.
     * When that bit is clear, the token becomes null even if an argument was passed, so the
     * property's default is applied here and not in the decoder.
     */
    public CreateUserResponse(int seen1, String refreshToken, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }

    }

    /**
     * Passes mask 1, so the result equals new CreateUserResponse(null).
     */
    public CreateUserResponse() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Writes the token at index 0 only when it differs from its null default or when the format
     * asks for defaults through shouldEncodeElementDefault. A null token is therefore normally
     * left out of the output rather than written as an explicit null. serialize calls this between
     * beginStructure and endStructure.
     */
    public static final void write$Self(@NotNull CreateUserResponse self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.refreshToken != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.refreshToken);
        }

    }

    @Override
    @NotNull
    public String toString() {
        return "CreateUserResponse(refreshToken=" + this.refreshToken + ")";
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, which stays consistent with equals, where Intrinsics.areEqual
        // treats two null tokens as equal.
        return this.refreshToken == null ? 0 : this.refreshToken.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateUserResponse)) {
            return false;
        } else {
            CreateUserResponse that = (CreateUserResponse)other;
            return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
        }
    }

    public static final class CreateUserResponseSerializer implements GeneratedSerializer<CreateUserResponse> {
        @NotNull
        public static final CreateUserResponse.CreateUserResponseSerializer INSTANCE = new CreateUserResponse.CreateUserResponseSerializer();
        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CreateUserResponseSerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Reports a nullable string serializer for index 0, which matches the nullable encode
            // and decode calls made for that element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor)descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public CreateUserResponse deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object refreshToken = null;
            int seen1 = 0;
            boolean localInput = true;
            // A decoder that reports sequential decoding supplies every element in index order, so
            // the token is read once and seen1 is set to 1 without looping.
            if (input.decodeSequentially()) {
                seen1 = 1;
                refreshToken = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, (Object)null);
            } else {
                while(localInput) {
                    // Otherwise the decoder returns element indices in input order. -1 ends the
                    // loop, and any index other than 0 is rejected with UnknownFieldException.
                    int localElementIndex = input.decodeElementIndex(serialDesc);
                    switch (localElementIndex) {
                        case -1:
                            localInput = false;
                            break;
                        case 0:
                            // The previously decoded value is passed back so that a decoder
                            // meeting the key twice can merge with or replace it. seen1 gains bit
                            // 1 either way.
                            refreshToken = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, refreshToken);
                            seen1 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(localElementIndex);
                    }
                }
            }

            // endStructure must run before the object is built so the decoder can finish reading
            // the structure.
            input.endStructure(serialDesc);
            return new CreateUserResponse(seen1, (String)refreshToken, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull CreateUserResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CreateUserResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // The element count 1 must equal the number of addElement calls. The true flag marks
            // refreshToken optional, which is what allows it to be missing on decode.
            PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.CreateUserResponse", (GeneratedSerializer)INSTANCE, 1);
            var0.addElement("refreshToken", true);
            descriptor = var0;
        }
    }

    public static final class CreateUserResponseCompanion {
        private CreateUserResponseCompanion() {
        }

        public CreateUserResponseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer<CreateUserResponse> serializer() {
            return (KSerializer)CreateUserResponse.CreateUserResponseSerializer.INSTANCE;
        }
    }
}
