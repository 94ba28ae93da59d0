/*
 * Shows ManagePackResponse packs in a RecyclerView, with any number of them selectable. Each row
 * has a name, a validity, a price prefixed with the rupee sign and a checkbox. The constructor
 * keeps the caller's list as the live list and copies it into filterList. filterData rebuilds the
 * live list in place from that copy. The checkbox listener stores the ticked state on the pack
 * objects, and getSelectedPackList reads those flags back. Holders share the live list reference,
 * so in-place filtering keeps their position lookups in step, and tapping the "click here" text
 * passes the row's pack to PlansAdapterListener.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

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

public class ManageBroadcastAdapter extends RecyclerView.Adapter<ManageBroadcastAdapter.ItemViewHolder> {

    /**
     * The unfiltered copy that filterData searches; it is filled once, in the constructor.
     */
    private List<ManagePackResponse> filterList;
    private List<ManagePackResponse> mList = new ArrayList<>();
    private List<ManagePackResponse> mSelectedList = new ArrayList<>();
    private PlansAdapterListener mListener;
    private Context mContext;
    String mContent1 = "\u20B9" + " "; // "₹" this rupees symbol
    String mContent2 = "";
    Typeface mFont1, mFont2;
    Spannable mSpannable;
    public ManageBroadcastAdapter(Context context, List<ManagePackResponse> list, PlansAdapterListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        mList.clear();
        // The caller's list object itself is kept, not a copy, so filterData's clear and refill
        // also change the caller's list.
        this.mList = list;
        mListener = listener;
        filterList = new ArrayList<>();
        filterList.clear();
        // Taking the snapshot before any filtering lets an empty query restore every original
        // pack.
        filterList.addAll(mList);
    }

    public void configureList(ItemViewHolder holder, int position) {
        try {
            holder.mTxtPackName.setText(mList.get(position).getPlanName());
            holder.mTxtValidity.setText("Validity" + " : " + mList.get(position).getPlanValidity());
            mFont1 = Typeface.DEFAULT;
            mFont2 = CommonUtils.getFontFromResource(mContext, R.font.poppins_regular);

            // The amount is turned into text with String.valueOf, so the price shows exactly as
            // that conversion prints it.
            mContent2 = String.valueOf(mList.get(position).getPlanAmount());

            mSpannable = new SpannableString(mContent1 + mContent2);
            // The first span covers only the rupee sign and the space; for an amount that prints
            // as 199, the text "₹ 199" gets spans [0,2) and [2,5).
            mSpannable.setSpan(new CustomTypeface("", mFont1), 0, mContent1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new CustomTypeface("", mFont2), mContent1.length(), mContent1.length() + mContent2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.mTxtPrice.setText(mSpannable);

            // Recycled holders keep the last checkbox state, so it is reset from the pack's own
            // flag on every bind; setChecked also fires the holder's change listener when the
            // state actually flips.
            if (mList.get(position).isSelected()) {
                holder.mChkPack.setChecked(true);
            } else {
                holder.mChkPack.setChecked(false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    public void filterData(String queryText) {
        // The query and each plan name are both lowercased, making the match case-insensitive; a
        // query of "gold" keeps a pack named "Gold Pack".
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
        // Filtering can add and remove any rows, so the whole list is redrawn rather than single
        // items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only packs in the currently visible list are checked, so a ticked pack hidden by the active
     * filter is not returned; mSelectedList is replaced by the new result.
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
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_manage_pack, parent, false);
        // The holder gets the same list reference that filterData later refills, so its
        // getAdapterPosition lookups stay valid after filtering.
        return new ItemViewHolder(view, mList, mListener);
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        // Stops any animation still running on the row when it leaves the screen, before the
        // holder can be reused.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    public interface PlansAdapterListener {
        void navigateToChannelDialog(ManagePackResponse plan);
    }

    public class ItemViewHolder extends BaseViewHolder {


        @BindView(R.id.chk_pack)
        AppCompatCheckBox mChkPack;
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
         * The adapter's live list, used to turn the adapter position into a pack.
         */
        private final List<ManagePackResponse> mList;

        public ItemViewHolder(View itemView, final List<ManagePackResponse> mList, final PlansAdapterListener callback) {
            super(itemView);
            // Views are bound first; the listeners below would otherwise be set on null fields.
            ButterKnife.bind(this, itemView);
            this.mList = mList;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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

            mChkPack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // No position while the list waits to be laid out again, as right after a filter.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ManagePackResponse data = mList.get(getAdapterPosition());
                    if (isChecked) {
                        // Adds to or removes from the adapter's mSelectedList as the box changes;
                        // getSelectedPackList rebuilds that list from the pack flags in any case.
                        mSelectedList.add(data);
                    } else {
                        mSelectedList.remove(data);
                    }
                    // The flag is kept on the pack object so the tick survives recycling and
                    // filtering and can be restored by configureList.
                    mList.get(getAdapterPosition()).setSelected(isChecked);
                }
            });
        }


        @Override
        protected void clear() {

        }


    }
}
