/*
 * Holds a trim's label and code as nullable strings and serializes them with its own kotlinx
 * serializer. TrimSerializer decodes the keys "label" and "trim_code" into a seen bit mask plus
 * values, then builds through the mask-aware constructor. writeSelf encodes each value only when
 * it is non-null or the format asks for defaults. Both fields are final, so an instance does not
 * change after construction.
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
public final class Trim {
   private final String label;
   /**
    * Read and written under the serial name "trim_code", not the field name.
    */
   private final String trimCode;
   public static final Trim.Companion Companion = new Trim.Companion((DefaultConstructorMarker)null);

   public Trim() {
      // Mask 3 leaves both fields null.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   // Used by the serializer: fields whose bit is missing in seen0 stay null.
   public Trim(int seen0, String label, String trimCode, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: input holding only "trim_code" gives seen0 = 2, leaving label null.
      if ((seen0 & 1) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }
      if ((seen0 & 2) == 0) {
         this.trimCode = null;
      } else {
         this.trimCode = trimCode;
      }
   }

   /**
    * Null is the default for both elements, so null values are left out unless the format encodes
    * defaults.
    */
   public static final void writeSelf(Trim self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.label != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.label);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.trimCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.trimCode);
      }
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTrimCode() {
      return this.trimCode;
   }

   public Trim(String label, String trimCode) {
      this.label = label;
      this.trimCode = trimCode;
   }

   // Fills in the defaults for the arguments whose bit is set in mask.
   public Trim(String label, String trimCode, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 drops the given label to null and keeps trimCode.
      this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : trimCode);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Trim)) {
         return false;
      }
      Trim trim = (Trim)other;
      // Intrinsics.areEqual treats two nulls as equal, so two default instances compare equal.
      if (!Intrinsics.areEqual(this.label, trim.label)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.trimCode, trim.trimCode)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String label = this.label;
      int result = (label == null ? 0 : label.hashCode()) * 31;
      String trimCode = this.trimCode;
      // Example: label "a" with no code gives 97 * 31 + 0 = 3007; both null give 0.
      return result + (trimCode != null ? trimCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Trim(label=" + this.label + ", trimCode=" + this.trimCode + ")";
   }

   public static final class TrimSerializer implements GeneratedSerializer<Trim> {
      public static final Trim.TrimSerializer INSTANCE = new Trim.TrimSerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private TrimSerializer() {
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
      public Trim deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String label;
         String trimCode;
         int seen0;
         // Sequential decoding reads both elements in order and marks both seen, so seen0 is 3.
         if (input.decodeSequentially()) {
            label = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            trimCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            seen0 = 3;
         } else {
            boolean readMore = true;
            seen0 = 0;
            trimCode = null;
            label = null;
            while (readMore) {
               // Keys may arrive in any order; -1 means the structure is finished.
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Only indices 0 and 1 exist, so any other index fails decoding.
                        throw new UnknownFieldException(index);
                     }
                     // The value read so far is handed in as the old value in case the key
                     // repeats.
                     trimCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, trimCode);
                     seen0 |= 2;
                     continue;
                  }
                  label = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, label);
                  seen0 |= 1;
                  continue;
               }
               readMore = false;
            }
         }
         // endStructure has to follow the last element read, before the object is built.
         input.endStructure(desc);
         return new Trim(seen0, label, trimCode, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, Trim value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf runs inside the begun structure, so both elements are written within it.
         Trim.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Trim", INSTANCE, 2);
         serialDescriptor.addElement("label", true);
         // Both elements are optional, so either key may be absent; input must use "trim_code" to
         // fill trimCode.
         serialDescriptor.addElement("trim_code", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<Trim> serializer() {
         // Returns the one shared serializer instance.
         return Trim.TrimSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
