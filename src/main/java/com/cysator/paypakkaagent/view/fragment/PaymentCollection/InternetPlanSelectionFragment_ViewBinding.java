/*
 * Connects InternetPlanSelectionFragment to its inflated layout. The constructor finds each
 * required view by id and casts it into the fragment's matching field. It also routes three
 * clickable views to buttonClick through debounced listeners. unbind undoes both the field
 * assignments and the listeners. Construction comes first, and unbind may run at most once after
 * it.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class InternetPlanSelectionFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment's fields. unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    private InternetPlanSelectionFragment target;

    /**
     * The three views that carry click listeners, kept so unbind can detach them. The cancel
     * button has no field on the fragment, so the reference here is the only one the binder keeps.
     */
    private View imgCloseView;
    private View planSelectView;
    private View planCancelView;

    public InternetPlanSelectionFragment_ViewBinding(final InternetPlanSelectionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description in the message, if
        // the id is not found under source. castView throws if the view is not of the field's
        // type. Either failure aborts the constructor, and fields bound before it stay set.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgCancel' and method 'buttonClick'");
        target.mImgCancel = Utils.castView(view, R.id.imgClose, "field 'mImgCancel'", AppCompatImageView.class);
        imgCloseView = view;
        // A debounced click disables all such listeners until a runnable posted to the view
        // re-enables them, so a quick double tap reaches buttonClick only once. The anonymous
        // listener captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_plan_submit, "field 'mBtnPlanSelect' and method 'buttonClick'");
        target.mBtnPlanSelect = Utils.castView(view, R.id.btn_plan_submit, "field 'mBtnPlanSelect'", AppCompatButton.class);
        planSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        target.mPlanList = Utils.castView(Utils.findRequiredView(source, R.id.rv_planlist, "field 'mPlanList'"), R.id.rv_planlist, "field 'mPlanList'", RecyclerView.class);
        target.vTxtFinalAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_final_amount, "field 'vTxtFinalAmount'"), R.id.txt_final_amount, "field 'vTxtFinalAmount'", AppCompatTextView.class);
        target.vTxtTotalPlanAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_tot_amt, "field 'vTxtTotalPlanAmount'"), R.id.txt_tot_amt, "field 'vTxtTotalPlanAmount'", AppCompatTextView.class);
        target.vTxtTaxAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_tax_amt, "field 'vTxtTaxAmount'"), R.id.txt_tax_amt, "field 'vTxtTaxAmount'", AppCompatTextView.class);
        target.vTxtDigitizationAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_maintenance_amt, "field 'vTxtDigitizationAmount'"), R.id.txt_maintenance_amt, "field 'vTxtDigitizationAmount'", AppCompatTextView.class);
        target.mTxtDueAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_due_amt, "field 'mTxtDueAmount'"), R.id.txt_due_amt, "field 'mTxtDueAmount'", AppCompatTextView.class);
        target.mChkSelectAll = Utils.castView(Utils.findRequiredView(source, R.id.check_box_select_all, "field 'mChkSelectAll'"), R.id.check_box_select_all, "field 'mChkSelectAll'", AppCompatCheckBox.class);
        target.vTxtPrevoiusBalance = Utils.castView(Utils.findRequiredView(source, R.id.txt_previous_balance_amount, "field 'vTxtPrevoiusBalance'"), R.id.txt_previous_balance_amount, "field 'vTxtPrevoiusBalance'", AppCompatTextView.class);
        // Only a listener is attached here, because btn_plan_cancel appears in buttonClick's id
        // list but has no annotated field.
        view = Utils.findRequiredView(source, R.id.btn_plan_cancel, "method 'buttonClick'");
        planCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared before the fields are nulled. A second
        // call sees null and throws: unbind() followed by unbind() fails on the second call.
        InternetPlanSelectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCancel = null;
        target.mBtnPlanSelect = null;
        target.mPlanList = null;
        target.vTxtFinalAmount = null;
        target.vTxtTotalPlanAmount = null;
        target.vTxtTaxAmount = null;
        target.vTxtDigitizationAmount = null;
        target.mTxtDueAmount = null;
        target.mChkSelectAll = null;
        target.vTxtPrevoiusBalance = null;

        // Removing the listeners drops their captured reference to the fragment, in case these
        // views outlive it.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        planSelectView.setOnClickListener(null);
        planSelectView = null;
        planCancelView.setOnClickListener(null);
        planCancelView = null;
    }
}
