/*
 * Holds one content entry as an immutable value of 29 nullable properties and converts it to and
 * from a kotlinx.serialization format such as JSON. Decoding goes through
 * ContentItemSerializer.deserialize, which reads elements by index against a descriptor of 29
 * optional keys. Each element it reads sets one bit in an int mask, and the values plus the mask
 * go to the mask constructor, which gives every unread property its default. Encoding goes through
 * serialize, which hands off to the static write$Self$repository_release; that method skips
 * properties still at their defaults unless the format asks for defaults. Element index,
 * descriptor key, childSerializers slot, mask bit and constructor argument position must all
 * agree, so a new property needs matching edits in each place.
 */
package it.maserati.customerapp.repository.model;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every property is nullable and final, and only two have non-null defaults: type falls back to
 * ContentType.UNKNOWN_CONTENT and isExclusiveContent to Boolean.FALSE. All others default to null,
 * so an instance built with no arguments, or decoded from an empty object, has null everywhere
 * except those two.
 */
@kotlinx.serialization.Serializable
public final class ContentItem implements Serializable {
    /**
     * Singleton companion whose serializer() returns ContentItemSerializer.INSTANCE, the entry
     * point a format uses to encode or decode this type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element index (0 to 28), matching the descriptor order. Only slots 1 (type), 23
     * (exclusiveTierList) and 28 (categoriesList) hold serializers, because those need
     * type-specific serializers; the null slots belong to string, number and boolean elements,
     * whose serializers the code names directly. A new list or enum property must put its
     * serializer at its own index here.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, ContentType.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(Tier.Companion.serializer()), null, null, null, null, new ArrayListSerializer(ContentCategory.ContentCategorySerializer.INSTANCE)};
    /**
     * Default null. The only property hashCode reads, so two items with the same id always land in
     * the same hash bucket whatever their other fields hold.
     */
    private final String id;
    /**
     * Filled with ContentType.UNKNOWN_CONTENT only when the "type" key is absent; a key present
     * with an explicit null sets its mask bit and leaves this field null, so callers of getType
     * must still handle null.
     */
    private final ContentType type;
    private final String title;
    private final String coverImage;
    private final String featureId;
    private final String icon;
    /**
     * Read from "distance_order_number" as a nullable int; a JSON number outside the int range
     * fails in IntSerializer rather than being clipped.
     */
    private final Integer distanceOrderNumber;
    private final Integer displayOrderId;
    private final String theme;

    /**
     * Kept as a raw string; no date parsing happens in this class, so any format the source sends
     * passes through unchanged.
     */
    private final String dateUnlocked;
    private final String dateLastUpdated;
    private final Boolean inHomepage;
    /**
     * Defaults to Boolean.FALSE only when the key is absent; an explicit null in the input keeps
     * this field null, and write$Self then writes that null back out because null is not equal to
     * FALSE.
     */
    private final Boolean isExclusiveContent;
    private final Boolean enabled;
    /**
     * These three delay counts are nullable Integers with no default; absent keys leave them null,
     * never zero.
     */
    private final Integer contentDelayRegisteredUsers;
    private final Integer contentDelayWaitingPeriodUsers;
    private final Integer contentDelayOwnerUsers;
    private final String modelFamily;

    /**
     * Decoded with LongSerializer from "date_last_updated_timestamp", separately from the string
     * dateLastUpdated; nothing here keeps the two in sync.
     */
    private final Long dateLastUpdatedTimestamp;
    private final String carColorCode;
    private final String carColor;
    private final String subtitle;

    private final Boolean isFuoriserieContent;
    /**
     * Decoded through an ArrayListSerializer wrapping Tier's companion serializer, from slot 23 of
     * childSerializers.
     */
    private final List<Tier> exclusiveTierList;
    private final String indicationIcon1;
    private final String indicationIcon2;
    private final String indicationIcon3;
    private final String routeLength;

    /**
     * Decoded through an ArrayListSerializer wrapping
     * ContentCategory.ContentCategorySerializer.INSTANCE rather than a companion serializer, from
     * slot 28 of childSerializers.
     */
    private final List<ContentCategory> categoriesList;

