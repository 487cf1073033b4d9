/*
 * Groups three optional consent records under fixed keys and converts them with
 * kotlinx.serialization. Each element is a nullable GigyaPreference handled by that class's
 * Serializer. The nested Serializer follows the same pattern for all three: writeSelf leaves out
 * null elements unless the encoder asks for defaults, and deserialize tracks which keys were
 * present in a three-bit mask. That mask is passed to the seen1 constructor. GigyaRequest turns an
 * instance into a JSON string through Companion.serializer(). Equality and hashing are by value
 * across all three elements.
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

@kotlinx.serialization.Serializable
public final class GigyaPreferences implements Serializable {
    /**
     * Gives access to the shared Serializer instance without reflection.
     */
    public static final app.repository.model.GigyaPreferences.Companion Companion = new Companion(null);
    /**
     * Each of these three elements defaults to null. The position in the descriptor, 0, 1 and 2,
     * is the index that writeSelf and deserialize use.
     */
    private final app.repository.model.GigyaPreference marketing;
    private final app.repository.model.GigyaPreference profiling;
    private final app.repository.model.GigyaPreference allprivacyconsent;
    
    public GigyaPreferences() {
        // 7 is binary 111, so all three bits are set, and every element is omitted and becomes
        // null.
        this(null, null, null, 7, null);
    }
    
    // Each set bit of mask marks an omitted argument that defaults to null
    public GigyaPreferences(GigyaPreference marketing, GigyaPreference profiling, GigyaPreference allprivacyconsent, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : marketing, (mask & 2) != 0 ? null : profiling, (mask & 4) != 0 ? null : allprivacyconsent);
    }
    
    /**
     * Bit 1 stands for marketing, bit 2 for profiling and bit 4 for allprivacyconsent. An unset
     * bit leaves that element null, so missing and explicit null keys give the same instance here.
     */
    public GigyaPreferences(int seen1, GigyaPreference marketing, GigyaPreference profiling, GigyaPreference allprivacyconsent,
            SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.marketing = null;
        } else {
            this.marketing = marketing;
        }
        if ((seen1 & 2) == 0) {
            this.profiling = null;
        } else {
            this.profiling = profiling;
        }
        if ((seen1 & 4) == 0) {
            this.allprivacyconsent = null;
        } else {
            this.allprivacyconsent = allprivacyconsent;
        }
    }
    
    public GigyaPreferences(@org.jetbrains.annotations.Nullable()
    app.repository.model.GigyaPreference marketing, @org.jetbrains.annotations.Nullable()
    app.repository.model.GigyaPreference profiling, @org.jetbrains.annotations.Nullable()
    app.repository.model.GigyaPreference allprivacyconsent) {
        this.marketing = marketing;
        this.profiling = profiling;
        this.allprivacyconsent = allprivacyconsent;
    }
    
    // Writes each field that is not null or must be encoded anyway
    public static final void writeSelf$repository_release(GigyaPreferences self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // With a default Json, GigyaPreferences(GigyaPreference(true), null, null) encodes as
        // {"marketing":{"isConsentGranted":true}}. The two null elements are skipped, and the
        // nested object goes through GigyaPreference's own writeSelf.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.marketing != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, GigyaPreference.Serializer.INSTANCE, self.marketing);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.profiling != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, GigyaPreference.Serializer.INSTANCE, self.profiling);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.allprivacyconsent != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, GigyaPreference.Serializer.INSTANCE, self.allprivacyconsent);
        }
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GigyaPreferences)) {
            return false;
        }
        GigyaPreferences preferences = (GigyaPreferences) other;
        // Compares nested records with GigyaPreference.equals, so the result depends on the
        // consent flags they hold, not on identity.
        if (!Intrinsics.areEqual(marketing, preferences.marketing)) {
            return false;
        }
        if (!Intrinsics.areEqual(profiling, preferences.profiling)) {
            return false;
        }
        if (!Intrinsics.areEqual(allprivacyconsent, preferences.allprivacyconsent)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        GigyaPreference marketing = this.marketing;
        // Uses the usual 31-multiplier chain, ((m * 31) + p) * 31 + a, where a null element counts
        // as 0. An all-null instance therefore hashes to 0.
        int result = (marketing == null ? 0 : marketing.hashCode()) * 31;
        GigyaPreference profiling = this.profiling;
        result = (result + (profiling == null ? 0 : profiling.hashCode())) * 31;
        GigyaPreference allprivacyconsent = this.allprivacyconsent;
        return result + (allprivacyconsent != null ? allprivacyconsent.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        GigyaPreference marketing = this.marketing;
        GigyaPreference profiling = this.profiling;
        GigyaPreference allprivacyconsent = this.allprivacyconsent;
        return "GigyaPreferences(marketing=" + marketing + ", profiling=" + profiling + ", allprivacyconsent=" + allprivacyconsent + ")";
    }
    
    public static final class Serializer implements GeneratedSerializer<GigyaPreferences> {
        public static final app.repository.model.GigyaPreferences.Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            // Element count 3 must match the three addElement calls. Their order sets the indexes
            // 0, 1 and 2 that the rest of the serializer relies on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.GigyaPreferences", INSTANCE, 3);
            // Each element is marked optional, so a missing key decodes to null instead of
            // failing.
            serialDescriptor.addElement("marketing", true);
            serialDescriptor.addElement("profiling", true);
            serialDescriptor.addElement("allprivacyconsent", true);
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
            // The same nullable wrapper of GigyaPreference's serializer is used for each element,
            // in descriptor order.
            GigyaPreference.Serializer preferenceSerializer = GigyaPreference.Serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(preferenceSerializer), BuiltinSerializersKt.getNullable(preferenceSerializer),
                    BuiltinSerializersKt.getNullable(preferenceSerializer)};
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public GigyaPreferences deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Starts as null so that it has a value on both branches. The other two locals get
            // their values inside each branch.
            GigyaPreference marketing = null;
            GigyaPreference allprivacyconsent;
            int seen;
            GigyaPreference profiling;
            if (input.decodeSequentially()) {
                GigyaPreference.Serializer preferenceSerializer = GigyaPreference.Serializer.INSTANCE;
                marketing = input.decodeNullableSerializableElement(desc, 0, preferenceSerializer, null);
                profiling = input.decodeNullableSerializableElement(desc, 1, preferenceSerializer, null);
                allprivacyconsent = input.decodeNullableSerializableElement(desc, 2, preferenceSerializer, null);
                // Sequential formats always supply all three elements, so every bit is marked as
                // seen.
                seen = 7;
            } else {
                boolean reading = true;
                // In keyed decoding only elements actually met set a bit. For example, input
                // holding only profiling ends with seen = 2.
                seen = 0;
                profiling = null;
                allprivacyconsent = null;
                while (reading) {
                    // Returns -1 when the object is done. Indexes 0, 1 and 2 each fill one
                    // element, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                // Passes the previous value, so a duplicate key is decoded again,
                                // and the value read last is the one kept.
                                allprivacyconsent = input.decodeNullableSerializableElement(desc, 2, GigyaPreference.Serializer.INSTANCE, allprivacyconsent);
                                // OR keeps the bits of elements that were read earlier in any
                                // order.
                                seen |= 4;
                                continue;
                            }
                            profiling = input.decodeNullableSerializableElement(desc, 1, GigyaPreference.Serializer.INSTANCE, profiling);
                            seen |= 2;
                            continue;
                        }
                        marketing = input.decodeNullableSerializableElement(desc, 0, GigyaPreference.Serializer.INSTANCE, marketing);
                        seen |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            input.endStructure(desc);
            // endStructure must come before building, so the decoder can finish reading the object
            // before the mask sets the defaults.
            return new GigyaPreferences(seen, marketing, profiling, allprivacyconsent, null);
        }
        
        @java.lang.Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        GigyaPreferences value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Element writing is delegated so that the omit-if-null rule lives in one place.
            GigyaPreferences.writeSelf$repository_release(value, output, desc);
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
        public final KSerializer<GigyaPreferences> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
