/*
 * Lists set-top-box services as tappable rows and narrows them to a typed search. The list given
 * to the constructor is shared by reference with the row holders, and filterDataStbNo and
 * restoreAllItems clear and refill it in place. mAllItems keeps the full set copied at
 * construction. Because the list object never changes, a tap indexes the list currently shown.
 * configureList fills each row with the user id, or else the box number.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.models.support.CustomerListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceTicketStbAdapter extends RecyclerView.Adapter<ServiceTicketStbAdapter.ItemViewHolder> {

    private List<CustomerListResponse.Service> mList;
    /**
     * Snapshot of the list at construction; items added to the shared list later are not in it,
     * and a filter or restore replaces the visible rows with entries from this copy.
     */
    private List<CustomerListResponse.Service> mAllItems;
    private Context mContext;
    private ServiceTicketStbAdapterListener mListener;
    /**
     * Scratch flags for the item currently being tested in filterDataStbNo, overwritten for each
     * item.
     */
    boolean isUserId;
    boolean isStbNo;

    public ServiceTicketStbAdapter(Context context, List<CustomerListResponse.Service> list, ServiceTicketStbAdapterListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        mAllItems = new ArrayList<>();
        // The list must be non-null here, although getItemCount tolerates null.
        mAllItems.addAll(this.mList);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_auto_complete, parent, false);
        return new ItemViewHolder(v, mList, mListener);
    }

    /**
     * A user id wins over a box number when both exist; e.g. stbNo "A1" and userId "U9" shows
     * "U9". With neither, the text is set to null; if reading the item throws, "N/A" stays.
     */
    public void configureList(ItemViewHolder vHolder, int position) {
        String strAccountId = "N/A";
        if (mList != null && mList.size() > 0) {
            try {
                String strStbOrUserId;
                if (mList.get(position).getStbNo() != null)
                    strStbOrUserId = mList.get(position).getStbNo().trim();
                else strStbOrUserId = null;
                if (mList.get(position).getUserId() != null)
                    strStbOrUserId = mList.get(position).getUserId().trim();
                strAccountId = strStbOrUserId;
            } catch (Exception e) {
                e.getMessage();
            }
            vHolder.mTxtStbOrUserId.setText(strAccountId
            );
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder vHolder, int position) {
        configureList(vHolder, position);
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final List<CustomerListResponse.Service> mList;
        @BindView(R.id.txt_account_id)
        AppCompatTextView mTxtStbOrUserId;

        public ItemViewHolder(@NonNull View itemView, List<CustomerListResponse.Service> mList, ServiceTicketStbAdapterListener clickListener) {
            super(itemView);
            this.mList = mList;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap after the list changed and before it is laid out again has no row.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.onGettingSelectedStbId(mList.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface ServiceTicketStbAdapterListener {
        void onGettingSelectedStbId(CustomerListResponse.Service data);
    }

    /**
     * Matching ignores case and looks for the text anywhere in either field, e.g. "ab1" keeps a
     * row with box number "XAB12". Empty text brings back every row; text must not be null.
     */
    public void filterDataStbNo(String text) {
        text = text.toLowerCase(Locale.getDefault());
        mList.clear();
        if (text.length() == 0) {
            mList.addAll(mAllItems);
        } else {
            for (int i = 0; i < mAllItems.size(); i++) {
                try {
                    if (mAllItems.get(i).getUserId() != null && mAllItems.get(i).getUserId().toLowerCase().contains(text)) {
                        isUserId = true;
                    } else {
                        isUserId = false;
                    }
                    if (mAllItems.get(i).getStbNo() != null && mAllItems.get(i).getStbNo().toLowerCase().contains(text)) {
                        isStbNo = true;
                    } else {
                        isStbNo = false;
                    }
                    if (isStbNo || isUserId) {
                        mList.add(mAllItems.get(i));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        // Needed because the rows were changed in place and RecyclerView is not told otherwise.
        notifyDataSetChanged();
    }

    /**
     * Refills the shared list from the snapshot without any change notification, unlike
     * filterDataStbNo.
     */
    public void restoreAllItems() {
        mList.clear();
        mList.addAll(mAllItems);
    }

}