    /**
     * Stateless serializer; INSTANCE is shared, and the descriptor is built once in the static
     * block.
     */
    public static final class ContentItemSerializer implements GeneratedSerializer<ContentItem> {
        public static final ContentItemSerializer INSTANCE = new ContentItemSerializer();
        /**
         * Built once in the static initializer and returned by getDescriptor; deserialize and
         * serialize both pass it to every element call, so its element indices are what the switch
         * cases and mask bits refer to.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * ContentItem has no type parameters, so the interface's default implementation is used
         * unchanged.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private ContentItemSerializer() {
        }

        static {
            // Serial name is the fully qualified class name and the element count is 29, which
            // must equal the addElement calls below and the number of mask bits in use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ContentItem", INSTANCE, 29);
            // The second argument marks each element optional, so a decoder does not reject input
            // that lacks the key; the mask constructor supplies the default instead.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("cover_image", true);
            pluginGeneratedSerialDescriptor.addElement("feature_id", true);
            pluginGeneratedSerialDescriptor.addElement("icon", true);
            pluginGeneratedSerialDescriptor.addElement("distance_order_number", true);
            pluginGeneratedSerialDescriptor.addElement("display_order_id", true);
            pluginGeneratedSerialDescriptor.addElement("theme", true);
            pluginGeneratedSerialDescriptor.addElement("date_unlocked", true);
            pluginGeneratedSerialDescriptor.addElement("date_last_updated", true);
            pluginGeneratedSerialDescriptor.addElement("in_homepage", true);
            pluginGeneratedSerialDescriptor.addElement("is_exclusive_content", true);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            pluginGeneratedSerialDescriptor.addElement("content_delay_registered_users", true);
            pluginGeneratedSerialDescriptor.addElement("content_delay_waiting_period_users", true);
            pluginGeneratedSerialDescriptor.addElement("content_delay_owner_users", true);
            // Unlike most keys this one is camelCase; the input must use "modelFamily" exactly,
            // and the same holds for "carColor", "exclusiveTierList" and "categoriesList".
            pluginGeneratedSerialDescriptor.addElement("modelFamily", true);
            pluginGeneratedSerialDescriptor.addElement("date_last_updated_timestamp", true);
            pluginGeneratedSerialDescriptor.addElement("car_color_code", true);
            pluginGeneratedSerialDescriptor.addElement("carColor", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("is_fuoriserie_content", true);
            pluginGeneratedSerialDescriptor.addElement("exclusiveTierList", true);
            // Key text differs from the field name: "indication_1_icon" maps to indicationIcon1,
            // and the next two follow the same pattern.
            pluginGeneratedSerialDescriptor.addElement("indication_1_icon", true);
            pluginGeneratedSerialDescriptor.addElement("indication_2_icon", true);
            pluginGeneratedSerialDescriptor.addElement("indication_3_icon", true);
            pluginGeneratedSerialDescriptor.addElement("route_length", true);
            pluginGeneratedSerialDescriptor.addElement("categoriesList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads the static table so that slots 1, 23 and 28 reuse the same type, Tier-list and
            // category-list serializers that deserialize and write$Self use.
            KSerializer[] kSerializerArr = ContentItem.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Each serializer is wrapped with getNullable because every property may be null;
            // position N here must describe element N of the descriptor, for example position 18
            // is the nullable Long for date_last_updated_timestamp.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[23]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[28])};
        }

        @Override
        public ContentItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the object; the matching endStructure below must run before returning so the
            // decoder can finish consuming the structure.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ContentItem.getChildSerializers();
            Long dateLastUpdatedTimestamp;
            List categoriesList;
            String routeLength;
            int elementMask;
            String indicationIcon1;
            String carColorCode;
            String title;
            ContentType type;
            String id;
            String icon;
            String dateUnlocked;
            Integer displayOrderId;
            Integer distanceOrderNumber;
            String modelFamily;
            Integer contentDelayOwnerUsers;
            String featureId;
            Integer contentDelayWaitingPeriodUsers;
            Integer contentDelayRegisteredUsers;
            Boolean enabled;
            Boolean isFuoriserieContent;
            Boolean isExclusiveContent;
            Boolean inHomepage;
            String dateLastUpdated;
            String coverImage;
            String theme;
            String carColor;
            String subtitle;
            List exclusiveTierList;
            String indicationIcon2;
            String indicationIcon3;
            // A decoder that answers true promises all 29 elements in descriptor order, so each
            // one is read by fixed index with no key lookup and no switch.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The last argument is the previous value; null is passed because each element is
                // read exactly once on this path.
                id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                type = (ContentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                coverImage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                featureId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                icon = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                distanceOrderNumber = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
                displayOrderId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
                theme = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                dateUnlocked = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                dateLastUpdated = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                inHomepage = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, booleanSerializer, null);
                isExclusiveContent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, booleanSerializer, null);
                enabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, booleanSerializer, null);
                contentDelayRegisteredUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, intSerializer, null);
                contentDelayWaitingPeriodUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, intSerializer, null);
                contentDelayOwnerUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, intSerializer, null);
                modelFamily = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                dateLastUpdatedTimestamp = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, null);
                carColorCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                carColor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
                subtitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
                isFuoriserieContent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, booleanSerializer, null);
                exclusiveTierList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, kSerializerArr[23], null);
                indicationIcon1 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, null);
                indicationIcon2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, null);
                indicationIcon3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, stringSerializer, null);
                routeLength = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null);
                categoriesList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, kSerializerArr[28], null);
                // Equals 2^29 - 1, every one of the 29 low bits set, since this path read every
                // element; the constructor then keeps each decoded value and applies no defaults.
                elementMask = 536870911;
            } else {
                // Index-driven path: elements may arrive in any order or not at all, and the loop
                // runs until the decoder signals the end.
                boolean readMore = true;
                featureId = null;
                dateUnlocked = null;
                icon = null;
                coverImage = null;
                title = null;
                id = null;
                dateLastUpdated = null;
                theme = null;
                displayOrderId = null;
                distanceOrderNumber = null;
                inHomepage = null;
                isExclusiveContent = null;
                enabled = null;
                contentDelayRegisteredUsers = null;
                contentDelayWaitingPeriodUsers = null;
                contentDelayOwnerUsers = null;
                modelFamily = null;
                dateLastUpdatedTimestamp = null;
                carColorCode = null;
                carColor = null;
                subtitle = null;
                isFuoriserieContent = null;
                exclusiveTierList = null;
                indicationIcon1 = null;
                indicationIcon2 = null;
                indicationIcon3 = null;
                routeLength = null;
                categoriesList = null;
                // Starts empty; each case ORs in 1 shifted left by its element index, so the mask
                // ends up listing exactly the keys present in the input.
                elementMask = 0;
                type = null;
                while (readMore) {
                    // Returns the descriptor index of the next key found, -1 at the end of the
                    // object, or an index this switch has no case for.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // The end-of-structure signal; the loop stops and the collected values and
                        // mask go to the constructor.
                        case -1: {
                            Unit unit = Unit.INSTANCE;
                            readMore = false;
                            break;
                        }
                        case 0: {
                            // The current value of the local is passed as the previous value; if
                            // the same key appears twice the result of the later read is assigned
                            // to the local.
                            id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                            // Bit 0 (value 1) marks id as read; the constructor uses it to choose
                            // between the decoded value and the default.
                            elementMask |= 1;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 1: {
                            // Uses the type serializer from childSerializers slot 1. Setting bit 1
                            // (value 2) here means a decoded null is kept as null instead of
                            // becoming UNKNOWN_CONTENT.
                            type = (ContentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], type);
                            elementMask |= 2;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 2: {
                            title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                            elementMask |= 4;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 3: {
                            coverImage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, coverImage);
                            elementMask |= 8;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 4: {
                            featureId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, featureId);
                            elementMask |= 16;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 5: {
                            icon = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, icon);
                            elementMask |= 32;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 6: {
                            distanceOrderNumber = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, distanceOrderNumber);
                            elementMask |= 64;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 7: {
                            displayOrderId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, displayOrderId);
                            elementMask |= 128;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 8: {
                            theme = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, theme);
                            elementMask |= 256;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 9: {
                            dateUnlocked = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, dateUnlocked);
                            elementMask |= 512;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 10: {
                            dateLastUpdated = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, dateLastUpdated);
                            elementMask |= 1024;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 11: {
                            inHomepage = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, inHomepage);
                            elementMask |= 2048;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 12: {
                            // Bit 12 is 4096; once set, the constructor keeps the decoded value,
                            // even null, instead of applying the FALSE default.
                            isExclusiveContent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, isExclusiveContent);
                            elementMask |= 4096;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 13: {
                            enabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, enabled);
                            elementMask |= 8192;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 14: {
                            contentDelayRegisteredUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, contentDelayRegisteredUsers);
                            elementMask |= 16384;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 15: {
                            contentDelayWaitingPeriodUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, contentDelayWaitingPeriodUsers);
                            elementMask |= 32768;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 16: {
                            contentDelayOwnerUsers = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, contentDelayOwnerUsers);
                            elementMask |= 65536;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 17: {
                            modelFamily = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, modelFamily);
                            elementMask |= 131072;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 18: {
                            dateLastUpdatedTimestamp = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, dateLastUpdatedTimestamp);
                            // Worked example: element 18 gives 1 << 18 = 262144. Input carrying
                            // only "id" and "date_last_updated_timestamp" ends with a mask of 1 |
                            // 262144 = 262145.
                            elementMask |= 262144;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 19: {
                            carColorCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, carColorCode);
                            elementMask |= 524288;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 20: {
                            carColor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, carColor);
                            elementMask |= 1048576;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 21: {
                            subtitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, subtitle);
                            elementMask |= 2097152;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 22: {
                            isFuoriserieContent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, isFuoriserieContent);
                            elementMask |= 4194304;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 23: {
                            // Uses the Tier list serializer from slot 23; the resulting List is
                            // stored as-is, with no copy made here.
                            exclusiveTierList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, kSerializerArr[23], exclusiveTierList);
                            elementMask |= 8388608;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 24: {
                            indicationIcon1 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, indicationIcon1);
                            elementMask |= 16777216;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 25: {
                            indicationIcon2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, indicationIcon2);
                            elementMask |= 33554432;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 26: {
                            indicationIcon3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, indicationIcon3);
                            elementMask |= 67108864;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 27: {
                            routeLength = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, routeLength);
                            elementMask |= 134217728;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        case 28: {
                            categoriesList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, kSerializerArr[28], categoriesList);
                            // Bit 28 (268435456) is the highest in use; together with the 28 lower
                            // bits it makes the all-ones 536870911 of the sequential path.
                            elementMask |= 268435456;
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        default:
                            // Reached when the decoder reports an index outside 0 to 28; decoding
                            // fails with UnknownFieldException and no item is built.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before construction, so a decoder that checks for leftover
            // content does so before the item exists.
            beginStructure.endStructure(serialDescriptor);
            // The mask-first constructor applies defaults for every clear bit; the trailing null
            // fills its SerializationConstructorMarker parameter. Example: input with only "id"
            // gives mask 1, so type becomes UNKNOWN_CONTENT, isExclusiveContent becomes FALSE, and
            // everything else stays null.
            return new ContentItem(elementMask, id, type, title, coverImage, featureId, icon, distanceOrderNumber, displayOrderId, theme, dateUnlocked, dateLastUpdated, inHomepage, isExclusiveContent, enabled, contentDelayRegisteredUsers, contentDelayWaitingPeriodUsers, contentDelayOwnerUsers, modelFamily, dateLastUpdatedTimestamp, carColorCode, carColor, subtitle, isFuoriserieContent, exclusiveTierList, indicationIcon1, indicationIcon2, indicationIcon3, routeLength, categoriesList, null);
        }

        @Override
        public void serialize(Encoder encoder, ContentItem contentItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contentItem, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure with the same descriptor used for decoding, so element indices
            // and key names match on both sides.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The static writer decides for each element whether to write it; endStructure must
            // follow so the encoder closes the object.
            ContentItem.write$Self$repository_release(contentItem, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Exposes serializer(), the entry point through which formats find this type's serializer.
     */
    public static final class Companion {
        /**
         * Takes an unused marker and forwards to the private constructor; the static Companion
         * field is created through this form.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Always returns the same stateless INSTANCE, so callers may cache it or compare it by
         * reference.
         */
        public final KSerializer<ContentItem> serializer() {
            return ContentItemSerializer.INSTANCE;
        }
    }

