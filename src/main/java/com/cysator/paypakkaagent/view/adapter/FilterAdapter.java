/*
 * Lists collection customers in a RecyclerView and reports the record of a tapped row to a
 * FilterAdapterListener. Each row shows the customer name and, beside it, the user id for Internet
 * service or the set-top box number for any other service. A service icon's colour reflects the
 * expiry date: green when it lies in the future, red when it has passed, grey when it is absent.
 * onCreateViewHolder inflates filter_layout and creates the date parser that configureList uses,
 * so binding depends on a holder having been created first.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * The list that rows are drawn from and that clicks index into; it is the caller's list, not a
     * copy.
     */
    private List<CollectionTabResponse.Datum> mList;
    private FilterAdapterListener mListener;
    /**
     * Snapshot of the items taken at construction; later changes to the caller's list do not reach
     * it.
     */
    private List<CollectionTabResponse.Datum> mAllItems;
    /**
     * Scratch value shared across binds; it holds the last parsed expiry rather than a value per
     * row.
     */
    Date expiryDate;
    /**
     * Parses "dd MMM yyyy" dates; it stays null until the first onCreateViewHolder call.
     */
    SimpleDateFormat sdf;


    public FilterAdapter(Context context, List<CollectionTabResponse.Datum> mList, FilterAdapterListener listener) {
        this.mContext = context;
        this.mList = mList;
        this.mListener = listener;
        this.mAllItems = new ArrayList<>();
        // addAll needs a non-null list, so the constructor requires one even though getItemCount
        // tolerates null.
        this.mAllItems.addAll(mList);
    }

    public void configureList(ItemViewHolder holder, int pos) {
        // Each field update below sits in its own try block, so an exception in one leaves that
        // view as it was and still lets the others run.
        if (mList != null && mList.size() > 0) {

            try {
                if (mList.get(pos).getName() != null) {
                    holder.mTxtCustomerName.setText(CommonUtils.capFirstLetter(mList.get(pos).getName()));
                } else {
                    holder.mTxtCustomerName.setText("N/A");
                }
            } catch (Exception e) {
                e.getMessage();
                holder.mTxtCustomerName.setText("N/A");
            }

            try {
                // The service type is compared case-insensitively, so "internet" and "INTERNET"
                // both take the user-id branch. A null service type throws and skips this text
                // entirely.
                if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")) {

                    try {
                        if (mList.get(pos).getUserId() != null) {
                            holder.mTxtStbNo.setText(CommonUtils.capFirstLetter(mList.get(pos).getUserId()));
                        } else {
                            holder.mTxtStbNo.setText("N/A");
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else if (mList.get(pos).getStbNo() != null) {
                    holder.mTxtStbNo.setText(mList.get(pos).getStbNo());
                } else {
                    holder.mTxtStbNo.setText("N/A");
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                if (mList.get(pos).getExpiredDate() != null) {
                    // The expiry is formatted as "dd MMM yyyy" and parsed back with sdf, which
                    // drops the time of day. For example, an expiry late on day D becomes midnight
                    // of D in local time, so from that midnight on day D the row already counts as
                    // expired.
                    String expiryText= CommonUtils.getTimeDetails(mList.get(pos).getExpiredDate(),"dd MMM yyyy");
                    expiryDate= sdf.parse(expiryText);
                    // A null result ends configureList early; because this is the last block, only
                    // the icon is skipped.
                    if (expiryDate == null) {
                        return;
                    }
                    // A time strictly later than the current instant gives green; an equal or
                    // earlier one gives red.
                    if (expiryDate.getTime() > System.currentTimeMillis()) {
                        if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")) {
                            // Icons are set as the view background rather than as its image
                            // source.
                            holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.green_internet));
                        } else {
                            holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.green_icon_cable));
                        }

                    } else {
                        if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")) {
                            holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_internet));
                        } else {
                            holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_icon_cable));
                        }

                    }
                } else {
                    // A missing expiry date gives the grey variant of the service icon.
                    if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")) {
                        holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_internet));
                    } else {
                        holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_cable));
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    @NonNull
    @Override
    public FilterAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext)
                .inflate(R.layout.filter_layout, parent, false);
        FilterAdapter.ItemViewHolder holder = new FilterAdapter.ItemViewHolder(layout, mList, mListener);
        // Recreated on every holder creation, and all holders share the one instance through the
        // field. configureList needs it set before the first bind.
        sdf = new SimpleDateFormat("dd MMM yyyy");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_stb_no)
        AppCompatTextView mTxtStbNo;
        @BindView(R.id.txt_cust_name)
        AppCompatTextView mTxtCustomerName;

        @BindView(R.id.profileImageView)
        AppCompatImageView vImgServiceIcon;

        /**
         * The same list the adapter renders, so click positions map to the right record.
         */
        private final List<CollectionTabResponse.Datum> mList;

        public ItemViewHolder(View itemView, final List<CollectionTabResponse.Datum> mList, final FilterAdapterListener callback) {
            super(itemView);

            this.mList = mList;

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while a row is being removed or before layout
                    // catches up with a data change; such clicks are ignored.
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        callback.navigatetoCollectionInfo(mList.get(getAdapterPosition()));
                    }

                }

            });


        }

    }

    public interface FilterAdapterListener {

        void navigatetoCollectionInfo(CollectionTabResponse.Datum customer);

    }
}
