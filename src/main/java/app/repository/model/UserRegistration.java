/*
 * Mutable holder for the data gathered during sign-up: names, credentials, phone, birth date,
 * locale, marketing and privacy consents, vehicle data and status flags. It can start empty
 * through the default-value constructor and be filled through setters. It is then turned into
 * outgoing shapes. toRegistrationRequest builds a Profile from identity and locale and adds mobile
 * fields only when both phone parts are present. getPrivacyConsents packs the invitation and
 * profiling flags. toUser copies fields into a User, taking language and country from AppSettings
 * at call time. getUserId reads the shared session in AppState, not a field here.
 */
package app.repository.model;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserStatus;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;
import app.auth.GigyaErrors;

/**
 * Fields are mutable. firstName, lastName, email, password, language and country are kept non-null
 * by the primary constructor, and the first four also by their setters. Every other reference
 * field may hold null.
 */
public final class UserRegistration implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String phone;
    private String phonePrefix;
    private String dob;
    private String language;
    private String country;
    /**
     * Direct-marketing consent and its per-channel flags; each defaults to false and toUser copies
     * them one-to-one into User.
     */
    private boolean privacyDirectMarketing;
    private boolean privacyDmChannelFax;
    private boolean privacyDmChannelPhone;
    private boolean privacyDmChannelMobile;
    private boolean privacyDmChannelEmail;
    private boolean privacyDmChannelMail;
    private boolean privacyDmChannelSocial;
    private boolean privacyInvitation;
    private boolean privacyProfiling;
    private String vin;
    private boolean tncAccepted;
    /**
     * These flags default to false and have no setter in this class, so after construction they
     * keep the value given to the constructor.
     */
    private boolean downloadEnabled;
    private boolean receiveStoriesNotifications;
    private boolean receiveEventsNotifications;
    private boolean receiveOffersNotifications;
    private boolean receiveServiceBookingsNotifications;
    private boolean emailVerified;
    /**
     * Optional dealer code; toUser passes it through unchanged.
     */
    private String dealerCode;
    /**
     * These two are nullable Booleans, so null stays distinct from false; toUser reads a null
     * isTAndCLastVersionAccepted as false.
     */
    private Boolean userAcceptedAnalytics;
    private Boolean isTAndCLastVersionAccepted;
    /**
     * May be null. The mask constructor defaults it to UserStatus.GUEST, and toUser substitutes
     * GUEST when it is null at conversion time.
     */
    private UserStatus userStatus;
    private String vehicleModelFamily;
    private String vehicleModelDescription;

    // Every parameter takes its default value.
    public UserRegistration() {
        // A mask of -1 has all 32 bits set, including the Integer.MIN_VALUE bit for
        // vehicleModelDescription, so every null and false passed here is replaced. The four
        // required strings become "", language and country are read from AppSettings, and
        // userStatus becomes GUEST.
        this(null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, null, null, -1, null);
    }

    /**
     * A null firstName, lastName, email, password, language or country throws at once with that
     * parameter's name. Every other argument is stored as given, null included.
     */
    public UserRegistration(String firstName, String lastName, String email, String password, String phone, String phonePrefix, String dob, String language, String country, boolean privacyDirectMarketing, boolean privacyDmChannelFax, boolean privacyDmChannelPhone, boolean privacyDmChannelMobile, boolean privacyDmChannelEmail, boolean privacyDmChannelMail, boolean privacyDmChannelSocial, boolean privacyInvitation, boolean privacyProfiling, String vin, boolean tncAccepted, boolean downloadEnabled, boolean receiveStoriesNotifications, boolean receiveEventsNotifications, boolean receiveOffersNotifications, boolean receiveServiceBookingsNotifications, boolean emailVerified, String dealerCode, Boolean userAcceptedAnalytics, Boolean isTAndCLastVersionAccepted, UserStatus userStatus, String vehicleModelFamily, String vehicleModelDescription) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(country, "country");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.phonePrefix = phonePrefix;
        this.dob = dob;
        this.language = language;
        this.country = country;
        this.privacyDirectMarketing = privacyDirectMarketing;
        this.privacyDmChannelFax = privacyDmChannelFax;
        this.privacyDmChannelPhone = privacyDmChannelPhone;
        this.privacyDmChannelMobile = privacyDmChannelMobile;
        this.privacyDmChannelEmail = privacyDmChannelEmail;
        this.privacyDmChannelMail = privacyDmChannelMail;
        this.privacyDmChannelSocial = privacyDmChannelSocial;
        this.privacyInvitation = privacyInvitation;
        this.privacyProfiling = privacyProfiling;
        this.vin = vin;
        this.tncAccepted = tncAccepted;
        this.downloadEnabled = downloadEnabled;
        this.receiveStoriesNotifications = receiveStoriesNotifications;
        this.receiveEventsNotifications = receiveEventsNotifications;
        this.receiveOffersNotifications = receiveOffersNotifications;
        this.receiveServiceBookingsNotifications = receiveServiceBookingsNotifications;
        this.emailVerified = emailVerified;
        this.dealerCode = dealerCode;
        this.userAcceptedAnalytics = userAcceptedAnalytics;
        this.isTAndCLastVersionAccepted = isTAndCLastVersionAccepted;
        this.userStatus = userStatus;
        this.vehicleModelFamily = vehicleModelFamily;
        this.vehicleModelDescription = vehicleModelDescription;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public UserRegistration(String firstName, String lastName, String email, String password, String phone, String phonePrefix, String dob, String language, String country, boolean privacyDirectMarketing, boolean privacyDmChannelFax, boolean privacyDmChannelPhone, boolean privacyDmChannelMobile, boolean privacyDmChannelEmail, boolean privacyDmChannelMail, boolean privacyDmChannelSocial, boolean privacyInvitation, boolean privacyProfiling, String vin, boolean tncAccepted, boolean downloadEnabled, boolean receiveStoriesNotifications, boolean receiveEventsNotifications, boolean receiveOffersNotifications, boolean receiveServiceBookingsNotifications, boolean emailVerified, String dealerCode, Boolean userAcceptedAnalytics, Boolean isTAndCLastVersionAccepted, UserStatus userStatus, String vehicleModelFamily, String vehicleModelDescription, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th parameter in declaration order. Example: mask 129 (1 +
        // 128) replaces firstName with "" and language with AppSettings.getLanguage() and keeps
        // the rest as passed. The AppSettings values are read at construction, so a later settings
        // change does not reach an existing object.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : password, (mask & 16) != 0 ? null : phone, (mask & 32) != 0 ? null : phonePrefix, (mask & 64) != 0 ? null : dob, (mask & 128) != 0 ? AppSettings.INSTANCE.getLanguage() : language, (mask & 256) != 0 ? AppSettings.INSTANCE.getCountry() : country, (mask & 512) != 0 ? false : privacyDirectMarketing, (mask & 1024) != 0 ? false : privacyDmChannelFax, (mask & 2048) != 0 ? false : privacyDmChannelPhone, (mask & 4096) != 0 ? false : privacyDmChannelMobile, (mask & 8192) != 0 ? false : privacyDmChannelEmail, (mask & 16384) != 0 ? false : privacyDmChannelMail, (mask & 32768) != 0 ? false : privacyDmChannelSocial, (mask & 65536) != 0 ? false : privacyInvitation, (mask & 131072) != 0 ? false : privacyProfiling, (mask & 262144) != 0 ? null : vin, (mask & 524288) != 0 ? false : tncAccepted, (mask & 1048576) != 0 ? false : downloadEnabled, (mask & 2097152) != 0 ? false : receiveStoriesNotifications, (mask & 4194304) != 0 ? false : receiveEventsNotifications, (mask & 8388608) != 0 ? false : receiveOffersNotifications, (mask & 16777216) != 0 ? false : receiveServiceBookingsNotifications, (mask & 33554432) != 0 ? false : emailVerified, (mask & 67108864) != 0 ? null : dealerCode, (mask & 134217728) != 0 ? null : userAcceptedAnalytics, (mask & 268435456) != 0 ? null : isTAndCLastVersionAccepted, (mask & 536870912) != 0 ? UserStatus.GUEST : userStatus, (mask & 1073741824) != 0 ? null : vehicleModelFamily, (mask & Integer.MIN_VALUE) != 0 ? null : vehicleModelDescription);
    }

    /**
     * Plain accessors returning the current field values; those for nullable fields can return
     * null.
     */
    public final String getDealerCode() {
        return this.dealerCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean isPrivacyDmChannelEmail() {
        return this.privacyDmChannelEmail;
    }

    public final boolean isPrivacyDmChannelFax() {
        return this.privacyDmChannelFax;
    }

    public final boolean isPrivacyDmChannelMail() {
        return this.privacyDmChannelMail;
    }

    public final boolean isPrivacyDmChannelMobile() {
        return this.privacyDmChannelMobile;
    }

    public final boolean isPrivacyDmChannelPhone() {
        return this.privacyDmChannelPhone;
    }

    public final boolean isPrivacyDmChannelSocial() {
        return this.privacyDmChannelSocial;
    }

    public final boolean isPrivacyInvitation() {
        return this.privacyInvitation;
    }

    public final Boolean getUserAcceptedAnalytics() {
        return this.userAcceptedAnalytics;
    }

    public final UserStatus getUserStatus() {
        return this.userStatus;
    }

    public final String getVehicleModelDescription() {
        return this.vehicleModelDescription;
    }

    public final String getVehicleModelFamily() {
        return this.vehicleModelFamily;
    }

    public final String getVin() {
        return this.vin;
    }

    /**
     * The signed-in user's id as text, taken from the current session (the same id AppState hands
     * to crash reporting); null while there is no session or it carries no id.
     */
    public final String getUserId() {
        // The session is read again on every call and nothing is cached in this object, so the
        // result follows sign-in and sign-out.
        app.repository.model.Session session = app.ids.AppState.session;
        return (session == null || session.getUserId() == null) ? null : String.valueOf(session.getUserId());
    }

    public final void setDealerCode(String value) {
        this.dealerCode = value;
    }

    /**
     * dob, phone and phonePrefix accept null, unlike the name and credential setters below, which
     * throw on null.
     */
    public final void setDob(String value) {
        this.dob = value;
    }

    public final void setEmail(String value) {
        // Null is rejected here so email keeps the non-null rule the constructor enforces; the
        // same check guards firstName, lastName and password.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.email = value;
    }

    public final void setFirstName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.firstName = value;
    }

    public final void setLastName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.lastName = value;
    }

    public final void setPassword(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.password = value;
    }

    public final void setPhone(String value) {
        this.phone = value;
    }

    public final void setPhonePrefix(String value) {
        this.phonePrefix = value;
    }

    /**
     * Each consent setter changes exactly one flag; no other field is updated with it.
     */
    public final void setPrivacyDirectMarketing(boolean value) {
        this.privacyDirectMarketing = value;
    }

    public final void setPrivacyDmChannelEmail(boolean value) {
        this.privacyDmChannelEmail = value;
    }

    public final void setPrivacyDmChannelFax(boolean value) {
        this.privacyDmChannelFax = value;
    }

    public final void setPrivacyDmChannelMail(boolean value) {
        this.privacyDmChannelMail = value;
    }

    public final void setPrivacyDmChannelMobile(boolean value) {
        this.privacyDmChannelMobile = value;
    }

    public final void setPrivacyDmChannelPhone(boolean value) {
        this.privacyDmChannelPhone = value;
    }

    public final void setPrivacyDmChannelSocial(boolean value) {
        this.privacyDmChannelSocial = value;
    }

    public final void setPrivacyInvitation(boolean value) {
        this.privacyInvitation = value;
    }

    public final void setPrivacyProfiling(boolean value) {
        this.privacyProfiling = value;
    }

    /**
     * Writes the isTAndCLastVersionAccepted field; null is accepted and toUser reads it as false.
     */
    public final void setTAndCLastVersionAccepted(Boolean value) {
        this.isTAndCLastVersionAccepted = value;
    }

    public final void setTncAccepted(boolean value) {
        this.tncAccepted = value;
    }

    public final void setUserAcceptedAnalytics(Boolean value) {
        this.userAcceptedAnalytics = value;
    }

    /**
     * Null is accepted; toUser then uses GUEST, while equals and hashCode treat null as a value of
     * its own.
     */
    public final void setUserStatus(UserStatus value) {
        this.userStatus = value;
    }

    public final void setVehicleModelDescription(String value) {
        this.vehicleModelDescription = value;
    }

    public final void setVehicleModelFamily(String value) {
        this.vehicleModelFamily = value;
    }

    public final void setVin(String value) {
        this.vin = value;
    }

    /**
     * Builds the consents object from only the invitation and profiling flags; the
     * direct-marketing and channel flags are not part of it. The remaining arguments go unchanged
     * to the preferences type's constructor.
     */
    public final GigyaPreferences getPrivacyConsents() {
        GigyaPreference invitation = new GigyaPreference(this.privacyInvitation);
        GigyaPreference profiling = new GigyaPreference(this.privacyProfiling);
        return new GigyaPreferences(invitation, profiling, null, 4, null);
    }

    public final Profile toRegistrationRequest() {
        // Starts from names, email, country and language only; phone, dob, consents and vehicle
        // data are not included at this point. The trailing arguments go unchanged to Profile's
        // constructor.
        Profile profile = new Profile(firstName, lastName, email, country, language, null, null, null, null, 480, null);

        // Mobile fields need both parts, so a null or empty prefix returns the profile without
        // them.
        if (phonePrefix == null || phonePrefix.length() == 0) {
            return profile;
        }

        // The phone gets the same test. Example: prefix "+1" with phone "" passes the prefix check
        // but returns here, without mobile fields.
        CharSequence phoneCheck = phone;

        if (phoneCheck == null || phoneCheck.length() == 0) {
            return profile;
        }

        // Reached only when prefix and phone are both non-empty. addMobileFields receives the
        // profile itself, and that same profile object is returned.
        GigyaErrors.addMobileFields(profile, String.valueOf(phonePrefix), String.valueOf(phone));
        return profile;
    }

    /**
     * Builds a User from the registration fields. language and country come from AppSettings at
     * the moment of the call, not from this object's own language and country fields.
     */
    public final User toUser() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        String password = this.password;
        String phone = this.phone;
        String dob = this.dob;
        AppSettings appSettings = AppSettings.INSTANCE;
        String language = appSettings.getLanguage();
        String country = appSettings.getCountry();
        boolean directMarketing = this.privacyDirectMarketing;
        boolean dmFax = this.privacyDmChannelFax;
        boolean dmPhone = this.privacyDmChannelPhone;
        boolean dmMobile = this.privacyDmChannelMobile;
        boolean dmEmail = this.privacyDmChannelEmail;
        boolean dmMail = this.privacyDmChannelMail;
        boolean dmSocial = this.privacyDmChannelSocial;
        boolean profiling = this.privacyProfiling;
        String vin = this.vin;
        boolean tncAccepted = this.tncAccepted;
        String dealerCode = this.dealerCode;
        UserStatus status = this.userStatus;
        // A registration with no status becomes a guest user.
        if (status == null) {
            status = UserStatus.GUEST;
        }

        Boolean lastVersionAccepted = this.isTAndCLastVersionAccepted;
        boolean tAndCAccepted;
        // Collapses the nullable flag to a plain boolean (null and false both give false), which
        // is boxed again when passed to User.
        if (lastVersionAccepted != null) {
            tAndCAccepted = lastVersionAccepted.booleanValue();
        } else {
            tAndCAccepted = false;
        }

        // The same Boolean.TRUE value fills five consecutive Boolean parameters of User.
        Boolean enabled = Boolean.TRUE;
        // tncAccepted (the plain field) and tAndCAccepted (derived from the nullable flag) go to
        // different User parameters. vehicleModelFamily is read straight from the field.
        return new User(null, firstName, lastName, email, password, phone, null, dob, null, null, null, null, null, null, language, country, directMarketing, dmFax, dmPhone, dmMobile, dmEmail, dmMail, dmSocial, profiling, null, vin, Boolean.valueOf(tAndCAccepted), null, this.vehicleModelFamily, status, tncAccepted, enabled, enabled, enabled, enabled, enabled, null, dealerCode, null, null, null, 151011137, 464, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all 32 fields in declaration order and stops at the first difference. Reference
        // fields use null-safe equality, and userStatus is compared by reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserRegistration)) {
            return false;
        } else {
            UserRegistration that = (UserRegistration)other;
            if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phonePrefix, that.phonePrefix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dob, that.dob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, that.country)) {
                return false;
            } else if (this.privacyDirectMarketing != that.privacyDirectMarketing) {
                return false;
            } else if (this.privacyDmChannelFax != that.privacyDmChannelFax) {
                return false;
            } else if (this.privacyDmChannelPhone != that.privacyDmChannelPhone) {
                return false;
            } else if (this.privacyDmChannelMobile != that.privacyDmChannelMobile) {
                return false;
            } else if (this.privacyDmChannelEmail != that.privacyDmChannelEmail) {
                return false;
            } else if (this.privacyDmChannelMail != that.privacyDmChannelMail) {
                return false;
            } else if (this.privacyDmChannelSocial != that.privacyDmChannelSocial) {
                return false;
            } else if (this.privacyInvitation != that.privacyInvitation) {
                return false;
            } else if (this.privacyProfiling != that.privacyProfiling) {
                return false;
            } else if (!Intrinsics.areEqual(this.vin, that.vin)) {
                return false;
            } else if (this.tncAccepted != that.tncAccepted) {
                return false;
            } else if (this.downloadEnabled != that.downloadEnabled) {
                return false;
            } else if (this.receiveStoriesNotifications != that.receiveStoriesNotifications) {
                return false;
            } else if (this.receiveEventsNotifications != that.receiveEventsNotifications) {
                return false;
            } else if (this.receiveOffersNotifications != that.receiveOffersNotifications) {
                return false;
            } else if (this.receiveServiceBookingsNotifications != that.receiveServiceBookingsNotifications) {
                return false;
            } else if (this.emailVerified != that.emailVerified) {
                return false;
            } else if (!Intrinsics.areEqual(this.dealerCode, that.dealerCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAcceptedAnalytics, that.userAcceptedAnalytics)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isTAndCLastVersionAccepted, that.isTAndCLastVersionAccepted)) {
                return false;
            } else if (this.userStatus != that.userStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.vehicleModelFamily, that.vehicleModelFamily)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vehicleModelDescription, that.vehicleModelDescription);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds all 32 fields with multiplier 31 in the same order as equals. The six
        // constructor-checked strings are hashed directly, nullable fields add 0 when null, and
        // booleans use Boolean.hashCode.
        int result = (((this.firstName.hashCode() * 31 + this.lastName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.password.hashCode()) * 31;
        String text = this.phone;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.phonePrefix;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.dob;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + this.language.hashCode()) * 31;
        result = (result + this.country.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.privacyDirectMarketing)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelFax)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelPhone)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelMobile)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelEmail)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelMail)) * 31;
        result = (result + Boolean.hashCode(this.privacyDmChannelSocial)) * 31;
        result = (result + Boolean.hashCode(this.privacyInvitation)) * 31;
        result = (result + Boolean.hashCode(this.privacyProfiling)) * 31;
        text = this.vin;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.tncAccepted)) * 31;
        result = (result + Boolean.hashCode(this.downloadEnabled)) * 31;
        result = (result + Boolean.hashCode(this.receiveStoriesNotifications)) * 31;
        result = (result + Boolean.hashCode(this.receiveEventsNotifications)) * 31;
        result = (result + Boolean.hashCode(this.receiveOffersNotifications)) * 31;
        result = (result + Boolean.hashCode(this.receiveServiceBookingsNotifications)) * 31;
        result = (result + Boolean.hashCode(this.emailVerified)) * 31;
        text = this.dealerCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Boolean flag = this.userAcceptedAnalytics;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isTAndCLastVersionAccepted;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        UserStatus status = this.userStatus;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        text = this.vehicleModelFamily;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.vehicleModelDescription;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        // Copies every field to a local, then appends each as name=value in declaration order
        // inside "UserRegistration(...)".
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        String password = this.password;
        String phone = this.phone;
        String phonePrefix = this.phonePrefix;
        String dob = this.dob;
        String language = this.language;
        String country = this.country;
        boolean privacyDirectMarketing = this.privacyDirectMarketing;
        boolean privacyDmChannelFax = this.privacyDmChannelFax;
        boolean privacyDmChannelPhone = this.privacyDmChannelPhone;
        boolean privacyDmChannelMobile = this.privacyDmChannelMobile;
        boolean privacyDmChannelEmail = this.privacyDmChannelEmail;
        boolean privacyDmChannelMail = this.privacyDmChannelMail;
        boolean privacyDmChannelSocial = this.privacyDmChannelSocial;
        boolean privacyInvitation = this.privacyInvitation;
        boolean privacyProfiling = this.privacyProfiling;
        String vin = this.vin;
        boolean tncAccepted = this.tncAccepted;
        boolean downloadEnabled = this.downloadEnabled;
        boolean receiveStoriesNotifications = this.receiveStoriesNotifications;
        boolean receiveEventsNotifications = this.receiveEventsNotifications;
        boolean receiveOffersNotifications = this.receiveOffersNotifications;
        boolean receiveServiceBookingsNotifications = this.receiveServiceBookingsNotifications;
        boolean emailVerified = this.emailVerified;
        String dealerCode = this.dealerCode;
        Boolean userAcceptedAnalytics = this.userAcceptedAnalytics;
        Boolean tAndCLastVersionAccepted = this.isTAndCLastVersionAccepted;
        UserStatus userStatus = this.userStatus;
        String vehicleModelFamily = this.vehicleModelFamily;
        String vehicleModelDescription = this.vehicleModelDescription;
        StringBuilder builder = new StringBuilder();
        builder.append("UserRegistration(firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", password=");
        builder.append(password);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", phonePrefix=");
        builder.append(phonePrefix);
        builder.append(", dob=");
        builder.append(dob);
        builder.append(", language=");
        builder.append(language);
        builder.append(", country=");
        builder.append(country);
        builder.append(", privacyDirectMarketing=");
        builder.append(privacyDirectMarketing);
        builder.append(", privacyDmChannelFax=");
        builder.append(privacyDmChannelFax);
        builder.append(", privacyDmChannelPhone=");
        builder.append(privacyDmChannelPhone);
        builder.append(", privacyDmChannelMobile=");
        builder.append(privacyDmChannelMobile);
        builder.append(", privacyDmChannelEmail=");
        builder.append(privacyDmChannelEmail);
        builder.append(", privacyDmChannelMail=");
        builder.append(privacyDmChannelMail);
        builder.append(", privacyDmChannelSocial=");
        builder.append(privacyDmChannelSocial);
        builder.append(", privacyInvitation=");
        builder.append(privacyInvitation);
        builder.append(", privacyProfiling=");
        builder.append(privacyProfiling);
        builder.append(", vin=");
        builder.append(vin);
        builder.append(", tncAccepted=");
        builder.append(tncAccepted);
        builder.append(", downloadEnabled=");
        builder.append(downloadEnabled);
        builder.append(", receiveStoriesNotifications=");
        builder.append(receiveStoriesNotifications);
        builder.append(", receiveEventsNotifications=");
        builder.append(receiveEventsNotifications);
        builder.append(", receiveOffersNotifications=");
        builder.append(receiveOffersNotifications);
        builder.append(", receiveServiceBookingsNotifications=");
        builder.append(receiveServiceBookingsNotifications);
        builder.append(", emailVerified=");
        builder.append(emailVerified);
        builder.append(", dealerCode=");
        builder.append(dealerCode);
        builder.append(", userAcceptedAnalytics=");
        builder.append(userAcceptedAnalytics);
        // The label keeps the field's is-prefixed name even though the local variable drops the
        // prefix.
        builder.append(", isTAndCLastVersionAccepted=");
        builder.append(tAndCLastVersionAccepted);
        builder.append(", userStatus=");
        builder.append(userStatus);
        builder.append(", vehicleModelFamily=");
        builder.append(vehicleModelFamily);
        builder.append(", vehicleModelDescription=");
        builder.append(vehicleModelDescription);
        builder.append(")");
        return builder.toString();
    }
}
