/*
 * Wraps a list of Country values and converts it to a single-element structure named countries.
 * The list is encoded by an ArrayListSerializer over Country.Serializer, kept in the static
 * childSerializers array and reached through getChildSerializers. write, childSerializers() and
 * deserialize all read that array, so every path encodes the list's entries the same way. Decoding
 * records arrival of element 0 in a bit mask, and the marker constructor throws when it is absent.
 * Companion.serializer returns the one Serializer instance built in that class's static block.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Serializable
public final class Countries {

    @NotNull
    private final List<Country> countries;

    /**
     * Returns the shared static array itself; its only entry, index 0, serializes List<Country>.
     */
    public static final KSerializer<Object>[] getChildSerializers() {
        return Countries.childSerializers;
    }

    @NotNull
    public final List<Country> getCountries() {
        return this.countries;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The list goes through the child serializer, so each Country inside is encoded by
     * Country.Serializer and its own write.
     */
    public static final void write(Countries self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, getChildSerializers()[0], self.countries);
    }

    public static final class Serializer implements GeneratedSerializer<Countries> {

        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @NotNull
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{getChildSerializers()[0]};
        }

        @NotNull
        public Countries deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Fetched once so that both decoding branches use the same list serializer.
            KSerializer[] localChildSerializers = Countries.getChildSerializers();
            int seen1 = 0;
            List localCountries = null;
            boolean done = false;

            if (input.decodeSequentially()) {
                // Null is passed as the previous value because nothing has been decoded yet; the
                // mask becomes 1 since the only element is present.
                localCountries = (List) input.decodeSerializableElement(serialDesc, 0, localChildSerializers[0], null);
                seen1 = 1;
            } else {
                while (!done) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            // The list decoded so far is passed as the previous value, so if a
                            // format presents the element more than once, the list serializer
                            // receives the earlier list. Bit 1 of seen1 marks countries as
                            // present.
                            localCountries = (List) input.decodeSerializableElement(serialDesc, 0, localChildSerializers[0], localCountries);
                            seen1 |= 1;
                            continue;
                        default:
                            throw new UnknownFieldException(it);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new Countries(seen1, localCountries, (SerializationConstructorMarker) null);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Countries value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Countries.write(value, output, serialDesc);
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
            // One element, not optional, so input without countries fails in the constructor.
            descriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Countries", serializer, 1);
            descriptor.addElement("countries", false);
        }

        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        @NotNull
        public final KSerializer<Countries> serializer() {
            return Countries.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Bit 1 of seen1 is set only when countries was decoded. Without it,
     * throwMissingFieldException reports the gap against this descriptor.
     */
    public Countries(int seen1, List<Country> countries, SerializationConstructorMarker serializationConstructorMarker) {
        // the countries element is required
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.countries = countries;
    }

    @NotNull
    public String toString() {
        return "Countries(countries=" + this.countries + ")";
    }

    public int hashCode() {
        // Delegates to the list's hash, so wrappers with equal lists hash alike, consistent with
        // equals.
        return this.countries.hashCode();
    }

    public boolean equals(@Nullable Object o) {
        // Returns true for the same reference, or for another Countries whose list compares equal
        // through Intrinsics.areEqual.
        return this != o ? o instanceof Countries && Intrinsics.areEqual(this.countries, ((Countries) o).countries) : true;
    }

    /**
     * Index 0 holds the list serializer. Static initialisation builds it after Companion, and it
     * is read only at call time through getChildSerializers.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(Country.Serializer.INSTANCE)};
}
