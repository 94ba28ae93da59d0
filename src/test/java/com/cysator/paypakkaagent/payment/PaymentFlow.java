package com.cysator.paypakkaagent.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.BooleanSupplier;

import backend.Store;

/**
 * Drives the app as a collection agent would: login from the launcher, the collection list, a
 * customer row. Network replies arrive on the main looper, so every step idles it until the
 * screen shows what it waits for.
 */
public final class PaymentFlow {

    static final String COLLECTOR = "collector1";
    static final String PASSWORD = "collect123";

    DashboardActivity activity;

    /** Logs in as the seed collection employee from the launcher and opens the dashboard. */
    public static PaymentFlow loggedIn() {
        TestBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.edt_account_id)).setText(COLLECTOR);
        ((EditText) login.findViewById(R.id.edt_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitUntil("the dashboard to start", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        PaymentFlow flow = new PaymentFlow();
        flow.activity = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        return flow;
    }

    /** Taps the customer's row in the collection list, confirming if the app asks. */
    public <T extends Fragment> T openCustomer(String name, Class<T> screen) {
        waitUntil("the row of " + name, () -> rowOf(name) != null);
        rowOf(name).performClick();
        idle();
        Dialog asked = shownDialog(d -> d.findViewById(R.id.btn_yes_paid) != null);
        if (asked != null) {
            asked.findViewById(R.id.btn_yes_paid).performClick();
        }
        return waitFor(screen);
    }

    private View rowOf(String name) {
        return rowIn(activity.findViewById(R.id.content_main), name);
    }

    /** The list row (a direct child of a RecyclerView) under root that shows this text. */
    public static View rowIn(View root, String name) {
        View row = shownRow(root, name);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int p = 0; row == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                idle();
                row = shownRow(list, name);
            }
        }
        return row;
    }

    private static View shownRow(View root, String name) {
        View v = findText(root, name);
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

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    <T extends Fragment> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(current()) && current().getView() != null);
        idle();
        return screen.cast(current());
    }

    /** The dialog shown last, once it holds a view with this id. */
    static Dialog dialogWith(int id) {
        waitUntil("a dialog with " + id, () -> shownDialog(d -> d.findViewById(id) != null) != null);
        return shownDialog(d -> d.findViewById(id) != null);
    }

    /** The last shown dialog still on screen that matches (a loading dialog may have come after it). */
    static Dialog shownDialog(Predicate<Dialog> match) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && match.test(shown.get(i))) return shown.get(i);
        }
        return null;
    }

    static Store store() {
        return TestBackend.store();
    }

    static void idle() {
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

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }
}
