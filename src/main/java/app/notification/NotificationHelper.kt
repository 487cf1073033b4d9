/*
 * Builds and posts the app's push notifications on Android. createChannel registers a channel, and
 * each show method builds an Intent to SplashActivity, wraps it in an immutable PendingIntent and
 * posts a notification on the channel whose id matches the Intent's action. Each Intent carries
 * the title, the body and the NotificationType serial name, plus extras for its kind. A channel
 * must be registered before a notification is posted on it, or Android 8.0 and later will not
 * display it. Every kind except stories uses a fixed notification id, so a new post of that kind
 * replaces the one still shown.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ids.DrawableIds
import app.location.localize
import app.repository.model.NotificationType
import it.maserati.customerapp.ui.splash.SplashActivity

/**
 * Holds no state of its own; every method works only from its arguments, the given Context and
 * shared lookups such as localize and DrawableIds.
 */
object NotificationHelper {
    /**
     * Registers a default-importance channel whose id must match a channel string the show methods
     * pass to NotificationCompat.Builder. NotificationChannel needs API 26 or later. Registering
     * an id that already exists is allowed, and the system keeps the user's settings for that
     * channel.
     */
    fun createChannel(context: Context, id: String, name: String, description: String) {
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun showStoryNotification(context: Context, id: String?, body: String?, title: String, pushType: NotificationType) {
        // A null id maps to 0, so stories without an id replace one another. Distinct ids usually
        // get separate notifications, but two ids with the same hashCode share one slot.
        val notificationId = id?.hashCode() ?: 0
        // Falls back to localized default text when the push has no body.
        val safeBody = body ?: localize("notifications.local.content.body")
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK lets the activity start from a non-activity context. CLEAR_TASK removes the
            // existing task so SplashActivity starts fresh as its root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            putExtra("notification_title", title)
            putExtra("notification_body", safeBody)
            putExtra("notification_type", pushType.serialName)

            // Only stories with an id get the action and the id extra; without an id the action
            // stays unset.
            if (id != null) {
                action = "new stories"
                putExtra("id", id)
            }
        }
        // FLAG_CANCEL_CURRENT cancels the earlier PendingIntent with the same request code and
        // action. The request code follows the notification id, so only the story it replaces is cancelled.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Posts on the "new stories" channel and dismisses itself when tapped. On Android 8.0 and
        // later the channel's importance and light settings apply instead of setPriority and
        // setLights (3000 ms on, 3000 ms off).
        val builder = NotificationCompat.Builder(context, "new stories")
            .setSmallIcon(DrawableIds.notificationSmallIcon)
            .setContentTitle(title).setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent).setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        // Uses the same fallback body as the extra, so the text shown matches the text delivered
        // to SplashActivity.
        builder.setContentText(safeBody)

        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Promotions always use request code 1 and notification id 1. Each new promotion therefore
     * replaces the one shown and cancels its PendingIntent, so a stale copy cannot deliver old
     * extras.
     */
    fun showPromotionNotification(context: Context, msg: String, title: String, pushType: NotificationType) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            putExtra("notification_title", title)
            putExtra("notification_body", msg)
            putExtra("notification_type", pushType.serialName)

            action = "promotions"
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "promotions")
            .setSmallIcon(DrawableIds.notificationSmallIcon).setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setContentText(msg)
            .setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        notificationManager.notify(1, notification)
    }

    /**
     * RSVP notifications pass url to SplashActivity and use request code and notification id 3, so
     * the latest RSVP replaces the earlier one.
     */
    fun showRsvpNotification(context: Context, msg: String, url: String, title: String, pushType: NotificationType) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            putExtra("notification_title", title)
            putExtra("notification_body", msg)
            putExtra("notification_type", pushType.serialName)

            action = "RSVP"
            putExtra("url", url)
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            3,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "RSVP").setSmallIcon(DrawableIds.notificationSmallIcon)
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setContentText(msg)
            .setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        notificationManager.notify(3, notification)
    }

    /**
     * Service bookings use request code and notification id 2, so a new booking replaces the one
     * shown. The booking id, possibly null, travels as the id extra.
     */
    fun showServiceBookingNotification(context: Context, msg: String, title: String, id: Int?, pushType: NotificationType) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("notification_title", title)
            putExtra("notification_body", msg)
            putExtra("id", id)
            putExtra("notification_type", pushType.serialName)

            action = "service booking"
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            2,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "service booking")
            .setSmallIcon(DrawableIds.notificationSmallIcon).setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setContentText(msg)
            .setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        notificationManager.notify(2, notification)
    }

    /**
     * Uses notification id 5, unlike service booking's 2, so both can be shown at once. Its
     * PendingIntent also uses request code 2, but the different action keeps the two from
     * matching, so neither cancels the other.
     */
    fun showProductTrackerNotification(context: Context, msg: String, title: String, id: Int?, pushType: NotificationType) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("notification_title", title)
            putExtra("notification_body", msg)
            putExtra("id", id)
            putExtra("notification_type", pushType.serialName)

            action = "product tracker"
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            2,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "product tracker")
            .setSmallIcon(DrawableIds.notificationSmallIcon).setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setContentText(msg)
            .setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        notificationManager.notify(5, notification)
    }

    /**
     * Trophies pass trophyID under the TROPHY_ID extra and use request code and notification id 4,
     * so a newer trophy notification replaces the older one.
     */
    fun showTrophyNotification(context: Context, trophyID: String, msg: String, title: String, pushType: NotificationType) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("notification_title", title)
            putExtra("notification_body", msg)
            putExtra("notification_type", pushType.serialName)

            action = "TROPHY"
            putExtra("TROPHY_ID", trophyID)
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            4,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "TROPHY")
            .setSmallIcon(DrawableIds.notificationSmallIcon).setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setContentText(msg)
            .setLights(0xFFFF0000.toInt(), 3000, 3000)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()
        notificationManager.notify(4, notification)
    }
}
