/*
 * Models a trophy record with nineteen fields, every one of them nullable and defaulting to null.
 * It can be created directly, from a default mask, or by `TrophySerializer`. During decoding, the
 * serializer collects element values and a presence bitmask, and the marker constructor keeps only
 * the values whose bit is set. During encoding, `writeSelf` emits each field in descriptor order
 * and skips nulls unless the format asks for defaults. The element index, the bit in `seen`, the
 * slot in `childSerializers` and the constructor argument order must all stay aligned.
 */
package app.repository.model;

import java.io.Serializable;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Carries both the kotlinx annotation and `java.io.Serializable`, so it can pass through kotlinx
 * encoders and through Java object serialization.
 */
@kotlinx.serialization.Serializable
public final class Trophy implements Serializable {
   public static final TrophyCompanion Companion = new TrophyCompanion(null);
   /**
    * Every field is a nullable reference type, including `templateId`, `disabled` and `isRecent`.
    * This lets null stand for "not supplied" instead of a zero or false.
    */
   private final String achievementDate;
   private final Integer templateId;
   private final String templateName;
   private final Boolean disabled;
   private final Boolean isRecent;
   private final String buttonTitle;
   private final String webLink;
   private final String newContentButtonTitle;
   private final String restartId;
   private final String restartButtonTitle;
   private final String title;
   private final String lockedDescription;
   private final String category;
   private final String backgroundImage;
   private final String trophyId;
   private final String missionId;
   private final String missionPageLink;
   private final String newContentId;
   private final String unlockedDescription;

