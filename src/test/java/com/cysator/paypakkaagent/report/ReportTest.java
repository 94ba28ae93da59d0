/*
 * Robolectric tests drive the report tab through AgentFlow and check what it shows against the
 * payments held in TestBackend's store. ReportScreen wraps one opened tab. Its open method logs
 * in, optionally prunes the stored payments, then switches to the tab, so the pruning is in place
 * before the fragment loads. The rows, total and pick helpers read the list size, parse the amount
 * label and set dates through the calendar dialog.
 */
package com.cysator.paypakkaagent.report;

import static com.cysator.paypakkaagent.AgentFlow.click;
import static com.cysator.paypakkaagent.AgentFlow.text;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.view.fragment.report.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * The report tab lists the agent's payments with their count and total, and reloads for a date
 * range the agent picks.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void reportListsThePaymentsWithTotalsAndFiltersByDate() {
        // Only these two customers' payments stay in the store, which fixes the count and total
        // asserted below.
        ReportScreen report = ReportScreen.open(Arrays.asList("cust06", "cust10"));
        waitUntil("both payments", () -> report.rows() == 2);
        assertNotNull(AgentFlow.shownRow(report.view(), "Farhan Ali"));
        assertNotNull(AgentFlow.shownRow(report.view(), "Jatin Verma"));
        assertEquals("Total Collection Count:\n2", text(report.view(), R.id.txt_col_count));
        // Both payments together come to 1144; the range below keeps the 699 one, so the payment
        // it drops is 445.
        assertEquals(1144.0, report.total(), 0.001);

        // Paid yesterday and 20 days ago: the last 5 days keep only yesterday's.
        report.pick(R.id.txt_from_date, LocalDate.now().minusDays(5));
        report.pick(R.id.txt_to_date, LocalDate.now());
        click(report.view().findViewById(R.id.btnGetReport));
        waitUntil("the range applied", () -> report.rows() == 1);
        assertNotNull(AgentFlow.shownRow(report.view(), "Farhan Ali"));
        assertEquals("Total Collection Count:\n1", text(report.view(), R.id.txt_col_count));
        assertEquals(699.0, report.total(), 0.001);
    }

    @Test
    public void eachWrongDateRangeIsRefusedWithItsMessage() {
        // Null keeps every stored payment; the test only needs a loaded list, so that the button's
        // checks run on a ready screen.
        ReportScreen report = ReportScreen.open(null);
        waitUntil("the payments", () -> report.rows() > 0);
        View get = report.view().findViewById(R.id.btnGetReport);

        // Each message asks for one thing, and each later step supplies only that. The order is:
        // no from date, then no to date, then a to date before the from date, then a span over 31
        // days.
        click(get);
        assertEquals("Select from date", ShadowToast.getTextOfLatestToast());
        report.pick(R.id.txt_from_date, LocalDate.now());
        click(get);
        assertEquals("Select to date", ShadowToast.getTextOfLatestToast());
        // The from date is today, so a to date three days earlier makes the range run backwards.
        report.pick(R.id.txt_to_date, LocalDate.now().minusDays(3));
        click(get);
        assertEquals("Select valid date", ShadowToast.getTextOfLatestToast());
        // Forty days ago to today is ordered, but the span is longer than 31 days.
        report.pick(R.id.txt_from_date, LocalDate.now().minusDays(40));
        report.pick(R.id.txt_to_date, LocalDate.now());
        click(get);
        assertEquals("Maximum date range should be 31 days", ShadowToast.getTextOfLatestToast());
    }

    /** The report tab of the logged-in collection agent. */
    static final class ReportScreen {
        /**
         * Set by open; every other helper reaches the screen through it, so they work only after
         * open returns.
         */
        AgentFlow flow;

        /** Opens the tab after leaving the server only the payments of these customers (all for null). */
        static ReportScreen open(java.util.List<String> customers) {
            ReportScreen screen = new ReportScreen();
            screen.flow = AgentFlow.loggedIn();
            if (customers != null) {
                // This drops every payment whose cust_ref_id is not listed, before the tab is
                // tapped, so the fragment's first load already sees the smaller store.
                TestBackend.store().payments.removeIf(p -> !customers.contains(p.get("cust_ref_id").getAsString()));
            }
            click(screen.flow.activity.findViewById(R.id.tab_report));
            screen.flow.waitFor(ReportFragment.class);
            return screen;
        }

        View view() {
            return flow.current().getView();
        }

        /** The amount of "Total Collected Amount:\nRs.x". */
        double total() {
            String shown = text(view(), R.id.txt_col_amount);
            // The fixed label is checked first, so a changed prefix fails here rather than parsing
            // a wrong number; for Rs.699 the text after "Rs." is 699, giving 699.0.
            assertEquals("Total Collected Amount:\nRs.", shown.substring(0, shown.indexOf("Rs.") + 3));
            return Double.parseDouble(shown.substring(shown.indexOf("Rs.") + 3));
        }

        int rows() {
            RecyclerView list = view().findViewById(R.id.rv_details);
            // This returns -1 rather than 0 while the list is hidden or has no adapter, so waits
            // for a count or for rows() > 0 cannot pass early.
            return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
        }

        /** Taps the date label and picks the day in the calendar that opens. */
        void pick(int label, LocalDate day) {
            // Clears Robolectric's record of dialogs, so getLatestDialog below is the calendar
            // this tap opens and not one left from an earlier pick.
            ShadowDialog.reset();
            click(view().findViewById(label));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months start at zero, hence getMonthValue() - 1: a March day gives 2.
            picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            // This fails showing "still open" if the OK tap left the calendar on screen.
            assertNull(picker.isShowing() ? "still open" : null);
        }
    }
}
