/*
 * Lists three request states, each pairing a body text with an int taken from ColorIds. It also
 * supplies a kotlinx.serialization enum serializer that writes the states as requested, booked and
 * cancelled. The companion creates that serializer on first use and reuses it afterwards.
 */
package it.maserati.customerapp.repository.model;

import app.ids.ColorIds;
import app.location.UiExtensionsKt;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum RequestStatus {
    /**
     * Each body text is computed by localize only once, when the enum class initializes, so
     * bodyText keeps that first result for as long as the class stays loaded.
     */
    REQUESTED(UiExtensionsKt.localize("vehicle.configuration.servicebooking.sent.body"), ColorIds.statusRequested),
    BOOKED(UiExtensionsKt.localize("vehicle.configuration.servicebooking.booked.body"), ColorIds.statusBooked),
    CANCELLED(UiExtensionsKt.localize("profile.configuration.servicebooking.body"), ColorIds.statusCancelled);

    private static final EnumEntries<RequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RequestStatusCompanion Companion = new RequestStatusCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * stored and returned after that. The serial names are listed in declaration order, matching
     * values().
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0<KSerializer<Object>>() {
        @Override // kotlin.jvm.functions.Function0
        public final KSerializer<Object> invoke() {
            return (KSerializer) EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.RequestStatus", RequestStatus.values(), new String[]{"requested", "booked", "cancelled"}, new Annotation[][]{null, null, null}, null);
        }
    });
    /**
     * Holds the ColorIds value passed for this constant.
     */
    private final int code;
    private final String bodyText;

    private RequestStatus(String str, int i) {
        this.bodyText = str;
        this.code = i;
    }

    public final String getBodyText() {
        return this.bodyText;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class RequestStatusCompanion {
        private RequestStatusCompanion() {
        }

        public RequestStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getSerializerLazy() {
            return (KSerializer) RequestStatus.serializerLazy.getValue();
        }

        /**
         * Returns the lazily created serializer, cast to a RequestStatus serializer.
         */
        public final KSerializer<RequestStatus> serializer() {
            return getSerializerLazy();
        }
    }


}
