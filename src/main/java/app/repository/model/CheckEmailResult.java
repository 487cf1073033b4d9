/*
 * Holds two flags, exists and verified, and converts them to and from a two-element structure
 * through kotlinx.serialization. Serializer.serialize opens a structure, lets the static write
 * method emit both booleans by index, and closes it. deserialize reads the booleans back and
 * records which indexes arrived in a bit mask, then hands that mask to the marker constructor,
 * which throws if either flag is missing. The descriptor and the singleton INSTANCE are built once
 * in Serializer's static block, and Companion.serializer returns that singleton. Indexes 0 and 1
 * must stay aligned across write, deserialize and the descriptor.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class CheckEmailResult {

    private final boolean exists;
    private final boolean verified;

    public final boolean getExists() {
        return this.exists;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    /**
     * The single Companion instance; its serializer() is how callers reach Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Writes exists as element 0 and verified as element 1. The caller must already have opened
     * the structure on output and must close it afterwards, as serialize does. Both flags are
     * written every time, since neither has a default.
     */
    public static final void write(CheckEmailResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.exists);
        output.encodeBooleanElement(serialDesc, 1, self.verified);
    }

    public static final class Serializer implements GeneratedSerializer<CheckEmailResult> {

        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Order matches the element indexes, and both elements are plain booleans.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @NotNull
        public CheckEmailResult deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            boolean localExists = false;
            boolean localVerified = false;
            boolean done = false;

            // In sequential mode the format supplies the elements in declared order with none
            // absent. Both are read directly and the mask is set to 3 (binary 11) without looping.
            if (input.decodeSequentially()) {
                localExists = input.decodeBooleanElement(serialDesc, 0);
                localVerified = input.decodeBooleanElement(serialDesc, 1);
                seen1 = 3;
            } else {
                // Otherwise the format names each element by index, and -1
                // (CompositeDecoder.DECODE_DONE) ends the loop. Each read ORs its bit into seen1:
                // exists sets 1 and verified sets 2. For example, input carrying only verified
                // leaves seen1 = 2, and the constructor then throws because 2 & 3 is not 3.
                while (!done) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            localExists = input.decodeBooleanElement(serialDesc, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            localVerified = input.decodeBooleanElement(serialDesc, 1);
                            seen1 |= 2;
                            continue;
                        default:
                            // Any index other than -1, 0 or 1 is an element this descriptor does
                            // not declare, so decoding stops with an error.
                            throw new UnknownFieldException(it);
                    }
                }
            }

            // Reached only after the loop or the sequential reads finish; an exception thrown
            // above skips endStructure.
            input.endStructure(serialDesc);
            return new CheckEmailResult(seen1, localExists, localVerified, (SerializationConstructorMarker) null);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull CheckEmailResult value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CheckEmailResult.write(value, output, serialDesc);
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
            // Declares two elements, registered in index order. The serial name given here, not
            // the Java class name, is what formats see.
            descriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.CheckEmailStd", serializer, 2);
            // The false flag marks the element as not optional, which is why a missing element is
            // an error rather than a default.
            descriptor.addElement("exists", false);
            descriptor.addElement("verified", false);
        }

        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        @NotNull
        public final KSerializer<CheckEmailResult> serializer() {
            return CheckEmailResult.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Used by deserialize. seen1 is the bit mask of decoded elements, and the marker argument only
     * gives this constructor a distinct signature.
     */
    public CheckEmailResult(int seen1, boolean exists, boolean verified, SerializationConstructorMarker serializationConstructorMarker) {
        // both elements are required
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.exists = exists;
        this.verified = verified;
    }

    /**
     * Compares both flags by value; the same reference short-circuits to true.
     */
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof CheckEmailResult)) {
                return false;
            }

            CheckEmailResult other = (CheckEmailResult) o;
            if (this.exists != other.exists) {
                return false;
            }

            if (this.verified != other.verified) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Uses the usual 31-based combination. Example: exists=true and verified=false give 1231 *
        // 31 + 1237 = 39398.
        return Boolean.hashCode(this.exists) * 31 + Boolean.hashCode(this.verified);
    }

    @NotNull
    public String toString() {
        return "CheckEmailStd(exists=" + this.exists + ", verified=" + this.verified + ")";
    }
}
