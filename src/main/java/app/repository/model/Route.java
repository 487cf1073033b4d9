/*
 * A named route made of an ordered list of step ids (each id may be null) plus an optional
 * finished flag. It implements java.io.Serializable and is also kotlinx-serializable. All three
 * properties are optional, with defaults of an empty list, null and null. The static
 * idStepListSerializers array supplies the list serializer shared by decoding and writeSelf.
 * Decoding builds a three-bit mask that the mask constructor turns into defaults for absent
 * fields, and writeSelf leaves out values equal to their defaults unless the encoder asks for
 * them.
 */
package app.repository.model;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;
import java.util.List;

@kotlinx.serialization.Serializable
public final class Route implements Serializable {

    public static final class RouteSerializer implements GeneratedSerializer<Route> {

        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final RouteSerializer INSTANCE;

        private RouteSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 of the shared array is wrapped as nullable so the whole list may be null; the
            // flag and the name use built-in serializers made nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Route.getIdStepListSerializers()[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public Route deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
            // Same array that writeSelf uses, so reading and writing go through one list
            // serializer.
            KSerializer[] childSerializers = Route.getIdStepListSerializers();
            List list = null;
            Boolean bool;
            String str;
            int i;
            if (beginStructure.decodeSequentially()) {
                // The cast is needed because the array is typed as KSerializer<Object>.
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, childSerializers[0], null);
                bool = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, null);
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                // Sequential mode reads all three elements and sets i to 7.
                i = 7;
            } else {
                boolean z = true;
                i = 0;
                bool = null;
                str = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The list read so far is passed as the previous value for the decoder to
                        // merge or replace on a repeated key.
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, childSerializers[0], list);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        bool = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool);
                        i |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
                        i |= 4;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Any bit still clear here makes the constructor substitute that field's default.
            return new Route(i, list, bool, str, null);
        }

        @Override
        public void serialize(Encoder encoder, Route route) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(route, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Route.writeSelf(route, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        static {
            RouteSerializer routeSerializer = new RouteSerializer();
            INSTANCE = routeSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Route", routeSerializer, 3);
            // All three elements are flagged optional (true), so an empty object decodes to a
            // Route with an empty list, a null flag and a null name.
            pluginGeneratedSerialDescriptor.addElement("idStepList", true);
            pluginGeneratedSerialDescriptor.addElement("finished", true);
            pluginGeneratedSerialDescriptor.addElement("routeName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class RouteCompanion {
        private RouteCompanion() {
        }

        public final KSerializer<Route> serializer() {
            return RouteSerializer.INSTANCE;
        }

        public RouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final RouteCompanion Companion = new RouteCompanion(null);
    private static final KSerializer<Object>[] idStepListSerializers;

    // Per-property serializers; only the list of step ids needs one built here
    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 1 and 2 are null. The serializer and writeSelf use BooleanSerializer and
        // StringSerializer directly for those indices and only ever read slot 0.
        idStepListSerializers = new KSerializer[]{new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(stringSerializer)), null, null};
    }

    private final List<String> idStepList;
    private final Boolean finished;
    private final String routeName;

    /**
     * A missing idStepList becomes an empty list rather than null; finished and routeName fall
     * back to null.
     */
    public Route(int i, List<String> list, Boolean bool, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.idStepList = CollectionsKt.emptyList();
        } else {
            this.idStepList = list;
        }
        if ((i & 2) == 0) {
            this.finished = null;
        } else {
            this.finished = bool;
        }
        if ((i & 4) == 0) {
            this.routeName = null;
        } else {
            this.routeName = str;
        }
    }

    public static final KSerializer[] getIdStepListSerializers() {
        return idStepListSerializers;
    }

    public static final void writeSelf(Route route, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] kSerializerArr = idStepListSerializers;
        // A list equal to the empty default is omitted. An explicit null list does not equal
        // emptyList, so it is written as null. Example: Route(["a","b"], null, null) writes only
        // idStepList.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(route.idStepList, CollectionsKt.emptyList())) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kSerializerArr[0], route.idStepList);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || route.finished != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, route.finished);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || route.routeName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, route.routeName);
        }
    }

    /**
     * Accepts null for all three, so here idStepList can be null, unlike after decoding an absent
     * field; equals, hashCode and writeSelf all handle a null list.
     */
    public Route(List<String> list, Boolean bool, String str) {
        this.idStepList = list;
        this.finished = bool;
        this.routeName = str;
    }

    public final List<String> getIdStepList() {
        return this.idStepList;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        return Intrinsics.areEqual(this.idStepList, route.idStepList) && Intrinsics.areEqual(this.finished, route.finished) && Intrinsics.areEqual(this.routeName, route.routeName);
    }

    @Override
    public int hashCode() {
        List<String> list = this.idStepList;
        int i = 0;
        // Each nullable field adds 0 when null before being multiplied by 31 in field order.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Boolean bool = this.finished;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.routeName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        List<String> list = this.idStepList;
        Boolean bool = this.finished;
        String str = this.routeName;
        return "Route(idStepList=" + list + ", finished=" + bool + ", routeName=" + str + ")";
    }

    /**
     * Bits 1, 2 and 4 select the defaults for the list, the flag and the name respectively, using
     * the same values as the mask constructor.
     */
    public Route(List list, Boolean bool, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str);
    }

    public Route() {
        // Mask 7 gives an empty list, a null flag and a null name, the same as decoding an empty
        // object.
        this(null, null, null, 7, null);
    }
}
