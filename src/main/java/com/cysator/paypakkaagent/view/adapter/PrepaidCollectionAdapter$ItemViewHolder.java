package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Row holder for a prepaid collection entry. Its view fields, including the three image views, are
 * assigned by PrepaidCollectionAdapter$ItemViewHolder_ViewBinding, not in this class.
 */
public class PrepaidCollectionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView
    AppCompatTextView mTxtCanId;
    @BindView
    AppCompatTextView mTxtCustAddress;
    @BindView
    AppCompatTextView mTxtCustomerName;
    @BindView
    AppCompatTextView mTxtExpiry;
    @BindView
    AppCompatTextView mTxtMobileNo;
    @BindView
    AppCompatTextView mTxtStbNo;
    @BindView
    AppCompatImageView vImgBacServi;
    @BindView
    AppCompatImageView vPayImg;
    @BindView
    AppCompatTextView vTxtBillAmnt;
    @BindView
    AppCompatTextView vTxtCin;
    @BindView
    AppCompatImageView vTxtCompliant;
    @BindView
    AppCompatTextView vTxtCustArea;
    @BindView
    AppCompatTextView vTxtExpiryLabel;
    @BindView
    AppCompatTextView vTxtUserId;

    protected PrepaidCollectionAdapter$ItemViewHolder() {
        super(null);
    }
}
