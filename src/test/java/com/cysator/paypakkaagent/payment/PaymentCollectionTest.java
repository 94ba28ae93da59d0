/*
 * Robolectric tests that drive the payment collection screen through AgentFlow. Each test logs in,
 * opens a customer from the collection list and acts on the fragment's views. It then checks both
 * what the screen shows and what the backing store recorded. The helpers at the end wait for
 * asynchronous results instead of assuming they are ready: estimated waits for the bill label,
 * pressOk polls for an AlertDialog by its message, and lastPayment waits for a stored payment that
 * has a timestamp. PlanAndPackTest and ReceiptPrintTest reuse estimated, submitAndConfirm,
 * lastPayment, service and text.
 */
package com.cysator.paypakkaagent.payment;

import static com.cysator.paypakkaagent.AgentFlow.click;
import static com.cysator.paypakkaagent.AgentFlow.dialogWith;
import static com.cysator.paypakkaagent.AgentFlow.store;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.view.activity.BlueToothActivity;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a customer from the collection list, updating and calling them, and the two messages
 * that stop a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCollectionTest {

    @Test
    public void cableCustomerIsPaidForTheEstimatedBill() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        // The total is kept as the exact string in the amount field. Later checks parse it, so a
        // value like "502.82" is compared as a double and not by its format.
        String total = estimated(pay);

        // Nothing is edited before submitting, so the whole estimate is collected and the store
        // must show a zero balance.
        submitAndConfirm(pay);
        Dialog success = dialogWith(R.id.pay_sucess);
        assertEquals("Customer Payment Updated Sucessfully.", text(success, R.id.pay_sucess));

        // lastPayment waits until the save has produced a payment with created_at, so the asserts
        // below do not race the asynchronous store write.
        JsonObject payment = lastPayment();
        assertEquals("svc01", payment.get("service_ref_id").getAsString());
        // The collection amount must equal the estimate, so a total of "502.82" is stored as
        // 502.82 with a balance of 0.0.
        assertEquals(Double.parseDouble(total), payment.get("collection_amount").getAsDouble(), 0.001);
        assertEquals(0.0, payment.get("balance_amount").getAsDouble(), 0.001);
        assertEquals("paid", service("svc01").get("payment_status").getAsString());

        // Print hands the payment to the printer screen (with Bluetooth off, after its OK).
        click(success.findViewById(R.id.print));
        // Whether the success dialog is still showing tells which path the print tap took. That
        // lets the test pass with the adapter on or off.
        if (!success.isShowing()) pressOk("enable bluetooth");
        // This reads the next activity start recorded on the shadow of the flow's activity.
        Intent printer = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(BlueToothActivity.class.getName(), printer.getComponent().getClassName());
        // The default is true, so the assertion also fails when the extra is missing. It is not
        // enough for it to be merely unset.
        assertFalse(printer.getBooleanExtra("clickReport", true));
        // The serialized response carries the collected amount as a string, so it is parsed before
        // being compared with the estimate.
        assertEquals(Double.parseDouble(total), Double.parseDouble(
                ((UpdatePaymentResponse) printer.getSerializableExtra("PaymentSucessDetails")).getCollectionAmount()), 0.001);
    }

    @Test
    public void internetCustomerIsPaidWithADiscount() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Chetan Kumar", PaymentCollectionFragment.class);
        double bill = Double.parseDouble(estimated(pay));
        // For this customer, the label that txt_stb points at reads USER ID.
        assertEquals("USER ID", text(pay, R.id.txt_stb));

        ((EditText) pay.getView().findViewById(R.id.edt_discount)).setText("50");
        // Typing a discount recomputes the total field at once. For example, a bill of 600.0 with
        // a discount of 50 shows 550.0.
        assertEquals(bill - 50, Double.parseDouble(text(pay, R.id.edt_total_plan_amount)), 0.001);
        submitAndConfirm(pay);
        Dialog success = dialogWith(R.id.pay_sucess);

        JsonObject payment = lastPayment();
        assertEquals("svc03", payment.get("service_ref_id").getAsString());
        // The discount is stored in its own field. The collection is the reduced total, and the
        // balance stays zero because that total is paid in full.
        assertEquals(50.0, payment.get("discount_amount").getAsDouble(), 0.001);
        assertEquals(bill - 50, payment.get("collection_amount").getAsDouble(), 0.001);
        assertEquals(0.0, payment.get("balance_amount").getAsDouble(), 0.001);
        assertEquals("paid", service("svc03").get("payment_status").getAsString());

        // Done returns to the collection tab. Reopening the same customer must then show this
        // payment as the last transaction.
        click(success.findViewById(R.id.done));
        flow.waitFor(CollectionTabFragment.class);
        PaymentCollectionFragment again = flow.openCustomer("Chetan Kumar", PaymentCollectionFragment.class);
        // The expected text joins "Rs." with Java's double formatting, so a paid total of 550.0
        // must appear as "Rs.550.0".
        waitUntil("the last transaction", () -> text(again, R.id.txt_last_transaction).equals("Rs." + (bill - 50)));
    }

    @Test
    public void emptyAmountIsRefusedWithoutAPayment() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        // The estimate is awaited first so that its late arrival cannot refill the field after it
        // is cleared below.
        estimated(pay);
        ((EditText) pay.getView().findViewById(R.id.edt_total_plan_amount)).setText("");

        click(pay.getView().findViewById(R.id.btn_submit));
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        // shownDialog returns null when no AlertDialog is up, which proves the confirmation step
        // was never reached.
        assertNull(AgentFlow.shownDialog(d -> d instanceof AlertDialog));
        // No stored payment may mention svc01, so a refused submit must not write anything.
        assertTrue(store().payments.stream().noneMatch(p -> "svc01".equals(p.get("service_ref_id").getAsString())));
    }

    @Test
    public void noBillChosenIsRefusedWithoutAPayment() {
        AgentFlow flow = AgentFlow.loggedIn();
        // With no active plan the app has nothing to estimate, so the bill label keeps asking.
        for (JsonObject plan : backend.Store.customerPlans(service("svc01"))) plan.addProperty("status", "Inactive");
        // The plans are changed before the screen opens, so it loads them already inactive.
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        // There is no estimate to wait for here, so estimated cannot be used. settle just lets the
        // loading finish.
        AgentFlow.settle();
        // "Click here" is the label's state before any bill has been chosen.
        assertEquals("Click here", text(pay, R.id.txt_bill_amount));

        click(pay.getView().findViewById(R.id.btn_submit));
        // This message differs from the empty-amount one, which shows that the bill check is the
        // one that refuses.
        assertEquals("Please click option to select bill amount", ShadowToast.getTextOfLatestToast());
        assertTrue(store().payments.stream().noneMatch(p -> "svc01".equals(p.get("service_ref_id").getAsString())));
    }

    @Test
    public void customerUpdateIsStoredAndShown() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        estimated(pay);

        click(pay.getView().findViewById(R.id.float_action));
        Dialog form = dialogWith(R.id.btn_update);
        // The update form opens prefilled with the stored mobile number.
        assertEquals("9900000001", text(form, R.id.edt_mobile));
        ((EditText) form.findViewById(R.id.edt_name)).setText("Arjun R Rao");
        ((EditText) form.findViewById(R.id.edt_area_float)).setText("Shivaji Nagar");
        click(form.findViewById(R.id.btn_update));
        // The update is finished only after the success message is confirmed, so the store and
        // screen checks follow it.
        pressOk("Profile Updated Sucessfully");

        JsonObject customer = store().customer("cust01");
        assertEquals("Arjun R Rao", customer.get("name").getAsString());
        assertEquals("Shivaji Nagar", customer.get("area").getAsString());
        // The header and area on the open screen refresh without reopening the customer.
        assertEquals("Arjun R Rao", text(pay, R.id.txtHeaderName));
        assertEquals("Shivaji Nagar", text(pay, R.id.txt_area));
    }

    @Test
    public void invalidCustomerUpdateIsRefused() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        estimated(pay);

        click(pay.getView().findViewById(R.id.float_action));
        Dialog form = dialogWith(R.id.btn_update);
        ((EditText) form.findViewById(R.id.edt_mobile)).setText("98765");
        click(form.findViewById(R.id.btn_update));
        // A five-digit number is refused with a message dialog. The stored number below must stay
        // the original.
        pressOk("Please enter valid mobile number");
        assertEquals("9900000001", store().customer("cust01").get("mobile_no").getAsString());
    }

    @Test
    public void callIconDialsTheCustomer() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);

        // The first tap happens without the call permission, so it requests the permission instead
        // of dialing.
        click(pay.getView().findViewById(R.id.iv_call));
        // Without the permission the app asks first and dials once it is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric shows no system prompt, so the grant is delivered to the fragment by hand
        // with request code 11.
        pay.onRequestPermissionsResult(11, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDialed(flow, "tel:9900000001");

        // With the permission now held, a second tap dials straight away.
        click(pay.getView().findViewById(R.id.iv_call));
        assertDialed(flow, "tel:9900000001");
    }

    // ---------------------------------------------------------------------------------------

    private static void assertDialed(AgentFlow flow, String uri) {
        // Each call takes the next recorded start, so the two taps produce two separate dial
        // intents to check.
        Intent dial = shadowOf(flow.activity).getNextStartedActivity();
        // The intent is ACTION_DIAL, which opens the dialer with the number and does not place the
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getData().toString());
    }

    /** Waits for the bill estimate and returns the total the screen will collect. */
    public static String estimated(PaymentCollectionFragment pay) {
        // The bill label starts with "CHANGE!" once an estimate is shown. Until then the amount
        // field may still change.
        waitUntil("the bill estimate", () -> text(pay, R.id.txt_bill_amount).startsWith("CHANGE!"));
        return text(pay, R.id.edt_total_plan_amount);
    }

    public static void submitAndConfirm(PaymentCollectionFragment pay) {
        click(pay.getView().findViewById(R.id.btn_submit));
        // Every submit passes through a confirmation AlertDialog, and pressOk taps its positive
        // button.
        pressOk("Are you sure to proceed for payment");
    }

    static void pressOk(String message) {
        Predicate<Dialog> asks = d -> {
            // Only AlertDialogs with the framework message view count. contains lets the message
            // carry extra text around the expected phrase.
            TextView m = d instanceof AlertDialog ? d.findViewById(android.R.id.message) : null;
            return m != null && m.getText().toString().contains(message);
        };
        // The dialog may appear after background work, so it is polled for before anything is
        // tapped.
        waitUntil("the dialog \"" + message + "\"", () -> AgentFlow.shownDialog(asks) != null);
        click(((AlertDialog) AgentFlow.shownDialog(asks)).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static JsonObject lastPayment() {
        // An entry without created_at is treated as not yet saved and is waited out.
        waitUntil("the payment", () -> !store().payments.isEmpty()
                && store().payments.get(store().payments.size() - 1).get("created_at") != null);
        // The newest payment is taken to be the last element of the list.
        return store().payments.get(store().payments.size() - 1);
    }

    static JsonObject service(String id) {
        return store().service(id);
    }

    /**
     * The view is cast to TextView, so EditText fields such as the amount can be read as well. The
     * Dialog overload below does the same for dialog views.
     */
    static String text(PaymentCollectionFragment pay, int id) {
        return ((TextView) pay.getView().findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
