/*
 * Carries one required trophy identifier and serializes it with kotlinx.serialization. The public
 * constructor rejects a null identifier. The nested serializer writes the identifier through
 * writeSelf and reads it back with a one-bit presence mask, which it passes to the mask-taking
 * constructor. That constructor throws a missing-field exception when the identifier was absent.
 * The companion hands out the singleton serializer.
 */
package app.repository.model;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class TrophyCheckedRequest implements Serializable {
    public static final TrophyCheckedRequestCompanion Companion = new TrophyCheckedRequestCompanion((DefaultConstructorMarker) null);
    private final String idTrophy;

    public TrophyCheckedRequest(String idTrophy) {
        // checkNotNullParameter throws for a null argument, so instances made through this
        // constructor hold a string.
        Intrinsics.checkNotNullParameter(idTrophy, "idTrophy");
        this.idTrophy = idTrophy;
    }

    public static final class TrophyCheckedRequestSerializer implements GeneratedSerializer<TrophyCheckedRequest> {
        public static final TrophyCheckedRequestSerializer INSTANCE = new TrophyCheckedRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private TrophyCheckedRequestSerializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.TrophyCheckedRequest", INSTANCE, 1);
            // The single element is non-optional (false), so input lacking "idTrophy" fails when
            // the object is built.
            pluginGeneratedSerialDescriptor.addElement("idTrophy", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public void serialize(Encoder encoder, TrophyCheckedRequest trophyCheckedRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(trophyCheckedRequest, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            TrophyCheckedRequest.writeSelf(trophyCheckedRequest, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        public TrophyCheckedRequest deserialize(Decoder decoder) {
            String idTrophy;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding always reads element 0, so the mask starts at 1.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                idTrophy = beginStructure.decodeStringElement(desc, 0);
            } else {
                i = 0;
                idTrophy = null;
                boolean reading = true;
                // Reads until -1; index 0 sets bit 1 and any other index throws
                // UnknownFieldException. If the element never appears, idTrophy stays null and the
                // mask stays 0.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        idTrophy = beginStructure.decodeStringElement(desc, 0);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(desc);
            return new TrophyCheckedRequest(i, idTrophy, (SerializationConstructorMarker) null);
        }
    }

    public TrophyCheckedRequest(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 0 means the identifier was not present, so this throws before assigning; otherwise
        // the decoded string is stored.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TrophyCheckedRequestSerializer.INSTANCE.getDescriptor());
        }
        this.idTrophy = str;
    }

    public static final void writeSelf(TrophyCheckedRequest trophyCheckedRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always written, since the element has no default to fall back on.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, trophyCheckedRequest.idTrophy);
    }

    public static final class TrophyCheckedRequestCompanion {
        public TrophyCheckedRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private TrophyCheckedRequestCompanion() {
        }

        public final KSerializer<TrophyCheckedRequest> serializer() {
            return TrophyCheckedRequestSerializer.INSTANCE;
        }
    }
}
