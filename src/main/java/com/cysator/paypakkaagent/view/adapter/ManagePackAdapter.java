/*
 * Shows ManagePackResponse packs in a RecyclerView where at most one pack counts as selected. The
 * adapter tracks that pack as selectedPosition, an index into the visible list. The constructor
 * and filterData set the index from the packs' selected flags. onBindViewHolder then makes each
 * row's checkbox and flag follow the index. A checkbox tap clears the flags on every pack in
 * filterList, moves the index to the tapped row and redraws the old and new rows. The live list is
 * the caller's own list, refilled in place by filterData and shared with each holder.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.customview.CustomTypeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagePackAdapter extends RecyclerView.Adapter<ManagePackAdapter.ItemViewHolder> {

    private List<ManagePackResponse> filterList;
    private List<ManagePackResponse> mList = new ArrayList<>();
    private List<ManagePackResponse> mSelectedList = new ArrayList<>();
    private PlansAdapterListener mListener;
    private Context mContext;
    String mContent1 = "\u20B9" + " "; // "₹" this rupees symbol
    String mContent2 = "";
    Typeface mFont1, mFont2;
    Spannable mSpannable;
    /**
     * Index of the selected row in the visible list, or -1 when no row is selected.
     */
    private int selectedPosition = -1;
    public ManagePackAdapter(Context context, List<ManagePackResponse> list, PlansAdapterListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        mList.clear();
        this.mList = list;
        mListener = listener;
        // Takes the first pack whose flag is set; for flags [false, true, true] the index becomes
        // 1, and with none set it stays -1.
        for (int i = 0; i <mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                mList.get(i).getId();
                selectedPosition = i;
                break;
            }else{
                selectedPosition = -1;
            }
        }
        // Copied after the caller's list is held, so an empty query later restores every original
        // pack.
        filterList = new ArrayList<>();
        filterList.clear();
        filterList.addAll(mList);
    }

    public void configureList(ItemViewHolder holder, int position) {
        try {
            holder.mTxtPackName.setText(mList.get(position).getPlanName());
            holder.mTxtValidity.setText("Validity" + " : " + mList.get(position).getPlanValidity());
            mFont1 = Typeface.DEFAULT;
            mFont2 = CommonUtils.getFontFromResource(mContext, R.font.poppins_regular);

            mContent2 = String.valueOf(mList.get(position).getPlanAmount());

            // For an amount that prints as 199 the text is "₹ 199", with the default typeface on
            // [0,2) and the font loaded from resources on [2,5).
            mSpannable = new SpannableString(mContent1 + mContent2);
            mSpannable.setSpan(new CustomTypeface("", mFont1), 0, mContent1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new CustomTypeface("", mFont2), mContent1.length(), mContent1.length() + mContent2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.mTxtPrice.setText(mSpannable);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    public void filterData(String queryText) {
        // Both the query and plan names are lowercased, so "gold" matches "Gold Pack"; an empty
        // query brings back the full copy.
        queryText = queryText.toLowerCase(Locale.getDefault());
        mList.clear();
        if (queryText.length() == 0) {
            mList.addAll(filterList);
        } else {

            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getPlanName().toLowerCase().contains(queryText)) {
                    mList.add(filterList.get(i));
                }
            }
        }
        selectedPosition = -1;
        // Scanning from the end means the last assignment is the lowest index, so selectedPosition
        // ends on the first selected pack; for flags [false, true, true] it is 1.
        for (int i = mList.size() - 1; i >= 0; i--) if (mList.get(i).isSelected()) selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Reads the flags of the visible packs only, which onBindViewHolder keeps in line with
     * selectedPosition for rows that have been bound.
     */
    public List<ManagePackResponse> getSelectedPackList(){
        mSelectedList = new ArrayList<>();
        mSelectedList.clear();
        for (int position = 0; position < mList.size(); position++) {
            if (mList.get(position).isSelected()) {
                mSelectedList.add(mList.get(position));
            }
        }
        return mSelectedList;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        configureList(holder, position);
        // The index, not the pack's earlier flag, decides the state, and the flag is rewritten to
        // match so that getSelectedPackList agrees with what is shown.
        if (selectedPosition == position) {
            holder.mChkPack.setChecked(true);
            mList.get(position).setSelected(true);
            mList.get(position).getId();
        } else {
            holder.mChkPack.setChecked(false);
            mList.get(position).setSelected(false);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_manage_pack, parent, false);
        // Shares the live list reference with the holder so its position lookups follow
        // filterData's in-place refill.
        return new ItemViewHolder(view, mList, mListener);
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        // Stops an animation still running on the row as it leaves the screen, before the holder
        // is reused.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    public interface PlansAdapterListener {
        void navigateToChannelDialog(ManagePackResponse plan);
    }

    public class ItemViewHolder extends BaseViewHolder {


        @BindView(R.id.chk_pack)
        AppCompatCheckBox  mChkPack;
        @BindView(R.id.txt_pack_name)
        AppCompatTextView mTxtPackName;
        @BindView(R.id.txt_validity)
        AppCompatTextView mTxtValidity;
        @BindView(R.id.txt_pack_description)
        AppCompatTextView mTxtPackDescription;
        @BindView(R.id.txt_pack_price)
        AppCompatTextView mTxtPrice;
        @BindView(R.id.txt_click_here)
        AppCompatTextView mTxtClickHere;

        /**
         * The adapter's live list, used to map the adapter position to a pack.
         */
        private final List<ManagePackResponse> mList;

        public ItemViewHolder(View itemView, final List<ManagePackResponse> mList, final PlansAdapterListener callback) {
            super(itemView);
            // Views must be bound before the listeners below are attached to them.
            ButterKnife.bind(this, itemView);
            this.mList = mList;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            mChkPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No position while the list waits to be laid out again, as right after a filter.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Clears the flags on the full copy, so packs hidden by the filter are
                    // deselected too.
                    for (ManagePackResponse pack : filterList) pack.setSelected(false);
                    // Redraws the previous row so onBindViewHolder unchecks it.
                    notifyItemChanged(selectedPosition);
                    selectedPosition = getAdapterPosition();
                    // Redraws the tapped row so onBindViewHolder checks it and sets its flag;
                    // tapping the already-selected box leaves the index the same, so the rebind
                    // checks it again and it stays selected.
                    notifyItemChanged(selectedPosition);
                }
            });

            mTxtClickHere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps while the row has no position, as during a pending relayout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (callback != null) {
                        callback.navigateToChannelDialog(mList.get(getAdapterPosition()));
                    }
                }
            });
        }


        @Override
        protected void clear() {

        }


    }
}
