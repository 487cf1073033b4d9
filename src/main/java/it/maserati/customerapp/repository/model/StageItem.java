/*
 * Holds an immutable label and text pair and converts it through kotlinx.serialization under the
 * keys item_label and item_text. The nested $serializer reads elements into locals plus a seen
 * bitmask and passes the mask to the decoding constructor, which sets any unseen element to null.
 * Encoding goes through write$Self, which leaves out null values unless the encoder asks for
 * defaults. equals and hashCode both use the two fields, so equal items hash alike.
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
public final class StageItem implements java.io.Serializable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String itemLabel;
   private final String itemText;

   /**
    * Index 0 is itemLabel and index 1 is itemText, matching the descriptor's addElement order. A
    * null value is written only when shouldEncodeElementDefault returns true.
    */
   public static final void write$Self(StageItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.itemLabel != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.itemLabel);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.itemText != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.itemText);
      }

   }

   public final String getItemLabel() {
      return this.itemLabel;
   }

   public final String getItemText() {
      return this.itemText;
   }

   /**
    * Compares both fields with null-tolerant equality, so two items whose fields are both null are
    * equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StageItem)) {
         return false;
      } else {
         StageItem stageItem = (StageItem)other;
         if (!Intrinsics.areEqual(this.itemLabel, stageItem.itemLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemText, stageItem.itemText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Computes hash(itemLabel) × 31 + hash(itemText), with null counting as 0. For example, both
    * null gives 0, and a null label with a non-null text gives just the text's hash.
    */
   @Override
   public int hashCode() {
      String value = this.itemLabel;
      int result = (value == null ? 0 : value.hashCode()) * 31;
      value = this.itemText;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public String toString() {
      return "StageItem(itemLabel=" + this.itemLabel + ", itemText=" + this.itemText + ")";
   }

   public StageItem(String itemLabel, String itemText) {
      this.itemLabel = itemLabel;
      this.itemText = itemText;
   }

   /**
    * Called by deserialize. Bit 1 of seen1 marks itemLabel as read and bit 2 marks itemText; a
    * clear bit yields null whatever argument was passed.
    */
   public StageItem(int seen1, String itemLabel, String itemText, SerializationConstructorMarker serializationConstructorMarker) {
      String value;
      if ((seen1 & 1) == 0) {
         value = null;
      } else {
         value = itemLabel;
      }

      this.itemLabel = value;
      if ((seen1 & 2) == 0) {
         value = null;
      } else {
         value = itemText;
      }

      this.itemText = value;
   }

   /**
    * Mask 3 sets both bits, so both fields become null.
    */
   public StageItem() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Bit 1 nulls itemLabel and bit 2 nulls itemText before delegating; the marker is not read.
    */
   public StageItem(String itemLabel, String itemText, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : itemLabel, (mask & 2) != 0 ? null : itemText);
   }

   public static final class $serializer implements GeneratedSerializer<StageItem> {
      public static final $serializer INSTANCE = new $serializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Declares two optional elements; their order fixes indices 0 and 1 as used by write$Self
         // and deserialize.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.StageItem", INSTANCE, 2);
         serialDesc.addElement("item_label", true);
         serialDesc.addElement("item_text", true);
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

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public StageItem deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String itemLabel = null;
         int seen = 0;
         String itemText = null;
         // Sequential mode reads both elements in order and ends with seen equal to 3.
         if (input.decodeSequentially()) {
            itemLabel = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            seen |= 1;
            itemText = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            seen |= 2;
         } else {
            boolean reading = true;

            while(reading) {
               // Otherwise keys may come in any order or be missing; -1 ends the loop, and any
               // index other than 0 or 1 throws UnknownFieldException.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  itemLabel = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, itemLabel);
                  seen |= 1;
                  break;
               case 1:
                  itemText = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, itemText);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         // Elements never seen are set to null by the seen-aware constructor.
         return new StageItem(seen, itemLabel, itemText, (SerializationConstructorMarker)null);
      }

      /**
       * Wraps write$Self between beginStructure and endStructure, using the shared descriptor.
       */
      @Override
      public void serialize(Encoder encoder, StageItem value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         StageItem.write$Self(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }

   /**
    * Exposes serializer(), which returns the single $serializer instance used for every StageItem.
    */
   public static final class Companion {
      public final KSerializer<StageItem> serializer() {
         return $serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
