/*
 * Process-wide session state: every getter, setter and reset reads or writes a static field, so
 * all code using instance sees the same values. It holds search parameters, the chosen dealer,
 * location data, lists of service items and slots, a selected date, two flags and an error
 * callback. Class initialisation seeds the search parameters, a starting location, an empty slot
 * list and an empty selected date. Every other field stays null or false until it is set. reset
 * clears only the search parameters and the dealer.
 */
package app.repository.model;

import app.remoteconfig.RemoteConfigKt;
import app.settings.AppSettings;
import it.maserati.customerapp.repository.model.ContentDetails;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {

    /**
     * The only instance, since the constructor is private; all state is static either way.
     */
    public static final SessionStore instance = new SessionStore();
    private static String placeName;
    private static GeoLocation location;
    private static PrivacyModel serviceBooking;
    private static Integer dealerId;
    private static ContentDetails dealer;
    private static String zipCode;
    private static String city;
    private static Boolean favorite;
    private static AnalyticsEvent searchParams;
    private static List<TypeOfService> items;
    private static List<TypeOfService> filteredItems;
    private static List<ModelFamily> availableSlots;
    private static boolean loading;
    private static boolean tablet;
    private static Function1<? super String, Unit> errorListener;
    private static String selectedDate;

    private SessionStore() {
    }

    public final Integer getDealerId() {
        return dealerId;
    }

    public final void setDealerId(Integer value) {
        dealerId = value;
    }

    public final AnalyticsEvent getSearchParams() {
        return searchParams;
    }

    public final void setSearchParams(AnalyticsEvent searchParams) {
        // Refuses null, and because the static block and reset also assign a fresh value,
        // searchParams is never null.
        Intrinsics.checkNotNullParameter(searchParams, "<set-?>");
        SessionStore.searchParams = searchParams;
    }

    public final String getCity() {
        return city;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setZipCode(String zipCode) {
        SessionStore.zipCode = zipCode;
    }

    public final ContentDetails getDealer() {
        return dealer;
    }

    public final void setDealer(ContentDetails dealer) {
        SessionStore.dealer = dealer;
    }

    public final PrivacyModel getServiceBooking() {
        return serviceBooking;
    }

    public final void setServiceBooking(PrivacyModel serviceBooking) {
        SessionStore.serviceBooking = serviceBooking;
    }

    public final GeoLocation getLocation() {
        return location;
    }

    public final void setLocation(GeoLocation location) {
        // Rejects null, so location stays non-null once class initialisation has set it.
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        SessionStore.location = location;
    }

    public final String getPlaceName() {
        return placeName;
    }

    public final void setPlaceName(String placeName) {
        SessionStore.placeName = placeName;
    }

    public final void reset(){
        // Puts back the same search-parameter value the static block starts with and clears the
        // dealer; dealerId, items, location and all other fields keep their values.
        SessionStore.searchParams = new AnalyticsEvent(null,0,null, 7,null);
        SessionStore.dealer = null;
    }

    public final List<TypeOfService> getFilteredItems() {
        return filteredItems;
    }

    public final void setFilteredItems(List<TypeOfService> value) {
        filteredItems = value;
    }

    public final Boolean getFavorite() {
        return favorite;
    }

    public final void setFavorite(Boolean value) {
        favorite = value;
    }

    public final void setCity(String value) {
        city = value;
    }

    public final List<TypeOfService> getItems() {
        return items;
    }

    public final void setItems(List<TypeOfService> value) {
        items = value;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final void setSelectedDate(String value) {
        // Rejects null; the field starts as an empty string.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        selectedDate = value;
    }

    public final Function1<String, Unit> getErrorListener() {
        // Unchecked cast from the stored wildcard type; returns null until setErrorListener has
        // been called.
        return (Function1<String, Unit>) errorListener;
    }

    public final void setErrorListener(Function1<? super String, Unit> listener) {
        errorListener = listener;
    }

    public final List<ModelFamily> getAvailableSlots() {
        return availableSlots;
    }

    public final void setAvailableSlots(List<ModelFamily> value) {
        // Rejects null; the field starts as an empty list.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        availableSlots = value;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setLoading(boolean value) {
        loading = value;
    }

    /**
     * Whether the app runs on a tablet; the notification token request reports the device type
     * from it. False until the Application sets it.
     */
    public final boolean isTablet() {
        return tablet;
    }

    public final void setTablet(boolean value) {
        tablet = value;
    }

    static {
        // Runs once, on first use of the class, so the location reflects the country AppSettings
        // reports at that moment; a later country change does not move it unless setLocation is
        // called.
        searchParams = new AnalyticsEvent(null, 0, null, 7, null);
        // Start at the configured country's coordinates, 0.0 where they are missing.
        Map<String, Map<String, Double>> coordinates = RemoteConfigKt.getCountryCoordinates();
        AppSettings settings = AppSettings.INSTANCE;
        Map<String, Double> countryCoordinates = coordinates.get(settings.getCountry());
        double longitude = 0.0;
        Double latitudeValue;
        double latitude;
        if (countryCoordinates != null && (latitudeValue = countryCoordinates.get("latitude")) != null) {
            latitude = latitudeValue;
        } else {
            latitude = 0.0;
        }
        // Looks the country map up a second time, for longitude. Example: an entry that has
        // latitude but no longitude key gives GeoLocation(latitude, 0.0).
        Map<String, Double> longitudeCoordinates = RemoteConfigKt.getCountryCoordinates().get(settings.getCountry());
        if (longitudeCoordinates != null) {
            Double longitudeValue = longitudeCoordinates.get("longitude");
            if (longitudeValue != null) {
                longitude = longitudeValue;
            }
        }
        location = new GeoLocation(latitude, longitude);
        availableSlots = CollectionsKt.emptyList();
        selectedDate = "";
    }
}
