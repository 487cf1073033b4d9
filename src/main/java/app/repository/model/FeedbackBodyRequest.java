/*
 * Holds six required text values (two ids, two titles, a type and the feedback text) as an
 * immutable value with its own kotlinx.serialization serializer. Companion.serializer() hands out
 * the shared Serializer.INSTANCE. Its serialize opens a structure, lets writeSelf emit elements 0
 * to 5 in descriptor order, and closes it. deserialize reads those elements back and records each
 * one found as a bit in a mask. It then passes the mask to the marker constructor, which rejects
 * the object unless all six bits are set. Element indices in writeSelf, deserialize and the
 * descriptor's addElement calls must stay in the same order.
 */
package app.repository.model;

import java.io.Serializable;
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

@kotlinx.serialization.Serializable
public final class FeedbackBodyRequest implements Serializable {
    /**
     * Single Companion instance; its serializer() method is the entry point for encoding and
     * decoding this type.
     */
    public static final FeedbackBodyRequest.Companion Companion = new FeedbackBodyRequest.Companion(null);
    private final String idContent;
    private final String idFeedback;
    private final String contentTitle;
    private final String feedbackTitle;
    private final String feedbackType;
    private final String feedback;

    /**
     * Every argument is required: a null one fails at once with an exception naming that
     * parameter, before any field is assigned.
     */
    public FeedbackBodyRequest(String idContent, String idFeedback, String contentTitle, String feedbackTitle, String feedbackType, String feedback) {
        Intrinsics.checkNotNullParameter(idContent, "idContent");
        Intrinsics.checkNotNullParameter(idFeedback, "idFeedback");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(feedbackTitle, "feedbackTitle");
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        this.idContent = idContent;
        this.idFeedback = idFeedback;
        this.contentTitle = contentTitle;
        this.feedbackTitle = feedbackTitle;
        this.feedbackType = feedbackType;
        this.feedback = feedback;
    }

    // Used by the serializer; each bit of seen1 marks a property that was decoded.
    public FeedbackBodyRequest(int seen1, String idContent, String idFeedback, String contentTitle, String feedbackTitle, String feedbackType, String feedback, SerializationConstructorMarker serializationConstructorMarker) {
        // 63 has the six low bits set, one per property. Example: a payload missing only feedback
        // gives seen1 = 31; 31 & 63 = 31, which is not 63, so the missing-field exception is
        // raised against the descriptor.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, FeedbackBodyRequest.Serializer.INSTANCE.getDescriptor());
        }

        // Reached only when every bit is present, so each assignment takes a value that the
        // decoder actually produced.
        this.idContent = idContent;
        this.idFeedback = idFeedback;
        this.contentTitle = contentTitle;
        this.feedbackTitle = feedbackTitle;
        this.feedbackType = feedbackType;
        this.feedback = feedback;
    }

    /**
     * Writes the six properties as string elements at indices 0 to 5. These indices must match the
     * addElement order in the descriptor and the case labels in deserialize, or values would be
     * written under the wrong names.
     */
    public static final void writeSelf(FeedbackBodyRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.idContent);
        output.encodeStringElement(serialDesc, 1, self.idFeedback);
        output.encodeStringElement(serialDesc, 2, self.contentTitle);
        output.encodeStringElement(serialDesc, 3, self.feedbackTitle);
        output.encodeStringElement(serialDesc, 4, self.feedbackType);
        output.encodeStringElement(serialDesc, 5, self.feedback);
    }

    /**
     * Only the feedback text has an accessor in this class; the other properties are reached
     * through equals, hashCode, toString and the serializer.
     */
    public final String getFeedback() {
        return this.feedback;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the six properties in declaration order and returns at the first mismatch, so
        // two requests are equal only when every string is equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackBodyRequest)) {
            return false;
        } else {
            FeedbackBodyRequest that = (FeedbackBodyRequest)other;
            if (!Intrinsics.areEqual(this.idContent, that.idContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idFeedback, that.idFeedback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedbackTitle, that.feedbackTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedbackType, that.feedbackType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.feedback, that.feedback);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six strings with multiplier 31 in declaration order, consistent with equals.
        // hashCode is called on each field directly, so this relies on no field being null.
        return ((((this.idContent.hashCode() * 31 + this.idFeedback.hashCode()) * 31 + this.contentTitle.hashCode()) * 31 + this.feedbackTitle.hashCode()) * 31 + this.feedbackType.hashCode()) * 31 + this.feedback.hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackBodyRequest(idContent=" + this.idContent + ", idFeedback=" + this.idFeedback + ", contentTitle=" + this.contentTitle + ", feedbackTitle=" + this.feedbackTitle + ", feedbackType=" + this.feedbackType + ", feedback=" + this.feedback + ")";
    }

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block at the end of this class.
     */
    public static final class Serializer implements GeneratedSerializer<FeedbackBodyRequest> {
        public static final FeedbackBodyRequest.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One StringSerializer per element, listed in the same index order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, FeedbackBodyRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // beginStructure and endStructure must bracket writeSelf so the encoder opens and
            // closes the object around the six elements.
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FeedbackBodyRequest.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public FeedbackBodyRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String idContent = null;
            String idFeedback = null;
            String contentTitle = null;
            String feedbackTitle = null;
            String feedbackType = null;
            String feedback = null;
            int seenFields;
            // Read all elements in order when the decoder allows it, else element by element.
            if (input.decodeSequentially()) {
                idContent = input.decodeStringElement(desc, 0);
                idFeedback = input.decodeStringElement(desc, 1);
                contentTitle = input.decodeStringElement(desc, 2);
                feedbackTitle = input.decodeStringElement(desc, 3);
                feedbackType = input.decodeStringElement(desc, 4);
                feedback = input.decodeStringElement(desc, 5);
                // Sequential mode reads every element unconditionally, so all six bits are marked
                // at once.
                seenFields = 63;
            } else {
                int seen = 0;

                while(reading) {
                    // An index of -1 means the decoder has no more elements. Indices 0 to 5 fill
                    // the matching local and set bit 1 << index; for example, index 3 sets 8. A
                    // repeated index overwrites the earlier value and leaves the mask unchanged.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idContent = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            idFeedback = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            contentTitle = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            feedbackTitle = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            feedbackType = input.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            feedback = input.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0..5 aborts decoding with an UnknownFieldException
                            // that carries the index.
                            throw new UnknownFieldException(index);
                    }
                }

                seenFields = seen;
            }

            // The structure is closed before construction, so a missing-field error from the
            // constructor comes after the input has been consumed.
            input.endStructure(desc);
            // The collected mask goes to the marker constructor, which checks that all six bits
            // are present; the trailing null fills the marker parameter.
            return new FeedbackBodyRequest(seenFields, idContent, idFeedback, contentTitle, feedbackTitle, feedbackType, feedback, null);
        }

        static {
            // INSTANCE is assigned before the descriptor is created because the descriptor is
            // given this serializer itself.
            FeedbackBodyRequest.Serializer serializer = new FeedbackBodyRequest.Serializer();
            INSTANCE = serializer;
            // The descriptor declares six elements, and each addElement(…, false) marks its
            // property as not optional, which is why the marker constructor demands all six bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.FeedbackBodyRequest", serializer, 6);
            serialDescriptor.addElement("idContent", false);
            serialDescriptor.addElement("idFeedback", false);
            serialDescriptor.addElement("contentTitle", false);
            serialDescriptor.addElement("feedbackTitle", false);
            serialDescriptor.addElement("feedbackType", false);
            serialDescriptor.addElement("feedback", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FeedbackBodyRequest> serializer() {
            return FeedbackBodyRequest.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
