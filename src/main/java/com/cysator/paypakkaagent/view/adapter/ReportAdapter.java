/*
 * Shows one row per collection report: customer name, mobile number, amount, collection time and
 * CIN. Each has fallback text for when the value is absent or cannot be formatted.
 * onCreateViewHolder inflates row_reports and gives the holder the same list and listener the
 * adapter holds, and onBindViewHolder fills the row through configureList. Tapping a row's print
 * text hands that row's ReportListResponse to the listener's navigatetoBlueTooth.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.models.report.ReportListResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Shared with each holder, so the print click and the bound text read the same list; a null
     * list shows no rows.
     */
    private List<ReportListResponse> mList;
    /**
     * May be null, and print taps are then ignored.
     */
    private ReportAdapterListener mListener;

    public void configureList(ItemViewHolder holder, final int position) {
        holder.mTxtCustomerName.setText(this.mList.get(position).getCustomer().getName() == null ? "N/A" : this.mList.get(position).getCustomer().getName());
        // The three fields below each catch any exception and show N/A, so a failing lookup or
        // format affects only its own text.
        try {
            holder.mTxtMobileNo.setText(this.mList.get(position).getCustomer().getMobileNo());
        } catch (Exception e) {
            holder.mTxtMobileNo.setText("N/A");
            e.getMessage();
        }
        try {
            // The amount goes through its text form and parseDouble before rounding, so any text
            // that does not parse as a double, such as "null", lands in the catch and shows N/A.
            // For 250 the text is "Rs." followed by what roundToTwoDecimal returns for 250.0.
            holder.mTxtBillAmount.setText(String.format("Rs.%s", CommonUtils.roundToTwoDecimal(Double.parseDouble(String.valueOf(this.mList.get(position).getCollectionAmount())))));
        } catch (Exception e) {
            holder.mTxtBillAmount.setText("N/A");
            e.getMessage();
        }
        try {
            holder.mTxtCollectedDate.setText(CommonUtils.getTimeDetails(this.mList.get(position).getCreatedAt(), "dd/MM/yyyy hh:mm a"));
        } catch (Exception e) {
            holder.mTxtCollectedDate.setText("N/A");
            e.getMessage();
        }
        // A missing or empty CIN shows "NA", without the slash used elsewhere; a CIN made only of
        // spaces passes this check and shows as blank after trim.
        if (this.mList.get(position).getCustomer().getCin() == null || this.mList.get(position).getCustomer().getCin().isEmpty()) {
            holder.vTxtCinNo.setText("NA");
        } else {
            holder.vTxtCinNo.setText(this.mList.get(position).getCustomer().getCin().trim());
        }
    }

    /**
     * A null list counts as zero rows.
     */
    public int getItemCount() {
        if (this.mList == null) {
            return 0;
        }
        return this.mList.size();
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return new ItemViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.row_reports, parent, false), this.mList, this.mListener);
        } catch (InflateException e) {
            e.getMessage();
            return null;
        }
    }

    public ReportAdapter(Context mContext, List<ReportListResponse> mList, ReportAdapterListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    public interface ReportAdapterListener {
        void navigatetoBlueTooth(ReportListResponse reportListResponse);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final List<ReportListResponse> mList;
        @BindView(R.id.txt_amount)
        AppCompatTextView mTxtBillAmount;
        @BindView(R.id.txt_date)
        AppCompatTextView mTxtCollectedDate;
        @BindView(R.id.txt_cust_name)
        AppCompatTextView mTxtCustomerName;
        @BindView(R.id.txt_cust_mobno)
        AppCompatTextView mTxtMobileNo;
        @BindView(R.id.txt_cin)
        AppCompatTextView vTxtCinNo;
        @BindView(R.id.print_report)
        AppCompatTextView vTxtPrint;

        public ItemViewHolder(View view, List<ReportListResponse> mList, final ReportAdapterListener callback) {
            super(view);
            this.mList = mList;
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
            this.vTxtPrint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder has no valid
                    // position, for example during a pending removal; skipping the call then
                    // avoids mList.get(-1).
                    if (callback != null && ItemViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        callback.navigatetoBlueTooth(ItemViewHolder.this.mList.get(ItemViewHolder.this.getAdapterPosition()));
                    }
                }
            });
        }
    }
}
