/*
 * Mutable request body with five optional values: a route id, a step id, a step order, a finished
 * flag and a route name, each null by default. It converts to and from kotlinx.serialization
 * formats and also implements java.io.Serializable. Callers either pass values to the constructor
 * or start from the empty constructor and fill the body through the setters. Serializing goes
 * through write$Self, which leaves out null fields unless the format asks for defaults.
 * Deserializing records which elements were present in a bit mask and hands it to the seen-mask
 * constructor, so an absent element and an explicit null both end up as null.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class SaveRouteRequestBody implements Serializable {
    /**
     * Not final: the setters change these after construction, and equals and hashCode change with
     * them, so a body mutated while held in a hash-based collection can no longer be found by
     * lookup.
     */
    private String idRoute;
    private String idStep;
    private String stepOrder;
    private Boolean finished;
    private String routeName;
    public static final SaveRouteRequestBodyCompanion Companion = new SaveRouteRequestBodyCompanion((DefaultConstructorMarker)null);

    public SaveRouteRequestBody() {
        // Mask 31 sets all five bits (1 + 2 + 4 + 8 + 16), so every null argument is replaced by
        // its default and every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public SaveRouteRequestBody(String idRoute, String idStep, String stepOrder, Boolean finished, String routeName) {
        this.idRoute = idRoute;
        this.idStep = idStep;
        this.stepOrder = stepOrder;
        this.finished = finished;
        this.routeName = routeName;
    }

    // Each set bit in the mask replaces the matching argument with its default (null).
    public SaveRouteRequestBody(String idRoute, String idStep, String stepOrder, Boolean finished, String routeName, int mask, DefaultConstructorMarker marker) {
        // Example: mask 9 (1 + 8) nulls idRoute and finished while the other three arguments are
        // kept as passed.
        this((mask & 1) != 0 ? null : idRoute, (mask & 2) != 0 ? null : idStep, (mask & 4) != 0 ? null : stepOrder,
                (mask & 8) != 0 ? null : finished, (mask & 16) != 0 ? null : routeName);
    }

    // Used by the serializer; each bit of seen marks a field present in the input, absent ones become null.
    public SaveRouteRequestBody(int seen, String idRoute, String idStep, String stepOrder, Boolean finished, String routeName, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 belong to indices 0 to 4. No bit is required, so seen = 0 gives
        // an all-null body rather than an exception.
        if ((seen & 1) == 0) {
            this.idRoute = null;
        } else {
            this.idRoute = idRoute;
        }
        if ((seen & 2) == 0) {
            this.idStep = null;
        } else {
            this.idStep = idStep;
        }
        if ((seen & 4) == 0) {
            this.stepOrder = null;
        } else {
            this.stepOrder = stepOrder;
        }
        if ((seen & 8) == 0) {
            this.finished = null;
        } else {
            this.finished = finished;
        }
        if ((seen & 16) == 0) {
            this.routeName = null;
        } else {
            this.routeName = routeName;
        }
    }

    /**
     * A field is written only when it is non-null or the format's shouldEncodeElementDefault asks
     * for defaults. Because null is every field's default, a format that does not encode defaults
     * writes a single element for a body with only idRoute set. The indices used here must match
     * the descriptor order.
     */
    public static final void write$Self(SaveRouteRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idRoute != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.idRoute);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.idStep != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.idStep);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.stepOrder != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.stepOrder);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.finished != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.finished);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.routeName != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.routeName);
        }
    }

    /**
     * The setters store any value, including null, and write$Self then treats a null value as a
     * default.
     */
    public final void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public final void setIdRoute(String idRoute) {
        this.idRoute = idRoute;
    }

    public final void setIdStep(String idStep) {
        this.idStep = idStep;
    }

    public final void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public final void setStepOrder(String stepOrder) {
        this.stepOrder = stepOrder;
    }

    public String toString() {
        return "SaveRouteRequestBody(idRoute=" + this.idRoute + ", idStep=" + this.idStep + ", stepOrder=" + this.stepOrder + ", finished=" + this.finished + ", routeName=" + this.routeName + ")";
    }

    public int hashCode() {
        // Null fields contribute 0, so an all-null body hashes to 0 because each step is result *
        // 31 + 0.
        int result = this.idRoute == null ? 0 : this.idRoute.hashCode();
        result = result * 31 + (this.idStep == null ? 0 : this.idStep.hashCode());
        result = result * 31 + (this.stepOrder == null ? 0 : this.stepOrder.hashCode());
        result = result * 31 + (this.finished == null ? 0 : this.finished.hashCode());
        result = result * 31 + (this.routeName == null ? 0 : this.routeName.hashCode());
        return result;
    }

    /**
     * The same reference is equal at once; otherwise all five fields must match under
     * Intrinsics.areEqual, with null matching null and finished compared as a Boolean object.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveRouteRequestBody) {
                SaveRouteRequestBody body = (SaveRouteRequestBody)other;
                if (Intrinsics.areEqual(this.idRoute, body.idRoute) && Intrinsics.areEqual(this.idStep, body.idStep) && Intrinsics.areEqual(this.stepOrder, body.stepOrder) && Intrinsics.areEqual(this.finished, body.finished) && Intrinsics.areEqual(this.routeName, body.routeName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class SaveRouteRequestBodySerializer implements GeneratedSerializer<SaveRouteRequestBody> {
        /**
         * Singleton serializer; the companion's serializer() returns this field.
         */
        public static final SaveRouteRequestBody.SaveRouteRequestBodySerializer instance = new SaveRouteRequestBody.SaveRouteRequestBodySerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements, each added with true so that all are optional; that is why nothing
            // checks the seen mask for completeness.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.SaveRouteRequestBody", instance, 5);
            serialDescriptor.addElement("idRoute", true);
            serialDescriptor.addElement("idStep", true);
            serialDescriptor.addElement("stepOrder", true);
            serialDescriptor.addElement("finished", true);
            serialDescriptor.addElement("routeName", true);
            descriptor = serialDescriptor;
        }

        private SaveRouteRequestBodySerializer() {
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
            // Each child serializer is wrapped with getNullable so that null values can be encoded
            // and decoded; the array order follows the descriptor indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SaveRouteRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String idRoute = null;
            String routeName;
            Boolean finished;
            int seen;
            String stepOrder;
            String idStep;
            // Sequential mode reads all five elements in order and sets seen to 31, every bit, so
            // the constructor keeps each decoded value, nulls included.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                idRoute = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                idStep = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                stepOrder = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                finished = composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
                routeName = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                seen = 31;
            } else {
                boolean reading = true;
                seen = 0;
                idStep = null;
                stepOrder = null;
                finished = null;
                routeName = null;
                // break leaves only the switch, so the loop keeps asking for indices until -1
                // clears reading. Each decoded element sets its bit, and an element never seen
                // keeps its bit clear and its local null. Example: input with only finished and
                // routeName gives seen = 8 | 16 = 24.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idRoute = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, idRoute);
                            seen |= 1;
                            break;
                        case 1:
                            idStep = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, idStep);
                            seen |= 2;
                            break;
                        case 2:
                            stepOrder = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, stepOrder);
                            seen |= 4;
                            break;
                        case 3:
                            finished = composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, finished);
                            seen |= 8;
                            break;
                        case 4:
                            routeName = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, routeName);
                            seen |= 16;
                            break;
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            return new SaveRouteRequestBody(seen, idRoute, idStep, stepOrder, finished, routeName, null);
        }

        @Override
        public void serialize(Encoder encoder, SaveRouteRequestBody value) {
            // Null encoder or value is rejected before any structure is started.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SaveRouteRequestBody.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class SaveRouteRequestBodyCompanion {

        private SaveRouteRequestBodyCompanion() {
        }

        /**
         * Java code gets the serializer for this type here; it is always the same singleton.
         */
        public final KSerializer<SaveRouteRequestBody> serializer() {
            return SaveRouteRequestBodySerializer.instance;
        }

        public SaveRouteRequestBodyCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
