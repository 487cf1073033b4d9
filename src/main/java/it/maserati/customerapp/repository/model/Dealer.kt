package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * A dealer as the user, the service booking and the nearest-dealer search carry it. The backend
 * sends the code as a numeric string ("1001"), read here as a number. [isSelected] marks the
 * dealer the backend proposes as the default choice.
 */
@Keep
@Serializable
data class Dealer(
    @SerialName("code") val dealerCode: Int? = null,
    val name: String? = null,
    val address: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val phone: String? = null,
    @SerialName("selected") val isSelected: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
) : JavaSerializable {

    /** Street, then postcode and town, e.g. "Via Emilia Est 100, 41121 Modena"; empty parts are left out. */
    val fullAddress: String
        get() = listOf(address, listOf(zip, city).filterNot { it.isNullOrBlank() }.joinToString(" "))
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")

    /** The name and the full address on one line, e.g. "Modena Centro - Via Emilia Est 100, 41121 Modena". */
    val nameWithAddress2: String
        get() = listOf(name, fullAddress).filterNot { it.isNullOrBlank() }.joinToString(" - ")

    /** The generated serializer under the name the Java models use (`Dealer.DealerSerializer.INSTANCE`). */
    object DealerSerializer : KSerializer<Dealer> by Dealer.serializer()
}
