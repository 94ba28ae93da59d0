/*
 * Shows plans as checkable rows and tracks which ones are picked, using each plan's selected flag
 * as the lasting record. Ticking or unticking a row's checkbox updates mSelectedList, the row
 * background and that flag, then calls navigateToBillEstimation on the listener. configureList
 * sets the checkbox from the flag during binding, and getSelectedList rebuilds the picked set from
 * the flags. Add-on service plans are forced selected and locked.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StbPlanDialogAdapter extends RecyclerView.Adapter<StbPlanDialogAdapter.ItemViewHolder> {

    private List<StbPlanListResponse> mList;
    /**
     * Kept up to date by checkbox changes but replaced wholesale by getSelectedList, whose result
     * is built from the flags.
     */
    private List<StbPlanListResponse> mSelectedList = new ArrayList<>();
    private Context mContext;
    private PlansAdapterListener mListener;

    public StbPlanDialogAdapter(Context mContext, List<StbPlanListResponse> mList, PlansAdapterListener planListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = planListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_plan_select, parent, false);
        return new ItemViewHolder(v,mList,mListener);
    }

    /**
     * Returns the default, so every row shares one type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Not static, so each holder reads mSelectedList and mContext from the adapter that created
     * it.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_plan_name)
        AppCompatTextView mTxtPlanName;
        @BindView(R.id.txt_plan_price)
        AppCompatTextView mTxtPlanPrice;
        @BindView(R.id.txt_expiry)
        AppCompatTextView mTxtExpiry;
        @BindView(R.id.txt_total_price)
        AppCompatTextView mTxtTotalPrice;
        @BindView(R.id.check_box)
        AppCompatCheckBox mCheckBox;
        @BindView(R.id.bac)
        RelativeLayout vRowBackground;

        private final List<StbPlanListResponse> mList;

        @Override
        protected void clear() {

        }

        public ItemViewHolder(@NonNull View itemView, List<StbPlanListResponse> list, PlansAdapterListener planListener) {
            super(itemView);
            // Bind first: the listener below is attached to mCheckBox, which is null until
            // binding.
            ButterKnife.bind(this, itemView);
            this.mList = list;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any failure, such as a position of -1 from getAdapterPosition reaching
                    // mList.get, is swallowed, so the toggle leaves no trace beyond the steps that
                    // ran before it.
                    try {
                        if (isChecked) {
                            mSelectedList.add(mList.get(getAdapterPosition()));
                            vRowBackground.setBackgroundColor(mContext.getResources().getColor(R.color.bg_grey));
                        } else {
                            mSelectedList.remove(mList.get(getAdapterPosition()));
                            vRowBackground.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        }
                        mList.get(getAdapterPosition()).getPlan().setSelected(isChecked);
                        try {
                            if (planListener != null)
                                planListener.navigateToBillEstimation();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            });
        }
    }

    /**
     * A plan whose package category is "add_on_service" (any letter case) shows that category in
     * its name, is marked selected and locked, and has no expiry line. Any other plan is unlocked
     * and shows its expiry as "dd MMM yyyy". A null category throws and skips the rest of the try.
     */
    public void configureList(ItemViewHolder holder, int pos) {
       try {
           if (mList.get(pos).getPlan().getPackageCategory().equalsIgnoreCase("add_on_service")) {
               holder.mTxtPlanName.setText(CommonUtils.capFirstLetter(mList.get(pos).getPlan().getPlanName())
                       +" ("+CommonUtils.capFirstLetter(mList.get(pos).getPlan().getPackageCategory())+")");
               holder.mTxtPlanPrice.setText("Rs. " + mList.get(pos).getPlan().getPlanAmount());
               mList.get(pos).getPlan().setSelected(true);
               // setChecked runs the holder's listener whenever the state flips, so binding can
               // itself update mSelectedList and the background and call navigateToBillEstimation.
               holder.mCheckBox.setChecked(true);
               holder.mCheckBox.setEnabled(false);
               holder.mCheckBox.setClickable(false);
               holder.mTxtExpiry.setVisibility(View.GONE);

           } else {
               holder.mCheckBox.setEnabled(true);
               holder.mCheckBox.setClickable(true);
               holder.mTxtPlanName.setText(CommonUtils.capFirstLetter(mList.get(pos).getPlan().getPlanName()));
               holder.mTxtPlanPrice.setText("Rs. " + mList.get(pos).getPlan().getPlanAmount());
               holder.mTxtExpiry.setText("Expiry Date : " + CommonUtils.getTimeDetails(mList.get(pos).getExpiredDate(), "dd MMM yyyy"));
               holder.mTxtExpiry.setVisibility(View.VISIBLE);
           }

           // Runs for both branches so a recycled row takes this plan's state rather than the last
           // one's.
           if (mList.get(pos).getPlan().isSelected()){
            holder.mCheckBox.setChecked(true);
           }else {
               holder.mCheckBox.setChecked(false);
           }
       }catch (Exception e){
           e.getMessage();
       }
        // Outside the try, so the total is hidden even when filling the row failed.
        holder.mTxtTotalPrice.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }


    public interface PlansAdapterListener {
        void navigateToBillEstimation();
    }

    /**
     * Scans the whole list in order and keeps the plans whose flag is set; e.g. flags true, false,
     * true give the first and third. An add-on plan counts only after a row for it has been bound,
     * since configureList is what sets its flag.
     */
    public List<StbPlanListResponse> getSelectedList(){
        mSelectedList = new ArrayList<>();
        mSelectedList.clear();
        for (int i = 0; i<mList.size();i++){
            if (mList.get(i).getPlan().isSelected()){
                mSelectedList.add(mList.get(i));
            }
        }
        return mSelectedList;
    }
}
