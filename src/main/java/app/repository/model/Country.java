/*
 * Represents a country as two strings plus a list of Lang values, and converts it to and from a
 * three-element structure through kotlinx.serialization. write emits countryCode and label as
 * strings at indexes 0 and 1. It emits langs at index 2 through an ArrayListSerializer over
 * Lang.Serializer, held in the static childSerializers array. deserialize fills locals, marks each
 * decoded index in a bit mask and calls the marker constructor, which throws unless all three bits
 * are set. Countries refers to Country.Serializer.INSTANCE for its list, so this descriptor also
 * shapes every entry of a country list.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * One selectable country: a code, a display label and its list of Lang entries. All three
 * are required.
 */
@Serializable
public final class Country {

    @NotNull
    private final String countryCode;
    @NotNull
    private final String label;
    @NotNull
    private final List<Lang> langs;

    /**
     * Returns the shared static array. Entries 0 and 1 are null because the two string elements
     * are encoded with string calls; only index 2 holds a serializer.
     */
    public static final KSerializer<Object>[] getChildSerializers() {
        return Country.childSerializers;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final List<Lang> getLangs() {
        return this.langs;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The encoding order must match the descriptor: both strings first, then the list through its
     * child serializer.
     */
    public static final void write(Country self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] $_childSerializers = Country.childSerializers;
        output.encodeStringElement(serialDesc, 0, self.countryCode);
        output.encodeStringElement(serialDesc, 1, self.label);
        output.encodeSerializableElement(serialDesc, 2, $_childSerializers[2], self.langs);
    }

    public static final class Serializer implements GeneratedSerializer<Country> {

        @NotNull
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @NotNull
        public KSerializer<?>[] childSerializers() {
            // The shared array has nulls at 0 and 1, so this result fills those positions with
            // StringSerializer and has a serializer for every element.
            KSerializer $childSerializer1 = getChildSerializers()[2];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, $childSerializer1};
        }

        @NotNull
        public Country deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] $_childSerializers = getChildSerializers();
            int seen1 = 0;
            String localCountryCode = null;
            String localLabel = null;
            List localLangs = null;
            boolean done = false;

            // Sequential mode reads the three elements in order and sets seen1 to 7 (binary 111).
            if (input.decodeSequentially()) {
                localCountryCode = input.decodeStringElement(serialDesc, 0);
                localLabel = input.decodeStringElement(serialDesc, 1);
                localLangs = (List) input.decodeSerializableElement(serialDesc, 2, $_childSerializers[2], null);
                seen1 = 7;
            } else {
                // Each index ORs its own bit: 1, 2 or 4. A break here leaves only the switch, so
                // the loop repeats until -1 sets done. Example: if only countryCode and langs
                // arrive, seen1 = 5, and since 5 & 7 is not 7 the constructor throws.
                while (!done) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case 0:
                            localCountryCode = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            localLabel = input.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated langs element reaches the list serializer along with the
                            // earlier list.
                            localLangs = (List) input.decodeSerializableElement(serialDesc, 2, $_childSerializers[2], localLangs);
                            seen1 |= 4;
                            break;
                        case -1:
                            done = true;
                            break;
                        default:
                            // An index the descriptor does not declare ends decoding with an
                            // error.
                            throw new UnknownFieldException(it);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new Country(seen1, localCountryCode, localLabel, localLangs, (SerializationConstructorMarker) null);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Country value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Country.write(value, output, serialDesc);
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
            // Three elements in index order, none optional.
            descriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Country", serializer, 3);
            descriptor.addElement("countryCode", false);
            descriptor.addElement("label", false);
            descriptor.addElement("langs", false);
        }

        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        @NotNull
        public final KSerializer<Country> serializer() {
            return Country.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Called by deserialize with the mask. The string and list locals start as null and are stored
     * only once the check proves all three were decoded.
     */
    public Country(int seen1, String countryCode, String label, List<Lang> langs, SerializationConstructorMarker serializationConstructorMarker) {
        // all three elements are required
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.countryCode = countryCode;
        this.label = label;
        this.langs = langs;
    }

    @NotNull
    public String toString() {
        return "Country(countryCode=" + this.countryCode + ", label=" + this.label + ", langs=" + this.langs + ")";
    }

    public int hashCode() {
        // Combines the three hashes in field order, over the same fields that equals compares.
        return (this.countryCode.hashCode() * 31 + this.label.hashCode()) * 31 + this.langs.hashCode();
    }

    /**
     * Compares the fields in declaration order; the first mismatch returns false.
     */
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof Country)) {
                return false;
            }

            Country other = (Country) o;
            if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.langs, other.langs)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only index 2 holds a serializer. The null positions belong to the string elements, which
     * write and deserialize handle with direct string calls.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(Lang.Serializer.INSTANCE)};
}
