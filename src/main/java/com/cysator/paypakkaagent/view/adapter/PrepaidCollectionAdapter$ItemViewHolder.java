/*
 * Declares the views of one prepaid-collection row. The constructor only hands the row view to
 * RecyclerView.ViewHolder and binds nothing, so the fields stay null until the companion
 * _ViewBinding class fills them.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class PrepaidCollectionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_can_id)
    AppCompatTextView mTxtCanId;
    @BindView(R.id.txt_cust_address)
    AppCompatTextView mTxtCustAddress;
    @BindView(R.id.txt_cust_name)
    AppCompatTextView mTxtCustomerName;
    @BindView(R.id.txt_expiry)
    AppCompatTextView mTxtExpiry;
    @BindView(R.id.txt_cust_mobno)
    AppCompatTextView mTxtMobileNo;
    @BindView(R.id.txt_stb_no)
    AppCompatTextView mTxtStbNo;
    /**
     * Several fields are bound to ids with other names: this one to profileImageView, vTxtBillAmnt
     * to txt_amount and vTxtCin to txt_cin_no.
     */
    @BindView(R.id.profileImageView)
    AppCompatImageView vImgServiceIcon;
    @BindView(R.id.pay_img)
    AppCompatImageView vPayImg;
    @BindView(R.id.txt_amount)
    AppCompatTextView vTxtBillAmnt;
    @BindView(R.id.txt_cin_no)
    AppCompatTextView vTxtCin;
    @BindView(R.id.Complaint)
    AppCompatImageView vImgComplaint;
    @BindView(R.id.txt_cust_area)
    AppCompatTextView vTxtCustArea;
    @BindView(R.id.txt_expiry_label)
    AppCompatTextView vTxtExpiryLabel;
    @BindView(R.id.txt_user_id)
    AppCompatTextView vTxtUserId;

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected PrepaidCollectionAdapter$ItemViewHolder(View itemView) {
        super(itemView);
    }
}
