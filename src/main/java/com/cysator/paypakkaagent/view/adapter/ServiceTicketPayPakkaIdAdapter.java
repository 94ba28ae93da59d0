/*
 * Shows customer records as tappable rows, each reading "name (id)", and reports the tapped record
 * to a listener. The adapter and every row holder share the one list passed to the constructor, so
 * a tap reads from the same list the rows were bound from. RecyclerView calls onCreateViewHolder
 * to inflate a row and wire its click, then onBindViewHolder, which hands off to configureList to
 * fill the text.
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
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.util.List;

public class ServiceTicketPayPakkaIdAdapter extends RecyclerView.Adapter<ServiceTicketPayPakkaIdAdapter.ItemViewHolder> {
    /**
     * The caller's list, kept by reference and not copied; null is allowed and counts as zero
     * rows.
     */
    private List<CustomerListResponse.Datum> mList;
    private Context mContext;
    private ServiceTicketPayPakkaIdAdapter.ServiceTicketPayPakkaIdAdapterListener mListener;

    public ServiceTicketPayPakkaIdAdapter(Context context, List<CustomerListResponse.Datum> list, ServiceTicketPayPakkaIdAdapterListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ServiceTicketPayPakkaIdAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_auto_complete, parent, false);
        return new ServiceTicketPayPakkaIdAdapter.ItemViewHolder(v, mList, mListener);
    }

    /**
     * Each field falls back to "N/A" on its own: a null or failing name gives "N/A (id)", a null
     * id gives "name (N/A)", and a record with both null shows "N/A (N/A)". The size check only
     * matters when the count is zero, and then no row is bound.
     */
    public void configureList(ServiceTicketPayPakkaIdAdapter.ItemViewHolder vHolder, int position) {
        String strCustomerName = "N/A";
        String strAccountId = "N/A";
        if (mList != null && mList.size() > 0) {
            try {
                if (mList.get(position).getName() != null) {
                    strCustomerName = CommonUtils.capFirstLetter(mList.get(position).getName().trim());
                }
            } catch (Exception e) {
                e.getMessage();
                strCustomerName = "N/A";
            }
            try {
                if (mList.get(position).getPaypakkaUserId() != null) {
                    strAccountId = mList.get(position).getPaypakkaUserId().trim();
                }
            } catch (Exception e) {
                e.getMessage();
            }
            vHolder.mTxtCustomerName.setText(strCustomerName + " (" + strAccountId + ")");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ServiceTicketPayPakkaIdAdapter.ItemViewHolder vHolder, int position) {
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
        /**
         * Holds the adapter's own list object rather than a copy, so the click handler indexes
         * whatever that list holds when tapped.
         */
        private final List<CustomerListResponse.Datum> mList;
        /**
         * Named for a customer but bound to R.id.txt_account_id; it shows the combined name and id
         * text.
         */
        @BindView(R.id.txt_account_id)
        AppCompatTextView mTxtCustomerName;


        public ItemViewHolder(@NonNull View itemView, List<CustomerListResponse.Datum> mList, ServiceTicketPayPakkaIdAdapterListener clickListener) {
            super(itemView);
            this.mList = mList;
            // Binding must run before any use of mTxtCustomerName, which stays null until then.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, so the item reported
                    // matches the row's current place.
                    // A tap after the list changed and before it is laid out again has no row.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.onGettingSelectedCustomerId(mList.get(getAdapterPosition()));
                }
            });


        }

    }

    public interface ServiceTicketPayPakkaIdAdapterListener {
        void onGettingSelectedCustomerId(CustomerListResponse.Datum data);
    }
}
