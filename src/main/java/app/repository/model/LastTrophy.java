/*
 * Holds three optional string identifiers as an immutable value and converts it to and from a
 * serialized form with kotlinx.serialization. Serializer reads elements into locals and records
 * which ones arrived in a bit mask. It then passes that mask to a constructor that uses null for
 * any bit left clear. Encoding runs through writeSelf(), which leaves out null elements. Equality,
 * hashing and toString cover all three fields, while only idTrophy has a getter.
 */
package app.repository.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class LastTrophy {
    /**
     * Companion.serializer() returns Serializer.INSTANCE, so every caller shares one serializer
     * object.
     */
    public static final Companion Companion = new Companion(null);
    private final String idObject;
    private final String typeObject;
    private final String idTrophy;

    /**
     * Passes mask 7 (bits 1, 2 and 4) to the defaulting constructor, so all three fields start as
     * null.
     */
    public LastTrophy() {
        this(null, null, null, 7, null);
    }

    /**
     * A set bit in mask replaces the matching argument with its default null: bit 1 for idObject,
     * 2 for typeObject, 4 for idTrophy. With mask 5, only typeObject keeps the value passed in.
     * The marker argument is unused.
     */
    public LastTrophy(String idObject, String typeObject, String idTrophy, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : idObject, (mask & 2) != 0 ? null : typeObject, (mask & 4) != 0 ? null : idTrophy);
    }

    /**
     * Called by deserialize(). A clear bit in seen means the element was absent, so the field
     * becomes null whatever argument was passed. With seen = 2, only typeObject is taken from the
     * arguments. No bit is required, so an empty object decodes to all nulls.
     */
    public LastTrophy(int seen, String idObject, String typeObject, String idTrophy, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.idObject = null;
        } else {
            this.idObject = idObject;
        }
        if ((seen & 2) == 0) {
            this.typeObject = null;
        } else {
            this.typeObject = typeObject;
        }
        if ((seen & 4) == 0) {
            this.idTrophy = null;
        } else {
            this.idTrophy = idTrophy;
        }
    }

    public LastTrophy(String idObject, String typeObject, String idTrophy) {
        this.idObject = idObject;
        this.typeObject = typeObject;
        this.idTrophy = idTrophy;
    }

    /**
     * Stateless singleton. The static block creates INSTANCE before building the descriptor, which
     * receives that same instance as its serializer.
     */
    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<LastTrophy> {
        public static final Serializer INSTANCE;
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of elements here fixes indices 0 to 2, which childSerializers(), deserialize() and writeSelf also
            // use, so change them together. The true flag matches the null defaults in the
            // constructor.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.LastTrophy", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("idObject", true);
            pluginGeneratedSerialDescriptor.addElement("typeObject", true);
            pluginGeneratedSerialDescriptor.addElement("idTrophy", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so this defers to the interface's default
         * implementation.
         */
        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One entry per descriptor index, each a nullable wrapper around the string serializer
         * because all three fields accept null.
         */
        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer<?>[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public LastTrophy deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            // beginStructure() here and endStructure() below must enclose every element read.
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            String idObject;
            String typeObject;
            String idTrophy;
            // bit n is set once element n has been read
            int seen;
            // When decodeSequentially() holds, all elements are read in index order without asking decodeElementIndex(), so all
            // three bits are set at once: 7.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The last argument is the previous value, which is null because nothing has been
                // read yet.
                idObject = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                typeObject = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                idTrophy = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                seen = 7;
            } else {
                // Locals start as null so that an element that never arrives stays null; the
                // constructor also ignores them when their bit is clear.
                idObject = null;
                typeObject = null;
                idTrophy = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex() returns the next element index, or -1 at the end of the object. Any
                    // other index is rejected.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current local is passed as the previous value. If the same index
                        // appears twice, the later read overwrites the local, and OR-ing the bit
                        // again leaves seen unchanged.
                        idObject = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, idObject);
                        seen |= 1;
                    } else if (index == 1) {
                        typeObject = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, typeObject);
                        seen |= 2;
                    } else if (index == 2) {
                        idTrophy = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, idTrophy);
                        seen |= 4;
                    } else {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor turns seen into field values; the trailing null is the unused
            // marker.
            return new LastTrophy(seen, idObject, typeObject, idTrophy, null);
        }

        /**
         * Encloses writeSelf() in a single beginStructure()/endStructure() pair, so the three
         * elements land inside one structure.
         */
        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, LastTrophy value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            LastTrophy.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Static so it can read the private fields directly. It writes in index order 0, 1, 2 using
     * the descriptor that serialize() passes in.
     */
    public static final void writeSelf(LastTrophy self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // A null field is skipped unless shouldEncodeElementDefault() asks for it. The missing element decodes back to
        // null, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idObject != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.idObject);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.typeObject != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.typeObject);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.idTrophy != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.idTrophy);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker and chains to the private constructor, which lets the outer class
         * create its single Companion.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final kotlinx.serialization.KSerializer<LastTrophy> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Only idTrophy is exposed; idObject and typeObject are read only by equals, hashCode,
     * toString and writeSelf().
     */
    public final String getIdTrophy() {
        return this.idTrophy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastTrophy)) {
            return false;
        }
        LastTrophy lastTrophy = (LastTrophy) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idObject, lastTrophy.idObject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typeObject, lastTrophy.typeObject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idTrophy, lastTrophy.idTrophy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String objectId = this.idObject;
        int trophyHash = 0;
        int idHash = (objectId == null ? 0 : objectId.hashCode()) * 31;
        String objectType = this.typeObject;
        int typeHash = (idHash + (objectType == null ? 0 : objectType.hashCode())) * 31;
        String trophyId = this.idTrophy;
        if (trophyId != null) {
            trophyHash = trophyId.hashCode();
        }
        return typeHash + trophyHash;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. LastTrophy(idObject=null, typeObject=null,
        // idTrophy=null) for the no-argument instance.
        return "LastTrophy(idObject=" + this.idObject + ", typeObject=" + this.typeObject + ", idTrophy=" + this.idTrophy + ")";
    }
}
