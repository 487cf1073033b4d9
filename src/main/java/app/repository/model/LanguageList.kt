package app.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The languages of the current country with the code of the one that is checked. The language
 * screen changes [selectedLanguageCode] when the user checks another row.
 */
@Keep
@Serializable
data class LanguageList(
    val languages: List<Lang> = emptyList(),
    var selectedLanguageCode: String? = null,
)
