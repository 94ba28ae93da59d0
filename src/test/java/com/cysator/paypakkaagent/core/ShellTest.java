/*
 * Drives the app shell under Robolectric. One test builds the launcher activity and checks its
 * toolbar, its first content fragment, and that Back finishes it. The other hands the Firebase
 * messaging service a message with notification fields and checks the posted notification and the
 * intent its tap opens. It then checks that a new token reaches the data manager.
 */
package com.cysator.paypakkaagent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.firebase.MyFirebaseMessageService;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app shell: launcher start and back, and push notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void launcherStartsWithToolbarAndBackOnFirstScreenLeaves() {
        // The push token is set to empty before the launcher is built, so the launch does not see
        // a token left by an earlier run.
        PayPakkaApp.getComponent().getDataManager().setPushToken("");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // Idling the main looper runs work posted during setup, such as a pending fragment commit,
        // before content_main is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(com.cysator.paypakkaagent.R.id.content_main));
        // With only the first screen shown, Back has nothing to pop and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushWithNotificationShowsItAndOpensDashboard() {
        MyFirebaseMessageService service = Robolectric.setupService(MyFirebaseMessageService.class);
        Bundle bundle = new Bundle();
        // The gcm.n.* keys form the notification part that RemoteMessage reads. cust_ref_id is a
        // plain data entry that must be carried into the tap intent.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Ticket updated");
        bundle.putString("gcm.n.body", "Ticket 12 is closed");
        bundle.putString("cust_ref_id", "C1");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under id 100; any other id returns null here, which the
        // next assertion catches.
        Notification notification = shadowOf(manager).getNotification(100);
        assertNotNull(notification);
        assertEquals("Ticket updated", shadowOf(notification).getContentTitle().toString());
        // The saved intent of the PendingIntent is the one a tap would launch.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("C1", opened.getStringExtra("cust_ref_id"));

        service.onNewToken("token-1");
        assertEquals("token-1", PayPakkaApp.getComponent().getDataManager().getPushToken());
    }
}
