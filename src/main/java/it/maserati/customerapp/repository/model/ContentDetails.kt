package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import app.ids.AppState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * The details of one content (contents/detail): its templates and, depending on the type, the
 * signature-sound videos or the colour-story fields. Screens get it as the "BUNDLE" extra, so it is
 * java.io.Serializable. [type] is writable because RequestsRepository retypes configurable
 * FEATURE buttons to their [featureId], and [contents] because it appends an in-app event button.
 */
@Keep
@Serializable
data class ContentDetails(
    @SerialName("id") val contentId: String? = null,
    @Serializable(with = JavaContentTypeSerializer::class) var type: ContentType? = null,
    val title: String? = null,
    var contents: List<@Serializable(with = JavaTemplateSerializer::class) Template> = emptyList(),
    @SerialName("feature_id") @Serializable(with = JavaContentTypeSerializer::class) val featureId: ContentType? = null,
    @SerialName("cover_image") val coverImage: String? = null,
    @SerialName("is_exclusive_content") val isExclusiveContent: Boolean? = false,
    val exclusiveTierList: List<Tier>? = null,
    @SerialName("exclusive_content_text") val exclusiveContentText: String? = null,
    @SerialName("exclusive_content_button_label") val exclusiveContentButtonLabel: String? = null,
    @SerialName("exclusive_content_button_link") val exclusiveContentButtonLink: String? = null,
    @SerialName("ending_message") val endingMessage: String? = null,
    @SerialName("video_contents") val videoContents: List<@Serializable(with = JavaAvContentSerializer::class) AvContent>? = null,
    @SerialName("side_on") val sideOn: String? = null,
    @SerialName("line_art") val lineArt: String? = null,
    @SerialName("colour_code") val colourCode: String? = null,
    @SerialName("colour_meaning") val colourMeaning: String? = null,
    @SerialName("colour_name_translated") val colourNameTranslated: String? = null,
    @SerialName("colour_name_italian") val colourNameItalian: String? = null,
    val modelFamily: String? = null,
) : JavaSerializable {

    /** The type under the name the screens use to pick their activity. */
    val contentType: ContentType?
        get() = type

    /** The templates the content is made of; the same list as [contents]. */
    val templates: List<Template>
        get() = contents

    /** The videos that are unlocked (enabled), in their order. */
    val enabledVideoContents: List<AvContent>?
        get() = videoContents?.filter { it.enabled == true }

    /**
     * The videos split in two: first the ones not enabled yet (coming soon), second the enabled
     * ones. No videos give two empty lists.
     */
    fun partitionByEnabled(): Pair<List<AvContent>, List<AvContent>> =
        videoContents.orEmpty().partition { it.enabled != true }

    /**
     * True when the content is exclusive and the user's tier is not among the tiers it is meant
     * for, that is when the screens show only its first rows followed by the exclusive-content
     * card. Exclusive content without a tier list counts as closed to every user; without a
     * signed-in user the tier is null. The same rule as the exclusive badge on the home cards.
     */
    fun isAvailableForTier(): Boolean {
        if (isExclusiveContent != true) return false
        val tiers = exclusiveTierList ?: return true
        return !tiers.contains(AppState.getUser()?.tier)
    }

    /** The summary shown by the exclusive-content card and the locked curated drive overlay. */
    fun toSummary(): ExclusiveContentData = ExclusiveContentData(
        id = contentId,
        type = type,
        title = title,
        isLocked = isAvailableForTier(),
        bodyText = exclusiveContentText,
        buttonText = exclusiveContentButtonLabel,
        buttonUrl = exclusiveContentButtonLink,
    )
}
