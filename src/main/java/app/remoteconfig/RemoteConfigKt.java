/*
 * Exposes Firebase Remote Config entries as static getters. Most getters just return the value of
 * a private Lazy whose initializer is one of this package's loader singletons; each loader reads
 * one key, replaces blank text with a fallback and, for map-shaped entries, decodes it with the
 * Json from AppState's repo. getCourtesyPage and getForceUpdateMinimumVersion instead read their
 * key on every call. Class initialization only creates the Lazy objects, so nothing is read until
 * a getter runs, and by then Firebase must be initialized and AppState's repo able to supply its
 * Json.
 */
package app.remoteconfig;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ids.AppState;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class RemoteConfigKt {
    /**
     * Each field holds one entry's value once its loader has run; all are final and set only in
     * the static block, which pairs each with its loader.
     */
    private static final Lazy notifications$delegate;
    private static final Lazy brandStore$delegate;
    private static final Lazy brandLife$delegate;
    private static final Lazy insiderCommunity$delegate;
    private static final Lazy testDrive$delegate;
    private static final Lazy visibilityTestDrivePostcodeTextfield$delegate;
    private static final Lazy partnersAndCollaborations$delegate;
    private static final Lazy prebookingSales$delegate;
    private static final Lazy countryCoordinates$delegate;
    private static final Lazy visibilityTrophySection$delegate;
    private static final Lazy phonePrefix$delegate;
    private static final Lazy visibilityTestDriveDisclaimer$delegate;
    private static final Lazy configurationSiteUrl$delegate;
    private static final Lazy sfdcCampaignValue$delegate;
    private static final Lazy wishlist$delegate;
    private static final Lazy postCodeRegex$delegate;
    private static final Lazy dateFormat$delegate;
    private static final Lazy serviceBookingDateFormat$delegate;
    private static final Lazy chat$delegate;
    private static final Lazy specificDealerCode$delegate;
    private static final Lazy privacyPolicyMarket$delegate;
    private static final Lazy buttonId$delegate;
    private static final Lazy orgId$delegate;
    private static final Lazy deploymentId$delegate;
    private static final Lazy liveAgentPod$delegate;
    private static final Lazy chatCollectedPrivacy$delegate;
    private static final Lazy disclaimer$delegate;
    private static final Lazy serviceBooking$delegate;
    private static final Lazy purchaseDateIsHidden$delegate;
    private static final Lazy gigyaDomain$delegate;
    private static final Lazy visibilityTiers$delegate;
    private static final Lazy tiers$delegate;
    private static final Lazy contactCenterTimingAvailability$delegate;

    /**
     * Each outer key maps to an inner string map; the whole map is empty when "ButtonID_v2" is
     * blank.
     */
    public static final Map<String, Map<String, String>> getButtonId() {
        return (Map) buttonId$delegate.getValue();
    }

    /**
     * Returns the same cached map on every call, so callers share one instance and should treat it
     * as read-only.
     */
    public static final Map<String, Boolean> getChat() {
        return (Map) chat$delegate.getValue();
    }

    /**
     * Lookups of keys absent from the entry return null, not false.
     */
    public static final Map<String, Boolean> getChatCollectedPrivacy() {
        return (Map) chatCollectedPrivacy$delegate.getValue();
    }

    /**
     * Never returns a JSON fallback: the loader gives "" in place of the stored text when
     * StringsKt.isBlank(value) is true.
     */
    public static final String getConfigurationSiteUrl() {
        return (String) configurationSiteUrl$delegate.getValue();
    }

    /**
     * Backed by ContactCenterTimingAvailabilityLoader; an empty map when the entry is blank.
     */
    public static final Map<String, Boolean> getContactCenterTimingAvailability() {
        return (Map) contactCenterTimingAvailability$delegate.getValue();
    }

    /**
     * Inner values are Doubles; a JSON integer such as 12 comes back as 12.0.
     */
    public static final Map<String, Map<String, Double>> getCountryCoordinates() {
        return (Map) countryCoordinates$delegate.getValue();
    }

    /**
     * Unlike the Lazy-backed getters, this one fetches and decodes "courtesyPage" on every call,
     * so it reflects the currently active Remote Config values and returns a newly decoded map
     * each time.
     */
    public static final Map<String, Map<String, String>> getCourtesyPage() {
        Map<String, Map<String, String>> map;
        Json json = AppState.getRepo().getJson();
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("courtesyPage");
        // A blank or missing entry becomes "{}", so the result is then an empty map.
        if (StringsKt.isBlank(value)) {
            value = "{}";
        }
        json.getSerializersModule();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Example: {"a":{"b":"c"}} gives a -> {b -> c}; malformed text throws here on every call
        // rather than once.
        map = (Map) json.decodeFromString(new LinkedHashMapSerializer<>(stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, stringSerializer)), value);
        return map;
    }

    /**
     * Two-level string map from DateFormatLoader, cached after the first call.
     */
    public static final Map<String, Map<String, String>> getDateFormat() {
        return (Map) dateFormat$delegate.getValue();
    }

    /**
     * String-to-string map from the "DeploymentID" entry, cached after the first call.
     */
    public static final Map<String, String> getDeploymentId() {
        return (Map) deploymentId$delegate.getValue();
    }

    /**
     * Boolean flags from the "Disclaimer" entry; empty when that entry is blank.
     */
    public static final Map<String, Boolean> getDisclaimer() {
        return (Map) disclaimer$delegate.getValue();
    }

    /**
     * String-to-string map, cached on the first call; a decoding failure there propagates to the
     * caller and the next call retries.
     */
    public static final Map<String, String> getGigyaDomain() {
        return (Map) gigyaDomain$delegate.getValue();
    }

    /**
     * The same shared instance on each call; empty when the entry is blank.
     */
    public static final Map<String, String> getInsiderCommunity() {
        return (Map) insiderCommunity$delegate.getValue();
    }

    public static final String getForceUpdateMinimumVersion() {
        // Read directly with no Lazy, so a newly activated value is returned on the next call.
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("ForceUpdate_minimunVersion");
        // Falls back to the five-character text "00000". Callers comparing versions get this value
        // whenever StringsKt.isBlank(value) holds.
        if (StringsKt.isBlank(value)) {
            value = "00000";
        }
        // The value is returned as text; nothing here parses it as a number.
        return value;
    }

    /**
     * String-to-string map from the "LiveAgentPod" entry, built once by its loader.
     */
    public static final Map<String, String> getLiveAgentPod() {
        return (Map) liveAgentPod$delegate.getValue();
    }

    /**
     * Backed by BrandStoreLoader, whose key differs from this getter's name.
     */
    public static final Map<String, String> getBrandStore() {
        return (Map) brandStore$delegate.getValue();
    }

    /**
     * Boolean flags from BrandLifeLoader; an empty map when its entry is blank.
     */
    public static final Map<String, Boolean> getBrandLife() {
        return (Map) brandLife$delegate.getValue();
    }

    /**
     * Its loader is the first Lazy set up in the static block, but like the others it runs only on
     * the first call here.
     */
    public static final Map<String, Boolean> getNotifications() {
        return (Map) notifications$delegate.getValue();
    }

    /**
     * String-to-string map from the "OrgID" entry, empty when that entry is blank.
     */
    public static final Map<String, String> getOrgId() {
        return (Map) orgId$delegate.getValue();
    }

    public static final Map<String, String> getPartnersAndCollaborations() {
        return (Map) partnersAndCollaborations$delegate.getValue();
    }

    /**
     * Values are kept as strings; a lookup for an absent key returns null.
     */
    public static final Map<String, String> getPhonePrefix() {
        return (Map) phonePrefix$delegate.getValue();
    }

    public static final Map<String, String> getPostCodeRegex() {
        return (Map) postCodeRegex$delegate.getValue();
    }

    public static final Map<String, String> getPrebookingSales() {
        return (Map) prebookingSales$delegate.getValue();
    }

    public static final Map<String, String> getPrivacyPolicyMarket() {
        return (Map) privacyPolicyMarket$delegate.getValue();
    }

    /**
     * Boolean flags from PurchaseDateIsHiddenLoader, fixed after the first call for the rest of
     * the process.
     */
    public static final Map<String, Boolean> getPurchaseDateIsHidden() {
        return (Map) purchaseDateIsHidden$delegate.getValue();
    }

    /**
     * Boolean flags from "ServiceBooking", a separate entry from the date-format map below even
     * though both keys share a prefix.
     */
    public static final Map<String, Boolean> getServiceBooking() {
        return (Map) serviceBooking$delegate.getValue();
    }

    /**
     * Same nested shape as getDateFormat, but read from its own key and cached in its own Lazy.
     */
    public static final Map<String, Map<String, String>> getServiceBookingDateFormat() {
        return (Map) serviceBookingDateFormat$delegate.getValue();
    }

    /**
     * Like getConfigurationSiteUrl, this is a plain string. Its loader returns "" rather than "{}"
     * when StringsKt.isBlank(value) holds.
     */
    public static final String getSfdcCampaignValue() {
        return (String) sfdcCampaignValue$delegate.getValue();
    }

    /**
     * String-to-string map from "SpecificDealerCode", empty when the entry is blank.
     */
    public static final Map<String, String> getSpecificDealerCode() {
        return (Map) specificDealerCode$delegate.getValue();
    }

    /**
     * Boolean flags from the "TestDrive" entry, cached after the first call.
     */
    public static final Map<String, Boolean> getTestDrive() {
        return (Map) testDrive$delegate.getValue();
    }

    /**
     * Outer keys map to inner string maps; empty when "Tiers" is blank.
     */
    public static final Map<String, Map<String, String>> getTiers() {
        return (Map) tiers$delegate.getValue();
    }

    /**
     * Three levels deep: string keys, then string keys, then lists of strings. This follows the
     * ArrayListSerializer nesting in VisibilityTestDriveDisclaimerLoader.
     */
    public static final Map<String, Map<String, List<String>>> getVisibilityTestDriveDisclaimer() {
        return (Map) visibilityTestDriveDisclaimer$delegate.getValue();
    }

    /**
     * Boolean flags from "VisibilityTestDrivePostcodeTextfield", cached after the first call.
     */
    public static final Map<String, Boolean> getVisibilityTestDrivePostcodeTextfield() {
        return (Map) visibilityTestDrivePostcodeTextfield$delegate.getValue();
    }

    /**
     * Boolean flags from "VisibilityTiers", a separate entry from the map returned by getTiers.
     */
    public static final Map<String, Boolean> getVisibilityTiers() {
        return (Map) visibilityTiers$delegate.getValue();
    }

    /**
     * Boolean flags from "VisibilityTrophySection"; lookups of absent keys return null.
     */
    public static final Map<String, Boolean> getVisibilityTrophySection() {
        return (Map) visibilityTrophySection$delegate.getValue();
    }

    /**
     * Boolean flags from WishlistLoader, fixed once first read.
     */
    public static final Map<String, Boolean> getWishlist() {
        return (Map) wishlist$delegate.getValue();
    }

    // Each remote config entry is read and parsed only on first access.
    static {
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first calls run a
        // loader once; if the loader throws, nothing is cached and the next getter call retries. A
        // computed value then stays for the life of the process, so Remote Config values activated
        // after a getter's first call never reach that getter.
        notifications$delegate = LazyKt.lazy(NotificationsLoader.INSTANCE);
        brandStore$delegate = LazyKt.lazy(BrandStoreLoader.INSTANCE);
        brandLife$delegate = LazyKt.lazy(BrandLifeLoader.INSTANCE);
        insiderCommunity$delegate = LazyKt.lazy(InsiderCommunityLoader.INSTANCE);
        testDrive$delegate = LazyKt.lazy(TestDriveLoader.INSTANCE);
        visibilityTestDrivePostcodeTextfield$delegate = LazyKt.lazy(VisibilityTestDrivePostcodeTextfieldLoader.INSTANCE);
        partnersAndCollaborations$delegate = LazyKt.lazy(PartnersAndCollaborationsLoader.INSTANCE);
        prebookingSales$delegate = LazyKt.lazy(PrebookingSalesLoader.INSTANCE);
        countryCoordinates$delegate = LazyKt.lazy(CountryCoordinatesLoader.INSTANCE);
        visibilityTrophySection$delegate = LazyKt.lazy(VisibilityTrophySectionLoader.INSTANCE);
        phonePrefix$delegate = LazyKt.lazy(PhonePrefixLoader.INSTANCE);
        visibilityTestDriveDisclaimer$delegate = LazyKt.lazy(VisibilityTestDriveDisclaimerLoader.INSTANCE);
        configurationSiteUrl$delegate = LazyKt.lazy(ConfigurationSiteUrlLoader.INSTANCE);
        sfdcCampaignValue$delegate = LazyKt.lazy(SfdcCampaignValueLoader.INSTANCE);
        wishlist$delegate = LazyKt.lazy(WishlistLoader.INSTANCE);
        postCodeRegex$delegate = LazyKt.lazy(PostCodeRegexLoader.INSTANCE);
        dateFormat$delegate = LazyKt.lazy(DateFormatLoader.INSTANCE);
        serviceBookingDateFormat$delegate = LazyKt.lazy(ServiceBookingDateFormatLoader.INSTANCE);
        chat$delegate = LazyKt.lazy(ChatLoader.INSTANCE);
        specificDealerCode$delegate = LazyKt.lazy(SpecificDealerCodeLoader.INSTANCE);
        privacyPolicyMarket$delegate = LazyKt.lazy(PrivacyPolicyMarketLoader.INSTANCE);
        buttonId$delegate = LazyKt.lazy(ButtonIdLoader.INSTANCE);
        orgId$delegate = LazyKt.lazy(OrgIdLoader.INSTANCE);
        deploymentId$delegate = LazyKt.lazy(DeploymentIdLoader.INSTANCE);
        liveAgentPod$delegate = LazyKt.lazy(LiveAgentPodLoader.INSTANCE);
        chatCollectedPrivacy$delegate = LazyKt.lazy(ChatCollectedPrivacyLoader.INSTANCE);
        disclaimer$delegate = LazyKt.lazy(DisclaimerLoader.INSTANCE);
        serviceBooking$delegate = LazyKt.lazy(ServiceBookingLoader.INSTANCE);
        purchaseDateIsHidden$delegate = LazyKt.lazy(PurchaseDateIsHiddenLoader.INSTANCE);
        gigyaDomain$delegate = LazyKt.lazy(GigyaDomainLoader.INSTANCE);
        visibilityTiers$delegate = LazyKt.lazy(VisibilityTiersLoader.INSTANCE);
        tiers$delegate = LazyKt.lazy(TiersLoader.INSTANCE);
        contactCenterTimingAvailability$delegate = LazyKt.lazy(ContactCenterTimingAvailabilityLoader.INSTANCE);
    }
}
