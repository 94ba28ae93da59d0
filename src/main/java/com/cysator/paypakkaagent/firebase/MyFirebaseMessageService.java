/*
 * Handles Firebase Cloud Messaging callbacks: an incoming push may raise a notification that opens
 * DashboardActivity, and each refreshed token is stored through the app's DataManager.
 * onMessageReceived builds a new intent in the shared intent field, copies the data payload's
 * "cust_ref_id" into its extras, then passes the notification title and body to showNotification,
 * which wraps that same intent in a PendingIntent. Because showNotification reads the field, the
 * extras must be set before it runs. Each step catches and drops its own exceptions, so a bad
 * message does not end the callback with an error.
 */
package com.cysator.paypakkaagent.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;

public class MyFirebaseMessageService extends FirebaseMessagingService {

    /**
     * Shared between onMessageReceived, which fills it, and showNotification, which sends it; null
     * until the first message arrives.
     */
    Intent intent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Each message starts its own intent, so the extras below reach the notification.
        intent = new Intent(getApplicationContext(), DashboardActivity.class);
        try {
            // A missing "cust_ref_id" key still adds the extra, holding null.
            if (remoteMessage.getData().size() > 0) {
                String custRefId = remoteMessage.getData().get("cust_ref_id");
                Bundle bundle = new Bundle();
                bundle.putString("cust_ref_id",custRefId);
                intent.putExtras(bundle);
            }
        }catch (Exception e){
            e.getMessage();
        }
        try {
            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.d("tag", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                showNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        Log.d("NewToken", newToken);
        try {
            // Any exception here is dropped, so the new token is simply not saved.
            PayPakkaApp.getComponent().getDataManager().setPushToken(newToken);
        }catch (Exception e){
            e.getMessage();
        }
    }

    public void showNotification(String title,String message){
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Only reached when showNotification is called without a prior message; the dashboard
            // then opens with no extras.
            if (intent == null) {
                intent = new Intent(getApplicationContext(), DashboardActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Fixed request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
            // overwrites its extras, so an older notification also opens with the newest
            // cust_ref_id.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(getApplicationContext(),
                    getString(R.string.default_notification_channel_id));

            mNotifyBuilder.setContentTitle(title);
            mNotifyBuilder.setContentText(message);
            mNotifyBuilder.setAutoCancel(true);
            mNotifyBuilder.setContentIntent(pendingIntent);

            // Channels exist only from Android O; recreating an existing channel id only refreshes
            // its name and description, here set to the latest message body.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyBuilder.setChannelId(getString(R.string.default_notification_channel_id));
                NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), "firebase",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(message);
                notificationManager.createNotificationChannel(channel);
            }

            mNotifyBuilder.setSmallIcon(R.drawable.notify_icon);

            if (notificationManager != null) {

                // The fixed id 100 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(100, mNotifyBuilder.build());
            }
        }catch (Exception e){
            e.getMessage();
        }
    }
}
