/*
 * Binds the customer name, set-top box number and service icon views of
 * FilterAdapter.ItemViewHolder and clears them on unbind. The constructor fails at once if any of
 * the three ids is missing or of the wrong type. unbind throws if the bindings were already
 * cleared, so each instance supports one bind and unbind cycle.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds the filter row fields. vImgServiceIcon is read from profileImageView, so that id must stay an
 * AppCompatImageView in the inflated row.
 */
public class FilterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FilterAdapter.ItemViewHolder target;

    public FilterAdapter$ItemViewHolder_ViewBinding(FilterAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
        target.mTxtStbNo = Utils.findRequiredViewAsType(source, R.id.txt_stb_no, "field 'mTxtStbNo'", AppCompatTextView.class);
        target.vImgServiceIcon = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'vImgServiceIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FilterAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means the binder holds nothing once unbind returns.
        this.target = null;

        target.mTxtCustomerName = null;
        target.mTxtStbNo = null;
        target.vImgServiceIcon = null;
    }
}
