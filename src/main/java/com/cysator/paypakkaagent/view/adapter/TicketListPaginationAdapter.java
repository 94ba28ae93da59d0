/*
 * Feeds ticket records to a RecyclerView and shows each one as a row with customer CIN, customer
 * name, service identifier, status, type and creation date. The adapter and every ItemViewHolder
 * share one list object, so addItems() and clear() mutate it in place and then refresh the whole
 * view. Each row's onBind reads its item from that shared list by position. A click hands the item
 * at the holder's current adapter position to the listener. A flag can turn the last list slot
 * into a spinner row instead of a ticket row.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.util.List;

public class TicketListPaginationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * This list is passed by reference to each ItemViewHolder, so it has to stay the same object
     * for the adapter's whole life.
     */
    private List<TicketListResponse.Datum> mList;
    TicketListPaginationAdapterListener mListener;


    public TicketListPaginationAdapter(Context context, List<TicketListResponse.Datum> list, TicketListPaginationAdapterListener callback) {
        mList = list;
        mContext = context;
        mListener = callback;
    }

    /**
     * Replaces the contents rather than the reference, which keeps holders that read this list in
     * step; for example, 3 old items and 5 new ones leave 5.
     */
    public void addItems(List<TicketListResponse.Datum> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * When true, the last entry of mList is shown as a spinner row, so that slot is counted in
     * getItemCount() but is not drawn as a ticket.
     */
    private boolean isLoaderVisible = false;

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the loader on and 5 items, position 4 gives type 0 (spinner) and positions 0 to 3
        // give type 1 (ticket); with the loader off, every position is type 1.
        return (isLoaderVisible && position == mList.size() - 1) ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_progress_bar, parent, false));
            case 1:
                // Ticket rows get the shared list and the listener so they can bind their item and
                // report clicks by position.
                View view = LayoutInflater.from(mContext).inflate(R.layout.row_support_list, parent, false);
                return new ItemViewHolder(view, mList, mListener);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // ProgressHolder does not override onBind, so the base class handles spinner rows.
        holder.onBind(position);
    }

    public static class ItemViewHolder extends BaseViewHolder {

        private final List<TicketListResponse.Datum> mList;

        @BindView(R.id.txtTicketId)
        AppCompatTextView mTxtTicketID;
        @BindView(R.id.txtTicketTitle)
        AppCompatTextView mTxtTicketTitle;
        @BindView(R.id.txtTicketStatus)
        AppCompatTextView mTxtTicketStatus;
        @BindView(R.id.txtTicketType)
        AppCompatTextView mTxtTicketType;
        @BindView(R.id.txtTicketDate)
        AppCompatTextView mTxtTicketDate;
        @BindView(R.id.txt_cin_no)
        AppCompatTextView vTxtCinNo;


        public ItemViewHolder(View itemView, List<TicketListResponse.Datum> list, TicketListPaginationAdapterListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mList = list;


            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or re-laid out; list.get then throws, and the catch turns the click into a
            // no-op.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (callback != null) {
                            callback.navigateToDetails(list.get(getAdapterPosition()));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            TicketListResponse.Datum item = mList.get(position);
            if (item != null) {
                mTxtTicketStatus.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                // A null or empty CIN shows NA. A whitespace-only CIN is not empty, so it passes
                // this check and trims to a blank label.
                if (mList.get(position).getCustomer().getCin() != null && !mList.get(position).getCustomer().getCin().isEmpty()){
                    vTxtCinNo.setText(mList.get(position).getCustomer().getCin().trim());
                }
                else {
                    vTxtCinNo.setText("NA");
                }


                // An exception at any step below jumps to the catch, so the views after the
                // failing step keep whatever text they last showed.
                try {
                    mTxtTicketID.setText(mList.get(position).getCustomer().getName().trim());

                    // When both values are present, the user id overwrites the STB number. With
                    // neither, the row shows N/A rather than a recycled row's title.
                    mTxtTicketTitle.setText("N/A");
                    if (mList.get(position).getCustomer().getServices().getStbNo() != null) {
                        mTxtTicketTitle.setText(mList.get(position).getCustomer().getServices().getStbNo().trim());
                    } if (mList.get(position).getCustomer().getServices().getUserId() != null) {
                        mTxtTicketTitle.setText(mList.get(position).getCustomer().getServices().getUserId().trim());

                    }

                    mTxtTicketStatus.setText(CommonUtils.capFirstLetter(mList.get(position).getStatus()));
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    mTxtTicketDate.setText(CommonUtils.getTimeDetails(mList.get(position).getCreatedAt(),
                            "dd MMM hh:mm a"));
                } catch (Exception e) {
                    e.getMessage();
                    mTxtTicketDate.setText("N/A");
                }
                // The colour is chosen case-insensitively: open is red, pending or Inprogress is
                // dark orange, and any other status, such as closed, is green.
                if (mList.get(position).getStatus().equalsIgnoreCase("open")) {
                    mTxtTicketStatus.setTextColor(Color.RED);
                } else if (mList.get(position).getStatus().equalsIgnoreCase("pending")
                        || mList.get(position).getStatus().equalsIgnoreCase("Inprogress")) {
                    mTxtTicketStatus.setTextColor(Color.parseColor("#FF8C00"));
                } else {
                    mTxtTicketStatus.setTextColor(Color.GREEN);
                }
                try {
                    // A null type makes trim() throw, and the catch turns that into N/A.
                    mTxtTicketType.setText(mList.get(position).getType().trim());
                } catch (Exception e) {
                    e.getMessage();
                    mTxtTicketType.setText("N/A");
                }
            }
        }
    }

    public interface TicketListPaginationAdapterListener {

        /**
         * Receives the item at the clicked row's adapter position.
         */
        public void  navigateToDetails(TicketListResponse.Datum datum);

    }


    /**
     * Declared non-static, so each holder keeps a reference to its adapter; its clear() does
     * nothing.
     */
    public class ProgressHolder extends BaseViewHolder {

        @BindView(R.id.spin_kit)
        SpinKitView spinKitViewProgressBar;

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
        }
    }
}
