/*
 * Robolectric tests for changing what is billed before a payment. The plan selection screen
 * re-estimates as plans are ticked, and its OK button carries the chosen total back to the payment
 * screen. The add-channel path opens the manage packs screen. There, packs are ticked on tabs or
 * found by search, then confirmed on a prepaid screen where rows can be swiped away before paying.
 * Lists and estimates load asynchronously, so tick and waitFinal poll for rows and amounts. The
 * totals follow from the seed prices: 445.0 + 57.82 = 502.82, and adding 70.8 gives 573.62.
 */
package com.cysator.paypakkaagent.payment;

import static com.cysator.paypakkaagent.payment.PaymentCollectionTest.estimated;
import static com.cysator.paypakkaagent.payment.PaymentCollectionTest.lastPayment;
import static com.cysator.paypakkaagent.payment.PaymentCollectionTest.submitAndConfirm;
import static com.cysator.paypakkaagent.payment.PaymentCollectionTest.text;
import static com.cysator.paypakkaagent.AgentFlow.click;
import static com.cysator.paypakkaagent.AgentFlow.dialogWith;
import static com.cysator.paypakkaagent.AgentFlow.rowIn;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.TotalPlanSelectionFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackSelectFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.PrepaidPaymentFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Changing what is billed before paying: ticking the customer's plans, and choosing packs on
 * the manage packs screen then confirming them. Seed prices: Basic Family Pack 445.0 with tax,
 * maintenance and network fee, Sports Extra 57.82, Kids Bouquet 70.8.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanAndPackTest {

    @Test
    public void planChangeReEstimatesAndPaysTheChosenPlans() {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        // The starting estimate of 502.82 is the basic pack (445.0) plus the sports pack (57.82).
        assertEquals("502.82", estimated(pay));

        click(pay.getView().findViewById(R.id.txt_bill_amount));
        TotalPlanSelectionFragment plans = flow.waitFor(TotalPlanSelectionFragment.class);
        // After this tick the final amount shows the basic pack price alone, 445.0.
        tick(plans, R.id.rv_planlist, "Basic family pack", R.id.check_box);
        waitFinal(plans, R.id.txt_final_amount, "445.0");
        // A change made offline has no estimate yet, so OK waits for one.
        View ok = plans.getView().findViewById(R.id.btn_plan_ok);
        AgentFlow.setNetwork(false);
        // A tick made with the network off gets no estimate, so OK stays disabled rather than
        // passing on a stale total.
        tick(plans, R.id.rv_planlist, "Sports extra", R.id.check_box);
        assertFalse(ok.isEnabled());
        AgentFlow.setNetwork(true);
        // With the network back, this tick toggles the sports pack again and its estimate arrives.
        // That estimate enables OK.
        tick(plans, R.id.rv_planlist, "Sports extra", R.id.check_box);
        waitUntil("OK", ok::isEnabled);
        tick(plans, R.id.rv_planlist, "Sports extra", R.id.check_box);
        // One more tick adds the sports pack: 445.0 + 57.82 = 502.82.
        waitFinal(plans, R.id.txt_final_amount, "502.82");
        tick(plans, R.id.rv_planlist, "Sports extra", R.id.check_box);
        // Unticking it returns to 445.0, which leaves only the basic plan to pay.
        waitFinal(plans, R.id.txt_final_amount, "445.0");

        click(plans.getView().findViewById(R.id.btn_plan_ok));
        pay = flow.waitFor(PaymentCollectionFragment.class);
        // The chosen total is already in the amount field on return, so it is read without waiting
        // for the estimate label.
        assertEquals("445.0", text(pay, R.id.edt_total_plan_amount));
        submitAndConfirm(pay);
        dialogWith(R.id.pay_sucess);

        JsonObject payment = lastPayment();
        // plan_ref_id is compared in its serialized JSON form, so the exact ids and their order
        // matter.
        assertEquals("[\"plan_c_basic\"]", payment.get("plan_ref_id").toString());
        assertEquals(445.0, payment.get("collection_amount").getAsDouble(), 0.001);
        assertEquals(0.0, payment.get("balance_amount").getAsDouble(), 0.001);
    }

    @Test
    public void packChangeIsConfirmedReEstimatedAndPaid() throws Exception {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        estimated(pay);
        click(pay.getView().findViewById(R.id.txt_bill_amount));
        TotalPlanSelectionFragment plans = flow.waitFor(TotalPlanSelectionFragment.class);
        click(plans.getView().findViewById(R.id.txt_add_channel));

        ManagePackSelectFragment packs = flow.waitFor(ManagePackSelectFragment.class);
        // The base packs load first. The test waits for them before switching tabs so the screen
        // has finished loading.
        waitUntil("the base packs", () -> rowIn(packs.getView().findViewById(R.id.recycler_view_basePack), "Basic Family Pack") != null);
        click(packs.getView().findViewById(R.id.btn_broadcast));
        tick(packs, R.id.recycler_view_broadcast, "Kids Bouquet", R.id.chk_pack);
        // "Click here" on a pack row opens a dialog listing its channels. The list is compared
        // trimmed and lowercased.
        click(rowIn(packs.getView().findViewById(R.id.recycler_view_broadcast), "Kids Bouquet").findViewById(R.id.txt_click_here));
        Dialog channels = dialogWith(R.id.txt_channel_list);
        assertEquals("kids bouquet", ((TextView) channels.findViewById(R.id.txt_channel_list)).getText().toString().trim().toLowerCase());
        click(channels.findViewById(R.id.imgClose));
        // Submitting the chosen packs moves to the prepaid confirmation screen.
        click(packs.getView().findViewById(R.id.btn_pack_submit));

        PrepaidPaymentFragment confirm = flow.waitFor(PrepaidPaymentFragment.class);
        // All three are billed here: 445.0 + 57.82 + 70.8 = 573.62.
        waitFinal(confirm, R.id.tv_final_bill_amount, "573.62");
        ((EditText) confirm.getView().findViewById(R.id.edt_discount)).setText(".");
        ((EditText) confirm.getView().findViewById(R.id.edt_amt)).setText(".");
        // The discount and amount fields hold a lone "." before the swipe, and the total must
        // still update.
        swipeAway(confirm, "Sports extra");
        // Removing the sports pack leaves 573.62 − 57.82 = 515.8.
        waitFinal(confirm, R.id.tv_final_bill_amount, "515.8");

        click(confirm.getView().findViewById(R.id.btn_pay));
        pay = flow.waitFor(PaymentCollectionFragment.class);
        // Pay returns to the payment screen, whose new estimate must be 515.8.
        assertEquals("515.8", estimated(pay));
        submitAndConfirm(pay);
        dialogWith(R.id.pay_sucess);

        JsonObject payment = lastPayment();
        // The stored plans are the basic pack and the kids bouquet, in that order.
        assertEquals("[\"plan_c_basic\",\"plan_br_kids\"]", payment.get("plan_ref_id").toString());
        assertEquals(515.8, payment.get("collection_amount").getAsDouble(), 0.001);
        assertEquals(0.0, payment.get("balance_amount").getAsDouble(), 0.001);
    }

    @Test
    public void packFoundBySearchReplacesTheCurrentBasePack() {
        AgentFlow flow = AgentFlow.loggedIn();
        // Sports Extra is on record without an expiry date.
        for (JsonObject plan : backend.Store.customerPlans(PaymentCollectionTest.service("svc01"))) {
            // Only the plan with _id cp02 loses its expired_date. The other plans stay as seeded.
            if (plan.get("_id").getAsString().equals("cp02")) plan.remove("expired_date");
        }
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        estimated(pay);
        click(pay.getView().findViewById(R.id.txt_bill_amount));
        click(flow.waitFor(TotalPlanSelectionFragment.class).getView().findViewById(R.id.txt_add_channel));
        ManagePackSelectFragment packs = flow.waitFor(ManagePackSelectFragment.class);
        RecyclerView base = packs.getView().findViewById(R.id.recycler_view_basePack);
        waitUntil("the base packs", () -> rowIn(base, "Basic Family Pack") != null);

        ((EditText) packs.getView().findViewById(R.id.edt_search)).setText("gold");
        // idle lets the search text filter the base pack list before its count is read.
        AgentFlow.idle();
        // The search "gold" leaves one base pack in the list.
        assertEquals(1, base.getAdapter().getItemCount());
        tick(packs, R.id.recycler_view_basePack, "Gold Family Pack", R.id.chk_pack);
        click(packs.getView().findViewById(R.id.btn_pack_submit));

        PrepaidPaymentFragment confirm = flow.waitFor(PrepaidPaymentFragment.class);
        waitFinal(confirm, R.id.tv_final_bill_amount, "679.82");
        RecyclerView chosen = confirm.getView().findViewById(R.id.recyclerSelectedpackList);
        // Two rows remain and none is the basic pack. Picking a new base pack therefore replaced
        // the current one instead of adding to it.
        assertEquals(2, chosen.getAdapter().getItemCount());
        assertNull(rowIn(chosen, "Basic family pack"));
    }

    @Test
    public void noPacksLineShowsOnlyOnAnEmptyTab() {
        AgentFlow flow = AgentFlow.loggedIn();
        // Skyline Cable offers a base pack only.
        PaymentCollectionFragment pay = flow.openCustomer("Lokesh Pillai", PaymentCollectionFragment.class);
        estimated(pay);
        click(pay.getView().findViewById(R.id.txt_bill_amount));
        click(flow.waitFor(TotalPlanSelectionFragment.class).getView().findViewById(R.id.txt_add_channel));
        ManagePackSelectFragment packs = flow.waitFor(ManagePackSelectFragment.class);
        waitUntil("the base packs", () -> rowIn(packs.getView().findViewById(R.id.recycler_view_basePack), "Skyline Starter") != null);
        View noData = packs.getView().findViewById(R.id.vLinNODataDetail);
        // The base tab has a pack, so the no-data line is hidden there. isShown also checks every
        // parent view.
        assertFalse(noData.isShown());

        click(packs.getView().findViewById(R.id.btn_broadcast));
        // The broadcast tab is empty for this customer's operator, so the line appears.
        assertTrue(noData.isShown());
        click(packs.getView().findViewById(R.id.btn_packages));
        // Going back to the packages tab hides the line again.
        assertFalse(noData.isShown());
    }

    private static void tick(Fragment screen, int list, String row, int box) {
        // The row may not be bound yet, so tick waits for it and then looks it up again to click
        // its checkbox.
        waitUntil("the row " + row, () -> rowIn(screen.getView().findViewById(list), row) != null);
        click(rowIn(screen.getView().findViewById(list), row).findViewById(box));
    }

    private static void waitFinal(Fragment screen, int id, String amount) {
        // The rupee sign and spaces are stripped, so a label like "₹ 445.0" matches "445.0".
        waitUntil("the final amount " + amount, () ->
                ((TextView) screen.getView().findViewById(id)).getText().toString().replace("\u20B9", "").trim().equals(amount));
    }

    /** Swipes the row left through the list's own touch callback. */
    private static void swipeAway(Fragment screen, String row) throws Exception {
        RecyclerView list = screen.getView().findViewById(R.id.recyclerSelectedpackList);
        View item = rowIn(list, row);
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself as an item decoration, so it is found by scanning them.
        // If there are several, the last one wins.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback is held in a private field and read by reflection. If no helper was found,
        // helper is null and reading the field fails.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(item), ItemTouchHelper.LEFT);
        // idle lets the adapter change and the re-estimate it triggers run before the caller
        // checks the total.
        AgentFlow.idle();
    }
}
