/*
 * Checks the location ping through the full UI against the stub backend, with GPS fixes simulated
 * on the shadow LocationManager. GPS is switched on before each test. Two tests grant fine
 * location and then trigger a payment Submit as a collection employee or a status change as a
 * service employee. They feed two fixes and expect only the first to be stored, with every update
 * listener removed. The third starts without permission, expects a request and no stored location,
 * then grants it, turns GPS off, and expects the settings screen.
 */
package com.cysator.paypakkaagent.location;

import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.payment.PaymentCollectionTest;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The employee's location ping: the first fix after a payment Submit or a ticket status change is
 * stored once for the employee and updates stop; without permission or GPS the app asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class LocationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow both feeds fixes to the app and shows whether any update listener is still
     * registered.
     */
    private final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void gpsOn() {
        // Only the third test turns GPS off later, after granting permission.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void paymentSubmitStoresOneLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        PaymentCollectionTest.estimated(pay);
        PaymentCollectionTest.submitAndConfirm(pay);

        assertOneLocationStoredFor("collector1");
    }

    @Test
    public void statusChangeStoresOneLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        changeStatus(openTicket().activity);

        assertOneLocationStoredFor("service1");
    }

    @Test
    public void refusedPermissionIsAskedForAndGpsOffOpensSettings() {
        AgentFlow flow = openTicket();
        DashboardActivity dash = flow.activity;
        // Opening a ticket without the permission already asked for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(dash).getLastRequestedPermission().requestedPermissions[0]);
        changeStatus(dash);
        // A fix arriving while the permission is refused must not be stored; settle lets any
        // resulting call finish before the check.
        fix(12.97, 77.59);
        AgentFlow.settle();
        assertFalse(employee("service1").has("location"));

        // Granted but with GPS off, the next ticket screen sends the user to the location settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Popping back to the ticket list lets another ticket open, which repeats the permission
        // and GPS checks with the new state.
        dash.getSupportFragmentManager().popBackStackImmediate();
        flow.tapRow("Kavya Iyer");
        // The settings screen is started for result, so it is read from the for-result queue and
        // not from the plain started-activity one.
        waitUntil("the settings prompt", () -> shadowOf(dash).peekNextStartedActivityForResult() != null);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(dash).getNextStartedActivityForResult().intent.getAction());
    }

    private static AgentFlow openTicket() {
        // A fresh store means the wait in changeStatus sees this test's change and not one left by
        // an earlier test.
        TestBackend.reset();
        AgentFlow flow = AgentFlow.login("service1", "service123");
        flow.tapRow("Gita Menon");
        flow.waitFor(TicketDetailsFragment.class);
        return flow;
    }

    private static void changeStatus(DashboardActivity dash) {
        // The status label opens a picker dialog. Choosing Inprogress sends the change, and the
        // wait holds until the backend's copy of tkt1 shows it.
        dash.findViewById(R.id.txt_ticket_status).performClick();
        AgentFlow.findText(ShadowDialog.getLatestDialog().findViewById(R.id.layContent), "Inprogress").performClick();
        waitUntil("the status", () -> "Inprogress".equals(TestBackend.store().ticket("tkt1").get("status").getAsString()));
    }

    /** The first fix is stored; a later one finds the updates stopped and changes nothing. */
    private void assertOneLocationStoredFor(String account) {
        fix(12.97, 77.59);
        // Waiting on both conditions proves the updates stopped after the first fix, so the second
        // fix finds no listener.
        waitUntil("the location", () -> employee(account).has("location") && shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // At other coordinates, so a still-active listener would overwrite the stored 12.97, 77.59
        // and fail the checks.
        fix(13.08, 80.27);
        AgentFlow.settle();
        JsonObject stored = employee(account).getAsJsonObject("location");
        // The values are compared as strings, so the stored numbers must render exactly as 12.97
        // and 77.59.
        assertEquals("12.97", stored.get("latitude").getAsString());
        assertEquals("77.59", stored.get("longitude").getAsString());
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(manager).simulateLocation(location);
    }

    private static JsonObject employee(String account) {
        return TestBackend.store().employeeByAccount(account);
    }
}
