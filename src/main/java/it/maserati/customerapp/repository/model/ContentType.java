/*
 * Lists the content kinds this model recognises, each tied to a lowercase name it carries in
 * serialized data. The serializer is built lazily from the same names and handed out through
 * Companion.serializer. Serialized data therefore holds the wire name, for example "enter-vin" for
 * FEATURE_VIN, rather than the constant name.
 */
package it.maserati.customerapp.repository.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

@Serializable
public enum ContentType {
    SIGNATURE_SOUND("signature-sound"),
    COLOUR_STORY("colour-story"),
    DYNAMIC_CONTENT("dynamic-content"),
    BENEFITS_CONTENT("benefits-content"),
    UNKNOWN_CONTENT("unknown-content"),
    COMING_SOON("coming-soon"),
    EVENT_CONTENT("event-content"),
    ROUTE("route"),
    FEATURE("feature"),
    FEATURE_VIN("enter-vin"),
    FEATURE_LOGIN("login-register"),
    DRIVE_ROUTE("driving-route"),
    STAGE_DETAIL("stage-detail"),
    STAGE_CALLOUT("stage-callout");

    private static final EnumEntries entries;
    public static final Companion Companion = new Companion(null);
    // Serializer is built once, on first use, from the wire names of the constants.
    private static final Lazy<KSerializer<ContentType>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.ContentType", ContentType.values(),
                    new String[]{"signature-sound", "colour-story", "dynamic-content", "benefits-content",
                            "unknown-content", "coming-soon", "event-content", "route", "feature", "enter-vin", "login-register",
                            "driving-route", "stage-detail", "stage-callout"},
                    new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                    null));
    /**
     * Holds the same string as the serial name at this constant's position, kept on each constant
     * for code that reads it directly.
     */
    private final String wireName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer cachedSerializer() {
            return (KSerializer) getSerializerLazy().getValue();
        }

        public final KSerializer<ContentType> serializer() {
            return cachedSerializer();
        }
    }

    static {
        // Builds entries once from values(), after all constants exist.
        entries = EnumEntriesKt.enumEntries(values());
    }

    ContentType(String str) {
        this.wireName = str;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
