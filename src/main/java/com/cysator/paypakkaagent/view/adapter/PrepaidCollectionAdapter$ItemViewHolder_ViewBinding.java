/*
 * Wires the fourteen view fields of a prepaid-collection row holder to views in its layout and
 * later clears them. The constructor resolves every id against source, the row's root view, and
 * writes each result straight into the holder's package-private fields. Then unbind nulls the same
 * fourteen fields and the target reference. Calls must come in that order, with one unbind per
 * binding.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class PrepaidCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder between construction and unbind; a null value afterwards marks the bindings
     * as cleared.
     */
    private PrepaidCollectionAdapter$ItemViewHolder target;

    /**
     * An id missing from source, or found with a different view class, makes
     * findRequiredViewAsType throw an error that names the field from the quoted string. The
     * holder then keeps only the fields assigned before the failing line.
     */
    public PrepaidCollectionAdapter$ItemViewHolder_ViewBinding(PrepaidCollectionAdapter$ItemViewHolder target, View source) {
        this.target = target;

        target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
        target.mTxtCanId = Utils.findRequiredViewAsType(source, R.id.txt_can_id, "field 'mTxtCanId'", AppCompatTextView.class);
        target.mTxtCustAddress = Utils.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'mTxtCustAddress'", AppCompatTextView.class);
        target.mTxtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_cust_mobno, "field 'mTxtMobileNo'", AppCompatTextView.class);
        target.mTxtStbNo = Utils.findRequiredViewAsType(source, R.id.txt_stb_no, "field 'mTxtStbNo'", AppCompatTextView.class);
        target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
        target.vTxtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'vTxtUserId'", AppCompatTextView.class);
        // pay_img is an image view, so it is cast to AppCompatImageView, like the two image fields
        // below.
        target.vPayImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'vPayImg'", AppCompatImageView.class);
        // Field names do not match ids here: vImgComplaint reads R.id.Complaint and vImgServiceIcon
        // reads R.id.profileImageView, both as image views.
        target.vImgComplaint = Utils.findRequiredViewAsType(source, R.id.Complaint, "field 'vImgComplaint'", AppCompatImageView.class);
        target.vImgServiceIcon = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'vImgServiceIcon'", AppCompatImageView.class);
        target.vTxtCustArea = Utils.findRequiredViewAsType(source, R.id.txt_cust_area, "field 'vTxtCustArea'", AppCompatTextView.class);
        target.vTxtCin = Utils.findRequiredViewAsType(source, R.id.txt_cin_no, "field 'vTxtCin'", AppCompatTextView.class);
        target.vTxtExpiryLabel = Utils.findRequiredViewAsType(source, R.id.txt_expiry_label, "field 'vTxtExpiryLabel'", AppCompatTextView.class);
        target.vTxtBillAmnt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'vTxtBillAmnt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PrepaidCollectionAdapter$ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            // Nulling target before the fields means a repeated unbind finds null and throws
            // instead of running twice.
            this.target = null;

            itemViewHolder.mTxtCustomerName = null;
            itemViewHolder.mTxtCanId = null;
            itemViewHolder.mTxtCustAddress = null;
            itemViewHolder.mTxtMobileNo = null;
            itemViewHolder.mTxtStbNo = null;
            itemViewHolder.mTxtExpiry = null;
            itemViewHolder.vTxtUserId = null;
            itemViewHolder.vPayImg = null;
            itemViewHolder.vImgComplaint = null;
            itemViewHolder.vImgServiceIcon = null;
            itemViewHolder.vTxtCustArea = null;
            itemViewHolder.vTxtCin = null;
            itemViewHolder.vTxtExpiryLabel = null;
            itemViewHolder.vTxtBillAmnt = null;
            return;
        }
        // Reached only on a second unbind, because the constructor cannot finish with a null
        // target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