    /**
     * Passes 536870911, all 29 bits set, to the default-argument constructor, so every argument is
     * replaced by its default: type UNKNOWN_CONTENT, isExclusiveContent FALSE, and null for the
     * other 27.
     */
    public ContentItem() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911, null);
    }

    // Used by the serializer: each bit of the mask marks an element that was read, the rest take their defaults.
    public ContentItem(int i, String str, ContentType contentType, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7, String str8, Boolean bool, Boolean bool2, Boolean bool3, Integer num3, Integer num4, Integer num5, String str9, Long l, String str10, String str11, String str12, Boolean bool4, List list, String str13, String str14, String str15, String str16, List list2, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked example: with i = 4098 (bits 1 and 4096 set) only type and isExclusiveContent
        // take the passed values, even if those are null; id, title and the rest become null,
        // matching their defaults.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // One of only two properties whose default is not null; the clear-bit case selects
        // UNKNOWN_CONTENT, the same value write$Self compares against when deciding whether to
        // skip the element.
        if ((i & 2) == 0) {
            this.type = ContentType.UNKNOWN_CONTENT;
        } else {
            this.type = contentType;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = str3;
        }
        if ((i & 16) == 0) {
            this.featureId = null;
        } else {
            this.featureId = str4;
        }
        if ((i & 32) == 0) {
            this.icon = null;
        } else {
            this.icon = str5;
        }
        if ((i & 64) == 0) {
            this.distanceOrderNumber = null;
        } else {
            this.distanceOrderNumber = num;
        }
        if ((i & 128) == 0) {
            this.displayOrderId = null;
        } else {
            this.displayOrderId = num2;
        }
        if ((i & 256) == 0) {
            this.theme = null;
        } else {
            this.theme = str6;
        }
        if ((i & 512) == 0) {
            this.dateUnlocked = null;
        } else {
            this.dateUnlocked = str7;
        }
        if ((i & 1024) == 0) {
            this.dateLastUpdated = null;
        } else {
            this.dateLastUpdated = str8;
        }
        if ((i & 2048) == 0) {
            this.inHomepage = null;
        } else {
            this.inHomepage = bool;
        }
        // The other non-null default; its value must stay equal to the FALSE that
        // write$Self$repository_release compares against, or an encode-decode round trip would
        // change the field.
        if ((i & 4096) == 0) {
            this.isExclusiveContent = Boolean.FALSE;
        } else {
            this.isExclusiveContent = bool2;
        }
        if ((i & 8192) == 0) {
            this.enabled = null;
        } else {
            this.enabled = bool3;
        }
        if ((i & 16384) == 0) {
            this.contentDelayRegisteredUsers = null;
        } else {
            this.contentDelayRegisteredUsers = num3;
        }
        // Operand order in these checks does not affect the result; (32768 & i) tests the same bit
        // as (i & 32768).
        if ((32768 & i) == 0) {
            this.contentDelayWaitingPeriodUsers = null;
        } else {
            this.contentDelayWaitingPeriodUsers = num4;
        }
        if ((65536 & i) == 0) {
            this.contentDelayOwnerUsers = null;
        } else {
            this.contentDelayOwnerUsers = num5;
        }
        if ((131072 & i) == 0) {
            this.modelFamily = null;
        } else {
            this.modelFamily = str9;
        }
        if ((262144 & i) == 0) {
            this.dateLastUpdatedTimestamp = null;
        } else {
            this.dateLastUpdatedTimestamp = l;
        }
        if ((524288 & i) == 0) {
            this.carColorCode = null;
        } else {
            this.carColorCode = str10;
        }
        if ((1048576 & i) == 0) {
            this.carColor = null;
        } else {
            this.carColor = str11;
        }
        if ((2097152 & i) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = str12;
        }
        if ((4194304 & i) == 0) {
            this.isFuoriserieContent = null;
        } else {
            this.isFuoriserieContent = bool4;
        }
        if ((8388608 & i) == 0) {
            this.exclusiveTierList = null;
        } else {
            this.exclusiveTierList = list;
        }
        if ((16777216 & i) == 0) {
            this.indicationIcon1 = null;
        } else {
            this.indicationIcon1 = str13;
        }
        if ((33554432 & i) == 0) {
            this.indicationIcon2 = null;
        } else {
            this.indicationIcon2 = str14;
        }
        if ((67108864 & i) == 0) {
            this.indicationIcon3 = null;
        } else {
            this.indicationIcon3 = str15;
        }
        if ((134217728 & i) == 0) {
            this.routeLength = null;
        } else {
            this.routeLength = str16;
        }
        if ((i & 268435456) == 0) {
            this.categoriesList = null;
        } else {
            this.categoriesList = list2;
        }
    }

    /**
     * Stores each argument unchanged, nulls included; no default is applied here, so new
     * ContentItem(null, null, ...) leaves type null rather than UNKNOWN_CONTENT.
     */
    public ContentItem(String str, ContentType contentType, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7, String str8, Boolean bool, Boolean bool2, Boolean bool3, Integer num3, Integer num4, Integer num5, String str9, Long l, String str10, String str11, String str12, Boolean bool4, List<? extends Tier> list, String str13, String str14, String str15, String str16, List<ContentCategory> list2) {
        this.id = str;
        this.type = contentType;
        this.title = str2;
        this.coverImage = str3;
        this.featureId = str4;
        this.icon = str5;
        this.distanceOrderNumber = num;
        this.displayOrderId = num2;
        this.theme = str6;
        this.dateUnlocked = str7;
        this.dateLastUpdated = str8;
        this.inHomepage = bool;
        this.isExclusiveContent = bool2;
        this.enabled = bool3;
        this.contentDelayRegisteredUsers = num3;
        this.contentDelayWaitingPeriodUsers = num4;
        this.contentDelayOwnerUsers = num5;
        this.modelFamily = str9;
        this.dateLastUpdatedTimestamp = l;
        this.carColorCode = str10;
        this.carColor = str11;
        this.subtitle = str12;
        this.isFuoriserieContent = bool4;
        // Unchecked cast from List<? extends Tier> to List<Tier>; the list reference is stored as
        // given, so later changes made through the caller's reference are visible through this
        // item.
        this.exclusiveTierList = (List<Tier>) list;
        this.indicationIcon1 = str13;
        this.indicationIcon2 = str14;
        this.indicationIcon3 = str15;
        this.routeLength = str16;
        this.categoriesList = list2;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ContentItem(String str, ContentType contentType, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7, String str8, Boolean bool, Boolean bool2, Boolean bool3, Integer num3, Integer num4, Integer num5, String str9, Long l, String str10, String str11, String str12, Boolean bool4, List list, String str13, String str14, String str15, String str16, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 2 and 4096 make a difference beyond null: for example, mask 2 with a null
        // contentType still yields UNKNOWN_CONTENT, while mask 0 with a null contentType yields
        // null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? ContentType.UNKNOWN_CONTENT : contentType, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : num, (i & 128) != 0 ? null : num2, (i & 256) != 0 ? null : str6, (i & 512) != 0 ? null : str7, (i & 1024) != 0 ? null : str8, (i & 2048) != 0 ? null : bool, (i & 4096) != 0 ? Boolean.FALSE : bool2, (i & 8192) != 0 ? null : bool3, (i & 16384) != 0 ? null : num3, (i & 32768) != 0 ? null : num4, (i & 65536) != 0 ? null : num5, (i & 131072) != 0 ? null : str9, (i & 262144) != 0 ? null : l, (i & 524288) != 0 ? null : str10, (i & 1048576) != 0 ? null : str11, (i & 2097152) != 0 ? null : str12, (i & 4194304) != 0 ? null : bool4, (i & 8388608) != 0 ? null : list, (i & 16777216) != 0 ? null : str13, (i & 33554432) != 0 ? null : str14, (i & 67108864) != 0 ? null : str15, (i & 134217728) != 0 ? null : str16, (i & 268435456) != 0 ? null : list2);
    }

    /**
     * Static accessor for the shared table, used by both the serializer's childSerializers and
     * deserialize so every reader gets the same three type-specific serializers.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in index order from 0 to 28. An element is written when the format asks for
     * defaults through shouldEncodeElementDefault or when its value differs from the default, so
     * an item built with the no-argument constructor encodes as an empty object under a format
     * that omits defaults.
     */
    public static final void write$Self$repository_release(ContentItem contentItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] kSerializerArr = childSerializers;
        // For properties whose default is null, the test is a plain null check; a null value is
        // skipped unless defaults are requested, in which case an explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || contentItem.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contentItem.id);
        }
        // Compared by reference against UNKNOWN_CONTENT, the same default the constructors apply,
        // so an unknown type is left out and restored on decode; a null type differs from that
        // default and is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || contentItem.type != ContentType.UNKNOWN_CONTENT) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], contentItem.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || contentItem.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contentItem.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || contentItem.coverImage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contentItem.coverImage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || contentItem.featureId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contentItem.featureId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || contentItem.icon != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contentItem.icon);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || contentItem.distanceOrderNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, contentItem.distanceOrderNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || contentItem.displayOrderId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, contentItem.displayOrderId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || contentItem.theme != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, contentItem.theme);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || contentItem.dateUnlocked != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, contentItem.dateUnlocked);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || contentItem.dateLastUpdated != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, contentItem.dateLastUpdated);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || contentItem.inHomepage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, contentItem.inHomepage);
        }
        // areEqual with FALSE treats both null and TRUE as non-default, so either is written; only
        // FALSE is omitted, which decoding turns back into FALSE when the key is absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(contentItem.isExclusiveContent, Boolean.FALSE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, contentItem.isExclusiveContent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || contentItem.enabled != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, contentItem.enabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || contentItem.contentDelayRegisteredUsers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, contentItem.contentDelayRegisteredUsers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || contentItem.contentDelayWaitingPeriodUsers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, contentItem.contentDelayWaitingPeriodUsers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || contentItem.contentDelayOwnerUsers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, contentItem.contentDelayOwnerUsers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || contentItem.modelFamily != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, contentItem.modelFamily);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || contentItem.dateLastUpdatedTimestamp != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, contentItem.dateLastUpdatedTimestamp);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || contentItem.carColorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, contentItem.carColorCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || contentItem.carColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, contentItem.carColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || contentItem.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, contentItem.subtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || contentItem.isFuoriserieContent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, contentItem.isFuoriserieContent);
        }
        // A non-null but empty list differs from the null default and is written; decoding it sets
        // the mask bit, so the item comes back with an empty list rather than null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || contentItem.exclusiveTierList != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, kSerializerArr[23], contentItem.exclusiveTierList);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || contentItem.indicationIcon1 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, contentItem.indicationIcon1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || contentItem.indicationIcon2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, contentItem.indicationIcon2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || contentItem.indicationIcon3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, contentItem.indicationIcon3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || contentItem.routeLength != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, contentItem.routeLength);
        }
        // Last element, index 28; a property added later would follow here with index 29 and must
        // also join the descriptor, mask and constructors.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || contentItem.categoriesList != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, kSerializerArr[28], contentItem.categoriesList);
        }
    }

    public final String getCarColorCode() {
        return this.carColorCode;
    }

    public final List<ContentCategory> getCategoriesList() {
        return this.categoriesList;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final Integer getDisplayOrderId() {
        return this.displayOrderId;
    }

    /**
     * Compares all 29 properties; type is compared by reference since it is an enum, while the
     * others use areEqual, which treats two nulls as equal and otherwise calls equals. Lists
     * therefore compare element by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem contentItem = (ContentItem) obj;
        // A single false comparison in the chain ends the check, so the order of comparisons
        // affects only speed, not the result.
        if (!Intrinsics.areEqual(this.id, contentItem.id) || this.type != contentItem.type || !Intrinsics.areEqual(this.title, contentItem.title) || !Intrinsics.areEqual(this.coverImage, contentItem.coverImage) || !Intrinsics.areEqual(this.featureId, contentItem.featureId) || !Intrinsics.areEqual(this.icon, contentItem.icon) || !Intrinsics.areEqual(this.distanceOrderNumber, contentItem.distanceOrderNumber) || !Intrinsics.areEqual(this.displayOrderId, contentItem.displayOrderId) || !Intrinsics.areEqual(this.theme, contentItem.theme) || !Intrinsics.areEqual(this.dateUnlocked, contentItem.dateUnlocked) || !Intrinsics.areEqual(this.dateLastUpdated, contentItem.dateLastUpdated) || !Intrinsics.areEqual(this.inHomepage, contentItem.inHomepage) || !Intrinsics.areEqual(this.isExclusiveContent, contentItem.isExclusiveContent) || !Intrinsics.areEqual(this.enabled, contentItem.enabled) || !Intrinsics.areEqual(this.contentDelayRegisteredUsers, contentItem.contentDelayRegisteredUsers) || !Intrinsics.areEqual(this.contentDelayWaitingPeriodUsers, contentItem.contentDelayWaitingPeriodUsers) || !Intrinsics.areEqual(this.contentDelayOwnerUsers, contentItem.contentDelayOwnerUsers) || !Intrinsics.areEqual(this.modelFamily, contentItem.modelFamily) || !Intrinsics.areEqual(this.dateLastUpdatedTimestamp, contentItem.dateLastUpdatedTimestamp) || !Intrinsics.areEqual(this.carColorCode, contentItem.carColorCode) || !Intrinsics.areEqual(this.carColor, contentItem.carColor) || !Intrinsics.areEqual(this.subtitle, contentItem.subtitle) || !Intrinsics.areEqual(this.isFuoriserieContent, contentItem.isFuoriserieContent) || !Intrinsics.areEqual(this.exclusiveTierList, contentItem.exclusiveTierList) || !Intrinsics.areEqual(this.indicationIcon1, contentItem.indicationIcon1) || !Intrinsics.areEqual(this.indicationIcon2, contentItem.indicationIcon2) || !Intrinsics.areEqual(this.indicationIcon3, contentItem.indicationIcon3) || !Intrinsics.areEqual(this.routeLength, contentItem.routeLength) || !Intrinsics.areEqual(this.categoriesList, contentItem.categoriesList)) {
            return false;
        }
        return true;
    }

    public final Integer getDistanceOrderNumber() {
        return this.distanceOrderNumber;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final List<Tier> getExclusiveTierList() {
        return this.exclusiveTierList;
    }

    // Hashes by id only; items equal in all fields share the id, so this stays consistent with equals.
    public int hashCode() {
        // Every item whose id is null hashes to 0; otherwise the value is the id string's own
        // hash.
        String str = this.id;
        return str != null ? str.hashCode() : 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIndicationIcon1() {
        return this.indicationIcon1;
    }

    public final String getIndicationIcon2() {
        return this.indicationIcon2;
    }

    public final String getIndicationIcon3() {
        return this.indicationIcon3;
    }

    public final String getModelFamily() {
        return this.modelFamily;
    }

    public final String getRouteLength() {
        return this.routeLength;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ContentType getType() {
        return this.type;
    }

    /**
     * May return null as well as TRUE or FALSE: FALSE is filled in only when the key is absent or
     * when the default-argument constructor is used.
     */
    public final Boolean isExclusiveContent() {
        return this.isExclusiveContent;
    }

    /**
     * Copies every property into a local, then builds one string listing all 29 in descriptor
     * order, with null values printed as "null".
     */
    public String toString() {
        String str = this.id;
        ContentType contentType = this.type;
        String str2 = this.title;
        String str3 = this.coverImage;
        String str4 = this.featureId;
        String str5 = this.icon;
        Integer num = this.distanceOrderNumber;
        Integer num2 = this.displayOrderId;
        String str6 = this.theme;
        String str7 = this.dateUnlocked;
        String str8 = this.dateLastUpdated;
        Boolean bool = this.inHomepage;
        Boolean bool2 = this.isExclusiveContent;
        Boolean bool3 = this.enabled;
        Integer num3 = this.contentDelayRegisteredUsers;
        Integer num4 = this.contentDelayWaitingPeriodUsers;
        Integer num5 = this.contentDelayOwnerUsers;
        String str9 = this.modelFamily;
        Long l = this.dateLastUpdatedTimestamp;
        String str10 = this.carColorCode;
        String str11 = this.carColor;
        String str12 = this.subtitle;
        Boolean bool4 = this.isFuoriserieContent;
        List<Tier> list = this.exclusiveTierList;
        String str13 = this.indicationIcon1;
        String str14 = this.indicationIcon2;
        String str15 = this.indicationIcon3;
        String str16 = this.routeLength;
        List<ContentCategory> list2 = this.categoriesList;
        // Lists print through their own toString, so a large exclusiveTierList or categoriesList
        // makes this string long as well.
        return "ContentItem(id=" + str + ", type=" + contentType + ", title=" + str2 + ", coverImage=" + str3 + ", featureId=" + str4 + ", icon=" + str5 + ", distanceOrderNumber=" + num + ", displayOrderId=" + num2 + ", theme=" + str6 + ", dateUnlocked=" + str7 + ", dateLastUpdated=" + str8 + ", inHomepage=" + bool + ", isExclusiveContent=" + bool2 + ", enabled=" + bool3 + ", contentDelayRegisteredUsers=" + num3 + ", contentDelayWaitingPeriodUsers=" + num4 + ", contentDelayOwnerUsers=" + num5 + ", modelFamily=" + str9 + ", dateLastUpdatedTimestamp=" + l + ", carColorCode=" + str10 + ", carColor=" + str11 + ", subtitle=" + str12 + ", isFuoriserieContent=" + bool4 + ", exclusiveTierList=" + list + ", indicationIcon1=" + str13 + ", indicationIcon2=" + str14 + ", indicationIcon3=" + str15 + ", routeLength=" + str16 + ", categoriesList=" + list2 + ")";
    }
}
