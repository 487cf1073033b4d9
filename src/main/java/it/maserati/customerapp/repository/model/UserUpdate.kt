/*
 * Holds the user profile fields that are sent as an update and read back, mapped to and from
 * snake_case JSON keys through kotlinx.serialization. Every field is nullable, so a caller can
 * fill in only the values it wants to change. The same object can also go through Java
 * serialization.
 */
package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.ids.AppState

/**
 * Keep stops the shrinker from removing or renaming the class, which serialization relies on. The
 * id default reads AppState.session each time an instance is built, so it is null if there is no
 * session at that point. isFirstLogin defaults to false rather than null. With the library's
 * default settings, properties still equal to their defaults are left out of the encoded JSON.
 * tier and userStatus use their own serializers instead of the generated ones. For Java
 * serialization, any non-null dealer, vehicle or vehicles value must itself be serializable.
 */
@Keep
@Serializable
data class UserUpdate(
    val id: Int? = AppState.session?.userId,
    @SerialName("first_name") var firstName: String? = null,
    @SerialName("last_name") var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var phone: String? = null,
    var phonePrefix: String? = null,
    var dob: String? = null,
    @Serializable(with = JavaTierSerializer::class) var tier: Tier? = null,
    val address: String? = null,
    @SerialName("address_city") val addressCity : String? = null,
    @SerialName("address_state") val addressState : String? = null,
    @SerialName("address_country") val addressCountry : String? = null,
    @SerialName("address_post_code") val addressPostCode : String? = null,
    var language: String? = null,
    var country: String? = null,
    @SerialName("privacy_direct_marketing") var privacyDirectMarketing: Boolean? = null,
    @SerialName("privacy_dm_channel_fax") var privacyDmChannelFax: Boolean? = null,
    @SerialName("privacy_dm_channel_phone") var privacyDmChannelPhone: Boolean? = null,
    @SerialName("privacy_dm_channel_mobile") var privacyDmChannelMobile: Boolean? = null,
    @SerialName("privacy_dm_channel_email") var privacyDmChannelEmail: Boolean? = null,
    @SerialName("privacy_dm_channel_mail") var privacyDmChannelMail: Boolean? = null,
    @SerialName("privacy_dm_channel_social") var privacyDmChannelSocial: Boolean? = null,

    @SerialName("privacy_profiling") var privacyProfiling: Boolean? = null,
    @SerialName("privacy_gdpr_version") val privacyGdprVersion : Int? = null,

    var vin: String? = null,
    var isFirstLogin: Boolean? = false,
    var isTAndCLastVersionAccepted: Boolean? = null,
    var vehicleModelFamily:String? = null,
    @SerialName("user_status") @Serializable(with = JavaUserStatusSerializer::class) var userStatus: UserStatus? = null,
    @SerialName("tnc_accepted") var tncAccepted: Boolean? = null,
    @SerialName("download_enabled") var downloadEnabled: Boolean? = null,
    @SerialName("receive_stories_notifications") var receiveStoriesNotifications: Boolean? = null,
    @SerialName("receive_events_notifications") var receiveEventsNotifications: Boolean? = null,
    @SerialName("receive_offers_notifications") var receiveOffersNotifications: Boolean? = null,
    @SerialName("receive_service_bookings_notifications") var receiveServiceBookingsNotifications: Boolean? = null,
    @SerialName("email_verified") val emailVerified: Boolean? = null,
    @SerialName("dealer_code")  var dealerCode: String? = null,
    val dealer: Dealer? = null,
    val vehicle: Vehicle? = null,
    val vehicles: List<Vehicle>? = null
) : java.io.Serializable
