/*
 * Groups four privacy sections (direct marketing, profiling, common text and user data) with an
 * integer GDPR version, and every one of them is required. The nested serializer delegates each
 * section to that section's own serializer and reads the version as an int. Decoding collects a
 * five-bit presence mask, and the mask constructor throws if any bit is missing. writeSelf writes
 * all five elements in order without skipping any. The companion hands out the serializer
 * instance.
 */
package app.repository.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Results {

    public static final class ResultsSerializer implements GeneratedSerializer<Results> {

        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final ResultsSerializer INSTANCE;

        private ResultsSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions must match descriptor indices 0–4, the same indices deserialize and
            // writeSelf pass for each section.
            return new KSerializer[]{PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE, PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE, PrivacyCommonText.PrivacyCommonTextSerializer.INSTANCE, PrivacyUserData.PrivacyUserDataSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        public Results deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
            PrivacyDirectMarketing privacyDirectMarketing;
            PrivacyUserData privacyUserData;
            int gdprVersion;
            PrivacyCommonText privacyCommonText;
            PrivacyProfiling privacyProfiling;
            int i;
            // Sequential mode reads the five elements in order and sets i to 31, all five bits.
            if (beginStructure.decodeSequentially()) {
                privacyDirectMarketing = beginStructure.decodeSerializableElement(descriptor2, 0, PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE, null);
                privacyProfiling = beginStructure.decodeSerializableElement(descriptor2, 1, PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE, null);
                privacyCommonText = beginStructure.decodeSerializableElement(descriptor2, 2, PrivacyCommonText.PrivacyCommonTextSerializer.INSTANCE, null);
                privacyUserData = beginStructure.decodeSerializableElement(descriptor2, 3, PrivacyUserData.PrivacyUserDataSerializer.INSTANCE, null);
                gdprVersion = beginStructure.decodeIntElement(descriptor2, 4);
                i = 31;
            } else {
                boolean z = true;
                // gdprVersion starts at 0 only as a placeholder. If the element never arrives, bit
                // 16 stays clear and the constructor rejects the result, so 0 is never kept
                // silently.
                gdprVersion = 0;
                privacyDirectMarketing = null;
                privacyProfiling = null;
                privacyCommonText = null;
                privacyUserData = null;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The section decoded so far is passed as the previous value, so a
                        // repeated key goes to the section serializer along with the earlier
                        // result.
                        privacyDirectMarketing = beginStructure.decodeSerializableElement(descriptor2, 0, PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE, privacyDirectMarketing);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        privacyProfiling = beginStructure.decodeSerializableElement(descriptor2, 1, PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE, privacyProfiling);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        privacyCommonText = beginStructure.decodeSerializableElement(descriptor2, 2, PrivacyCommonText.PrivacyCommonTextSerializer.INSTANCE, privacyCommonText);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        privacyUserData = beginStructure.decodeSerializableElement(descriptor2, 3, PrivacyUserData.PrivacyUserDataSerializer.INSTANCE, privacyUserData);
                        i |= 8;
                    } else if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        gdprVersion = beginStructure.decodeIntElement(descriptor2, 4);
                        i |= 16;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            return new Results(i, privacyDirectMarketing, privacyProfiling, privacyCommonText, privacyUserData, gdprVersion, null);
        }

        @Override
        public void serialize(Encoder encoder, Results results) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(results, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Results.writeSelf(results, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        static {
            ResultsSerializer resultsSerializer = new ResultsSerializer();
            INSTANCE = resultsSerializer;
            // All five elements are flagged false (required), so this type has no defaults and
            // writeSelf needs no default checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Results", resultsSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("privacyDirectMarketing", false);
            pluginGeneratedSerialDescriptor.addElement("privacyProfiling", false);
            pluginGeneratedSerialDescriptor.addElement("privacyCommonText", false);
            pluginGeneratedSerialDescriptor.addElement("privacyUserData", false);
            pluginGeneratedSerialDescriptor.addElement("gdprVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ResultsCompanion {
        private ResultsCompanion() {
        }

        public final KSerializer<Results> serializer() {
            return ResultsSerializer.INSTANCE;
        }

        public ResultsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final ResultsCompanion Companion = new ResultsCompanion(null);
    private final int gdprVersion;
    private final PrivacyCommonText privacyCommonText;
    private final PrivacyDirectMarketing privacyDirectMarketing;
    private final PrivacyProfiling privacyProfiling;
    private final PrivacyUserData privacyUserData;

    public Results(int i, PrivacyDirectMarketing privacyDirectMarketing2, PrivacyProfiling privacyProfiling2, PrivacyCommonText privacyCommonText2, PrivacyUserData privacyUserData2, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        // All five fields are required
        if (31 != (i & 31)) {
            // For example, a payload missing gdprVersion leaves i = 15; since 15 & 31 ≠ 31,
            // decoding fails instead of producing a Results with version 0.
            PluginExceptionsKt.throwMissingFieldException(i, 31, ResultsSerializer.INSTANCE.getDescriptor());
        }
        this.privacyDirectMarketing = privacyDirectMarketing2;
        this.privacyProfiling = privacyProfiling2;
        this.privacyCommonText = privacyCommonText2;
        this.privacyUserData = privacyUserData2;
        this.gdprVersion = i2;
    }

    /**
     * Every element is written unconditionally in descriptor order, because none has a default
     * value to omit.
     */
    public static final void writeSelf(Results results, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE, results.privacyDirectMarketing);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PrivacyProfiling.PrivacyProfilingSerializer.INSTANCE, results.privacyProfiling);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, PrivacyCommonText.PrivacyCommonTextSerializer.INSTANCE, results.privacyCommonText);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, PrivacyUserData.PrivacyUserDataSerializer.INSTANCE, results.privacyUserData);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, results.gdprVersion);
    }

    public final PrivacyCommonText getPrivacyCommonText() {
        return this.privacyCommonText;
    }

    public final PrivacyDirectMarketing getPrivacyDirectMarketing() {
        return this.privacyDirectMarketing;
    }

    public final PrivacyProfiling getPrivacyProfiling() {
        return this.privacyProfiling;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Results)) {
            return false;
        }
        Results results = (Results) obj;
        // Sections are compared with their own equals, and the version is compared by value; field
        // order matches the descriptor.
        return Intrinsics.areEqual(this.privacyDirectMarketing, results.privacyDirectMarketing) && Intrinsics.areEqual(this.privacyProfiling, results.privacyProfiling) && Intrinsics.areEqual(this.privacyCommonText, results.privacyCommonText) && Intrinsics.areEqual(this.privacyUserData, results.privacyUserData) && this.gdprVersion == results.gdprVersion;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each section without a null check, which holds for decoded objects
        // because the mask constructor requires all four sections.
        return (((((((this.privacyDirectMarketing.hashCode() * 31) + this.privacyProfiling.hashCode()) * 31) + this.privacyCommonText.hashCode()) * 31) + this.privacyUserData.hashCode()) * 31) + Integer.hashCode(this.gdprVersion);
    }

    @Override
    public String toString() {
        PrivacyDirectMarketing privacyDirectMarketing2 = this.privacyDirectMarketing;
        PrivacyProfiling privacyProfiling2 = this.privacyProfiling;
        PrivacyCommonText privacyCommonText2 = this.privacyCommonText;
        PrivacyUserData privacyUserData2 = this.privacyUserData;
        int i = this.gdprVersion;
        return "Results(privacyDirectMarketing=" + privacyDirectMarketing2 + ", privacyProfiling=" + privacyProfiling2 + ", privacyCommonText=" + privacyCommonText2 + ", privacyUserData=" + privacyUserData2 + ", gdprVersion=" + i + ")";
    }
}
