/*
 * Pairs a nullable code with a nullable label and converts them to and from kotlinx.serialization
 * formats. StateProvListSerializer is reached through Companion.serializer() and also serves as
 * the element serializer for DealerCountry's stateProvList. Its deserialize reads both strings
 * into locals plus a seen1 bitmask and passes them to the seen1 constructor. Its serialize passes
 * the element writing to write$Self. Both elements default to null and are optional in the
 * descriptor. They are left out of the output when null unless the format asks for defaults.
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

@kotlinx.serialization.Serializable
public final class StateProvList implements Serializable {
    /**
     * Static access point for StateProvListSerializer. The marker argument only selects the public
     * companion constructor.
     */
    @NotNull
    public static final StateProvList.StateProvListCompanion Companion = new StateProvList.StateProvListCompanion((DefaultConstructorMarker)null);
    @Nullable
    private final String code;
    @Nullable
    private final String label;

    public StateProvList(@Nullable String code, @Nullable String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Mask bit 1 puts null in place of code and bit 2 puts null in place of label. Mask 3 nulls
     * both, whatever arguments are passed.
     */
    public StateProvList(String code, String label, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : label);
    }

    /**
     * Called by deserialize. Bit 1 keeps code and bit 2 keeps label, and a clear bit gives null.
     * For example, seen1 = 2 yields a null code and keeps the decoded label.
     */
    public StateProvList(int seen1, String code, String label, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen1 & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

    }

    /**
     * Mask 3 makes both fields null, so this equals new StateProvList(null, null).
     */
    public StateProvList() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Indices 0 for code and 1 for label must match the descriptor's element order. Each value is
     * written only when it is non-null or the format requests defaults.
     */
    public static final void write$Self(@NotNull StateProvList self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.label != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.label);
        }

    }

    @Override
    @NotNull
    public String toString() {
        return "StateProvList(code=" + this.code + ", label=" + this.label + ")";
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. With code "a" (hash 97) and a null label the result is 97 * 31
        // + 0 = 3007. An instance with both fields null hashes to 0.
        return (this.code == null ? 0 : this.code.hashCode()) * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared with Intrinsics.areEqual, so two null codes or two null labels count
        // as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof StateProvList)) {
            return false;
        } else {
            StateProvList that = (StateProvList)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, that.label);
            }
        }
    }

    public static final class StateProvListSerializer implements GeneratedSerializer<StateProvList> {
        @NotNull
        public static final StateProvList.StateProvListSerializer INSTANCE = new StateProvList.StateProvListSerializer();
        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;

        private StateProvListSerializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Both elements are reported as nullable strings, matching the nullable decode and
            // encode calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public StateProvList deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object code = null;
            Object label = null;
            int seen1 = 0;
            boolean localInput = true;
            // Sequential decoding reads both elements in index order, so seen1 becomes 3 at once.
            if (input.decodeSequentially()) {
                seen1 = 3;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                code = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, (Object)null);
                label = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, (Object)null);
            } else {
                while(localInput) {
                    // Indices arrive in input order. -1 stops the loop, and anything other than 0
                    // or 1 throws UnknownFieldException.
                    int localElementIndex = input.decodeElementIndex(serialDesc);
                    switch (localElementIndex) {
                        case -1:
                            localInput = false;
                            break;
                        case 0:
                            // The previous value is passed back so that a repeated key can be
                            // merged or replaced, and each read sets its seen1 bit.
                            code = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                            seen1 |= 1;
                            break;
                        case 1:
                            label = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, label);
                            seen1 |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(localElementIndex);
                    }
                }
            }

            // The structure is closed before the seen1 constructor builds the object from the
            // locals.
            input.endStructure(serialDesc);
            return new StateProvList(seen1, (String)code, (String)label, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull StateProvList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StateProvList.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // The count 2 must equal the number of addElement calls. Both elements are optional,
            // so input missing either key still decodes.
            PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.StateProvList", (GeneratedSerializer)INSTANCE, 2);
            var0.addElement("code", true);
            var0.addElement("label", true);
            descriptor = var0;
        }
    }

    public static final class StateProvListCompanion {
        private StateProvListCompanion() {
        }

        public StateProvListCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer<StateProvList> serializer() {
            // Returns the single shared serializer instance rather than building a new one.
            return (KSerializer)StateProvList.StateProvListSerializer.INSTANCE;
        }
    }
}