   /**
    * 524287 is 0x7FFFF, with bits 0 to 18 set, one for each of the nineteen arguments. Every
    * argument is therefore replaced by null.
    */
   public Trophy() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, 524287, null);
   }

   // Used by the generated serializer; bit i of seen0 marks element i as present.
   public Trophy(int seen0, String trophyId, Boolean disabled, String title, String category, String backgroundImage,
         String missionId, String lockedDescription, String unlockedDescription, String buttonTitle, String webLink,
         String newContentButtonTitle, String newContentId, String restartButtonTitle, String restartId,
         String missionPageLink, String templateName, Integer templateId, String achievementDate, Boolean isRecent,
         SerializationConstructorMarker marker) {
      // No element is required, so there is no missing-field check here, unlike `Email`. Each bit
      // keeps its argument or forces null. For example, seen0 = 0x5 keeps `trophyId` (bit 0) and
      // `title` (bit 2) and nulls the other seventeen fields.
      if ((seen0 & 1) == 0) {
         this.trophyId = null;
      } else {
         this.trophyId = trophyId;
      }
      if ((seen0 & 2) == 0) {
         this.disabled = null;
      } else {
         this.disabled = disabled;
      }
      if ((seen0 & 4) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }
      if ((seen0 & 8) == 0) {
         this.category = null;
      } else {
         this.category = category;
      }
      if ((seen0 & 0x10) == 0) {
         this.backgroundImage = null;
      } else {
         this.backgroundImage = backgroundImage;
      }
      if ((seen0 & 0x20) == 0) {
         this.missionId = null;
      } else {
         this.missionId = missionId;
      }
      if ((seen0 & 0x40) == 0) {
         this.lockedDescription = null;
      } else {
         this.lockedDescription = lockedDescription;
      }
      if ((seen0 & 0x80) == 0) {
         this.unlockedDescription = null;
      } else {
         this.unlockedDescription = unlockedDescription;
      }
      if ((seen0 & 0x100) == 0) {
         this.buttonTitle = null;
      } else {
         this.buttonTitle = buttonTitle;
      }
      if ((seen0 & 0x200) == 0) {
         this.webLink = null;
      } else {
         this.webLink = webLink;
      }
      if ((seen0 & 0x400) == 0) {
         this.newContentButtonTitle = null;
      } else {
         this.newContentButtonTitle = newContentButtonTitle;
      }
      if ((seen0 & 0x800) == 0) {
         this.newContentId = null;
      } else {
         this.newContentId = newContentId;
      }
      if ((seen0 & 0x1000) == 0) {
         this.restartButtonTitle = null;
      } else {
         this.restartButtonTitle = restartButtonTitle;
      }
      if ((seen0 & 0x2000) == 0) {
         this.restartId = null;
      } else {
         this.restartId = restartId;
      }
      if ((seen0 & 0x4000) == 0) {
         this.missionPageLink = null;
      } else {
         this.missionPageLink = missionPageLink;
      }
      if ((0x8000 & seen0) == 0) {
         this.templateName = null;
      } else {
         this.templateName = templateName;
      }
      if ((0x10000 & seen0) == 0) {
         this.templateId = null;
      } else {
         this.templateId = templateId;
      }
      if ((0x20000 & seen0) == 0) {
         this.achievementDate = null;
      } else {
         this.achievementDate = achievementDate;
      }
      if ((seen0 & 0x40000) == 0) {
         this.isRecent = null;
      } else {
         this.isRecent = isRecent;
      }
   }

   /**
    * Stores each argument as given, nulls included, with no validation. The argument order is the
    * same as the descriptor's element order.
    */
   public Trophy(String trophyId, Boolean disabled, String title, String category, String backgroundImage,
         String missionId, String lockedDescription, String unlockedDescription, String buttonTitle, String webLink,
         String newContentButtonTitle, String newContentId, String restartButtonTitle, String restartId,
         String missionPageLink, String templateName, Integer templateId, String achievementDate, Boolean isRecent) {
      this.trophyId = trophyId;
      this.disabled = disabled;
      this.title = title;
      this.category = category;
      this.backgroundImage = backgroundImage;
      this.missionId = missionId;
      this.lockedDescription = lockedDescription;
      this.unlockedDescription = unlockedDescription;
      this.buttonTitle = buttonTitle;
      this.webLink = webLink;
      this.newContentButtonTitle = newContentButtonTitle;
      this.newContentId = newContentId;
      this.restartButtonTitle = restartButtonTitle;
      this.restartId = restartId;
      this.missionPageLink = missionPageLink;
      this.templateName = templateName;
      this.templateId = templateId;
      this.achievementDate = achievementDate;
      this.isRecent = isRecent;
   }

   // Bit i of mask replaces argument i with its default (null).
   public Trophy(String trophyId, Boolean disabled, String title, String category, String backgroundImage,
         String missionId, String lockedDescription, String unlockedDescription, String buttonTitle, String webLink,
         String newContentButtonTitle, String newContentId, String restartButtonTitle, String restartId,
         String missionPageLink, String templateName, Integer templateId, String achievementDate, Boolean isRecent,
         int mask, DefaultConstructorMarker marker) {
      // Each bit selects the default for the argument at that position. With mask = 0x3,
      // `trophyId` and `disabled` become null, while the other arguments pass through unchanged.
      this((mask & 1) != 0 ? null : trophyId, (mask & 2) != 0 ? null : disabled, (mask & 4) != 0 ? null : title,
            (mask & 8) != 0 ? null : category, (mask & 0x10) != 0 ? null : backgroundImage,
            (mask & 0x20) != 0 ? null : missionId, (mask & 0x40) != 0 ? null : lockedDescription,
            (mask & 0x80) != 0 ? null : unlockedDescription, (mask & 0x100) != 0 ? null : buttonTitle,
            (mask & 0x200) != 0 ? null : webLink, (mask & 0x400) != 0 ? null : newContentButtonTitle,
            (mask & 0x800) != 0 ? null : newContentId, (mask & 0x1000) != 0 ? null : restartButtonTitle,
            (mask & 0x2000) != 0 ? null : restartId, (mask & 0x4000) != 0 ? null : missionPageLink,
            (mask & 0x8000) != 0 ? null : templateName, (mask & 0x10000) != 0 ? null : templateId,
            (mask & 0x20000) != 0 ? null : achievementDate, (mask & 0x40000) != 0 ? null : isRecent);
   }

   /**
    * Writes elements 0 to 18 in descriptor order. A field is emitted when it is non-null, or when
    * the format wants defaults, in which case a null value is written explicitly through the
    * nullable element call.
    */
   public static final void writeSelf(Trophy self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.trophyId != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.trophyId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.disabled != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.disabled);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.title);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.category != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.category);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.backgroundImage != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.backgroundImage);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.missionId != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.missionId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.lockedDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.lockedDescription);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.unlockedDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.unlockedDescription);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.buttonTitle != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.buttonTitle);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.webLink != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.webLink);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.newContentButtonTitle != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.newContentButtonTitle);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.newContentId != null) {
         output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.newContentId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 12) || self.restartButtonTitle != null) {
         output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.restartButtonTitle);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 13) || self.restartId != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.restartId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 14) || self.missionPageLink != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.missionPageLink);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 15) || self.templateName != null) {
         output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.templateName);
      }
      // Element 16 is the only integer and is encoded with `IntSerializer`. Elements 1 and 18 use
      // `BooleanSerializer`, and all others use `StringSerializer`.
      if (output.shouldEncodeElementDefault(serialDesc, 16) || self.templateId != null) {
         output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, self.templateId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 17) || self.achievementDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.achievementDate);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 18) || self.isRecent != null) {
         output.encodeNullableSerializableElement(serialDesc, 18, BooleanSerializer.INSTANCE, self.isRecent);
      }
   }

   public final String getAchievementDate() {
      return achievementDate;
   }

   public final String getBackgroundImage() {
      return backgroundImage;
   }

   public final String getButtonTitle() {
      return buttonTitle;
   }

   public final String getCategory() {
      return category;
   }

   public final String getTrophyId() {
      return trophyId;
   }

   public final String getLockedDescription() {
      return lockedDescription;
   }

   public final String getNewContentButtonTitle() {
      return newContentButtonTitle;
   }

   public final String getNewContentId() {
      return newContentId;
   }

   public final String getRestartButtonTitle() {
      return restartButtonTitle;
   }

   public final String getRestartId() {
      return restartId;
   }

   public final String getTitle() {
      return title;
   }

   public final String getUnlockedDescription() {
      return unlockedDescription;
   }

   public final String getWebLink() {
      return webLink;
   }

   /**
    * Returns the boxed value, so callers see one of three states: true, false, or null when the
    * element was absent or explicitly null.
    */
   public final Boolean isRecent() {
      return isRecent;
   }

   public static final class TrophyCompanion {
      private TrophyCompanion() {
      }

      public TrophyCompanion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the shared `TrophySerializer` singleton, which the serialization framework looks
       * up through this companion.
       */
      public final KSerializer<Trophy> serializer() {
         return Trophy.TrophySerializer.INSTANCE;
      }
   }

   public static final class TrophySerializer implements GeneratedSerializer<Trophy> {
      public static final TrophySerializer INSTANCE = new TrophySerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Element names are the wire keys and do not match the Java field names. For example,
         // `missionId` is read from "target_mission_id" and `category` from "trophy_category",
         // while the last two keys are camelCase. Every element is flagged optional, which is why
         // a missing key yields null instead of an error.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Trophy", INSTANCE, 19);
         serialDescriptor.addElement("trophy_id", true);
         serialDescriptor.addElement("trophy_disabled", true);
         serialDescriptor.addElement("trophy_title", true);
         serialDescriptor.addElement("trophy_category", true);
         serialDescriptor.addElement("trophy_background_image", true);
         serialDescriptor.addElement("target_mission_id", true);
         serialDescriptor.addElement("trophy_locked_description", true);
         serialDescriptor.addElement("trophy_unlocked_description", true);
         serialDescriptor.addElement("button_title", true);
         serialDescriptor.addElement("web_link", true);
         serialDescriptor.addElement("new_content_button_title", true);
         serialDescriptor.addElement("new_content_id", true);
         serialDescriptor.addElement("restart_button_title", true);
         serialDescriptor.addElement("restart_id", true);
         serialDescriptor.addElement("trophy_mission_page_link", true);
         serialDescriptor.addElement("template_name", true);
         serialDescriptor.addElement("template_id", true);
         serialDescriptor.addElement("achievementDate", true);
         serialDescriptor.addElement("isRecent", true);
         descriptor = serialDescriptor;
      }

      private TrophySerializer() {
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
         // Wraps each element serializer as nullable so that an explicit null in the input is
         // accepted. Position 16 is Int, positions 1 and 18 are Boolean, and the rest are String,
         // matching `writeSelf` and `deserialize`.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer first = BuiltinSerializersKt.getNullable(stringSerializer);
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         return new KSerializer[]{first, BuiltinSerializersKt.getNullable(booleanSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(booleanSerializer)};
      }

      @Override
      public Trophy deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String achievementDate;
         Integer templateId;
         Boolean isRecent;
         String title;
         Boolean disabled;
         String trophyId;
         int seen;
         String newContentButtonTitle;
         String webLink;
         String unlockedDescription;
         String lockedDescription;
         String missionId;
         String category;
         String templateName;
         String missionPageLink;
         String restartId;
         String restartButtonTitle;
         String newContentId;
         String backgroundImage;
         String buttonTitle;
         // In sequential mode all nineteen elements are read in index order with no previous
         // value. `seen` is set to 524287 (0x7FFFF) because every element counts as present.
         if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            trophyId = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            disabled = input.decodeNullableSerializableElement(desc, 1, booleanSerializer, null);
            title = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            category = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            backgroundImage = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            missionId = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            lockedDescription = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            unlockedDescription = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
            buttonTitle = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            webLink = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            newContentButtonTitle = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
            newContentId = input.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
            restartButtonTitle = input.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
            restartId = input.decodeNullableSerializableElement(desc, 13, stringSerializer, null);
            missionPageLink = input.decodeNullableSerializableElement(desc, 14, stringSerializer, null);
            templateName = input.decodeNullableSerializableElement(desc, 15, stringSerializer, null);
            templateId = input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, null);
            achievementDate = input.decodeNullableSerializableElement(desc, 17, stringSerializer, null);
            isRecent = input.decodeNullableSerializableElement(desc, 18, booleanSerializer, null);
            seen = 524287;
         } else {
            // In keyed mode every local starts as null and `seen` starts at 0. Elements missing
            // from the input therefore reach the constructor with their bit clear and end up null.
            boolean reading = true;
            restartId = null;
            lockedDescription = null;
            newContentButtonTitle = null;
            achievementDate = null;
            templateId = null;
            missionPageLink = null;
            restartButtonTitle = null;
            newContentId = null;
            webLink = null;
            buttonTitle = null;
            unlockedDescription = null;
            isRecent = null;
            trophyId = null;
            disabled = null;
            title = null;
            category = null;
            backgroundImage = null;
            missionId = null;
            seen = 0;
            templateName = null;
            while (reading) {
               int index = input.decodeElementIndex(desc);
               switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current local is passed as the previous value. If a key repeats, the value
                  // decoded last is the one that reaches the constructor, and the bit stays set.
                  trophyId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, trophyId);
                  seen |= 1;
                  break;
               case 1:
                  disabled = input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, disabled);
                  seen |= 2;
                  break;
               case 2:
                  title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                  seen |= 4;
                  break;
               case 3:
                  category = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, category);
                  seen |= 8;
                  break;
               case 4:
                  backgroundImage = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, backgroundImage);
                  seen |= 0x10;
                  break;
               case 5:
                  missionId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, missionId);
                  seen |= 0x20;
                  break;
               case 6:
                  lockedDescription = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, lockedDescription);
                  seen |= 0x40;
                  break;
               case 7:
                  unlockedDescription = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, unlockedDescription);
                  seen |= 0x80;
                  break;
               case 8:
                  buttonTitle = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, buttonTitle);
                  seen |= 0x100;
                  break;
               case 9:
                  webLink = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, webLink);
                  seen |= 0x200;
                  break;
               case 10:
                  newContentButtonTitle = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, newContentButtonTitle);
                  seen |= 0x400;
                  break;
               case 11:
                  newContentId = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, newContentId);
                  seen |= 0x800;
                  break;
               case 12:
                  restartButtonTitle = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, restartButtonTitle);
                  seen |= 0x1000;
                  break;
               case 13:
                  restartId = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, restartId);
                  seen |= 0x2000;
                  break;
               case 14:
                  missionPageLink = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, missionPageLink);
                  seen |= 0x4000;
                  break;
               case 15:
                  templateName = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, templateName);
                  // The decimal masks 32768, 65536, 131072 and 262144 are 0x8000, 0x10000, 0x20000
                  // and 0x40000. They match the bits the constructor tests for elements 15 to 18.
                  seen |= 32768;
                  break;
               case 16:
                  templateId = input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, templateId);
                  seen |= 65536;
                  break;
               case 17:
                  achievementDate = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, achievementDate);
                  seen |= 131072;
                  break;
               case 18:
                  isRecent = input.decodeNullableSerializableElement(desc, 18, BooleanSerializer.INSTANCE, isRecent);
                  seen |= 262144;
                  break;
               // Any index the descriptor does not define aborts decoding with
               // `UnknownFieldException` instead of skipping the element.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // The argument order matches the marker constructor, which uses `seen` to decide which
         // decoded locals are kept.
         return new Trophy(seen, trophyId, disabled, title, category, backgroundImage, missionId, lockedDescription,
               unlockedDescription, buttonTitle, webLink, newContentButtonTitle, newContentId, restartButtonTitle,
               restartId, missionPageLink, templateName, templateId, achievementDate, isRecent, null);
      }

      @Override
      public void serialize(Encoder encoder, Trophy value) {
         // Both arguments are null-checked first. The actual writing is delegated to `writeSelf`
         // between `beginStructure` and `endStructure`, so the encoder sees a complete structure.
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Trophy.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }
}
