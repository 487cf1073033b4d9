/*
 * Holds one content item as 91 optional serial elements, mostly nullable strings and lists of
 * nested models, and converts it to and from kotlinx.serialization formats. Serializer.deserialize
 * reads the elements into locals and records in three seen bitmasks which ones arrived. It then
 * hands both to the bitmask constructor, which puts a default in place of every element that is
 * absent. Serializer.serialize calls write$Self, which leaves out any value equal to its default
 * unless the encoder asks for defaults. labelTemplate is derived from mediaType by one four-way
 * rule that appears in three places, and only stageLabel can change after construction.
 */
package it.maserati.customerapp.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.location.UiExtensionsKt;

/**
 * Makes the class serializable with kotlinx.serialization; formats reach the serializer through
 * Companion.serializer, which returns the nested Serializer singleton. The class also implements
 * java.io.Serializable, so Java serialization writes the instance fields, including the nested
 * lists, while the static Companion and childSerializers are not part of that state.
 */
@kotlinx.serialization.Serializable
public final class Template implements Serializable {
    /**
     * Singleton companion that gives callers static-style access to serializer(); it is built with
     * a null marker, and the marker-taking constructor ignores that marker before delegating to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    // Serializers of the list and enum elements, by element index; null for the built-in element types.
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            null, null, new ArrayListSerializer(ImageHotspot.ImageHotspotSerializer.INSTANCE),
            null, null, null, null, null, null, null, null, null, null, null,
            TemplateName.Companion.serializer(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(ListSelectionObj.ListSelectionObjSerializer.INSTANCE),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(Gallery.GallerySerializer.INSTANCE),
            null, null, null, null, null,
            new ArrayListSerializer(Page.PageSerializer.INSTANCE),
            null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(Image.ImageSerializer.INSTANCE),
            null, null, null, null, null,
            new ArrayListSerializer(StageItem.$serializer.INSTANCE),
            null, null, null, null,
            new ArrayListSerializer(Service.$serializer.INSTANCE),
            null, null};
    /**
     * Fields are declared alphabetically, and that order has no effect on the wire. Element
     * positions come from the descriptor, and every index-based table here follows descriptor
     * order instead: childSerializers, the seen and mask bits, write$Self and deserialize. In that
     * order backgroundImage is element 45 and backgroundImageLink is element 15.
     */
    private final String backgroundImage;
    private final String backgroundImageLink;
    private final String bottomImage;
    private final String bottomImageAlignPanoramic;
    private final String bottomImagePanoramic;
    private final String bottomImageSpheric;
    private final String bottomText;
    private final String bottomTitle;
    private final String buttonTitle;
    private final String chapterName;
    private final String ctaLabel;
    private final String ctaLink;
    private final String ctaText;
    private final String ctaTitle;
    private final String destinationAddress;
    private final String destinationId;
    /**
     * Boxed, so a missing element or an explicit null stays null, unlike the primitive locationX
     * and locationY. It is element 55, read and written as a nullable Double, one position after
     * destinationLongitude at 54.
     */
    private final Double destinationLatitude;
    private final Double destinationLongitude;
    private final String destinationMainImg;
    private final String destinationNumber;
    private final String destinationTitle;
    private final String detailsDescr;
    private final String detailsTitle;
    private final String eventContactEmail;
    private final String eventContactPhone;
    private final String eventDetailsText;
    private final String eventDetailsTitle;
    private final String eventEnd;
    private final String eventExternalId;
    private final String eventLabelBookNow;
    private final String eventLabelJoinNow;
    private final String eventLinkBookNow;
    private final String eventLinkJoinNow;
    private final String eventPositionAddress;
    /**
     * Kept as the text that was decoded, not parsed as a number, in contrast with the boxed
     * destinationLatitude; element 9, serial name event_position_latitude.
     */
    private final String eventPositionLatitude;
    private final String eventPositionLongitude;
    private final String eventStart;
    private final String eventType;
    private final String eyebrow;
    private final String feedbackNote;
    private final String feedbackRate;
    /**
     * Element 61. Its serial name is the singular gallery, so input must use that key for this
     * list to be filled, and each entry goes through Gallery.GallerySerializer taken from
     * childSerializers.
     */
    private final List<Gallery> galleries;
    private final String headingStyle;
    /**
     * Element 2, the first of the list elements; entries are read and written with
     * ImageHotspot.ImageHotspotSerializer wrapped in an ArrayListSerializer from childSerializers.
     */
    private final List<ImageHotspot> hotspots;
    private final String id;
    private final String idLinkedContent;
    private final String imageAlignPanoramic;
    private final String imageLink;
    private final String imageLinkPanoramic;
    private final String imageLinkSpheric;
    private final List<Image> images;
    /**
     * Element 39. The serial name uses a digit, indication_1_icon, and the same numbering holds
     * for the other five indication fields, for example indication_3_text for indicationThirdText.
     */
    private final String indicationFirstIcon;
    private final String indicationFirstText;
    private final String indicationSecondIcon;
    private final String indicationSecondText;
    private final String indicationThirdIcon;
    private final String indicationThirdText;
    /**
     * Set on every construction path. The main constructor always derives it from mediaType. The
     * decoder constructor keeps the decoded text when element 89 arrived and derives it otherwise.
     * It is final, not a constructor parameter, and takes no part in equals, hashCode, toString or
     * copy.
     */
    private final String labelTemplate;
    /**
     * The only collection that is never null: the main constructor rejects null, and a missing
     * element becomes the empty list. Element 83, with entries handled by StageItem.$serializer.
     */
    private final List<StageItem> list;
    /**
     * Element 30, serial name list_selection. getListSelectionLabels maps it to one string per
     * entry, and that method returns null when this is null.
     */
    private final List<ListSelectionObj> listSelection;
    /**
     * A primitive double, so an absent element and an explicit 0.0 both leave 0.0 and cannot be
     * told apart afterwards; write$Self also omits 0.0 unless defaults are requested.
     */
    private final double locationX;
    private final double locationY;
    private final String mainImageLink;
    private final String mainText;
    private final String mainTitle;
    private final String mediaLink;
    private final String mediaType;
    private final String orientation;
    private final List<Page> pages;
    private final String routeId;
    private final String routeLength;
    /**
     * Element 37, whose serial name route_map_image does not follow the field name, whereas
     * routeMapThumbImg at 43 keeps route_map_thumb_img.
     */
    private final String routeMapImg;
    private final String routeMapThumbImg;
    private final String routeName;
    private final String sectionTitle;
    /**
     * Element 88, the last list element. Its serial name is the singular service, and entries go
     * through Service.$serializer.
     */
    private final List<Service> services;
    /**
     * A boxed Boolean with three states: null when absent, or an explicit true or false.
     * write$Self writes false because only null counts as the default.
     */
    private final Boolean showIcon;
    /**
     * The only non-final field. The main constructor never assigns it, so it starts as null there.
     * The decoder constructor takes element 90 when present, and setStageLabel changes it later.
     * It is not part of equals, hashCode, toString or copy.
     */
    private String stageLabel;
    private final String subTitle;
    private final String subtitleText;
    /**
     * Element 14, encoded and decoded with TemplateName.Companion.serializer() from
     * childSerializers. equals compares it by reference rather than with equals.
     */
    private final TemplateName templateName;
    /**
     * Element 1, serial name template_id; it is boxed so that a missing value stays null instead
     * of 0.
     */
    private final Integer templateId;
    private final String titleCover;
    private final String titleText;
    private final String topImage;
    private final String topImageAlignPanoramic;
    private final String topImagePanoramic;
    private final String topImageSpheric;
    private final String topText;
    private final String topTitle;
    private final String webLink;

