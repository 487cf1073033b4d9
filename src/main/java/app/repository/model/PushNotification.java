/*
 * Holds the fields of one push notification message and converts it to and from a serialized form
 * with kotlinx.serialization through the nested Serializer. Each of the 22 properties has a
 * default that marks it as absent: an empty string, -1, an empty list, or null for pushType.
 * Decoding records which elements the input supplied in a bit mask, and the seen-mask constructor
 * fills every unsupplied field with its default. Encoding goes through writeSelf, which skips any
 * field still equal to its default unless the encoder asks for defaults. The bit positions,
 * element indexes and defaults are the same in every constructor and in writeSelf, so a change to
 * one must be made in all of them.
 */
package app.repository.model;

import app.location.UiExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class PushNotification {

    /**
     * Single holder that hands out the generated serializer, giving Java callers the same entry
     * point as a Kotlin companion object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Indexed by descriptor element number (0 to 21). A slot is filled only where the element
     * needs a serializer that childSerializers cannot name directly: the String list at 2 and the
     * NotificationType at 10. Null slots stand for primitives that childSerializers and
     * deserialize handle with built-in String or Int serializers, so these nulls are never read.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[]{
            null,  // categories
            null,  // variants
            new ArrayListSerializer(StringSerializer.INSTANCE), // aliases
            null,  // deviceTypes
            null,  // ttl
            null,  // title
            null,  // body
            null,  // alert
            null,  // sound
            null,  // badge
            NotificationType.Companion.serializer(), // pushType
            null,  // dealerCode
            null,  // dealerName
            null,  // serviceBookingId
            null,  // status
            null,  // bookingDatetime
            null,  // userId
            null,  // contentId
            null,  // codiceUtente
            null,  // url
            null,  // titoloEvento
            null   // vehicleId
    };

    private final String   categories;

    private final String   variants;

    /**
     * Defaults to an empty list rather than null. The list passed in is stored as given, without a
     * copy in this class.
     */
    private final List<String> aliases;

    private final String   deviceTypes;

    /**
     * A value of -1 means the input had no ttl, and writeSelf leaves out any ttl equal to -1. The
     * same -1 convention applies to dealerCode, serviceBookingId, userId and vehicleId.
     */
    private final int      ttl;

    private String         title;

    private final String   body;

    private final String   alert;

    private final String   sound;

    private final String   badge;

    /**
     * The only property that may be null. Null is both its default and the "absent" marker, and
     * the serializer for this slot is wrapped as nullable in childSerializers.
     */
    private final NotificationType pushType;

    private final int      dealerCode;

    private final String   dealerName;

    private final int      serviceBookingId;

    private final String status;

    private final String   bookingDatetime;

    private final int      userId;

    private final String contentId;

    private final String codiceUtente;

    private final String url;

    private final String titoloEvento;

    private final int      vehicleId;

    public final String getAlert()     { return alert; }
    public final String getContentId()  { return contentId; }

    // Returns the body, falling back to the alert text.
    public final String getBodyOrAlert() {
        // The alert lookup is passed to orDefault as a Function0 supplier rather than as a value,
        // so getAlert runs only if orDefault calls invoke.
        return UiExtensionsKt.orDefault(body, new Function0<String>() {
            @Override
            public String invoke() { return PushNotification.this.getAlert(); }
        });
    }

    public final NotificationType getPushType() { return pushType; }

    /**
     * Value equality over all 22 fields, in descriptor order, returning at the first mismatch.
     * Strings and the aliases list are compared with null-tolerant areEqual, ints with ==, and
     * pushType by reference identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushNotification)) return false;
        PushNotification that = (PushNotification) other;
        if (!Intrinsics.areEqual(this.categories, that.categories)) return false;
        if (!Intrinsics.areEqual(this.variants, that.variants)) return false;
        if (!Intrinsics.areEqual(this.aliases, that.aliases)) return false;
        if (!Intrinsics.areEqual(this.deviceTypes, that.deviceTypes)) return false;
        if (this.ttl != that.ttl) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.alert, that.alert)) return false;
        if (!Intrinsics.areEqual(this.sound, that.sound)) return false;
        if (!Intrinsics.areEqual(this.badge, that.badge)) return false;
        if (this.pushType != that.pushType) return false;
        if (this.dealerCode != that.dealerCode) return false;
        if (!Intrinsics.areEqual(this.dealerName, that.dealerName)) return false;
        if (this.serviceBookingId != that.serviceBookingId) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.bookingDatetime, that.bookingDatetime)) return false;
        if (this.userId != that.userId) return false;
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) return false;
        if (!Intrinsics.areEqual(this.codiceUtente, that.codiceUtente)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.titoloEvento, that.titoloEvento)) return false;
        return this.vehicleId == that.vehicleId;
    }

    public final int    getServiceBookingId() { return serviceBookingId; }
    public final String getTitle()            { return title; }
    public final String getTitoloEvento()     { return titoloEvento; }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 before
        // adding each one. Objects that are equal therefore hash alike. For example, two instances
        // that differ only in ttl (3600 versus -1) give different results at the ttl step, and
        // that difference carries through every later multiplication. Only pushType is
        // null-guarded, because the constructors admit null for no other reference field. A null
        // in any other field would raise a NullPointerException here.
        int result = categories.hashCode();
        result = result * 31 + variants.hashCode();
        result = result * 31 + aliases.hashCode();
        result = result * 31 + deviceTypes.hashCode();
        result = result * 31 + Integer.hashCode(ttl);
        result = result * 31 + title.hashCode();
        result = result * 31 + body.hashCode();
        result = result * 31 + alert.hashCode();
        result = result * 31 + sound.hashCode();
        result = result * 31 + badge.hashCode();
        NotificationType p = pushType;
        result = result * 31 + (p == null ? 0 : p.hashCode());
        result = result * 31 + Integer.hashCode(dealerCode);
        result = result * 31 + dealerName.hashCode();
        result = result * 31 + Integer.hashCode(serviceBookingId);
        result = result * 31 + status.hashCode();
        result = result * 31 + bookingDatetime.hashCode();
        result = result * 31 + Integer.hashCode(userId);
        result = result * 31 + contentId.hashCode();
        result = result * 31 + codiceUtente.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + titoloEvento.hashCode();
        return result * 31 + Integer.hashCode(vehicleId);
    }

    public final String getUrl()       { return url; }
    public final int    getVehicleId() { return vehicleId; }

    @Override
    public String toString() {
        // Lists every property in declaration order. This includes userId, codiceUtente and
        // aliases, so the resulting string should be treated as carrying user data.
        return "PushNotification(categories=" + categories + ", variants=" + variants
                + ", aliases=" + aliases + ", deviceTypes=" + deviceTypes + ", ttl=" + ttl
                + ", title=" + title + ", body=" + body + ", alert=" + alert + ", sound=" + sound
                + ", badge=" + badge + ", pushType=" + pushType + ", dealerCode=" + dealerCode
                + ", dealerName=" + dealerName + ", serviceBookingId=" + serviceBookingId
                + ", status=" + status + ", bookingDatetime=" + bookingDatetime
                + ", userId=" + userId + ", contentId=" + contentId + ", codiceUtente=" + codiceUtente
                + ", url=" + url + ", titoloEvento=" + titoloEvento + ", vehicleId=" + vehicleId + ")";
    }

    /**
     * Canonical constructor: all the other constructors end here or assign the same fields
     * directly. Every reference parameter except pushType is checked for null first, so a null
     * title, for example, throws before any field is set.
     */
    public PushNotification(String categories, String variants, List<String> aliases,
                            String deviceTypes, int ttl, String title, String body, String alert,
                            String sound, String badge, NotificationType pushType,
                            int dealerCode, String dealerName, int serviceBookingId,
                            String status, String bookingDatetime, int userId, String contentId,
                            String codiceUtente, String url, String titoloEvento, int vehicleId) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(variants, "variants");
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        Intrinsics.checkNotNullParameter(deviceTypes, "deviceTypes");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(alert, "alert");
        Intrinsics.checkNotNullParameter(sound, "sound");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(dealerName, "dealerName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(bookingDatetime, "bookingDatetime");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(codiceUtente, "codiceUtente");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(titoloEvento, "titoloEvento");
        this.categories = categories;
        this.variants = variants;
        this.aliases = aliases;
        this.deviceTypes = deviceTypes;
        this.ttl = ttl;
        this.title = title;
        this.body = body;
        this.alert = alert;
        this.sound = sound;
        this.badge = badge;
        this.pushType = pushType;
        this.dealerCode = dealerCode;
        this.dealerName = dealerName;
        this.serviceBookingId = serviceBookingId;
        this.status = status;
        this.bookingDatetime = bookingDatetime;
        this.userId = userId;
        this.contentId = contentId;
        this.codiceUtente = codiceUtente;
        this.url = url;
        this.titoloEvento = titoloEvento;
        this.vehicleId = vehicleId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PushNotification(String categories, String variants, List<String> aliases,
                            String deviceTypes, int ttl, String title, String body, String alert,
                            String sound, String badge, NotificationType pushType,
                            int dealerCode, String dealerName, int serviceBookingId,
                            String status, String bookingDatetime, int userId, String contentId,
                            String codiceUtente, String url, String titoloEvento, int vehicleId,
                            int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for argument n in declaration order, and each default matches what
        // writeSelf treats as absent. Example: mask 16 (bit 4) turns ttl into -1, and mask 1040
        // (1024 + 16) also turns pushType into null. Because the substitution happens before
        // this(...) runs, a null passed for a masked argument never reaches the null checks.
        this((mask & 1) != 0 ? "" : categories, (mask & 2) != 0 ? "" : variants,
                (mask & 4) != 0 ? CollectionsKt.<String>emptyList() : aliases,
                (mask & 8) != 0 ? "" : deviceTypes, (mask & 16) != 0 ? -1 : ttl,
                (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : body,
                (mask & 128) != 0 ? "" : alert, (mask & 256) != 0 ? "" : sound,
                (mask & 512) != 0 ? "" : badge, (mask & 1024) != 0 ? null : pushType,
                (mask & 2048) != 0 ? -1 : dealerCode, (mask & 4096) != 0 ? "" : dealerName,
                (mask & 8192) != 0 ? -1 : serviceBookingId, (mask & 16384) != 0 ? "" : status,
                (mask & 32768) != 0 ? "" : bookingDatetime, (mask & 65536) != 0 ? -1 : userId,
                (mask & 131072) != 0 ? "" : contentId, (mask & 262144) != 0 ? "" : codiceUtente,
                (mask & 524288) != 0 ? "" : url, (mask & 1048576) != 0 ? "" : titoloEvento,
                (mask & 2097152) != 0 ? -1 : vehicleId);
    }

    /**
     * 4194303 equals 2^22 - 1, so all 22 mask bits are set. Every placeholder null or 0 is
     * therefore replaced, giving an instance with only default values.
     */
    public PushNotification() {
        this(null, null, null, null, 0, null, null, null, null, null, null,
                0, null, 0, null, null, 0, null, null, null, null, 0, 4194303, null);
    }

    /**
     * Exposes the shared array itself, not a copy, so writes to its slots would change how every
     * instance serializes.
     */
    public static final KSerializer[] getSerializers() { return serializers; }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the single Serializer instance, which is created once in that class's static
         * initializer.
         */
        public final KSerializer<PushNotification> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Generated-style serializer. The descriptor fixes element names and indexes, childSerializers
     * supplies a serializer for each index, and deserialize and serialize move values between a
     * structure and the fields by those same indexes.
     */
    public static final class Serializer implements GeneratedSerializer<PushNotification> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {}

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives this instance as its generated serializer.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // Declares 22 elements. The order of the addElement calls defines element indexes 0 to
            // 21, which every decode and encode call below relies on. The serial name is passed
            // here as a fixed string and does not depend on this class's package.
            PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor(
                    "it.maserati.customerapp.repository.model.PushNotification", instance, 22);
            // The true flag marks each element as optional, so input may leave out any key and the
            // field falls back to its default.
            pd.addElement("categories", true);
            pd.addElement("variants", true);
            pd.addElement("aliases", true);
            pd.addElement("deviceTypes", true);
            pd.addElement("ttl", true);
            pd.addElement("title", true);
            pd.addElement("body", true);
            pd.addElement("alert", true);
            pd.addElement("sound", true);
            pd.addElement("badge", true);
            pd.addElement("pushType", true);
            // This key and the other underscore-style keys (dealer_name, service_booking_id,
            // booking_datetime, user_id) are what the input must contain. They differ from the
            // camelCase Java field names, so renaming a field does not change the wire key, but
            // changing the string here does.
            pd.addElement("dealer_code", true);
            pd.addElement("dealer_name", true);
            pd.addElement("service_booking_id", true);
            pd.addElement("status", true);
            pd.addElement("booking_datetime", true);
            pd.addElement("user_id", true);
            pd.addElement("contentId", true);
            pd.addElement("codiceUtente", true);
            pd.addElement("url", true);
            pd.addElement("titoloEvento", true);
            pd.addElement("vehicleId", true);
            descriptor = pd;
        }

        @Override
        public SerialDescriptor getDescriptor() { return descriptor; }

        @Override
        public KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position i of the returned array must serialize descriptor element i. Slots 2 and 10
            // come from the shared array, and slot 10 is made nullable to match the nullable
            // pushType field.
            KSerializer<Object>[] s = getSerializers();
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    s[2],
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(s[10]),
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public PushNotification deserialize(Decoder decoder) {
            // Begins the structure with this class's descriptor so that element indexes in the
            // input are resolved against the 22 names declared above.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(desc);
            // Locals start as null or 0. These are placeholders only: the seen-mask constructor
            // replaces a field's value with its default whenever the field's bit stays clear.
            String cat = null, variants = null;
            List<String> aliases = null;
            String dt = null;
            int ttl = 0;
            String t = null, b = null, alert = null, snd = null, bdg = null;
            NotificationType pt = null;
            int dc = 0;
            String dn = null;
            int sbi = 0;
            String statusV = null, bdt = null;
            int uid = 0;
            String cid = null, cu = null, url = null, te = null;
            int vi = 0;

            // Sequential mode means the decoder will deliver every element in index order without
            // reporting indexes. All 22 are read unconditionally, and the full mask 4194303 is
            // passed so that no decoded value is replaced by a default.
            if (cd.decodeSequentially()) {
                cat      = cd.decodeStringElement(desc, 0);
                variants = cd.decodeStringElement(desc, 1);
                // A null previous value is passed because in sequential mode each element is read
                // once, so nothing earlier exists to merge into.
                aliases  = (List) cd.decodeSerializableElement(desc, 2, getSerializers()[2], null);
                dt       = cd.decodeStringElement(desc, 3);
                ttl      = cd.decodeIntElement(desc, 4);
                t        = cd.decodeStringElement(desc, 5);
                b        = cd.decodeStringElement(desc, 6);
                alert    = cd.decodeStringElement(desc, 7);
                snd      = cd.decodeStringElement(desc, 8);
                bdg      = cd.decodeStringElement(desc, 9);
                pt       = (NotificationType) cd.decodeNullableSerializableElement(desc, 10, getSerializers()[10], null);
                dc       = cd.decodeIntElement(desc, 11);
                dn       = cd.decodeStringElement(desc, 12);
                sbi      = cd.decodeIntElement(desc, 13);
                statusV  = cd.decodeStringElement(desc, 14);
                bdt      = cd.decodeStringElement(desc, 15);
                uid      = cd.decodeIntElement(desc, 16);
                cid = cd.decodeStringElement(desc, 17);
                cu  = cd.decodeStringElement(desc, 18);
                url = cd.decodeStringElement(desc, 19);
                te  = cd.decodeStringElement(desc, 20);
                vi  = cd.decodeIntElement(desc, 21);
                cd.endStructure(desc);
                return new PushNotification(
                        4194303, cat, variants, aliases, dt, ttl, t, b, alert, snd, bdg,
                        pt, dc, dn, sbi, statusV, bdt, uid, cid, cu, url, te, vi, null);
            }

            // Bits of seen mark the elements present in the input.
            int seen = 0;
            boolean cont = true;
            while (cont) {
                // Returns the index of the next element found in the input, or -1 once the
                // structure has no more elements. Keys can arrive in any order, and missing keys
                // are never reported.
                int i = cd.decodeElementIndex(desc);
                switch (i) {
                    case -1: cont = false; break;
                    case 0:  cat      = cd.decodeStringElement(desc, 0); seen |= 1; break;
                    case 1:  variants = cd.decodeStringElement(desc, 1); seen |= 2; break;
                    // The value decoded so far for aliases is passed as the previous value, so if
                    // the key appears again the decoder is handed what was read the first time.
                    case 2:  aliases = (List) cd.decodeSerializableElement(desc, 2, getSerializers()[2], aliases); seen |= 4; break;
                    case 3:  dt      = cd.decodeStringElement(desc, 3); seen |= 8; break;
                    case 4:  ttl     = cd.decodeIntElement(desc, 4); seen |= 0x10; break;
                    case 5:  t       = cd.decodeStringElement(desc, 5); seen |= 0x20; break;
                    case 6:  b       = cd.decodeStringElement(desc, 6); seen |= 0x40; break;
                    case 7:  alert   = cd.decodeStringElement(desc, 7); seen |= 0x80; break;
                    case 8:  snd     = cd.decodeStringElement(desc, 8); seen |= 0x100; break;
                    case 9:  bdg     = cd.decodeStringElement(desc, 9); seen |= 0x200; break;
                    // As with aliases, the current pt is passed in as the previous value. The
                    // nullable variant allows an explicit null in the input, which still sets bit
                    // 0x400, so the field keeps that null.
                    case 10: pt      = (NotificationType) cd.decodeNullableSerializableElement(desc, 10, getSerializers()[10], pt); seen |= 0x400; break;
                    case 11: dc      = cd.decodeIntElement(desc, 11); seen |= 0x800; break;
                    case 12: dn      = cd.decodeStringElement(desc, 12); seen |= 0x1000; break;
                    case 13: sbi     = cd.decodeIntElement(desc, 13); seen |= 0x2000; break;
                    case 14: statusV = cd.decodeStringElement(desc, 14); seen |= 0x4000; break;
                    case 15: bdt     = cd.decodeStringElement(desc, 15); seen |= 0x8000; break;
                    case 16: uid     = cd.decodeIntElement(desc, 16); seen |= 0x10000; break;
                    case 17: cid = cd.decodeStringElement(desc, 17); seen |= 0x20000; break;
                    case 18: cu  = cd.decodeStringElement(desc, 18); seen |= 0x40000; break;
                    case 19: url = cd.decodeStringElement(desc, 19); seen |= 0x80000; break;
                    case 20: te  = cd.decodeStringElement(desc, 20); seen |= 0x100000; break;
                    case 21: vi  = cd.decodeIntElement(desc, 21); seen |= 0x200000; break;
                    // Any index outside 0 to 21 aborts decoding with an exception naming that
                    // index.
                    default: throw new UnknownFieldException(i);
                }
            }
            // Closes the structure only after the loop has seen -1, so a decoding exception thrown
            // inside the loop leaves the structure open.
            cd.endStructure(desc);

            // Hands over the mask of present elements. Example: input with only title and ttl
            // gives seen = 0x20 | 0x10 = 48, so every other field takes its default.
            return new PushNotification(
                    seen, cat, variants, aliases, dt, ttl, t, b, alert, snd, bdg,
                    pt, dc, dn, sbi, statusV, bdt, uid, cid, cu, url, te, vi, null);
        }

        @Override
        public void serialize(Encoder encoder, PushNotification self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // The serialized object is checked under the name "value", so a null argument is
            // reported with that name.
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder ce = encoder.beginStructure(desc);
            // Writing the fields is delegated to writeSelf, which sits outside this class and can
            // read the private fields directly.
            PushNotification.writeSelf(self, ce, desc);
            ce.endStructure(desc);
        }
    }

    /**
     * For each element in index order, the field is written if the encoder's
     * shouldEncodeElementDefault returns true for that element, or if the value differs from its
     * default. Example: ttl -1 is skipped unless the encoder requests defaults, while ttl 3600 is
     * always written. On read, a skipped element comes back as the same default, so decoding the
     * output restores an equal object.
     */
    public static final void writeSelf(PushNotification self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] ks = getSerializers();
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.categories, "")) {
            output.encodeStringElement(serialDesc, 0, self.categories);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.variants, "")) {
            output.encodeStringElement(serialDesc, 1, self.variants);
        }
        // Compared by list equality with emptyList, so any empty aliases list is omitted, whatever
        // list class holds it.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.aliases, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, ks[2], self.aliases);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.deviceTypes, "")) {
            output.encodeStringElement(serialDesc, 3, self.deviceTypes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.ttl != -1) {
            output.encodeIntElement(serialDesc, 4, self.ttl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 5, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.body, "")) {
            output.encodeStringElement(serialDesc, 6, self.body);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.alert, "")) {
            output.encodeStringElement(serialDesc, 7, self.alert);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.sound, "")) {
            output.encodeStringElement(serialDesc, 8, self.sound);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.badge, "")) {
            output.encodeStringElement(serialDesc, 9, self.badge);
        }
        // A null pushType is omitted unless defaults are requested. In that case it is written
        // through the nullable method, so a null value is encoded explicitly.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.pushType != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ks[10], self.pushType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.dealerCode != -1) {
            output.encodeIntElement(serialDesc, 11, self.dealerCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.dealerName, "")) {
            output.encodeStringElement(serialDesc, 12, self.dealerName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.serviceBookingId != -1) {
            output.encodeIntElement(serialDesc, 13, self.serviceBookingId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.status, "")) {
            output.encodeStringElement(serialDesc, 14, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.bookingDatetime, "")) {
            output.encodeStringElement(serialDesc, 15, self.bookingDatetime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.userId != -1) {
            output.encodeIntElement(serialDesc, 16, self.userId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || !Intrinsics.areEqual(self.contentId, "")) {
            output.encodeStringElement(serialDesc, 17, self.contentId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(self.codiceUtente, "")) {
            output.encodeStringElement(serialDesc, 18, self.codiceUtente);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.url, "")) {
            output.encodeStringElement(serialDesc, 19, self.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(self.titoloEvento, "")) {
            output.encodeStringElement(serialDesc, 20, self.titoloEvento);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.vehicleId != -1) {
            output.encodeIntElement(serialDesc, 21, self.vehicleId);
        }
    }

    // Used by the serializer; fields whose bit in seen is clear take their default value.
    public PushNotification(int seen, String categories, String variants, List<String> aliases,
                            String deviceTypes, int ttl, String title, String body, String alert,
                            String sound, String badge, NotificationType pushType,
                            int dealerCode, String dealerName, int serviceBookingId,
                            String status, String bookingDatetime, int userId, String contentId,
                            String codiceUtente, String url, String titoloEvento, int vehicleId,
                            SerializationConstructorMarker marker) {
        // For each field, the value is taken from the arguments only if its bit in seen is set;
        // otherwise the default shared with writeSelf and the mask constructor is used. Unlike the
        // canonical constructor, this one runs no null checks, so a set bit with a null argument
        // would store that null as is.
        if ((seen & 1) == 0) this.categories = ""; else this.categories = categories;
        if ((seen & 2) == 0) this.variants = ""; else this.variants = variants;
        if ((seen & 4) == 0) this.aliases = CollectionsKt.emptyList(); else this.aliases = aliases;
        if ((seen & 8) == 0) this.deviceTypes = ""; else this.deviceTypes = deviceTypes;
        if ((seen & 16) == 0) this.ttl = -1; else this.ttl = ttl;
        if ((seen & 32) == 0) this.title = ""; else this.title = title;
        if ((seen & 64) == 0) this.body = ""; else this.body = body;
        if ((seen & 128) == 0) this.alert = ""; else this.alert = alert;
        if ((seen & 256) == 0) this.sound = ""; else this.sound = sound;
        if ((seen & 512) == 0) this.badge = ""; else this.badge = badge;
        // Bit 1024 (element 10). A clear bit and a set bit carrying a decoded null both leave
        // pushType null.
        if ((seen & 1024) == 0) this.pushType = null; else this.pushType = pushType;
        if ((seen & 2048) == 0) this.dealerCode = -1; else this.dealerCode = dealerCode;
        if ((seen & 4096) == 0) this.dealerName = ""; else this.dealerName = dealerName;
        if ((seen & 8192) == 0) this.serviceBookingId = -1; else this.serviceBookingId = serviceBookingId;
        if ((seen & 16384) == 0) this.status = ""; else this.status = status;
        if ((32768 & seen) == 0) this.bookingDatetime = ""; else this.bookingDatetime = bookingDatetime;
        if ((65536 & seen) == 0) this.userId = -1; else this.userId = userId;
        if ((131072 & seen) == 0) this.contentId = ""; else this.contentId = contentId;
        if ((262144 & seen) == 0) this.codiceUtente = ""; else this.codiceUtente = codiceUtente;
        if ((524288 & seen) == 0) this.url = ""; else this.url = url;
        if ((1048576 & seen) == 0) this.titoloEvento = ""; else this.titoloEvento = titoloEvento;
        // The highest bit is 2097152, or 2^21, for element 21. All 22 bits together make up the
        // 4194303 mask used for fully sequential decoding.
        if ((seen & 2097152) == 0) this.vehicleId = -1; else this.vehicleId = vehicleId;
    }
}
