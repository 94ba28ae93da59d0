package com.cysator.paypakkaagent.offline;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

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

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.MyDatabaseAcess;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as the seed collection agent: login from the launcher, then the dashboard.
 * Replies arrive on the main looper, so each step idles it until the screen shows what it waits for.
 */
public final class AgentFlow {

    public DashboardActivity activity;
    private ActivityController<DashboardActivity> controller;

    /** Fresh server data and an empty offline store, then login from the launcher. */
    public static AgentFlow loggedIn() {
        TestBackend.reset();
        RoomDatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.edt_account_id)).setText("collector1");
        ((EditText) login.findViewById(R.id.edt_password)).setText("collect123");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitUntil("the dashboard", () -> (next[0] = started(DashboardActivity.class)) != null);
        AgentFlow flow = new AgentFlow();
        flow.controller = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup();
        flow.activity = flow.controller.get();
        return flow;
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

    /** Scrolls the list until the row that shows this text is on screen, then taps it. */
    public void tapRow(String text) {
        View root = activity.findViewById(R.id.content_main);
        waitUntil("the row of " + text, () -> {
            if (rowIn(root, text) != null) return true;
            RecyclerView list = listIn(root);
            if (list != null) list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            return false;
        });
        click(rowIn(root, text));
    }

    static RecyclerView listIn(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = listIn(((ViewGroup) root).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) under root that shows this text. */
    public static View rowIn(View root, String text) {
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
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

    public static void click(View v) {
        if (v == null) fail("nothing to click");
        v.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
