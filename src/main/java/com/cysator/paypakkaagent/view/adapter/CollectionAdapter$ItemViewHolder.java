/*
 * Declares the row holder fields that the matching _ViewBinding class fills from the row view: ten
 * widgets keyed by layout ids, nine text views for customer and bill details plus one image view.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class CollectionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are package-private so the binding class in the same package can assign them
     * directly, and each id must resolve to a view of the declared widget type in the row layout.
     */
    @BindView(R.id.txt_cust_name)
    AppCompatTextView mTxtCustomerName;
    @BindView(R.id.txt_can_id)
    AppCompatTextView mTxtCanId;
    @BindView(R.id.txt_cust_address)
    AppCompatTextView mTxtCustAddress;
    @BindView(R.id.txt_cust_mobno)
    AppCompatTextView mTxtMobileNo;
    @BindView(R.id.txt_expiry)
    AppCompatTextView mTxtExpiry;
    @BindView(R.id.txt_amount)
    AppCompatTextView mTxtBillAmount;
    @BindView(R.id.txt_stb_no)
    AppCompatTextView vStbNo;
    @BindView(R.id.txt_user_id)
    AppCompatTextView vTxtUserId;
    @BindView(R.id.Complaint)
    AppCompatTextView vTxtComplaint;
    @BindView(R.id.pay_img)
    AppCompatImageView vPayImg;

    protected CollectionAdapter$ItemViewHolder() {
        super(null);
    }
}
