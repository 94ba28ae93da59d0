/*
 * Lists ManagePackResponse entries, one row each, showing the capitalised plan name, a rupee
 * price, the capitalised package category and an expiry date. The holder's constructor binds the
 * fields with ButterKnife before any bind runs. configureList then builds the price as a two-font
 * span and writes it and the other texts into those fields. A null list shows no rows.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.customview.CustomTypeface;

import java.util.List;

public class SelectedPackAdapter extends RecyclerView.Adapter<SelectedPackAdapter.ItemViewHolder> {
    /**
     * These span fields are adapter-wide scratch values overwritten on each bind, so they hold
     * only the last bound row's price and fonts.
     */
    Typeface mFont1;
    Typeface mFont2;
    /**
     * mContent1 is the fixed prefix, and its length of 2 is where the second font span starts.
     */
    String mContent1 = "₹ ";
    String mContent2 = "";
    Spannable mSpannable;
    private Context mContext;
    private List<ManagePackResponse> mLists;

    public void configureList(ItemViewHolder holder, final int position) {
        // Any exception in this outer block ends the bind early and is swallowed, so later fields
        // keep the text this recycled view showed before. For example, a null package category
        // stops at equalsIgnoreCase, and the type and expiry are not updated.
        try {
            holder.mTxtPlanName.setText(CommonUtils.capFirstLetter(this.mLists.get(position).getPlanName()));
            this.mFont1 = Typeface.DEFAULT;
            this.mFont2 = CommonUtils.getFontFromResource(this.mContext, R.font.poppins_regular);
            this.mContent2 = String.valueOf(this.mLists.get(position).getPlanAmount());
            this.mSpannable = new SpannableString(this.mContent1 + this.mContent2);
            // For an amount of 499 the text is "₹ 499": the default font covers 0 to 2, and
            // poppins_regular covers 2 to 5.
            this.mSpannable.setSpan(new CustomTypeface("", this.mFont1), 0, this.mContent1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at each span's end take that span's
            // font.
            this.mSpannable.setSpan(new CustomTypeface("", this.mFont2), this.mContent1.length(), this.mContent1.length() + this.mContent2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.mTxtPrice.setText(this.mSpannable);
            if (this.mLists.get(position).getPackageCategory().equalsIgnoreCase("package")) {
                holder.mTxtPackType.setText(CommonUtils.capFirstLetter(this.mLists.get(position).getPackageCategory()));
            } else {
                holder.mTxtPackType.setText(CommonUtils.capFirstLetter(this.mLists.get(position).getPackageCategory()));
            }
            // Set visible on every bind, whatever the category.
            holder.mTxtPackType.setVisibility(View.VISIBLE);
            // Expiry formatting has its own catch, so a bad date leaves only the expiry text
            // unchanged while the other texts are already set.
            try {
                holder.mTxtExpiry.setText("Expiry Date : " + CommonUtils.getTimeDetails(this.mLists.get(position).getExpirydate(), "dd/MM/yyyy"));
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public int getItemCount() {
        List<ManagePackResponse> list = this.mLists;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    /**
     * Clearing the row's animation before detach stops a running animation from continuing on a
     * view that RecyclerView will reuse.
     */
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.row_selected_plans, parent, false), this.mLists);
    }

    public SelectedPackAdapter(Context mContext, List<ManagePackResponse> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    public static class ItemViewHolder extends BaseViewHolder {
        private final List<ManagePackResponse> mLists;
        @BindView(R.id.txt_expiry)
        AppCompatTextView mTxtExpiry;
        @BindView(R.id.txt_pack_type)
        AppCompatTextView mTxtPackType;
        @BindView(R.id.txt_planname)
        AppCompatTextView mTxtPlanName;
        @BindView(R.id.txt_amt)
        AppCompatTextView mTxtPrice;

        protected void clear() {
        }

        /**
         * ButterKnife.bind must run here, before onBindViewHolder, because configureList writes to
         * fields that stay null until they are bound.
         */
        public ItemViewHolder(View itemView, List<ManagePackResponse> mLists) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mLists = mLists;
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
        }
    }
}
