/*
 * Models one notification record with two required integer ids and ten optional fields, together
 * with its kotlinx.serialization serializer. Serializer.deserialize reads elements in any order
 * and records each one it sees as a bit in an int mask. It hands the values and the mask to the
 * marker constructor, which rejects input lacking id or id_user and gives unseen optional fields
 * their defaults: null, or false for read. write is the reverse path and skips optional fields
 * still holding their default unless the encoder asks for defaults. The element indices 0 to 11
 * tie the descriptor, the mask bits and write together, and the static childSerializers array
 * supplies the NotificationType serializer to both directions.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Notification implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 4 holds a serializer, the one for NotificationType. The other slots stay null
     * because the serializer uses the built-in int, string and boolean serializers directly at
     * those indices. Slot positions follow descriptor order.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, NotificationType.Companion.serializer(), null, null, null, null, null, null, null};
    private final String idContent;
    private final String insertDate;
    private final String insertUser;
    private final String message;
    private final String platform;
    private final NotificationType pushType;
    /**
     * Boxed so that an explicit null from input can be kept, even though an absent value defaults
     * to false.
     */
    private final Boolean read;
    private final String title;
    private final String updateDate;
    private final String updateUser;
    /**
     * Primitive ints because both ids are required, so no absent state has to be represented.
     */
    private final int id;
    private final int idUser;

    public static final class Serializer implements GeneratedSerializer<Notification> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 12 must match the addElement calls. id and id_user pass false
            // (required), and every later element passes true (optional with a default).
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Notification", serializer, 12);
            serialDescriptor.addElement("id", false);
            // The serial key is id_user while the field is idUser, so input must use the key
            // exactly as written here.
            serialDescriptor.addElement("id_user", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("pushType", true);
            serialDescriptor.addElement("idContent", true);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("insertUser", true);
            serialDescriptor.addElement("insertDate", true);
            serialDescriptor.addElement("updateUser", true);
            serialDescriptor.addElement("updateDate", true);
            serialDescriptor.addElement("read", true);
            descriptor = serialDescriptor;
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
        public void serialize(Encoder encoder, Notification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Notification.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each optional element is wrapped nullable so an explicit null in input is accepted.
            // The two ids take the plain int serializer and must be present as numbers. Slot 4
            // reuses the enum serializer from the shared static array.
            KSerializer[] childSerializers = Notification.getChildSerializers();
            KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer pushTypeSerializer = BuiltinSerializersKt.getNullable(childSerializers[4]);
            KSerializer idContentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer platformSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer insertUserSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer insertDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer updateUserSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer updateDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer readSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, titleSerializer, messageSerializer, pushTypeSerializer, idContentSerializer, platformSerializer, insertUserSerializer, insertDateSerializer, updateUserSerializer, updateDateSerializer, readSerializer};
        }

        @Override
        public Notification deserialize(Decoder decoder) {
            boolean decoding;
            String insertDate;
            int idUser;
            int id;
            Boolean read;
            String insertUser;
            String updateDate;
            String platform;
            String updateUser;
            String idContent;
            String message;
            String title;
            NotificationType pushType;
            int seenMask;
            int newMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Notification.getChildSerializers();
            // Sequential path: all twelve elements are read in index order, so every field
            // receives a decoded value.
            if (compositeDecoder.decodeSequentially()) {
                int decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                int decodedIdUser = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
                String decodedTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String decodedMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                NotificationType decodedPushType = (NotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                String decodedIdContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                String decodedPlatform = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                String decodedInsertUser = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                String decodedInsertDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                String decodedUpdateUser = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                String decodedUpdateDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                id = decodedId;
                // read is decoded here without the false default. Because the mask below marks it
                // as seen, a decoded null stays null.
                read = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
                updateDate = decodedUpdateDate;
                updateUser = decodedUpdateUser;
                insertDate = decodedInsertDate;
                insertUser = decodedInsertUser;
                platform = decodedPlatform;
                idContent = decodedIdContent;
                pushType = decodedPushType;
                idUser = decodedIdUser;
                message = decodedMessage;
                title = decodedTitle;
                // 4095 is twelve set bits (2^12 - 1), one per element, so the constructor keeps
                // every decoded value and requires nothing more.
                seenMask = 4095;
            } else {
                // Placeholders for the non-sequential path. The zeros and nulls left for unseen
                // elements never reach the fields, because the constructor checks each bit before
                // using an argument.
                NotificationType decodedPushType = null;
                Boolean decodedRead = null;
                String decodedUpdateDate = null;
                String decodedInsertDate = null;
                String decodedUpdateUser = null;
                String decodedInsertUser = null;
                String decodedPlatform = null;
                String decodedIdContent = null;
                message = null;
                title = null;
                int mask = 0;
                int decodedId = 0;
                int decodedIdUser = 0;
                decoding = true;
                // Each case sets bit 1 << index. For example, input
                // {"id":5,"id_user":9,"read":true} yields mask 1|2|2048 = 2051, so title through
                // updateDate end up null and read is true.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            newMask = mask | 1;
                            break;
                        case 1:
                            decodedIdUser = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            newMask = mask | 2;
                            break;
                        case 2:
                            // The current value is passed as the previous value; for these scalar
                            // serializers a repeated key simply replaces it.
                            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                            newMask = mask | 4;
                            break;
                        case 3:
                            message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, message);
                            newMask = mask | 8;
                            break;
                        case 4:
                            decodedPushType = (NotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], decodedPushType);
                            newMask = mask | 16;
                            break;
                        case 5:
                            decodedIdContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, decodedIdContent);
                            newMask = mask | 32;
                            break;
                        case 6:
                            decodedPlatform = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, decodedPlatform);
                            newMask = mask | 64;
                            break;
                        case 7:
                            decodedInsertUser = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, decodedInsertUser);
                            newMask = mask | 128;
                            break;
                        case 8:
                            decodedInsertDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, decodedInsertDate);
                            newMask = mask | 256;
                            break;
                        case 9:
                            decodedUpdateUser = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, decodedUpdateUser);
                            newMask = mask | 512;
                            break;
                        case 10:
                            decodedUpdateDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, decodedUpdateDate);
                            newMask = mask | 1024;
                            break;
                        case 11:
                            decodedRead = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, decodedRead);
                            newMask = mask | 2048;
                            break;
                        default:
                            // Any index outside 0..11 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                    // Case -1 uses continue, which skips this assignment and lets the loop exit
                    // with the mask unchanged.
                    mask = newMask;
                }
                pushType = decodedPushType;
                id = decodedId;
                seenMask = mask;
                insertDate = decodedInsertDate;
                insertUser = decodedInsertUser;
                platform = decodedPlatform;
                updateUser = decodedUpdateUser;
                idContent = decodedIdContent;
                updateDate = decodedUpdateDate;
                idUser = decodedIdUser;
                read = decodedRead;
            }
            // Closes the structure only after all elements are consumed, before the object is
            // built.
            compositeDecoder.endStructure(serialDescriptor);
            // The marker argument is null; it only selects the serialization overload.
            return new Notification(seenMask, id, idUser, title, message, pushType, idContent, platform, insertUser, insertDate, updateUser, updateDate, read, (SerializationConstructorMarker) null);
        }
    }

    /**
     * Built only from deserialize here. Values for unset bits are ignored, so callers must pass a
     * mask that truly reflects which elements were decoded.
     */
    public Notification(int seenMask, int id, int idUser, String title, String message, NotificationType pushType, String idContent, String platform, String insertUser, String insertDate, String updateUser, String updateDate, Boolean read, SerializationConstructorMarker serializationConstructorMarker) {
        // id and id_user are required: bits 0 and 1 must be set
        if (3 != (seenMask & 3)) {
            // The exception lists whichever of the two required names is absent. For example, mask
            // 2049 (bits 0 and 11) lacks bit 1, so id_user is reported.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.idUser = idUser;
        // Each optional field takes its argument only when its bit is set and otherwise falls back
        // to its default.
        if ((seenMask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenMask & 16) == 0) {
            this.pushType = null;
        } else {
            this.pushType = pushType;
        }
        if ((seenMask & 32) == 0) {
            this.idContent = null;
        } else {
            this.idContent = idContent;
        }
        if ((seenMask & 64) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seenMask & 128) == 0) {
            this.insertUser = null;
        } else {
            this.insertUser = insertUser;
        }
        if ((seenMask & 256) == 0) {
            this.insertDate = null;
        } else {
            this.insertDate = insertDate;
        }
        if ((seenMask & 512) == 0) {
            this.updateUser = null;
        } else {
            this.updateUser = updateUser;
        }
        if ((seenMask & 1024) == 0) {
            this.updateDate = null;
        } else {
            this.updateDate = updateDate;
        }
        // Unlike the string fields, an absent read becomes Boolean.FALSE instead of null. An
        // explicit null sets bit 2048 and leaves read null.
        if ((seenMask & 2048) == 0) {
            this.read = Boolean.FALSE;
        } else {
            this.read = read;
        }
    }

    /**
     * Returns the same static array instance on every call, so a write into it would affect both
     * serializing and deserializing.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Both ids are always written. Each optional element is written when the encoder's
     * shouldEncodeElementDefault returns true for its index, or when its value differs from its
     * default.
     */
    public static final void write(Notification notification, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, notification.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, notification.idUser);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || notification.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, notification.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || notification.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, notification.message);
        }
        // The enum goes through the nullable-encoding call with the serializer from slot 4 of the
        // shared array.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || notification.pushType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], notification.pushType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || notification.idContent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, notification.idContent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || notification.platform != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, notification.platform);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || notification.insertUser != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, notification.insertUser);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || notification.insertDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, notification.insertDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || notification.updateUser != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, notification.updateUser);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || notification.updateDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, notification.updateDate);
        }
        // read is compared with false, not null. False is omitted, while true and null are both
        // written, so a null read comes back as an explicit null with its bit set.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(notification.read, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, notification.read);
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getIdContent() {
        return this.idContent;
    }

    public final String getInsertDate() {
        return this.insertDate;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) obj;
        // pushType uses == because enum constants are single instances. The other references use
        // areEqual, which treats two nulls as equal.
        return this.id == notification.id && this.idUser == notification.idUser && Intrinsics.areEqual(this.title, notification.title) && Intrinsics.areEqual(this.message, notification.message) && this.pushType == notification.pushType && Intrinsics.areEqual(this.idContent, notification.idContent) && Intrinsics.areEqual(this.platform, notification.platform) && Intrinsics.areEqual(this.insertUser, notification.insertUser) && Intrinsics.areEqual(this.insertDate, notification.insertDate) && Intrinsics.areEqual(this.updateUser, notification.updateUser) && Intrinsics.areEqual(this.updateDate, notification.updateDate) && Intrinsics.areEqual(this.read, notification.read);
    }

    public final NotificationType getPushType() {
        return this.pushType;
    }

    public final Boolean getRead() {
        return this.read;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Folds fields as h = h * 31 + fieldHash, treating null as 0. For example, id 1 and idUser
        // 2 give (1 * 31 + 2) * 31 = 1023 before title is added.
        int idsHash = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.idUser)) * 31;
        String title = this.title;
        int titleHash = (idsHash + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.message;
        int messageHash = (titleHash + (message == null ? 0 : message.hashCode())) * 31;
        NotificationType pushType = this.pushType;
        int pushTypeHash = (messageHash + (pushType == null ? 0 : pushType.hashCode())) * 31;
        String idContent = this.idContent;
        int idContentHash = (pushTypeHash + (idContent == null ? 0 : idContent.hashCode())) * 31;
        String platform = this.platform;
        int platformHash = (idContentHash + (platform == null ? 0 : platform.hashCode())) * 31;
        String insertUser = this.insertUser;
        int insertUserHash = (platformHash + (insertUser == null ? 0 : insertUser.hashCode())) * 31;
        String insertDate = this.insertDate;
        int insertDateHash = (insertUserHash + (insertDate == null ? 0 : insertDate.hashCode())) * 31;
        String updateUser = this.updateUser;
        int updateUserHash = (insertDateHash + (updateUser == null ? 0 : updateUser.hashCode())) * 31;
        String updateDate = this.updateDate;
        int updateDateHash = (updateUserHash + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Boolean read = this.read;
        // The last term is added without a further multiply, which completes the polynomial over
        // all twelve fields in equals order.
        return updateDateHash + (read != null ? read.hashCode() : 0);
    }

    public String toString() {
        int id = this.id;
        int idUser = this.idUser;
        String title = this.title;
        String message = this.message;
        NotificationType pushType = this.pushType;
        String idContent = this.idContent;
        String platform = this.platform;
        String insertUser = this.insertUser;
        String insertDate = this.insertDate;
        String updateUser = this.updateUser;
        String updateDate = this.updateDate;
        Boolean read = this.read;
        // Lists all twelve fields in descriptor order; StringBuilder prints null fields as the
        // text null.
        StringBuilder sb = new StringBuilder("Notification(id=");
        sb.append(id);
        sb.append(", idUser=");
        sb.append(idUser);
        sb.append(", title=");
        sb.append(title);
        sb.append(", message=");
        sb.append(message);
        sb.append(", pushType=");
        sb.append(pushType);
        sb.append(", idContent=");
        sb.append(idContent);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", insertUser=");
        sb.append(insertUser);
        sb.append(", insertDate=");
        sb.append(insertDate);
        sb.append(", updateUser=");
        sb.append(updateUser);
        sb.append(", updateDate=");
        sb.append(updateDate);
        sb.append(", read=");
        sb.append(read);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton that the descriptor and the constructor's missing-field check
         * use.
         */
        public final KSerializer<Notification> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
