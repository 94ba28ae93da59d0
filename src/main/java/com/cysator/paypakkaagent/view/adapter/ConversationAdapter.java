/*
 * Shows a list of chat messages in a RecyclerView, one row_conversation row per ChatListModel.
 * onCreateViewHolder inflates the row and builds an ItemViewHolder, which binds its text views
 * through ButterKnife. onBindViewHolder then passes the holder and position to configureList,
 * which fills in the poster, description and formatted date from the list entry. The adapter keeps
 * the caller's list reference rather than a copy, so changes to that list appear only after the
 * adapter is notified.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;
import com.cysator.paypakkaagent.models.chat.ChatListModel;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ItemViewHolder> {

    private Context mContext;
    private List<ChatListModel> mList;
    private ConversationAdapterListener mListener;

    public ConversationAdapter(Context context, List<ChatListModel> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Each field falls back to fixed text when its value is null: "User" for a missing poster and
     * "N/A" for a missing description or date. pos must be a valid index into mList.
     */
    public void configureList(ItemViewHolder holder, int pos) {
        if (mList.get(pos).getmPostedBy() != null) {
            holder.mTxtConUserRole.setText(mList.get(pos).getmPostedBy());
        } else {
            holder.mTxtConUserRole.setText("User");
        }

        if (mList.get(pos).getmDescription() != null) {
            holder.mTxtConDescription.setText(mList.get(pos).getmDescription());
        } else {
            holder.mTxtConDescription.setText("N/A");
        }

        if (mList.get(pos).getmCreatedAt() != null) {
            // The creation time is reformatted as day, short month and 12-hour time, for example
            // "05 Mar 02:30 PM". Which input strings are accepted depends on getTimeDetails.
            String strDate = CommonUtils.getTimeDetails(mList.get(pos).getmCreatedAt(), "dd MMM hh:mm a");
            holder.mTxtConDate.setText(strDate);
        } else {
            holder.mTxtConDate.setText("N/A");
        }


    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext)
                .inflate(R.layout.row_conversation, parent, false);
        return new ItemViewHolder(layout, mList, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        configureList(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_con_user)
        AppCompatTextView mTxtConUserRole;
        @BindView(R.id.txt_con_date)
        AppCompatTextView mTxtConDate;
        @BindView(R.id.txt_con_desc)
        AppCompatTextView mTxtConDescription;

        private final List<ChatListModel> mList;

        public ItemViewHolder(View itemView, final List<ChatListModel> mList, final ConversationAdapterListener callback) {
            super(itemView);
            // Binding must happen before any configureList call, because the text view fields stay
            // null until then.
            ButterKnife.bind(this, itemView);

            this.mList = mList;

            // The listener does nothing, but setting it still makes the row clickable.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        protected void clear() {
            //empty
        }
    }

    public interface ConversationAdapterListener {

    }

}
