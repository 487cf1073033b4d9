/*
 * Holds one dealer record with twenty optional fields (location, contact details and several
 * Boolean flags) and converts it to and from kotlinx.serialization formats. The nested Serializer
 * describes these as twenty optional elements indexed 0 to 19. serialize passes the encoder to
 * writeSelf, while deserialize reads elements into locals, records which indices arrived in a
 * bitmask and hands that mask to the seen0 constructor. Every field is nullable with null as its
 * default, so a missing element, an explicit null and the no-arg constructor all leave a field
 * null. The index order must match across the descriptor, childSerializers, writeSelf, the decode
 * switch and both bitmask constructors.
 */
package app.repository.model;

import app.location.UiExtensionsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

/**
 * Immutable value holder. All fields are final and set only by the constructors, and every field
 * may be null, meaning "not provided". It is usable both by kotlinx.serialization, through the
 * nested Serializer and the Companion, and by Java serialization through java.io.Serializable.
 */
@kotlinx.serialization.Serializable
public final class DealerFromCountry implements Serializable {
   /**
    * Element index 0. Each field's position in this list is its serial index, and bit (1 << index)
    * in the seen0 and mask constructors; zip is bit 1.
    */
   private final String zip;
   private final String country;
   private final String code;
   private final String address;
   /**
    * Element index 4. The Boolean flags are boxed so that null can stand for "absent" separately
    * from true and false.
    */
   private final Boolean vendita;
   /**
    * Longitude is kept as text, like lat at index 17; nothing in this class parses or range-checks
    * either coordinate.
    */
   private final String lng;
   private final String city;
   private final Boolean chatEnabled;
   private final String url;
   private final Boolean chatDealer;
   private final Boolean assistenza;
   private final String stateProv;
   private final Boolean eCommerceEnabled;
   private final String phone;
   private final String emailAddr;
   private final String name;
   private final String fax;
   private final String lat;
   private final Boolean selected;
   /**
    * Element index 19, the highest bit, 524288 = 1 << 19. Its serial name is "RemoteTD" with a
    * capital R, so input keys must use that spelling to fill this field.
    */
   private final Boolean remoteTD;
   /**
    * Static holder whose only job here is to return the serializer singleton. It is created with a
    * null marker through the public Companion constructor, and as a static field it is not part of
    * Java-serialized instance state.
    */
   public static final DealerFromCountry.Companion Companion = new DealerFromCountry.Companion((DefaultConstructorMarker)null);

