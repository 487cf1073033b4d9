/*
 * Wraps a list of Notification records and an optional unread count, together with the
 * kotlinx.serialization serializer for that pair. Both elements are optional. deserialize records
 * which of them arrived in a two-bit mask, and the marker constructor substitutes an empty list or
 * null for missing ones. write leaves out values equal to those defaults. Direct construction goes
 * through the two-argument constructor, either called itself or reached from the defaults-mask
 * constructor that the no-argument constructor uses. The list element reuses Notification's
 * serializer through an ArrayListSerializer held in the static childSerializers array.
 */
package app.repository.model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class NotificationList implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 wraps Notification's serializer in a list serializer. Slot 1 is null because the
     * count's nullable int serializer is built directly in childSerializers().
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(Notification.Serializer.INSTANCE), null};
    private final List<Notification> notifications;
    /**
     * Null when the count was absent or not supplied.
     */
    private final Integer notificationNotRead;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<NotificationList> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<NotificationList> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.NotificationList", serializer, 2);
            // Both elements pass true, so either may be missing from input without error.
            serialDescriptor.addElement("notifications", true);
            serialDescriptor.addElement("notificationNotRead", true);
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
        public void serialize(Encoder encoder, NotificationList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            NotificationList.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer is not wrapped nullable, so an explicit null for notifications
            // is rejected, while notificationNotRead accepts null.
            return new KSerializer[]{NotificationList.getChildSerializers()[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public NotificationList deserialize(Decoder decoder) {
            Object notifications;
            Object notificationNotRead;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = NotificationList.getChildSerializers();
            // Starts empty and gains bit 1 for the list and bit 2 for the count. Input carrying
            // only notificationNotRead leaves mask 2, so the list becomes empty.
            int seenMask = 0;
            if (compositeDecoder.decodeSequentially()) {
                // Sequential path: both elements are read in order and the mask is set to 3, so
                // the constructor keeps both decoded values.
                notifications = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                notificationNotRead = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                Object decodedNotifications = null;
                Object decodedNotRead = null;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedNotifications = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], decodedNotifications);
                        seenMask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedNotRead = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, (Integer) decodedNotRead);
                        seenMask |= 2;
                    }
                }
                notificationNotRead = decodedNotRead;
                notifications = decodedNotifications;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The Object locals are cast back to their element types here. Values for unset bits
            // are ignored by the constructor.
            return new NotificationList(seenMask, (List) notifications, (Integer) notificationNotRead, (SerializationConstructorMarker) null);
        }
    }

    /**
     * Passes defaults mask 3, meaning both values take their defaults, so the result holds an
     * empty list and a null count.
     */
    public NotificationList() {
        this((List) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Here a set bit means the element was present in input. That is the opposite of the
     * defaults-mask constructor, where a set bit means the default is used.
     */
    public NotificationList(int seenMask, List notifications, Integer notificationNotRead, SerializationConstructorMarker serializationConstructorMarker) {
        // A missing list becomes the shared emptyList rather than null, which keeps hashCode and
        // write from dereferencing null.
        this.notifications = (seenMask & 1) == 0 ? CollectionsKt.emptyList() : notifications;
        if ((seenMask & 2) == 0) {
            this.notificationNotRead = null;
        } else {
            this.notificationNotRead = notificationNotRead;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write(NotificationList notificationList, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // areEqual delegates to List.equals, so any empty list, not only the shared emptyList
        // instance, counts as the default and is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(notificationList.notifications, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], notificationList.notifications);
        }
        // The count is written only when non-null, or when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || notificationList.notificationNotRead != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, notificationList.notificationNotRead);
        }
    }

    public final Integer getNotificationNotRead() {
        return this.notificationNotRead;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationList)) {
            return false;
        }
        NotificationList notificationList = (NotificationList) obj;
        return Intrinsics.areEqual(this.notifications, notificationList.notifications) && Intrinsics.areEqual(this.notificationNotRead, notificationList.notificationNotRead);
    }

    public int hashCode() {
        // Equals 31 times the list's hash plus the count's hash, with a null count contributing 0.
        int notificationsHash = this.notifications.hashCode() * 31;
        Integer notRead = this.notificationNotRead;
        return notificationsHash + (notRead == null ? 0 : notRead.hashCode());
    }

    public String toString() {
        List<Notification> list = this.notifications;
        Integer notRead = this.notificationNotRead;
        return "NotificationList(notifications=" + list + ", notificationNotRead=" + notRead + ")";
    }

    public NotificationList(List<Notification> notifications, Integer notificationNotRead) {
        // Rejects a null list before storing it, so hashCode can call notifications.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
        this.notificationNotRead = notificationNotRead;
    }

    public NotificationList(List notifications, Integer notificationNotRead, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 swaps the list for emptyList and bit 2 swaps the count for null. For example, mask
        // 2 keeps the given list and sets the count to null.
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : notifications, (defaultsMask & 2) != 0 ? null : notificationNotRead);
    }
}
