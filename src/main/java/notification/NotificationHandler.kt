package notification

import android.content.Context
import android.os.Build
import app.notification.NotificationHelper
import app.repository.model.NotificationType
import app.repository.model.PushNotification
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns one push message into a system notification. The message's data keys are the
 * PushNotification fields; its pushType picks the channel and what a tap opens (see
 * NotificationHelper).
 */
class NotificationHandler(private val context: Context) {

    private val json = Json { ignoreUnknownKeys = true }

    fun handle(remoteMessage: RemoteMessage) {
        val push = parse(remoteMessage.data)
        val title = push.title
        val body = push.bodyOrAlert
        val pushType = push.pushType ?: NotificationType.TEXT

        when (pushType) {
            NotificationType.CONTENT_NOTIFICATION -> {
                createChannel("new stories")
                // Without a text the story gets the app's own (see NotificationHelper).
                NotificationHelper.showStoryNotification(context, push.contentId.ifEmpty { null }, body.ifEmpty { null }, title, pushType)
            }

            NotificationType.SERVICE_BOOKING -> {
                createChannel("service booking")
                NotificationHelper.showServiceBookingNotification(context, body, title, push.serviceBookingId, pushType)
            }

            NotificationType.MEMBERSHIP_TRACKER -> {
                createChannel("product tracker")
                NotificationHelper.showProductTrackerNotification(context, body, title, push.vehicleId, pushType)
            }

            NotificationType.MEMBERSHIP_TROPHY -> {
                createChannel("TROPHY")
                NotificationHelper.showTrophyNotification(context, push.contentId, body, title, pushType)
            }

            NotificationType.RSVP -> {
                createChannel("RSVP")
                // The event's own title is shown when the message carries one.
                NotificationHelper.showRsvpNotification(context, body, push.url, push.titoloEvento.ifEmpty { title }, pushType)
            }

            NotificationType.TEXT -> {
                createChannel("promotions")
                NotificationHelper.showPromotionNotification(context, body, title, pushType)
            }
        }
    }

    /**
     * Data values all arrive as strings; aliases is a JSON list written as a string. Missing keys
     * take the PushNotification defaults.
     */
    private fun parse(data: Map<String, String>): PushNotification {
        val fields = data.mapValues { (key, value) ->
            if (key == "aliases") json.parseToJsonElement(value) else JsonPrimitive(value) as JsonElement
        }
        return json.decodeFromJsonElement(PushNotification.Companion.serializer(), JsonObject(fields))
    }

    /**
     * Channels exist from Android 8 on; the channel id doubles as its name.
     */
    private fun createChannel(id: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(context, id, id, id)
        }
    }
}
