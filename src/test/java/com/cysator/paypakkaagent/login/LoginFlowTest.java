/*
 * Runs each sign-in path through the real activities against the stub backend, whose store is
 * reset before every test. Logins are checked on three sides: the fragment in content_main, the
 * bottom-navigation tabs made visible by the employee's flags, and the session held by the data
 * manager and the backend's token maps. Validation failures are checked through toasts and through
 * no activity being started or token issued. Change password and logout run from the profile tab.
 * Logout is expected to clear the session, drop the token on the backend, and relaunch
 * LoginActivity as a new task. Helpers read the content fragment and a view's text and fill the
 * change-password form.
 */
package com.cysator.paypakkaagent.login;

import static com.cysator.paypakkaagent.AgentFlow.idle;
import static com.cysator.paypakkaagent.AgentFlow.settle;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cysator.paypakkaagent.AgentFlow;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in, forgot password, the dashboard's start tab, profile, change password and logout, each
 * run from the launcher against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void setUp() {
        // Several checks read entry 0 of a backend list or expect a list to be empty, so each test
        // needs the seeded store.
        TestBackend.reset();
    }

    @Test
    public void collectionEmployeeLandsOnCollectionTabWithSessionStored() {
        DashboardActivity dashboard = AgentFlow.login("collector1", "collect123").activity;
        // The navigation view comes from a static getter on DashboardActivity, not from the
        // instance.
        BottomNavigationView nav = DashboardActivity.getmBottomNavigationView();
        assertTrue(content(dashboard) instanceof CollectionTabFragment);
        // For collector1 the visible tabs are collection, report and profile; service and
        // connection stay hidden.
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
        // authTokens maps each issued token to its employee, so the stored token must map back to
        // emp1.
        assertEquals("emp1", TestBackend.store().authTokens.get(data.getAuthToken()));
        assertTrue(TestBackend.store().refreshTokens.containsKey(data.getRefreshToken()));
        assertEquals(TestBackend.store().distributor.get("_id").getAsString(), data.getDistributorRefId());
        // collector1's flags have offline collection, discount and customer update on, and service
        // and new connection off.
        assertTrue(data.getOfflineCollection() && data.getDiscountStatus() && data.getUpdateCustomer());
        assertFalse(data.getServiceEmployee() || data.getCreatingNewConnection());
        // The device was registered for the signed-in employee.
        assertEquals("emp1", TestBackend.store().devices.get(0).get("emp_ref_id").getAsString());
    }

    @Test
    public void serviceEmployeeLandsOnServiceTab() {
        DashboardActivity dashboard = AgentFlow.login("service1", "service123").activity;
        BottomNavigationView nav = DashboardActivity.getmBottomNavigationView();
        // A service employee starts on the ticket tab instead, with the collection-only tabs
        // hidden and the collection flags off.
        assertTrue(content(dashboard) instanceof TicketTabFragment);
        assertEquals(R.id.tab_service, nav.getSelectedItemId());
        assertFalse(nav.getMenu().findItem(R.id.tab_collection).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.tab_report).isVisible());
        assertFalse(data().getOfflineCollection() || data().getDiscountStatus());
    }

    @Test
    public void employeeWithoutFlagsLandsOnProfileShowingDetails() {
        DashboardActivity dashboard = AgentFlow.login("viewer1", "viewer123").activity;
        // With none of the tab flags set, the dashboard falls back to the profile tab, whose
        // details arrive asynchronously; hence the wait on the name.
        assertTrue(content(dashboard) instanceof ProfileFragment);
        assertEquals(R.id.tab_profile, DashboardActivity.getmBottomNavigationView().getSelectedItemId());
        waitUntil(() -> "Vijay Rane".equals(text(dashboard, R.id.txt_profile_name)));
        assertEquals("viewer1", text(dashboard, R.id.txt_profile_account_id));
        assertEquals("9844444444", text(dashboard, R.id.txt_profile_mobile));
        assertEquals("viewer1@sunrise.example", text(dashboard, R.id.txt_profile_email));
        assertEquals("Profile", dashboard.getmTxtTitle().getText().toString());
    }

    @Test
    public void profileTabShowsTheSignedInEmployee() {
        DashboardActivity dashboard = AgentFlow.login("collector1", "collect123").activity;
        DashboardActivity.getmBottomNavigationView().setSelectedItemId(R.id.tab_profile);
        // Selecting the tab swaps the fragment and then loads the profile, so the wait covers both
        // steps.
        waitUntil(() -> content(dashboard) instanceof ProfileFragment
                && "Ravi Kumar".equals(text(dashboard, R.id.txt_profile_name)));
        assertEquals("collector1", text(dashboard, R.id.txt_profile_account_id));
        assertEquals("collector1@sunrise.example", text(dashboard, R.id.txt_profile_email));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        LoginActivity activity = AgentFlow.launch();
        AgentFlow.submitLogin(activity, "collector1", "wrong");
        // The toast carries the server's message and comes after the asynchronous login reply, so
        // it has to be waited for.
        waitUntil(() -> "Invalid account id or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login leaves the data manager at its empty defaults: "" for strings and false
        // for flags.
        assertEquals("", data().getEmpRefId());
        assertEquals("", data().getAuthToken());
        assertFalse(data().getCollectionEmployee());
    }

    @Test
    public void emptyFieldShowsValidationMessageWithoutCall() {
        LoginActivity activity = AgentFlow.launch();
        AgentFlow.submitLogin(activity, "", "collect123");
        // Validation runs before any call, so the toast is read at once, without waiting.
        assertEquals("Please enter your account ID", ShadowToast.getTextOfLatestToast());
        AgentFlow.submitLogin(activity, "collector1", "");
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        settle();
        // A call would have answered with the server's message or signed in.
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No issued token confirms the backend saw no login.
        assertTrue(TestBackend.store().authTokens.isEmpty());
    }

    @Test
    public void forgotPasswordFromLoginFormReturnsToLogin() {
        LoginActivity activity = AgentFlow.launch();
        activity.findViewById(R.id.txt_forgot_password).performClick();
        // Idling commits the fragment transaction before content_main is read.
        idle();
        assertTrue(content(activity) instanceof ForgotPassFragment);
        ((EditText) activity.findViewById(R.id.edt_forgot_account_id)).setText("service1");
        activity.findViewById(R.id.btn_forgot_submit).performClick();
        // The screen returns to the login form only after the reset reply, so this wait also
        // covers the request.
        waitUntil(() -> content(activity) instanceof LoginFragment);
        assertEquals("Your password reset request has been sent", ShadowToast.getTextOfLatestToast());
        // The backend records the account id typed into the form, since nobody is signed in.
        assertEquals("service1", TestBackend.store().resetRequests.get(0));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        DashboardActivity dashboard = openChangePassword();
        // New and confirm match, so the form passes the local checks and the old password goes to
        // the server.
        changePassword(dashboard, "collect123", "fresh456", "fresh456");
        waitUntil(() -> content(dashboard) instanceof ProfileFragment);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The later sign-in depends on this stored password having changed.
        assertEquals("fresh456", TestBackend.store().employeeByAccount("collector1").get("password").getAsString());

        dashboard.findViewById(R.id.btn_logout).performClick();
        // Logout starts LoginActivity, and next builds that started activity so the test can keep
        // driving it.
        LoginActivity loginAgain = AgentFlow.next(LoginActivity.class).get();
        AgentFlow.submitLogin(loginAgain, "collector1", "collect123");
        // The old password is now refused with the usual server message.
        waitUntil(() -> "Invalid account id or password".equals(ShadowToast.getTextOfLatestToast()));
        // signIn goes on to the dashboard, unlike submitLogin, which only fills and submits the
        // form.
        DashboardActivity back = AgentFlow.signIn(loginAgain, "collector1", "fresh456").activity;
        assertTrue(content(back) instanceof CollectionTabFragment);
    }

    @Test
    public void changePasswordRejectsMismatchLocallyAndWrongOldPasswordFromServer() {
        DashboardActivity dashboard = openChangePassword();
        changePassword(dashboard, "collect123", "fresh456", "other789");
        // A mismatch is caught locally, so the toast is read without waiting.
        assertEquals("New password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // Both new fields are empty and therefore equal, so the empty-password check is the one
        // that fires.
        changePassword(dashboard, "collect123", "", "");
        assertEquals("Please enter a new password", ShadowToast.getTextOfLatestToast());
        // Only a well-formed form reaches the server, which answers with its own message and
        // leaves the screen and the stored password as they were.
        changePassword(dashboard, "nope", "fresh456", "fresh456");
        waitUntil(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(content(dashboard) instanceof ChangePasswordFragment);
        assertEquals("collect123", TestBackend.store().employeeByAccount("collector1").get("password").getAsString());
    }

    @Test
    public void logoutClearsSessionAndOpensLoginAsNewTask() {
        DashboardActivity dashboard = AgentFlow.login("viewer1", "viewer123").activity;
        // Kept so the end of the test can check that the backend no longer holds this token.
        String token = data().getAuthToken();
        // The profile fragment with the logout button may not be attached yet right after login.
        waitUntil(() -> dashboard.findViewById(R.id.btn_logout) != null);
        dashboard.findViewById(R.id.btn_logout).performClick();
        LoginActivity login = AgentFlow.next(LoginActivity.class).get();
        assertTrue(dashboard.isFinishing());
        // With both flags, the login screen starts a fresh task and Back cannot return to the
        // finished dashboard.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps other flags on the intent out of the comparison.
        assertEquals(newTask, login.getIntent().getFlags() & newTask);
        assertEquals("", data().getEmpRefId());
        assertEquals("", data().getAuthToken());
        assertFalse(TestBackend.store().authTokens.containsKey(token));
        assertTrue(content(login) instanceof LoginFragment);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private DashboardActivity openChangePassword() {
        DashboardActivity dashboard = AgentFlow.login("collector1", "collect123").activity;
        DashboardActivity.getmBottomNavigationView().setSelectedItemId(R.id.tab_profile);
        waitUntil(() -> dashboard.findViewById(R.id.btn_change_password) != null);
        dashboard.findViewById(R.id.btn_change_password).performClick();
        idle();
        assertTrue(content(dashboard) instanceof ChangePasswordFragment);
        return dashboard;
    }

    /**
     * All three fields are set on every call, so each attempt replaces whatever an earlier call
     * left in the form.
     */
    private void changePassword(Activity a, String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.edt_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.edt_new_password)).setText(fresh);
        ((EditText) a.findViewById(R.id.edt_confirm_password)).setText(confirm);
        a.findViewById(R.id.btn_change_password_submit).performClick();
    }

    private static Fragment content(Activity activity) {
        // Both activities show their current screen in content_main. The cast is needed because
        // the helper takes a plain Activity.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null while the view is not in the hierarchy, so waits can poll before the
        // fragment is attached.
        return view == null ? null : view.getText().toString();
    }

    private static DataManager data() {
        return PayPakkaApp.getComponent().getDataManager();
    }
}
