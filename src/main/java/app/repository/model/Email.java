/*
 * Holds one email form entry with two required flags, `visible` and `presetValue`, plus two
 * optional strings, `fieldName` and `label`, that default to empty. Instances are built either by
 * the kotlinx serialization plugin path or by whatever deserializes them.
 * `EmailSerializer.deserialize` reads the elements into locals and records which ones appeared in
 * a bitmask. It then passes that mask to the marker constructor, which fills in defaults and
 * rejects input that lacks either flag. Serialization runs the other way through `writeSelf`,
 * which always writes both flags but may omit empty strings.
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
public final class Email {
   public static final EmailCompanion Companion = new EmailCompanion(null);
   private final boolean presetValue;
   private final boolean visible;
   /**
    * Both strings are set to "" when their element is absent, so neither field is left null by the
    * serializer path.
    */
   private final String fieldName;
   private final String label;

   // Used by the generated serializer; bit i of seen0 marks element i as present.
   public Email(int seen0, boolean visible, boolean presetValue, String fieldName, String label, SerializationConstructorMarker marker) {
      // Bits 0 and 1 (mask 3) belong to the two required booleans. If seen0 is 1, only `visible`
      // arrived: 1 & 3 is 1, not 3, so a missing-field exception names `presetValue`.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, EmailSerializer.INSTANCE.getDescriptor());
      }
      this.visible = visible;
      this.presetValue = presetValue;
      // Bit 2 (4) marks `fieldName` and bit 3 (8) marks `label`. For seen0 = 3, both strings fall
      // back to "".
      if ((seen0 & 4) == 0) {
         this.fieldName = "";
      } else {
         this.fieldName = fieldName;
      }
      if ((seen0 & 8) == 0) {
         this.label = "";
      } else {
         this.label = label;
      }
   }

   /**
    * Element indexes 0 to 3 here must match the descriptor order and the `seen` bits used in
    * `deserialize`. Both booleans are written unconditionally, because the descriptor declares
    * them non-optional.
    */
   public static final void writeSelf(Email self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeBooleanElement(serialDesc, 0, self.visible);
      output.encodeBooleanElement(serialDesc, 1, self.presetValue);
      // A string equal to its default "" is skipped unless the output format asks for defaults. A
      // value of "abc" is always written.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fieldName, "")) {
         output.encodeStringElement(serialDesc, 2, self.fieldName);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.label, "")) {
         output.encodeStringElement(serialDesc, 3, self.label);
      }
   }

   public final String getLabel() {
      return label;
   }

   public final boolean getPresetValue() {
      return presetValue;
   }

   public final boolean getVisible() {
      return visible;
   }

   /**
    * Compares all four fields, so two entries differing only in `fieldName` are unequal even
    * though no getter exposes that field.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Email)) {
         return false;
      }
      Email email = (Email) other;
      if (visible != email.visible) {
         return false;
      }
      if (presetValue != email.presetValue) {
         return false;
      }
      if (!Intrinsics.areEqual(fieldName, email.fieldName)) {
         return false;
      }
      if (!Intrinsics.areEqual(label, email.label)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same four fields as `equals` with the usual multiplier of 31. It relies on
      // `fieldName` and `label` being non-null, which the serializer path guarantees through its
      // "" defaults.
      return ((Boolean.hashCode(visible) * 31 + Boolean.hashCode(presetValue)) * 31 + fieldName.hashCode()) * 31 + label.hashCode();
   }

   @Override
   public String toString() {
      return "Email(visible=" + visible + ", presetValue=" + presetValue + ", fieldName=" + fieldName + ", label=" + label + ")";
   }

   public static final class EmailCompanion {
      private EmailCompanion() {
      }

      public EmailCompanion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The only entry point for obtaining the serializer. It returns the shared singleton rather
       * than creating a new instance.
       */
      public final KSerializer<Email> serializer() {
         return Email.EmailSerializer.INSTANCE;
      }
   }

   public static final class EmailSerializer implements GeneratedSerializer<Email> {
      public static final EmailSerializer INSTANCE = new EmailSerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Declares four elements in a fixed order. The second argument of `addElement` marks
         // whether an element is optional: the two booleans are required, the two strings are not.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Email", INSTANCE, 4);
         serialDescriptor.addElement("visible", false);
         serialDescriptor.addElement("presetValue", false);
         serialDescriptor.addElement("fieldName", true);
         serialDescriptor.addElement("label", true);
         descriptor = serialDescriptor;
      }

      private EmailSerializer() {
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
         // Returns one serializer per element, positioned by element index: two booleans followed
         // by two strings.
         return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public Email deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean visible;
         String label;
         String fieldName;
         boolean presetValue;
         int seen;
         // When the format guarantees every element in declared order, all four are read directly.
         // `seen` is 15 (bits 0 to 3) because every element is present.
         if (input.decodeSequentially()) {
            visible = input.decodeBooleanElement(desc, 0);
            presetValue = input.decodeBooleanElement(desc, 1);
            fieldName = input.decodeStringElement(desc, 2);
            label = input.decodeStringElement(desc, 3);
            seen = 15;
         } else {
            // In keyed mode, elements may arrive in any order or be missing. Each index read from
            // the input sets its bit in `seen`, so absent elements keep their bit at 0 and get
            // defaults in the constructor.
            label = null;
            fieldName = null;
            boolean reading = true;
            visible = false;
            presetValue = false;
            seen = 0;
            while (reading) {
               int index = input.decodeElementIndex(desc);
               switch (index) {
               // -1 is the decoder's signal that no more elements remain, which ends the loop.
               case -1:
                  reading = false;
                  break;
               case 0:
                  visible = input.decodeBooleanElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  presetValue = input.decodeBooleanElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  fieldName = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  label = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               // An index outside 0 to 3 aborts decoding with `UnknownFieldException`.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // The constructor both validates the required bits and applies defaults. Because of this,
         // required-field errors surface only after `endStructure`.
         return new Email(seen, visible, presetValue, fieldName, label, null);
      }

      @Override
      public void serialize(Encoder encoder, Email value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Email.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }
}
