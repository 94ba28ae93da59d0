package com.cysator.paypakkaagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.MyDatabaseAcess;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Store;

/**
 * Drives the app as an employee would: login from the launcher, then the dashboard, its lists
 * and dialogs. Replies arrive on the main looper, so each step idles it until the screen shows
 * what it waits for.
 */
public final class AgentFlow {

    public DashboardActivity activity;
    public ActivityController<DashboardActivity> controller;

    /** Fresh server data and an empty offline store, then login as the seed collection agent. */
    public static AgentFlow loggedIn() {
        TestBackend.reset();
        RoomDatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        return login("collector1", "collect123");
    }

    /** Starts the app the way the launcher does and returns its first screen. */
    public static LoginActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idle();
        return login;
    }

    /** Logs in from the launcher and starts the dashboard the login opens. */
    public static AgentFlow login(String account, String password) {
        return signIn(launch(), account, password);
    }

    /** Signs in on this login screen and starts the dashboard it opens (earlier starts are passed over). */
    public static AgentFlow signIn(LoginActivity login, String account, String password) {
        forgetStarts();
        submitLogin(login, account, password);
        AgentFlow flow = new AgentFlow();
        flow.controller = next(DashboardActivity.class);
        flow.activity = flow.controller.get();
        return flow;
    }

    public static void submitLogin(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.edt_account_id)).setText(account);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for an activity of this type to be started (other starts are passed over) and starts it. */
    public static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitUntil(screen.getSimpleName() + " to start", () -> (next[0] = started(screen)) != null);
        ActivityController<T> controller = Robolectric.buildActivity(screen, next[0]).setup();
        idle();
        return controller;
    }

    /** The screen is covered a moment (the user switching the network) and shown again. */
    public void leaveAndReturn() {
        controller.pause().resume();
        idle();
    }

    /** The last start of this activity, if any; other starts meanwhile are dropped. */
    public static Intent started(Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found = i;
        }
        return found;
    }

    /** Drops the activity starts recorded so far. */
    public static void forgetStarts() {
        started(Void.class);
    }

    public static MyDatabaseAcess dao() {
        return RoomDatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).myDatabaseAcess();
    }

    public static Store store() {
        return TestBackend.store();
    }

    public static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    public <T extends Fragment> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(current()) && current().getView() != null);
        idle();
        return screen.cast(current());
    }

    /** Taps the row that shows this text in the screen's list, scrolled to if need be. */
    public void tapRow(String text) {
        waitUntil("the row of " + text, () -> rowIn(activity.findViewById(R.id.content_main), text) != null);
        click(rowIn(activity.findViewById(R.id.content_main), text));
    }

    /** Taps the customer's row in the collection list, confirming if the app asks. */
    public <T extends Fragment> T openCustomer(String name, Class<T> screen) {
        tapRow(name);
        Dialog asked = shownDialog(d -> d.findViewById(R.id.btn_yes_paid) != null);
        if (asked != null) {
            asked.findViewById(R.id.btn_yes_paid).performClick();
        }
        return waitFor(screen);
    }

    /** The row under root that shows this text, each shown list scrolled through until found. */
    public static View rowIn(View root, String text) {
        View row = shownRow(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int p = 0; row == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                idle();
                row = shownRow(list, text);
            }
        }
        return row;
    }

    /** The list row (a direct child of a RecyclerView) under root that shows this text now. */
    public static View shownRow(View root, String text) {
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static <T> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root) && root.isShown()) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, out);
        }
    }

    public static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equalsIgnoreCase(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, once it holds a view with this id. */
    public static Dialog dialogWith(int id) {
        waitUntil("a dialog with " + id, () -> shownDialog(d -> d.findViewById(id) != null) != null);
        return shownDialog(d -> d.findViewById(id) != null);
    }

    /** The last shown dialog still on screen that matches (a loading dialog may have come after it). */
    public static Dialog shownDialog(Predicate<Dialog> match) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && match.test(shown.get(i))) return shown.get(i);
        }
        return null;
    }

    public static void click(View v) {
        if (v == null) fail("nothing to click");
        v.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets pending replies arrive when there is nothing on screen to wait for. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void waitUntil(BooleanSupplier done) {
        waitUntil("the condition", done);
    }

    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
