/*
 * Holds a customer profile of nine nullable fields (first and last name, email, country, locale, a
 * phone list and birth day, month and year) and converts it to and from any kotlinx.serialization
 * format. Encoding runs serialize, then writeSelf, which writes each field at its descriptor
 * index. Decoding runs deserialize, which reads fields and passes a bitmask of the ones it read to
 * the seen-bit constructor. The descriptor's element order, the indices in writeSelf and
 * deserialize, and the bit positions in both masked constructors must agree: index n always maps
 * to bit 1 << n. Only email and phones have setters, and both feed equals and hashCode.
 */
package app.repository.model;

import java.io.Serializable;
import java.util.List;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * data class of a customer profile
 */

@kotlinx.serialization.Serializable
public final class Profile implements Serializable {
    /**
     * Static entry point to the serializer, reached as Profile.Companion.serializer() from Java.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position. Only slot 5 is filled, because the phone list needs a list
     * serializer built around its element serializer, while the string and integer slots use
     * built-in serializers named directly in writeSelf and deserialize. Shifting a field's
     * position means moving this entry too.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer<>(GigyaPhone.Serializer.INSTANCE), null, null, null};
    private final String firstName;
    private final String lastName;
    /**
     * Not final, unlike the names, country and locale, because setEmail reassigns it after
     * construction.
     */
    private String email;
    private final String country;
    private final String locale;
    /**
     * Not final because setPhones replaces the whole list. The list itself is stored and returned
     * by reference, not copied here.
     */
    private List<GigyaPhone> phones;
    /**
     * The three birth fields are separate nullable integers. No range is checked, so any int value
     * or null is accepted.
     */
    private Integer birthDay;
    private Integer birthMonth;
    private Integer birthYear;

