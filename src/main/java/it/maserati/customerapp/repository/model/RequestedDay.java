/*
 * Represents one requested day as a nullable day string plus a list of RequestedSlot entries, and
 * can be converted both by Java serialization and by kotlinx.serialization. RequestedDaySerializer
 * maps the two properties to the optional keys "day" and "requested_slots". Its deserialize method
 * records in a bit mask which keys arrived and passes that mask to the seen-mask constructor,
 * which puts null or an empty list in place of each absent field. Its serialize method delegates
 * to writeSelf, which leaves out fields equal to those same defaults. The list serializer is built
 * once in childSerializers from RequestedSlot's serializer, so nested slots follow RequestedSlot's
 * own rules.
 */
package it.maserati.customerapp.repository.model;

import java.io.Serializable;
import java.util.ArrayList;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class RequestedDay implements Serializable {
   private final String day;
   private final ArrayList<RequestedSlot> requestedSlots;
   /**
    * Slot 0 stays null because the day element uses StringSerializer.INSTANCE directly. Slot 1
    * wraps RequestedSlot's serializer in a list serializer, so writeSelf, deserialize and
    * childSerializers() all share one instance.
    */
   private static final KSerializer<Object>[] childSerializers = new KSerializer[]{
           null, new ArrayListSerializer<>(RequestedSlot.RequestedSlotSerializer.INSTANCE)};
   public static final RequestedDay.RequestedDayCompanion Companion = new RequestedDay.RequestedDayCompanion(null);

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   // Writes a field only when it differs from its default, unless the format asks for defaults.
   public static final void writeSelf(RequestedDay self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      // The default for day is null, so a null day is skipped unless the encoder asks for
      // defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.day != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.day);
      }

      // The list is compared by equals against a fresh empty list, so any empty list counts as the
      // default and is omitted. A list holding one slot is written.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.requestedSlots, new ArrayList())) {
         output.encodeSerializableElement(serialDesc, 1, serializers[1], self.requestedSlots);
      }

   }

   public final String getDay() {
      return this.day;
   }

   public final ArrayList<RequestedSlot> getRequestedSlots() {
      return this.requestedSlots;
   }

    public RequestedDay() {
      // Mask 3 sets both bits, so the null arguments are ignored and the result has a null day and
      // a new empty slot list.
      this(null, null, 3, null);
   }

   /**
    * Both arguments are stored exactly as given, including a null list; defaults are applied only
    * by the two mask constructors.
    */
   public RequestedDay(String day, ArrayList<RequestedSlot> requestedSlots) {
      this.day = day;
      this.requestedSlots = requestedSlots;
   }

    // Bit 0 of the mask selects the default day, bit 1 the default slot list.
    public RequestedDay(String day, ArrayList requestedSlots, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps the given day and replaces the list with a new empty ArrayList.
      this((mask & 1) != 0 ? null : day, (mask & 2) != 0 ? new ArrayList() : requestedSlots);
   }

   // Used by the serializer; a clear bit in the mask means the field was absent from the input.
   public RequestedDay(int seen, String day, ArrayList requestedSlots, SerializationConstructorMarker marker) {
      // For example, input carrying only "day":"x" gives seen = 1, so day becomes "x" and
      // requestedSlots becomes an empty list rather than null.
      if ((seen & 1) == 0) {
         this.day = null;
      } else {
         this.day = day;
      }

      if ((seen & 2) == 0) {
         this.requestedSlots = new ArrayList();
      } else {
         this.requestedSlots = requestedSlots;
      }

   }

   public static final class RequestedDaySerializer implements GeneratedSerializer<RequestedDay> {
      public static final RequestedDay.RequestedDaySerializer INSTANCE = new RequestedDay.RequestedDaySerializer();
      private static final SerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // The element count of 2 must match the indexes 0 and 1 used in writeSelf and
         // deserialize. Passing true marks each element optional, so a missing key is accepted
         // instead of raising an error.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.RequestedDay", INSTANCE, 2);
         serialDescriptor.addElement("day", true);
         // The wire key is "requested_slots", not the Java field name.
         serialDescriptor.addElement("requested_slots", true);
         descriptor = serialDescriptor;
      }

      private RequestedDaySerializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = RequestedDay.getChildSerializers();
         // Day is wrapped as nullable so the declared element types accept null; the list
         // serializer is the shared one.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
      }

      @Override
      public RequestedDay deserialize(Decoder decoder) {
         boolean reading = true;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder it = decoder.beginStructure(descriptor);
         KSerializer[] serializers = RequestedDay.getChildSerializers();
         int mask;
         ArrayList requestedSlots;
         String day;
         // In sequential mode the decoder supplies every element in index order, so each is read
         // once and mask 3 marks both as present.
         if (it.decodeSequentially()) {
            day = it.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            requestedSlots = (ArrayList) it.decodeSerializableElement(descriptor, 1, serializers[1], null);
            mask = 3;
         } else {
            requestedSlots = null;
            day = null;
            mask = 0;

            while(reading) {
               // A result of -1 means the structure has no more elements, which ends the loop.
               int index = it.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                     }

                     // The value read so far is passed as the previous value, so the decoder can
                     // use it if the key appears twice.
                     requestedSlots = (ArrayList) it.decodeSerializableElement(descriptor, 1, serializers[1], requestedSlots);
                     mask |= 2;
                  } else {
                     day = it.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, day);
                     mask |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         it.endStructure(descriptor);
         // The mask tells the constructor which fields were absent, so those fields get their
         // defaults.
         return new RequestedDay(mask, day, requestedSlots, null);
      }

      @Override
      public void serialize(Encoder encoder, RequestedDay value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // writeSelf must run between beginStructure and endStructure so its elements land inside
         // this object.
         RequestedDay.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class RequestedDayCompanion {
      public final KSerializer<RequestedDay> serializer() {
         return RequestedDay.RequestedDaySerializer.INSTANCE;
      }

      private RequestedDayCompanion() {
      }

       public RequestedDayCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
