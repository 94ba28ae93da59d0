/*
 * Shows a searchable, checkable list of à la carte packs in a RecyclerView. The constructor keeps
 * the caller's list as the displayed list and copies it into filterList as the full set.
 * filterData rebuilds the displayed list in place from that copy. Each row's checkbox writes its
 * state into the pack's selected flag, which configureList reads back when binding and
 * getSelectedPackList scans to return the ticked packs.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.customview.CustomTypeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlacartPackAdapter extends RecyclerView.Adapter<AlacartPackAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * This is the same list object the caller passed in, and it is also handed to every holder.
     * filterData changes its contents but never the reference, so holders keep seeing the current
     * rows.
     */
    private List<ManagePackResponse> mList;
    /**
     * Holds the full set of packs as of construction, and every filter pass starts from it.
     */
    private List<ManagePackResponse> filterList;

    Spannable mSpannable;
    Typeface mFont1;
    Typeface mFont2;
    String mContent1 = "\u20B9 ";
    String mContent2 = "";

    private PlansAdapterListener mListener;
    /**
     * The row checkboxes add to and remove from this list, but getSelectedPackList replaces it
     * with a fresh list each time it runs.
     */
    private List<ManagePackResponse> mSelectedList = new ArrayList<>();


    public interface PlansAdapterListener {
    }

    public AlacartPackAdapter(Context context, List<ManagePackResponse> list, PlansAdapterListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        mList.clear();
        mList = list;
        this.mListener = listener;

        filterList = new ArrayList<>();
        filterList.clear();
        filterList.addAll(mList);
    }

    /**
     * Builds the result from the selected flags and only over the rows currently shown, so packs
     * hidden by a filter are left out.
     */
    public List<ManagePackResponse> getSelectedPackList() {
        mSelectedList = new ArrayList<>();
        mSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected())
                mSelectedList.add(mList.get(i));
        }
        return mSelectedList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_manage_alacart, parent, false);
        return new ItemViewHolder(v, mList, mListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    /**
     * Fills a row from the pack at pos. Any exception here is swallowed and leaves the row partly
     * filled.
     */
    public void configureList(ItemViewHolder holder, int pos) {
        try {
            holder.mTxtPackName.setText(CommonUtils.capFirstLetter(mList.get(pos).getPlanName()));

            mFont1 = Typeface.DEFAULT;
            mFont2 = CommonUtils.getFontFromResource(mContext, R.font.poppins_regular);
            mContent2 = String.valueOf(mList.get(pos).getPlanAmount());

            // For an amount of 150 the text is "₹ 150". The rupee sign and space (0 to 2) get the
            // default font, and the digits (2 to 5) get poppins_regular.
            mSpannable = new SpannableString(mContent1 + mContent2);
            mSpannable.setSpan(new CustomTypeface("", mFont1), 0, mContent1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new CustomTypeface("", mFont2), mContent1.length(), mContent1.length() + mContent2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.mTxtPrice.setText(mSpannable);

            // Both branches set the box, because a recycled holder still carries the tick of the
            // pack it showed before.
            if (mList.get(pos).isSelected()) {
                holder.mChkPack.setChecked(true);
            } else {
                holder.mChkPack.setChecked(false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Runs a case-insensitive substring search over plan names, and an empty query restores the
     * full set. For example, with packs "Sports HD" and "Kids", the query "SPO" becomes "spo" and
     * leaves only "Sports HD". txt must not be null.
     */
    public void filterData(String txt) {
        String text = txt.toLowerCase(Locale.getDefault());
        mList.clear();
        if (text.length() == 0) {
            mList.addAll(filterList);
        } else {
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getPlanName().toLowerCase().contains(text)) {
                    mList.add(filterList.get(i));
                }
            }
        }
        // Redraws every row, because the list was rebuilt as a whole.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ItemViewHolder extends BaseViewHolder {

        private final List<ManagePackResponse> mList;
        @BindView(R.id.card_login)
        CardView vCardView;

        @BindView(R.id.txt_pack_name)
        AppCompatTextView mTxtPackName;

        @BindView(R.id.txt_pack_description)
        AppCompatTextView mTxtPackDescription;

        @BindView(R.id.txt_pack_price)
        AppCompatTextView mTxtPrice;

        @BindView(R.id.chk_pack)
        AppCompatCheckBox mChkPack;

        public ItemViewHolder(View itemView, List<ManagePackResponse> list, PlansAdapterListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mList = list;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            mChkPack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // No position while the list waits to be laid out again, as right after a filter.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Writing the flag back to the pack lets configureList restore the tick after
                    // recycling and lets getSelectedPackList find it.
                    if (isChecked) {
                        mSelectedList.add(mList.get(getAdapterPosition()));
                    } else {
                        mSelectedList.remove(mList.get(getAdapterPosition()));
                    }
                    mList.get(getAdapterPosition()).setSelected(isChecked);
                }
            });
        }

        /**
         * The binding class routes debounced card clicks here, and this shows the pack's plan
         * name. The catch covers a row with no position, where get(-1) throws.
         */
        @OnClick(R.id.card_login)
        public void buttonClick(View v) {
            int vId = v.getId();
            if (vId == R.id.card_login) {
                try {
                    Toast.makeText(PayPakkaApp.getAppContext(), mList.get(getAdapterPosition()).getPlanName(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }

        @Override
        protected void clear() {

        }
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        // Stops any running animation so the view is not reused in the middle of it.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

}
