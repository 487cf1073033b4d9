/*
 * Serializable holder for a list of trims, each written through JavaTrimSerializer, plus the
 * selected trim's string.
 */
package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TrimConfiguration(
    var trims: List<@Serializable(with = JavaTrimSerializer::class) Trim>? = null,
    var selectedTrim: String? = null
) : java.io.Serializable
