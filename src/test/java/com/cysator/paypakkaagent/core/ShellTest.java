package com.cysator.paypakkaagent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.base.BaseCallbackWrapper;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.firebase.MyFirebaseMessageService;
import com.cysator.paypakkaagent.utils.LocationUtils;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app shell: launcher start and back, push notifications, location fixes and settings, and how
 * call failures reach a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void launcherStartsWithToolbarAndBackOnFirstScreenLeaves() {
        PayPakkaApp.getComponent().getDataManager().setPushToken("");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(com.cysator.paypakkaagent.R.id.content_main));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushWithNotificationShowsItAndOpensDashboard() {
        MyFirebaseMessageService service = Robolectric.setupService(MyFirebaseMessageService.class);
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Ticket updated");
        bundle.putString("gcm.n.body", "Ticket 12 is closed");
        bundle.putString("cust_ref_id", "C1");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(100);
        assertNotNull(notification);
        assertEquals("Ticket updated", shadowOf(notification).getContentTitle().toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());

        service.onNewToken("token-1");
        assertEquals("token-1", PayPakkaApp.getComponent().getDataManager().getPushToken());
    }

    @Test
    public void locationFixReachesListenerAndSettingsOffAsksToTurnOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> fixes = new ArrayList<>();

        new LocationUtils(app, fixes::add).startLocationUpdates(app);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.97);
        location.setLongitude(77.59);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        assertEquals(12.97, fixes.get(0).getLatitude(), 1e-9);
        assertTrue(PayPakkaApp.getComponent().getDataManager().getGpsEnabled());

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(activity.isGPSEnabled(activity));
        activity.displayLocationSettingsRequest(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, asked.getAction());
    }

    @Test
    public void callFailuresReachTheViewAndLeaveTheErrorBodyReadable() throws IOException {
        RecordingView view = new RecordingView();
        BaseCallbackWrapper<Object> callback = new BaseCallbackWrapper<Object>(view) {
            @Override
            protected void onSuccess(Object o) {
            }
        };

        HttpException duplicate = httpError(409, "{\"msg\":\"Already paid\"}");
        callback.onError(duplicate);
        assertEquals("[hide, duplicate]", view.calls.toString());

        view.calls.clear();
        HttpException rejected = httpError(400, "{\"msg\":\"Invalid amount\",\"ref_id\":\"u1\"}");
        callback.onError(rejected);
        assertEquals("[hide, error:Invalid amount]", view.calls.toString());
        assertEquals("{\"msg\":\"Invalid amount\",\"ref_id\":\"u1\"}", rejected.response().errorBody().string());

        view.calls.clear();
        callback.onError(new IOException("no route"));
        assertEquals("[hide, error:Please check your internet connection]", view.calls.toString());
    }

    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    private static class RecordingView implements IBaseView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onError(String message) {
            calls.add("error:" + message);
        }

        @Override
        public void hideLoading() {
            calls.add("hide");
        }

        @Override
        public void onHttpErrorDuplicate() {
            calls.add("duplicate");
        }
    }
}
