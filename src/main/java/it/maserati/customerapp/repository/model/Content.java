/*
 * Wraps a required list of ContentTheme values and maps it to and from a single "themes" element
 * with kotlinx.serialization. ContentSerializer reads the element and records it in a one-bit
 * presence mask. The marked constructor rejects any mask without that bit, and writeSelf always
 * writes the list. The list serializer is index 0 of the shared childSerializers array.
 */
package it.maserati.customerapp.repository.model;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class Content {

    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 serializes a list of ContentTheme and passes each element to ContentThemeSerializer.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(ContentTheme.ContentThemeSerializer.INSTANCE)};
    private final List<ContentTheme> themes;

    public static final class ContentSerializer implements GeneratedSerializer<Content> {
        public static final ContentSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ContentSerializer() {
        }

        static {
            ContentSerializer contentSerializer = new ContentSerializer();
            INSTANCE = contentSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Content", contentSerializer, 1);
            // false marks "themes" as required, so input without it fails in the constructor
            // instead of producing an object.
            pluginGeneratedSerialDescriptor.addElement("themes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The element is not wrapped as nullable, matching the non-nullable decode and encode
            // calls used for it.
            return new KSerializer[]{Content.getChildSerializers()[0]};
        }

        @Override
        public Content deserialize(Decoder decoder) {
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = Content.getChildSerializers();
            // In sequential mode the single element is read directly and the mask is set to 1,
            // marking it present.
            if (compositeDecoderC.decodeSequentially()) {
                list = (List) compositeDecoderC.decodeSerializableElement(descriptor2, 0, childSerializers[0], null);
                i = 1;
            } else {
                boolean z = true;
                List list2 = null;
                int i2 = 0;
                // An index other than 0 or -1 throws UnknownFieldException. Reading "themes" twice
                // keeps the mask at 1 and passes the earlier list as the previous value.
                while (z) {
                    int iM = compositeDecoderC.decodeElementIndex(descriptor2);
                    if (iM == -1) {
                        z = false;
                    } else {
                        if (iM != 0) {
                            throw new UnknownFieldException(iM);
                        }
                        list2 = (List) compositeDecoderC.decodeSerializableElement(descriptor2, 0, childSerializers[0], list2);
                        i2 = 1;
                    }
                }
                list = list2;
                i = i2;
            }
            compositeDecoderC.endStructure(descriptor2);
            // A mask of 0 here, meaning no "themes" key was read, makes the constructor throw a
            // missing-field exception.
            return new Content(i, list, null);
        }

        @Override
        public void serialize(Encoder encoder, Content value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
            Content.writeSelf(value, compositeEncoderC, descriptor2);
            compositeEncoderC.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Content> serializer() {
            return ContentSerializer.INSTANCE;
        }
    }

    // Used by the serializer; "themes" is required, so a missing bit throws.
    public Content(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask actually read, the required mask 1 and the descriptor are passed along so the
        // exception can name the absent element.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ContentSerializer.INSTANCE.getDescriptor());
        }
        this.themes = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(Content content, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes themes every time, because a required element has no default to leave out.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], content.themes);
    }

    public final List<ContentTheme> getThemes() {
        return this.themes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content content = (Content) other;
        return Intrinsics.areEqual(this.themes, content.themes);
    }

    @Override
    public int hashCode() {
        // Hashes the list with no null check. Objects built by deserialize always carry the list,
        // because a missing key throws first.
        return this.themes.hashCode();
    }

    @Override
    public String toString() {
        return "Content(themes=" + this.themes + ")";
    }
}
