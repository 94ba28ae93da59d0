/*
 * Exercises offline payment entry through the UI, with the network switched by the flow helper.
 * Each test logs in as a collection employee, downloads the customer list, cuts the network and
 * returns to the collection tab, so payments go into the local table read through the DAO. Sending
 * is triggered by calling the app's data callback directly instead of waiting for the timer. A row
 * must leave the table once the backend has it, including when the backend already held its
 * ref_id. An empty or unparsable amount must raise an alert and store nothing.
 */
package com.cysator.paypakkaagent.offline;

import static com.cysator.paypakkaagent.AgentFlow.click;
import static com.cysator.paypakkaagent.AgentFlow.dao;
import static com.cysator.paypakkaagent.AgentFlow.dialogWith;
import static com.cysator.paypakkaagent.AgentFlow.setNetwork;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.UserPaymentDatabase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Payments taken with no network go into the offline table and reach the server on the sync
 * timer's next tick once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePaymentTest {

    @Test
    public void paymentsTakenOfflineAreStoredThenSent() {
        AgentFlow flow = offlineWithCustomers();
        pay(flow, "Arjun Rao", "300", "paid in cash");
        pay(flow, "Chetan Kumar", "250", "");

        List<UserPaymentDatabase> rows = dao().getUsers();
        assertEquals(2, rows.size());
        // The test does not rely on DAO row order. The row with an empty STB number is Chetan
        // Kumar's, which tells the two apart.
        UserPaymentDatabase cable = rows.get(0).getStbNo().isEmpty() ? rows.get(1) : rows.get(0);
        UserPaymentDatabase internet = cable == rows.get(0) ? rows.get(1) : rows.get(0);
        assertEquals("STB1001", cable.getStbNo());
        assertEquals(300.0, cable.getCollectionAmount(), 0.001);
        assertEquals("paid in cash", cable.getRemark());
        // That row is identified by its user id, since it has no STB number.
        assertEquals("fn_chetan", internet.getUserId());
        assertEquals(250.0, internet.getCollectionAmount(), 0.001);

        setNetwork(true);
        tick();
        // Rows are removed only after sending, so an empty table means both went out.
        waitUntil("both rows sent and removed", () -> dao().getUsers().isEmpty());
        // Sent payments are looked up by the local row's uuid, which the backend holds as ref_id.
        JsonObject sentCable = TestBackend.store().paymentByRef(cable.getUuid());
        JsonObject sentInternet = TestBackend.store().paymentByRef(internet.getUuid());
        assertNotNull(sentCable);
        assertNotNull(sentInternet);
        // The service reference is not on the entry form, so it comes from the customer data
        // downloaded while online.
        assertEquals("svc01", sentCable.get("service_ref_id").getAsString());
        assertEquals(300.0, sentCable.get("collection_amount").getAsDouble(), 0.001);
        assertEquals("emp1", sentCable.get("emp_ref_id").getAsString());
        assertEquals("svc03", sentInternet.get("service_ref_id").getAsString());
        assertEquals(250.0, sentInternet.get("collection_amount").getAsDouble(), 0.001);
    }

    @Test
    public void emptyAmountIsRefusedAndNothingIsStored() {
        AgentFlow flow = offlineWithCustomers();
        flow.tapRow("Arjun Rao");
        OfflineFragment entry = flow.waitFor(OfflineFragment.class);
        ((EditText) entry.getView().findViewById(R.id.edt_off_coll)).setText("");
        click(entry.getView().findViewById(R.id.btn_off_submit));

        // The latest dialog is the validation alert, whose text sits in the standard
        // android.R.id.message view.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
        assertEquals("Please enter Collection Amount",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dao().getUsers().isEmpty());

        // Dismissed so the next check reads the new alert and not this one.
        shown.dismiss();
        ((EditText) entry.getView().findViewById(R.id.edt_off_coll)).setText(".");
        click(entry.getView().findViewById(R.id.btn_off_submit));
        shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Please enter a valid amount",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dao().getUsers().isEmpty());
    }

    @Test
    public void paymentTheServerAlreadyHasIsRemovedThroughTheErrorReply() {
        AgentFlow flow = offlineWithCustomers();
        pay(flow, "Arjun Rao", "300", "");
        UserPaymentDatabase row = dao().getUsers().get(0);
        // The server recorded it on an earlier tick whose reply never came back.
        JsonObject earlier = new JsonObject();
        // Adding a payment with this row's uuid as ref_id makes the backend already hold it before
        // the tick.
        earlier.addProperty("ref_id", row.getUuid());
        TestBackend.store().payments.add(earlier);
        // Comparing against this count at the end shows the tick added no second copy.
        int before = TestBackend.store().payments.size();

        setNetwork(true);
        tick();
        // The row must still be deleted, through the error reply the backend gives for the known
        // ref_id.
        waitUntil("the row removed", () -> dao().getUsers().isEmpty());
        assertEquals(before, TestBackend.store().payments.size());
    }

    /** Logged in online, the customers downloaded for offline use, then the network gone. */
    private static AgentFlow offlineWithCustomers() {
        AgentFlow flow = AgentFlow.loggedIn();
        flow.waitFor(CollectionTabFragment.class);
        // The customers must be downloaded while online, because offline entry works only from
        // those stored rows.
        click(flow.activity.findViewById(R.id.load_cust_btn));
        // The download is over when its dialog shows OK; the employee taps it.
        Dialog loaded = dialogWith(R.id.btn_no_cust);
        // The wait ends when the OK button turns visible, which marks the download as finished.
        waitUntil("the customers downloaded", () -> loaded.findViewById(R.id.btn_no_cust).getVisibility() == View.VISIBLE);
        click(loaded.findViewById(R.id.btn_no_cust));
        setNetwork(false);
        // Leaving and returning reopens the collection tab with the network already off.
        flow.leaveAndReturn();
        return flow;
    }

    /** Enters a payment for the customer's row and waits for the screen to close. */
    private static void pay(AgentFlow flow, String customer, String amount, String remark) {
        int stored = dao().getUsers().size();
        flow.tapRow(customer);
        OfflineFragment entry = flow.waitFor(OfflineFragment.class);
        ((EditText) entry.getView().findViewById(R.id.edt_off_coll)).setText(amount);
        ((EditText) entry.getView().findViewById(R.id.edt_off_remarks)).setText(remark);
        click(entry.getView().findViewById(R.id.btn_off_submit));
        // Checked straight after the click, so the row must be inserted during the submit and not
        // later.
        assertEquals(stored + 1, dao().getUsers().size());
        waitUntil("the screen closed", () -> !(flow.current() instanceof OfflineFragment));
        // Waits for the collection tab so the next call can tap a row.
        flow.waitFor(CollectionTabFragment.class);
    }

    /** The sync timer's next tick, run now rather than a minute later. */
    private static void tick() {
        ((PayPakkaApp) RuntimeEnvironment.getApplication()).onData(null);
    }
}