    /**
     * Holds the static entry point used to obtain the serializer; it has no state of its own.
     */
    public static final class Companion {
        /**
         * Public constructor that takes a marker argument, which is never read, and delegates to
         * the private no-argument constructor; the static Companion field passes null for the
         * marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single Serializer.INSTANCE, so every caller shares one descriptor and one
         * child serializer table.
         */
        public final KSerializer<Template> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Builds the empty instance through the mask constructor. mask1 and mask2 are -1, and mask3 is
     * 33554431, which is 2^25 - 1 and covers parameters 64 to 88, so all 89 parameters take
     * defaults. The result has null properties, 0.0 coordinates, an empty list, the tap-to-hear
     * label because mediaType is null, and a null stageLabel.
     */
    public Template() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                0.0d, 0.0d, null, null, null, null, null, null, null, null, null, -1, -1, 33554431, null);
    }

    // Used by the deserializer; the seen masks tell which elements were present in the input.
    public Template(int seen1, int seen2, int seen3, String id, Integer templateId, List hotspots, String eventDetailsTitle, String mainImageLink, String eventDetailsText, String eventContactEmail, String eventLabelJoinNow, String eventLabelBookNow, String eventPositionLatitude, String eventPositionLongitude, String eventLinkJoinNow, String eventContactPhone, String eventPositionAddress, TemplateName templateName, String backgroundImageLink, String bottomImageAlignPanoramic, String headingStyle, String imageAlignPanoramic, String imageLink, String mainText, String mainTitle, String mediaLink, String mediaType, String titleText, String ctaText, String ctaTitle, String idLinkedContent, String feedbackRate, String feedbackNote, List listSelection, String topImage, String topImageAlignPanoramic, String titleCover, String eventType, String eventStart, String eventEnd, String routeMapImg, String orientation, String indicationFirstIcon, String routeId, String routeName, String chapterName, String routeMapThumbImg, String indicationThirdText, String backgroundImage, String indicationFirstText, String routeLength, String indicationSecondIcon, String indicationThirdIcon, String indicationSecondText, String eventExternalId, String destinationNumber, String destinationAddress, Double destinationLongitude, Double destinationLatitude, String destinationMainImg, String destinationTitle, String detailsTitle, String detailsDescr, String destinationId, List galleries, String eventLinkBookNow, String subtitleText, String subTitle, String webLink, String buttonTitle, List pages, String topImagePanoramic, String topImageSpheric, String bottomImage, String bottomImagePanoramic, String bottomImageSpheric, String imageLinkSpheric, String imageLinkPanoramic, String ctaLabel, String ctaLink, List images, double locationX, double locationY, String sectionTitle, Boolean showIcon, String eyebrow, List list, String topText, String topTitle, String bottomText, String bottomTitle, List services, String labelTemplate, String stageLabel, SerializationConstructorMarker serializationConstructorMarker) {
        // Collects the chosen value for list so the final field is assigned once, after the branch
        // decides between the decoded list and the empty default.
        List<StageItem> list2;
        // Collects the derived label when element 89 is missing, so the final labelTemplate is
        // assigned in one place after the four-way rule has run.
        String defaultLabel;
        // Element i is recorded in seen1 for i from 0 to 31, in seen2 for 32 to 63 and in seen3
        // for 64 to 90, at bit i mod 32. A clear bit means the element did not arrive, so the
        // field gets its default and the argument is ignored. Here element 0, id, is bit 0 of
        // seen1.
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.templateId = null;
        } else {
            this.templateId = templateId;
        }
        if ((seen1 & 4) == 0) {
            this.hotspots = null;
        } else {
            this.hotspots = hotspots;
        }
        if ((seen1 & 8) == 0) {
            this.eventDetailsTitle = null;
        } else {
            this.eventDetailsTitle = eventDetailsTitle;
        }
        if ((seen1 & 16) == 0) {
            this.mainImageLink = null;
        } else {
            this.mainImageLink = mainImageLink;
        }
        if ((seen1 & 32) == 0) {
            this.eventDetailsText = null;
        } else {
            this.eventDetailsText = eventDetailsText;
        }
        if ((seen1 & 64) == 0) {
            this.eventContactEmail = null;
        } else {
            this.eventContactEmail = eventContactEmail;
        }
        if ((seen1 & 128) == 0) {
            this.eventLabelJoinNow = null;
        } else {
            this.eventLabelJoinNow = eventLabelJoinNow;
        }
        if ((seen1 & 256) == 0) {
            this.eventLabelBookNow = null;
        } else {
            this.eventLabelBookNow = eventLabelBookNow;
        }
        if ((seen1 & 512) == 0) {
            this.eventPositionLatitude = null;
        } else {
            this.eventPositionLatitude = eventPositionLatitude;
        }
        if ((seen1 & 1024) == 0) {
            this.eventPositionLongitude = null;
        } else {
            this.eventPositionLongitude = eventPositionLongitude;
        }
        if ((seen1 & 2048) == 0) {
            this.eventLinkJoinNow = null;
        } else {
            this.eventLinkJoinNow = eventLinkJoinNow;
        }
        if ((seen1 & 4096) == 0) {
            this.eventContactPhone = null;
        } else {
            this.eventContactPhone = eventContactPhone;
        }
        if ((seen1 & 8192) == 0) {
            this.eventPositionAddress = null;
        } else {
            this.eventPositionAddress = eventPositionAddress;
        }
        if ((seen1 & 16384) == 0) {
            this.templateName = null;
        } else {
            this.templateName = templateName;
        }
        if ((seen1 & 32768) == 0) {
            this.backgroundImageLink = null;
        } else {
            this.backgroundImageLink = backgroundImageLink;
        }
        if ((seen1 & 65536) == 0) {
            this.bottomImageAlignPanoramic = null;
        } else {
            this.bottomImageAlignPanoramic = bottomImageAlignPanoramic;
        }
        if ((131072 & seen1) == 0) {
            this.headingStyle = null;
        } else {
            this.headingStyle = headingStyle;
        }
        if ((262144 & seen1) == 0) {
            this.imageAlignPanoramic = null;
        } else {
            this.imageAlignPanoramic = imageAlignPanoramic;
        }
        if ((524288 & seen1) == 0) {
            this.imageLink = null;
        } else {
            this.imageLink = imageLink;
        }
        if ((1048576 & seen1) == 0) {
            this.mainText = null;
        } else {
            this.mainText = mainText;
        }
        if ((2097152 & seen1) == 0) {
            this.mainTitle = null;
        } else {
            this.mainTitle = mainTitle;
        }
        if ((4194304 & seen1) == 0) {
            this.mediaLink = null;
        } else {
            this.mediaLink = mediaLink;
        }
        if ((8388608 & seen1) == 0) {
            this.mediaType = null;
        } else {
            this.mediaType = mediaType;
        }
        if ((16777216 & seen1) == 0) {
            this.titleText = null;
        } else {
            this.titleText = titleText;
        }
        if ((33554432 & seen1) == 0) {
            this.ctaText = null;
        } else {
            this.ctaText = ctaText;
        }
        if ((67108864 & seen1) == 0) {
            this.ctaTitle = null;
        } else {
            this.ctaTitle = ctaTitle;
        }
        if ((134217728 & seen1) == 0) {
            this.idLinkedContent = null;
        } else {
            this.idLinkedContent = idLinkedContent;
        }
        if ((268435456 & seen1) == 0) {
            this.feedbackRate = null;
        } else {
            this.feedbackRate = feedbackRate;
        }
        if ((536870912 & seen1) == 0) {
            this.feedbackNote = null;
        } else {
            this.feedbackNote = feedbackNote;
        }
        if ((1073741824 & seen1) == 0) {
            this.listSelection = null;
        } else {
            this.listSelection = listSelection;
        }
        // Bit 31 of seen1 is the sign bit, which is why the test uses Integer.MIN_VALUE rather
        // than a positive literal; it stands for element 31, topImage. A seen1 of -1 therefore
        // means elements 0 to 31 all arrived.
        if ((Integer.MIN_VALUE & seen1) == 0) {
            this.topImage = null;
        } else {
            this.topImage = topImage;
        }
        // seen2 starts at element 32, topImageAlignPanoramic, so bit n of seen2 stands for element
        // 32 + n.
        if ((seen2 & 1) == 0) {
            this.topImageAlignPanoramic = null;
        } else {
            this.topImageAlignPanoramic = topImageAlignPanoramic;
        }
        if ((seen2 & 2) == 0) {
            this.titleCover = null;
        } else {
            this.titleCover = titleCover;
        }
        if ((seen2 & 4) == 0) {
            this.eventType = null;
        } else {
            this.eventType = eventType;
        }
        if ((seen2 & 8) == 0) {
            this.eventStart = null;
        } else {
            this.eventStart = eventStart;
        }
        if ((seen2 & 16) == 0) {
            this.eventEnd = null;
        } else {
            this.eventEnd = eventEnd;
        }
        if ((seen2 & 32) == 0) {
            this.routeMapImg = null;
        } else {
            this.routeMapImg = routeMapImg;
        }
        if ((seen2 & 64) == 0) {
            this.orientation = null;
        } else {
            this.orientation = orientation;
        }
        if ((seen2 & 128) == 0) {
            this.indicationFirstIcon = null;
        } else {
            this.indicationFirstIcon = indicationFirstIcon;
        }
        if ((seen2 & 256) == 0) {
            this.routeId = null;
        } else {
            this.routeId = routeId;
        }
        if ((seen2 & 512) == 0) {
            this.routeName = null;
        } else {
            this.routeName = routeName;
        }
        if ((seen2 & 1024) == 0) {
            this.chapterName = null;
        } else {
            this.chapterName = chapterName;
        }
        if ((seen2 & 2048) == 0) {
            this.routeMapThumbImg = null;
        } else {
            this.routeMapThumbImg = routeMapThumbImg;
        }
        if ((seen2 & 4096) == 0) {
            this.indicationThirdText = null;
        } else {
            this.indicationThirdText = indicationThirdText;
        }
        if ((seen2 & 8192) == 0) {
            this.backgroundImage = null;
        } else {
            this.backgroundImage = backgroundImage;
        }
        if ((seen2 & 16384) == 0) {
            this.indicationFirstText = null;
        } else {
            this.indicationFirstText = indicationFirstText;
        }
        if ((32768 & seen2) == 0) {
            this.routeLength = null;
        } else {
            this.routeLength = routeLength;
        }
        if ((65536 & seen2) == 0) {
            this.indicationSecondIcon = null;
        } else {
            this.indicationSecondIcon = indicationSecondIcon;
        }
        if ((131072 & seen2) == 0) {
            this.indicationThirdIcon = null;
        } else {
            this.indicationThirdIcon = indicationThirdIcon;
        }
        if ((262144 & seen2) == 0) {
            this.indicationSecondText = null;
        } else {
            this.indicationSecondText = indicationSecondText;
        }
        if ((524288 & seen2) == 0) {
            this.eventExternalId = null;
        } else {
            this.eventExternalId = eventExternalId;
        }
        if ((1048576 & seen2) == 0) {
            this.destinationNumber = null;
        } else {
            this.destinationNumber = destinationNumber;
        }
        if ((2097152 & seen2) == 0) {
            this.destinationAddress = null;
        } else {
            this.destinationAddress = destinationAddress;
        }
        // Worked mapping: destinationLongitude is element 54, and 54 - 32 = 22, so the bit tested
        // is 2^22 = 4194304. destinationLatitude follows at bit 23, which is 8388608.
        if ((4194304 & seen2) == 0) {
            this.destinationLongitude = null;
        } else {
            this.destinationLongitude = destinationLongitude;
        }
        if ((8388608 & seen2) == 0) {
            this.destinationLatitude = null;
        } else {
            this.destinationLatitude = destinationLatitude;
        }
        if ((16777216 & seen2) == 0) {
            this.destinationMainImg = null;
        } else {
            this.destinationMainImg = destinationMainImg;
        }
        if ((33554432 & seen2) == 0) {
            this.destinationTitle = null;
        } else {
            this.destinationTitle = destinationTitle;
        }
        if ((67108864 & seen2) == 0) {
            this.detailsTitle = null;
        } else {
            this.detailsTitle = detailsTitle;
        }
        if ((134217728 & seen2) == 0) {
            this.detailsDescr = null;
        } else {
            this.detailsDescr = detailsDescr;
        }
        if ((268435456 & seen2) == 0) {
            this.destinationId = null;
        } else {
            this.destinationId = destinationId;
        }
        if ((536870912 & seen2) == 0) {
            this.galleries = null;
        } else {
            this.galleries = galleries;
        }
        if ((1073741824 & seen2) == 0) {
            this.eventLinkBookNow = null;
        } else {
            this.eventLinkBookNow = eventLinkBookNow;
        }
        // The sign bit of seen2 stands for element 63, subtitleText, the last element in the
        // second mask.
        if ((Integer.MIN_VALUE & seen2) == 0) {
            this.subtitleText = null;
        } else {
            this.subtitleText = subtitleText;
        }
        // seen3 starts at element 64, subTitle. Only bits 0 to 26 are used, reaching element 90,
        // stageLabel.
        if ((seen3 & 1) == 0) {
            this.subTitle = null;
        } else {
            this.subTitle = subTitle;
        }
        if ((seen3 & 2) == 0) {
            this.webLink = null;
        } else {
            this.webLink = webLink;
        }
        if ((seen3 & 4) == 0) {
            this.buttonTitle = null;
        } else {
            this.buttonTitle = buttonTitle;
        }
        if ((seen3 & 8) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((seen3 & 16) == 0) {
            this.topImagePanoramic = null;
        } else {
            this.topImagePanoramic = topImagePanoramic;
        }
        if ((seen3 & 32) == 0) {
            this.topImageSpheric = null;
        } else {
            this.topImageSpheric = topImageSpheric;
        }
        if ((seen3 & 64) == 0) {
            this.bottomImage = null;
        } else {
            this.bottomImage = bottomImage;
        }
        if ((seen3 & 128) == 0) {
            this.bottomImagePanoramic = null;
        } else {
            this.bottomImagePanoramic = bottomImagePanoramic;
        }
        if ((seen3 & 256) == 0) {
            this.bottomImageSpheric = null;
        } else {
            this.bottomImageSpheric = bottomImageSpheric;
        }
        if ((seen3 & 512) == 0) {
            this.imageLinkSpheric = null;
        } else {
            this.imageLinkSpheric = imageLinkSpheric;
        }
        if ((seen3 & 1024) == 0) {
            this.imageLinkPanoramic = null;
        } else {
            this.imageLinkPanoramic = imageLinkPanoramic;
        }
        if ((seen3 & 2048) == 0) {
            this.ctaLabel = null;
        } else {
            this.ctaLabel = ctaLabel;
        }
        if ((seen3 & 4096) == 0) {
            this.ctaLink = null;
        } else {
            this.ctaLink = ctaLink;
        }
        if ((seen3 & 8192) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        // The coordinates are primitives, so a clear bit gives 0.0 rather than null. Input that
        // sends 0.0 and input that omits the element therefore build equal objects.
        this.locationX = (seen3 & 16384) == 0 ? 0.0d : locationX;
        this.locationY = (seen3 & 32768) == 0 ? 0.0d : locationY;
        if ((65536 & seen3) == 0) {
            this.sectionTitle = null;
        } else {
            this.sectionTitle = sectionTitle;
        }
        if ((131072 & seen3) == 0) {
            this.showIcon = null;
        } else {
            this.showIcon = showIcon;
        }
        if ((262144 & seen3) == 0) {
            this.eyebrow = null;
        } else {
            this.eyebrow = eyebrow;
        }
        // A missing list element becomes CollectionsKt.emptyList(), never null. This is the same
        // default that write$Self compares against, so an empty list that was left out decodes
        // back as an empty list.
        if ((524288 & seen3) == 0) {
            list2 = CollectionsKt.emptyList();
        } else {
            list2 = list;
        }
        this.list = list2;
        if ((1048576 & seen3) == 0) {
            this.topText = null;
        } else {
            this.topText = topText;
        }
        if ((2097152 & seen3) == 0) {
            this.topTitle = null;
        } else {
            this.topTitle = topTitle;
        }
        if ((4194304 & seen3) == 0) {
            this.bottomText = null;
        } else {
            this.bottomText = bottomText;
        }
        if ((8388608 & seen3) == 0) {
            this.bottomTitle = null;
        } else {
            this.bottomTitle = bottomTitle;
        }
        if ((16777216 & seen3) == 0) {
            this.services = null;
        } else {
            this.services = services;
        }
        // Bit 25 of seen3 stands for element 89. When it is clear, the label is computed from
        // this.mediaType, which was assigned earlier in this constructor from seen1 bit 23. This
        // block reads the field, not the parameter, so it must stay after that assignment.
        if ((33554432 & seen3) == 0) {
            // Missing label: derived from the media type
            String str = this.mediaType;
            // The null test has to come first because a Java switch on a null String throws
            // NullPointerException. A null mediaType falls to the same tap-to-hear text as the
            // default branch.
            if (str != null) {
                switch (str) {
                    case "gif":
                        // Matching is exact and case-sensitive: only the lower-case string gif
                        // selects the press-and-hold key. The text returned by localize is
                        // upper-cased with Locale.ROOT, so the result does not depend on the
                        // device's language rules, such as the Turkish dotted i.
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.pressAndHold").toUpperCase(Locale.ROOT);
                        break;
                    case "image":
                        // An image gets the empty string, not null, so labelTemplate stays
                        // non-null on this branch. That matters because write$Self writes the
                        // label with the non-nullable encodeStringElement.
                        defaultLabel = "";
                        break;
                    case "video":
                        // Lower-case video selects the tap-to-play key. The localized text is
                        // upper-cased the same way as in the other branches, so the three derived
                        // labels differ only in their key.
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToPlay").toUpperCase(Locale.ROOT);
                        break;
                    default:
                        // Every other value lands here, for example GIF in upper case, Video or an
                        // empty string, and gets the tap-to-hear text.
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
                        break;
                }
            } else {
                // Gives the same text as the default branch. With no media type at all, the label
                // is the tap-to-hear text, as in the no-argument constructor.
                defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
            }
            this.labelTemplate = defaultLabel;
        } else {
            // A label that arrived is kept exactly as decoded, even when it disagrees with
            // mediaType; nothing on this path checks the two against each other.
            this.labelTemplate = labelTemplate;
        }
        // Bit 26 of seen3 is element 90, the last one. When that element is missing, stageLabel
        // stays null until setStageLabel is called.
        if ((67108864 & seen3) == 0) {
            this.stageLabel = null;
        } else {
            this.stageLabel = stageLabel;
        }
    }

    /**
     * Main constructor, used by callers, by copy and by the mask constructor. It takes the 89
     * content properties in element order 0 to 88. labelTemplate is not a parameter and is always
     * derived here, and stageLabel keeps its Java default of null because this constructor never
     * assigns it.
     */
    public Template(String id, Integer templateId, List<ImageHotspot> hotspots, String eventDetailsTitle, String mainImageLink, String eventDetailsText, String eventContactEmail, String eventLabelJoinNow, String eventLabelBookNow, String eventPositionLatitude, String eventPositionLongitude, String eventLinkJoinNow, String eventContactPhone, String eventPositionAddress, TemplateName templateName, String backgroundImageLink, String bottomImageAlignPanoramic, String headingStyle, String imageAlignPanoramic, String imageLink, String mainText, String mainTitle, String mediaLink, String mediaType, String titleText, String ctaText, String ctaTitle, String idLinkedContent, String feedbackRate, String feedbackNote, List<ListSelectionObj> listSelection, String topImage, String topImageAlignPanoramic, String titleCover, String eventType, String eventStart, String eventEnd, String routeMapImg, String orientation, String indicationFirstIcon, String routeId, String routeName, String chapterName, String routeMapThumbImg, String indicationThirdText, String backgroundImage, String indicationFirstText, String routeLength, String indicationSecondIcon, String indicationThirdIcon, String indicationSecondText, String eventExternalId, String destinationNumber, String destinationAddress, Double destinationLongitude, Double destinationLatitude, String destinationMainImg, String destinationTitle, String detailsTitle, String detailsDescr, String destinationId, List<Gallery> galleries, String eventLinkBookNow, String subtitleText, String subTitle, String webLink, String buttonTitle, List<Page> pages, String topImagePanoramic, String topImageSpheric, String bottomImage, String bottomImagePanoramic, String bottomImageSpheric, String imageLinkSpheric, String imageLinkPanoramic, String ctaLabel, String ctaLink, List<Image> images, double locationX, double locationY, String sectionTitle, Boolean showIcon, String eyebrow, List<StageItem> list, String topText, String topTitle, String bottomText, String bottomTitle, List<Service> services) {
        String defaultLabel;
        // list is the only reference parameter that is checked. A null list fails here with an
        // exception that names the parameter, before any field is set, while every other reference
        // argument may be null.
        Intrinsics.checkNotNullParameter(list, "list");
        // Each argument is stored by plain assignment, so lists are shared with the caller rather
        // than copied. If the caller later changes a mutable list it passed in, this object's
        // content, equals result and hash code change with it.
        this.id = id;
        this.templateId = templateId;
        this.hotspots = hotspots;
        this.eventDetailsTitle = eventDetailsTitle;
        this.mainImageLink = mainImageLink;
        this.eventDetailsText = eventDetailsText;
        this.eventContactEmail = eventContactEmail;
        this.eventLabelJoinNow = eventLabelJoinNow;
        this.eventLabelBookNow = eventLabelBookNow;
        this.eventPositionLatitude = eventPositionLatitude;
        this.eventPositionLongitude = eventPositionLongitude;
        this.eventLinkJoinNow = eventLinkJoinNow;
        this.eventContactPhone = eventContactPhone;
        this.eventPositionAddress = eventPositionAddress;
        this.templateName = templateName;
        this.backgroundImageLink = backgroundImageLink;
        this.bottomImageAlignPanoramic = bottomImageAlignPanoramic;
        this.headingStyle = headingStyle;
        this.imageAlignPanoramic = imageAlignPanoramic;
        this.imageLink = imageLink;
        this.mainText = mainText;
        this.mainTitle = mainTitle;
        this.mediaLink = mediaLink;
        this.mediaType = mediaType;
        this.titleText = titleText;
        this.ctaText = ctaText;
        this.ctaTitle = ctaTitle;
        this.idLinkedContent = idLinkedContent;
        this.feedbackRate = feedbackRate;
        this.feedbackNote = feedbackNote;
        this.listSelection = listSelection;
        this.topImage = topImage;
        this.topImageAlignPanoramic = topImageAlignPanoramic;
        this.titleCover = titleCover;
        this.eventType = eventType;
        this.eventStart = eventStart;
        this.eventEnd = eventEnd;
        this.routeMapImg = routeMapImg;
        this.orientation = orientation;
        this.indicationFirstIcon = indicationFirstIcon;
        this.routeId = routeId;
        this.routeName = routeName;
        this.chapterName = chapterName;
        this.routeMapThumbImg = routeMapThumbImg;
        this.indicationThirdText = indicationThirdText;
        this.backgroundImage = backgroundImage;
        this.indicationFirstText = indicationFirstText;
        this.routeLength = routeLength;
        this.indicationSecondIcon = indicationSecondIcon;
        this.indicationThirdIcon = indicationThirdIcon;
        this.indicationSecondText = indicationSecondText;
        this.eventExternalId = eventExternalId;
        this.destinationNumber = destinationNumber;
        this.destinationAddress = destinationAddress;
        this.destinationLongitude = destinationLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationMainImg = destinationMainImg;
        this.destinationTitle = destinationTitle;
        this.detailsTitle = detailsTitle;
        this.detailsDescr = detailsDescr;
        this.destinationId = destinationId;
        this.galleries = galleries;
        this.eventLinkBookNow = eventLinkBookNow;
        this.subtitleText = subtitleText;
        this.subTitle = subTitle;
        this.webLink = webLink;
        this.buttonTitle = buttonTitle;
        this.pages = pages;
        this.topImagePanoramic = topImagePanoramic;
        this.topImageSpheric = topImageSpheric;
        this.bottomImage = bottomImage;
        this.bottomImagePanoramic = bottomImagePanoramic;
        this.bottomImageSpheric = bottomImageSpheric;
        this.imageLinkSpheric = imageLinkSpheric;
        this.imageLinkPanoramic = imageLinkPanoramic;
        this.ctaLabel = ctaLabel;
        this.ctaLink = ctaLink;
        this.images = images;
        this.locationX = locationX;
        this.locationY = locationY;
        this.sectionTitle = sectionTitle;
        this.showIcon = showIcon;
        this.eyebrow = eyebrow;
        this.list = list;
        this.topText = topText;
        this.topTitle = topTitle;
        this.bottomText = bottomText;
        this.bottomTitle = bottomTitle;
        this.services = services;
        // The label is derived from the media type
        if (mediaType != null) {
            // Example: mediaType video gives the upper-cased tap-to-play text, image gives the
            // empty string, and null or pdf gives the upper-cased tap-to-hear text.
            switch (mediaType) {
                case "gif":
                    defaultLabel = UiExtensionsKt.localize("grandTour.content.media.pressAndHold").toUpperCase(Locale.ROOT);
                    break;
                case "image":
                    defaultLabel = "";
                    break;
                case "video":
                    defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToPlay").toUpperCase(Locale.ROOT);
                    break;
                default:
                    defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
                    break;
            }
        } else {
            defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
        }
        // This is the only place the main constructor assigns labelTemplate, so every instance
        // built here carries a label that matches its mediaType.
        this.labelTemplate = defaultLabel;
    }

    // Each set mask bit replaces the argument at that position by its default value.
    public Template(String id, Integer templateId, List hotspots, String eventDetailsTitle, String mainImageLink, String eventDetailsText, String eventContactEmail, String eventLabelJoinNow, String eventLabelBookNow, String eventPositionLatitude, String eventPositionLongitude, String eventLinkJoinNow, String eventContactPhone, String eventPositionAddress, TemplateName templateName, String backgroundImageLink, String bottomImageAlignPanoramic, String headingStyle, String imageAlignPanoramic, String imageLink, String mainText, String mainTitle, String mediaLink, String mediaType, String titleText, String ctaText, String ctaTitle, String idLinkedContent, String feedbackRate, String feedbackNote, List listSelection, String topImage, String topImageAlignPanoramic, String titleCover, String eventType, String eventStart, String eventEnd, String routeMapImg, String orientation, String indicationFirstIcon, String routeId, String routeName, String chapterName, String routeMapThumbImg, String indicationThirdText, String backgroundImage, String indicationFirstText, String routeLength, String indicationSecondIcon, String indicationThirdIcon, String indicationSecondText, String eventExternalId, String destinationNumber, String destinationAddress, Double destinationLongitude, Double destinationLatitude, String destinationMainImg, String destinationTitle, String detailsTitle, String detailsDescr, String destinationId, List galleries, String eventLinkBookNow, String subtitleText, String subTitle, String webLink, String buttonTitle, List pages, String topImagePanoramic, String topImageSpheric, String bottomImage, String bottomImagePanoramic, String bottomImageSpheric, String imageLinkSpheric, String imageLinkPanoramic, String ctaLabel, String ctaLink, List images, double locationX, double locationY, String sectionTitle, Boolean showIcon, String eyebrow, List list, String topText, String topTitle, String bottomText, String bottomTitle, List services, int mask1, int mask2, int mask3, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask bits are laid out like the seen masks: mask1 covers parameters 0 to 31, mask2
        // covers 32 to 63 and mask3 covers 64 to 88. Defaults are null, except 0.0 for the
        // coordinates and the empty list for list. Example: mask1 = 0x800000 drops mediaType, so
        // the delegated constructor derives the tap-to-hear label. The marker argument is never
        // read.
        this((mask1 & 0x1) != 0 ? null : id,
                (mask1 & 0x2) != 0 ? null : templateId,
                (mask1 & 0x4) != 0 ? null : hotspots,
                (mask1 & 0x8) != 0 ? null : eventDetailsTitle,
                (mask1 & 0x10) != 0 ? null : mainImageLink,
                (mask1 & 0x20) != 0 ? null : eventDetailsText,
                (mask1 & 0x40) != 0 ? null : eventContactEmail,
                (mask1 & 0x80) != 0 ? null : eventLabelJoinNow,
                (mask1 & 0x100) != 0 ? null : eventLabelBookNow,
                (mask1 & 0x200) != 0 ? null : eventPositionLatitude,
                (mask1 & 0x400) != 0 ? null : eventPositionLongitude,
                (mask1 & 0x800) != 0 ? null : eventLinkJoinNow,
                (mask1 & 0x1000) != 0 ? null : eventContactPhone,
                (mask1 & 0x2000) != 0 ? null : eventPositionAddress,
                (mask1 & 0x4000) != 0 ? null : templateName,
                (mask1 & 0x8000) != 0 ? null : backgroundImageLink,
                (mask1 & 0x10000) != 0 ? null : bottomImageAlignPanoramic,
                (mask1 & 0x20000) != 0 ? null : headingStyle,
                (mask1 & 0x40000) != 0 ? null : imageAlignPanoramic,
                (mask1 & 0x80000) != 0 ? null : imageLink,
                (mask1 & 0x100000) != 0 ? null : mainText,
                (mask1 & 0x200000) != 0 ? null : mainTitle,
                (mask1 & 0x400000) != 0 ? null : mediaLink,
                (mask1 & 0x800000) != 0 ? null : mediaType,
                (mask1 & 0x1000000) != 0 ? null : titleText,
                (mask1 & 0x2000000) != 0 ? null : ctaText,
                (mask1 & 0x4000000) != 0 ? null : ctaTitle,
                (mask1 & 0x8000000) != 0 ? null : idLinkedContent,
                (mask1 & 0x10000000) != 0 ? null : feedbackRate,
                (mask1 & 0x20000000) != 0 ? null : feedbackNote,
                (mask1 & 0x40000000) != 0 ? null : listSelection,
                (mask1 & 0x80000000) != 0 ? null : topImage,
                (mask2 & 0x1) != 0 ? null : topImageAlignPanoramic,
                (mask2 & 0x2) != 0 ? null : titleCover,
                (mask2 & 0x4) != 0 ? null : eventType,
                (mask2 & 0x8) != 0 ? null : eventStart,
                (mask2 & 0x10) != 0 ? null : eventEnd,
                (mask2 & 0x20) != 0 ? null : routeMapImg,
                (mask2 & 0x40) != 0 ? null : orientation,
                (mask2 & 0x80) != 0 ? null : indicationFirstIcon,
                (mask2 & 0x100) != 0 ? null : routeId,
                (mask2 & 0x200) != 0 ? null : routeName,
                (mask2 & 0x400) != 0 ? null : chapterName,
                (mask2 & 0x800) != 0 ? null : routeMapThumbImg,
                (mask2 & 0x1000) != 0 ? null : indicationThirdText,
                (mask2 & 0x2000) != 0 ? null : backgroundImage,
                (mask2 & 0x4000) != 0 ? null : indicationFirstText,
                (mask2 & 0x8000) != 0 ? null : routeLength,
                (mask2 & 0x10000) != 0 ? null : indicationSecondIcon,
                (mask2 & 0x20000) != 0 ? null : indicationThirdIcon,
                (mask2 & 0x40000) != 0 ? null : indicationSecondText,
                (mask2 & 0x80000) != 0 ? null : eventExternalId,
                (mask2 & 0x100000) != 0 ? null : destinationNumber,
                (mask2 & 0x200000) != 0 ? null : destinationAddress,
                (mask2 & 0x400000) != 0 ? null : destinationLongitude,
                (mask2 & 0x800000) != 0 ? null : destinationLatitude,
                (mask2 & 0x1000000) != 0 ? null : destinationMainImg,
                (mask2 & 0x2000000) != 0 ? null : destinationTitle,
                (mask2 & 0x4000000) != 0 ? null : detailsTitle,
                (mask2 & 0x8000000) != 0 ? null : detailsDescr,
                (mask2 & 0x10000000) != 0 ? null : destinationId,
                (mask2 & 0x20000000) != 0 ? null : galleries,
                (mask2 & 0x40000000) != 0 ? null : eventLinkBookNow,
                (mask2 & 0x80000000) != 0 ? null : subtitleText,
                (mask3 & 0x1) != 0 ? null : subTitle,
                (mask3 & 0x2) != 0 ? null : webLink,
                (mask3 & 0x4) != 0 ? null : buttonTitle,
                (mask3 & 0x8) != 0 ? null : pages,
                (mask3 & 0x10) != 0 ? null : topImagePanoramic,
                (mask3 & 0x20) != 0 ? null : topImageSpheric,
                (mask3 & 0x40) != 0 ? null : bottomImage,
                (mask3 & 0x80) != 0 ? null : bottomImagePanoramic,
                (mask3 & 0x100) != 0 ? null : bottomImageSpheric,
                (mask3 & 0x200) != 0 ? null : imageLinkSpheric,
                (mask3 & 0x400) != 0 ? null : imageLinkPanoramic,
                (mask3 & 0x800) != 0 ? null : ctaLabel,
                (mask3 & 0x1000) != 0 ? null : ctaLink,
                (mask3 & 0x2000) != 0 ? null : images,
                (mask3 & 0x4000) != 0 ? 0.0d : locationX,
                (mask3 & 0x8000) != 0 ? 0.0d : locationY,
                (mask3 & 0x10000) != 0 ? null : sectionTitle,
                (mask3 & 0x20000) != 0 ? null : showIcon,
                (mask3 & 0x40000) != 0 ? null : eyebrow,
                (mask3 & 0x80000) != 0 ? CollectionsKt.emptyList() : list,
                (mask3 & 0x100000) != 0 ? null : topText,
                (mask3 & 0x200000) != 0 ? null : topTitle,
                (mask3 & 0x400000) != 0 ? null : bottomText,
                (mask3 & 0x800000) != 0 ? null : bottomTitle,
                (mask3 & 0x1000000) != 0 ? null : services);
    }

    /**
     * Writes elements 0 to 90 in descriptor order. An element is written if its value differs from
     * the default or if the encoder's shouldEncodeElementDefault returns true for it. The defaults
     * compared against are the ones the decoder constructor fills in, so an element that is left
     * out decodes back to the same value. Serializer.serialize calls this between beginStructure
     * and endStructure.
     */
    public static final void write$Self(Template self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Reads the shared table once. Its entries 2, 14, 30, 61, 67, 77, 83 and 88 serve the list
        // elements and TemplateName, and the built-in serializers cover the rest.
        KSerializer<Object>[] kSerializerArr = childSerializers;
        // For a nullable element the default is null. With defaults off, a null id is skipped and
        // a non-null id is written through the nullable string path; with defaults on, null itself
        // is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.templateId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.templateId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.hotspots != null) {
            // Uses the ImageHotspot list serializer at table index 2. The nullable encode call
            // deals with a null list itself, so the table entry does not need a nullable wrapper.
            output.encodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], self.hotspots);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.eventDetailsTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.eventDetailsTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.mainImageLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.mainImageLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.eventDetailsText != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.eventDetailsText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.eventContactEmail != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.eventContactEmail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.eventLabelJoinNow != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.eventLabelJoinNow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.eventLabelBookNow != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.eventLabelBookNow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.eventPositionLatitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.eventPositionLatitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.eventPositionLongitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.eventPositionLongitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.eventLinkJoinNow != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.eventLinkJoinNow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.eventContactPhone != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.eventContactPhone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.eventPositionAddress != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.eventPositionAddress);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.templateName != null) {
            // TemplateName goes out through the companion serializer stored at table index 14; a
            // null templateName is left out unless defaults are requested.
            output.encodeNullableSerializableElement(serialDesc, 14, kSerializerArr[14], self.templateName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.backgroundImageLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.backgroundImageLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.bottomImageAlignPanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.bottomImageAlignPanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.headingStyle != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.headingStyle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.imageAlignPanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.imageAlignPanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.imageLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.imageLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.mainText != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.mainText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.mainTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.mainTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.mediaLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.mediaLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.mediaType != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, self.mediaType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.titleText != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, self.titleText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.ctaText != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.ctaText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.ctaTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, self.ctaTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || self.idLinkedContent != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, self.idLinkedContent);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.feedbackRate != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.feedbackRate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.feedbackNote != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, StringSerializer.INSTANCE, self.feedbackNote);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.listSelection != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, kSerializerArr[30], self.listSelection);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || self.topImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, self.topImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || self.topImageAlignPanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, self.topImageAlignPanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || self.titleCover != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, StringSerializer.INSTANCE, self.titleCover);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || self.eventType != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, StringSerializer.INSTANCE, self.eventType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 35) || self.eventStart != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, StringSerializer.INSTANCE, self.eventStart);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || self.eventEnd != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, StringSerializer.INSTANCE, self.eventEnd);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 37) || self.routeMapImg != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, self.routeMapImg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || self.orientation != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, self.orientation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 39) || self.indicationFirstIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, StringSerializer.INSTANCE, self.indicationFirstIcon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 40) || self.routeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, self.routeId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 41) || self.routeName != null) {
            output.encodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, self.routeName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 42) || self.chapterName != null) {
            output.encodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, self.chapterName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 43) || self.routeMapThumbImg != null) {
            output.encodeNullableSerializableElement(serialDesc, 43, StringSerializer.INSTANCE, self.routeMapThumbImg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 44) || self.indicationThirdText != null) {
            output.encodeNullableSerializableElement(serialDesc, 44, StringSerializer.INSTANCE, self.indicationThirdText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 45) || self.backgroundImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 45, StringSerializer.INSTANCE, self.backgroundImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 46) || self.indicationFirstText != null) {
            output.encodeNullableSerializableElement(serialDesc, 46, StringSerializer.INSTANCE, self.indicationFirstText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 47) || self.routeLength != null) {
            output.encodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, self.routeLength);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 48) || self.indicationSecondIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 48, StringSerializer.INSTANCE, self.indicationSecondIcon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 49) || self.indicationThirdIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 49, StringSerializer.INSTANCE, self.indicationThirdIcon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 50) || self.indicationSecondText != null) {
            output.encodeNullableSerializableElement(serialDesc, 50, StringSerializer.INSTANCE, self.indicationSecondText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 51) || self.eventExternalId != null) {
            output.encodeNullableSerializableElement(serialDesc, 51, StringSerializer.INSTANCE, self.eventExternalId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 52) || self.destinationNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 52, StringSerializer.INSTANCE, self.destinationNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 53) || self.destinationAddress != null) {
            output.encodeNullableSerializableElement(serialDesc, 53, StringSerializer.INSTANCE, self.destinationAddress);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 54) || self.destinationLongitude != null) {
            // The boxed longitude goes out through DoubleSerializer on the nullable path. Only
            // null counts as the default here, so 0.0 is written, unlike for the primitive
            // locationX.
            output.encodeNullableSerializableElement(serialDesc, 54, DoubleSerializer.INSTANCE, self.destinationLongitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 55) || self.destinationLatitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 55, DoubleSerializer.INSTANCE, self.destinationLatitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 56) || self.destinationMainImg != null) {
            output.encodeNullableSerializableElement(serialDesc, 56, StringSerializer.INSTANCE, self.destinationMainImg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 57) || self.destinationTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 57, StringSerializer.INSTANCE, self.destinationTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 58) || self.detailsTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 58, StringSerializer.INSTANCE, self.detailsTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 59) || self.detailsDescr != null) {
            output.encodeNullableSerializableElement(serialDesc, 59, StringSerializer.INSTANCE, self.detailsDescr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 60) || self.destinationId != null) {
            output.encodeNullableSerializableElement(serialDesc, 60, StringSerializer.INSTANCE, self.destinationId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 61) || self.galleries != null) {
            output.encodeNullableSerializableElement(serialDesc, 61, kSerializerArr[61], self.galleries);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 62) || self.eventLinkBookNow != null) {
            output.encodeNullableSerializableElement(serialDesc, 62, StringSerializer.INSTANCE, self.eventLinkBookNow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 63) || self.subtitleText != null) {
            output.encodeNullableSerializableElement(serialDesc, 63, StringSerializer.INSTANCE, self.subtitleText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 64) || self.subTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 64, StringSerializer.INSTANCE, self.subTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 65) || self.webLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 65, StringSerializer.INSTANCE, self.webLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 66) || self.buttonTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 66, StringSerializer.INSTANCE, self.buttonTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 67) || self.pages != null) {
            output.encodeNullableSerializableElement(serialDesc, 67, kSerializerArr[67], self.pages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 68) || self.topImagePanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 68, StringSerializer.INSTANCE, self.topImagePanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 69) || self.topImageSpheric != null) {
            output.encodeNullableSerializableElement(serialDesc, 69, StringSerializer.INSTANCE, self.topImageSpheric);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 70) || self.bottomImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 70, StringSerializer.INSTANCE, self.bottomImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 71) || self.bottomImagePanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 71, StringSerializer.INSTANCE, self.bottomImagePanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 72) || self.bottomImageSpheric != null) {
            output.encodeNullableSerializableElement(serialDesc, 72, StringSerializer.INSTANCE, self.bottomImageSpheric);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 73) || self.imageLinkSpheric != null) {
            output.encodeNullableSerializableElement(serialDesc, 73, StringSerializer.INSTANCE, self.imageLinkSpheric);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 74) || self.imageLinkPanoramic != null) {
            output.encodeNullableSerializableElement(serialDesc, 74, StringSerializer.INSTANCE, self.imageLinkPanoramic);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 75) || self.ctaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 75, StringSerializer.INSTANCE, self.ctaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 76) || self.ctaLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 76, StringSerializer.INSTANCE, self.ctaLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 77) || self.images != null) {
            output.encodeNullableSerializableElement(serialDesc, 77, kSerializerArr[77], self.images);
        }
        // Double.compare treats -0.0 as different from 0.0 and NaN as different from 0.0. A
        // coordinate of -0.0 or NaN is therefore written while 0.0 is skipped. encodeDoubleElement
        // is used because the field is primitive.
        if (output.shouldEncodeElementDefault(serialDesc, 78) || Double.compare(self.locationX, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 78, self.locationX);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 79) || Double.compare(self.locationY, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 79, self.locationY);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 80) || self.sectionTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 80, StringSerializer.INSTANCE, self.sectionTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 81) || self.showIcon != null) {
            // showIcon is written when it is true or false and skipped only when it is null, so an
            // explicit false survives the round trip.
            output.encodeNullableSerializableElement(serialDesc, 81, BooleanSerializer.INSTANCE, self.showIcon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 82) || self.eyebrow != null) {
            output.encodeNullableSerializableElement(serialDesc, 82, StringSerializer.INSTANCE, self.eyebrow);
        }
        // areEqual falls back to List.equals, so any empty list counts as the default and is
        // skipped, not only the shared emptyList instance. The non-nullable encode call relies on
        // list being non-null, as both constructors arrange.
        if (output.shouldEncodeElementDefault(serialDesc, 83) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            // Writes the StageItem list with the serializer at table index 83, without a nullable
            // wrapper, matching the plain entry that Serializer.childSerializers reports for
            // element 83.
            output.encodeSerializableElement(serialDesc, 83, kSerializerArr[83], self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 84) || self.topText != null) {
            output.encodeNullableSerializableElement(serialDesc, 84, StringSerializer.INSTANCE, self.topText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 85) || self.topTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 85, StringSerializer.INSTANCE, self.topTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 86) || self.bottomText != null) {
            output.encodeNullableSerializableElement(serialDesc, 86, StringSerializer.INSTANCE, self.bottomText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 87) || self.bottomTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 87, StringSerializer.INSTANCE, self.bottomTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 88) || self.services != null) {
            // Writes services last among the list elements, at index 88, with the table entry for
            // Service; a null services list is skipped unless defaults are requested.
            output.encodeNullableSerializableElement(serialDesc, 88, kSerializerArr[88], self.services);
        }
        // When defaults are requested, the else branch writes the label unconditionally. Otherwise
        // the derived label is rebuilt below so that a label equal to it can be left out and
        // derived again by the decoder constructor.
        if (!output.shouldEncodeElementDefault(serialDesc, 89)) {
            // The label is only written when it differs from the one derived from the media type
            String defaultLabel;
            // Reads self.mediaType, the same value already written as element 23, so on decoding
            // the rule receives the input it had here.
            String mediaType = self.mediaType;
            if (mediaType != null) {
                switch (mediaType) {
                    case "gif":
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.pressAndHold").toUpperCase(Locale.ROOT);
                        break;
                    case "image":
                        // Example: with mediaType image and label "", the two match, nothing is
                        // written and the decoder rebuilds "". A label such as WATCH on an image
                        // does not match, so it is written.
                        defaultLabel = "";
                        break;
                    case "video":
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToPlay").toUpperCase(Locale.ROOT);
                        break;
                    default:
                        defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
                        break;
                }
            } else {
                defaultLabel = UiExtensionsKt.localize("grandTour.content.media.tapToHear").toUpperCase(Locale.ROOT);
            }
            // The test is exact string equality. The derived text comes from localize at write
            // time and is produced again at read time, so an omitted label is rebuilt from
            // whatever localize returns when the data is decoded.
            if (!Intrinsics.areEqual(self.labelTemplate, defaultLabel)) {
                output.encodeStringElement(serialDesc, 89, self.labelTemplate);
            }
        } else {
            // Uses encodeStringElement, which takes a non-null String. labelTemplate is non-null
            // from the main constructor and from the decoder constructor's derived branch.
            output.encodeStringElement(serialDesc, 89, self.labelTemplate);
        }
        // stageLabel is the final element, 90, written only when it has been set or when the
        // encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 90) || self.stageLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 90, StringSerializer.INSTANCE, self.stageLabel);
        }
    }

    /**
     * Returns the static array itself, not a copy. Serializer.childSerializers and deserialize
     * read from the same array, so writing into the returned array would change how those elements
     * are encoded and decoded everywhere.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Copy helper in which a set mask bit keeps the receiver's own value and a clear bit takes the
     * argument; the bit layout matches the mask constructor. Example: to change only mediaType,
     * set every bit except 0x800000 in mask1, which gives mask1 = -8388609, mask2 = -1 and mask3 =
     * 0x1FFFFFF. The marker is not read.
     */
    public static Template copy$default(Template template, String id, Integer templateId, List hotspots, String eventDetailsTitle, String mainImageLink, String eventDetailsText, String eventContactEmail, String eventLabelJoinNow, String eventLabelBookNow, String eventPositionLatitude, String eventPositionLongitude, String eventLinkJoinNow, String eventContactPhone, String eventPositionAddress, TemplateName templateName, String backgroundImageLink, String bottomImageAlignPanoramic, String headingStyle, String imageAlignPanoramic, String imageLink, String mainText, String mainTitle, String mediaLink, String mediaType, String titleText, String ctaText, String ctaTitle, String idLinkedContent, String feedbackRate, String feedbackNote, List listSelection, String topImage, String topImageAlignPanoramic, String titleCover, String eventType, String eventStart, String eventEnd, String routeMapImg, String orientation, String indicationFirstIcon, String routeId, String routeName, String chapterName, String routeMapThumbImg, String indicationThirdText, String backgroundImage, String indicationFirstText, String routeLength, String indicationSecondIcon, String indicationThirdIcon, String indicationSecondText, String eventExternalId, String destinationNumber, String destinationAddress, Double destinationLongitude, Double destinationLatitude, String destinationMainImg, String destinationTitle, String detailsTitle, String detailsDescr, String destinationId, List galleries, String eventLinkBookNow, String subtitleText, String subTitle, String webLink, String buttonTitle, List pages, String topImagePanoramic, String topImageSpheric, String bottomImage, String bottomImagePanoramic, String bottomImageSpheric, String imageLinkSpheric, String imageLinkPanoramic, String ctaLabel, String ctaLink, List images, double locationX, double locationY, String sectionTitle, Boolean showIcon, String eyebrow, List list, String topText, String topTitle, String bottomText, String bottomTitle, List services, int mask1, int mask2, int mask3, Object marker) {
        // Delegates to copy, so the result gets a freshly derived labelTemplate and a null
        // stageLabel, whatever the receiver held.
        return template.copy((mask1 & 0x1) != 0 ? template.id : id,
                (mask1 & 0x2) != 0 ? template.templateId : templateId,
                (mask1 & 0x4) != 0 ? template.hotspots : hotspots,
                (mask1 & 0x8) != 0 ? template.eventDetailsTitle : eventDetailsTitle,
                (mask1 & 0x10) != 0 ? template.mainImageLink : mainImageLink,
                (mask1 & 0x20) != 0 ? template.eventDetailsText : eventDetailsText,
                (mask1 & 0x40) != 0 ? template.eventContactEmail : eventContactEmail,
                (mask1 & 0x80) != 0 ? template.eventLabelJoinNow : eventLabelJoinNow,
                (mask1 & 0x100) != 0 ? template.eventLabelBookNow : eventLabelBookNow,
                (mask1 & 0x200) != 0 ? template.eventPositionLatitude : eventPositionLatitude,
                (mask1 & 0x400) != 0 ? template.eventPositionLongitude : eventPositionLongitude,
                (mask1 & 0x800) != 0 ? template.eventLinkJoinNow : eventLinkJoinNow,
                (mask1 & 0x1000) != 0 ? template.eventContactPhone : eventContactPhone,
                (mask1 & 0x2000) != 0 ? template.eventPositionAddress : eventPositionAddress,
                (mask1 & 0x4000) != 0 ? template.templateName : templateName,
                (mask1 & 0x8000) != 0 ? template.backgroundImageLink : backgroundImageLink,
                (mask1 & 0x10000) != 0 ? template.bottomImageAlignPanoramic : bottomImageAlignPanoramic,
                (mask1 & 0x20000) != 0 ? template.headingStyle : headingStyle,
                (mask1 & 0x40000) != 0 ? template.imageAlignPanoramic : imageAlignPanoramic,
                (mask1 & 0x80000) != 0 ? template.imageLink : imageLink,
                (mask1 & 0x100000) != 0 ? template.mainText : mainText,
                (mask1 & 0x200000) != 0 ? template.mainTitle : mainTitle,
                (mask1 & 0x400000) != 0 ? template.mediaLink : mediaLink,
                (mask1 & 0x800000) != 0 ? template.mediaType : mediaType,
                (mask1 & 0x1000000) != 0 ? template.titleText : titleText,
                (mask1 & 0x2000000) != 0 ? template.ctaText : ctaText,
                (mask1 & 0x4000000) != 0 ? template.ctaTitle : ctaTitle,
                (mask1 & 0x8000000) != 0 ? template.idLinkedContent : idLinkedContent,
                (mask1 & 0x10000000) != 0 ? template.feedbackRate : feedbackRate,
                (mask1 & 0x20000000) != 0 ? template.feedbackNote : feedbackNote,
                (mask1 & 0x40000000) != 0 ? template.listSelection : listSelection,
                (mask1 & 0x80000000) != 0 ? template.topImage : topImage,
                (mask2 & 0x1) != 0 ? template.topImageAlignPanoramic : topImageAlignPanoramic,
                (mask2 & 0x2) != 0 ? template.titleCover : titleCover,
                (mask2 & 0x4) != 0 ? template.eventType : eventType,
                (mask2 & 0x8) != 0 ? template.eventStart : eventStart,
                (mask2 & 0x10) != 0 ? template.eventEnd : eventEnd,
                (mask2 & 0x20) != 0 ? template.routeMapImg : routeMapImg,
                (mask2 & 0x40) != 0 ? template.orientation : orientation,
                (mask2 & 0x80) != 0 ? template.indicationFirstIcon : indicationFirstIcon,
                (mask2 & 0x100) != 0 ? template.routeId : routeId,
                (mask2 & 0x200) != 0 ? template.routeName : routeName,
                (mask2 & 0x400) != 0 ? template.chapterName : chapterName,
                (mask2 & 0x800) != 0 ? template.routeMapThumbImg : routeMapThumbImg,
                (mask2 & 0x1000) != 0 ? template.indicationThirdText : indicationThirdText,
                (mask2 & 0x2000) != 0 ? template.backgroundImage : backgroundImage,
                (mask2 & 0x4000) != 0 ? template.indicationFirstText : indicationFirstText,
                (mask2 & 0x8000) != 0 ? template.routeLength : routeLength,
                (mask2 & 0x10000) != 0 ? template.indicationSecondIcon : indicationSecondIcon,
                (mask2 & 0x20000) != 0 ? template.indicationThirdIcon : indicationThirdIcon,
                (mask2 & 0x40000) != 0 ? template.indicationSecondText : indicationSecondText,
                (mask2 & 0x80000) != 0 ? template.eventExternalId : eventExternalId,
                (mask2 & 0x100000) != 0 ? template.destinationNumber : destinationNumber,
                (mask2 & 0x200000) != 0 ? template.destinationAddress : destinationAddress,
                (mask2 & 0x400000) != 0 ? template.destinationLongitude : destinationLongitude,
                (mask2 & 0x800000) != 0 ? template.destinationLatitude : destinationLatitude,
                (mask2 & 0x1000000) != 0 ? template.destinationMainImg : destinationMainImg,
                (mask2 & 0x2000000) != 0 ? template.destinationTitle : destinationTitle,
                (mask2 & 0x4000000) != 0 ? template.detailsTitle : detailsTitle,
                (mask2 & 0x8000000) != 0 ? template.detailsDescr : detailsDescr,
                (mask2 & 0x10000000) != 0 ? template.destinationId : destinationId,
                (mask2 & 0x20000000) != 0 ? template.galleries : galleries,
                (mask2 & 0x40000000) != 0 ? template.eventLinkBookNow : eventLinkBookNow,
                (mask2 & 0x80000000) != 0 ? template.subtitleText : subtitleText,
                (mask3 & 0x1) != 0 ? template.subTitle : subTitle,
                (mask3 & 0x2) != 0 ? template.webLink : webLink,
                (mask3 & 0x4) != 0 ? template.buttonTitle : buttonTitle,
                (mask3 & 0x8) != 0 ? template.pages : pages,
                (mask3 & 0x10) != 0 ? template.topImagePanoramic : topImagePanoramic,
                (mask3 & 0x20) != 0 ? template.topImageSpheric : topImageSpheric,
                (mask3 & 0x40) != 0 ? template.bottomImage : bottomImage,
                (mask3 & 0x80) != 0 ? template.bottomImagePanoramic : bottomImagePanoramic,
                (mask3 & 0x100) != 0 ? template.bottomImageSpheric : bottomImageSpheric,
                (mask3 & 0x200) != 0 ? template.imageLinkSpheric : imageLinkSpheric,
                (mask3 & 0x400) != 0 ? template.imageLinkPanoramic : imageLinkPanoramic,
                (mask3 & 0x800) != 0 ? template.ctaLabel : ctaLabel,
                (mask3 & 0x1000) != 0 ? template.ctaLink : ctaLink,
                (mask3 & 0x2000) != 0 ? template.images : images,
                (mask3 & 0x4000) != 0 ? template.locationX : locationX,
                (mask3 & 0x8000) != 0 ? template.locationY : locationY,
                (mask3 & 0x10000) != 0 ? template.sectionTitle : sectionTitle,
                (mask3 & 0x20000) != 0 ? template.showIcon : showIcon,
                (mask3 & 0x40000) != 0 ? template.eyebrow : eyebrow,
                (mask3 & 0x80000) != 0 ? template.list : list,
                (mask3 & 0x100000) != 0 ? template.topText : topText,
                (mask3 & 0x200000) != 0 ? template.topTitle : topTitle,
                (mask3 & 0x400000) != 0 ? template.bottomText : bottomText,
                (mask3 & 0x800000) != 0 ? template.bottomTitle : bottomTitle,
                (mask3 & 0x1000000) != 0 ? template.services : services);
    }

    public final String getEventContactPhone() {
        return this.eventContactPhone;
    }

    public final TemplateName getTemplateName() {
        return this.templateName;
    }

    public final String getEventDetailsText() {
        return this.eventDetailsText;
    }

    public final String getTitleCover() {
        return this.titleCover;
    }

    public final String getEventDetailsTitle() {
        return this.eventDetailsTitle;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getEventEnd() {
        return this.eventEnd;
    }

    public final String getTopImage() {
        return this.topImage;
    }

    public final String getEventExternalId() {
        return this.eventExternalId;
    }

    public final String getTopImagePanoramic() {
        return this.topImagePanoramic;
    }

    public final String getEventLabelBookNow() {
        return this.eventLabelBookNow;
    }

    public final String getTopImageSpheric() {
        return this.topImageSpheric;
    }

    public final String getEventLabelJoinNow() {
        return this.eventLabelJoinNow;
    }

    public final String getTopText() {
        return this.topText;
    }

    public final String getEventLinkBookNow() {
        return this.eventLinkBookNow;
    }

    public final String getTopTitle() {
        return this.topTitle;
    }

    public final String getEventLinkJoinNow() {
        return this.eventLinkJoinNow;
    }

    public final String getWebLink() {
        return this.webLink;
    }

    public final String getEventPositionAddress() {
        return this.eventPositionAddress;
    }

    /**
     * The only mutator on the class. stageLabel is not part of equals or hashCode, so setting it
     * on an object that is already a HashSet member or a HashMap key does not change its bucket.
     * The value is serialized as element 90 whenever it is non-null.
     */
    public final void setStageLabel(String str) {
        this.stageLabel = str;
    }

    public final String getEventPositionLatitude() {
        return this.eventPositionLatitude;
    }

    public final String getEventPositionLongitude() {
        return this.eventPositionLongitude;
    }

    public final String getEventStart() {
        return this.eventStart;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getEyebrow() {
        return this.eyebrow;
    }

    public final String getFeedbackRate() {
        return this.feedbackRate;
    }

    public final List<Gallery> getGalleries() {
        return this.galleries;
    }

    public final List<ImageHotspot> getHotspots() {
        return this.hotspots;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdLinkedContent() {
        return this.idLinkedContent;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final String getImageLinkPanoramic() {
        return this.imageLinkPanoramic;
    }

    public final String getImageLinkSpheric() {
        return this.imageLinkSpheric;
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final String getIndicationFirstIcon() {
        return this.indicationFirstIcon;
    }

    public final String getIndicationFirstText() {
        return this.indicationFirstText;
    }

    public final String getIndicationSecondIcon() {
        return this.indicationSecondIcon;
    }

    /**
     * Builds a new object through the main constructor. labelTemplate is therefore derived again
     * from the given mediaType, and stageLabel starts as null even if the receiver had one. A
     * stage label has to be set again on the copy.
     */
    public final Template copy(String id, Integer templateId, List<ImageHotspot> hotspots, String eventDetailsTitle, String mainImageLink, String eventDetailsText, String eventContactEmail, String eventLabelJoinNow, String eventLabelBookNow, String eventPositionLatitude, String eventPositionLongitude, String eventLinkJoinNow, String eventContactPhone, String eventPositionAddress, TemplateName templateName, String backgroundImageLink, String bottomImageAlignPanoramic, String headingStyle, String imageAlignPanoramic, String imageLink, String mainText, String mainTitle, String mediaLink, String mediaType, String titleText, String ctaText, String ctaTitle, String idLinkedContent, String feedbackRate, String feedbackNote, List<ListSelectionObj> listSelection, String topImage, String topImageAlignPanoramic, String titleCover, String eventType, String eventStart, String eventEnd, String routeMapImg, String orientation, String indicationFirstIcon, String routeId, String routeName, String chapterName, String routeMapThumbImg, String indicationThirdText, String backgroundImage, String indicationFirstText, String routeLength, String indicationSecondIcon, String indicationThirdIcon, String indicationSecondText, String eventExternalId, String destinationNumber, String destinationAddress, Double destinationLongitude, Double destinationLatitude, String destinationMainImg, String destinationTitle, String detailsTitle, String detailsDescr, String destinationId, List<Gallery> galleries, String eventLinkBookNow, String subtitleText, String subTitle, String webLink, String buttonTitle, List<Page> pages, String topImagePanoramic, String topImageSpheric, String bottomImage, String bottomImagePanoramic, String bottomImageSpheric, String imageLinkSpheric, String imageLinkPanoramic, String ctaLabel, String ctaLink, List<Image> images, double locationX, double locationY, String sectionTitle, Boolean showIcon, String eyebrow, List<StageItem> list, String topText, String topTitle, String bottomText, String bottomTitle, List<Service> services) {
        // Rejects a null list before the constructor is reached, with the same exception as the
        // constructor's own check; the other arguments are not checked.
        Intrinsics.checkNotNullParameter(list, "list");
        return new Template(id, templateId, hotspots, eventDetailsTitle, mainImageLink, eventDetailsText, eventContactEmail, eventLabelJoinNow, eventLabelBookNow, eventPositionLatitude, eventPositionLongitude, eventLinkJoinNow, eventContactPhone, eventPositionAddress, templateName, backgroundImageLink, bottomImageAlignPanoramic, headingStyle, imageAlignPanoramic, imageLink, mainText, mainTitle, mediaLink, mediaType, titleText, ctaText, ctaTitle, idLinkedContent, feedbackRate, feedbackNote, listSelection, topImage, topImageAlignPanoramic, titleCover, eventType, eventStart, eventEnd, routeMapImg, orientation, indicationFirstIcon, routeId, routeName, chapterName, routeMapThumbImg, indicationThirdText, backgroundImage, indicationFirstText, routeLength, indicationSecondIcon, indicationThirdIcon, indicationSecondText, eventExternalId, destinationNumber, destinationAddress, destinationLongitude, destinationLatitude, destinationMainImg, destinationTitle, detailsTitle, detailsDescr, destinationId, galleries, eventLinkBookNow, subtitleText, subTitle, webLink, buttonTitle, pages, topImagePanoramic, topImageSpheric, bottomImage, bottomImagePanoramic, bottomImageSpheric, imageLinkSpheric, imageLinkPanoramic, ctaLabel, ctaLink, images, locationX, locationY, sectionTitle, showIcon, eyebrow, list, topText, topTitle, bottomText, bottomTitle, services);
    }

    public final String getIndicationSecondText() {
        return this.indicationSecondText;
    }

    public final String getIndicationThirdIcon() {
        return this.indicationThirdIcon;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getIndicationThirdText() {
        return this.indicationThirdText;
    }

    public final String getBackgroundImageLink() {
        return this.backgroundImageLink;
    }

    /**
     * Returns the stored label. That is the text derived from mediaType, unless decoded input
     * carried element 89, in which case the decoded text is returned unchanged.
     */
    public final String getLabelTemplate() {
        return this.labelTemplate;
    }

    /**
     * Compares the 89 constructor properties in element order and returns at the first difference.
     * labelTemplate and stageLabel are not compared, so two objects that differ only in those are
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other type, so equals(null) returns false
        // without reading any field.
        if (!(other instanceof Template)) {
            return false;
        }
        Template template = (Template) other;
        if (!Intrinsics.areEqual(this.id, template.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, template.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspots, template.hotspots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDetailsTitle, template.eventDetailsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainImageLink, template.mainImageLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDetailsText, template.eventDetailsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventContactEmail, template.eventContactEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLabelJoinNow, template.eventLabelJoinNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLabelBookNow, template.eventLabelBookNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventPositionLatitude, template.eventPositionLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventPositionLongitude, template.eventPositionLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLinkJoinNow, template.eventLinkJoinNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventContactPhone, template.eventContactPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventPositionAddress, template.eventPositionAddress)) {
            return false;
        }
        // templateName is compared by reference with !=, while the other reference properties go
        // through areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.templateName != template.templateName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImageLink, template.backgroundImageLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomImageAlignPanoramic, template.bottomImageAlignPanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headingStyle, template.headingStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAlignPanoramic, template.imageAlignPanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLink, template.imageLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainText, template.mainText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainTitle, template.mainTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaLink, template.mediaLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, template.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleText, template.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaText, template.ctaText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaTitle, template.ctaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idLinkedContent, template.idLinkedContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackRate, template.feedbackRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackNote, template.feedbackNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listSelection, template.listSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImage, template.topImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImageAlignPanoramic, template.topImageAlignPanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleCover, template.titleCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, template.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventStart, template.eventStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventEnd, template.eventEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeMapImg, template.routeMapImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, template.orientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationFirstIcon, template.indicationFirstIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeId, template.routeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeName, template.routeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterName, template.chapterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeMapThumbImg, template.routeMapThumbImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationThirdText, template.indicationThirdText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImage, template.backgroundImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationFirstText, template.indicationFirstText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeLength, template.routeLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationSecondIcon, template.indicationSecondIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationThirdIcon, template.indicationThirdIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicationSecondText, template.indicationSecondText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventExternalId, template.eventExternalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationNumber, template.destinationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationAddress, template.destinationAddress)) {
            return false;
        }
        // The boxed coordinates are compared with Double.equals through areEqual, which counts NaN
        // as equal to NaN and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(this.destinationLongitude, template.destinationLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationLatitude, template.destinationLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationMainImg, template.destinationMainImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationTitle, template.destinationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsTitle, template.detailsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsDescr, template.detailsDescr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationId, template.destinationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleries, template.galleries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLinkBookNow, template.eventLinkBookNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleText, template.subtitleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, template.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webLink, template.webLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTitle, template.buttonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pages, template.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImagePanoramic, template.topImagePanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImageSpheric, template.topImageSpheric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomImage, template.bottomImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomImagePanoramic, template.bottomImagePanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomImageSpheric, template.bottomImageSpheric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLinkSpheric, template.imageLinkSpheric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLinkPanoramic, template.imageLinkPanoramic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaLabel, template.ctaLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaLink, template.ctaLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, template.images)) {
            return false;
        }
        // Double.compare on the primitives gives the same answers as Double.equals on the boxed
        // values above. It also agrees with Double.hashCode in hashCode, so equal objects get
        // equal hashes.
        if (Double.compare(this.locationX, template.locationX) != 0) {
            return false;
        }
        if (Double.compare(this.locationY, template.locationY) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionTitle, template.sectionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showIcon, template.showIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eyebrow, template.eyebrow)) {
            return false;
        }
        // List.equals compares elements in order, so two lists of different implementations
        // holding equal StageItem entries make this check pass.
        if (!Intrinsics.areEqual(this.list, template.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topText, template.topText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topTitle, template.topTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomText, template.bottomText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomTitle, template.bottomTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, template.services)) {
            return false;
        }
        return true;
    }

    public final String getBottomImage() {
        return this.bottomImage;
    }

    /**
     * Never null on objects built by the main constructor or by decoding; when nothing arrived, it
     * returns an empty list rather than null.
     */
    public final List<StageItem> getList() {
        return this.list;
    }

    public final String getBottomImagePanoramic() {
        return this.bottomImagePanoramic;
    }

    /**
     * Maps listSelection to each entry's getFeedbackListItem value, in the same order. It returns
     * null when listSelection is null and an empty list when listSelection is empty, so callers
     * can tell missing from empty. A new list is built on every call.
     */
    public final List<String> getListSelectionLabels() {
        List<ListSelectionObj> listSelection = this.listSelection;
        ArrayList<String> items;
        if (listSelection != null) {
            // collectionSizeOrDefault returns the real size for any Collection, so the capacity
            // equals the number of entries; the fallback of 10 applies only to iterables that are
            // not collections.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listSelection, 10));
            for (ListSelectionObj item : listSelection) {
                // Each entry contributes exactly one string, so the result has the same length as
                // listSelection and lines up with it index by index.
                items.add(item.getFeedbackListItem());
            }
        } else {
            // No list is built when there is no selection data, so a null input stays null instead
            // of becoming an empty result.
            items = null;
        }
        return items;
    }

    public final String getBottomImageSpheric() {
        return this.bottomImageSpheric;
    }

    /**
     * Returns 0.0 when element 78 was absent, the same value as an explicit zero.
     */
    public final double getLocationX() {
        return this.locationX;
    }

    /**
     * Polynomial hash over the same properties and in the same order as equals: each step is
     * result * 31 + h, a null counts as 0, and int overflow wraps. Example for new Template():
     * every term before list is 0, because nulls count 0 and Double.hashCode(0.0) is 0. The empty
     * list then adds 1, and the five null properties after it multiply that by 31 each, giving
     * 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        // Each later property multiplies the running value by 31 before adding its own hash, so
        // the same values in different fields usually produce different totals.
        result = result * 31 + (this.templateId == null ? 0 : this.templateId.hashCode());
        result = result * 31 + (this.hotspots == null ? 0 : this.hotspots.hashCode());
        result = result * 31 + (this.eventDetailsTitle == null ? 0 : this.eventDetailsTitle.hashCode());
        result = result * 31 + (this.mainImageLink == null ? 0 : this.mainImageLink.hashCode());
        result = result * 31 + (this.eventDetailsText == null ? 0 : this.eventDetailsText.hashCode());
        result = result * 31 + (this.eventContactEmail == null ? 0 : this.eventContactEmail.hashCode());
        result = result * 31 + (this.eventLabelJoinNow == null ? 0 : this.eventLabelJoinNow.hashCode());
        result = result * 31 + (this.eventLabelBookNow == null ? 0 : this.eventLabelBookNow.hashCode());
        result = result * 31 + (this.eventPositionLatitude == null ? 0 : this.eventPositionLatitude.hashCode());
        result = result * 31 + (this.eventPositionLongitude == null ? 0 : this.eventPositionLongitude.hashCode());
        result = result * 31 + (this.eventLinkJoinNow == null ? 0 : this.eventLinkJoinNow.hashCode());
        result = result * 31 + (this.eventContactPhone == null ? 0 : this.eventContactPhone.hashCode());
        result = result * 31 + (this.eventPositionAddress == null ? 0 : this.eventPositionAddress.hashCode());
        result = result * 31 + (this.templateName == null ? 0 : this.templateName.hashCode());
        result = result * 31 + (this.backgroundImageLink == null ? 0 : this.backgroundImageLink.hashCode());
        result = result * 31 + (this.bottomImageAlignPanoramic == null ? 0 : this.bottomImageAlignPanoramic.hashCode());
        result = result * 31 + (this.headingStyle == null ? 0 : this.headingStyle.hashCode());
        result = result * 31 + (this.imageAlignPanoramic == null ? 0 : this.imageAlignPanoramic.hashCode());
        result = result * 31 + (this.imageLink == null ? 0 : this.imageLink.hashCode());
        result = result * 31 + (this.mainText == null ? 0 : this.mainText.hashCode());
        result = result * 31 + (this.mainTitle == null ? 0 : this.mainTitle.hashCode());
        result = result * 31 + (this.mediaLink == null ? 0 : this.mediaLink.hashCode());
        result = result * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode());
        result = result * 31 + (this.titleText == null ? 0 : this.titleText.hashCode());
        result = result * 31 + (this.ctaText == null ? 0 : this.ctaText.hashCode());
        result = result * 31 + (this.ctaTitle == null ? 0 : this.ctaTitle.hashCode());
        result = result * 31 + (this.idLinkedContent == null ? 0 : this.idLinkedContent.hashCode());
        result = result * 31 + (this.feedbackRate == null ? 0 : this.feedbackRate.hashCode());
        result = result * 31 + (this.feedbackNote == null ? 0 : this.feedbackNote.hashCode());
        result = result * 31 + (this.listSelection == null ? 0 : this.listSelection.hashCode());
        result = result * 31 + (this.topImage == null ? 0 : this.topImage.hashCode());
        result = result * 31 + (this.topImageAlignPanoramic == null ? 0 : this.topImageAlignPanoramic.hashCode());
        result = result * 31 + (this.titleCover == null ? 0 : this.titleCover.hashCode());
        result = result * 31 + (this.eventType == null ? 0 : this.eventType.hashCode());
        result = result * 31 + (this.eventStart == null ? 0 : this.eventStart.hashCode());
        result = result * 31 + (this.eventEnd == null ? 0 : this.eventEnd.hashCode());
        result = result * 31 + (this.routeMapImg == null ? 0 : this.routeMapImg.hashCode());
        result = result * 31 + (this.orientation == null ? 0 : this.orientation.hashCode());
        result = result * 31 + (this.indicationFirstIcon == null ? 0 : this.indicationFirstIcon.hashCode());
        result = result * 31 + (this.routeId == null ? 0 : this.routeId.hashCode());
        result = result * 31 + (this.routeName == null ? 0 : this.routeName.hashCode());
        result = result * 31 + (this.chapterName == null ? 0 : this.chapterName.hashCode());
        result = result * 31 + (this.routeMapThumbImg == null ? 0 : this.routeMapThumbImg.hashCode());
        result = result * 31 + (this.indicationThirdText == null ? 0 : this.indicationThirdText.hashCode());
        result = result * 31 + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode());
        result = result * 31 + (this.indicationFirstText == null ? 0 : this.indicationFirstText.hashCode());
        result = result * 31 + (this.routeLength == null ? 0 : this.routeLength.hashCode());
        result = result * 31 + (this.indicationSecondIcon == null ? 0 : this.indicationSecondIcon.hashCode());
        result = result * 31 + (this.indicationThirdIcon == null ? 0 : this.indicationThirdIcon.hashCode());
        result = result * 31 + (this.indicationSecondText == null ? 0 : this.indicationSecondText.hashCode());
        result = result * 31 + (this.eventExternalId == null ? 0 : this.eventExternalId.hashCode());
        result = result * 31 + (this.destinationNumber == null ? 0 : this.destinationNumber.hashCode());
        result = result * 31 + (this.destinationAddress == null ? 0 : this.destinationAddress.hashCode());
        result = result * 31 + (this.destinationLongitude == null ? 0 : this.destinationLongitude.hashCode());
        result = result * 31 + (this.destinationLatitude == null ? 0 : this.destinationLatitude.hashCode());
        result = result * 31 + (this.destinationMainImg == null ? 0 : this.destinationMainImg.hashCode());
        result = result * 31 + (this.destinationTitle == null ? 0 : this.destinationTitle.hashCode());
        result = result * 31 + (this.detailsTitle == null ? 0 : this.detailsTitle.hashCode());
        result = result * 31 + (this.detailsDescr == null ? 0 : this.detailsDescr.hashCode());
        result = result * 31 + (this.destinationId == null ? 0 : this.destinationId.hashCode());
        result = result * 31 + (this.galleries == null ? 0 : this.galleries.hashCode());
        result = result * 31 + (this.eventLinkBookNow == null ? 0 : this.eventLinkBookNow.hashCode());
        result = result * 31 + (this.subtitleText == null ? 0 : this.subtitleText.hashCode());
        result = result * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
        result = result * 31 + (this.webLink == null ? 0 : this.webLink.hashCode());
        result = result * 31 + (this.buttonTitle == null ? 0 : this.buttonTitle.hashCode());
        result = result * 31 + (this.pages == null ? 0 : this.pages.hashCode());
        result = result * 31 + (this.topImagePanoramic == null ? 0 : this.topImagePanoramic.hashCode());
        result = result * 31 + (this.topImageSpheric == null ? 0 : this.topImageSpheric.hashCode());
        result = result * 31 + (this.bottomImage == null ? 0 : this.bottomImage.hashCode());
        result = result * 31 + (this.bottomImagePanoramic == null ? 0 : this.bottomImagePanoramic.hashCode());
        result = result * 31 + (this.bottomImageSpheric == null ? 0 : this.bottomImageSpheric.hashCode());
        result = result * 31 + (this.imageLinkSpheric == null ? 0 : this.imageLinkSpheric.hashCode());
        result = result * 31 + (this.imageLinkPanoramic == null ? 0 : this.imageLinkPanoramic.hashCode());
        result = result * 31 + (this.ctaLabel == null ? 0 : this.ctaLabel.hashCode());
        result = result * 31 + (this.ctaLink == null ? 0 : this.ctaLink.hashCode());
        result = result * 31 + (this.images == null ? 0 : this.images.hashCode());
        // Double.hashCode works on the bit pattern, so -0.0 and 0.0 hash differently, which
        // matches the Double.compare test in equals.
        result = result * 31 + Double.hashCode(this.locationX);
        result = result * 31 + Double.hashCode(this.locationY);
        result = result * 31 + (this.sectionTitle == null ? 0 : this.sectionTitle.hashCode());
        result = result * 31 + (this.showIcon == null ? 0 : this.showIcon.hashCode());
        result = result * 31 + (this.eyebrow == null ? 0 : this.eyebrow.hashCode());
        // No null branch for list; both constructors leave list non-null, so a non-null value is
        // assumed here.
        result = result * 31 + this.list.hashCode();
        result = result * 31 + (this.topText == null ? 0 : this.topText.hashCode());
        result = result * 31 + (this.topTitle == null ? 0 : this.topTitle.hashCode());
        result = result * 31 + (this.bottomText == null ? 0 : this.bottomText.hashCode());
        result = result * 31 + (this.bottomTitle == null ? 0 : this.bottomTitle.hashCode());
        // services is the 89th and last term; labelTemplate and stageLabel never enter the hash.
        return result * 31 + (this.services == null ? 0 : this.services.hashCode());
    }

    public final String getBottomText() {
        return this.bottomText;
    }

    public final double getLocationY() {
        return this.locationY;
    }

    public final String getBottomTitle() {
        return this.bottomTitle;
    }

    public final String getMainImageLink() {
        return this.mainImageLink;
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final String getMainText() {
        return this.mainText;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final String getCtaLabel() {
        return this.ctaLabel;
    }

    public final String getMediaLink() {
        return this.mediaLink;
    }

    public final String getCtaLink() {
        return this.ctaLink;
    }

    /**
     * The value the label rule switches on: gif, image and video select their own label, and any
     * other value or null gives the tap-to-hear text.
     */
    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final List<Page> getPages() {
        return this.pages;
    }

    public final String getCtaTitle() {
        return this.ctaTitle;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getDestinationAddress() {
        return this.destinationAddress;
    }

    public final String getRouteLength() {
        return this.routeLength;
    }

    public final String getDestinationId() {
        return this.destinationId;
    }

    public final String getRouteMapImg() {
        return this.routeMapImg;
    }

    /**
     * Null when element 55 was absent or explicitly null; unlike locationX, a missing value is not
     * turned into 0.0.
     */
    public final Double getDestinationLatitude() {
        return this.destinationLatitude;
    }

    public final String getRouteMapThumbImg() {
        return this.routeMapThumbImg;
    }

    public final Double getDestinationLongitude() {
        return this.destinationLongitude;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    /**
     * Lists the 89 constructor properties in element order, using each value's own toString, so
     * nested lists print their entries and null prints as null. labelTemplate and stageLabel are
     * left out. The contact fields eventContactEmail and eventContactPhone appear in plain text.
     */
    @Override
    public String toString() {
        return "Template(id=" + this.id + ", templateId=" + this.templateId + ", hotspots=" + this.hotspots + ", eventDetailsTitle=" + this.eventDetailsTitle + ", mainImageLink=" + this.mainImageLink + ", eventDetailsText=" + this.eventDetailsText + ", eventContactEmail=" + this.eventContactEmail + ", eventLabelJoinNow=" + this.eventLabelJoinNow + ", eventLabelBookNow=" + this.eventLabelBookNow + ", eventPositionLatitude=" + this.eventPositionLatitude + ", eventPositionLongitude=" + this.eventPositionLongitude + ", eventLinkJoinNow=" + this.eventLinkJoinNow + ", eventContactPhone=" + this.eventContactPhone + ", eventPositionAddress=" + this.eventPositionAddress + ", templateName=" + this.templateName + ", backgroundImageLink=" + this.backgroundImageLink + ", bottomImageAlignPanoramic=" + this.bottomImageAlignPanoramic + ", headingStyle=" + this.headingStyle + ", imageAlignPanoramic=" + this.imageAlignPanoramic + ", imageLink=" + this.imageLink + ", mainText=" + this.mainText + ", mainTitle=" + this.mainTitle + ", mediaLink=" + this.mediaLink + ", mediaType=" + this.mediaType + ", titleText=" + this.titleText + ", ctaText=" + this.ctaText + ", ctaTitle=" + this.ctaTitle + ", idLinkedContent=" + this.idLinkedContent + ", feedbackRate=" + this.feedbackRate + ", feedbackNote=" + this.feedbackNote + ", listSelection=" + this.listSelection + ", topImage=" + this.topImage + ", topImageAlignPanoramic=" + this.topImageAlignPanoramic + ", titleCover=" + this.titleCover + ", eventType=" + this.eventType + ", eventStart=" + this.eventStart + ", eventEnd=" + this.eventEnd + ", routeMapImg=" + this.routeMapImg + ", orientation=" + this.orientation + ", indicationFirstIcon=" + this.indicationFirstIcon + ", routeId=" + this.routeId + ", routeName=" + this.routeName + ", chapterName=" + this.chapterName + ", routeMapThumbImg=" + this.routeMapThumbImg + ", indicationThirdText=" + this.indicationThirdText + ", backgroundImage=" + this.backgroundImage + ", indicationFirstText=" + this.indicationFirstText + ", routeLength=" + this.routeLength + ", indicationSecondIcon=" + this.indicationSecondIcon + ", indicationThirdIcon=" + this.indicationThirdIcon + ", indicationSecondText=" + this.indicationSecondText + ", eventExternalId=" + this.eventExternalId + ", destinationNumber=" + this.destinationNumber + ", destinationAddress=" + this.destinationAddress + ", destinationLongitude=" + this.destinationLongitude + ", destinationLatitude=" + this.destinationLatitude + ", destinationMainImg=" + this.destinationMainImg + ", destinationTitle=" + this.destinationTitle + ", detailsTitle=" + this.detailsTitle + ", detailsDescr=" + this.detailsDescr + ", destinationId=" + this.destinationId + ", galleries=" + this.galleries + ", eventLinkBookNow=" + this.eventLinkBookNow + ", subtitleText=" + this.subtitleText + ", subTitle=" + this.subTitle + ", webLink=" + this.webLink + ", buttonTitle=" + this.buttonTitle + ", pages=" + this.pages + ", topImagePanoramic=" + this.topImagePanoramic + ", topImageSpheric=" + this.topImageSpheric + ", bottomImage=" + this.bottomImage + ", bottomImagePanoramic=" + this.bottomImagePanoramic + ", bottomImageSpheric=" + this.bottomImageSpheric + ", imageLinkSpheric=" + this.imageLinkSpheric + ", imageLinkPanoramic=" + this.imageLinkPanoramic + ", ctaLabel=" + this.ctaLabel + ", ctaLink=" + this.ctaLink + ", images=" + this.images + ", locationX=" + this.locationX + ", locationY=" + this.locationY + ", sectionTitle=" + this.sectionTitle + ", showIcon=" + this.showIcon + ", eyebrow=" + this.eyebrow + ", list=" + this.list + ", topText=" + this.topText + ", topTitle=" + this.topTitle + ", bottomText=" + this.bottomText + ", bottomTitle=" + this.bottomTitle + ", services=" + this.services + ')';
    }

    public final String getDestinationMainImg() {
        return this.destinationMainImg;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getDestinationNumber() {
        return this.destinationNumber;
    }

    public final List<Service> getServices() {
        return this.services;
    }

    public final String getDestinationTitle() {
        return this.destinationTitle;
    }

    /**
     * Null unless element 90 was decoded or setStageLabel was called; copies always start from
     * null.
     */
    public final String getStageLabel() {
        return this.stageLabel;
    }

    public final String getDetailsDescr() {
        return this.detailsDescr;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getDetailsTitle() {
        return this.detailsTitle;
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    public final String getEventContactEmail() {
        return this.eventContactEmail;
    }

    /**
     * Null when element 1 was missing, never a numeric default.
     */
    public final Integer getTemplateId() {
        return this.templateId;
    }

    /**
     * Serializer used by formats. getDescriptor names the 91 elements, childSerializers gives one
     * serializer per element in the same order, deserialize builds a Template through the bitmask
     * constructor, and serialize delegates to write$Self.
     */
    public static final class Serializer implements GeneratedSerializer<Template> {
        /**
         * Initialized before the static block below, because static initializers run in textual
         * order. The block passes INSTANCE to the descriptor, so swapping the two would hand the
         * descriptor null.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Uses the class's fully qualified name as the serial name and declares 91 elements.
            // The addElement calls that follow must stay in the same order as the indices used in
            // write$Self, deserialize, the seen masks and childSerializers.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Template", INSTANCE, 91);
            // The second argument marks the element as optional, so input may leave it out. Every
            // element here is added that way, which is why the decoder constructor has a default
            // for each of them.
            serialDesc.addElement("id", true);
            serialDesc.addElement("template_id", true);
            serialDesc.addElement("hotspots", true);
            serialDesc.addElement("event_details_title", true);
            serialDesc.addElement("main_image_link", true);
            serialDesc.addElement("event_details_text", true);
            serialDesc.addElement("event_contact_email", true);
            serialDesc.addElement("event_label_join_now", true);
            serialDesc.addElement("event_label_book_now", true);
            serialDesc.addElement("event_position_latitude", true);
            serialDesc.addElement("event_position_longitude", true);
            serialDesc.addElement("event_link_join_now", true);
            serialDesc.addElement("event_contact_phone", true);
            serialDesc.addElement("event_position_address", true);
            serialDesc.addElement("template_name", true);
            serialDesc.addElement("background_image_link", true);
            serialDesc.addElement("bottom_image_align_panoramic", true);
            serialDesc.addElement("heading_style", true);
            serialDesc.addElement("image_align_panoramic", true);
            serialDesc.addElement("image_link", true);
            serialDesc.addElement("main_text", true);
            serialDesc.addElement("main_title", true);
            serialDesc.addElement("media_link", true);
            serialDesc.addElement("media_type", true);
            serialDesc.addElement("title_text", true);
            serialDesc.addElement("cta_text", true);
            serialDesc.addElement("cta_title", true);
            serialDesc.addElement("id_linked_content", true);
            serialDesc.addElement("feedback_rate", true);
            serialDesc.addElement("feedback_note", true);
            serialDesc.addElement("list_selection", true);
            serialDesc.addElement("top_image", true);
            serialDesc.addElement("top_image_align_panoramic", true);
            serialDesc.addElement("title_cover", true);
            serialDesc.addElement("event_type", true);
            serialDesc.addElement("event_start", true);
            serialDesc.addElement("event_end", true);
            // The serial name differs from the field routeMapImg; input must say route_map_image
            // for element 37 to be filled.
            serialDesc.addElement("route_map_image", true);
            serialDesc.addElement("orientation", true);
            // The indication elements use digits 1 to 3 in their serial names, while the fields
            // spell out First, Second and Third.
            serialDesc.addElement("indication_1_icon", true);
            serialDesc.addElement("route_id", true);
            serialDesc.addElement("route_name", true);
            serialDesc.addElement("chapter_name", true);
            serialDesc.addElement("route_map_thumb_img", true);
            serialDesc.addElement("indication_3_text", true);
            serialDesc.addElement("background_image", true);
            serialDesc.addElement("indication_1_text", true);
            serialDesc.addElement("route_length", true);
            serialDesc.addElement("indication_2_icon", true);
            serialDesc.addElement("indication_3_icon", true);
            serialDesc.addElement("indication_2_text", true);
            serialDesc.addElement("event_external_id", true);
            serialDesc.addElement("destination_number", true);
            serialDesc.addElement("destination_address", true);
            serialDesc.addElement("destination_longitude", true);
            serialDesc.addElement("destination_latitude", true);
            serialDesc.addElement("destination_main_img", true);
            serialDesc.addElement("destination_title", true);
            serialDesc.addElement("details_title", true);
            serialDesc.addElement("details_descr", true);
            serialDesc.addElement("destination_id", true);
            // Element 61 is named gallery in the serialized form, although the field and getter
            // are galleries.
            serialDesc.addElement("gallery", true);
            serialDesc.addElement("event_link_book_now", true);
            serialDesc.addElement("subtitle_text", true);
            serialDesc.addElement("sub_title", true);
            serialDesc.addElement("web_link", true);
            serialDesc.addElement("button_title", true);
            serialDesc.addElement("pages", true);
            serialDesc.addElement("top_image_panoramic", true);
            serialDesc.addElement("top_image_spheric", true);
            serialDesc.addElement("bottom_image", true);
            serialDesc.addElement("bottom_image_panoramic", true);
            serialDesc.addElement("bottom_image_spheric", true);
            serialDesc.addElement("image_link_spheric", true);
            serialDesc.addElement("image_link_panoramic", true);
            serialDesc.addElement("cta_label", true);
            serialDesc.addElement("cta_link", true);
            serialDesc.addElement("images", true);
            serialDesc.addElement("location_x", true);
            serialDesc.addElement("location_y", true);
            serialDesc.addElement("section_title", true);
            serialDesc.addElement("show_icon", true);
            serialDesc.addElement("eyebrow", true);
            serialDesc.addElement("list", true);
            serialDesc.addElement("top_text", true);
            serialDesc.addElement("top_title", true);
            serialDesc.addElement("bottom_text", true);
            serialDesc.addElement("bottom_title", true);
            // Element 88 is named service in the serialized form, although the field and getter
            // are services.
            serialDesc.addElement("service", true);
            // Unlike the other elements, the last two keep camel-case names, so the serialized
            // keys are labelTemplate and stageLabel exactly.
            serialDesc.addElement("labelTemplate", true);
            serialDesc.addElement("stageLabel", true);
            descriptor = serialDesc;
        }

        /**
         * Private, so INSTANCE is the only Serializer and the descriptor is built once per class
         * load.
         */
        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built in the static block; deserialize and serialize
            // both pass it to every element call.
            return descriptor;
        }

        /**
         * Template has no type parameters; the library default used here returns an empty array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in descriptor order. 87 elements are wrapped as
         * nullable. locationX, locationY, list and labelTemplate (indices 78, 79, 83 and 89) use
         * plain serializers because those elements have no null value. A new array is built on
         * every call.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Takes the list and TemplateName serializers from the shared table, so this method,
            // write$Self and deserialize use the same instances for indices 2, 14, 30, 61, 67, 77,
            // 83 and 88.
            KSerializer[] kSerializerArr = Template.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Index positions must match the descriptor. Example: position 54 is the nullable
            // Double for destinationLongitude and position 83 is the bare StageItem list
            // serializer.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(kSerializerArr[2]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[14]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[30]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[61]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[67]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[77]),
                    doubleSerializer,
                    doubleSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    kSerializerArr[83],
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[88]),
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads a Template from the decoder. Each element goes into a local variable and sets its
         * seen bit, and the bitmask constructor then replaces absent elements with defaults,
         * including the label derived from mediaType.
         */
        @Override
        public Template deserialize(Decoder decoder) {
            // Fails at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure for this descriptor; the matching endStructure comes after all
            // elements are read and before the object is built.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Shared table of list and TemplateName serializers, indexed by element position.
            KSerializer[] kSerializerArr = Template.getChildSerializers();
            // All three masks start at 0, meaning nothing has arrived yet; each element that is
            // read sets one bit.
            int seen1 = 0;
            int seen2 = 0;
            int seen3 = 0;
            // Locals start at null, and the coordinates at 0.0. These starting values matter only
            // as the previous value passed to the decoder, because the constructor discards the
            // value of any element whose bit stays clear.
            String id = null;
            Integer templateId = null;
            List hotspots = null;
            String eventDetailsTitle = null;
            String mainImageLink = null;
            String eventDetailsText = null;
            String eventContactEmail = null;
            String eventLabelJoinNow = null;
            String eventLabelBookNow = null;
            String eventPositionLatitude = null;
            String eventPositionLongitude = null;
            String eventLinkJoinNow = null;
            String eventContactPhone = null;
            String eventPositionAddress = null;
            TemplateName templateName = null;
            String backgroundImageLink = null;
            String bottomImageAlignPanoramic = null;
            String headingStyle = null;
            String imageAlignPanoramic = null;
            String imageLink = null;
            String mainText = null;
            String mainTitle = null;
            String mediaLink = null;
            String mediaType = null;
            String titleText = null;
            String ctaText = null;
            String ctaTitle = null;
            String idLinkedContent = null;
            String feedbackRate = null;
            String feedbackNote = null;
            List listSelection = null;
            String topImage = null;
            String topImageAlignPanoramic = null;
            String titleCover = null;
            String eventType = null;
            String eventStart = null;
            String eventEnd = null;
            String routeMapImg = null;
            String orientation = null;
            String indicationFirstIcon = null;
            String routeId = null;
            String routeName = null;
            String chapterName = null;
            String routeMapThumbImg = null;
            String indicationThirdText = null;
            String backgroundImage = null;
            String indicationFirstText = null;
            String routeLength = null;
            String indicationSecondIcon = null;
            String indicationThirdIcon = null;
            String indicationSecondText = null;
            String eventExternalId = null;
            String destinationNumber = null;
            String destinationAddress = null;
            Double destinationLongitude = null;
            Double destinationLatitude = null;
            String destinationMainImg = null;
            String destinationTitle = null;
            String detailsTitle = null;
            String detailsDescr = null;
            String destinationId = null;
            List galleries = null;
            String eventLinkBookNow = null;
            String subtitleText = null;
            String subTitle = null;
            String webLink = null;
            String buttonTitle = null;
            List pages = null;
            String topImagePanoramic = null;
            String topImageSpheric = null;
            String bottomImage = null;
            String bottomImagePanoramic = null;
            String bottomImageSpheric = null;
            String imageLinkSpheric = null;
            String imageLinkPanoramic = null;
            String ctaLabel = null;
            String ctaLink = null;
            List images = null;
            // Starting value for a primitive element; if element 78 never arrives, its bit stays
            // clear and the constructor stores 0.0 anyway.
            double locationX = 0.0d;
            double locationY = 0.0d;
            String sectionTitle = null;
            Boolean showIcon = null;
            String eyebrow = null;
            // Stays null if element 83 never arrives. The clear bit then makes the constructor
            // store the empty list instead of this null.
            List list = null;
            String topText = null;
            String topTitle = null;
            String bottomText = null;
            String bottomTitle = null;
            List services = null;
            // Stays null if element 89 never arrives. The clear bit then makes the constructor
            // derive the label from the decoded mediaType.
            String labelTemplate = null;
            String stageLabel = null;
            // Formats that can promise every element in index order take this branch and read all
            // 91 elements without asking for indices. Other formats go through the loop below,
            // which accepts elements in whatever order the input gives them.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // In sequential mode there is no earlier value, so each nullable element is read
                // with null as its previous value.
                id = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                templateId = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                hotspots = (List) input.decodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], null);
                eventDetailsTitle = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                mainImageLink = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                eventDetailsText = (String) input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                eventContactEmail = (String) input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                eventLabelJoinNow = (String) input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                eventLabelBookNow = (String) input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                eventPositionLatitude = (String) input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
                eventPositionLongitude = (String) input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
                eventLinkJoinNow = (String) input.decodeNullableSerializableElement(serialDesc, 11, stringSerializer, null);
                eventContactPhone = (String) input.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
                eventPositionAddress = (String) input.decodeNullableSerializableElement(serialDesc, 13, stringSerializer, null);
                templateName = (TemplateName) input.decodeNullableSerializableElement(serialDesc, 14, kSerializerArr[14], null);
                backgroundImageLink = (String) input.decodeNullableSerializableElement(serialDesc, 15, stringSerializer, null);
                bottomImageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 16, stringSerializer, null);
                headingStyle = (String) input.decodeNullableSerializableElement(serialDesc, 17, stringSerializer, null);
                imageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 18, stringSerializer, null);
                imageLink = (String) input.decodeNullableSerializableElement(serialDesc, 19, stringSerializer, null);
                mainText = (String) input.decodeNullableSerializableElement(serialDesc, 20, stringSerializer, null);
                mainTitle = (String) input.decodeNullableSerializableElement(serialDesc, 21, stringSerializer, null);
                mediaLink = (String) input.decodeNullableSerializableElement(serialDesc, 22, stringSerializer, null);
                mediaType = (String) input.decodeNullableSerializableElement(serialDesc, 23, stringSerializer, null);
                titleText = (String) input.decodeNullableSerializableElement(serialDesc, 24, stringSerializer, null);
                ctaText = (String) input.decodeNullableSerializableElement(serialDesc, 25, stringSerializer, null);
                ctaTitle = (String) input.decodeNullableSerializableElement(serialDesc, 26, stringSerializer, null);
                idLinkedContent = (String) input.decodeNullableSerializableElement(serialDesc, 27, stringSerializer, null);
                feedbackRate = (String) input.decodeNullableSerializableElement(serialDesc, 28, stringSerializer, null);
                feedbackNote = (String) input.decodeNullableSerializableElement(serialDesc, 29, stringSerializer, null);
                listSelection = (List) input.decodeNullableSerializableElement(serialDesc, 30, kSerializerArr[30], null);
                topImage = (String) input.decodeNullableSerializableElement(serialDesc, 31, stringSerializer, null);
                topImageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 32, stringSerializer, null);
                titleCover = (String) input.decodeNullableSerializableElement(serialDesc, 33, stringSerializer, null);
                eventType = (String) input.decodeNullableSerializableElement(serialDesc, 34, stringSerializer, null);
                eventStart = (String) input.decodeNullableSerializableElement(serialDesc, 35, stringSerializer, null);
                eventEnd = (String) input.decodeNullableSerializableElement(serialDesc, 36, stringSerializer, null);
                routeMapImg = (String) input.decodeNullableSerializableElement(serialDesc, 37, stringSerializer, null);
                orientation = (String) input.decodeNullableSerializableElement(serialDesc, 38, stringSerializer, null);
                indicationFirstIcon = (String) input.decodeNullableSerializableElement(serialDesc, 39, stringSerializer, null);
                routeId = (String) input.decodeNullableSerializableElement(serialDesc, 40, stringSerializer, null);
                routeName = (String) input.decodeNullableSerializableElement(serialDesc, 41, stringSerializer, null);
                chapterName = (String) input.decodeNullableSerializableElement(serialDesc, 42, stringSerializer, null);
                routeMapThumbImg = (String) input.decodeNullableSerializableElement(serialDesc, 43, stringSerializer, null);
                indicationThirdText = (String) input.decodeNullableSerializableElement(serialDesc, 44, stringSerializer, null);
                backgroundImage = (String) input.decodeNullableSerializableElement(serialDesc, 45, stringSerializer, null);
                indicationFirstText = (String) input.decodeNullableSerializableElement(serialDesc, 46, stringSerializer, null);
                routeLength = (String) input.decodeNullableSerializableElement(serialDesc, 47, stringSerializer, null);
                indicationSecondIcon = (String) input.decodeNullableSerializableElement(serialDesc, 48, stringSerializer, null);
                indicationThirdIcon = (String) input.decodeNullableSerializableElement(serialDesc, 49, stringSerializer, null);
                indicationSecondText = (String) input.decodeNullableSerializableElement(serialDesc, 50, stringSerializer, null);
                eventExternalId = (String) input.decodeNullableSerializableElement(serialDesc, 51, stringSerializer, null);
                destinationNumber = (String) input.decodeNullableSerializableElement(serialDesc, 52, stringSerializer, null);
                destinationAddress = (String) input.decodeNullableSerializableElement(serialDesc, 53, stringSerializer, null);
                // The coordinates are read with DoubleSerializer on the nullable path, so a null
                // in the input stays null.
                destinationLongitude = (Double) input.decodeNullableSerializableElement(serialDesc, 54, DoubleSerializer.INSTANCE, null);
                destinationLatitude = (Double) input.decodeNullableSerializableElement(serialDesc, 55, DoubleSerializer.INSTANCE, null);
                destinationMainImg = (String) input.decodeNullableSerializableElement(serialDesc, 56, stringSerializer, null);
                destinationTitle = (String) input.decodeNullableSerializableElement(serialDesc, 57, stringSerializer, null);
                detailsTitle = (String) input.decodeNullableSerializableElement(serialDesc, 58, stringSerializer, null);
                detailsDescr = (String) input.decodeNullableSerializableElement(serialDesc, 59, stringSerializer, null);
                destinationId = (String) input.decodeNullableSerializableElement(serialDesc, 60, stringSerializer, null);
                galleries = (List) input.decodeNullableSerializableElement(serialDesc, 61, kSerializerArr[61], null);
                eventLinkBookNow = (String) input.decodeNullableSerializableElement(serialDesc, 62, stringSerializer, null);
                subtitleText = (String) input.decodeNullableSerializableElement(serialDesc, 63, stringSerializer, null);
                subTitle = (String) input.decodeNullableSerializableElement(serialDesc, 64, stringSerializer, null);
                webLink = (String) input.decodeNullableSerializableElement(serialDesc, 65, stringSerializer, null);
                buttonTitle = (String) input.decodeNullableSerializableElement(serialDesc, 66, stringSerializer, null);
                pages = (List) input.decodeNullableSerializableElement(serialDesc, 67, kSerializerArr[67], null);
                topImagePanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 68, stringSerializer, null);
                topImageSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 69, stringSerializer, null);
                bottomImage = (String) input.decodeNullableSerializableElement(serialDesc, 70, stringSerializer, null);
                bottomImagePanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 71, stringSerializer, null);
                bottomImageSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 72, stringSerializer, null);
                imageLinkSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 73, stringSerializer, null);
                imageLinkPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 74, stringSerializer, null);
                ctaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 75, stringSerializer, null);
                ctaLink = (String) input.decodeNullableSerializableElement(serialDesc, 76, stringSerializer, null);
                images = (List) input.decodeNullableSerializableElement(serialDesc, 77, kSerializerArr[77], null);
                locationX = input.decodeDoubleElement(serialDesc, 78);
                locationY = input.decodeDoubleElement(serialDesc, 79);
                sectionTitle = (String) input.decodeNullableSerializableElement(serialDesc, 80, stringSerializer, null);
                showIcon = (Boolean) input.decodeNullableSerializableElement(serialDesc, 81, BooleanSerializer.INSTANCE, null);
                eyebrow = (String) input.decodeNullableSerializableElement(serialDesc, 82, stringSerializer, null);
                // list is read with the non-nullable call, matching its plain entry in
                // childSerializers.
                list = (List) input.decodeSerializableElement(serialDesc, 83, kSerializerArr[83], null);
                topText = (String) input.decodeNullableSerializableElement(serialDesc, 84, stringSerializer, null);
                topTitle = (String) input.decodeNullableSerializableElement(serialDesc, 85, stringSerializer, null);
                bottomText = (String) input.decodeNullableSerializableElement(serialDesc, 86, stringSerializer, null);
                bottomTitle = (String) input.decodeNullableSerializableElement(serialDesc, 87, stringSerializer, null);
                services = (List) input.decodeNullableSerializableElement(serialDesc, 88, kSerializerArr[88], null);
                // The label is read as a plain string, so this branch always supplies a decoded
                // label and the rule based on mediaType is not used.
                labelTemplate = input.decodeStringElement(serialDesc, 89);
                stageLabel = (String) input.decodeNullableSerializableElement(serialDesc, 90, stringSerializer, null);
                // Every element was read, so every seen bit is set: -1 fills seen1 and seen2.
                seen1 = -1;
                seen2 = -1;
                // 134217727 is 2^27 - 1, which sets bits 0 to 26 for elements 64 to 90. With bit
                // 25 set, the decoded label is kept rather than derived.
                seen3 = 134217727;
            } else {
                // Runs until the decoder reports the end of the structure. An index with no case
                // stops it with an exception instead.
                boolean decoding = true;
                while (decoding) {
                    // Returns the position of the next element in the input, in whatever order the
                    // input has them.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is the decoder's end-of-structure marker.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, and the local
                            // takes whatever the decoder returns. A repeated key sets the same bit
                            // again. An explicit null in the input still sets the bit, leaving the
                            // field null just as if the element were absent.
                            id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                            seen1 |= 0x1;
                            break;
                        case 1:
                            templateId = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, templateId);
                            seen1 |= 0x2;
                            break;
                        case 2:
                            hotspots = (List) input.decodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], hotspots);
                            seen1 |= 0x4;
                            break;
                        case 3:
                            eventDetailsTitle = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, eventDetailsTitle);
                            seen1 |= 0x8;
                            break;
                        case 4:
                            mainImageLink = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, mainImageLink);
                            seen1 |= 0x10;
                            break;
                        case 5:
                            eventDetailsText = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, eventDetailsText);
                            seen1 |= 0x20;
                            break;
                        case 6:
                            eventContactEmail = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, eventContactEmail);
                            seen1 |= 0x40;
                            break;
                        case 7:
                            eventLabelJoinNow = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, eventLabelJoinNow);
                            seen1 |= 0x80;
                            break;
                        case 8:
                            eventLabelBookNow = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, eventLabelBookNow);
                            seen1 |= 0x100;
                            break;
                        case 9:
                            eventPositionLatitude = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, eventPositionLatitude);
                            seen1 |= 0x200;
                            break;
                        case 10:
                            eventPositionLongitude = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, eventPositionLongitude);
                            seen1 |= 0x400;
                            break;
                        case 11:
                            eventLinkJoinNow = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, eventLinkJoinNow);
                            seen1 |= 0x800;
                            break;
                        case 12:
                            eventContactPhone = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, eventContactPhone);
                            seen1 |= 0x1000;
                            break;
                        case 13:
                            eventPositionAddress = (String) input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, eventPositionAddress);
                            seen1 |= 0x2000;
                            break;
                        case 14:
                            templateName = (TemplateName) input.decodeNullableSerializableElement(serialDesc, 14, kSerializerArr[14], templateName);
                            seen1 |= 0x4000;
                            break;
                        case 15:
                            backgroundImageLink = (String) input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, backgroundImageLink);
                            seen1 |= 0x8000;
                            break;
                        case 16:
                            bottomImageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, bottomImageAlignPanoramic);
                            seen1 |= 0x10000;
                            break;
                        case 17:
                            headingStyle = (String) input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, headingStyle);
                            seen1 |= 0x20000;
                            break;
                        case 18:
                            imageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, imageAlignPanoramic);
                            seen1 |= 0x40000;
                            break;
                        case 19:
                            imageLink = (String) input.decodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, imageLink);
                            seen1 |= 0x80000;
                            break;
                        case 20:
                            mainText = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, mainText);
                            seen1 |= 0x100000;
                            break;
                        case 21:
                            mainTitle = (String) input.decodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, mainTitle);
                            seen1 |= 0x200000;
                            break;
                        case 22:
                            mediaLink = (String) input.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, mediaLink);
                            seen1 |= 0x400000;
                            break;
                        case 23:
                            mediaType = (String) input.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, mediaType);
                            seen1 |= 0x800000;
                            break;
                        case 24:
                            titleText = (String) input.decodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, titleText);
                            seen1 |= 0x1000000;
                            break;
                        case 25:
                            ctaText = (String) input.decodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, ctaText);
                            seen1 |= 0x2000000;
                            break;
                        case 26:
                            ctaTitle = (String) input.decodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, ctaTitle);
                            seen1 |= 0x4000000;
                            break;
                        case 27:
                            idLinkedContent = (String) input.decodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, idLinkedContent);
                            seen1 |= 0x8000000;
                            break;
                        case 28:
                            feedbackRate = (String) input.decodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, feedbackRate);
                            seen1 |= 0x10000000;
                            break;
                        case 29:
                            feedbackNote = (String) input.decodeNullableSerializableElement(serialDesc, 29, StringSerializer.INSTANCE, feedbackNote);
                            seen1 |= 0x20000000;
                            break;
                        case 30:
                            listSelection = (List) input.decodeNullableSerializableElement(serialDesc, 30, kSerializerArr[30], listSelection);
                            seen1 |= 0x40000000;
                            break;
                        case 31:
                            topImage = (String) input.decodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, topImage);
                            // The literal 0x80000000 is the int Integer.MIN_VALUE, the same bit
                            // the constructor tests for element 31.
                            seen1 |= 0x80000000;
                            break;
                        case 32:
                            topImageAlignPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, topImageAlignPanoramic);
                            seen2 |= 0x1;
                            break;
                        case 33:
                            titleCover = (String) input.decodeNullableSerializableElement(serialDesc, 33, StringSerializer.INSTANCE, titleCover);
                            seen2 |= 0x2;
                            break;
                        case 34:
                            eventType = (String) input.decodeNullableSerializableElement(serialDesc, 34, StringSerializer.INSTANCE, eventType);
                            seen2 |= 0x4;
                            break;
                        case 35:
                            eventStart = (String) input.decodeNullableSerializableElement(serialDesc, 35, StringSerializer.INSTANCE, eventStart);
                            seen2 |= 0x8;
                            break;
                        case 36:
                            eventEnd = (String) input.decodeNullableSerializableElement(serialDesc, 36, StringSerializer.INSTANCE, eventEnd);
                            seen2 |= 0x10;
                            break;
                        case 37:
                            routeMapImg = (String) input.decodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, routeMapImg);
                            seen2 |= 0x20;
                            break;
                        case 38:
                            orientation = (String) input.decodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, orientation);
                            seen2 |= 0x40;
                            break;
                        case 39:
                            indicationFirstIcon = (String) input.decodeNullableSerializableElement(serialDesc, 39, StringSerializer.INSTANCE, indicationFirstIcon);
                            seen2 |= 0x80;
                            break;
                        case 40:
                            routeId = (String) input.decodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, routeId);
                            seen2 |= 0x100;
                            break;
                        case 41:
                            routeName = (String) input.decodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, routeName);
                            seen2 |= 0x200;
                            break;
                        case 42:
                            chapterName = (String) input.decodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, chapterName);
                            seen2 |= 0x400;
                            break;
                        case 43:
                            routeMapThumbImg = (String) input.decodeNullableSerializableElement(serialDesc, 43, StringSerializer.INSTANCE, routeMapThumbImg);
                            seen2 |= 0x800;
                            break;
                        case 44:
                            indicationThirdText = (String) input.decodeNullableSerializableElement(serialDesc, 44, StringSerializer.INSTANCE, indicationThirdText);
                            seen2 |= 0x1000;
                            break;
                        case 45:
                            backgroundImage = (String) input.decodeNullableSerializableElement(serialDesc, 45, StringSerializer.INSTANCE, backgroundImage);
                            seen2 |= 0x2000;
                            break;
                        case 46:
                            indicationFirstText = (String) input.decodeNullableSerializableElement(serialDesc, 46, StringSerializer.INSTANCE, indicationFirstText);
                            seen2 |= 0x4000;
                            break;
                        case 47:
                            routeLength = (String) input.decodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, routeLength);
                            seen2 |= 0x8000;
                            break;
                        case 48:
                            indicationSecondIcon = (String) input.decodeNullableSerializableElement(serialDesc, 48, StringSerializer.INSTANCE, indicationSecondIcon);
                            seen2 |= 0x10000;
                            break;
                        case 49:
                            indicationThirdIcon = (String) input.decodeNullableSerializableElement(serialDesc, 49, StringSerializer.INSTANCE, indicationThirdIcon);
                            seen2 |= 0x20000;
                            break;
                        case 50:
                            indicationSecondText = (String) input.decodeNullableSerializableElement(serialDesc, 50, StringSerializer.INSTANCE, indicationSecondText);
                            seen2 |= 0x40000;
                            break;
                        case 51:
                            eventExternalId = (String) input.decodeNullableSerializableElement(serialDesc, 51, StringSerializer.INSTANCE, eventExternalId);
                            seen2 |= 0x80000;
                            break;
                        case 52:
                            destinationNumber = (String) input.decodeNullableSerializableElement(serialDesc, 52, StringSerializer.INSTANCE, destinationNumber);
                            seen2 |= 0x100000;
                            break;
                        case 53:
                            destinationAddress = (String) input.decodeNullableSerializableElement(serialDesc, 53, StringSerializer.INSTANCE, destinationAddress);
                            seen2 |= 0x200000;
                            break;
                        case 54:
                            destinationLongitude = (Double) input.decodeNullableSerializableElement(serialDesc, 54, DoubleSerializer.INSTANCE, destinationLongitude);
                            seen2 |= 0x400000;
                            break;
                        case 55:
                            destinationLatitude = (Double) input.decodeNullableSerializableElement(serialDesc, 55, DoubleSerializer.INSTANCE, destinationLatitude);
                            seen2 |= 0x800000;
                            break;
                        case 56:
                            destinationMainImg = (String) input.decodeNullableSerializableElement(serialDesc, 56, StringSerializer.INSTANCE, destinationMainImg);
                            seen2 |= 0x1000000;
                            break;
                        case 57:
                            destinationTitle = (String) input.decodeNullableSerializableElement(serialDesc, 57, StringSerializer.INSTANCE, destinationTitle);
                            seen2 |= 0x2000000;
                            break;
                        case 58:
                            detailsTitle = (String) input.decodeNullableSerializableElement(serialDesc, 58, StringSerializer.INSTANCE, detailsTitle);
                            seen2 |= 0x4000000;
                            break;
                        case 59:
                            detailsDescr = (String) input.decodeNullableSerializableElement(serialDesc, 59, StringSerializer.INSTANCE, detailsDescr);
                            seen2 |= 0x8000000;
                            break;
                        case 60:
                            destinationId = (String) input.decodeNullableSerializableElement(serialDesc, 60, StringSerializer.INSTANCE, destinationId);
                            seen2 |= 0x10000000;
                            break;
                        case 61:
                            galleries = (List) input.decodeNullableSerializableElement(serialDesc, 61, kSerializerArr[61], galleries);
                            seen2 |= 0x20000000;
                            break;
                        case 62:
                            eventLinkBookNow = (String) input.decodeNullableSerializableElement(serialDesc, 62, StringSerializer.INSTANCE, eventLinkBookNow);
                            seen2 |= 0x40000000;
                            break;
                        case 63:
                            subtitleText = (String) input.decodeNullableSerializableElement(serialDesc, 63, StringSerializer.INSTANCE, subtitleText);
                            seen2 |= 0x80000000;
                            break;
                        case 64:
                            subTitle = (String) input.decodeNullableSerializableElement(serialDesc, 64, StringSerializer.INSTANCE, subTitle);
                            seen3 |= 0x1;
                            break;
                        case 65:
                            webLink = (String) input.decodeNullableSerializableElement(serialDesc, 65, StringSerializer.INSTANCE, webLink);
                            seen3 |= 0x2;
                            break;
                        case 66:
                            buttonTitle = (String) input.decodeNullableSerializableElement(serialDesc, 66, StringSerializer.INSTANCE, buttonTitle);
                            seen3 |= 0x4;
                            break;
                        case 67:
                            pages = (List) input.decodeNullableSerializableElement(serialDesc, 67, kSerializerArr[67], pages);
                            seen3 |= 0x8;
                            break;
                        case 68:
                            topImagePanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 68, StringSerializer.INSTANCE, topImagePanoramic);
                            seen3 |= 0x10;
                            break;
                        case 69:
                            topImageSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 69, StringSerializer.INSTANCE, topImageSpheric);
                            seen3 |= 0x20;
                            break;
                        case 70:
                            bottomImage = (String) input.decodeNullableSerializableElement(serialDesc, 70, StringSerializer.INSTANCE, bottomImage);
                            seen3 |= 0x40;
                            break;
                        case 71:
                            bottomImagePanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 71, StringSerializer.INSTANCE, bottomImagePanoramic);
                            seen3 |= 0x80;
                            break;
                        case 72:
                            bottomImageSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 72, StringSerializer.INSTANCE, bottomImageSpheric);
                            seen3 |= 0x100;
                            break;
                        case 73:
                            imageLinkSpheric = (String) input.decodeNullableSerializableElement(serialDesc, 73, StringSerializer.INSTANCE, imageLinkSpheric);
                            seen3 |= 0x200;
                            break;
                        case 74:
                            imageLinkPanoramic = (String) input.decodeNullableSerializableElement(serialDesc, 74, StringSerializer.INSTANCE, imageLinkPanoramic);
                            seen3 |= 0x400;
                            break;
                        case 75:
                            ctaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 75, StringSerializer.INSTANCE, ctaLabel);
                            seen3 |= 0x800;
                            break;
                        case 76:
                            ctaLink = (String) input.decodeNullableSerializableElement(serialDesc, 76, StringSerializer.INSTANCE, ctaLink);
                            seen3 |= 0x1000;
                            break;
                        case 77:
                            images = (List) input.decodeNullableSerializableElement(serialDesc, 77, kSerializerArr[77], images);
                            seen3 |= 0x2000;
                            break;
                        case 78:
                            // Read as a primitive double, so this element has no null form here.
                            // The bit is set even when the value is 0.0.
                            locationX = input.decodeDoubleElement(serialDesc, 78);
                            seen3 |= 0x4000;
                            break;
                        case 79:
                            locationY = input.decodeDoubleElement(serialDesc, 79);
                            seen3 |= 0x8000;
                            break;
                        case 80:
                            sectionTitle = (String) input.decodeNullableSerializableElement(serialDesc, 80, StringSerializer.INSTANCE, sectionTitle);
                            seen3 |= 0x10000;
                            break;
                        case 81:
                            showIcon = (Boolean) input.decodeNullableSerializableElement(serialDesc, 81, BooleanSerializer.INSTANCE, showIcon);
                            seen3 |= 0x20000;
                            break;
                        case 82:
                            eyebrow = (String) input.decodeNullableSerializableElement(serialDesc, 82, StringSerializer.INSTANCE, eyebrow);
                            seen3 |= 0x40000;
                            break;
                        case 83:
                            // Read with the non-nullable call, and the current local is handed
                            // over as the previous value.
                            list = (List) input.decodeSerializableElement(serialDesc, 83, kSerializerArr[83], list);
                            seen3 |= 0x80000;
                            break;
                        case 84:
                            topText = (String) input.decodeNullableSerializableElement(serialDesc, 84, StringSerializer.INSTANCE, topText);
                            seen3 |= 0x100000;
                            break;
                        case 85:
                            topTitle = (String) input.decodeNullableSerializableElement(serialDesc, 85, StringSerializer.INSTANCE, topTitle);
                            seen3 |= 0x200000;
                            break;
                        case 86:
                            bottomText = (String) input.decodeNullableSerializableElement(serialDesc, 86, StringSerializer.INSTANCE, bottomText);
                            seen3 |= 0x400000;
                            break;
                        case 87:
                            bottomTitle = (String) input.decodeNullableSerializableElement(serialDesc, 87, StringSerializer.INSTANCE, bottomTitle);
                            seen3 |= 0x800000;
                            break;
                        case 88:
                            services = (List) input.decodeNullableSerializableElement(serialDesc, 88, kSerializerArr[88], services);
                            seen3 |= 0x1000000;
                            break;
                        case 89:
                            // Setting bit 25 makes the constructor keep this text exactly as
                            // decoded, even if it disagrees with mediaType.
                            labelTemplate = input.decodeStringElement(serialDesc, 89);
                            seen3 |= 0x2000000;
                            break;
                        case 90:
                            // The last element, bit 26 of seen3; when present it becomes the
                            // initial stageLabel.
                            stageLabel = (String) input.decodeNullableSerializableElement(serialDesc, 90, StringSerializer.INSTANCE, stageLabel);
                            seen3 |= 0x4000000;
                            break;
                        // For this descriptor, any index outside -1 to 90 stops decoding with
                        // UnknownFieldException. Which indices reach this switch at all is decided
                        // by the format's decodeElementIndex.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the object is built, so the object is built only after
            // all of its input has been read.
            input.endStructure(serialDesc);
            // The seen masks choose, for each element, between the decoded local and the default;
            // the trailing null is the marker, which is never read.
            return new Template(seen1, seen2, seen3, id, templateId, hotspots, eventDetailsTitle, mainImageLink, eventDetailsText, eventContactEmail, eventLabelJoinNow, eventLabelBookNow, eventPositionLatitude, eventPositionLongitude, eventLinkJoinNow, eventContactPhone, eventPositionAddress, templateName, backgroundImageLink, bottomImageAlignPanoramic, headingStyle, imageAlignPanoramic, imageLink, mainText, mainTitle, mediaLink, mediaType, titleText, ctaText, ctaTitle, idLinkedContent, feedbackRate, feedbackNote, listSelection, topImage, topImageAlignPanoramic, titleCover, eventType, eventStart, eventEnd, routeMapImg, orientation, indicationFirstIcon, routeId, routeName, chapterName, routeMapThumbImg, indicationThirdText, backgroundImage, indicationFirstText, routeLength, indicationSecondIcon, indicationThirdIcon, indicationSecondText, eventExternalId, destinationNumber, destinationAddress, destinationLongitude, destinationLatitude, destinationMainImg, destinationTitle, detailsTitle, detailsDescr, destinationId, galleries, eventLinkBookNow, subtitleText, subTitle, webLink, buttonTitle, pages, topImagePanoramic, topImageSpheric, bottomImage, bottomImagePanoramic, bottomImageSpheric, imageLinkSpheric, imageLinkPanoramic, ctaLabel, ctaLink, images, locationX, locationY, sectionTitle, showIcon, eyebrow, list, topText, topTitle, bottomText, bottomTitle, services, labelTemplate, stageLabel, null);
        }

        /**
         * Writes a Template by opening the structure, letting write$Self decide element by element
         * what to emit, and closing the structure.
         */
        @Override
        public void serialize(Encoder encoder, Template value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Rejects a null value before the structure is opened, so the output is left
            // untouched.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure for this descriptor; write$Self receives the composite encoder
            // and the same descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Leaves out default-valued elements unless the encoder asks for defaults, which keeps
            // the output symmetric with the defaults the decoder constructor restores.
            Template.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
