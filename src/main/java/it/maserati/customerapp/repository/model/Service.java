/*
 * Holds one immutable service entry (labels, description texts, image and icon references, an
 * address, three contact channels and optional coordinates) and converts it to and from
 * kotlinx.serialization formats under snake_case keys. The public constructor stores fourteen
 * values and derives ctaValue as the first non-empty of telephone, email and link. The decoding
 * constructor does the same, but only when ctaValue was absent from the input. The nested
 * $serializer reads the fifteen descriptor elements by index, records the ones it saw in a
 * bitmask, and hands that mask to the decoding constructor. Encoding goes through write$Self,
 * which drops nulls and a ctaValue equal to its derived default.
 */
package it.maserati.customerapp.repository.model;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Service implements java.io.Serializable {
   /**
    * Single shared holder whose serializer() is the entry point for obtaining this type's
    * KSerializer.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String typeOfService;
   private final String headerLabel;
   private final String title;
   private final String descriptionTitle;
   private final String description;
   private final String ctaLabel;
   private final String serviceMainImage;
   private final String serviceIcon;
   private final String serviceAddress;
   private final String telephone;
   private final String email;
   private final String link;
   /**
    * Longitude and latitude are boxed so an absent coordinate stays null instead of becoming 0.0;
    * they are encoded at indices 12 and 13 with the Double serializer.
    */
   private final Double serviceLongitude;
   private final Double serviceLatitude;
   /**
    * Not a parameter of the public constructor: there it is derived from telephone, email and
    * link, and only the decoding constructor can set it to a value taken straight from the input.
    */
   private final String ctaValue;

   /**
    * Writes elements in descriptor order, indices 0 to 14. A null value, which is also each
    * field's constructor default, is omitted unless the encoder's shouldEncodeElementDefault asks
    * for defaults, while non-null values at indices 0 to 13 are always written. These index
    * numbers must match the addElement order in $serializer, or values end up under the wrong
    * keys.
    */
   public static final void write$Self(Service self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.typeOfService != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.typeOfService);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.headerLabel != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.headerLabel);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.descriptionTitle != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.descriptionTitle);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.description != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.description);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.ctaLabel != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.ctaLabel);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.serviceMainImage != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.serviceMainImage);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.serviceIcon != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.serviceIcon);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.serviceAddress != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.serviceAddress);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.telephone != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.telephone);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.email != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.email);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.link != null) {
         output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.link);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || self.serviceLongitude != null) {
         output.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, self.serviceLongitude);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 13) || self.serviceLatitude != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, DoubleSerializer.INSTANCE, self.serviceLatitude);
      }

      // ctaValue is skipped when it still equals its default, the first non-empty contact
      if (!output.shouldEncodeElementDefault(serialDesc, 14)) {
         // Repeats the constructor's search so the default is recomputed from the current
         // contacts. For example, with telephone null and both email and link set, firstContact is
         // the email, and a ctaValue equal to it is left out of the output.
         String firstContact = null;
         for (String contact : CollectionsKt.listOf(new String[]{self.telephone, self.email, self.link})) {
            if (contact != null && contact.length() != 0) {
               firstContact = contact;
               break;
            }
         }

         // Intrinsics.areEqual treats two nulls as equal, so when all three contacts are null or
         // empty and ctaValue is null, nothing is written for index 14.
         if (Intrinsics.areEqual(self.ctaValue, firstContact)) {
            return;
         }
      }

      // Reached when defaults are requested or when ctaValue differs from the derived contact; in
      // the latter case even a null ctaValue is written explicitly.
      output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.ctaValue);
   }

   public final String getCtaLabel() {
      return this.ctaLabel;
   }

   public final String getCtaValue() {
      return this.ctaValue;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDescriptionTitle() {
      return this.descriptionTitle;
   }

   public final String getHeaderLabel() {
      return this.headerLabel;
   }

   /**
    * Compares the fourteen stored inputs one by one with the null-tolerant Intrinsics.areEqual and
    * returns false at the first mismatch; ctaValue is not compared.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Service)) {
         return false;
      } else {
         Service service = (Service)other;
         if (!Intrinsics.areEqual(this.typeOfService, service.typeOfService)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headerLabel, service.headerLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, service.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.descriptionTitle, service.descriptionTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, service.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaLabel, service.ctaLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceMainImage, service.serviceMainImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceIcon, service.serviceIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceAddress, service.serviceAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.telephone, service.telephone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, service.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, service.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceLongitude, service.serviceLongitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceLatitude, service.serviceLatitude)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getServiceAddress() {
      return this.serviceAddress;
   }

   public final String getServiceIcon() {
      return this.serviceIcon;
   }

   public final Double getServiceLatitude() {
      return this.serviceLatitude;
   }

   /**
    * Combines the same fourteen fields as equals in a multiply-by-31 chain, counting null as 0, so
    * equal objects hash alike; with every field null the result is 0. A field added to equals has
    * to be added here as well.
    */
   @Override
   public int hashCode() {
      String value = this.typeOfService;
      int latitudeHash = 0;
      // Folds in the first two fields at once: typeOfService's hash times 31 plus headerLabel's
      // hash, then multiplies by 31 again to make room for title.
      int result = ((value == null ? 0 : value.hashCode()) * 31 + (this.headerLabel == null ? 0 : this.headerLabel.hashCode())) * 31;
      value = this.title;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.descriptionTitle;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.description;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.ctaLabel;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.serviceMainImage;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.serviceIcon;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.serviceAddress;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.telephone;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.email;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.link;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      Double coordinate = this.serviceLongitude;
      result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
      coordinate = this.serviceLatitude;
      // Latitude is the last term, so it is added without a further multiplication.
      if (coordinate != null) {
         latitudeHash = coordinate.hashCode();
      }

      return result + latitudeHash;
   }

   public final Double getServiceLongitude() {
      return this.serviceLongitude;
   }

   public final String getServiceMainImage() {
      return this.serviceMainImage;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTypeOfService() {
      return this.typeOfService;
   }

   /**
    * Prints the fourteen stored inputs in declaration order; ctaValue does not appear.
    */
   @Override
   public String toString() {
      return "Service(typeOfService=" + this.typeOfService + ", headerLabel=" + this.headerLabel + ", title=" + this.title
            + ", descriptionTitle=" + this.descriptionTitle + ", description=" + this.description + ", ctaLabel=" + this.ctaLabel
            + ", serviceMainImage=" + this.serviceMainImage + ", serviceIcon=" + this.serviceIcon + ", serviceAddress="
            + this.serviceAddress + ", telephone=" + this.telephone + ", email=" + this.email + ", link=" + this.link
            + ", serviceLongitude=" + this.serviceLongitude + ", serviceLatitude=" + this.serviceLatitude + ")";
   }

   /**
    * Stores the fourteen inputs exactly as given, nulls included, and then derives ctaValue from
    * the telephone, email and link parameters.
    */
   public Service(String typeOfService, String headerLabel, String title, String descriptionTitle, String description, String ctaLabel, String serviceMainImage, String serviceIcon, String serviceAddress, String telephone, String email, String link, Double serviceLongitude, Double serviceLatitude) {
      this.typeOfService = typeOfService;
      this.headerLabel = headerLabel;
      this.title = title;
      this.descriptionTitle = descriptionTitle;
      this.description = description;
      this.ctaLabel = ctaLabel;
      this.serviceMainImage = serviceMainImage;
      this.serviceIcon = serviceIcon;
      this.serviceAddress = serviceAddress;
      this.telephone = telephone;
      this.email = email;
      this.link = link;
      this.serviceLongitude = serviceLongitude;
      this.serviceLatitude = serviceLatitude;
      // ctaValue is the first non-empty contact: telephone, email or link
      String firstContact = null;
      for (String contact : CollectionsKt.listOf(new String[]{telephone, email, link})) {
         // Only the length is tested, and nothing is trimmed, so a contact made only of spaces
         // still counts as non-empty. If no contact qualifies, ctaValue stays null.
         if (contact != null && contact.length() != 0) {
            firstContact = contact;
            break;
         }
      }

      this.ctaValue = firstContact;
   }

   /**
    * Used by deserialize. Bit i of seen1 is set when element i was read; for example, telephone is
    * element 9, so its bit is 512. Any element whose bit is clear gets null, its default, and the
    * argument passed for it is ignored.
    */
   public Service(int seen1, String typeOfService, String headerLabel, String title, String descriptionTitle, String description, String ctaLabel, String serviceMainImage, String serviceIcon, String serviceAddress, String telephone, String email, String link, Double serviceLongitude, Double serviceLatitude, String ctaValue, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen1 & 1) == 0) {
         this.typeOfService = null;
      } else {
         this.typeOfService = typeOfService;
      }

      if ((seen1 & 2) == 0) {
         this.headerLabel = null;
      } else {
         this.headerLabel = headerLabel;
      }

      if ((seen1 & 4) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen1 & 8) == 0) {
         this.descriptionTitle = null;
      } else {
         this.descriptionTitle = descriptionTitle;
      }

      if ((seen1 & 16) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen1 & 32) == 0) {
         this.ctaLabel = null;
      } else {
         this.ctaLabel = ctaLabel;
      }

      if ((seen1 & 64) == 0) {
         this.serviceMainImage = null;
      } else {
         this.serviceMainImage = serviceMainImage;
      }

      if ((seen1 & 128) == 0) {
         this.serviceIcon = null;
      } else {
         this.serviceIcon = serviceIcon;
      }

      if ((seen1 & 256) == 0) {
         this.serviceAddress = null;
      } else {
         this.serviceAddress = serviceAddress;
      }

      if ((seen1 & 512) == 0) {
         this.telephone = null;
      } else {
         this.telephone = telephone;
      }

      if ((seen1 & 1024) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }

      if ((seen1 & 2048) == 0) {
         this.link = null;
      } else {
         this.link = link;
      }

      if ((seen1 & 4096) == 0) {
         this.serviceLongitude = null;
      } else {
         this.serviceLongitude = serviceLongitude;
      }

      if ((seen1 & 8192) == 0) {
         this.serviceLatitude = null;
      } else {
         this.serviceLatitude = serviceLatitude;
      }

      // ctaValue (element 14, bit 16384) is recomputed only when it was absent from the input. The
      // search reads the fields assigned above, so it must stay after them. A ctaValue present in
      // the input is kept as given, even when it is null or differs from the contacts.
      if ((seen1 & 16384) == 0) {
         String firstContact = null;
         for (String contact : CollectionsKt.listOf(new String[]{this.telephone, this.email, this.link})) {
            if (contact != null && contact.length() != 0) {
               firstContact = contact;
               break;
            }
         }

         this.ctaValue = firstContact;
      } else {
         this.ctaValue = ctaValue;
      }
   }

   /**
    * Delegates with mask 16383, which is 2^14 − 1 and so has bits 0 to 13 set; all fourteen
    * arguments become null, and ctaValue is then null as well.
    */
   public Service() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Double)null, (Double)null, 16383, (DefaultConstructorMarker)null);
   }

   /**
    * Each set bit in mask replaces the matching argument with null before the call to the public
    * constructor; bit 1 is typeOfService and bit 8192 is serviceLatitude. The marker argument is
    * not read.
    */
   public Service(String typeOfService, String headerLabel, String title, String descriptionTitle, String description, String ctaLabel, String serviceMainImage, String serviceIcon, String serviceAddress, String telephone, String email, String link, Double serviceLongitude, Double serviceLatitude, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : typeOfService,
            (mask & 2) != 0 ? null : headerLabel,
            (mask & 4) != 0 ? null : title,
            (mask & 8) != 0 ? null : descriptionTitle,
            (mask & 16) != 0 ? null : description,
            (mask & 32) != 0 ? null : ctaLabel,
            (mask & 64) != 0 ? null : serviceMainImage,
            (mask & 128) != 0 ? null : serviceIcon,
            (mask & 256) != 0 ? null : serviceAddress,
            (mask & 512) != 0 ? null : telephone,
            (mask & 1024) != 0 ? null : email,
            (mask & 2048) != 0 ? null : link,
            (mask & 4096) != 0 ? null : serviceLongitude,
            (mask & 8192) != 0 ? null : serviceLatitude);
   }

   /**
    * Singleton serializer that maps Service to a fifteen-element structure. Its descriptor is
    * built once in the static block and shared by serialize and deserialize.
    */
   public static final class $serializer implements GeneratedSerializer<Service> {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Elements are added in index order, and each element's position here is the index used
         // by write$Self, childSerializers and deserialize. The true flag marks every element
         // optional, so the input may omit any key.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Service", INSTANCE, 15);
         serialDesc.addElement("type_of_service", true);
         serialDesc.addElement("header_label", true);
         serialDesc.addElement("title", true);
         serialDesc.addElement("description_title", true);
         serialDesc.addElement("description", true);
         serialDesc.addElement("cta_label", true);
         // The key for serviceMainImage is service_main_img, not a direct snake_case copy of the
         // field name.
         serialDesc.addElement("service_main_img", true);
         serialDesc.addElement("service_icon", true);
         serialDesc.addElement("service_address", true);
         serialDesc.addElement("telephone", true);
         serialDesc.addElement("email", true);
         serialDesc.addElement("link", true);
         serialDesc.addElement("service_longitude", true);
         serialDesc.addElement("service_latitude", true);
         // Unlike every other key, this one keeps the camelCase field name.
         serialDesc.addElement("ctaValue", true);
         descriptor = serialDesc;
      }

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Supplies one nullable serializer per element in index order: twelve strings, two doubles
       * for indices 12 and 13, then a string for ctaValue.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         return new KSerializer<?>[]{
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(doubleSerializer),
               BuiltinSerializersKt.getNullable(doubleSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      /**
       * Reads the structure into local variables plus a seen bitmask, then builds the object
       * through the seen-aware constructor so that missing elements fall back to their defaults.
       */
      @Override
      public Service deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String typeOfService = null;
         int seen = 0;
         String headerLabel = null;
         String title = null;
         String descriptionTitle = null;
         String description = null;
         String ctaLabel = null;
         String serviceMainImage = null;
         String serviceIcon = null;
         String serviceAddress = null;
         String telephone = null;
         String email = null;
         String link = null;
         Double serviceLongitude = null;
         Double serviceLatitude = null;
         String ctaValue = null;
         // When the decoder reports sequential decoding, all fifteen elements are read in index
         // order without index lookups, and seen ends with every bit from 1 to 16384 set.
         if (input.decodeSequentially()) {
            typeOfService = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            seen |= 1;
            headerLabel = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            seen |= 2;
            title = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            seen |= 4;
            descriptionTitle = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
            seen |= 8;
            description = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
            seen |= 16;
            ctaLabel = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
            seen |= 32;
            serviceMainImage = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
            seen |= 64;
            serviceIcon = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, null);
            seen |= 128;
            serviceAddress = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
            seen |= 256;
            telephone = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, null);
            seen |= 512;
            email = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, null);
            seen |= 1024;
            link = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, null);
            seen |= 2048;
            serviceLongitude = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, null);
            seen |= 4096;
            serviceLatitude = input.decodeNullableSerializableElement(serialDesc, 13, DoubleSerializer.INSTANCE, null);
            seen |= 8192;
            ctaValue = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, null);
            seen |= 16384;
         } else {
            boolean reading = true;

            while(reading) {
               // Otherwise elements may arrive in any order or be missing; decodeElementIndex
               // returns -1 once the structure has no more elements.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // A repeated key overwrites the earlier local value and sets the same bit again.
                  typeOfService = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, typeOfService);
                  seen |= 1;
                  break;
               case 1:
                  headerLabel = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, headerLabel);
                  seen |= 2;
                  break;
               case 2:
                  title = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, title);
                  seen |= 4;
                  break;
               case 3:
                  descriptionTitle = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, descriptionTitle);
                  seen |= 8;
                  break;
               case 4:
                  description = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, description);
                  seen |= 16;
                  break;
               case 5:
                  ctaLabel = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, ctaLabel);
                  seen |= 32;
                  break;
               case 6:
                  serviceMainImage = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, serviceMainImage);
                  seen |= 64;
                  break;
               case 7:
                  serviceIcon = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, serviceIcon);
                  seen |= 128;
                  break;
               case 8:
                  serviceAddress = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, serviceAddress);
                  seen |= 256;
                  break;
               case 9:
                  telephone = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, telephone);
                  seen |= 512;
                  break;
               case 10:
                  email = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, email);
                  seen |= 1024;
                  break;
               case 11:
                  link = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, link);
                  seen |= 2048;
                  break;
               case 12:
                  serviceLongitude = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, serviceLongitude);
                  seen |= 4096;
                  break;
               case 13:
                  serviceLatitude = input.decodeNullableSerializableElement(serialDesc, 13, DoubleSerializer.INSTANCE, serviceLatitude);
                  seen |= 8192;
                  break;
               case 14:
                  ctaValue = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, ctaValue);
                  seen |= 16384;
                  break;
               // An index outside 0 to 14 aborts decoding with UnknownFieldException before
               // endStructure is reached.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         return new Service(seen, typeOfService, headerLabel, title, descriptionTitle, description, ctaLabel, serviceMainImage, serviceIcon, serviceAddress, telephone, email, link, serviceLongitude, serviceLatitude, ctaValue, (SerializationConstructorMarker)null);
      }

      /**
       * Brackets write$Self between beginStructure and endStructure, using the same descriptor for
       * both calls.
       */
      @Override
      public void serialize(Encoder encoder, Service value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Service.write$Self(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }

   /**
    * The public constructor taking a DefaultConstructorMarker only forwards to the private one; it
    * is the constructor the static Companion field uses.
    */
   public static final class Companion {
      public final KSerializer<Service> serializer() {
         return $serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
