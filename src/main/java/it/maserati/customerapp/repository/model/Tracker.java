/*
 * Holds a nullable configuration flag and a list of Status entries, and carries its own kotlinx
 * serializer. TrackerSerializer decodes the two keys into a seen bit mask plus values. It then
 * builds the object through the mask-aware constructor, so absent keys take their defaults.
 * Encoding goes through writeSelf, which drops values equal to their defaults.
 */
package it.maserati.customerapp.repository.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class Tracker implements Serializable {
   /**
    * Null is the default both when decoding and for the no-argument constructor.
    */
   private Boolean changeableConfiguration;
   /**
    * Defaults to an empty list rather than null; the public two-argument constructor rejects null.
    */
   private List<Status> statusList;
   public static final Tracker.Companion Companion = new Tracker.Companion((DefaultConstructorMarker)null);
   /**
    * Indexed by element. Slot 0 is null because the flag uses BooleanSerializer directly. Slot 1
    * holds the Status list serializer shared by encoding, decoding and childSerializers().
    */
   private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, new ArrayListSerializer(Status.Serializer.INSTANCE)};

   /**
    * Mask 3 sets both default bits, giving a null flag and an empty list.
    */
   public Tracker() {
      this((Boolean)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   // Used by the serializer: fields whose bit is missing in seen0 keep their defaults.
   public Tracker(int seen0, Boolean changeableConfiguration, List statusList, SerializationConstructorMarker serializationConstructorMarker) {
      this.changeableConfiguration = (seen0 & 1) == 0 ? null : changeableConfiguration;
      // Example: input holding only statusList yields seen0 = 2, so the flag stays null and the
      // decoded list is kept. With no keys at all, seen0 = 0 and the list becomes empty.
      if ((seen0 & 2) == 0) {
         this.statusList = CollectionsKt.emptyList();
      } else {
         this.statusList = statusList;
      }
   }

   public static final KSerializer[] getChildSerializers() {
      return $childSerializers;
   }

   /**
    * Writes each element only when the format asks for defaults or the value differs from its
    * default.
    */
   public static final void writeSelf(Tracker self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer<Object>[] childSerializers = Tracker.$childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.changeableConfiguration != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.changeableConfiguration);
      }

      // The check uses equals, so any empty list, not only the shared empty instance, counts as
      // the default and is left out.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.statusList, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.statusList);
      }
   }

   public final List<Status> getStatusList() {
      return this.statusList;
   }

   public Tracker(Boolean changeableConfiguration, List<Status> statusList) {
      Intrinsics.checkNotNullParameter(statusList, "statusList");
      this.changeableConfiguration = changeableConfiguration;
      this.statusList = statusList;
   }

   // Fills in the defaults for the arguments whose bit is set in mask.
   public Tracker(Boolean changeableConfiguration, List statusList, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the given flag and replaces the list with an empty one; mask 0
      // passes both arguments through.
      this((mask & 1) != 0 ? null : changeableConfiguration, (mask & 2) != 0 ? CollectionsKt.emptyList() : statusList);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Tracker)) {
         return false;
      }
      Tracker tracker = (Tracker)other;
      if (!Intrinsics.areEqual(this.changeableConfiguration, tracker.changeableConfiguration)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.statusList, tracker.statusList)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      Boolean changeableConfiguration = this.changeableConfiguration;
      // Example: a true flag with an empty list gives 1231 * 31 + 1 = 38162; a null flag
      // contributes 0.
      return (changeableConfiguration == null ? 0 : changeableConfiguration.hashCode()) * 31 + this.statusList.hashCode();
   }

   @Override
   public String toString() {
      Boolean changeableConfiguration = this.changeableConfiguration;
      List statusList = this.statusList;
      return "Tracker(changeableConfiguration=" + changeableConfiguration + ", statusList=" + statusList + ")";
   }

   public static final class TrackerSerializer implements GeneratedSerializer<Tracker> {
      public static final Tracker.TrackerSerializer INSTANCE = new Tracker.TrackerSerializer();
      private static final PluginGeneratedSerialDescriptor descriptor;

      private TrackerSerializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] childSerializers = Tracker.getChildSerializers();
         // Element 0 is wrapped as nullable to match a flag that may hold null.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), childSerializers[1]};
      }

      @Override
      public Tracker deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] childSerializers = Tracker.getChildSerializers();
         Boolean changeableConfiguration;
         List statusList;
         int seen0;
         // Sequential decoding reads both elements in index order and marks both as seen, so seen0
         // is 3.
         if (input.decodeSequentially()) {
            changeableConfiguration = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
            statusList = (List)input.decodeSerializableElement(desc, 1, childSerializers[1], null);
            seen0 = 3;
         } else {
            boolean readMore = true;
            seen0 = 0;
            statusList = null;
            changeableConfiguration = null;
            while (readMore) {
               // Elements may come in any order; -1 means the structure is finished and ends the
               // loop.
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Only two elements are declared, so any other index fails decoding.
                        throw new UnknownFieldException(index);
                     }
                     // The earlier value is passed in as the old value, so a repeated key is
                     // decoded against what was already read.
                     statusList = (List)input.decodeSerializableElement(desc, 1, childSerializers[1], statusList);
                     seen0 |= 2;
                     continue;
                  }
                  changeableConfiguration = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, changeableConfiguration);
                  seen0 |= 1;
                  continue;
               }
               readMore = false;
            }
         }
         // endStructure must follow the last element read, before the object is built.
         input.endStructure(desc);
         // The mask-aware constructor fills defaults for any element whose bit is still clear.
         return new Tracker(seen0, changeableConfiguration, statusList, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, Tracker value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // writeSelf runs between beginStructure and endStructure, so both elements land inside
         // one structure.
         Tracker.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Tracker", INSTANCE, 2);
         // Both elements are optional, so input may lack either key; their order sets indices 0
         // and 1 used throughout this serializer.
         serialDescriptor.addElement("changeableConfiguration", true);
         serialDescriptor.addElement("statusList", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<Tracker> serializer() {
         return Tracker.TrackerSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
