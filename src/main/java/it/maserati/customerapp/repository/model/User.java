/*
 * Models a user profile: personal details, address, consent flags, notification preferences,
 * dealer and vehicles, with kotlinx.serialization support. Decoding runs through
 * UserSerializer.deserialize, which collects each element into a local and records its presence in
 * two bit masks. It then calls the seen-bit constructor, which fills absent elements with
 * defaults. Encoding runs through serialize into writeSelf, which omits elements still at their
 * default. Both paths, and the public constructor, derive a display tier name and an English tier
 * name by reading RemoteConfigKt.getTiers() with the current AppSettings language, so results
 * depend on that shared state when the call happens.
 */
package it.maserati.customerapp.repository.model;

import app.location.UiExtensionsKt;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.remoteconfig.RemoteConfigKt;
import app.settings.AppSettings;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serializable through the generated UserSerializer, which Companion.serializer() returns, and
 * also through java.io.Serializable. There are 43 serial elements, numbered 0 to 42 in the order
 * the descriptor adds them. Elements 0 to 40 are constructor parameters. Elements 41 and 42 are
 * the derived tier names.
 */
@kotlinx.serialization.Serializable
public final class User implements Serializable {

    /**
     * Holds serializer(), the entry point kotlinx.serialization uses to find
     * UserSerializer.INSTANCE for this class.
     */
    public static final Companion Companion = new Companion(null);

