/*
 * Binds the four text fields of SelectedPackAdapter.ItemViewHolder to the selected-plan row and
 * later clears them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class SelectedPackAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SelectedPackAdapter.ItemViewHolder target;


    /**
     * A missing id or a non-matching view type makes findRequiredViewAsType throw, so the row view
     * must contain all four ids.
     */
    public SelectedPackAdapter$ItemViewHolder_ViewBinding(SelectedPackAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'mTxtPlanName'", AppCompatTextView.class);
        target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'mTxtPrice'", AppCompatTextView.class);
        target.mTxtPackType = Utils.findRequiredViewAsType(source, R.id.txt_pack_type, "field 'mTxtPackType'", AppCompatTextView.class);

        target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SelectedPackAdapter.ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            // Clearing target first turns a second unbind into the throw below.
            this.target = null;
            itemViewHolder.mTxtPlanName = null;
            itemViewHolder.mTxtPrice = null;
            itemViewHolder.mTxtPackType = null;

            itemViewHolder.mTxtExpiry = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
