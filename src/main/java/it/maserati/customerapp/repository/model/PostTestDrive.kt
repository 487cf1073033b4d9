/*
 * Describes a test drive request as a serializable record, renaming JSON keys to snake case where
 * they differ. Default arguments fill in the user's name, email and id, the campaign from remote
 * config and the app language from shared app state, so callers need only supply country, mobile,
 * model, dealer and request type.
 */
package it.maserati.customerapp.repository.model

import app.settings.AppSettings
import androidx.annotation.Keep
import app.ids.AppState
import app.remoteconfig.RemoteConfigKt
import kotlinx.serialization.Serializable as KotlinxSerializable
import kotlinx.serialization.SerialName
import java.io.Serializable

/**
 * Defaults are evaluated at each construction, so every instance captures whichever user and
 * settings are current then. idCappUser becomes 0 when no user exists. Privacy flags are strings
 * defaulting to "true" and stay mutable after construction.
 */
@KotlinxSerializable
@Keep
data class PostTestDrive(
    val country: String,
    @SerialName("first_name")
    val firstName: String = AppState.getUser()?.firstName.toString(),
    @SerialName("last_name")
    val lastName: String = AppState.getUser()?.lastName.toString(),
    val zip: String? = null,
    val mobile: String,
    val email: String = AppState.getUser()?.email.toString(),
    val sfdcCampaign: String? = RemoteConfigKt.getSfdcCampaignValue(),
    @SerialName("model_of_interest")
    val modelOfInterest: String,
    @SerialName("preferred_dealer")
    val preferredDealer: String,
    @SerialName("type_of_request")
    val typeOfRequest: String,
    @SerialName("privacy_direct_marketing")
    var privacyDirectMarketing: String? = "true",
    @SerialName("privacy_dm_channel_email")
    var privacyDmChannelEmail: String? = "true",
    @SerialName("privacy_dm_channel_fax")
    var privacyDmChannelFax: String? = "true",
    @SerialName("privacy_dm_channel_mail")
    var privacyDmChannelMail: String? = "true",
    @SerialName("privacy_dm_channel_mobile")
    var privacyDmChannelMobile: String? = "true",
    @SerialName("privacy_dm_channel_phone")
    var privacyDmChannelPhone: String? = "true",
    @SerialName("privacy_dm_channel_social")
    var privacyDmChannelSocial: String? = "true",
    @SerialName("privacy_profiling")
    var privacyProfiling: String? = "true",
    val idCappUser: Int = AppState.getUser()?.id ?: 0,
    val language: String = AppSettings.instance.language
) : Serializable {
    // Display-only values: serialized, but not part of equals/hashCode/toString/copy
    var modelToDisplay: String = ""
    /**
     * These start empty and are assigned only after construction, since the constructor has no
     * parameters for them.
     */
    var dealerToDisplay: String = ""
    var typeToDisplay: String = ""
}
