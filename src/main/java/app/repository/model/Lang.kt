package app.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One language a country offers: its code ("it") and the label shown in the language list
 * ("Italiano"). The elements of Country.langs.
 */
@Keep
@Serializable
data class Lang(
    val code: String = "",
    val label: String = "",
) : java.io.Serializable {

    /** The generated serializer under the name Country uses (`Lang.Serializer.INSTANCE`). */
    object Serializer : KSerializer<Lang> by Lang.serializer()
}
