package com.cysator.paypakkaagent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassFragment;
import com.cysator.paypakkaagent.view.fragment.login.LoginFragment;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileFragment;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Sign-in, forgot password, the dashboard's start tab, profile, change password and logout, each
 * run from the launcher against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void collectionEmployeeLandsOnCollectionTabWithSessionStored() {
        DashboardActivity dashboard = login("collector1", "collect123");
        BottomNavigationView nav = DashboardActivity.getmBottomNavigationView();
        assertTrue(content(dashboard) instanceof CollectionTabFragment);
        assertEquals(R.id.tab_collection, nav.getSelectedItemId());
        assertTrue(nav.getMenu().findItem(R.id.tab_collection).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.tab_report).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.tab_profile).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.tab_service).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.tab_connection).isVisible());

        DataManager data = data();
        assertEquals("emp1", data.getEmpRefId());
        assertEquals("Ravi Kumar", data.getEmployeeName());
        assertEquals("Sunrise Cable Network", data.getDistributorName());
        assertEquals("emp1", TestBackend.store().authTokens.get(data.getAuthToken()));
        assertTrue(TestBackend.store().refreshTokens.containsKey(data.getRefreshToken()));
        assertEquals(TestBackend.store().distributor.get("_id").getAsString(), data.getDistributorRefId());
        assertTrue(data.getOfflineCollection() && data.getDiscountStatus() && data.getUpdateCustomer());
        assertFalse(data.getServiceEmployee() || data.getCreatingNewConnection());
        // The device was registered for the signed-in employee.
        assertEquals("emp1", TestBackend.store().devices.get(0).get("emp_ref_id").getAsString());
    }

    @Test
    public void serviceEmployeeLandsOnServiceTab() {
        DashboardActivity dashboard = login("service1", "service123");
        BottomNavigationView nav = DashboardActivity.getmBottomNavigationView();
        assertTrue(content(dashboard) instanceof TicketTabFragment);
        assertEquals(R.id.tab_service, nav.getSelectedItemId());
        assertFalse(nav.getMenu().findItem(R.id.tab_collection).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.tab_report).isVisible());
        assertFalse(data().getOfflineCollection() || data().getDiscountStatus());
    }

    @Test
    public void employeeWithoutFlagsLandsOnProfileShowingDetails() {
        DashboardActivity dashboard = login("viewer1", "viewer123");
        assertTrue(content(dashboard) instanceof ProfileFragment);
        assertEquals(R.id.tab_profile, DashboardActivity.getmBottomNavigationView().getSelectedItemId());
        waitFor(() -> "Vijay Rane".equals(text(dashboard, R.id.txt_profile_name)));
        assertEquals("viewer1", text(dashboard, R.id.txt_profile_account_id));
        assertEquals("9844444444", text(dashboard, R.id.txt_profile_mobile));
        assertEquals("viewer1@sunrise.example", text(dashboard, R.id.txt_profile_email));
        assertEquals("Profile", dashboard.getmTxtTitle().getText().toString());
    }

    @Test
    public void profileTabShowsTheSignedInEmployee() {
        DashboardActivity dashboard = login("collector1", "collect123");
        DashboardActivity.getmBottomNavigationView().setSelectedItemId(R.id.tab_profile);
        waitFor(() -> content(dashboard) instanceof ProfileFragment
                && "Ravi Kumar".equals(text(dashboard, R.id.txt_profile_name)));
        assertEquals("collector1", text(dashboard, R.id.txt_profile_account_id));
        assertEquals("collector1@sunrise.example", text(dashboard, R.id.txt_profile_email));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        LoginActivity activity = launch();
        submitLogin(activity, "collector1", "wrong");
        waitFor(() -> "Invalid account id or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", data().getEmpRefId());
        assertEquals("", data().getAuthToken());
        assertFalse(data().getCollectionEmployee());
    }

    @Test
    public void emptyFieldShowsValidationMessageWithoutCall() {
        LoginActivity activity = launch();
        submitLogin(activity, "", "collect123");
        assertEquals("Please enter your account ID", ShadowToast.getTextOfLatestToast());
        submitLogin(activity, "collector1", "");
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        settle(300);
        // A call would have answered with the server's message or signed in.
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TestBackend.store().authTokens.isEmpty());
    }

    @Test
    public void forgotPasswordFromLoginFormReturnsToLogin() {
        LoginActivity activity = launch();
        activity.findViewById(R.id.txt_forgot_password).performClick();
        settle(0);
        assertTrue(content(activity) instanceof ForgotPassFragment);
        ((EditText) activity.findViewById(R.id.edt_forgot_account_id)).setText("service1");
        activity.findViewById(R.id.btn_forgot_submit).performClick();
        waitFor(() -> content(activity) instanceof LoginFragment);
        assertEquals("Your password reset request has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals("service1", TestBackend.store().resetRequests.get(0));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        DashboardActivity dashboard = openChangePassword();
        changePassword(dashboard, "collect123", "fresh456", "fresh456");
        waitFor(() -> content(dashboard) instanceof ProfileFragment);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("fresh456", TestBackend.store().employeeByAccount("collector1").get("password").getAsString());

        dashboard.findViewById(R.id.btn_logout).performClick();
        LoginActivity loginAgain = next(dashboard, LoginActivity.class);
        submitLogin(loginAgain, "collector1", "collect123");
        waitFor(() -> "Invalid account id or password".equals(ShadowToast.getTextOfLatestToast()));
        DashboardActivity back = submitAndOpenDashboard(loginAgain, "collector1", "fresh456");
        assertTrue(content(back) instanceof CollectionTabFragment);
    }

    @Test
    public void changePasswordRejectsMismatchLocallyAndWrongOldPasswordFromServer() {
        DashboardActivity dashboard = openChangePassword();
        changePassword(dashboard, "collect123", "fresh456", "other789");
        assertEquals("New password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        changePassword(dashboard, "collect123", "", "");
        assertEquals("Please enter a new password", ShadowToast.getTextOfLatestToast());
        changePassword(dashboard, "nope", "fresh456", "fresh456");
        waitFor(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(content(dashboard) instanceof ChangePasswordFragment);
        assertEquals("collect123", TestBackend.store().employeeByAccount("collector1").get("password").getAsString());
    }

    @Test
    public void logoutClearsSessionAndOpensLoginAsNewTask() {
        DashboardActivity dashboard = login("viewer1", "viewer123");
        String token = data().getAuthToken();
        waitFor(() -> dashboard.findViewById(R.id.btn_logout) != null);
        dashboard.findViewById(R.id.btn_logout).performClick();
        LoginActivity login = next(dashboard, LoginActivity.class);
        assertTrue(dashboard.isFinishing());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, login.getIntent().getFlags() & newTask);
        assertEquals("", data().getEmpRefId());
        assertEquals("", data().getAuthToken());
        assertFalse(TestBackend.store().authTokens.containsKey(token));
        assertTrue(content(login) instanceof LoginFragment);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private DashboardActivity openChangePassword() {
        DashboardActivity dashboard = login("collector1", "collect123");
        DashboardActivity.getmBottomNavigationView().setSelectedItemId(R.id.tab_profile);
        waitFor(() -> dashboard.findViewById(R.id.btn_change_password) != null);
        dashboard.findViewById(R.id.btn_change_password).performClick();
        settle(0);
        assertTrue(content(dashboard) instanceof ChangePasswordFragment);
        return dashboard;
    }

    private void changePassword(Activity a, String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.edt_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.edt_new_password)).setText(fresh);
        ((EditText) a.findViewById(R.id.edt_confirm_password)).setText(confirm);
        a.findViewById(R.id.btn_change_password_submit).performClick();
    }

    /** Starts the app the way the launcher does and returns its first screen. */
    private LoginActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        settle(0);
        assertTrue(content(activity) instanceof LoginFragment);
        return activity;
    }

    private DashboardActivity login(String accountId, String password) {
        return submitAndOpenDashboard(launch(), accountId, password);
    }

    private DashboardActivity submitAndOpenDashboard(LoginActivity activity, String accountId, String password) {
        submitLogin(activity, accountId, password);
        DashboardActivity dashboard = next(activity, DashboardActivity.class);
        assertTrue(activity.isFinishing());
        return dashboard;
    }

    private void submitLogin(Activity activity, String accountId, String password) {
        ((EditText) activity.findViewById(R.id.edt_account_id)).setText(accountId);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for the activity to start one of the given type (passing over any other) and starts it. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null
                && type.getName().equals(started[0].getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        settle(0);
        return activity;
    }

    private static Fragment content(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static DataManager data() {
        return PayPakkaApp.getComponent().getDataManager();
    }

    /** Runs the main looper while the stub answers on the io threads, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }
}
