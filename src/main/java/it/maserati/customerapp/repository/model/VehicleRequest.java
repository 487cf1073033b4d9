/*
 * Holds a vehicle request's nullable description and a family link, with its own kotlinx
 * serializer. Field and serial names match TypeOfRequest. Here, though, familyLink defaults to an
 * empty string instead of null and goes through the plain string serializer.
 * VehicleRequestSerializer decodes into a seen bit mask plus values and builds through the
 * mask-aware constructor. writeSelf skips values equal to their defaults.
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
public final class VehicleRequest {
   private final String description;
   /**
    * Defaults to "" rather than null; the public two-argument constructor rejects null.
    */
   private final String familyLink;
   public static final VehicleRequest.Companion Companion = new VehicleRequest.Companion((DefaultConstructorMarker)null);

   public VehicleRequest() {
      // Mask 3 gives a null description and an empty family link.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   // Used by the serializer: fields whose bit is missing in seen0 keep their defaults.
   public VehicleRequest(int seen0, String description, String familyLink, SerializationConstructorMarker serializationConstructorMarker) {
      this.description = (seen0 & 1) == 0 ? null : description;
      // Example: input with only "description" gives seen0 = 1, so familyLink becomes "".
      if ((seen0 & 2) == 0) {
         this.familyLink = "";
      } else {
         this.familyLink = familyLink;
      }
   }

   public static final void writeSelf(VehicleRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.description != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.description);
      }

      // An empty family link is the default and is left out unless defaults are encoded. It is
      // written with encodeStringElement because the field is not nullable.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.familyLink, "")) {
         output.encodeStringElement(serialDesc, 1, self.familyLink);
      }
   }

   public VehicleRequest(String description, String familyLink) {
      Intrinsics.checkNotNullParameter(familyLink, "familyLink");
      this.description = description;
      this.familyLink = familyLink;
   }

   // Fills in the defaults for the arguments whose bit is set in mask.
   public VehicleRequest(String description, String familyLink, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the description and sets familyLink to "".
      this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? "" : familyLink);
   }

   @Override
   public String toString() {
      return "VehicleRequest(description=" + this.description + ", familyLink=" + this.familyLink + ')';
   }

   @Override
   public int hashCode() {
      String description = this.description;
      // familyLink is hashed without a null check. Example: description "a" with family link "b"
      // gives 97 * 31 + 98 = 3105.
      return (description == null ? 0 : description.hashCode()) * 31 + this.familyLink.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleRequest)) {
         return false;
      } else {
         VehicleRequest request = (VehicleRequest)other;
         if (!Intrinsics.areEqual(this.description, request.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.familyLink, request.familyLink);
         }
      }
   }

   public static final class VehicleRequestSerializer implements GeneratedSerializer<VehicleRequest> {
      public static final VehicleRequest.VehicleRequestSerializer INSTANCE = new VehicleRequest.VehicleRequestSerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private VehicleRequestSerializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The second element uses the plain string serializer, matching the non-null field.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
      }

      @Override
      public VehicleRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String description;
         String familyLink;
         int seen0;
         // Sequential decoding reads both elements in order and marks both seen, so seen0 is 3.
         if (input.decodeSequentially()) {
            description = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            familyLink = input.decodeStringElement(desc, 1);
            seen0 = 3;
         } else {
            boolean readMore = true;
            seen0 = 0;
            description = null;
            familyLink = null;
            while (readMore) {
               // Keys may arrive in any order; -1 means the structure is finished.
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Only two elements are declared, so any other index fails decoding.
                        throw new UnknownFieldException(index);
                     }
                     // decodeStringElement takes no earlier value, so a repeated key simply
                     // replaces what was read before.
                     familyLink = input.decodeStringElement(desc, 1);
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
         // endStructure has to follow the last element read, before the object is built.
         input.endStructure(desc);
         return new VehicleRequest(seen0, description, familyLink, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, VehicleRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf runs inside the begun structure, so both elements are written within it.
         VehicleRequest.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.VehicleRequest", INSTANCE, 2);
         serialDescriptor.addElement("description", true);
         // Both elements are optional, so input may lack either key; a missing family link becomes
         // "" through the serialization constructor.
         serialDescriptor.addElement("familyLink", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<VehicleRequest> serializer() {
         // Returns the one shared serializer instance.
         return VehicleRequest.VehicleRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
