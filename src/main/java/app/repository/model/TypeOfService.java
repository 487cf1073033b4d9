/*
 * Holds a required code, an optional description and a list element, serialized with
 * kotlinx.serialization through the nested serializer. The list's element type is kotlin.Unit, so
 * its serializer is an ArrayListSerializer over UnitSerializer. That serializer is kept at index 2
 * of the static childSerializers array and shared by writeSelf and deserialize. Decoding builds a
 * three-bit presence mask. The mask-taking constructor requires the code bit, sets a missing
 * description to null and sets a missing list to a new empty ArrayList.
 */
package app.repository.model;

import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@kotlinx.serialization.Serializable
public final class TypeOfService implements Serializable {
    public static final TypeOfServiceCompanion Companion;
    /**
     * Only index 2 is filled. Indices 0 and 1 are null because the code and description are
     * encoded with StringSerializer directly.
     */
    private static final KSerializer<Object>[] childSerializers;
    private final String code;
    private final List<kotlin.Unit> childList;
    private final String description;

    public TypeOfService(int i, String code, String description, List childList, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is the code; without it this throws a missing-field exception. For example, mask 6
        // (description and list only) fails, while mask 1 succeeds with a null description and an
        // empty list.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TypeOfServiceSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 4) == 0) {
            // Each instance decoded without the list gets its own fresh ArrayList rather than a
            // shared one.
            this.childList = new ArrayList();
        } else {
            this.childList = childList;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    static {
        TypeOfServiceCompanion typeOfServiceCompanion = new TypeOfServiceCompanion((DefaultConstructorMarker) null);
        Companion = typeOfServiceCompanion;
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(UnitSerializer.INSTANCE)};
    }

    public static final void writeSelf(TypeOfService typeOfService, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, typeOfService.code);
        // A null description is skipped unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || typeOfService.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, typeOfService.description);
        }
        // Comparing against a new empty ArrayList uses List equality, so an empty list counts as
        // the default and is skipped unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) typeOfService.childList, (Object) new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, serializers[2], typeOfService.childList);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeOfService)) {
            return false;
        }
        TypeOfService typeOfService = (TypeOfService) obj;
        if (!Intrinsics.areEqual((Object) this.code, (Object) typeOfService.code) || !Intrinsics.areEqual((Object) this.description, (Object) typeOfService.description) || !Intrinsics.areEqual((Object) this.childList, (Object) typeOfService.childList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies by 31 between the fields in the order code, description, list. A null
        // description adds 0, and the list's hash reflects its elements.
        int hashCode = this.code.hashCode() * 31;
        String str = this.description;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.childList.hashCode();
    }

    public String toString() {
        String code = this.code;
        String description = this.description;
        return "TypeOfService(code=" + code + ", description=" + description + ", childList=" + this.childList + ")";
    }

    public static final class TypeOfServiceSerializer implements GeneratedSerializer<TypeOfService> {
        public static final TypeOfServiceSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private TypeOfServiceSerializer() {
        }

        static {
            INSTANCE = new TypeOfServiceSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.TypeOfService", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            // The description is keyed "descr" in serialized form, not by its field name. The
            // description and childList elements are optional, while code is required.
            pluginGeneratedSerialDescriptor.addElement("descr", true);
            pluginGeneratedSerialDescriptor.addElement("childList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = TypeOfService.getChildSerializers();
            // The code is non-null, the description nullable, and the list reuses the shared
            // serializer from index 2.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
        }

        public void serialize(Encoder encoder, TypeOfService typeOfService) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(typeOfService, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            TypeOfService.writeSelf(typeOfService, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        public TypeOfService deserialize(Decoder decoder) {
            int i;
            String description;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] serializers = TypeOfService.getChildSerializers();
            String code = null;
            // Sequential decoding reads all three elements in order and sets mask 7.
            if (beginStructure.decodeSequentially()) {
                code = beginStructure.decodeStringElement(desc, 0);
                description = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object) null);
                list = (List) beginStructure.decodeSerializableElement(desc, 2, serializers[2], (Object) null);
                i = 7;
            } else {
                i = 0;
                description = null;
                list = null;
                boolean reading = true;
                // Reads until -1, setting bit 1, 2 or 4 for element 0, 1 or 2. A repeated element
                // gets its earlier value handed back to the decoder, and an unknown index throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        code = beginStructure.decodeStringElement(desc, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        description = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        list = (List) beginStructure.decodeSerializableElement(desc, 2, serializers[2], list);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(desc);
            // The code may still be null here if element 0 never appeared; the constructor then
            // throws instead of storing it.
            return new TypeOfService(i, code, description, list, (SerializationConstructorMarker) null);
        }
    }

    public static final class TypeOfServiceCompanion {
        public TypeOfServiceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private TypeOfServiceCompanion() {
        }

        public final KSerializer<TypeOfService> serializer() {
            return TypeOfServiceSerializer.INSTANCE;
        }
    }
}
