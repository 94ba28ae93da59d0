/*
 * Robolectric tests log in through AgentFlow and drive the dashboard's ticket screens: the list,
 * the ticket details and the new-ticket form. They check each screen against TestBackend's store,
 * and the class-level qualifier fixes the screen size for every test. Most steps tap a view, then
 * wait with waitUntil or idle until the app's backend calls and layout have finished, and only
 * then assert. Shared helpers find list rows by customer name, pick entries from search lists and
 * dialogs, and read alerts and stored tickets.
 */
package com.cysator.paypakkaagent.tickets;

import static com.cysator.paypakkaagent.AgentFlow.idle;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Service tickets, each job run from the launcher against the stub backend: the list, a reply,
 * a status change, and a new ticket from the add item and from a collection row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class TicketsTest {

    @Before
    public void setUp() {
        // This runs before each test, so tickets and comments added by one test never change the
        // counts another test waits for.
        TestBackend.reset();
    }

    @Test
    public void serviceTabListsTheSeedTickets() {
        // The service account sees three seeded tickets; waitForList returns only once all three
        // rows are laid out.
        DashboardActivity dash = login("service1", "service123");
        RecyclerView list = waitForList(dash, 3);

        // Rows are found by the customer name shown in txtTicketId, not by a ticket id.
        View gita = row(list, "Gita Menon");
        assertEquals("STB1007", text(gita, R.id.txtTicketTitle));
        assertEquals("Open", text(gita, R.id.txtTicketStatus));
        // An Open status is red, the next row's status is orange (#FF8C00), and a Resolved one is
        // green, as the status test shows.
        assertEquals(Color.RED, ((TextView) gita.findViewById(R.id.txtTicketStatus)).getCurrentTextColor());
        assertEquals("CIN0007", text(gita, R.id.txt_cin_no));
        View chetan = row(list, "Chetan Kumar");
        // The title shows a service identifier, here fn_chetan, where the row above shows an STB
        // number.
        assertEquals("fn_chetan", text(chetan, R.id.txtTicketTitle));
        assertEquals(Color.parseColor("#FF8C00"), ((TextView) chetan.findViewById(R.id.txtTicketStatus)).getCurrentTextColor());
        assertEquals(View.VISIBLE, row(list, "Kavya Iyer").getVisibility());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        // Nine copies of the first seed ticket, each with its own _id and ticket_id, make twelve
        // tickets, more than the first load of ten.
        JsonObject seed = TestBackend.store().tickets.get(0);
        for (int i = 0; i < 9; i++) {
            JsonObject copy = seed.deepCopy();
            copy.addProperty("_id", "tktp" + i);
            copy.addProperty("ticket_id", "TKTP" + i);
            TestBackend.store().tickets.add(copy);
        }
        DashboardActivity dash = login("service1", "service123");
        RecyclerView list = dash.findViewById(R.id.rv_details);
        // The first load holds ten rows; scrolling to index 9, its last row, should fetch the
        // remaining two.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // The count is asserted again after idle, so an extra page appended after the last one
        // would fail the test.
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void replyIsStoredAnEmptyReplyIsRefusedAndTheCustomerCanBeCalled() {
        DashboardActivity dash = login("service1", "service123");
        row(waitForList(dash, 3), "Gita Menon").performClick();
        waitUntil(() -> current(dash) instanceof TicketDetailsFragment);
        idle();
        // The toolbar shows the ticket id; txt_ticket_id and txt_ticket_date hold the customer
        // name and a street, not an id and a date.
        assertEquals("TKT0001", dash.getmTxtTitle().getText().toString());
        assertEquals("Gita Menon", text(dash, R.id.txt_ticket_id));
        assertEquals("Station Road", text(dash, R.id.txt_ticket_date));
        RecyclerView conversation = dash.findViewById(R.id.mRecylerConversation);
        // The seeded ticket starts with two comments.
        assertEquals(2, conversation.getAdapter().getItemCount());

        // Tapping send with an empty reply box only shows a toast; the store still holds two
        // comments.
        dash.findViewById(R.id.imgSend).performClick();
        idle();
        assertEquals("Please enter your reply", ShadowToast.getTextOfLatestToast());
        assertEquals(2, comments("tkt1").size());

        reply(dash, "Cable replaced at the pole");
        // The wait covers both the store and the on-screen conversation, because the list
        // refreshes after the backend call returns.
        waitUntil(() -> comments("tkt1").size() == 3 && conversation.getAdapter().getItemCount() == 3);
        JsonObject last = comments("tkt1").get(2).getAsJsonObject();
        assertEquals("Cable replaced at the pole", last.get("description").getAsString());
        // created_by comes from the logged-in service account, not from anything the test typed.
        assertEquals("Sunil Patil", last.get("created_by").getAsString());
        // The reply box is emptied after a successful send.
        assertEquals("", ((EditText) dash.findViewById(R.id.edt_reply)).getText().toString());

        // CALL_PHONE is granted before the tap, so the app starts the call intent, which
        // Robolectric records instead of dialing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dash.findViewById(R.id.txt_mobile_no).performClick();
        idle();
        Intent call = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent carries the ticket customer's mobile number with the tel: scheme.
        assertEquals("tel:9900000007", call.getDataString());
    }

    @Test
    public void statusChangeIsStoredAndListedAndAResolvedTicketTakesNoReply() {
        DashboardActivity dash = login("service1", "service123");
        row(waitForList(dash, 3), "Gita Menon").performClick();
        waitUntil(() -> current(dash) instanceof TicketDetailsFragment);
        idle();

        dash.findViewById(R.id.txt_ticket_status).performClick();
        idle();
        // The status picker is a dialog whose options are TextViews inside layContent.
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.layContent);
        optionNamed(options, "Resolved").performClick();
        // The wait covers the stored status and the success alert together, because the alert
        // appears only after the backend reply.
        waitUntil(() -> "Resolved".equals(ticket("tkt1").get("status").getAsString()) && latestAlert("Status updated successfully") != null);
        // Confirming the alert takes the app back to the ticket list.
        latestAlert("Status updated successfully").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> current(dash) instanceof TicketTabFragment);
        RecyclerView list = waitForList(dash, 3);
        // The wait is for the reloaded row to read Resolved before its color is checked.
        waitUntil(() -> "Resolved".equals(text(row(list, "Gita Menon"), R.id.txtTicketStatus)));
        assertEquals(Color.GREEN, ((TextView) row(list, "Gita Menon").findViewById(R.id.txtTicketStatus)).getCurrentTextColor());

        row(list, "Gita Menon").performClick();
        waitUntil(() -> current(dash) instanceof TicketDetailsFragment);
        idle();
        // layBottom is GONE for a resolved ticket, so no reply can be sent.
        assertEquals(View.GONE, dash.findViewById(R.id.layBottom).getVisibility());
    }

    @Test
    public void addItemCreatesATicketForASearchedCustomerAfterTheThreeValidationMessages() {
        DashboardActivity dash = login("service1", "service123");
        waitForList(dash, 3);
        // The add item is visible for the service account once its list has loaded.
        assertTrue(dash.getToolbar().getMenu().findItem(R.id.action_add).isVisible());
        // performIdentifierAction runs the item as a menu tap would.
        dash.getToolbar().getMenu().performIdentifierAction(R.id.action_add, 0);
        waitUntil(() -> current(dash) instanceof SupportFragment);
        idle();
        // When the form is opened from the menu, edt_customer is hidden and the customer is chosen
        // through the search field.
        assertEquals(View.GONE, dash.findViewById(R.id.edt_customer).getVisibility());

        // This is the first message with nothing filled in; each later submit adds only what the
        // previous message asked for.
        submitExpecting(dash, "Please select a customer");
        EditText stb = dash.findViewById(R.id.edt_stb_user_id);
        // Picks one customer and then one of its services, so the next customer pick can show that
        // the service is cleared.
        pickCustomer(dash, "Farhan", "Farhan Ali (PP1006)");
        AgentFlow.click(serviceRow(dash, "fn", "fn_farhan"));
        // Another customer is picked: the first one's service goes with it.
        pickCustomer(dash, "Jatin", "Jatin Verma (PP1010)");
        assertEquals("", stb.getText().toString());

        submitExpecting(dash, "Please enter a comment");
        ((EditText) dash.findViewById(R.id.edt_comment)).setText("Router keeps restarting");
        // A comment is now set, but changing the customer cleared the STB field, so the last check
        // fires.
        submitExpecting(dash, "STB / User ID is required");

        // The field stays editable after a customer has been picked.
        assertTrue(stb.isEnabled());
        // This takes the current customer's service row while the list still shows it for the
        // search "fn".
        View row = serviceRow(dash, "fn", "fn_jatin");
        // A tap as the next letter narrows the list, before it is laid out again, picks nothing.
        stb.setText("fn_");
        row.performClick();
        assertEquals("fn_", stb.getText().toString());
        // Once the list has settled on "fn_", a new tap on its row fills the field.
        AgentFlow.click(serviceRow(dash, "fn_", "fn_jatin"));
        assertEquals("fn_jatin", stb.getText().toString());

        // New tickets are appended, so the created one sits at index before.
        int before = TestBackend.store().tickets.size();
        dash.findViewById(R.id.btnSubmit).performClick();
        // Submitting also returns the app to the ticket list.
        waitUntil(() -> TestBackend.store().tickets.size() == before + 1 && current(dash) instanceof TicketTabFragment);
        assertEquals("New ticket created successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject created = TestBackend.store().tickets.get(before);
        // cust10 and svc11 are the store ids of the second customer picked and the service chosen
        // for it.
        assertEquals("cust10", created.get("cust_ref_id").getAsString());
        assertEquals("svc11", created.get("service_ref_id").getAsString());
        assertEquals("Router keeps restarting", created.get("description").getAsString());
        // The test never picks a type, so this checks the value the form sends when no type is
        // chosen.
        assertEquals("Bad signal", created.get("type").getAsString());
        // The list now has four tickets, and the new one is titled with the chosen user id.
        RecyclerView list = waitForList(dash, 4);
        assertEquals("fn_jatin", text(row(list, "Jatin Verma"), R.id.txtTicketTitle));
    }

    @Test
    public void collectionRowComplaintCreatesATicketForThatCustomer() {
        DashboardActivity dash = login("collector1", "collect123");
        RecyclerView rows = dash.findViewById(R.id.rey_coll);
        // The wait is for laid-out rows, not only an adapter, because getChildAt(0) needs a child
        // view.
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        String name = text(first, R.id.txt_cust_name);
        // The row's Complaint button opens the ticket form with this customer already filled in.
        first.findViewById(R.id.Complaint).performClick();
        waitUntil(() -> current(dash) instanceof SupportFragment);
        idle();
        // The customer field shows the name followed by a parenthesis, so startsWith checks only
        // the name part.
        assertTrue(text(dash, R.id.edt_customer).startsWith(name + "("));
        String stb = text(dash, R.id.edt_stb_user_id);
        assertFalse(stb.isEmpty());

        // Customer and service are already filled in, so the first message is the missing comment.
        submitExpecting(dash, "Please enter a comment");
        ((EditText) dash.findViewById(R.id.edt_comment)).setText("Remote not pairing");
        int before = TestBackend.store().tickets.size();
        dash.findViewById(R.id.btnSubmit).performClick();
        // This test only waits for the form to close and does not check which screen follows.
        waitUntil(() -> TestBackend.store().tickets.size() == before + 1 && !(current(dash) instanceof SupportFragment));
        assertEquals("New ticket created successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject created = TestBackend.store().tickets.get(before);
        JsonObject service = TestBackend.store().service(created.get("service_ref_id").getAsString());
        // The prefilled id may match the service's stb_no or its user_id; str gives null for a
        // missing key, so equals returns false instead of throwing.
        assertTrue(stb.equals(str(service, "stb_no")) || stb.equals(str(service, "user_id")));
        assertEquals(name, TestBackend.store().customer(created.get("cust_ref_id").getAsString()).get("name").getAsString());

        // Logs in again as the service account in the same test, where the new ticket is the
        // fourth row and is Open.
        DashboardActivity service1 = login("service1", "service123");
        assertEquals("Open", text(row(waitForList(service1, 4), name), R.id.txtTicketStatus));
    }

    @Test
    public void offlineListShowsThePlaceholderAndTryAgainReloads() {
        // The location permission and an enabled GPS provider let the details screen request
        // location updates, which the shadow LocationManager records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DashboardActivity dash = login("service1", "service123");
        row(waitForList(dash, 3), "Chetan Kumar").performClick();
        waitUntil(() -> current(dash) instanceof TicketDetailsFragment);
        idle();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online NetworkInfo is kept so it can be restored for the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With a null active network the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A status picked offline starts the location updates; leaving the screen ends them.
        dash.findViewById(R.id.txt_ticket_status).performClick();
        idle();
        optionNamed(ShadowDialog.getLatestDialog().findViewById(R.id.layContent), "Resolved").performClick();
        idle();
        // A registered listener shows that location updates were started.
        assertFalse(shadowOf(gps).getLocationUpdateListeners().isEmpty());
        dash.onBackPressed();
        waitUntil(() -> current(dash) instanceof TicketTabFragment);
        idle();
        assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());
        // Back on the list while offline, the placeholder replaces the list with the offline
        // message.
        assertEquals(View.VISIBLE, dash.findViewById(R.id.lay_placeholder).getVisibility());
        assertEquals("No internet connection", text(dash, R.id.txt_nodata));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is restored, try again reloads the three tickets and hides the
        // placeholder.
        dash.findViewById(R.id.btn_try_again).performClick();
        waitForList(dash, 3);
        assertEquals(View.GONE, dash.findViewById(R.id.lay_placeholder).getVisibility());
    }

    // ---- helpers ----

    private static DashboardActivity login(String account, String password) {
        return AgentFlow.login(account, password).activity;
    }

    private static RecyclerView waitForList(DashboardActivity dash, int count) {
        waitUntil(() -> {
            RecyclerView list = dash.findViewById(R.id.rv_details);
            // Both the adapter count and the laid-out child count must equal count, because row()
            // searches only child views; a list with more items than fit on screen would never
            // pass.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && list.getChildCount() == count;
        });
        // The list is looked up again rather than taken from inside the lambda.
        return dash.findViewById(R.id.rv_details);
    }

    private static View row(RecyclerView list, String customer) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child whose txtTicketId equals the customer name is returned.
            if (customer.equals(text(list.getChildAt(i), R.id.txtTicketId))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + customer);
    }

    /** Types in the customer search a moment after the last pick, and taps the one row found. */
    private static void pickCustomer(DashboardActivity dash, String search, String row) {
        // Lets the app finish handling the previous pick before the new search text arrives.
        AgentFlow.settle();
        ((EditText) dash.findViewById(R.id.auto_account_id)).setText(search);
        RecyclerView customers = dash.findViewById(R.id.rv_customer_list);
        // The wait needs exactly one result with exactly this label, so a search that matches
        // several customers times out.
        waitUntil(() -> customers.isShown() && customers.getChildCount() == 1
                && row.equals(text(customers.getChildAt(0), R.id.txt_account_id)));
        customers.getChildAt(0).performClick();
        idle();
    }

    /** Types in the STB / User ID field and waits until its list shows just this row. */
    private static View serviceRow(DashboardActivity dash, String search, String row) {
        EditText stb = dash.findViewById(R.id.edt_stb_user_id);
        stb.requestFocus();
        stb.setText(search);
        RecyclerView services = dash.findViewById(R.id.rv_stb_list);
        // The row text doubles as the wait's description, so a timeout names the missing row.
        waitUntil(row, () -> services.isShown() && services.getChildCount() == 1
                && row.equals(text(services.getChildAt(0), R.id.txt_account_id)));
        // The row is returned without a tap; callers click it, or keep it to show that a stale tap
        // does nothing.
        return services.getChildAt(0);
    }

    private static View optionNamed(ViewGroup options, String label) {
        for (int i = 0; i < options.getChildCount(); i++) {
            View v = options.getChildAt(i);
            // Only TextViews whose text equals the label match; other views in the dialog are
            // skipped.
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no option " + label);
    }

    private static void reply(DashboardActivity dash, String message) {
        ((EditText) dash.findViewById(R.id.edt_reply)).setText(message);
        dash.findViewById(R.id.imgSend).performClick();
    }

    /** Taps submit, checks the alert's message and closes it. */
    private static void submitExpecting(DashboardActivity dash, String message) {
        dash.findViewById(R.id.btnSubmit).performClick();
        idle();
        // Only a showing AlertDialog with exactly this message is accepted, so an alert with other
        // text fails the assert.
        AlertDialog alert = latestAlert(message);
        assertNotNull("no alert " + message, alert);
        // Closing the alert with OK puts the form back on screen for the next step.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static AlertDialog latestAlert(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null rather than failing, so it can be polled inside waitUntil.
        if (d instanceof AlertDialog && d.isShowing()) {
            TextView m = d.findViewById(android.R.id.message);
            if (m != null && message.equals(m.getText().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static Fragment current(DashboardActivity dash) {
        // The fragment in content_main is the screen the dashboard currently shows.
        return dash.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static JsonObject ticket(String id) {
        return TestBackend.store().ticket(id);
    }

    private static JsonArray comments(String id) {
        // The comments array is read from the store's ticket on each call.
        return ticket(id).getAsJsonArray("comments");
    }

    private static String str(JsonObject o, String key) {
        // Gives null for a missing key or a JSON null instead of throwing.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String text(android.app.Activity a, int id) {
        // A missing id or a view that is not a TextView fails with an exception here, not with an
        // assertion message.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
