package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Row holder for the collection list. The matching ViewBinding class fills each field from the row
 * layout, and its unbind clears them again.
 */
public class CollectionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView
    AppCompatTextView mTxtCustomerName;
    @BindView
    AppCompatTextView mTxtCanId;
    @BindView
    AppCompatTextView mTxtCustAddress;
    @BindView
    AppCompatTextView mTxtMobileNo;
    @BindView
    AppCompatTextView mTxtExpiry;
    @BindView
    AppCompatTextView mTxtBillAmount;
    @BindView
    AppCompatTextView vStbNo;
    @BindView
    AppCompatTextView vTxtUserId;
    @BindView
    AppCompatTextView vTxtCompliant;
    @BindView
    AppCompatImageView vPayImg;

    protected CollectionAdapter$ItemViewHolder() {
        super(null);
    }
}
