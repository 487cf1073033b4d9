/*
 * Holds one nullable consent flag and converts it to and from kotlinx.serialization formats. The
 * nested Serializer writes the flag through writeSelf and reads it back into the constructor that
 * takes a seen bitmask. An absent key becomes false, while an explicit null stays null. Equality,
 * hashing and toString depend only on the flag. Companion.serializer() returns the single
 * Serializer instance, which GigyaPreferences uses for each of its three elements.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class GigyaPreference implements Serializable {
    /**
     * Static holder for serializer(), created once through the public marker constructor because
     * the no-argument one is private.
     */
    public static final app.repository.model.GigyaPreference.Companion Companion = new Companion(null);
    /**
     * Has three states: true, false or null. False is the default that the encoder may omit, while
     * null is not equal to false and so is always written.
     */
    private final java.lang.Boolean isConsentGranted;
    
    public GigyaPreference() {
        // Mask 1 sets bit 0, so the flag falls back to false, not null.
        this(null, 1, null);
    }
    
    // Bit 0 of mask set means the argument was omitted and defaults to false
    public GigyaPreference(Boolean isConsentGranted, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : isConsentGranted);
    }
    
    /**
     * Only the deserializer calls this. Bit 0 of seen1 says whether the key appeared in the input:
     * {} gives seen1 = 0 and a false flag, and {"isConsentGranted":null} gives seen1 = 1 and a
     * null flag.
     */
    public GigyaPreference(int seen1, Boolean isConsentGranted, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.isConsentGranted = Boolean.FALSE;
        } else {
            this.isConsentGranted = isConsentGranted;
        }
    }
    
    public GigyaPreference(@org.jetbrains.annotations.Nullable()
    java.lang.Boolean isConsentGranted) {
        this.isConsentGranted = isConsentGranted;
    }
    
    // Writes the field unless it still holds its default value
    public static final void writeSelf$repository_release(GigyaPreference self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // With a default Json, which does not encode defaults, an instance holding false writes
        // {}, and one holding true writes {"isConsentGranted":true}.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.isConsentGranted, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isConsentGranted);
        }
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GigyaPreference)) {
            return false;
        }
        GigyaPreference preference = (GigyaPreference) other;
        if (!Intrinsics.areEqual(isConsentGranted, preference.isConsentGranted)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        Boolean isConsentGranted = this.isConsentGranted;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so equal
        // instances hash equally.
        return isConsentGranted == null ? 0 : isConsentGranted.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GigyaPreference(isConsentGranted=" + isConsentGranted + ")";
    }
    
    public static final class Serializer implements GeneratedSerializer<GigyaPreference> {
        public static final app.repository.model.GigyaPreference.Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            // Declares exactly one element. Element indexes used by the encoder and decoder refer
            // to this order, so index 0 is the flag.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.GigyaPreference", INSTANCE, 1);
            // The true argument marks the element optional, so input without this key decodes to
            // the default instead of failing.
            serialDescriptor.addElement("isConsentGranted", true);
            descriptor = serialDescriptor;
        }
        
        private Serializer() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @java.lang.Override()
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public KSerializer<?>[] childSerializers() {
            // Used by formats that need element serializers up front. It must match the nullable
            // Boolean used in deserialize and writeSelf.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public GigyaPreference deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Starts at 1 because sequential decoding always reads element 0. The loop branch
            // below resets it to 0 and sets it only when the key is met.
            int seen = 1;
            Boolean isConsentGranted;
            // Only formats that promise every element in declaration order take this path. They
            // read the flag once without asking for an index.
            if (input.decodeSequentially()) {
                isConsentGranted = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                seen = 0;
                isConsentGranted = null;
                while (reading) {
                    // Returns -1 when the structure has no more elements, which ends the loop. Any
                    // index other than 0 fails with UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes the previous value, so a repeated key is decoded again, and the
                        // value read last is the one kept.
                        isConsentGranted = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, isConsentGranted);
                        seen = 1;
                        continue;
                    }
                    reading = false;
                }
            }
            input.endStructure(desc);
            // Lets the seen bit choose between the decoded value and the false default.
            return new GigyaPreference(seen, isConsentGranted, null);
        }
        
        @java.lang.Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        GigyaPreference value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            GigyaPreference.writeSelf$repository_release(value, output, desc);
            output.endStructure(desc);
        }
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final KSerializer<GigyaPreference> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
