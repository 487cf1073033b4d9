package app.remoteconfig;

import Ca.M_2;
import Ca.x0_2;

import Da.b_2;

import O9.l_2;
import O9.m_2;

import app.ids.AppState;

import java.util.List;
import java.util.Map;

import la.h_2;

/**
 * Static accessors for remote config entries. Most getters return whatever the matching loader
 * produced the first time, through a delegate field. getCourtesyPage and
 * getForceUpdateMinimumVersion have no delegate and read their entry on every call, so their
 * results can change while the process runs.
 */
public final class RemoteConfigKt {
    private static final l_2 notifications$delegate;
    private static final l_2 brandStore$delegate;
    private static final l_2 brandLife$delegate;
    private static final l_2 insiderCommunity$delegate;
    private static final l_2 testDrive$delegate;
    private static final l_2 visibilityTestDrivePostcodeTextfield$delegate;
    private static final l_2 partnersAndCollaborations$delegate;
    private static final l_2 prebookingSales$delegate;
    private static final l_2 countryCoordinates$delegate;
    private static final l_2 visibilityTrophySection$delegate;
    private static final l_2 phonePrefix$delegate;
    private static final l_2 visibilityTestDriveDisclaimer$delegate;
    private static final l_2 configurationSiteUrl$delegate;
    private static final l_2 sfdcCampaignValue$delegate;
    private static final l_2 wishlist$delegate;
    private static final l_2 postCodeRegex$delegate;
    private static final l_2 dateFormat$delegate;
    private static final l_2 serviceBookingDateFormat$delegate;
    private static final l_2 chat$delegate;
    private static final l_2 specificDealerCode$delegate;
    private static final l_2 privacyPolicyMarket$delegate;
    private static final l_2 buttonId$delegate;
    private static final l_2 orgId$delegate;
    private static final l_2 deploymentId$delegate;
    private static final l_2 liveAgentPod$delegate;
    private static final l_2 chatCollectedPrivacy$delegate;
    private static final l_2 disclaimer$delegate;
    private static final l_2 serviceBooking$delegate;
    private static final l_2 purchaseDateIsHidden$delegate;
    private static final l_2 gigyaDomain$delegate;
    private static final l_2 visibilityTiers$delegate;
    private static final l_2 tiers$delegate;
    private static final l_2 contactCenterTimingAvailability$delegate;

    /**
     * The cast is unchecked. The key and value types are set only by the serializers nested in
     * ButtonIdLoader, which must keep the same shape as this return type.
     */
    public static final Map<String, Map<String, String>> getButtonId() {
        return (Map) buttonId$delegate.getValue();
    }

    public static final Map<String, Boolean> getChat() {
        return (Map) chat$delegate.getValue();
    }

    public static final Map<String, Boolean> getChatCollectedPrivacy() {
        return (Map) chatCollectedPrivacy$delegate.getValue();
    }

    /**
     * Never returns a JSON fallback: the loader gives "" in place of the stored text when
     * h_2.v(value) is true.
     */
    public static final String getConfigurationSiteUrl() {
        return (String) configurationSiteUrl$delegate.getValue();
    }

    public static final Map<String, Boolean> getContactCenterTimingAvailability() {
        return (Map) contactCenterTimingAvailability$delegate.getValue();
    }

    /**
     * The values are Doubles nested two levels deep. Keep this type in step with the serializer
     * nesting in CountryCoordinatesLoader, since the cast here is not checked.
     */
    public static final Map<String, Map<String, Double>> getCountryCoordinates() {
        return (Map) countryCoordinates$delegate.getValue();
    }

