/*
 * Wraps one required string, a single feedback list entry, and maps it to the key feedback_list
 * with kotlinx.serialization. Decoding reads the string, records in a one-bit mask whether the key
 * arrived, and the mask constructor raises a missing-field error when it did not, so no decoded
 * instance lacks the value. Encoding writes the string every time, and equals, hashCode and
 * toString all work on that one value.
 */
package it.maserati.customerapp.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class ListSelectionObj implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final String feedbackListItem;

    // Used by the serializer; the single property is required.
    public ListSelectionObj(int seen0, String feedbackListItem, SerializationConstructorMarker serializationConstructorMarker) {
        // seen0 = 0 means the key never appeared; throwMissingFieldException reports it against
        // the descriptor, so the assignment below is not reached.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, ListSelectionObj.ListSelectionObjSerializer.INSTANCE.getDescriptor());
        }
        this.feedbackListItem = feedbackListItem;
    }

    public final String getFeedbackListItem() {
        return this.feedbackListItem;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<ListSelectionObj> serializer() {
            return ListSelectionObj.ListSelectionObjSerializer.INSTANCE;
        }
    }

    public static final class ListSelectionObjSerializer implements GeneratedSerializer<ListSelectionObj> {
        public static final ListSelectionObjSerializer INSTANCE = new ListSelectionObjSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ListSelectionObj", INSTANCE, 1);
            // The serial key differs from the property name; false marks it required, which is why
            // the constructor checks bit 1.
            serialDesc.addElement("feedback_list", false);
            descriptor = serialDesc;
        }

        private ListSelectionObjSerializer() {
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
            // A plain, non-nullable string serializer, matching the single required element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ListSelectionObj deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Starts at 1 for the sequential path, where the single element is always read; the
            // loop path below resets it to 0.
            int seen1 = 1;
            String feedbackListItem;
            if (input.decodeSequentially()) {
                feedbackListItem = input.decodeStringElement(serialDesc, 0);
            } else {
                int index = 1;
                seen1 = 0;
                feedbackListItem = null;
                // -1 ends the loop, index 0 reads the string and sets the bit, and any other index
                // throws UnknownFieldException.
                while (index != 0) {
                    int i = input.decodeElementIndex(serialDesc);
                    if (i == -1) {
                        index = 0;
                    } else if (i != 0) {
                        throw new UnknownFieldException(i);
                    } else {
                        feedbackListItem = input.decodeStringElement(serialDesc, 0);
                        seen1 = 1;
                    }
                }
            }
            input.endStructure(serialDesc);
            // If seen1 is still 0, the constructor throws instead of returning an object that
            // holds null.
            return new ListSelectionObj(seen1, feedbackListItem, null);
        }

        @Override
        public void serialize(Encoder encoder, ListSelectionObj value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ListSelectionObj.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final void writeSelf(ListSelectionObj self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // With no default to compare against, the value is written in every case.
        output.encodeStringElement(serialDesc, 0, self.feedbackListItem);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ListSelectionObj) {
            return Intrinsics.areEqual(this.feedbackListItem, ((ListSelectionObj) other).feedbackListItem);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // No null branch: through the deserializer the field holds a decoded string, or
        // construction fails first.
        return this.feedbackListItem.hashCode();
    }

    @Override
    public String toString() {
        String feedbackListItem = this.feedbackListItem;
        // Prints the single value inside the class-name wrapper.
        return "ListSelectionObj(feedbackListItem=" + feedbackListItem + ")";
    }
}
