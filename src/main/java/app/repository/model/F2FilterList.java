/*
 * Wraps a single optional filter identifier and provides its kotlinx.serialization support. The
 * nested serializer writes the identifier through writeSelf, omitting it when null unless the
 * encoder asks for defaults. It reads the identifier back by tracking its presence in a one-bit
 * mask that is passed to the mask-taking constructor, where absence yields null. The companion
 * exposes the singleton serializer.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class F2FilterList implements Serializable {
    public static final F2FilterListCompanion Companion = new F2FilterListCompanion((DefaultConstructorMarker) null);
    /**
     * Null both by default and when the element is absent from the input.
     */
    private String filterId;

    public F2FilterList() {
        // Mask 1 marks the single argument as omitted, so the identifier becomes null.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Default-argument bridge: bit 1 set replaces the given string with null, and bit 1 clear
     * keeps it.
     */
    public F2FilterList(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    /**
     * Bit 1 clear means the element was not in the input. The field is then null, the same as the
     * default, so missing input never fails here.
     */
    public F2FilterList(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.filterId = null;
        } else {
            this.filterId = str;
        }
    }

    public F2FilterList(String str) {
        this.filterId = str;
    }

    public static final void writeSelf(F2FilterList f2FilterList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null identifier is skipped unless the encoder requests defaults, so a default instance
        // serializes as an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || f2FilterList.filterId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, f2FilterList.filterId);
        }
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof F2FilterList)) {
            return false;
        }
        // Two null identifiers count as equal through the null-safe comparison.
        if (!Intrinsics.areEqual((Object) this.filterId, (Object) ((F2FilterList) obj).filterId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.filterId;
        // A null identifier hashes to 0, consistent with equals treating two null identifiers as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "F2FilterList(filterId=" + this.filterId + ")";
    }

    public static final class F2FilterListSerializer implements GeneratedSerializer<F2FilterList> {
        public static final F2FilterListSerializer INSTANCE = new F2FilterListSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private F2FilterListSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.F2FilterList", INSTANCE, 1);
            // The key is written and read as "filterid" in lower case, which differs from the
            // field name. It is marked optional, matching the null default.
            pluginGeneratedSerialDescriptor.addElement("filterid", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // A nullable string serializer, since the identifier may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public void serialize(Encoder encoder, F2FilterList f2FilterList) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(f2FilterList, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            F2FilterList.writeSelf(f2FilterList, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        public F2FilterList deserialize(Decoder decoder) {
            String filterId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // The sequential path starts with mask 1 because it reads element 0 unconditionally.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                filterId = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, (Object) null);
            } else {
                i = 0;
                filterId = null;
                boolean reading = true;
                // Reads until -1 signals the end of the structure. Only index 0 is known and sets
                // bit 1; any other index throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        filterId = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, filterId);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(desc);
            // Mask 0 here leaves the identifier null rather than raising an error, because the
            // element is optional.
            return new F2FilterList(i, filterId, (SerializationConstructorMarker) null);
        }
    }

    public static final class F2FilterListCompanion {
        public F2FilterListCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private F2FilterListCompanion() {
        }

        public final KSerializer<F2FilterList> serializer() {
            return F2FilterListSerializer.INSTANCE;
        }
    }
}