    /**
     * Unlike the delegate-backed getters, this reads and decodes "courtesyPage" on every call and
     * keeps nothing between calls. Its key starts in lower case, unlike most keys here.
     */
    public static final Map<String, Map<String, String>> getCourtesyPage() {
        Map<String, Map<String, String>> map;
        b_2 json = AppState.getRepo().getJson();
        String value = C5.a_2.a(u5.a_2.a).m("courtesyPage");
        // The empty JSON object "{}" is used instead, so the caller gets an empty map rather than
        // a decode of the stored text.
        if (h_2.v(value)) {
            value = "{}";
        }
        json.a();
        x0_2 stringSerializer = x0_2.a;
        // The serializer nesting must match the return type: string keys mapping to
        // string-to-string maps.
        map = json.b(new M_2<>(stringSerializer, new M_2<>(stringSerializer, stringSerializer)), value);
        return map;
    }

    public static final Map<String, Map<String, String>> getDateFormat() {
        return (Map) dateFormat$delegate.getValue();
    }

    public static final Map<String, String> getDeploymentId() {
        return (Map) deploymentId$delegate.getValue();
    }

    public static final Map<String, Boolean> getDisclaimer() {
        return (Map) disclaimer$delegate.getValue();
    }

    public static final Map<String, String> getGigyaDomain() {
        return (Map) gigyaDomain$delegate.getValue();
    }

    public static final Map<String, String> getInsiderCommunity() {
        return (Map) insiderCommunity$delegate.getValue();
    }

    /**
     * Read on every call and returned as plain text, without decoding. The key is used exactly as
     * written and must match the remote entry's name character for character.
     */
    public static final String getForceUpdateMinimumVersion() {
        String value = C5.a_2.a(u5.a_2.a).m("ForceUpdate_minimunVersion");
        // Falls back to the five-character text "00000". Callers comparing versions get this value
        // whenever h_2.v(value) holds.
        if (h_2.v(value)) {
            value = "00000";
        }
        return value;
    }

    public static final Map<String, String> getLiveAgentPod() {
        return (Map) liveAgentPod$delegate.getValue();
    }

    public static final Map<String, String> getBrandStore() {
        return (Map) brandStore$delegate.getValue();
    }

    public static final Map<String, Boolean> getBrandLife() {
        return (Map) brandLife$delegate.getValue();
    }

    public static final Map<String, Boolean> getNotifications() {
        return (Map) notifications$delegate.getValue();
    }

    public static final Map<String, String> getOrgId() {
        return (Map) orgId$delegate.getValue();
    }

    public static final Map<String, String> getPartnersAndCollaborations() {
        return (Map) partnersAndCollaborations$delegate.getValue();
    }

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

    public static final Map<String, Boolean> getPurchaseDateIsHidden() {
        return (Map) purchaseDateIsHidden$delegate.getValue();
    }

    public static final Map<String, Boolean> getServiceBooking() {
        return (Map) serviceBooking$delegate.getValue();
    }

    public static final Map<String, Map<String, String>> getServiceBookingDateFormat() {
        return (Map) serviceBookingDateFormat$delegate.getValue();
    }

    /**
     * Like getConfigurationSiteUrl, this is a plain string. Its loader returns "" rather than "{}"
     * when h_2.v(value) holds.
     */
    public static final String getSfdcCampaignValue() {
        return (String) sfdcCampaignValue$delegate.getValue();
    }

    public static final Map<String, String> getSpecificDealerCode() {
        return (Map) specificDealerCode$delegate.getValue();
    }

    public static final Map<String, Boolean> getTestDrive() {
        return (Map) testDrive$delegate.getValue();
    }

    public static final Map<String, Map<String, String>> getTiers() {
        return (Map) tiers$delegate.getValue();
    }

    /**
     * Three levels deep: string keys, then string keys, then lists of strings. This follows the
     * f_2 nesting in VisibilityTestDriveDisclaimerLoader.
     */
    public static final Map<String, Map<String, List<String>>> getVisibilityTestDriveDisclaimer() {
        return (Map) visibilityTestDriveDisclaimer$delegate.getValue();
    }

