/*
 * Combines three required boolean flags, three optional text fields and a required nested
 * ChannelList, and moves them through kotlinx.serialization.
 * PrivacyDirectMarketingSerializer.deserialize reads elements in any order, tracks their arrival
 * in a seven-bit mask, and decodes the nested list with ChannelList's own serializer. The marker
 * constructor then rejects input lacking a required element and fills absent text with empty
 * strings. serialize opens a structure and lets writeSelf write the flags and list
 * unconditionally, and the text only when non-empty or when defaults are requested.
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
public final class PrivacyDirectMarketing {
   /**
    * Single companion instance that exposes the serializer; the null argument only selects the
    * marker constructor.
    */
   public static final app.repository.model.PrivacyDirectMarketing.Companion Companion = new app.repository.model.PrivacyDirectMarketing.Companion(null);
   private final boolean visible;
   private final boolean presetValue;
   private final boolean channelListVisible;
   private final String introText;
   private final String clickForChannelText;
   private final String label;
   /**
    * Required element 6, decoded and encoded through ChannelList.ChannelListSerializer rather than
    * a primitive element call.
    */
   private final ChannelList channelList;

   // seen1 carries one bit per decoded field; mask 71 covers the three flags and channelList, which are required.
   public PrivacyDirectMarketing(int seen1, boolean visible, boolean presetValue, boolean channelListVisible, String introText, String clickForChannelText, String label, ChannelList channelList, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: input with the three flags and introText but no channelList gives seen1 = 1 | 2 |
      // 4 | 8 = 15. Then 15 & 71 = 7, which differs from 71, so decoding fails and reports
      // channelList as missing.
      if (71 != (seen1 & 71)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 71, app.repository.model.PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE.getDescriptor());
      }

      this.visible = visible;
      this.presetValue = presetValue;
      this.channelListVisible = channelListVisible;
      // Bits 8, 16 and 32 stand for the optional text elements 3 to 5. Each absent one becomes an
      // empty string in place of the decoder's null placeholder.
      if ((seen1 & 8) == 0) {
         introText = "";
      }

      this.introText = introText;
      if ((seen1 & 16) == 0) {
         clickForChannelText = "";
      }

      this.clickForChannelText = clickForChannelText;
      if ((seen1 & 32) == 0) {
         label = "";
      }

      this.label = label;
      // No default applies here, because bit 64 belongs to the required mask and a missing
      // channelList fails before this assignment.
      this.channelList = channelList;
   }

   // Optional text fields are written only when they differ from their default or the format asks for defaults.
   public static final void writeSelf(app.repository.model.PrivacyDirectMarketing self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The three flags are written unconditionally, which keeps the encoded form valid for the
      // required-field check on reading.
      output.encodeBooleanElement(serialDesc, 0, self.visible);
      output.encodeBooleanElement(serialDesc, 1, self.presetValue);
      output.encodeBooleanElement(serialDesc, 2, self.channelListVisible);
      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.introText, "")) {
         output.encodeStringElement(serialDesc, 3, self.introText);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.clickForChannelText, "")) {
         output.encodeStringElement(serialDesc, 4, self.clickForChannelText);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.label, "")) {
         output.encodeStringElement(serialDesc, 5, self.label);
      }

      // channelList is written last, at index 6, through its own serializer, regardless of the
      // defaults setting.
      output.encodeSerializableElement(serialDesc, 6, ChannelList.ChannelListSerializer.INSTANCE, self.channelList);
   }

   public final ChannelList getChannelList() {
      return this.channelList;
   }

   public final boolean getChannelListVisible() {
      return this.channelListVisible;
   }

   public final String getClickForChannelText() {
      return this.clickForChannelText;
   }

   public final String getIntroText() {
      return this.introText;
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
      } else if (!(other instanceof app.repository.model.PrivacyDirectMarketing)) {
         return false;
      } else {
         app.repository.model.PrivacyDirectMarketing that = (app.repository.model.PrivacyDirectMarketing)other;
         if (this.visible != that.visible) {
            return false;
         } else if (this.presetValue != that.presetValue) {
            return false;
         } else if (this.channelListVisible != that.channelListVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.introText, that.introText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickForChannelText, that.clickForChannelText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else {
            // The nested list is compared through ChannelList's own equals.
            return Intrinsics.areEqual(this.channelList, that.channelList);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier combination over all seven fields, in the order equals compares them; the
      // channelList part comes from ChannelList.hashCode.
      return (((((Boolean.hashCode(this.visible) * 31 + Boolean.hashCode(this.presetValue)) * 31 + Boolean.hashCode(this.channelListVisible)) * 31 + this.introText.hashCode()) * 31 + this.clickForChannelText.hashCode()) * 31 + this.label.hashCode()) * 31 + this.channelList.hashCode();
   }

   @Override
   public String toString() {
      return "PrivacyDirectMarketing(visible=" + this.visible + ", presetValue=" + this.presetValue + ", channelListVisible=" + this.channelListVisible + ", introText=" + this.introText + ", clickForChannelText=" + this.clickForChannelText + ", label=" + this.label + ", channelList=" + this.channelList + ")";
   }

   /**
    * Stateless singleton serializer. Indices 0 to 6 are visible, presetValue, channelListVisible,
    * introText, clickForChannelText, label and channelList, and every method here depends on that
    * order.
    */
   public static final class PrivacyDirectMarketingSerializer implements GeneratedSerializer<app.repository.model.PrivacyDirectMarketing> {
      public static final app.repository.model.PrivacyDirectMarketing.PrivacyDirectMarketingSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private PrivacyDirectMarketingSerializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer<?> booleanSerializer = BooleanSerializer.INSTANCE;
         KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
         // Array order must match the descriptor indices, with ChannelList's serializer at
         // position 6.
         return new KSerializer<?>[]{booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, ChannelList.ChannelListSerializer.INSTANCE};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public app.repository.model.PrivacyDirectMarketing deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean visible = false;
         boolean presetValue = false;
         boolean channelListVisible = false;
         String introText = null;
         String clickForChannelText = null;
         String label = null;
         ChannelList channelList = null;
         int seen;
         // Used only when the format promises all seven elements in order. seen = 127 marks bits 0
         // to 6, so the required check passes. The null previous value means the list is decoded
         // fresh.
         if (input.decodeSequentially()) {
            visible = input.decodeBooleanElement(descriptor, 0);
            presetValue = input.decodeBooleanElement(descriptor, 1);
            channelListVisible = input.decodeBooleanElement(descriptor, 2);
            introText = input.decodeStringElement(descriptor, 3);
            clickForChannelText = input.decodeStringElement(descriptor, 4);
            label = input.decodeStringElement(descriptor, 5);
            channelList = input.decodeSerializableElement(descriptor, 6, ChannelList.ChannelListSerializer.INSTANCE, null);
            seen = 127;
         } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
               // Loops until -1, and each case records its element's bit. Keys may come in any
               // order, and a repeated key overwrites the earlier value.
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
                  channelListVisible = input.decodeBooleanElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  introText = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  clickForChannelText = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  label = input.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  // Passes the list decoded so far as the previous value, so a repeated
                  // channelList key hands the earlier result to the decoder instead of null.
                  channelList = input.decodeSerializableElement(descriptor, 6, ChannelList.ChannelListSerializer.INSTANCE, channelList);
                  seen |= 64;
                  break;
               // Any index outside 0 to 6, including an unknown-name marker, aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         // The constructor enforces the mask-71 requirement and defaults the unseen text fields.
         return new app.repository.model.PrivacyDirectMarketing(seen, visible, presetValue, channelListVisible, introText, clickForChannelText, label, channelList, null);
      }

      @Override
      public void serialize(Encoder encoder, app.repository.model.PrivacyDirectMarketing value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         app.repository.model.PrivacyDirectMarketing.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         app.repository.model.PrivacyDirectMarketing.PrivacyDirectMarketingSerializer serializer = new app.repository.model.PrivacyDirectMarketing.PrivacyDirectMarketingSerializer();
         INSTANCE = serializer;
         // Seven element slots under a fixed serial name; that count must agree with
         // childSerializers and the decode switch.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.PrivacyDirectMarketing", serializer, 7);
         // false for the three flags and for channelList mirrors the required mask 71; true marks
         // the three texts that default to empty strings.
         generatedDescriptor.addElement("visible", false);
         generatedDescriptor.addElement("presetValue", false);
         generatedDescriptor.addElement("channelListVisible", false);
         generatedDescriptor.addElement("introText", true);
         generatedDescriptor.addElement("clickForChannelText", true);
         generatedDescriptor.addElement("label", true);
         generatedDescriptor.addElement("channelList", false);
         descriptor = generatedDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<app.repository.model.PrivacyDirectMarketing> serializer() {
         return app.repository.model.PrivacyDirectMarketing.PrivacyDirectMarketingSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
