package app.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The app's texts by label key, as the labels call and the bundled label assets give them
 * (`{"labels": {...}}`). An empty object gives no labels.
 */
@Keep
@Serializable
data class LabelPayload(
    val labels: Map<String, String> = emptyMap(),
)