    // Serializers of the elements that need one of their own (tier, user status, vehicles)
    private static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null,
            Tier.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, UserStatus.Companion.serializer(), null, null, null, null, null,
            null, null, null, null, null, new ArrayListSerializer<>(Vehicle.Companion.serializer()), null, null};

    /**
     * Element 0. It is optional and stays null when the input omits it. equals and hashCode treat
     * null as a normal value.
     */
    private final Integer id;

    /**
     * Elements 1 to 3. These are required on decode and null-checked by the public constructor, so
     * equals, hashCode and getFullName dereference them without checks.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String phone;
    private String phonePrefix;

    private String dob;

    /**
     * Element 8. The tier-name lookups match its name() against the keys of the remote-config tier
     * maps. When it is null, neither derived name finds a match unless a map holds a null key.
     */
    private Tier tier;

    private final String address;

    private final String addressCity;

    private final String addressState;

    private final String addressCountry;

    private final String addressPostCode;

    /**
     * Elements 14 and 15 are required, like the names and email. Their presence bits 0x4000 and
     * 0x8000 are part of the 0xc00e mask the decoding constructor checks.
     */
    private String language;

    private String country;

    /**
     * Elements 16 to 23 are primitive flags whose default is false. writeSelf therefore writes
     * each one only when it is true, unless the format asks for defaults.
     */
    private boolean privacyDirectMarketing;

    private boolean privacyDmChannelFax;

    private boolean privacyDmChannelPhone;

    private boolean privacyDmChannelMobile;

    private boolean privacyDmChannelEmail;

    private boolean privacyDmChannelMail;

    private boolean privacyDmChannelSocial;

    private boolean privacyProfiling;

    /**
     * Element 24. It is nullable and defaults to null, like vin and vehicleModelFamily.
     */
    private final Integer privacyGdprVersion;

    private String vin;

    /**
     * Elements 26 and 27 are nullable wrappers but default to Boolean.FALSE, not null. An absent
     * element becomes FALSE, while an explicit null in the input stays null.
     */
    private Boolean isTAndCLastVersionAccepted;

    private Boolean isFirstLogin;

    private String vehicleModelFamily;

    /**
     * Element 29 defaults to UserStatus.GUEST when absent. It can still be null if the input
     * carries an explicit null, which is why hashCode guards it.
     */
    private UserStatus userStatus;

    private boolean tncAccepted;

    /**
     * Elements 31 to 35 default to Boolean.FALSE when absent, the same way the two login flags do.
     */
    private Boolean downloadEnabled;

    private Boolean receiveStoriesNotifications;

    private Boolean receiveEventsNotifications;

    private Boolean receiveOffersNotifications;

    private Boolean receiveServiceBookingsNotifications;

    private final Boolean emailVerified;

    private String dealerCode;

    /**
     * Elements 38 to 40 are nested serializable objects. dealer uses Dealer.DealerSerializer,
     * vehicle uses Vehicle's companion serializer, and vehicles uses the list serializer in slot
     * 40.
     */
    private final Dealer dealer;

    private final Vehicle vehicle;

    private final List<Vehicle> vehicles;

    /**
     * Elements 41 and 42 are derived from tier and remote config unless the decoded input supplies
     * them. They are left out of equals, hashCode and toString, so two users that differ only here
     * compare equal.
     */
    private final String tierDisplayName;
    private final String tierAnalytics;

    /**
     * Used only by deserialize. seen1 holds one presence bit per element 0 to 31, and seen2 holds
     * one per element 32 to 42, where bit i of seen2 stands for element 32+i. Every field whose
     * bit is clear gets its default, whatever argument was passed.
     */
    public User(int seen1, int seen2, Integer id, String firstName, String lastName, String email,
                String password, String phone, String phonePrefix, String dob, Tier tier,
                String address, String addressCity, String addressState, String addressCountry,
                String addressPostCode, String language, String country, boolean privacyDirectMarketing,
                boolean privacyDmChannelFax, boolean privacyDmChannelPhone,
                boolean privacyDmChannelMobile, boolean privacyDmChannelEmail,
                boolean privacyDmChannelMail, boolean privacyDmChannelSocial,
                boolean privacyProfiling, Integer privacyGdprVersion, String vin,
                Boolean isTAndCLastVersionAccepted, Boolean isFirstLogin, String vehicleModelFamily,
                UserStatus userStatus, boolean tncAccepted, Boolean downloadEnabled,
                Boolean receiveStoriesNotifications, Boolean receiveEventsNotifications,
                Boolean receiveOffersNotifications, Boolean receiveServiceBookingsNotifications,
                Boolean emailVerified, String dealerCode, Dealer dealer, Vehicle vehicle,
                List vehicles, String tierDisplayName, String tierAnalytics,
                SerializationConstructorMarker serializationConstructorMarker) {
        // firstName, lastName, email, language and country are required
        if (49166 != (seen1 & 0xc00e)) {
            // The check compares seen1 & 0xc00e with 0xc00e, where 0xc00e is 0x8000 + 0x4000 + 0x8
            // + 0x4 + 0x2, the bits of elements 1, 2, 3, 14 and 15. Both seen arrays are passed,
            // with required masks {49166, 0}, because no element 32 to 42 is required. The library
            // compares them against the descriptor to name the missing elements in the exception.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{49166, 0},
                    User.UserSerializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        // No presence check is needed here because the check above already threw if any of these
        // bits was missing.
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        if ((seen1 & 0x10) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }

        if ((seen1 & 0x20) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }

        if ((seen1 & 0x40) == 0) {
            this.phonePrefix = null;
        } else {
            this.phonePrefix = phonePrefix;
        }

        if ((seen1 & 0x80) == 0) {
            this.dob = null;
        } else {
            this.dob = dob;
        }

        if ((seen1 & 0x100) == 0) {
            this.tier = null;
        } else {
            this.tier = tier;
        }

        if ((seen1 & 0x200) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }

        if ((seen1 & 0x400) == 0) {
            this.addressCity = null;
        } else {
            this.addressCity = addressCity;
        }

        if ((seen1 & 0x800) == 0) {
            this.addressState = null;
        } else {
            this.addressState = addressState;
        }

        if ((seen1 & 0x1000) == 0) {
            this.addressCountry = null;
        } else {
            this.addressCountry = addressCountry;
        }

        if ((seen1 & 0x2000) == 0) {
            this.addressPostCode = null;
        } else {
            this.addressPostCode = addressPostCode;
        }

        // Elements 14 and 15 are covered by the same required-mask check.
        this.language = language;
        this.country = country;
        if ((seen1 & 0x10000) == 0) {
            this.privacyDirectMarketing = false;
        } else {
            this.privacyDirectMarketing = privacyDirectMarketing;
        }

        if ((seen1 & 0x20000) == 0) {
            this.privacyDmChannelFax = false;
        } else {
            this.privacyDmChannelFax = privacyDmChannelFax;
        }

        if ((seen1 & 0x40000) == 0) {
            this.privacyDmChannelPhone = false;
        } else {
            this.privacyDmChannelPhone = privacyDmChannelPhone;
        }

        if ((seen1 & 0x80000) == 0) {
            this.privacyDmChannelMobile = false;
        } else {
            this.privacyDmChannelMobile = privacyDmChannelMobile;
        }

        if ((seen1 & 0x100000) == 0) {
            this.privacyDmChannelEmail = false;
        } else {
            this.privacyDmChannelEmail = privacyDmChannelEmail;
        }

        if ((seen1 & 0x200000) == 0) {
            this.privacyDmChannelMail = false;
        } else {
            this.privacyDmChannelMail = privacyDmChannelMail;
        }

        if ((seen1 & 0x400000) == 0) {
            this.privacyDmChannelSocial = false;
        } else {
            this.privacyDmChannelSocial = privacyDmChannelSocial;
        }

        if ((seen1 & 0x800000) == 0) {
            this.privacyProfiling = false;
        } else {
            this.privacyProfiling = privacyProfiling;
        }

        if ((seen1 & 0x1000000) == 0) {
            this.privacyGdprVersion = null;
        } else {
            this.privacyGdprVersion = privacyGdprVersion;
        }

        if ((seen1 & 0x2000000) == 0) {
            this.vin = null;
        } else {
            this.vin = vin;
        }

        // Uses Boolean.FALSE as the default to match writeSelf, which skips this element only when
        // it equals FALSE. An encoded then decoded object therefore gets the same value back.
        this.isTAndCLastVersionAccepted = (seen1 & 0x4000000) == 0 ? Boolean.FALSE : isTAndCLastVersionAccepted;
        this.isFirstLogin = (seen1 & 0x8000000) == 0 ? Boolean.FALSE : isFirstLogin;

        if ((seen1 & 0x10000000) == 0) {
            this.vehicleModelFamily = null;
        } else {
            this.vehicleModelFamily = vehicleModelFamily;
        }

        // Absent means GUEST. This mirrors writeSelf, which omits the element only when it is
        // GUEST.
        this.userStatus = (seen1 & 0x20000000) == 0 ? UserStatus.GUEST : userStatus;

        if ((seen1 & 0x40000000) == 0) {
            this.tncAccepted = false;
        } else {
            this.tncAccepted = tncAccepted;
        }

        // 0x80000000 is bit 31, the int sign bit, which deserialize sets with Integer.MIN_VALUE
        // for element 31.
        this.downloadEnabled = (seen1 & 0x80000000) == 0 ? Boolean.FALSE : downloadEnabled;
        // From here on the bits come from seen2. For example, seen2 & 1 is element 32 and seen2 &
        // 8 is element 35.
        this.receiveStoriesNotifications = (seen2 & 1) == 0 ? Boolean.FALSE : receiveStoriesNotifications;
        this.receiveEventsNotifications = (seen2 & 2) == 0 ? Boolean.FALSE : receiveEventsNotifications;
        this.receiveOffersNotifications = (seen2 & 4) == 0 ? Boolean.FALSE : receiveOffersNotifications;
        this.receiveServiceBookingsNotifications =
                (seen2 & 8) == 0 ? Boolean.FALSE : receiveServiceBookingsNotifications;

        if ((seen2 & 0x10) == 0) {
            this.emailVerified = null;
        } else {
            this.emailVerified = emailVerified;
        }

        if ((seen2 & 0x20) == 0) {
            this.dealerCode = null;
        } else {
            this.dealerCode = dealerCode;
        }

        if ((seen2 & 0x40) == 0) {
            this.dealer = null;
        } else {
            this.dealer = dealer;
        }

        if ((seen2 & 0x80) == 0) {
            this.vehicle = null;
        } else {
            this.vehicle = vehicle;
        }

        if ((seen2 & 0x100) == 0) {
            this.vehicles = null;
        } else {
            this.vehicles = vehicles;
        }

        // The lookup reads this.tier, so it must run after tier has been assigned above. It runs
        // only when the input lacked element 41. A decoded value, including an explicit null, is
        // kept as it is.
        if ((seen2 & 0x200) == 0) {
            // Tier name in the current app locale
            Map<String, String> localizedTiers =
                    (Map<String, String>) RemoteConfigKt.getTiers().get(AppSettings.INSTANCE.getLanguage());
            String displayName = null;
            if (localizedTiers != null) {
                // Scans the entries one by one instead of calling get(), comparing each key with
                // tier.name() through Intrinsics.areEqual. For example, with tier set to a
                // constant named GOLD and a map entry "GOLD" -> "Oro", the result is "Oro".
                // Without a matching key the result stays null.
                for (Map.Entry<String, String> entry : localizedTiers.entrySet()) {
                    if (Intrinsics.areEqual(entry.getKey(), this.tier != null ? this.tier.name() : null)) {
                        displayName = entry.getValue();
                        break;
                    }
                }
            }
            this.tierDisplayName = displayName;
        } else {
            this.tierDisplayName = tierDisplayName;
        }

        // Uses the fixed "en" map whatever the app language is, so this name does not change when
        // the language changes.
        if ((seen2 & 0x400) == 0) {
            // Tier name in English
            Map<String, String> englishTiers = (Map<String, String>) RemoteConfigKt.getTiers().get("en");
            String analyticsName = null;
            if (englishTiers != null) {
                for (Map.Entry<String, String> entry : englishTiers.entrySet()) {
                    if (Intrinsics.areEqual(entry.getKey(), this.tier != null ? this.tier.name() : null)) {
                        analyticsName = entry.getValue();
                        break;
                    }
                }
            }
            this.tierAnalytics = analyticsName;
        } else {
            this.tierAnalytics = tierAnalytics;
        }
    }

    // Applies the default value of every parameter whose bit is set in mask0 / mask1
    public User(Integer id, String firstName, String lastName, String email, String password, String phone,
                String phonePrefix, String dob, Tier tier, String address, String addressCity,
                String addressState, String addressCountry, String addressPostCode, String language,
                String country, boolean privacyDirectMarketing, boolean privacyDmChannelFax,
                boolean privacyDmChannelPhone, boolean privacyDmChannelMobile, boolean privacyDmChannelEmail,
                boolean privacyDmChannelMail, boolean privacyDmChannelSocial, boolean privacyProfiling,
                Integer privacyGdprVersion, String vin, Boolean isTAndCLastVersionAccepted, Boolean isFirstLogin,
                String vehicleModelFamily, UserStatus userStatus, boolean tncAccepted, Boolean downloadEnabled,
                Boolean receiveStoriesNotifications, Boolean receiveEventsNotifications,
                Boolean receiveOffersNotifications, Boolean receiveServiceBookingsNotifications,
                Boolean emailVerified, String dealerCode, Dealer dealer, Vehicle vehicle, List<Vehicle> vehicles,
                int mask0, int mask1, DefaultConstructorMarker marker) {
        // Each bit set in mask0 or mask1 replaces the argument with its default before delegating,
        // using the same bit layout as the seen masks. For example, mask0 = 0x30 nulls password
        // (0x10) and phone (0x20). firstName, lastName, email, language and country have no bit
        // and pass through unchanged. The tier names are not parameters, so the delegated
        // constructor always derives them.
        this((mask0 & 1) != 0 ? null : id, firstName, lastName, email,
                (mask0 & 0x10) != 0 ? null : password, (mask0 & 0x20) != 0 ? null : phone,
                (mask0 & 0x40) != 0 ? null : phonePrefix, (mask0 & 0x80) != 0 ? null : dob,
                (mask0 & 0x100) != 0 ? null : tier, (mask0 & 0x200) != 0 ? null : address,
                (mask0 & 0x400) != 0 ? null : addressCity, (mask0 & 0x800) != 0 ? null : addressState,
                (mask0 & 0x1000) != 0 ? null : addressCountry, (mask0 & 0x2000) != 0 ? null : addressPostCode,
                language, country,
                (0x10000 & mask0) != 0 ? false : privacyDirectMarketing,
                (0x20000 & mask0) != 0 ? false : privacyDmChannelFax,
                (0x40000 & mask0) != 0 ? false : privacyDmChannelPhone,
                (0x80000 & mask0) != 0 ? false : privacyDmChannelMobile,
                (0x100000 & mask0) != 0 ? false : privacyDmChannelEmail,
                (0x200000 & mask0) != 0 ? false : privacyDmChannelMail,
                (0x400000 & mask0) != 0 ? false : privacyDmChannelSocial,
                (0x800000 & mask0) != 0 ? false : privacyProfiling,
                (0x1000000 & mask0) != 0 ? null : privacyGdprVersion, (0x2000000 & mask0) != 0 ? null : vin,
                (0x4000000 & mask0) != 0 ? Boolean.FALSE : isTAndCLastVersionAccepted,
                (0x8000000 & mask0) != 0 ? Boolean.FALSE : isFirstLogin,
                (0x10000000 & mask0) != 0 ? null : vehicleModelFamily,
                (0x20000000 & mask0) != 0 ? UserStatus.GUEST : userStatus,
                (0x40000000 & mask0) != 0 ? false : tncAccepted,
                (mask0 & 0x80000000) != 0 ? Boolean.FALSE : downloadEnabled,
                (mask1 & 1) != 0 ? Boolean.FALSE : receiveStoriesNotifications,
                (mask1 & 2) != 0 ? Boolean.FALSE : receiveEventsNotifications,
                (mask1 & 4) != 0 ? Boolean.FALSE : receiveOffersNotifications,
                (mask1 & 8) != 0 ? Boolean.FALSE : receiveServiceBookingsNotifications,
                (mask1 & 0x10) != 0 ? null : emailVerified, (mask1 & 0x20) != 0 ? null : dealerCode,
                (mask1 & 0x40) != 0 ? null : dealer, (mask1 & 0x80) != 0 ? null : vehicle,
                (mask1 & 0x100) != 0 ? null : vehicles);
    }

    /**
     * Assigns every field directly, with no defaulting, then derives both tier names from the
     * current remote config and app language. Those names are fixed from then on, even if the
     * config or language changes later.
     */
    public User(Integer id, String firstName, String lastName, String email, String password, String phone,
                String phonePrefix, String dob, Tier tier, String address, String addressCity,
                String addressState, String addressCountry, String addressPostCode, String language,
                String country, boolean privacyDirectMarketing, boolean privacyDmChannelFax,
                boolean privacyDmChannelPhone, boolean privacyDmChannelMobile, boolean privacyDmChannelEmail,
                boolean privacyDmChannelMail, boolean privacyDmChannelSocial, boolean privacyProfiling,
                Integer privacyGdprVersion, String vin, Boolean isTAndCLastVersionAccepted, Boolean isFirstLogin,
                String vehicleModelFamily, UserStatus userStatus, boolean tncAccepted, Boolean downloadEnabled,
                Boolean receiveStoriesNotifications, Boolean receiveEventsNotifications,
                Boolean receiveOffersNotifications, Boolean receiveServiceBookingsNotifications,
                Boolean emailVerified, String dealerCode, Dealer dealer, Vehicle vehicle, List<Vehicle> vehicles) {
        // The null checks come before any assignment, so a null required argument throws before
        // the object is filled in.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(country, "country");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.phonePrefix = phonePrefix;
        this.dob = dob;
        this.tier = tier;
        this.address = address;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressCountry = addressCountry;
        this.addressPostCode = addressPostCode;
        this.language = language;
        this.country = country;
        this.privacyDirectMarketing = privacyDirectMarketing;
        this.privacyDmChannelFax = privacyDmChannelFax;
        this.privacyDmChannelPhone = privacyDmChannelPhone;
        this.privacyDmChannelMobile = privacyDmChannelMobile;
        this.privacyDmChannelEmail = privacyDmChannelEmail;
        this.privacyDmChannelMail = privacyDmChannelMail;
        this.privacyDmChannelSocial = privacyDmChannelSocial;
        this.privacyProfiling = privacyProfiling;
        this.privacyGdprVersion = privacyGdprVersion;
        this.vin = vin;
        this.isTAndCLastVersionAccepted = isTAndCLastVersionAccepted;
        this.isFirstLogin = isFirstLogin;
        this.vehicleModelFamily = vehicleModelFamily;
        this.userStatus = userStatus;
        this.tncAccepted = tncAccepted;
        this.downloadEnabled = downloadEnabled;
        this.receiveStoriesNotifications = receiveStoriesNotifications;
        this.receiveEventsNotifications = receiveEventsNotifications;
        this.receiveOffersNotifications = receiveOffersNotifications;
        this.receiveServiceBookingsNotifications = receiveServiceBookingsNotifications;
        this.emailVerified = emailVerified;
        this.dealerCode = dealerCode;
        this.dealer = dealer;
        this.vehicle = vehicle;
        this.vehicles = vehicles;

        // Tier name in the current app locale
        Map<String, String> localizedTiers =
                (Map<String, String>) RemoteConfigKt.getTiers().get(AppSettings.INSTANCE.getLanguage());
        // Uses the same lookup as the decoding constructor. If the tier maps lack the current
        // language, or lack the tier's key, tierDisplayName stays null.
        String displayName = null;
        if (localizedTiers != null) {
            for (Map.Entry<String, String> entry : localizedTiers.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey(), this.tier != null ? this.tier.name() : null)) {
                    displayName = entry.getValue();
                    break;
                }
            }
        }
        this.tierDisplayName = displayName;

        // Tier name in English
        Map<String, String> englishTiers = (Map<String, String>) RemoteConfigKt.getTiers().get("en");
        // The analytics name always comes from the "en" map. It is null when that map is missing
        // or has no entry for this tier.
        String analyticsName = null;
        if (englishTiers != null) {
            for (Map.Entry<String, String> entry : englishTiers.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey(), this.tier != null ? this.tier.name() : null)) {
                    analyticsName = entry.getValue();
                    break;
                }
            }
        }
        this.tierAnalytics = analyticsName;
    }

    /**
     * Exposes the private array so UserSerializer can reach the tier, status and vehicle-list
     * serializers by element index.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in index order 0 to 42. The required elements 1, 2, 3, 14 and 15 are always
     * written. Each optional element is written when the format asks for defaults through
     * shouldEncodeElementDefault, or when its value differs from the default the decoding
     * constructor would restore. Output with defaults left out still decodes back to equal field
     * values.
     */
    public static final void writeSelf(User self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final KSerializer[] kSerializers = User.childSerializers;
        // A null id equals its default, so it is skipped unless defaults are requested. Any
        // non-null id is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.id);
        }

        output.encodeStringElement(serialDesc, 1, self.firstName);
        output.encodeStringElement(serialDesc, 2, self.lastName);
        output.encodeStringElement(serialDesc, 3, self.email);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.password != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.password);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.phone);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.phonePrefix != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.phonePrefix);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.dob != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.dob);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.tier != null) {
            // Slot 8 of childSerializers supplies the Tier serializer.
            // encodeNullableSerializableElement accepts a null value if defaults are being
            // written.
            output.encodeNullableSerializableElement(serialDesc, 8, kSerializers[8], self.tier);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.address != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.address);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.addressCity != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.addressCity);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.addressState != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.addressState);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.addressCountry != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.addressCountry);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.addressPostCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.addressPostCode);
        }

        output.encodeStringElement(serialDesc, 14, self.language);
        output.encodeStringElement(serialDesc, 15, self.country);

        // The default here is false, so only true values are written unless defaults are
        // requested. For example, privacyDirectMarketing = false with defaults off produces no
        // element 16.
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.privacyDirectMarketing) {
            output.encodeBooleanElement(serialDesc, 16, self.privacyDirectMarketing);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.privacyDmChannelFax) {
            output.encodeBooleanElement(serialDesc, 17, self.privacyDmChannelFax);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.privacyDmChannelPhone) {
            output.encodeBooleanElement(serialDesc, 18, self.privacyDmChannelPhone);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.privacyDmChannelMobile) {
            output.encodeBooleanElement(serialDesc, 19, self.privacyDmChannelMobile);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.privacyDmChannelEmail) {
            output.encodeBooleanElement(serialDesc, 20, self.privacyDmChannelEmail);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.privacyDmChannelMail) {
            output.encodeBooleanElement(serialDesc, 21, self.privacyDmChannelMail);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.privacyDmChannelSocial) {
            output.encodeBooleanElement(serialDesc, 22, self.privacyDmChannelSocial);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.privacyProfiling) {
            output.encodeBooleanElement(serialDesc, 23, self.privacyProfiling);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.privacyGdprVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, IntSerializer.INSTANCE, self.privacyGdprVersion);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.vin != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.vin);
        }

        // The default is Boolean.FALSE, so both TRUE and null are written. On decode a written
        // null sets the presence bit and therefore stays null instead of turning into FALSE.
        if (output.shouldEncodeElementDefault(serialDesc, 26) || !Intrinsics.areEqual(self.isTAndCLastVersionAccepted, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 26, BooleanSerializer.INSTANCE, self.isTAndCLastVersionAccepted);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 27) || !Intrinsics.areEqual(self.isFirstLogin, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 27, BooleanSerializer.INSTANCE, self.isFirstLogin);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.vehicleModelFamily != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.vehicleModelFamily);
        }

        // Compares by reference with the GUEST constant. A null status is written because null
        // differs from GUEST.
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.userStatus != UserStatus.GUEST) {
            output.encodeNullableSerializableElement(serialDesc, 29, kSerializers[29], self.userStatus);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.tncAccepted) {
            output.encodeBooleanElement(serialDesc, 30, self.tncAccepted);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 31) || !Intrinsics.areEqual(self.downloadEnabled, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 31, BooleanSerializer.INSTANCE, self.downloadEnabled);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 32) || !Intrinsics.areEqual(self.receiveStoriesNotifications, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 32, BooleanSerializer.INSTANCE, self.receiveStoriesNotifications);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 33) || !Intrinsics.areEqual(self.receiveEventsNotifications, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 33, BooleanSerializer.INSTANCE, self.receiveEventsNotifications);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 34) || !Intrinsics.areEqual(self.receiveOffersNotifications, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 34, BooleanSerializer.INSTANCE, self.receiveOffersNotifications);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 35) || !Intrinsics.areEqual(self.receiveServiceBookingsNotifications, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, self.receiveServiceBookingsNotifications);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 36) || self.emailVerified != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, BooleanSerializer.INSTANCE, self.emailVerified);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 37) || self.dealerCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, self.dealerCode);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 38) || self.dealer != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, Dealer.DealerSerializer.INSTANCE, self.dealer);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 39) || self.vehicle != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, Vehicle.Companion.serializer(), self.vehicle);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 40) || self.vehicles != null) {
            // Slot 40 of childSerializers holds the list serializer that wraps each element with
            // Vehicle's serializer.
            output.encodeNullableSerializableElement(serialDesc, 40, kSerializers[40], self.vehicles);
        }

        // The tier names are only written when they differ from the ones derived from the tier
        if (!output.shouldEncodeElementDefault(serialDesc, 41)) {
            // The default is recomputed from the current remote config and language, not the ones
            // used at construction. For example, a name built under one language and encoded after
            // a language switch no longer matches and is written explicitly.
            Map<String, String> localizedTiers =
                    (Map<String, String>) RemoteConfigKt.getTiers().get(AppSettings.INSTANCE.getLanguage());
            String defaultDisplayName = null;
            if (localizedTiers != null) {
                for (Map.Entry<String, String> entry : localizedTiers.entrySet()) {
                    if (Intrinsics.areEqual(entry.getKey(), self.tier != null ? self.tier.name() : null)) {
                        defaultDisplayName = entry.getValue();
                        break;
                    }
                }
            }
            // Written only on a mismatch. When the stored name equals what the decoding
            // constructor would derive, omitting it loses nothing, because decoding derives it
            // again.
            if (!Intrinsics.areEqual(self.tierDisplayName, defaultDisplayName)) {
                output.encodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, self.tierDisplayName);
            }
        } else {
            output.encodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, self.tierDisplayName);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 42)) {
            // Mirrors the derivation of tierAnalytics in the constructors, always against the "en"
            // map.
            Map<String, String> englishTiers = (Map<String, String>) RemoteConfigKt.getTiers().get("en");
            String defaultAnalyticsName = null;
            if (englishTiers != null) {
                for (Map.Entry<String, String> entry : englishTiers.entrySet()) {
                    if (Intrinsics.areEqual(entry.getKey(), self.tier != null ? self.tier.name() : null)) {
                        defaultAnalyticsName = entry.getValue();
                        break;
                    }
                }
            }
            // The early return skips element 42 only when defaults are not requested and the
            // stored name matches the derived one. Every other case falls through to the write
            // below.
            if (Intrinsics.areEqual(self.tierAnalytics, defaultAnalyticsName)) {
                return;
            }
        }

        output.encodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, self.tierAnalytics);
    }

    public final String getCountry() {
        return this.country;
    }

    public final Dealer getDealer() {
        return this.dealer;
    }

    public final String getDob() {
        return this.dob;
    }

    public final Boolean getDownloadEnabled() {
        return this.downloadEnabled;
    }

    /**
     * Compares the 41 constructor fields in declaration order and returns false at the first
     * difference. Enums are compared by reference and everything else through Intrinsics.areEqual,
     * which treats two nulls as equal. The derived tier names are not compared.
     */
    public boolean equals(Object other) {
        // The same reference skips every field comparison and falls through to true.
        if (this != other) {
            if (other instanceof User) {
                User user = (User) other;
                if (!Intrinsics.areEqual(this.id, user.id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.firstName, user.firstName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.email, user.email)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.password, user.password)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.phone, user.phone)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.phonePrefix, user.phonePrefix)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.dob, user.dob)) {
                    return false;
                }

                if (this.tier != user.tier) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.address, user.address)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.addressCity, user.addressCity)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.addressState, user.addressState)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.addressCountry, user.addressCountry)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.addressPostCode, user.addressPostCode)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.language, user.language)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.country, user.country)) {
                    return false;
                }

                if (this.privacyDirectMarketing != user.privacyDirectMarketing) {
                    return false;
                }

                if (this.privacyDmChannelFax != user.privacyDmChannelFax) {
                    return false;
                }

                if (this.privacyDmChannelPhone != user.privacyDmChannelPhone) {
                    return false;
                }

                if (this.privacyDmChannelMobile != user.privacyDmChannelMobile) {
                    return false;
                }

                if (this.privacyDmChannelEmail != user.privacyDmChannelEmail) {
                    return false;
                }

                if (this.privacyDmChannelMail != user.privacyDmChannelMail) {
                    return false;
                }

                if (this.privacyDmChannelSocial != user.privacyDmChannelSocial) {
                    return false;
                }

                if (this.privacyProfiling != user.privacyProfiling) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.privacyGdprVersion, user.privacyGdprVersion)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vin, user.vin)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.isTAndCLastVersionAccepted, user.isTAndCLastVersionAccepted)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.isFirstLogin, user.isFirstLogin)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vehicleModelFamily, user.vehicleModelFamily)) {
                    return false;
                }

                if (this.userStatus != user.userStatus) {
                    return false;
                }

                if (this.tncAccepted != user.tncAccepted) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.downloadEnabled, user.downloadEnabled)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.receiveStoriesNotifications, user.receiveStoriesNotifications)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.receiveEventsNotifications, user.receiveEventsNotifications)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.receiveOffersNotifications, user.receiveOffersNotifications)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.receiveServiceBookingsNotifications, user.receiveServiceBookingsNotifications)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.emailVerified, user.emailVerified)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.dealerCode, user.dealerCode)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.dealer, user.dealer)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vehicle, user.vehicle)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vehicles, user.vehicles)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Lowercases each name with Locale.ROOT, so the result does not depend on the device locale's
     * casing rules. It passes each through UiExtensionsKt.collapseWhitespace, then joins them with
     * one space. For example, "ANNA" and "BIANCHI" lowercase to "anna" and "bianchi" before that
     * step. Both names must be non-null, which the constructors ensure.
     */
    public final String getFullName() {
        String lowerFirstName = this.firstName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerFirstName, "toLowerCase(...)");
        String normalizedFirstName = UiExtensionsKt.collapseWhitespace(lowerFirstName);
        String lowerLastName = this.lastName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerLastName, "toLowerCase(...)");
        return normalizedFirstName + " " + UiExtensionsKt.collapseWhitespace(lowerLastName);
    }

    /**
     * Combines the same 41 fields that equals compares, so equal users hash alike. Each step
     * multiplies by 31 and adds the field's hash, with 0 for null, and int overflow simply wraps.
     * firstName, lastName, email, language and country are hashed without null guards.
     */
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.phonePrefix == null ? 0 : this.phonePrefix.hashCode());
        result = result * 31 + (this.dob == null ? 0 : this.dob.hashCode());
        result = result * 31 + (this.tier == null ? 0 : this.tier.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + (this.addressCity == null ? 0 : this.addressCity.hashCode());
        result = result * 31 + (this.addressState == null ? 0 : this.addressState.hashCode());
        result = result * 31 + (this.addressCountry == null ? 0 : this.addressCountry.hashCode());
        result = result * 31 + (this.addressPostCode == null ? 0 : this.addressPostCode.hashCode());
        result = result * 31 + this.language.hashCode();
        result = result * 31 + this.country.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the
        // result.
        result = result * 31 + Boolean.hashCode(this.privacyDirectMarketing);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelFax);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelPhone);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelMobile);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelEmail);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelMail);
        result = result * 31 + Boolean.hashCode(this.privacyDmChannelSocial);
        result = result * 31 + Boolean.hashCode(this.privacyProfiling);
        result = result * 31 + (this.privacyGdprVersion == null ? 0 : this.privacyGdprVersion.hashCode());
        result = result * 31 + (this.vin == null ? 0 : this.vin.hashCode());
        result = result * 31 + (this.isTAndCLastVersionAccepted == null ? 0 : this.isTAndCLastVersionAccepted.hashCode());
        result = result * 31 + (this.isFirstLogin == null ? 0 : this.isFirstLogin.hashCode());
        result = result * 31 + (this.vehicleModelFamily == null ? 0 : this.vehicleModelFamily.hashCode());
        result = result * 31 + (this.userStatus == null ? 0 : this.userStatus.hashCode());
        result = result * 31 + Boolean.hashCode(this.tncAccepted);
        result = result * 31 + (this.downloadEnabled == null ? 0 : this.downloadEnabled.hashCode());
        result = result * 31 + (this.receiveStoriesNotifications == null ? 0 : this.receiveStoriesNotifications.hashCode());
        result = result * 31 + (this.receiveEventsNotifications == null ? 0 : this.receiveEventsNotifications.hashCode());
        result = result * 31 + (this.receiveOffersNotifications == null ? 0 : this.receiveOffersNotifications.hashCode());
        result = result * 31 + (this.receiveServiceBookingsNotifications == null ? 0 : this.receiveServiceBookingsNotifications.hashCode());
        result = result * 31 + (this.emailVerified == null ? 0 : this.emailVerified.hashCode());
        result = result * 31 + (this.dealerCode == null ? 0 : this.dealerCode.hashCode());
        result = result * 31 + (this.dealer == null ? 0 : this.dealer.hashCode());
        result = result * 31 + (this.vehicle == null ? 0 : this.vehicle.hashCode());
        return result * 31 + (this.vehicles == null ? 0 : this.vehicles.hashCode());
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhonePrefix() {
        return this.phonePrefix;
    }

    public final Boolean getReceiveEventsNotifications() {
        return this.receiveEventsNotifications;
    }

    public final Boolean getReceiveOffersNotifications() {
        return this.receiveOffersNotifications;
    }

    public final Boolean getReceiveServiceBookingsNotifications() {
        return this.receiveServiceBookingsNotifications;
    }

    public final Boolean getReceiveStoriesNotifications() {
        return this.receiveStoriesNotifications;
    }

    public final Tier getTier() {
        return this.tier;
    }

    public final String getTierAnalytics() {
        return this.tierAnalytics;
    }

    public final String getTierDisplayName() {
        return this.tierDisplayName;
    }

    /**
     * Copies the fields into locals and concatenates them in "User(name=value, ...)" form. It
     * covers the same 41 fields as equals and leaves out the derived tier names.
     */
    public String toString() {
        Integer id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        String password = this.password;
        String phone = this.phone;
        String phonePrefix = this.phonePrefix;
        String dob = this.dob;
        Tier tier = this.tier;
        String address = this.address;
        String addressCity = this.addressCity;
        String addressState = this.addressState;
        String addressCountry = this.addressCountry;
        String addressPostCode = this.addressPostCode;
        String language = this.language;
        String country = this.country;
        boolean privacyDirectMarketing = this.privacyDirectMarketing;
        boolean privacyDmChannelFax = this.privacyDmChannelFax;
        boolean privacyDmChannelPhone = this.privacyDmChannelPhone;
        boolean privacyDmChannelMobile = this.privacyDmChannelMobile;
        boolean privacyDmChannelEmail = this.privacyDmChannelEmail;
        boolean privacyDmChannelMail = this.privacyDmChannelMail;
        boolean privacyDmChannelSocial = this.privacyDmChannelSocial;
        boolean privacyProfiling = this.privacyProfiling;
        Integer privacyGdprVersion = this.privacyGdprVersion;
        String vin = this.vin;
        Boolean isTAndCLastVersionAccepted = this.isTAndCLastVersionAccepted;
        Boolean isFirstLogin = this.isFirstLogin;
        String vehicleModelFamily = this.vehicleModelFamily;
        UserStatus userStatus = this.userStatus;
        boolean tncAccepted = this.tncAccepted;
        Boolean downloadEnabled = this.downloadEnabled;
        Boolean receiveStoriesNotifications = this.receiveStoriesNotifications;
        Boolean receiveEventsNotifications = this.receiveEventsNotifications;
        Boolean receiveOffersNotifications = this.receiveOffersNotifications;
        Boolean receiveServiceBookingsNotifications = this.receiveServiceBookingsNotifications;
        Boolean emailVerified = this.emailVerified;
        String dealerCode = this.dealerCode;
        Dealer dealer = this.dealer;
        Vehicle vehicle = this.vehicle;
        List vehicles = this.vehicles;
        return "User(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", password=" + password +
                ", phone=" + phone + ", phonePrefix=" + phonePrefix + ", dob=" + dob + ", tier=" + tier + ", address=" + address +
                ", addressCity=" + addressCity + ", addressState=" + addressState + ", addressCountry=" + addressCountry + ", addressPostCode=" +
                addressPostCode + ", language=" + language + ", country=" + country + ", privacyDirectMarketing=" + privacyDirectMarketing + ", privacyDmChannelFax=" +
                privacyDmChannelFax + ", privacyDmChannelPhone=" + privacyDmChannelPhone + ", privacyDmChannelMobile=" + privacyDmChannelMobile + ", privacyDmChannelEmail=" +
                privacyDmChannelEmail + ", privacyDmChannelMail=" + privacyDmChannelMail + ", privacyDmChannelSocial=" + privacyDmChannelSocial + ", privacyProfiling=" +
                privacyProfiling + ", privacyGdprVersion=" + privacyGdprVersion + ", vin=" + vin + ", isTAndCLastVersionAccepted=" + isTAndCLastVersionAccepted + ", isFirstLogin=" +
                isFirstLogin + ", vehicleModelFamily=" + vehicleModelFamily + ", userStatus=" + userStatus + ", tncAccepted=" + tncAccepted + ", downloadEnabled=" +
                downloadEnabled + ", receiveStoriesNotifications=" + receiveStoriesNotifications + ", receiveEventsNotifications=" + receiveEventsNotifications +
                ", receiveOffersNotifications=" + receiveOffersNotifications + ", receiveServiceBookingsNotifications=" + receiveServiceBookingsNotifications + ", emailVerified=" +
                emailVerified + ", dealerCode=" + dealerCode + ", dealer=" + dealer + ", vehicle=" + vehicle + ", vehicles=" +
                vehicles + ")";
    }

    public final boolean getTncAccepted() {
        return this.tncAccepted;
    }

    public final UserStatus getUserStatus() {
        return this.userStatus;
    }

    public final List<Vehicle> getVehicles() {
        return this.vehicles;
    }

    public final Boolean isFirstLogin() {
        return this.isFirstLogin;
    }

    public final Boolean isTAndCLastVersionAccepted() {
        return this.isTAndCLastVersionAccepted;
    }

    /**
     * Generated serializer for User. It has a single instance, holds the shared descriptor, and
     * its deserialize and serialize methods are the only callers of the seen-bit constructor and
     * writeSelf.
     */
    public static final class UserSerializer implements GeneratedSerializer<User> {
        public static final UserSerializer INSTANCE = new UserSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is created with 43 elements, and the elements are added in index
            // order. The second argument of addElement marks an element as optional. Only
            // first_name, last_name, email, language and country pass false, which matches the
            // required mask 0xc00e in the decoding constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.User", INSTANCE, 43);
            serialDescriptor.addElement("id", true);
            // These strings are the wire names that formats use for keys. Many are snake_case and
            // differ from the Java field names, while others such as phonePrefix and
            // tierDisplayName keep camelCase. Renaming one changes the encoded form.
            serialDescriptor.addElement("first_name", false);
            serialDescriptor.addElement("last_name", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("password", true);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("phonePrefix", true);
            serialDescriptor.addElement("dob", true);
            serialDescriptor.addElement("tier", true);
            serialDescriptor.addElement("address", true);
            serialDescriptor.addElement("address_city", true);
            serialDescriptor.addElement("address_state", true);
            serialDescriptor.addElement("address_country", true);
            serialDescriptor.addElement("address_post_code", true);
            serialDescriptor.addElement("language", false);
            serialDescriptor.addElement("country", false);
            serialDescriptor.addElement("privacy_direct_marketing", true);
            serialDescriptor.addElement("privacy_dm_channel_fax", true);
            serialDescriptor.addElement("privacy_dm_channel_phone", true);
            serialDescriptor.addElement("privacy_dm_channel_mobile", true);
            serialDescriptor.addElement("privacy_dm_channel_email", true);
            serialDescriptor.addElement("privacy_dm_channel_mail", true);
            serialDescriptor.addElement("privacy_dm_channel_social", true);
            serialDescriptor.addElement("privacy_profiling", true);
            serialDescriptor.addElement("privacy_gdpr_version", true);
            serialDescriptor.addElement("vin", true);
            serialDescriptor.addElement("isTAndCLastVersionAccepted", true);
            serialDescriptor.addElement("isFirstLogin", true);
            serialDescriptor.addElement("vehicleModelFamily", true);
            serialDescriptor.addElement("user_status", true);
            serialDescriptor.addElement("tnc_accepted", true);
            serialDescriptor.addElement("download_enabled", true);
            serialDescriptor.addElement("receive_stories_notifications", true);
            serialDescriptor.addElement("receive_events_notifications", true);
            serialDescriptor.addElement("receive_offers_notifications", true);
            serialDescriptor.addElement("receive_service_bookings_notifications", true);
            serialDescriptor.addElement("email_verified", true);
            serialDescriptor.addElement("dealer_code", true);
            serialDescriptor.addElement("dealer", true);
            serialDescriptor.addElement("vehicle", true);
            serialDescriptor.addElement("vehicles", true);
            serialDescriptor.addElement("tierDisplayName", true);
            serialDescriptor.addElement("tierAnalytics", true);
            descriptor = serialDescriptor;
        }

        private UserSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return User.UserSerializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // User has no type parameters, so this uses the interface's default implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order. Optional reference elements
            // are wrapped with getNullable, while required strings and the primitive flags use the
            // plain String and Boolean serializers. The order must stay in step with the
            // descriptor and with the indexes in deserialize and writeSelf.
            KSerializer[] kSerializers = User.getChildSerializers();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableId = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullablePassword = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullablePhone = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullablePhonePrefix = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableDob = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableTier = BuiltinSerializersKt.getNullable(kSerializers[8]);
            KSerializer nullableAddress = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAddressCity = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAddressState = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAddressCountry = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAddressPostCode = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{nullableId,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    nullablePassword,
                    nullablePhone,
                    nullablePhonePrefix,
                    nullableDob,
                    nullableTier, nullableAddress, nullableAddressCity, nullableAddressState, nullableAddressCountry,
                    nullableAddressPostCode, stringSerializer, stringSerializer,
                    booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer,
                    booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer,
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializers[29]),
                    booleanSerializer,
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(Dealer.DealerSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Vehicle.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(kSerializers[40]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure opens the object. Its paired endStructure runs after both decoding
            // paths and before the User is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] kSerializers = User.getChildSerializers();
            // Presence bits of elements 0..31 and 32..42
            int seen1;
            int seen2;
            Integer id;
            String firstName;
            String lastName;
            String email;
            String password;
            String phone;
            String phonePrefix;
            String dob;
            Tier tier;
            String address;
            String addressCity;
            String addressState;
            String addressCountry;
            String addressPostCode;
            String language;
            String country;
            boolean privacyDirectMarketing;
            boolean privacyDmChannelFax;
            boolean privacyDmChannelPhone;
            boolean privacyDmChannelMobile;
            boolean privacyDmChannelEmail;
            boolean privacyDmChannelMail;
            boolean privacyDmChannelSocial;
            boolean privacyProfiling;
            Integer privacyGdprVersion;
            String vin;
            Boolean isTAndCLastVersionAccepted;
            Boolean isFirstLogin;
            String vehicleModelFamily;
            UserStatus userStatus;
            boolean tncAccepted;
            Boolean downloadEnabled;
            Boolean receiveStoriesNotifications;
            Boolean receiveEventsNotifications;
            Boolean receiveOffersNotifications;
            Boolean receiveServiceBookingsNotifications;
            Boolean emailVerified;
            String dealerCode;
            Dealer dealer;
            Vehicle vehicle;
            List<Vehicle> vehicles;
            String tierDisplayName;
            String tierAnalytics;
            // A true result means the format delivers all 43 elements in index order. Each one is
            // then read once with no presence tracking, and every bit is set afterward.
            if (input.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                id = (Integer) input.decodeNullableSerializableElement(descriptor,
                        0, intSerializer, null);
                firstName = input.decodeStringElement(descriptor, 1);
                lastName = input.decodeStringElement(descriptor, 2);
                email = input.decodeStringElement(descriptor, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                password = (String) input.decodeNullableSerializableElement(descriptor,
                        4,
                        stringSerializer, null);
                phone = (String) input.decodeNullableSerializableElement(descriptor,
                        5, stringSerializer, null);
                phonePrefix = (String) input.decodeNullableSerializableElement(descriptor,
                        6, stringSerializer, null);
                dob = (String) input.decodeNullableSerializableElement(descriptor,
                        7, stringSerializer, null);
                tier = (Tier) input.decodeNullableSerializableElement(descriptor,
                        8,
                        kSerializers[8], null);
                address = (String) input.decodeNullableSerializableElement(descriptor,
                        9,
                        stringSerializer, null);
                addressCity = (String) input.decodeNullableSerializableElement(descriptor,
                        10,
                        stringSerializer, null);
                addressState = (String) input.decodeNullableSerializableElement(descriptor,
                        11,
                        stringSerializer, null);
                addressCountry = (String) input.decodeNullableSerializableElement(descriptor,
                        12,
                        stringSerializer, null);
                addressPostCode = (String) input.decodeNullableSerializableElement(descriptor,
                        13,
                        stringSerializer, null);
                language = input.decodeStringElement(descriptor, 14);
                country = input.decodeStringElement(descriptor, 15);
                privacyDirectMarketing = input.decodeBooleanElement(descriptor, 16);
                privacyDmChannelFax = input.decodeBooleanElement(descriptor, 17);
                privacyDmChannelPhone = input.decodeBooleanElement(descriptor, 18);
                privacyDmChannelMobile = input.decodeBooleanElement(descriptor, 19);
                privacyDmChannelEmail = input.decodeBooleanElement(descriptor, 20);
                privacyDmChannelMail = input.decodeBooleanElement(descriptor, 21);
                privacyDmChannelSocial = input.decodeBooleanElement(descriptor, 22);
                privacyProfiling = input.decodeBooleanElement(descriptor, 23);
                privacyGdprVersion = (Integer) input.decodeNullableSerializableElement(descriptor,
                        24, intSerializer, null);
                vin = (String) input.decodeNullableSerializableElement(descriptor, 25, stringSerializer, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isTAndCLastVersionAccepted =
                        (Boolean) input.decodeNullableSerializableElement(descriptor,
                                26, booleanSerializer, null);
                isFirstLogin = (Boolean) input.decodeNullableSerializableElement(descriptor,
                        27, booleanSerializer, null);
                vehicleModelFamily = (String) input.decodeNullableSerializableElement(descriptor,
                        28,
                        stringSerializer, null);
                userStatus = (UserStatus) input.decodeNullableSerializableElement(descriptor,
                        29,
                        kSerializers[29], null);
                tncAccepted = input.decodeBooleanElement(descriptor, 30);
                downloadEnabled =
                        (Boolean) input.decodeNullableSerializableElement(descriptor,
                                31, booleanSerializer, null);
                receiveStoriesNotifications =
                        (Boolean) input.decodeNullableSerializableElement(descriptor,
                                32, booleanSerializer, null);
                receiveEventsNotifications = (Boolean) input
                        .decodeNullableSerializableElement(
                                descriptor, 33, booleanSerializer, null);
                receiveOffersNotifications = (Boolean) input
                        .decodeNullableSerializableElement(descriptor, 34, booleanSerializer, null);
                receiveServiceBookingsNotifications = (Boolean) input
                        .decodeNullableSerializableElement(
                                descriptor, 35, booleanSerializer, null);
                emailVerified = (Boolean) input.decodeNullableSerializableElement(descriptor,
                        36,
                        booleanSerializer, null);
                dealerCode = (String) input.decodeNullableSerializableElement(descriptor,
                        37, stringSerializer,
                        null);
                dealer = (Dealer) input.decodeNullableSerializableElement(descriptor,
                        38,
                        Dealer.DealerSerializer.INSTANCE, null);
                vehicle = (Vehicle) input.decodeNullableSerializableElement(descriptor,
                        39,
                        Vehicle.Companion.serializer(), null);
                vehicles = (List<Vehicle>) input.decodeNullableSerializableElement(descriptor,
                        40,
                        kSerializers[40], null);
                tierDisplayName = (String) input.decodeNullableSerializableElement(descriptor,
                        41, stringSerializer, null);
                tierAnalytics = (String) input.decodeNullableSerializableElement(descriptor,
                        42, stringSerializer, null);
                // -1 sets all 32 bits of seen1, and 2047 (0x7FF) sets the 11 low bits of seen2 for
                // elements 32 to 42. The constructor therefore keeps every decoded value,
                // including both tier names, and derives nothing.
                seen1 = -1;
                seen2 = 2047;
            } else {
                // These placeholders only give every local a value. Whatever is still here when
                // the loop ends is replaced by the constructor's defaults, because the matching
                // bit stays clear.
                tierAnalytics = null;
                tierDisplayName = null;
                vehicles = null;
                vehicle = null;
                dealer = null;
                dealerCode = null;
                emailVerified = null;
                receiveServiceBookingsNotifications = null;
                receiveOffersNotifications = null;
                receiveEventsNotifications = null;
                receiveStoriesNotifications = null;
                downloadEnabled = null;
                tncAccepted = false;
                userStatus = null;
                vehicleModelFamily = null;
                isFirstLogin = null;
                isTAndCLastVersionAccepted = null;
                vin = null;
                privacyGdprVersion = null;
                privacyProfiling = false;
                privacyDmChannelSocial = false;
                privacyDmChannelMail = false;
                privacyDmChannelEmail = false;
                privacyDmChannelMobile = false;
                privacyDmChannelPhone = false;
                privacyDmChannelFax = false;
                privacyDirectMarketing = false;
                country = null;
                language = null;
                addressPostCode = null;
                addressCountry = null;
                addressState = null;
                addressCity = null;
                address = null;
                tier = null;
                dob = null;
                phonePrefix = null;
                phone = null;
                password = null;
                email = null;
                lastName = null;
                firstName = null;
                id = null;
                seen2 = 0;
                seen1 = 0;

                // Elements may arrive in any order. Each decode passes the current local as the
                // previous value, so an element seen twice decodes again over it. Each case sets
                // that element's bit in seen1 (elements 0 to 31) or seen2 (elements 32 to 42).
                boolean cont = true;
                while (cont) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more
                        // elements for this structure.
                        case -1:
                            cont = false;
                            break;
                        case 0:
                            id = (Integer) input.decodeNullableSerializableElement(descriptor,
                                    0, IntSerializer.INSTANCE, id);
                            seen1 |= 1;
                            break;
                        case 1:
                            firstName = input.decodeStringElement(descriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            lastName = input.decodeStringElement(descriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            email = input.decodeStringElement(descriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            password = (String) input.decodeNullableSerializableElement(descriptor,
                                    4, StringSerializer.INSTANCE, password);
                            seen1 |= 0x10;
                            break;
                        case 5:
                            phone = (String) input.decodeNullableSerializableElement(descriptor,
                                    5, StringSerializer.INSTANCE, phone);
                            seen1 |= 0x20;
                            break;
                        case 6:
                            phonePrefix = (String) input.decodeNullableSerializableElement(
                                    descriptor, 6, StringSerializer.INSTANCE, phonePrefix);
                            seen1 |= 0x40;
                            break;
                        case 7:
                            dob = (String) input.decodeNullableSerializableElement(descriptor, 7,
                                    StringSerializer.INSTANCE, dob);
                            seen1 |= 0x80;
                            break;
                        case 8:
                            tier = (Tier) input.decodeNullableSerializableElement(descriptor, 8,
                                    kSerializers[8], tier);
                            seen1 |= 0x100;
                            break;
                        case 9:
                            address = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, address);
                            seen1 |= 0x200;
                            break;
                        case 10:
                            addressCity = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, addressCity);
                            seen1 |= 0x400;
                            break;
                        case 11:
                            addressState = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, addressState);
                            seen1 |= 0x800;
                            break;
                        case 12:
                            addressCountry = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, addressCountry);
                            seen1 |= 0x1000;
                            break;
                        case 13:
                            addressPostCode = (String) input.decodeNullableSerializableElement(
                                    descriptor, 13, StringSerializer.INSTANCE, addressPostCode);
                            seen1 |= 0x2000;
                            break;
                        case 14:
                            language = input.decodeStringElement(descriptor, 14);
                            seen1 |= 0x4000;
                            break;
                        case 15:
                            country = input.decodeStringElement(descriptor, 15);
                            seen1 |= 0x8000;
                            break;
                        case 16:
                            privacyDirectMarketing = input.decodeBooleanElement(descriptor, 16);
                            seen1 |= 0x10000;
                            break;
                        case 17:
                            privacyDmChannelFax = input.decodeBooleanElement(descriptor, 17);
                            seen1 |= 0x20000;
                            break;
                        case 18:
                            privacyDmChannelPhone = input.decodeBooleanElement(descriptor, 18);
                            seen1 |= 0x40000;
                            break;
                        case 19:
                            privacyDmChannelMobile = input.decodeBooleanElement(descriptor, 19);
                            seen1 |= 0x80000;
                            break;
                        case 20:
                            privacyDmChannelEmail = input.decodeBooleanElement(descriptor, 20);
                            // 1048576 is 0x100000, the bit for element 20. The next three cases
                            // use 0x200000, 0x400000 and 0x800000 in decimal form.
                            seen1 |= 1048576;
                            break;
                        case 21:
                            privacyDmChannelMail = input.decodeBooleanElement(descriptor, 21);
                            seen1 |= 2097152;
                            break;
                        case 22:
                            privacyDmChannelSocial = input.decodeBooleanElement(descriptor, 22);
                            seen1 |= 4194304;
                            break;
                        case 23:
                            privacyProfiling = input.decodeBooleanElement(descriptor, 23);
                            seen1 |= 8388608;
                            break;
                        case 24:
                            privacyGdprVersion = (Integer) input.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, privacyGdprVersion);
                            seen1 |= 0x1000000;
                            break;
                        case 25:
                            vin = (String) input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, vin);
                            seen1 |= 0x2000000;
                            break;
                        case 26:
                            isTAndCLastVersionAccepted = (Boolean) input.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, isTAndCLastVersionAccepted);
                            seen1 |= 0x4000000;
                            break;
                        case 27:
                            isFirstLogin = (Boolean) input.decodeNullableSerializableElement(
                                    descriptor, 27, BooleanSerializer.INSTANCE, isFirstLogin);
                            seen1 |= 0x8000000;
                            break;
                        case 28:
                            vehicleModelFamily = (String) input.decodeNullableSerializableElement(
                                    descriptor, 28, StringSerializer.INSTANCE, vehicleModelFamily);
                            seen1 |= 0x10000000;
                            break;
                        case 29:
                            userStatus = (UserStatus)
                                    input.decodeNullableSerializableElement(
                                            descriptor, 29, kSerializers[29], userStatus);
                            seen1 |= 0x20000000;
                            break;
                        case 30:
                            tncAccepted = input.decodeBooleanElement(descriptor, 30);
                            // 1073741824 is 0x40000000, the bit for element 30.
                            seen1 |= 1073741824;
                            break;
                        case 31:
                            downloadEnabled =
                                    (Boolean) input.decodeNullableSerializableElement(
                                            descriptor, 31, BooleanSerializer.INSTANCE, downloadEnabled);
                            // Element 31 takes the sign bit. Integer.MIN_VALUE is 0x80000000, the
                            // value the constructor tests for downloadEnabled.
                            seen1 |= Integer.MIN_VALUE;
                            break;
                        case 32:
                            receiveStoriesNotifications = (Boolean) input.decodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, receiveStoriesNotifications);
                            seen2 |= 1;
                            break;
                        case 33:
                            receiveEventsNotifications = (Boolean) input.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, receiveEventsNotifications);
                            seen2 |= 2;
                            break;
                        case 34:
                            receiveOffersNotifications = (Boolean) input.decodeNullableSerializableElement(descriptor, 34, BooleanSerializer.INSTANCE, receiveOffersNotifications);
                            seen2 |= 4;
                            break;
                        case 35:
                            receiveServiceBookingsNotifications = (Boolean) input.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, receiveServiceBookingsNotifications);
                            seen2 |= 8;
                            break;
                        case 36:
                            emailVerified = (Boolean) input.decodeNullableSerializableElement(
                                    descriptor, 36, BooleanSerializer.INSTANCE, emailVerified);
                            seen2 |= 0x10;
                            break;
                        case 37:
                            dealerCode = (String) input.decodeNullableSerializableElement(
                                    descriptor, 37, StringSerializer.INSTANCE, dealerCode);
                            seen2 |= 0x20;
                            break;
                        case 38:
                            dealer = (Dealer) input.decodeNullableSerializableElement(descriptor, 38, Dealer.DealerSerializer.INSTANCE, dealer);
                            seen2 |= 0x40;
                            break;
                        case 39:
                            vehicle = (Vehicle) input.decodeNullableSerializableElement(descriptor, 39, Vehicle.Companion.serializer(), vehicle);
                            seen2 |= 0x80;
                            break;
                        case 40:
                            vehicles = (List<Vehicle>) input.decodeNullableSerializableElement(
                                    descriptor, 40, kSerializers[40], vehicles);
                            seen2 |= 0x100;
                            break;
                        case 41:
                            tierDisplayName = (String) input.decodeNullableSerializableElement(
                                    descriptor, 41, StringSerializer.INSTANCE, tierDisplayName);
                            seen2 |= 0x200;
                            break;
                        case 42:
                            tierAnalytics = (String) input.decodeNullableSerializableElement(
                                    descriptor, 42, StringSerializer.INSTANCE, tierAnalytics);
                            seen2 |= 0x400;
                            break;
                        default:
                            // Any index outside 0 to 42 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The User is built only after endStructure. Missing required elements are reported by
            // the constructor's mask check, not here. The last argument is the null marker that
            // selects the seen-bit constructor.
            return new User(seen1, seen2, id, firstName, lastName, email, password, phone, phonePrefix, dob, tier,
                    address, addressCity, addressState, addressCountry, addressPostCode, language, country,
                    privacyDirectMarketing, privacyDmChannelFax, privacyDmChannelPhone, privacyDmChannelMobile,
                    privacyDmChannelEmail, privacyDmChannelMail, privacyDmChannelSocial, privacyProfiling,
                    privacyGdprVersion, vin, isTAndCLastVersionAccepted, isFirstLogin, vehicleModelFamily,
                    userStatus, tncAccepted, downloadEnabled, receiveStoriesNotifications,
                    receiveEventsNotifications, receiveOffersNotifications, receiveServiceBookingsNotifications,
                    emailVerified, dealerCode, dealer, vehicle, vehicles, tierDisplayName, tierAnalytics, null);
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            User.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Static holder for serializer(). The constructor taking a DefaultConstructorMarker is used
     * only to create the shared Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Always returns the same UserSerializer.INSTANCE, so every caller shares one descriptor.
         */
        public final KSerializer<User> serializer() {
            return User.UserSerializer.INSTANCE;
        }
    }
}
