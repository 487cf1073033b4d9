/*
 * Carries five string fields, each defaulting to an empty string, and moves them through
 * kotlinx.serialization. Callers can build an instance directly, use the no-argument constructor,
 * or use the bitmask constructor, which swaps chosen arguments for empty text.
 * PrivacyCommonTextSerializer.deserialize collects whatever elements arrive plus a seen mask and
 * passes both to the marker constructor, which fills each absent field with an empty string. No
 * element is required, so even an empty structure decodes. serialize delegates to writeSelf, which
 * omits empty strings unless the format requests defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrivacyCommonText {
   /**
    * Single companion instance that exposes the serializer; the null argument only selects the
    * marker constructor.
    */
   public static final app.repository.model.PrivacyCommonText.Companion Companion = new app.repository.model.PrivacyCommonText.Companion(null);
   private final String mainTitle;
   private final String mainIntro;
   private final String clickForPrivacyPolicy;
   private final String mainPrivacyPolicy;
   private final String mainPrivacyPolicyLink;

   public PrivacyCommonText() {
      // 31 sets all five low bits (1 + 2 + 4 + 8 + 16), so each null argument is replaced by an
      // empty string before the null checks run.
      this(null, null, null, null, null, 31, null);
   }

   public PrivacyCommonText(String mainTitle, String mainIntro, String clickForPrivacyPolicy, String mainPrivacyPolicy, String mainPrivacyPolicyLink) {
      // Null is rejected here for every argument, which lets equals, hashCode and toString use the
      // fields without null guards.
      Intrinsics.checkNotNullParameter(mainTitle, "mainTitle");
      Intrinsics.checkNotNullParameter(mainIntro, "mainIntro");
      Intrinsics.checkNotNullParameter(clickForPrivacyPolicy, "clickForPrivacyPolicy");
      Intrinsics.checkNotNullParameter(mainPrivacyPolicy, "mainPrivacyPolicy");
      Intrinsics.checkNotNullParameter(mainPrivacyPolicyLink, "mainPrivacyPolicyLink");
      this.mainTitle = mainTitle;
      this.mainIntro = mainIntro;
      this.clickForPrivacyPolicy = clickForPrivacyPolicy;
      this.mainPrivacyPolicy = mainPrivacyPolicy;
      this.mainPrivacyPolicyLink = mainPrivacyPolicyLink;
   }

   // Every bit set in defaults replaces the matching parameter with an empty string.
   public PrivacyCommonText(String mainTitle, String mainIntro, String clickForPrivacyPolicy, String mainPrivacyPolicy, String mainPrivacyPolicyLink, int defaults, DefaultConstructorMarker marker) {
      // Example: defaults = 5 (1 + 4) replaces mainTitle and clickForPrivacyPolicy with empty
      // strings. The other three arguments are kept and still face the null checks in the
      // delegated constructor.
      this((defaults & 1) != 0 ? "" : mainTitle, (defaults & 2) != 0 ? "" : mainIntro, (defaults & 4) != 0 ? "" : clickForPrivacyPolicy, (defaults & 8) != 0 ? "" : mainPrivacyPolicy, (defaults & 16) != 0 ? "" : mainPrivacyPolicyLink);
   }

   // seen1 carries one bit per decoded field; missing fields fall back to empty strings.
   public PrivacyCommonText(int seen1, String mainTitle, String mainIntro, String clickForPrivacyPolicy, String mainPrivacyPolicy, String mainPrivacyPolicyLink, SerializationConstructorMarker serializationConstructorMarker) {
      // No missing-field check precedes this, because every element is declared optional. Example:
      // input with only mainIntro gives seen1 = 2, so the other four fields become empty strings.
      if ((seen1 & 1) == 0) {
         mainTitle = "";
      }

      this.mainTitle = mainTitle;
      if ((seen1 & 2) == 0) {
         mainIntro = "";
      }

      this.mainIntro = mainIntro;
      if ((seen1 & 4) == 0) {
         clickForPrivacyPolicy = "";
      }

      this.clickForPrivacyPolicy = clickForPrivacyPolicy;
      if ((seen1 & 8) == 0) {
         mainPrivacyPolicy = "";
      }

      this.mainPrivacyPolicy = mainPrivacyPolicy;
      if ((seen1 & 16) == 0) {
         mainPrivacyPolicyLink = "";
      }

      this.mainPrivacyPolicyLink = mainPrivacyPolicyLink;
   }

   // Fields are written only when they differ from their default or the format asks for defaults.
   public static final void writeSelf(app.repository.model.PrivacyCommonText self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Example: with defaults not requested, an instance from the no-argument constructor writes
      // no elements at all, and decoding that empty structure gives an equal object back.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.mainTitle, "")) {
         output.encodeStringElement(serialDesc, 0, self.mainTitle);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.mainIntro, "")) {
         output.encodeStringElement(serialDesc, 1, self.mainIntro);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.clickForPrivacyPolicy, "")) {
         output.encodeStringElement(serialDesc, 2, self.clickForPrivacyPolicy);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.mainPrivacyPolicy, "")) {
         output.encodeStringElement(serialDesc, 3, self.mainPrivacyPolicy);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.mainPrivacyPolicyLink, "")) {
         output.encodeStringElement(serialDesc, 4, self.mainPrivacyPolicyLink);
      }

   }

   public final String getClickForPrivacyPolicy() {
      return this.clickForPrivacyPolicy;
   }

   public final String getMainIntro() {
      return this.mainIntro;
   }

   public final String getMainPrivacyPolicy() {
      return this.mainPrivacyPolicy;
   }

   public final String getMainPrivacyPolicyLink() {
      return this.mainPrivacyPolicyLink;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.repository.model.PrivacyCommonText)) {
         return false;
      } else {
         app.repository.model.PrivacyCommonText that = (app.repository.model.PrivacyCommonText)other;
         // Fields are compared in declaration order and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.mainTitle, that.mainTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainIntro, that.mainIntro)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickForPrivacyPolicy, that.clickForPrivacyPolicy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainPrivacyPolicy, that.mainPrivacyPolicy)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mainPrivacyPolicyLink, that.mainPrivacyPolicyLink);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the five field hashes with multiplier 31, in the same order equals checks them,
      // so equal objects hash alike.
      return (((this.mainTitle.hashCode() * 31 + this.mainIntro.hashCode()) * 31 + this.clickForPrivacyPolicy.hashCode()) * 31 + this.mainPrivacyPolicy.hashCode()) * 31 + this.mainPrivacyPolicyLink.hashCode();
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, including empty ones.
      return "PrivacyCommonText(mainTitle=" + this.mainTitle + ", mainIntro=" + this.mainIntro + ", clickForPrivacyPolicy=" + this.clickForPrivacyPolicy + ", mainPrivacyPolicy=" + this.mainPrivacyPolicy + ", mainPrivacyPolicyLink=" + this.mainPrivacyPolicyLink + ")";
   }

   /**
    * Stateless singleton. Element indices 0 to 4 follow the field declaration order, and encoding,
    * decoding and childSerializers all depend on that numbering.
    */
   public static final class PrivacyCommonTextSerializer implements GeneratedSerializer<app.repository.model.PrivacyCommonText> {
      public static final app.repository.model.PrivacyCommonText.PrivacyCommonTextSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private PrivacyCommonTextSerializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
         // One string serializer per element, five in total, in index order.
         return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public app.repository.model.PrivacyCommonText deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String mainTitle = null;
         String mainIntro = null;
         String clickForPrivacyPolicy = null;
         String mainPrivacyPolicy = null;
         String mainPrivacyPolicyLink = null;
         int seen;
         // Taken only when the format supplies all elements in order, so each field is read once
         // and seen = 31 marks all five as present.
         if (input.decodeSequentially()) {
            mainTitle = input.decodeStringElement(descriptor, 0);
            mainIntro = input.decodeStringElement(descriptor, 1);
            clickForPrivacyPolicy = input.decodeStringElement(descriptor, 2);
            mainPrivacyPolicy = input.decodeStringElement(descriptor, 3);
            mainPrivacyPolicyLink = input.decodeStringElement(descriptor, 4);
            seen = 31;
         } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
               // Returns the next element's index in arrival order until -1 ends the loop. Each
               // case sets that element's bit so the constructor knows which fields to default,
               // and a repeated key replaces the earlier value.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  mainTitle = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  mainIntro = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  clickForPrivacyPolicy = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  mainPrivacyPolicy = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  mainPrivacyPolicyLink = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               // Indices beyond 4, including an unknown-name marker, are not part of this
               // structure and abort decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure before construction. Locals for unseen fields are still null here
         // and are replaced by empty strings in the constructor.
         input.endStructure(descriptor);
         return new app.repository.model.PrivacyCommonText(seen, mainTitle, mainIntro, clickForPrivacyPolicy, mainPrivacyPolicy, mainPrivacyPolicyLink, null);
      }

      @Override
      public void serialize(Encoder encoder, app.repository.model.PrivacyCommonText value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         app.repository.model.PrivacyCommonText.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         app.repository.model.PrivacyCommonText.PrivacyCommonTextSerializer serializer = new app.repository.model.PrivacyCommonText.PrivacyCommonTextSerializer();
         INSTANCE = serializer;
         // The descriptor uses a fixed serial name and declares five elements; that count must
         // agree with childSerializers and the decode switch.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.PrivacyCommonText", serializer, 5);
         // true marks each element optional, which matches the absence of a required-field check
         // in the marker constructor.
         generatedDescriptor.addElement("mainTitle", true);
         generatedDescriptor.addElement("mainIntro", true);
         generatedDescriptor.addElement("clickForPrivacyPolicy", true);
         generatedDescriptor.addElement("mainPrivacyPolicy", true);
         generatedDescriptor.addElement("mainPrivacyPolicyLink", true);
         descriptor = generatedDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared serializer, for passing to a format's encode or decode functions.
       */
      public final KSerializer<app.repository.model.PrivacyCommonText> serializer() {
         return app.repository.model.PrivacyCommonText.PrivacyCommonTextSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
