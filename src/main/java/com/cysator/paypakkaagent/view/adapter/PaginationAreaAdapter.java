/*
 * Shows area names, each with a checkbox, and narrows them by a search string. The visible list is
 * the very list the caller passes in, while a separate copy keeps every item so filterData can
 * rebuild the visible rows from it; addItems replaces both. Each item holder shares the visible
 * list, checks its box against the stored area filter name and reports a tapped area to the
 * listener.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists area names with a checkbox each. mList holds the rows shown now, and mAllItems keeps the
 * full set that filtering draws from.
 */
public class PaginationAreaAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private List<String> mList;
    private List<String> mAllItems;
    private Context mContext;
    /**
     * When true, the last position gets the spinner row instead of an area name.
     */
    private boolean isLoaderVisible = false;
    PaginationAreaAdapterListener mListener;
    /**
     * Scratch flag that filterData reuses for each item's match result.
     */
    boolean isName;
    /**
     * Set by item holders when a bound row matches the stored filter name.
     */
    String mLastSelected;

    public PaginationAreaAdapter(Context context, List<String> areaLists, PaginationAreaAdapterListener listener) {
        this.mContext = context;
        // The caller's list is kept by reference, so filterData and addItems clear and refill that
        // same list object.
        this.mList = areaLists;
        this.mListener = listener;

        // Snapshot of the starting items, taken before any filtering empties mList.
        mAllItems = new ArrayList<>();
        mAllItems.addAll(mList);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View view = LayoutInflater.from(mContext).inflate(R.layout.area_adapter_layout, parent, false);
                return new ItemViewHolder(view, mList, mListener);
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_progress_bar, parent, false));

            default:
                // getItemViewType returns only the two handled codes, so this branch returns null
                // only if some other type is requested.
                return null;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last row shows the loading spinner while more items are being loaded
        return isLoaderVisible ? position == mList.size() - 1 ?
                VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL :
                VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public void filterData(String charText) {
        // Lower-casing both the query and each item makes the match ignore case; for example,
        // "Nor" finds "North Zone" but not "Central".
        charText = charText.toLowerCase(Locale.getDefault());
        mList.clear();

        // An empty query restores every stored item in its original order.
        if (charText.length() == 0) {
            mList.addAll(mAllItems);

        } else {
            try {

                for (int k = 0; k < mAllItems.size(); k++) {

                    try {
                        // Null items are skipped instead of throwing, and matching items are
                        // appended in their stored order.
                        if ((mAllItems.get(k) != null) && (mAllItems.get(k).toLowerCase().contains(charText))) {
                            isName = true;
                        } else {
                            isName = false;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        isName = false;
                    }

                    if (isName)
                        mList.add(mAllItems.get(k));


                }


            } catch (Exception e) {
                e.getMessage();
            }
        }

        notifyDataSetChanged();
    }

    public void addItems(List<String> postItems) {
        // Both lists are replaced so that later filtering works over the new items, not the old
        // ones.
        mList.clear();
        mAllItems.clear();


        mList.addAll(postItems);
        mAllItems.addAll(mList);

        notifyDataSetChanged();
    }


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

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_area_name)
        AppCompatTextView vTxtAreaName;
        @BindView(R.id.check_box_select)
        AppCompatCheckBox vCheckBox;
        /**
         * The same list object as the adapter's mList, so rows see filtering results without a
         * copy.
         */
        private final List<String> mList;


        public ItemViewHolder(View itemView, List<String> list, PaginationAreaAdapterListener listener) {
            super(itemView);
            this.mList = list;
            ButterKnife.bind(this, itemView);
            vCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tapped box is forced on and its area name goes to the listener; a
                        // position outside the list throws IndexOutOfBoundsException, which is
                        // caught.
                        if (mList.size() > 0) {
                            vCheckBox.setChecked(true);
                            PaginationAreaAdapter.this.mListener.addingAreaFilter(mList.get(getAdapterPosition()));
                        }
                    }catch (IndexOutOfBoundsException exception){
                        exception.getMessage();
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

            try {
                if (mList != null && mList.size() > 0) {


                    vTxtAreaName.setText(mList.get(position));

                    // The row is checked only when its name matches the area filter name stored in
                    // the data manager, ignoring case; every other row is explicitly unchecked
                    // because holders get reused.
                    if (mList.get(position).equalsIgnoreCase(
                            PayPakkaApp.getComponent().getDataManager().getAreaFilterName())){
                        vCheckBox.setChecked(true);
                        try {
                            mLastSelected = mList.get(position);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    else{
                        vCheckBox.setChecked(false);
                    }
                }
            } catch (IndexOutOfBoundsException exception) {
                exception.getMessage();
            }

        }
    }

    public interface PaginationAreaAdapterListener {
        void addingAreaFilter(String areaId);
    }
}
