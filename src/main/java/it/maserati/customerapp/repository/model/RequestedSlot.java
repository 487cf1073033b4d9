/*
 * Represents one requested time slot as a nullable start-time string and a nullable integer
 * duration, with kotlinx.serialization support. RequestedSlotSerializer maps the fields to the
 * optional keys "start_time" and "duration". Both fields default to null, so writeSelf omits null
 * values, and deserialize leaves any key missing from its bit mask as null. RequestedDay reuses
 * this serializer's single INSTANCE inside its list serializer.
 */
package it.maserati.customerapp.repository.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class RequestedSlot implements Serializable {
   private final String startTime;
   private final Integer duration;
   /**
    * Companion.serializer() hands out the same RequestedSlotSerializer.INSTANCE each time.
    */
   public static final RequestedSlot.RequestedSlotCompanion Companion = new RequestedSlot.RequestedSlotCompanion(null);

   // Writes a field only when it differs from its default, unless the format asks for defaults.
   public static final void writeSelf(RequestedSlot self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A null start time equals the default and is skipped unless the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.startTime != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.startTime);
      }

      // The duration follows the same rule: it is written as a nullable Int only when it is
      // non-null or defaults are requested.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.duration != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.duration);
      }

   }

    // Bit 0 of the mask selects the default start time, bit 1 the default duration.
    public RequestedSlot(String startTime, Integer duration, int mask, DefaultConstructorMarker marker) {
      // Both defaults are null, so for example mask 1 gives a null start time and keeps the given
      // duration.
      this((mask & 1) != 0 ? null : startTime, (mask & 2) != 0 ? null : duration);
   }

   public final String getStartTime() {
      return this.startTime;
   }

    public RequestedSlot() {
      // Mask 3 selects both defaults, producing a slot with a null start time and a null duration.
      this(null, null, 3, null);
   }

   public RequestedSlot(String startTime, Integer duration) {
      super();
      this.startTime = startTime;
      this.duration = duration;
   }

   // Used by the serializer; a clear bit in the mask means the field was absent from the input.
   public RequestedSlot(int seen, String startTime, Integer duration, SerializationConstructorMarker marker) {
      // Because the defaults are null, a missing key and an explicit null produce the same object.
      if ((seen & 1) == 0) {
         this.startTime = null;
      } else {
         this.startTime = startTime;
      }

      if ((seen & 2) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }

   }

   public static final class RequestedSlotSerializer implements GeneratedSerializer<RequestedSlot> {
      public static final RequestedSlot.RequestedSlotSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, RequestedSlot value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         RequestedSlot.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      private RequestedSlotSerializer() {
      }

      static {
         // INSTANCE is assigned first because the descriptor is constructed with a reference to
         // it.
         INSTANCE = new RequestedSlot.RequestedSlotSerializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.RequestedSlot", INSTANCE, 2);
         // Snake-case keys are used on the wire; passing true makes each key optional in the
         // input.
         serialDescriptor.addElement("start_time", true);
         serialDescriptor.addElement("duration", true);
         descriptor = serialDescriptor;
      }

      @Override
      public RequestedSlot deserialize(Decoder decoder) {
         boolean reading = true;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder it = decoder.beginStructure(descriptor);
         int mask;
         Integer duration;
         String startTime;
         // Sequential decoding reads both elements in order and marks them present with mask 3.
         if (it.decodeSequentially()) {
            startTime = it.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            duration = it.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            mask = 3;
         } else {
            duration = null;
            startTime = null;
            mask = 0;

            while(reading) {
               // The index comes from the descriptor's element order (0 for start_time, 1 for
               // duration), and -1 ends the loop.
               int index = it.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // An index outside 0 and 1 fails decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     // If the duration key repeats, the earlier value is passed back to the
                     // decoder as the previous value.
                     duration = it.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, duration);
                     mask |= 2;
                  } else {
                     startTime = it.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, startTime);
                     mask |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         // The structure is closed before the object is built, pairing with beginStructure above.
         it.endStructure(descriptor);
         return new RequestedSlot(mask, startTime, duration, null);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Both elements are declared nullable, which matches the nullable encode and decode calls
         // used in writeSelf and deserialize.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }
   }

   public static final class RequestedSlotCompanion {
      public final KSerializer<RequestedSlot> serializer() {
         return RequestedSlot.RequestedSlotSerializer.INSTANCE;
      }

      private RequestedSlotCompanion() {
      }

       public RequestedSlotCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
