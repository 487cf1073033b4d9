/*
 * Holds a request type's description and family link as nullable strings, with a kotlinx
 * serializer of its own. TypeOfRequestSerializer decodes "description" and "familyLink" into a
 * seen bit mask plus values, then builds through the mask-aware constructor. writeSelf writes each
 * value only when it is non-null or defaults are requested. Only the description has a getter, and
 * both fields are final.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TypeOfRequest {
   private final String description;
   /**
    * No getter exposes this field; it is reached through serialization, equals, hashCode and
    * toString.
    */
   private final String familyLink;
   public static final TypeOfRequest.Companion Companion = new TypeOfRequest.Companion((DefaultConstructorMarker)null);

   public TypeOfRequest() {
      // Mask 3 leaves both fields null.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   // Used by the serializer: fields whose bit is missing in seen0 stay null.
   public TypeOfRequest(int seen0, String description, String familyLink, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: input with only "description" gives seen0 = 1, so familyLink stays null.
      if ((seen0 & 1) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
      if ((seen0 & 2) == 0) {
         this.familyLink = null;
      } else {
         this.familyLink = familyLink;
      }
   }

   /**
    * Null is the default for both elements, so null values are skipped unless the format encodes
    * defaults.
    */
   public static final void writeSelf(TypeOfRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.description != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.description);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.familyLink != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.familyLink);
      }
   }

   public final String getDescription() {
      return this.description;
   }

   public TypeOfRequest(String description, String familyLink) {
      this.description = description;
      this.familyLink = familyLink;
   }

   // Fills in the defaults for the arguments whose bit is set in mask.
   public TypeOfRequest(String description, String familyLink, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the description and sets familyLink to null.
      this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? null : familyLink);
   }

   @Override
   public String toString() {
      return "TypeOfRequest(description=" + this.description + ", familyLink=" + this.familyLink + ')';
   }

   @Override
   public int hashCode() {
      String description = this.description;
      int result = (description == null ? 0 : description.hashCode()) * 31;
      String familyLink = this.familyLink;
      // Example: description "a" with no family link gives 97 * 31 + 0 = 3007; both null give 0.
      return result + (familyLink == null ? 0 : familyLink.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeOfRequest)) {
         return false;
      } else {
         TypeOfRequest request = (TypeOfRequest)other;
         // Two nulls count as equal here, so two default instances are equal.
         if (!Intrinsics.areEqual(this.description, request.description)) {
            return false;
         } else {
            // With matching descriptions, the family link alone decides the result.
            return Intrinsics.areEqual(this.familyLink, request.familyLink);
         }
      }
   }

   public static final class TypeOfRequestSerializer implements GeneratedSerializer<TypeOfRequest> {
      public static final TypeOfRequest.TypeOfRequestSerializer INSTANCE = new TypeOfRequest.TypeOfRequestSerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private TypeOfRequestSerializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Both elements use the nullable string serializer, matching the nullable fields.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public TypeOfRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String description;
         String familyLink;
         int seen0;
         // Sequential decoding reads both elements in order and marks both seen, so seen0 is 3.
         if (input.decodeSequentially()) {
            description = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            familyLink = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            seen0 = 3;
         } else {
            boolean readMore = true;
            seen0 = 0;
            familyLink = null;
            description = null;
            while (readMore) {
               // Keys may arrive in any order; -1 means the structure is finished and ends the
               // loop.
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Only two elements are declared, so any other index fails decoding.
                        throw new UnknownFieldException(index);
                     }
                     // The value read so far is passed as the old value in case the key repeats.
                     familyLink = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, familyLink);
                     seen0 |= 2;
                     continue;
                  }
                  description = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, description);
                  seen0 |= 1;
                  continue;
               }
               readMore = false;
            }
         }
         // endStructure must come after the last element and before the object is built.
         input.endStructure(desc);
         // Any element whose bit is clear in seen0 ends up null.
         return new TypeOfRequest(seen0, description, familyLink, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, TypeOfRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf runs between beginStructure and endStructure, so both elements sit inside one
         // structure.
         TypeOfRequest.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.TypeOfRequest", INSTANCE, 2);
         serialDescriptor.addElement("description", true);
         // Both elements are optional, so input may lack either key; their order fixes indices 0
         // and 1 used by the serializer.
         serialDescriptor.addElement("familyLink", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<TypeOfRequest> serializer() {
         // Returns the one shared serializer instance.
         return TypeOfRequest.TypeOfRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