    /**
     * Passes mask 511 (binary 1_1111_1111, one bit for each of the nine fields), so every argument
     * is replaced by null and the result is an all-null profile.
     */
    public Profile() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Bit n of mask forces parameter n to null, whatever was passed. For example, mask 6 (bits 2
     * and 4) nulls lastName and email and keeps firstName and the rest. The marker parameter only
     * keeps this signature apart from the others and is not read.
     */
    public Profile(String firstName, String lastName, String email, String country, String locale, List phones, Integer birthDay, Integer birthMonth, Integer birthYear, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : email, (mask & 8) != 0 ? null : country, (mask & 16) != 0 ? null : locale, (mask & 32) != 0 ? null : phones, (mask & 64) != 0 ? null : birthDay, (mask & 128) != 0 ? null : birthMonth, (mask & 256) != 0 ? null : birthYear);
    }

    /**
     * Used by deserialize. Bit n of seen is set only when element n appeared in the input. A
     * cleared bit assigns null. For input holding just email and locale, seen is 4 | 16 = 20, so
     * every other field ends up null. Because null is also each field's default, a missing key and
     * an explicit null give the same object.
     */
    public Profile(int seen, String firstName, String lastName, String email, String country, String locale, List phones, Integer birthDay, Integer birthMonth, Integer birthYear, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seen & 2) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 8) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen & 16) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seen & 32) == 0) {
            this.phones = null;
        } else {
            this.phones = phones;
        }
        if ((seen & 64) == 0) {
            this.birthDay = null;
        } else {
            this.birthDay = birthDay;
        }
        if ((seen & 128) == 0) {
            this.birthMonth = null;
        } else {
            this.birthMonth = birthMonth;
        }
        if ((seen & 256) == 0) {
            this.birthYear = null;
        } else {
            this.birthYear = birthYear;
        }
    }

    /**
     * Stores each argument as given, with no null checks or copying. The other constructors all
     * end up here or assign the same fields the same way.
     */
    public Profile(String firstName, String lastName, String email, String country, String locale, List<GigyaPhone> phones, Integer birthDay, Integer birthMonth, Integer birthYear) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.country = country;
        this.locale = locale;
        this.phones = phones;
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
    }

    /**
     * Lets the nested serializer reach the shared array of element serializers without creating a
     * new one on each call.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes element n only if the output format asks for default values to be encoded, or if the
     * field is non-null. So with a format that omits defaults, null fields are left out entirely
     * rather than written as null. The caller must have opened the structure with beginStructure
     * and must close it afterwards, as serialize does.
     */
    public static final void writeSelf(Profile self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] $childSerializers = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.firstName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.lastName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.locale != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.locale);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.phones != null) {
            // Slot 5 of the shared array holds the list serializer. The null check above keeps it
            // from ever receiving a null list unless defaults are being encoded, and in that case
            // the nullable encode call handles the null.
            output.encodeNullableSerializableElement(serialDesc, 5, $childSerializers[5], self.phones);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.birthDay != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.birthDay);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.birthMonth != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.birthMonth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.birthYear != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.birthYear);
        }
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLocale() {
        return this.locale;
    }

    /**
     * Replaces the email after construction. This changes equals and hashCode, so a Profile
     * already stored in a hash-based collection will no longer be found under its old hash.
     */
    public final void setEmail(String string) {
        this.email = string;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        if (!Intrinsics.areEqual(this.firstName, profile.firstName) || !Intrinsics.areEqual(this.lastName, profile.lastName) || !Intrinsics.areEqual(this.email, profile.email) || !Intrinsics.areEqual(this.country, profile.country) || !Intrinsics.areEqual(this.locale, profile.locale) || !Intrinsics.areEqual(this.phones, profile.phones) || !Intrinsics.areEqual(this.birthDay, profile.birthDay) || !Intrinsics.areEqual(this.birthMonth, profile.birthMonth) || !Intrinsics.areEqual(this.birthYear, profile.birthYear)) {
            return false;
        }
        return true;
    }

    /**
     * Same effect on equals and hashCode as setEmail. Passing null makes writeSelf skip the phones
     * element unless defaults are encoded.
     */
    public final void setPhones(List<GigyaPhone> list) {
        this.phones = list;
    }

    @Override
    public int hashCode() {
        String str = this.firstName;
        int result = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.locale;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<GigyaPhone> list = this.phones;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.birthDay;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.birthMonth;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.birthYear;
        if (num3 != null) {
            result = num3.hashCode();
        }
        return hashCode8 + result;
    }

    @Override
    public String toString() {
        String str = this.firstName;
        String str2 = this.lastName;
        String str3 = this.email;
        String str4 = this.country;
        String str5 = this.locale;
        List<GigyaPhone> list = this.phones;
        Integer num = this.birthDay;
        Integer num2 = this.birthMonth;
        Integer num3 = this.birthYear;
        return "Profile(firstName=" + str + ", lastName=" + str2 + ", email=" + str3 + ", country=" + str4 + ", locale=" + str5 + ", phones=" + list + ", birthDay=" + num + ", birthMonth=" + num2 + ", birthYear=" + num3 + ")";
    }

    /**
     * Singleton serializer. Its descriptor lists the nine elements in the same order as the
     * fields, and that position is the index passed to every element encode or decode call.
     */
    public static final class ProfileSerializer implements GeneratedSerializer<Profile> {
        public static final Profile.ProfileSerializer INSTANCE = new Profile.ProfileSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares nine elements under the serial name below. Each addElement call passes
            // true, which marks the element optional, so a missing key during decoding gives null
            // instead of a missing-field error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Profile", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("firstName", true);
            pluginGeneratedSerialDescriptor.addElement("lastName", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            pluginGeneratedSerialDescriptor.addElement("phones", true);
            pluginGeneratedSerialDescriptor.addElement("birthDay", true);
            pluginGeneratedSerialDescriptor.addElement("birthMonth", true);
            pluginGeneratedSerialDescriptor.addElement("birthYear", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ProfileSerializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer[] $childSerializers = Profile.getChildSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[5]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
        public Profile deserialize(Decoder decoder) {
            List<GigyaPhone> list;
            String locale;
            Integer birthDay;
            Integer birthMonth;
            Integer birthYear;
            String country;
            String email;
            int seen;
            String lastName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] $childSerializers = Profile.getChildSerializers();
            String firstName = null;
            if (input.decodeSequentially()) {
                // In sequential mode every position is read in turn, so all nine bits count as
                // seen even when a value comes back null.
                String str = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                String lastName2 = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                String email2 = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                String country2 = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                String locale2 = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                list = (List) input.decodeNullableSerializableElement(desc, 5, $childSerializers[5], null);
                firstName = str;
                Integer birthDay2 = (Integer) input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                Integer birthMonth2 = (Integer) input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
                Integer birthYear2 = (Integer) input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, null);
                seen = 511;
                lastName = lastName2;
                email = email2;
                country = country2;
                locale = locale2;
                birthDay = birthDay2;
                birthMonth = birthMonth2;
                birthYear = birthYear2;
            } else {
                String lastName3 = null;
                String email3 = null;
                String country3 = null;
                String locale3 = null;
                list = null;
                Integer birthDay3 = null;
                Integer birthMonth3 = null;
                Integer birthYear3 = null;
                boolean done = true;
                int seen2 = 0;
                // The loop flag is named done but means "keep reading": it starts true and turns
                // false only when the decoder reports the end of the structure.
                while (done) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal. It ends the loop without
                        // touching seen.
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // Each branch passes the value decoded so far for this field as the
                            // previous value. If a key repeats, the field is decoded again and its
                            // bit stays set.
                            firstName = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstName);
                            seen2 |= 1;
                            break;
                        case 1:
                            lastName3 = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, lastName3);
                            seen2 |= 2;
                            break;
                        case 2:
                            email3 = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, email3);
                            seen2 |= 4;
                            break;
                        case 3:
                            country3 = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, country3);
                            seen2 |= 8;
                            break;
                        case 4:
                            locale3 = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, locale3);
                            seen2 |= 16;
                            break;
                        case 5:
                            list = (List) input.decodeNullableSerializableElement(desc, 5, $childSerializers[5], list);
                            seen2 |= 32;
                            break;
                        case 6:
                            birthDay3 = (Integer) input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, birthDay3);
                            seen2 |= 64;
                            break;
                        case 7:
                            birthMonth3 = (Integer) input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, birthMonth3);
                            seen2 |= 128;
                            break;
                        case 8:
                            birthYear3 = (Integer) input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, birthYear3);
                            seen2 |= 256;
                            break;
                        // Any index outside 0 to 8 aborts decoding with UnknownFieldException,
                        // before endStructure is reached.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen = seen2;
                lastName = lastName3;
                email = email3;
                country = country3;
                locale = locale3;
                birthDay = birthDay3;
                birthMonth = birthMonth3;
                birthYear = birthYear3;
            }
            input.endStructure(desc);
            // The seen mask decides which decoded values are kept. Fields that never appeared
            // become null in the constructor.
            return new Profile(seen, firstName, lastName, email, country, locale, list, birthDay, birthMonth, birthYear, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Profile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Profile.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * The marker is not used. This public constructor only delegates to the private one, and
         * the single instance is created in Profile's static field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Always returns the same shared ProfileSerializer instance, so the descriptor and child
         * serializers are built only once.
         */
        public final KSerializer<Profile> serializer() {
            return ProfileSerializer.INSTANCE;
        }
    }
}
