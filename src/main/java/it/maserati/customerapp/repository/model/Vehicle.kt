/*
 * Holds one vehicle record decoded from JSON with snake_case keys through kotlinx.serialization,
 * with named custom serializers for the configuration items, user status and tracker. It is also
 * Java-serializable, so the same object can travel through Java serialization. Two helpers derive
 * display values: a model description looked up against the session's family slots, and a numeric
 * model year.
 */
package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import app.location.localize
import app.repository.model.SessionStore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every property has a default, so absent keys decode to null, empty lists or, for userStatus,
 * GUEST.
 */
@Keep
@Serializable
data class Vehicle(
    val id: Int? = null,
    @SerialName("config_id") val configId: String? = null,
    val vin: String? = null,
    @SerialName("car_guide_url") val carGuideUrl: String? = null,
    @SerialName("configuration_url") val configurationUrl: String? = null,
    @SerialName("configuration_date") val configurationDate: String? = null,
    @SerialName("configuration_expiration_date") val configurationExpirationsDate: String? = null,
    val model: String? = null,
    val family: String? = null,
    @SerialName("model_year") val modelYear: String? = null,
    @SerialName("purchased_on") val purchasedOn: String? = null,
    @SerialName("model_description") val modelDescription: String? = null,
    @SerialName("exterior_images") val exteriorImages: List<String> = listOf(),
    @SerialName("interior_images") val interiorImages: List<String> = listOf(),
    @SerialName("exterior_specs") val exteriorSpecs: List<@Serializable(with = JavaConfigurationItemSerializer::class) ConfigurationItem> = listOf(),
    @SerialName("interior_specs") val interiorSpecs: List<@Serializable(with = JavaConfigurationItemSerializer::class) ConfigurationItem> = listOf(),
    val packages: List<@Serializable(with = JavaConfigurationItemSerializer::class) ConfigurationItem> = listOf(),
    val optionals: List<@Serializable(with = JavaConfigurationItemSerializer::class) ConfigurationItem> = listOf(),
    @SerialName("engine_specs") val engineSpecs: List<@Serializable(with = JavaConfigurationItemSerializer::class) ConfigurationItem> = listOf(),
    @SerialName("external_colour") val externalColour: String? = null,
    @SerialName("user_status") @Serializable(with = JavaUserStatusSerializer::class) val userStatus: UserStatus? = UserStatus.GUEST,
    @Serializable(with = JavaTrackerSerializer::class) val tracker: Tracker? = null
) : JavaSerializable {

    // Recomputed on each read from the current SessionStore slots; having no backing field, it is
    // not serialized.
    val modelDescriptionFull: String get() {
        val selectedFamily =
            SessionStore.instance.availableSlots.find { it.code == family }
        // "OTH" is the code of the generic "other" vehicle family
        return if ("OTH" == selectedFamily?.code) {
            // For the generic "other" family this label replaces any modelDescription.
            localize("registration.waiting.vehicleFamily.other.list")
        } else {
            // Falls back from modelDescription to the matching slot's description, then to "". For
            // example, null description with family "X" and a slot "X" yields that slot's
            // description.
            modelDescription
                ?: SessionStore.instance.availableSlots.find { familyCode -> family == familyCode.code }?.description
                ?: ""
        }
    }

    // "2021" gives 2021; null or unparsable text such as "abc" gives 0, since runCatching swallows
    // the parse error.
    fun getModelYearInt(): Int = runCatching { modelYear?.toInt() }.getOrNull() ?: 0
}
