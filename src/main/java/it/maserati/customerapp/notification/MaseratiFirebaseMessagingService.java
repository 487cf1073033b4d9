/*
 * Receives push messages and token refreshes from Firebase messaging. Each message is logged by id
 * and handed to a new NotificationHandler. A new token only sets a flag in AppSettings, and the
 * token string itself is not kept here.
 */
package it.maserati.customerapp.notification;

import notification.NotificationHandler;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.settings.AppSettings;

public final class MaseratiFirebaseMessagingService extends FirebaseMessagingService {
   @Override
   public void onMessageReceived(RemoteMessage remoteMessage) {
      Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
      super.onMessageReceived(remoteMessage);
      Log.d("DEV", "MaseratiFirebaseMessagingService -> onMessageReceived " + remoteMessage.getMessageId());
      // The handler is given the application context, which outlives this service instance.
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      (new NotificationHandler(applicationContext)).handle(remoteMessage);
   }

   @Override
   public void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      super.onNewToken(token);
      AppSettings.INSTANCE.setNewToken(true);
   }
}
