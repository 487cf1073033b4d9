/*
 * Wraps a nullable, reassignable list of nullable models of interest, serializable by
 * kotlinx.serialization or Java serialization.
 */
package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Keep
@Serializable
data class ModelCarsConfiguration(var models: List<@Serializable(with = JavaModelOfInterestSerializer::class) ModelOfInterest?>? = null): JavaSerializable
