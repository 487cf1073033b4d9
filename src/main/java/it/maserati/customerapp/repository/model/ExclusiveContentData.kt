package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * The summary of a content for its exclusive-content card and overlay, made by
 * [ContentDetails.toSummary]. It travels inside the curated drive selection ("BUNDLE" extra), so it
 * is java.io.Serializable. [isLocked] is true when the user's tier has no access to the content;
 * [buttonUrl] "registration_flow" starts the sign-in flow instead of opening a page.
 */
@Keep
@Serializable
data class ExclusiveContentData(
    val id: String? = null,
    @Serializable(with = JavaContentTypeSerializer::class) val type: ContentType? = null,
    val title: String? = null,
    val isLocked: Boolean = false,
    val bodyText: String? = null,
    val buttonText: String? = null,
    val buttonUrl: String? = null,
) : JavaSerializable
