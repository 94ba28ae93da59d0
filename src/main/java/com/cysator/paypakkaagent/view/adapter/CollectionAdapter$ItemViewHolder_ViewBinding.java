/*
 * Fills and clears the widget fields of CollectionAdapter$ItemViewHolder. The constructor looks up
 * each id under the source view and assigns the result to the target, and unbind later sets the
 * same fields to null. The binder keeps the target between the two calls, so unbind must come
 * after construction and can succeed only once.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class CollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the bindings as cleared.
     */
    private CollectionAdapter$ItemViewHolder target;

    public CollectionAdapter$ItemViewHolder_ViewBinding(CollectionAdapter$ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or its view is not of the
        // given class, and the quoted field name goes into that error message. A layout without
        // txt_cust_name therefore fails here at bind time rather than later at setText.
        target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
        target.mTxtCanId = Utils.findRequiredViewAsType(source, R.id.txt_can_id, "field 'mTxtCanId'", AppCompatTextView.class);
        target.mTxtCustAddress = Utils.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'mTxtCustAddress'", AppCompatTextView.class);
        target.mTxtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_cust_mobno, "field 'mTxtMobileNo'", AppCompatTextView.class);
        target.mTxtBillAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mTxtBillAmount'", AppCompatTextView.class);
        target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
        target.vStbNo = Utils.findRequiredViewAsType(source, R.id.txt_stb_no, "field 'vStbNo'", AppCompatTextView.class);
        target.vTxtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'vTxtUserId'", AppCompatTextView.class);
        target.vPayImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'vPayImg'", AppCompatImageView.class);
        target.vTxtComplaint = Utils.findRequiredViewAsType(source, R.id.Complaint, "field 'vTxtComplaint'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CollectionAdapter$ItemViewHolder target = this.target;
        // A second unbind call finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binder also drops its own reference to the holder.
        this.target = null;

        target.mTxtCustomerName = null;
        target.mTxtCanId = null;
        target.mTxtCustAddress = null;
        target.mTxtMobileNo = null;
        target.mTxtBillAmount = null;
        target.mTxtExpiry = null;
        target.vStbNo = null;
        target.vTxtUserId = null;
        target.vPayImg = null;
        target.vTxtComplaint = null;
    }
}
