/*
 * Holds two required boolean flags and two optional strings, and converts them to and from any
 * kotlinx.serialization format. Reading goes through PhoneSerializer.deserialize. It collects the
 * decoded values together with a bitmask of which elements arrived, then hands both to the marker
 * constructor. That constructor rejects input missing either flag and fills each absent string
 * with empty text. Writing goes through serialize, which opens a structure and leaves the element
 * writes to writeSelf, while Companion.serializer hands out the single shared serializer instance.
 */
package app.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Phone {
   /**
    * Single companion instance; the null argument only selects the marker constructor.
    */
   public static final app.repository.model.Phone.Companion Companion = new app.repository.model.Phone.Companion(null);
   private final boolean visible;
   private final boolean presetValue;
   private final String fieldName;
   private final String label;

   // seen1 carries one bit per decoded field; visible and presetValue are required.
   public Phone(int seen1, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker serializationConstructorMarker) {
      // Mask 3 selects bits 0 and 1. Example: input holding only visible and label gives seen1 = 1
      // | 8 = 9, and 9 & 3 = 1, which differs from 3, so decoding fails and reports presetValue as
      // missing.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.repository.model.Phone.PhoneSerializer.INSTANCE.getDescriptor());
      }

      this.visible = visible;
      this.presetValue = presetValue;
      // Bit 4 stands for element 2. When it is absent, the null placeholder passed by deserialize
      // is replaced with an empty string, so a decoded object does not keep that placeholder.
      if ((seen1 & 4) == 0) {
         fieldName = "";
      }

      this.fieldName = fieldName;
      if ((seen1 & 8) == 0) {
         label = "";
      }

      this.label = label;
   }

   // Optional fields are written only when they differ from their default or the format asks for defaults.
   public static final void writeSelf(app.repository.model.Phone self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The two required flags are written unconditionally, so the encoded form always passes the
      // mask-3 check when it is read back.
      output.encodeBooleanElement(serialDesc, 0, self.visible);
      output.encodeBooleanElement(serialDesc, 1, self.presetValue);
      // With defaults not requested, an empty fieldName is left out and the reader restores it as
      // an empty string, so a round trip still yields an equal object.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fieldName, "")) {
         output.encodeStringElement(serialDesc, 2, self.fieldName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.label, "")) {
         output.encodeStringElement(serialDesc, 3, self.label);
      }

   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean getPresetValue() {
      return this.presetValue;
   }

   public final boolean getVisible() {
      return this.visible;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.repository.model.Phone)) {
         return false;
      } else {
         app.repository.model.Phone that = (app.repository.model.Phone)other;
         if (this.visible != that.visible) {
            return false;
         } else if (this.presetValue != that.presetValue) {
            return false;
         } else if (!Intrinsics.areEqual(this.fieldName, that.fieldName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, that.label);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination over the same four fields that equals compares, so
      // equal objects get equal hashes.
      return ((Boolean.hashCode(this.visible) * 31 + Boolean.hashCode(this.presetValue)) * 31 + this.fieldName.hashCode()) * 31 + this.label.hashCode();
   }

   @Override
   public String toString() {
      return "Phone(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
   }

   /**
    * Stateless serializer shared through INSTANCE. Element indices 0 to 3 are visible,
    * presetValue, fieldName and label, and every method here relies on that order.
    */
   public static final class PhoneSerializer implements GeneratedSerializer<app.repository.model.Phone> {
      public static final app.repository.model.Phone.PhoneSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private PhoneSerializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Array order must match the descriptor indices, because formats may query these child
         // serializers to handle each element by position.
         KSerializer<?>[] serializers = new KSerializer<?>[4];
         KSerializer<?> booleanSerializer = BooleanSerializer.INSTANCE;
         serializers[0] = booleanSerializer;
         serializers[1] = booleanSerializer;
         serializers[2] = StringSerializer.INSTANCE;
         serializers[3] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public app.repository.model.Phone deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean visible = false;
         boolean presetValue = false;
         String fieldName = null;
         String label = null;
         int seen;
         // Taken only when the format promises every element in index order. All four are read
         // directly, and seen = 15 marks bits 0 to 3 as present.
         if (input.decodeSequentially()) {
            visible = input.decodeBooleanElement(descriptor, 0);
            presetValue = input.decodeBooleanElement(descriptor, 1);
            fieldName = input.decodeStringElement(descriptor, 2);
            label = input.decodeStringElement(descriptor, 3);
            seen = 15;
         } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
               // Keys may arrive in any order until -1 ends the structure. Each case sets its
               // element's bit, and a repeated key overwrites the earlier value.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  visible = input.decodeBooleanElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  presetValue = input.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  fieldName = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  label = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               // Any index outside 0 to 3, including an unknown-name marker, aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed after the last element is read and before the object is built.
         input.endStructure(descriptor);
         // The required-field check and the empty-string defaults both happen inside this
         // constructor, driven by seen.
         return new app.repository.model.Phone(seen, visible, presetValue, fieldName, label, null);
      }

      @Override
      public void serialize(Encoder encoder, app.repository.model.Phone value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         app.repository.model.Phone.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         app.repository.model.Phone.PhoneSerializer serializer = new app.repository.model.Phone.PhoneSerializer();
         INSTANCE = serializer;
         // The descriptor gets a fixed serial name and four element slots; that count must agree
         // with childSerializers and the decode switch.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Phone", serializer, 4);
         // The boolean marks optionality. It is false for the two flags, which matches mask 3 in
         // the constructor, and true for the two strings that default to empty.
         generatedDescriptor.addElement("visible", false);
         generatedDescriptor.addElement("presetValue", false);
         generatedDescriptor.addElement("fieldName", true);
         generatedDescriptor.addElement("label", true);
         descriptor = generatedDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared serializer, for passing to a format's encode or decode call.
       */
      public final KSerializer<app.repository.model.Phone> serializer() {
         return app.repository.model.Phone.PhoneSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
