package it.maserati.customerapp.repository.model

import kotlinx.serialization.KSerializer

/*
 * The serializers of models written in Java, for use in Kotlin models as
 * `@Serializable(with = ...)`. The serialization plugin finds no serializer for a Java class on its
 * own, and for a Java enum it would write the constant names instead of the wire names.
 */

/** Template's own serializer. */
object JavaTemplateSerializer : KSerializer<Template> by Template.Companion.serializer()

/** ContentType's own serializer: wire names such as "dynamic-content". */
object JavaContentTypeSerializer : KSerializer<ContentType> by ContentType.Companion.serializer()

/** AvContent's own serializer. */
object JavaAvContentSerializer : KSerializer<AvContent> by AvContent.Companion.serializer()

/** ContentItem's own serializer. */
object JavaContentItemSerializer : KSerializer<ContentItem> by ContentItem.Companion.serializer()

/** Status's own serializer. */
object JavaStatusSerializer : KSerializer<Status> by Status.Companion.serializer()

/** ConfigurationItem's own serializer. */
object JavaConfigurationItemSerializer : KSerializer<ConfigurationItem> by ConfigurationItem.Companion.serializer()

/** Tracker's own serializer. */
object JavaTrackerSerializer : KSerializer<Tracker> by Tracker.Companion.serializer()

/** Trim's own serializer. */
object JavaTrimSerializer : KSerializer<Trim> by Trim.Companion.serializer()

/** ModelOfInterest's own serializer. */
object JavaModelOfInterestSerializer : KSerializer<ModelOfInterest> by ModelOfInterest.Companion.serializer()

/** UserStatus's own serializer: wire names such as "waiting_period". */
object JavaUserStatusSerializer : KSerializer<UserStatus> by UserStatus.Companion.serializer()

/** Tier's own serializer: wire names "T0" to "T3". */
object JavaTierSerializer : KSerializer<Tier> by Tier.Companion.serializer()
