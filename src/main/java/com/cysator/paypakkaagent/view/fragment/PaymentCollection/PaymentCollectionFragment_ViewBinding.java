/*
 * Binds a form of customer details, amount, payment mode, cheque, bank and remark inputs, plus
 * header and transaction groups, to its fragment. The constructor looks up fifty-four views by id
 * under the inflated root and casts each one to the type its field declares. It stores each view
 * on the fragment and hooks nine of them to the fragment's buttonClick through debounced
 * listeners. unbind reverses this by nulling every one of those fields and detaching the nine
 * listeners. Construct once against the root and unbind at most once afterwards. A missing id or a
 * wrong view type aborts construction with only the earlier fields set.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.view.customview.CircularImageView;

public class PaymentCollectionFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind reads it and then sets it to null, so a null here means the
     * bindings were already cleared.
     */
    private PaymentCollectionFragment target;

    /**
     * The nine views given click listeners, stored so unbind can remove each listener. No other
     * bound view gets a listener from this binder.
     */
    private View billAmountView;
    private View submitView;
    private View chequeDateView;
    private View callView;
    private View mailView;
    private View printView;
    private View leftClickView;
    private View floatButtonView;
    private View serviceButtonView;

    /**
     * source is the root every lookup searches. Each id below must exist under it and match the
     * cast type, or the constructor throws partway, leaving the bindings incomplete and unbind
     * never reachable for them.
     */
    public PaymentCollectionFragment_ViewBinding(final PaymentCollectionFragment target, View source) {
        this.target = target;

        // One variable is reused for every lookup, and each lookup overwrites it. That is why only
        // the click-enabled views are also copied into the listener fields.
        View view;
        // The description string is used only in the exception message when the id is missing,
        // e.g. "field 'mTxtAmountHeader'".
        view = Utils.findRequiredView(source, R.id.txt_amount_after_discount, "field 'mTxtAmountHeader'");
        target.mTxtAmountHeader = Utils.castView(view, R.id.txt_amount_after_discount, "field 'mTxtAmountHeader'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_cin, "field 'mTxtCin'");
        target.mTxtCin = Utils.castView(view, R.id.txt_cin, "field 'mTxtCin'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_can_id, "field 'mTxtCanID'");
        target.mTxtCanID = Utils.castView(view, R.id.txt_can_id, "field 'mTxtCanID'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_stp_no, "field 'mTxtSTPNo'");
        // Cast to AppCompatEditText while its neighbours are text views, so the layout element at
        // txt_stp_no must be an edit text or castView throws.
        target.mTxtSTPNo = Utils.castView(view, R.id.txt_stp_no, "field 'mTxtSTPNo'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_area, "field 'mTxtArea'");
        target.mTxtArea = Utils.castView(view, R.id.txt_area, "field 'mTxtArea'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_city, "field 'mTxtCity'");
        target.mTxtCity = Utils.castView(view, R.id.txt_city, "field 'mTxtCity'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_mobile, "field 'mTxtMobileNumber'");
        target.mTxtMobileNumber = Utils.castView(view, R.id.txt_mobile, "field 'mTxtMobileNumber'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_email, "field 'mTxtEmail'");
        target.mTxtEmail = Utils.castView(view, R.id.txt_email, "field 'mTxtEmail'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txtHeaderName, "field 'mTxtCustName'");
        target.mTxtCustName = Utils.castView(view, R.id.txtHeaderName, "field 'mTxtCustName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txtHeaderMobile, "field 'mTxtCustMobile'");
        target.mTxtCustMobile = Utils.castView(view, R.id.txtHeaderMobile, "field 'mTxtCustMobile'", AppCompatTextView.class);
        // This text view is both stored as a field and made clickable, so the description names
        // the field and buttonClick together.
        view = Utils.findRequiredView(source, R.id.txt_bill_amount, "field 'mTxtBillAmt' and method 'buttonClick'");
        target.mTxtBillAmt = Utils.castView(view, R.id.txt_bill_amount, "field 'mTxtBillAmt'", AppCompatTextView.class);
        billAmountView = view;
        // A debounced click disables all debouncing listeners until a runnable posted to the view
        // re-enables them, so a second tap on any of these views in that gap is dropped. The
        // anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_plan_name, "field 'mTxtCustPlan'");
        target.mTxtCustPlan = Utils.castView(view, R.id.txt_plan_name, "field 'mTxtCustPlan'", AppCompatTextView.class);
        // Submit shares buttonClick with the other eight clickable views. The fragment tells them
        // apart by the view passed in, whose id here is R.id.btn_submit.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'buttonClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editAmount, "field 'mEditAmount'");
        target.mEditAmount = Utils.castView(view, R.id.editAmount, "field 'mEditAmount'", AppCompatEditText.class);
        // No listener is set on the spinner by this binder, so selection changes do not reach
        // buttonClick through it.
        view = Utils.findRequiredView(source, R.id.spinner_payment_mode, "field 'mSpinnerPaymentMode'");
        target.mSpinnerPaymentMode = Utils.castView(view, R.id.spinner_payment_mode, "field 'mSpinnerPaymentMode'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.txt_cheque_edit, "field 'mEdtChequeNo'");
        target.mEdtChequeNo = Utils.castView(view, R.id.txt_cheque_edit, "field 'mEdtChequeNo'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_check_abl, "field 'mTxtCheque'");
        target.mTxtCheque = Utils.castView(view, R.id.txt_check_abl, "field 'mTxtCheque'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_amount, "field 'mTxtAmtLabel'");
        target.mTxtAmtLabel = Utils.castView(view, R.id.txt_amount, "field 'mTxtAmtLabel'", AppCompatTextView.class);
        // The field vEdtTotalCollectionAmount takes the id edt_total_plan_amount. Field names and
        // ids differ in several places here, so trace a layout view to its field by id.
        view = Utils.findRequiredView(source, R.id.edt_total_plan_amount, "field 'vEdtTotalCollectionAmount'");
        target.vEdtTotalCollectionAmount = Utils.castView(view, R.id.edt_total_plan_amount, "field 'vEdtTotalCollectionAmount'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_discount_lbl, "field 'mTxtDiscountLbl'");
        target.mTxtDiscountLbl = Utils.castView(view, R.id.txt_discount_lbl, "field 'mTxtDiscountLbl'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.edt_discount, "field 'mEdtDiscount'");
        target.mEdtDiscount = Utils.castView(view, R.id.edt_discount, "field 'mEdtDiscount'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_cheque_date_lbl, "field 'mTxtChequeDateLbl'");
        target.mTxtChequeDateLbl = Utils.castView(view, R.id.txt_cheque_date_lbl, "field 'mTxtChequeDateLbl'", AppCompatTextView.class);
        // The cheque date input is an edit text that also routes clicks to buttonClick. The cheque
        // number, bank name and remark inputs bound around it are fields only.
        view = Utils.findRequiredView(source, R.id.txt_cheque_date_edit, "field 'mEdtChequeDate' and method 'buttonClick'");
        target.mEdtChequeDate = Utils.castView(view, R.id.txt_cheque_date_edit, "field 'mEdtChequeDate'", AppCompatEditText.class);
        chequeDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_bank_name_lbl, "field 'mTxtBankNameLbl'");
        target.mTxtBankNameLbl = Utils.castView(view, R.id.txt_bank_name_lbl, "field 'mTxtBankNameLbl'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_bank_name_edt, "field 'mEdtBankName'");
        target.mEdtBankName = Utils.castView(view, R.id.txt_bank_name_edt, "field 'mEdtBankName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_remark_lbl, "field 'mTxtRemarkLbl'");
        target.mTxtRemarkLbl = Utils.castView(view, R.id.txt_remark_lbl, "field 'mTxtRemarkLbl'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_remark_edt, "field 'mEdtRemark'");
        target.mEdtRemark = Utils.castView(view, R.id.txt_remark_edt, "field 'mEdtRemark'", AppCompatEditText.class);
        // The call and mail images are bound as fields and made clickable. Inside buttonClick,
        // only the id of the tapped image distinguishes the two.
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'mIvCall' and method 'buttonClick'");
        target.mIvCall = Utils.castView(view, R.id.iv_call, "field 'mIvCall'", AppCompatImageView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mail, "field 'mIvMail' and method 'buttonClick'");
        target.mIvMail = Utils.castView(view, R.id.iv_mail, "field 'mIvMail'", AppCompatImageView.class);
        mailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // Containers such as lay_due are cast to LinearLayout, so changing the element type in the
        // layout means changing the field type too.
        view = Utils.findRequiredView(source, R.id.lay_due, "field 'mLayoutDue'");
        target.mLayoutDue = Utils.castView(view, R.id.lay_due, "field 'mLayoutDue'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.edt_due_amount, "field 'mEdtDueAmount'");
        target.mEdtDueAmount = Utils.castView(view, R.id.edt_due_amount, "field 'mEdtDueAmount'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_misc_amt_edt, "field 'vEdtMiscCharge'");
        target.vEdtMiscCharge = Utils.castView(view, R.id.txt_misc_amt_edt, "field 'vEdtMiscCharge'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_pay_user_id, "field 'vTxtPayUserId'");
        target.vTxtPayUserId = Utils.castView(view, R.id.txt_pay_user_id, "field 'vTxtPayUserId'", AppCompatTextView.class);
        // Print follows the same sequence as submit: find, cast, store in its own listener field,
        // attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_print, "field 'vBtnPrint' and method 'buttonClick'");
        target.vBtnPrint = Utils.castView(view, R.id.btn_print, "field 'vBtnPrint'", AppCompatButton.class);
        printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // The containers stbhead, can_id_header, mso_id_disable and mso_dis are cast to
        // LinearLayout. The text views between them are plain AppCompatTextView casts.
        view = Utils.findRequiredView(source, R.id.stbhead, "field 'vLinStbHead'");
        target.vLinStbHead = Utils.castView(view, R.id.stbhead, "field 'vLinStbHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.head_view, "field 'vHeadView'");
        // Stored as a plain View without castView, so any view type at head_view is accepted. The
        // same holds for vDis and vLastTranView.
        target.vHeadView = view;
        view = Utils.findRequiredView(source, R.id.can_id_header, "field 'vLinCanIdHead'");
        target.vLinCanIdHead = Utils.castView(view, R.id.can_id_header, "field 'vLinCanIdHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_stb, "field 'vTxtStb'");
        target.vTxtStb = Utils.castView(view, R.id.txt_stb, "field 'vTxtStb'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_ca, "field 'vTxtCan'");
        target.vTxtCan = Utils.castView(view, R.id.txt_ca, "field 'vTxtCan'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_mso, "field 'vTxtMso'");
        target.vTxtMso = Utils.castView(view, R.id.txt_mso, "field 'vTxtMso'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_mso_id, "field 'vTxtMsoId'");
        target.vTxtMsoId = Utils.castView(view, R.id.txt_mso_id, "field 'vTxtMsoId'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.mso_id_disable, "field 'vLiMsoIDDis'");
        target.vLiMsoIDDis = Utils.castView(view, R.id.mso_id_disable, "field 'vLiMsoIDDis'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mso_dis, "field 'vLinMsoDis'");
        target.vLinMsoDis = Utils.castView(view, R.id.mso_dis, "field 'vLinMsoDis'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mso_id_vi_dis, "field 'vDis'");
        target.vDis = view;
        // The last-transaction group binds a LinearLayout, two text views and an uncast View at
        // last_trans_view, none of them clickable.
        view = Utils.findRequiredView(source, R.id.lin_last_transa, "field 'vLinLastTransaction'");
        target.vLinLastTransaction = Utils.castView(view, R.id.lin_last_transa, "field 'vLinLastTransaction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_last_transaction_date, "field 'vTxtLastTransactionDate'");
        target.vTxtLastTransactionDate = Utils.castView(view, R.id.txt_last_transaction_date, "field 'vTxtLastTransactionDate'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_last_transaction, "field 'vTxtLastTransaction'");
        target.vTxtLastTransaction = Utils.castView(view, R.id.txt_last_transaction, "field 'vTxtLastTransaction'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.last_trans_view, "field 'vLastTranView'");
        target.vLastTranView = view;
        // The remaining clickable views are the left image, the floating action button and the
        // service image. Each follows the same find, cast, store and debounce sequence as the
        // views above.
        view = Utils.findRequiredView(source, R.id.img_left_click, "field 'vImgLeftClick' and method 'buttonClick'");
        target.vImgLeftClick = Utils.castView(view, R.id.img_left_click, "field 'vImgLeftClick'", AppCompatImageView.class);
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_action, "field 'vFloatButton' and method 'buttonClick'");
        // Cast to the Material FloatingActionButton class, so the element at float_action must be
        // that class or a subclass of it.
        target.vFloatButton = Utils.castView(view, R.id.float_action, "field 'vFloatButton'", FloatingActionButton.class);
        floatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // The ScrollView at scrol_list is bound only as a field, with no listener.
        view = Utils.findRequiredView(source, R.id.scrol_list, "field 'vScrollList'");
        target.vScrollList = Utils.castView(view, R.id.scrol_list, "field 'vScrollList'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.profileImageView, "field 'vCircularImageView'");
        // Cast to the app's CircularImageView type, so the layout must use that class at
        // profileImageView or castView throws.
        target.vCircularImageView = Utils.castView(view, R.id.profileImageView, "field 'vCircularImageView'", CircularImageView.class);
        view = Utils.findRequiredView(source, R.id.service_button, "field 'vImgServiceButton' and method 'buttonClick'");
        target.vImgServiceButton = Utils.castView(view, R.id.service_button, "field 'vImgServiceButton'", AppCompatImageView.class);
        serviceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // The switch is bound last and without a listener, so toggling it does not call
        // buttonClick from this binder.
        view = Utils.findRequiredView(source, R.id.switch_button, "field 'vSwitchButton'");
        target.vSwitchButton = Utils.castView(view, R.id.switch_button, "field 'vSwitchButton'", SwitchCompat.class);
    }

    /**
     * Tears the bindings down in a fixed order: mark the binder as cleared, null every view field
     * on the fragment, then detach the nine listeners.
     */
    @Override
    public void unbind() {
        PaymentCollectionFragment target = this.target;
        // A repeated call finds target already null and throws. For example, unbind() followed by
        // unbind() fails on the second call with "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder counts as spent from this point. The local copy
        // keeps the fragment reachable for the nulling below.
        this.target = null;

        // Nulls the same fifty-four fields the constructor assigned, in the same order, so the
        // fragment holds no bound views after unbind.
        target.mTxtAmountHeader = null;
        target.mTxtCin = null;
        target.mTxtCanID = null;
        target.mTxtSTPNo = null;
        target.mTxtArea = null;
        target.mTxtCity = null;
        target.mTxtMobileNumber = null;
        target.mTxtEmail = null;
        target.mTxtCustName = null;
        target.mTxtCustMobile = null;
        target.mTxtBillAmt = null;
        target.mTxtCustPlan = null;
        target.mBtnSubmit = null;
        target.mEditAmount = null;
        target.mSpinnerPaymentMode = null;
        target.mEdtChequeNo = null;
        target.mTxtCheque = null;
        target.mTxtAmtLabel = null;
        target.vEdtTotalCollectionAmount = null;
        target.mTxtDiscountLbl = null;
        target.mEdtDiscount = null;
        target.mTxtChequeDateLbl = null;
        target.mEdtChequeDate = null;
        target.mTxtBankNameLbl = null;
        target.mEdtBankName = null;
        target.mTxtRemarkLbl = null;
        target.mEdtRemark = null;
        target.mIvCall = null;
        target.mIvMail = null;
        target.mLayoutDue = null;
        target.mEdtDueAmount = null;
        target.vEdtMiscCharge = null;
        target.vTxtPayUserId = null;
        target.vBtnPrint = null;
        target.vLinStbHead = null;
        target.vHeadView = null;
        target.vLinCanIdHead = null;
        target.vTxtStb = null;
        target.vTxtCan = null;
        target.vTxtMso = null;
        target.vTxtMsoId = null;
        target.vLiMsoIDDis = null;
        target.vLinMsoDis = null;
        target.vDis = null;
        target.vLinLastTransaction = null;
        target.vTxtLastTransactionDate = null;
        target.vTxtLastTransaction = null;
        target.vLastTranView = null;
        target.vImgLeftClick = null;
        target.vFloatButton = null;
        target.vScrollList = null;
        target.vCircularImageView = null;
        target.vImgServiceButton = null;
        target.vSwitchButton = null;

        // Removing each listener drops the anonymous class's captured reference to the fragment. A
        // view kept alive elsewhere then does not keep the fragment alive. Each stored view is
        // nulled right after.
        billAmountView.setOnClickListener(null);
        billAmountView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        chequeDateView.setOnClickListener(null);
        chequeDateView = null;
        callView.setOnClickListener(null);
        callView = null;
        mailView.setOnClickListener(null);
        mailView = null;
        printView.setOnClickListener(null);
        printView = null;
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        floatButtonView.setOnClickListener(null);
        floatButtonView = null;
        serviceButtonView.setOnClickListener(null);
        serviceButtonView = null;
    }
}
