/*
 * Holds a country, a nullable integer code and a list of Configuration2 entries, and converts them
 * to and from any kotlinx.serialization format. Serializing goes through
 * WtlSetupSerializer.serialize into writeSelf, which skips fields still at their defaults unless
 * the format asks for defaults. Deserializing reads the elements, records which ones arrived in a
 * bit mask, and hands that mask to the mask constructor so that absent fields get defaults. Both
 * directions share the static childSerializers array and the serializer's three-element
 * descriptor, whose element indexes 0, 1 and 2 must match the mask bits 1, 2 and 4.
 */
package it.maserati.customerapp.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

@Serializable
public final class WtlSetup {
    public static final Companion Companion = new Companion(null);
    /**
     * Slots 0 and 1 stay null because country and code are written and read with the built-in
     * String and Int serializers directly; only slot 2, the list of Configuration2, needs a stored
     * serializer.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(Configuration2.ConfigurationSerializer.INSTANCE)};
    private String country;
    private Integer code;
    private ArrayList<Configuration2> configuration;

    public WtlSetup() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced by defaults: null
        // country, null code and a new empty list.
        this(null, null, null, 7, null);
    }

    public WtlSetup(String str, Integer num, ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit discards the matching argument for its default; for example i = 4 keeps str
        // and num but replaces the list with a new empty ArrayList.
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (Integer) null : num, (i & 4) != 0 ? new ArrayList() : arrayList);
    }

    // Used by the deserializer: each bit of the mask marks a field present in the input.
    public WtlSetup(int i, String str, Integer num, ArrayList arrayList, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.country = null;
        } else {
            this.country = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = num;
        }
        if ((i & 4) == 0) {
            // An absent configuration becomes a new empty list rather than null, which matches the
            // non-null list the public constructor demands.
            this.configuration = new ArrayList();
        } else {
            this.configuration = arrayList;
        }
    }

    public WtlSetup(String str, Integer num, ArrayList<Configuration2> arrayList) {
        // Throws if the list is null; country and code may be null.
        Intrinsics.checkNotNullParameter(arrayList, "configuration");
        this.country = str;
        this.code = num;
        this.configuration = arrayList;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final ArrayList<Configuration2> getConfiguration() {
        return this.configuration;
    }

    public static final void writeSelf(WtlSetup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        // The element is written when the format asks for defaults or the value differs from its
        // null default; otherwise it is left out and the reader's mask restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.code);
        }
        // ArrayList equality compares contents, so any empty list counts as the default and is
        // left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.configuration, new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.configuration);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WtlSetup)) {
            return false;
        }
        WtlSetup that = (WtlSetup) other;
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.configuration, that.configuration);
    }

    @Override
    public int hashCode() {
        String str = this.country;
        // Null fields count as 0. For example, with a null country, code 1 and an empty list the
        // result is ((0 * 31 + 1) * 31) + 1 = 32, because an empty ArrayList hashes to 1.
        int value = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.code;
        return ((value + (num != null ? num.hashCode() : 0)) * 31) + this.configuration.hashCode();
    }

    @Override
    public String toString() {
        String str = this.country;
        Integer num = this.code;
        ArrayList arrayList = this.configuration;
        return "WtlSetup(country=" + str + ", code=" + num + ", configuration=" + arrayList + ")";
    }

    public static final class WtlSetupSerializer implements GeneratedSerializer<WtlSetup> {
        public static final WtlSetupSerializer INSTANCE = new WtlSetupSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            WtlSetupSerializer wtlSetupSerializer = INSTANCE;
            // Three elements, each added with the optional flag true, so the decoder accepts input
            // that lacks any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.WtlSetup", wtlSetupSerializer, 3);
            serialDescriptor.addElement("country", true);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("configuration", true);
            descriptor = serialDescriptor;
        }

        private WtlSetupSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr1 = WtlSetup.getChildSerializers();
            // The nullable wrappers for elements 0 and 1 match the nullable encode and decode
            // calls used for those elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kSerializerArr1[2]};
        }

        @Override
        public WtlSetup deserialize(Decoder decoder) {
            int bitMask;
            String country;
            Integer code;
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = WtlSetup.getChildSerializers();
            String str = null;
            // In sequential mode the format supplies every element in index order, so the mask is
            // fixed at 7 and no presence tracking is needed.
            if (input.decodeSequentially()) {
                String country2 = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, (Object) null);
                bitMask = 7;
                Integer code2 = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, (Object) null);
                arrayList = (ArrayList) input.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], (Object) null);
                country = country2;
                code = code2;
            } else {
                boolean z = true;
                int bitMask2 = 0;
                Integer code3 = null;
                ArrayList arrayList2 = null;
                while (z) {
                    // A return of -1 means the structure has no more elements and ends the loop;
                    // any other index selects a field.
                    int m = input.decodeElementIndex(serialDesc);
                    if (m != -1) {
                        if (m == 0) {
                            // The value read so far is passed as the previous value, so a repeated
                            // key hands the earlier value to the serializer.
                            str = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                            bitMask2 |= 1;
                        } else if (m == 1) {
                            code3 = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, code3);
                            bitMask2 |= 2;
                        } else if (m != 2) {
                            // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(m);
                        } else {
                            arrayList2 = (ArrayList) input.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], arrayList2);
                            bitMask2 |= 4;
                        }
                    } else {
                        z = false;
                    }
                }
                // Bits 1, 2 and 4 mark country, code and configuration. For example, input
                // containing only code yields mask 2, so the constructor sets country to null and
                // configuration to an empty list.
                bitMask = bitMask2;
                country = str;
                code = code3;
                arrayList = arrayList2;
            }
            input.endStructure(serialDesc);
            // The marker argument only selects the mask constructor; the mask alone decides which
            // decoded values are kept.
            return new WtlSetup(bitMask, country, code, arrayList, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, WtlSetup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure, since it writes elements
            // into the structure those calls open and close.
            WtlSetup.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single shared serializer instance, the entry point that formats use to
         * encode or decode this type.
         */
        public final KSerializer<WtlSetup> serializer() {
            return WtlSetupSerializer.INSTANCE;
        }
    }
}
