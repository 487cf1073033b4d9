package app.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** A point in degrees: the device's last known position, or a geocoded address. */
@Keep
@Serializable
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
) : java.io.Serializable