    public static final Map<String, Boolean> getVisibilityTestDrivePostcodeTextfield() {
        return (Map) visibilityTestDrivePostcodeTextfield$delegate.getValue();
    }

    public static final Map<String, Boolean> getVisibilityTiers() {
        return (Map) visibilityTiers$delegate.getValue();
    }

    public static final Map<String, Boolean> getVisibilityTrophySection() {
        return (Map) visibilityTrophySection$delegate.getValue();
    }

    public static final Map<String, Boolean> getWishlist() {
        return (Map) wishlist$delegate.getValue();
    }

    // Each remote config entry is read and parsed only on first access.
    static {
        notifications$delegate = m_2.b(NotificationsLoader.INSTANCE);
        brandStore$delegate = m_2.b(BrandStoreLoader.INSTANCE);
        brandLife$delegate = m_2.b(BrandLifeLoader.INSTANCE);
        insiderCommunity$delegate = m_2.b(InsiderCommunityLoader.INSTANCE);
        testDrive$delegate = m_2.b(TestDriveLoader.INSTANCE);
        visibilityTestDrivePostcodeTextfield$delegate = m_2.b(VisibilityTestDrivePostcodeTextfieldLoader.INSTANCE);
        partnersAndCollaborations$delegate = m_2.b(PartnersAndCollaborationsLoader.INSTANCE);
        prebookingSales$delegate = m_2.b(PrebookingSalesLoader.INSTANCE);
        countryCoordinates$delegate = m_2.b(CountryCoordinatesLoader.INSTANCE);
        visibilityTrophySection$delegate = m_2.b(VisibilityTrophySectionLoader.INSTANCE);
        phonePrefix$delegate = m_2.b(PhonePrefixLoader.INSTANCE);
        visibilityTestDriveDisclaimer$delegate = m_2.b(VisibilityTestDriveDisclaimerLoader.INSTANCE);
        configurationSiteUrl$delegate = m_2.b(ConfigurationSiteUrlLoader.INSTANCE);
        sfdcCampaignValue$delegate = m_2.b(SfdcCampaignValueLoader.INSTANCE);
        wishlist$delegate = m_2.b(WishlistLoader.INSTANCE);
        postCodeRegex$delegate = m_2.b(PostCodeRegexLoader.INSTANCE);
        dateFormat$delegate = m_2.b(DateFormatLoader.INSTANCE);
        serviceBookingDateFormat$delegate = m_2.b(ServiceBookingDateFormatLoader.INSTANCE);
        chat$delegate = m_2.b(ChatLoader.INSTANCE);
        specificDealerCode$delegate = m_2.b(SpecificDealerCodeLoader.INSTANCE);
        privacyPolicyMarket$delegate = m_2.b(PrivacyPolicyMarketLoader.INSTANCE);
        buttonId$delegate = m_2.b(ButtonIdLoader.INSTANCE);
        orgId$delegate = m_2.b(OrgIdLoader.INSTANCE);
        deploymentId$delegate = m_2.b(DeploymentIdLoader.INSTANCE);
        liveAgentPod$delegate = m_2.b(LiveAgentPodLoader.INSTANCE);
        chatCollectedPrivacy$delegate = m_2.b(ChatCollectedPrivacyLoader.INSTANCE);
        disclaimer$delegate = m_2.b(DisclaimerLoader.INSTANCE);
        serviceBooking$delegate = m_2.b(ServiceBookingLoader.INSTANCE);
        purchaseDateIsHidden$delegate = m_2.b(PurchaseDateIsHiddenLoader.INSTANCE);
        gigyaDomain$delegate = m_2.b(GigyaDomainLoader.INSTANCE);
        visibilityTiers$delegate = m_2.b(VisibilityTiersLoader.INSTANCE);
        tiers$delegate = m_2.b(TiersLoader.INSTANCE);
        contactCenterTimingAvailability$delegate = m_2.b(ContactCenterTimingAvailabilityLoader.INSTANCE);
    }
}