   // Writes only the fields that are non-null or that the format asks to encode anyway.
   public static final void writeSelf(DealerFromCountry self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // shouldEncodeElementDefault lets the output format force default-valued elements to be
      // written. Otherwise a null field is omitted entirely, and the decoder then rebuilds it as
      // null because its seen bit stays 0. The same test repeats for each index below.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.zip != null) {
         // Strings are written with a nullable wrapper around StringSerializer, matching the
         // nullable child serializer registered at the same index in childSerializers.
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.zip);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.country != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.country);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.code != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.code);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.address != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.address);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.vendita != null) {
         // Boolean flags use BooleanSerializer at their index. Index and serializer must pair
         // exactly as in the descriptor, or decoding reads the wrong type.
         output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.vendita);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.lng != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.lng);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.city != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.city);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.chatEnabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, self.chatEnabled);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.url != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.url);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.chatDealer != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.chatDealer);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.assistenza != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, self.assistenza);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.stateProv != null) {
         output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.stateProv);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || self.eCommerceEnabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, self.eCommerceEnabled);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 13) || self.phone != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.phone);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 14) || self.emailAddr != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.emailAddr);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 15) || self.name != null) {
         output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 16) || self.fax != null) {
         output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.fax);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 17) || self.lat != null) {
         output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.lat);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 18) || self.selected != null) {
         output.encodeNullableSerializableElement(serialDesc, 18, BooleanSerializer.INSTANCE, self.selected);
      }

      // Last element. Any field added later needs index 20 and a new check here, plus a new
      // descriptor entry, child serializer, decode case and bit 1048576 in both bitmask
      // constructors.
      if (output.shouldEncodeElementDefault(serialDesc, 19) || self.remoteTD != null) {
         output.encodeNullableSerializableElement(serialDesc, 19, BooleanSerializer.INSTANCE, self.remoteTD);
      }

   }

   /**
    * Plain accessor; returns null when the city element was absent.
    */
   public final String getCity() {
      return this.city;
   }

   public final String getCode() {
      return this.code;
   }

   /**
    * Builds a "name - address" label. Each part is passed through
    * UiExtensionsKt.capitalizeFirstLetter only when it is non-null.
    */
   public final String getNameAddress() {
      String name = this.name;
      String address = this.address;
      // String concatenation turns a null part into the text "null". So name null and address "x"
      // give "null - " followed by the capitalized form of "x", and both null give "null - null".
      return (name != null ? UiExtensionsKt.capitalizeFirstLetter(name) : null) + " - " + (address != null ? UiExtensionsKt.capitalizeFirstLetter(address) : null);
   }

   /**
    * Delegates to the mask constructor with mask 1048575 = 2^20 - 1, all twenty bits set. Every
    * argument is therefore replaced by null, whatever is passed here.
    */
   public DealerFromCountry() {
      this((String)null, (String)null, (String)null, (String)null, (Boolean)null, (String)null, (String)null, (Boolean)null, (String)null, (Boolean)null, (Boolean)null, (String)null, (Boolean)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Boolean)null, (Boolean)null, 1048575, (DefaultConstructorMarker)null);
   }

   /**
    * Field-by-field equality over all twenty fields in declaration order. It returns false at the
    * first difference and compares the last field directly.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DealerFromCountry)) {
         return false;
      } else {
         DealerFromCountry that = (DealerFromCountry)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value. Two default instances are therefore equal.
         if (!Intrinsics.areEqual(this.zip, that.zip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendita, that.vendita)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lng, that.lng)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chatEnabled, that.chatEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chatDealer, that.chatDealer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assistenza, that.assistenza)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stateProv, that.stateProv)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eCommerceEnabled, that.eCommerceEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emailAddr, that.emailAddr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fax, that.fax)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lat, that.lat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selected, that.selected)) {
            return false;
         } else {
            // Reached only when the first nineteen fields all match, so the result depends only on
            // remoteTD.
            return Intrinsics.areEqual(this.remoteTD, that.remoteTD);
         }
      }
   }

   /**
    * Combines the same twenty fields that equals compares, which keeps equal objects with equal
    * hashes.
    */
   public int hashCode() {
      // Polynomial hash with multiplier 31 in declaration order, with a null field contributing 0.
      // For example, only zip = "a" (hash 97) with all else null gives 97 * 31^19, wrapping on int
      // overflow. An all-null instance hashes to 0.
      return (((((((((((((((((((this.zip == null ? 0 : this.zip.hashCode()) * 31 + (this.country == null ? 0 : this.country.hashCode())) * 31 + (this.code == null ? 0 : this.code.hashCode())) * 31 + (this.address == null ? 0 : this.address.hashCode())) * 31 + (this.vendita == null ? 0 : this.vendita.hashCode())) * 31 + (this.lng == null ? 0 : this.lng.hashCode())) * 31 + (this.city == null ? 0 : this.city.hashCode())) * 31 + (this.chatEnabled == null ? 0 : this.chatEnabled.hashCode())) * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + (this.chatDealer == null ? 0 : this.chatDealer.hashCode())) * 31 + (this.assistenza == null ? 0 : this.assistenza.hashCode())) * 31 + (this.stateProv == null ? 0 : this.stateProv.hashCode())) * 31 + (this.eCommerceEnabled == null ? 0 : this.eCommerceEnabled.hashCode())) * 31 + (this.phone == null ? 0 : this.phone.hashCode())) * 31 + (this.emailAddr == null ? 0 : this.emailAddr.hashCode())) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.fax == null ? 0 : this.fax.hashCode())) * 31 + (this.lat == null ? 0 : this.lat.hashCode())) * 31 + (this.selected == null ? 0 : this.selected.hashCode())) * 31 + (this.remoteTD == null ? 0 : this.remoteTD.hashCode());
   }

   /**
    * Lists all twenty fields. Nulls print as "null", and the last label is "RemoteTD", matching
    * the serial name rather than the field name.
    */
   public String toString() {
      return "DealerFromCountry(zip=" + this.zip + ", country=" + this.country + ", code=" + this.code + ", address=" + this.address + ", vendita=" + this.vendita + ", lng=" + this.lng + ", city=" + this.city + ", chatEnabled=" + this.chatEnabled + ", url=" + this.url + ", chatDealer=" + this.chatDealer + ", assistenza=" + this.assistenza + ", stateProv=" + this.stateProv + ", eCommerceEnabled=" + this.eCommerceEnabled + ", phone=" + this.phone + ", emailAddr=" + this.emailAddr + ", name=" + this.name + ", fax=" + this.fax + ", lat=" + this.lat + ", selected=" + this.selected + ", RemoteTD=" + this.remoteTD + ")";
   }

   // Used by the serializer; each bit of seen0 marks a field present in the input, absent fields become null.
   public DealerFromCountry(int seen0, String zip, String country, String code, String address, Boolean vendita, String lng, String city, Boolean chatEnabled, String url, Boolean chatDealer, Boolean assistenza, String stateProv, Boolean eCommerceEnabled, String phone, String emailAddr, String name, String fax, String lat, Boolean selected, Boolean remoteTD, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit i of seen0 belongs to element index i. For example, seen0 = 5 (bits 0 and 2) keeps
      // only zip and code and sets the other eighteen fields to null. Passed values for unset bits
      // are ignored.
      if ((seen0 & 1) == 0) {
         this.zip = null;
      } else {
         this.zip = zip;
      }

      // Bit 2 is index 1. The bit for index i is always 2^i, so the constants below double from
      // one field to the next.
      if ((seen0 & 2) == 0) {
         this.country = null;
      } else {
         this.country = country;
      }

      if ((seen0 & 4) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }

      if ((seen0 & 8) == 0) {
         this.address = null;
      } else {
         this.address = address;
      }

      if ((seen0 & 16) == 0) {
         this.vendita = null;
      } else {
         this.vendita = vendita;
      }

      if ((seen0 & 32) == 0) {
         this.lng = null;
      } else {
         this.lng = lng;
      }

      if ((seen0 & 64) == 0) {
         this.city = null;
      } else {
         this.city = city;
      }

      if ((seen0 & 128) == 0) {
         this.chatEnabled = null;
      } else {
         this.chatEnabled = chatEnabled;
      }

      if ((seen0 & 256) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }

      if ((seen0 & 512) == 0) {
         this.chatDealer = null;
      } else {
         this.chatDealer = chatDealer;
      }

      if ((seen0 & 1024) == 0) {
         this.assistenza = null;
      } else {
         this.assistenza = assistenza;
      }

      if ((seen0 & 2048) == 0) {
         this.stateProv = null;
      } else {
         this.stateProv = stateProv;
      }

      if ((seen0 & 4096) == 0) {
         this.eCommerceEnabled = null;
      } else {
         this.eCommerceEnabled = eCommerceEnabled;
      }

      if ((seen0 & 8192) == 0) {
         this.phone = null;
      } else {
         this.phone = phone;
      }

      if ((seen0 & 16384) == 0) {
         this.emailAddr = null;
      } else {
         this.emailAddr = emailAddr;
      }

      if ((seen0 & 32768) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen0 & 65536) == 0) {
         this.fax = null;
      } else {
         this.fax = fax;
      }

      if ((seen0 & 131072) == 0) {
         this.lat = null;
      } else {
         this.lat = lat;
      }

      if ((seen0 & 262144) == 0) {
         this.selected = null;
      } else {
         this.selected = selected;
      }

      // Bit 524288 is index 19. Since null is also the default, a missing element and an explicit
      // null give the same field value.
      if ((seen0 & 524288) == 0) {
         this.remoteTD = null;
      } else {
         this.remoteTD = remoteTD;
      }

   }

   /**
    * Main constructor. It stores each argument as given, with no validation; nulls are allowed for
    * every field and mean "absent".
    */
   public DealerFromCountry(String zip, String country, String code, String address, Boolean vendita, String lng, String city, Boolean chatEnabled, String url, Boolean chatDealer, Boolean assistenza, String stateProv, Boolean eCommerceEnabled, String phone, String emailAddr, String name, String fax, String lat, Boolean selected, Boolean remoteTD) {
      this.zip = zip;
      this.country = country;
      this.code = code;
      this.address = address;
      this.vendita = vendita;
      this.lng = lng;
      this.city = city;
      this.chatEnabled = chatEnabled;
      this.url = url;
      this.chatDealer = chatDealer;
      this.assistenza = assistenza;
      this.stateProv = stateProv;
      this.eCommerceEnabled = eCommerceEnabled;
      this.phone = phone;
      this.emailAddr = emailAddr;
      this.name = name;
      this.fax = fax;
      this.lat = lat;
      this.selected = selected;
      this.remoteTD = remoteTD;
   }

   // Each set bit of mask replaces the matching argument with its default value (null).
   public DealerFromCountry(String zip, String country, String code, String address, Boolean vendita, String lng, String city, Boolean chatEnabled, String url, Boolean chatDealer, Boolean assistenza, String stateProv, Boolean eCommerceEnabled, String phone, String emailAddr, String name, String fax, String lat, Boolean selected, Boolean remoteTD, int mask, DefaultConstructorMarker marker) {
      // Each bit of mask is tested at the same position as in seen0. For example, mask 6 (bits 1
      // and 2) nulls only country and code and keeps the other arguments. The no-arg constructor
      // passes 1048575, nulling all twenty.
      this((mask & 1) != 0 ? null : zip,
            (mask & 2) != 0 ? null : country,
            (mask & 4) != 0 ? null : code,
            (mask & 8) != 0 ? null : address,
            (mask & 16) != 0 ? null : vendita,
            (mask & 32) != 0 ? null : lng,
            (mask & 64) != 0 ? null : city,
            (mask & 128) != 0 ? null : chatEnabled,
            (mask & 256) != 0 ? null : url,
            (mask & 512) != 0 ? null : chatDealer,
            (mask & 1024) != 0 ? null : assistenza,
            (mask & 2048) != 0 ? null : stateProv,
            (mask & 4096) != 0 ? null : eCommerceEnabled,
            (mask & 8192) != 0 ? null : phone,
            (mask & 16384) != 0 ? null : emailAddr,
            (mask & 32768) != 0 ? null : name,
            (mask & 65536) != 0 ? null : fax,
            (mask & 131072) != 0 ? null : lat,
            (mask & 262144) != 0 ? null : selected,
            (mask & 524288) != 0 ? null : remoteTD);
   }

   /**
    * kotlinx.serialization serializer for this class. It is a stateless singleton whose static
    * descriptor defines element names, order and count, and every method below relies on that
    * order.
    */
   public static final class Serializer implements GeneratedSerializer<DealerFromCountry> {
      /**
       * The single instance. It is assigned in the static block before the descriptor is built,
       * because the descriptor constructor receives this serializer.
       */
      public static final DealerFromCountry.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      /**
       * Returns one serializer per element in index order, each wrapped by getNullable because
       * every field accepts null. Positions must match the descriptor; position 4, for instance,
       * must be the nullable Boolean serializer for vendita.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer zipSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer countrySerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer codeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer addressSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         // One BooleanSerializer reference is shared by all eight Boolean elements; each still
         // gets its own nullable wrapper.
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         KSerializer venditaSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer lngSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer citySerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer chatEnabledSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer urlSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer chatDealerSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer assistenzaSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer stateProvSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer eCommerceEnabledSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer phoneSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer emailAddrSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer nameSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer faxSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer latSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer selectedSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         KSerializer remoteTDSerializer = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
         // The array holds twenty entries, matching the element count given to
         // PluginGeneratedSerialDescriptor.
         return new KSerializer[]{zipSerializer, countrySerializer, codeSerializer, addressSerializer, venditaSerializer, lngSerializer, citySerializer, chatEnabledSerializer, urlSerializer, chatDealerSerializer, assistenzaSerializer, stateProvSerializer, eCommerceEnabledSerializer, phoneSerializer, emailAddrSerializer, nameSerializer, faxSerializer, latSerializer, selectedSerializer, remoteTDSerializer};
      }

      /**
       * Reads one structure and returns a new instance. Two paths fill the twenty locals, then
       * both end the structure and call the seen0 constructor.
       */
      @Override
      public DealerFromCountry deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         // beginStructure must be paired with endStructure after the last element. Both decode
         // paths below fall through to that call.
         CompositeDecoder input = decoder.beginStructure(desc);
         String zip;
         String country;
         String code;
         String address;
         Boolean vendita;
         String lng;
         String city;
         Boolean chatEnabled;
         String url;
         Boolean chatDealer;
         Boolean assistenza;
         String stateProv;
         Boolean eCommerceEnabled;
         String phone;
         String emailAddr;
         String name;
         String fax;
         String lat;
         Boolean selected;
         Boolean remoteTD;
         int seen;
         // Sequential mode reads every element in index order with no index lookups, so all twenty
         // are treated as present.
         if (input.decodeSequentially()) {
            // The last argument is the previous value. It is null here because nothing has been
            // read yet.
            zip = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            country = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            code = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            address = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            vendita = input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, null);
            lng = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            city = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            chatEnabled = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, null);
            url = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
            chatDealer = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, null);
            assistenza = input.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, null);
            stateProv = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
            eCommerceEnabled = input.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, null);
            phone = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
            emailAddr = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, null);
            name = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, null);
            fax = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, null);
            lat = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, null);
            selected = input.decodeNullableSerializableElement(desc, 18, BooleanSerializer.INSTANCE, null);
            remoteTD = input.decodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, null);
            // 1048575 = 2^20 - 1 marks all twenty elements as seen, so the constructor keeps every
            // decoded value, including decoded nulls.
            seen = 1048575;
         } else {
            // Indexed mode. Elements may come in any order or not at all, so every local starts as
            // null and seen starts at 0.
            boolean readMore = true;
            zip = null;
            country = null;
            code = null;
            address = null;
            vendita = null;
            lng = null;
            city = null;
            chatEnabled = null;
            url = null;
            chatDealer = null;
            assistenza = null;
            stateProv = null;
            eCommerceEnabled = null;
            phone = null;
            emailAddr = null;
            name = null;
            fax = null;
            lat = null;
            selected = null;
            remoteTD = null;
            seen = 0;

            while(readMore) {
               // The decoder returns the next element's index, or -1 once the structure has no
               // more elements.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               // -1 ends the loop. Fields whose bits were never set stay null.
               case -1:
                  readMore = false;
                  break;
               case 0:
                  // The current value is passed as the previous one, so a repeated key replaces
                  // the earlier value; OR-ing the same bit again leaves seen unchanged.
                  zip = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, zip);
                  // Records index 0 as present. Each case sets the bit 2^index for the element it
                  // just read.
                  seen |= 1;
                  break;
               case 1:
                  country = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, country);
                  seen |= 2;
                  break;
               case 2:
                  code = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
                  seen |= 4;
                  break;
               case 3:
                  address = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, address);
                  seen |= 8;
                  break;
               case 4:
                  vendita = input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, vendita);
                  seen |= 16;
                  break;
               case 5:
                  lng = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, lng);
                  seen |= 32;
                  break;
               case 6:
                  city = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, city);
                  seen |= 64;
                  break;
               case 7:
                  chatEnabled = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, chatEnabled);
                  seen |= 128;
                  break;
               case 8:
                  url = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, url);
                  seen |= 256;
                  break;
               case 9:
                  chatDealer = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, chatDealer);
                  seen |= 512;
                  break;
               case 10:
                  assistenza = input.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, assistenza);
                  seen |= 1024;
                  break;
               case 11:
                  stateProv = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, stateProv);
                  seen |= 2048;
                  break;
               case 12:
                  eCommerceEnabled = input.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, eCommerceEnabled);
                  seen |= 4096;
                  break;
               case 13:
                  phone = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, phone);
                  seen |= 8192;
                  break;
               case 14:
                  emailAddr = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, emailAddr);
                  seen |= 16384;
                  break;
               case 15:
                  name = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, name);
                  seen |= 32768;
                  break;
               case 16:
                  fax = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, fax);
                  seen |= 65536;
                  break;
               case 17:
                  lat = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, lat);
                  seen |= 131072;
                  break;
               case 18:
                  selected = input.decodeNullableSerializableElement(desc, 18, BooleanSerializer.INSTANCE, selected);
                  seen |= 262144;
                  break;
               case 19:
                  // Index 19 is the last valid element. Any larger index falls to the default
                  // case.
                  remoteTD = input.decodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, remoteTD);
                  seen |= 524288;
                  break;
               // Any index outside 0..19 that is not -1 stops decoding with UnknownFieldException
               // carrying that index. Whether unknown input keys reach this point depends on the
               // format's own settings.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // The bitmask decides which decoded values are kept. Because every default is null, each
         // field ends as its decoded value or null.
         return new DealerFromCountry(seen, zip, country, code, address, vendita, lng, city, chatEnabled, url, chatDealer, assistenza, stateProv, eCommerceEnabled, phone, emailAddr, name, fax, lat, selected, remoteTD, (SerializationConstructorMarker)null);
      }

      /**
       * Writes an instance as one structure. The null checks reject a missing encoder or value
       * before anything is written.
       */
      @Override
      public void serialize(Encoder encoder, DealerFromCountry value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf emits the elements between beginStructure and endStructure. Calling it
         // outside that pair would write elements with no open structure.
         DealerFromCountry.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      /**
       * Uses the interface's default implementation; this class declares no type parameters.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         DealerFromCountry.Serializer serializer = new DealerFromCountry.Serializer();
         INSTANCE = serializer;
         // The descriptor is created with the serializer and an element count of 20. Elements must
         // be added in index order, since addElement assigns the next index.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.DealerFromCountry", serializer, 20);
         // The second argument marks the element as optional, so input may omit it. Every element
         // here is optional, so a structure with no elements decodes to an all-null instance.
         desc.addElement("zip", true);
         desc.addElement("country", true);
         desc.addElement("code", true);
         desc.addElement("address", true);
         desc.addElement("vendita", true);
         desc.addElement("lng", true);
         desc.addElement("city", true);
         desc.addElement("chatEnabled", true);
         desc.addElement("url", true);
         desc.addElement("chatDealer", true);
         desc.addElement("assistenza", true);
         desc.addElement("stateProv", true);
         desc.addElement("eCommerceEnabled", true);
         desc.addElement("phone", true);
         desc.addElement("emailAddr", true);
         desc.addElement("name", true);
         desc.addElement("fax", true);
         desc.addElement("lat", true);
         desc.addElement("selected", true);
         // The serial name "RemoteTD" differs from the field name remoteTD; encoded output and
         // decoded input use this spelling.
         desc.addElement("RemoteTD", true);
         // Assigned last so the field is only set once the element list is complete; getDescriptor
         // and every serializer method read it.
         descriptor = (SerialDescriptor)desc;
      }

      /**
       * Returns the shared static descriptor that all serializer methods use for element indices
       * and names.
       */
      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   /**
    * Companion holder exposing the serializer through an instance method.
    */
   public static final class Companion {
      /**
       * Always returns the same Serializer singleton.
       */
      public final KSerializer<DealerFromCountry> serializer() {
         return DealerFromCountry.Serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Public entry point used by the static Companion field. The marker argument only
       * distinguishes this overload and is ignored; the call delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
