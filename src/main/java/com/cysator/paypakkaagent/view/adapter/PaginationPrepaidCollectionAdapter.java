/*
 * Feeds a RecyclerView with customer collection rows built from CollectionTabResponse.Datum items,
 * with an optional loading row in the last slot. The adapter keeps one list reference and hands it
 * to every ItemViewHolder, so addItems and clear change that list in place and then notify the
 * view. Each item holder reads its datum by position in onBind and fills its text fields, using
 * N/A where a value is null. It also picks the service icon colour from the expiry date and
 * forwards row, complaint and map taps to the caller's listener. Static fields hold the context,
 * the date parser and the address being built, shared by every adapter and holder instance.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.utils.BaseViewHolder;
import com.cysator.paypakkaagent.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaginationPrepaidCollectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Static, so each new adapter overwrites it and all holders of every instance use the context
     * from the most recent constructor. It inflates item rows and loads the icon drawables.
     */
    static Context mContext;
    /**
     * Scratch value for the last parsed expiry date; it is read only within the same onBind call.
     */
    static Date expiryDate;
    /**
     * Parser for the day-level dd MMM yyyy strings. It is assigned whenever an item row is
     * created, which happens before that row is bound.
     */
    static SimpleDateFormat sdf;
    /**
     * Scratch buffer for the address text of the row being bound; it is reset to empty at the
     * start of each bind.
     */
    static String mAddress = "";
    private PaginationPrepaidCollectionAdapterListener mListener;
    /**
     * This same list object is passed to each ItemViewHolder, which reads from it by adapter
     * position.
     */
    private List<CollectionTabResponse.Datum> mList;
    /**
     * When true, the last position is drawn as the loading row instead of an item; see
     * getItemViewType.
     */
    private boolean isLoaderVisible = false;

    public PaginationPrepaidCollectionAdapter(Context context, List<CollectionTabResponse.Datum> list,
                                              PaginationPrepaidCollectionAdapterListener listener) {
        mList = list;
        mContext = context;
        mListener = listener;

    }

    /**
     * Replaces the contents rather than appending to them. The list is cleared and refilled in
     * place, not reassigned, so holders that keep this same reference see the new data. An empty
     * argument leaves an empty list.
     */
    public void addItems(List<CollectionTabResponse.Datum> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    // View type 0 is the loading row, 1 is a regular item row
    @Override
    public int getItemViewType(int position) {
        // With the loader on and 10 entries, position 9 is type 0 and positions 0 to 8 are type 1.
        // The loading row therefore takes the slot of the last list entry instead of adding a row.
        return (isLoaderVisible && position == mList.size() - 1) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder type fills itself from the position in its own onBind.
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds an item row and type 0 the loading row; any other type gets null.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(mContext).inflate(R.layout.row_pay_collection, parent, false);

                ItemViewHolder viewHolder = new ItemViewHolder(view, mList, mListener);
                // A fresh parser is stored in the shared static field each time an item row is
                // created. onBind parses expiry dates with it.
                sdf = new SimpleDateFormat("dd MMM yyyy");
                return viewHolder;
            case 0:
                // The loading row inflates from the parent's context, not from the static one.
                return new ProgressHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.animation_progress_bar, parent, false));

            default:
                return null;
        }

    }

    /**
     * Implemented by the caller. The item holder calls these on row, complaint icon and geo icon
     * taps, passing the datum at the tapped position.
     */
    public interface PaginationPrepaidCollectionAdapterListener {
        void navigateToGoogleMap(CollectionTabResponse.Datum custDetails, View viewById);

        void navigateToSupportFragmnet(CollectionTabResponse.Datum datum);

        void navigatetoCollectionInfo(CollectionTabResponse.Datum customer);
    }

    /**
     * Row for one customer. It keeps the adapter's list reference and binds its views through
     * Butter Knife before attaching listeners, since the listeners need the bound image views.
     */
    public class ItemViewHolder extends BaseViewHolder {
        private final List<CollectionTabResponse.Datum> mList;
        @BindView(R.id.txt_cust_name)
        AppCompatTextView mTxtCustomerName;
        @BindView(R.id.txt_can_id)
        AppCompatTextView mTxtCanId;
        @BindView(R.id.txt_cust_address)
        AppCompatTextView mTxtCustAddress;
        @BindView(R.id.txt_cust_mobno)
        AppCompatTextView mTxtMobileNo;
        @BindView(R.id.txt_stb_no)
        AppCompatTextView mTxtStbNo;
        @BindView(R.id.txt_expiry)
        AppCompatTextView mTxtExpiry;
        @BindView(R.id.txt_user_id)
        AppCompatTextView vTxtUserId;
        @BindView(R.id.pay_img)
        AppCompatImageView vPayImg;
        @BindView(R.id.Complaint)
        AppCompatImageView vImgComplaint;
        @BindView(R.id.profileImageView)
        AppCompatImageView vImgServiceIcon;
        @BindView(R.id.txt_cust_area)
        AppCompatTextView vTxtCustArea;
        @BindView(R.id.txt_cin_no)
        AppCompatTextView vTxtCin;
        @BindView(R.id.txt_expiry_label)
        AppCompatTextView vTxtExpiryLabel;
        @BindView(R.id.txt_amount)
        AppCompatTextView vTxtBillAmnt;
        @BindView(R.id.img_geo_location)
        AppCompatImageView vImgGeoLocation;

        public ItemViewHolder(View view, List<CollectionTabResponse.Datum> mList, PaginationPrepaidCollectionAdapterListener callback) {
            super(view);
            this.mList = mList;
            ButterKnife.bind(this, view);
            // While the row is detached or being updated, getAdapterPosition() returns NO_POSITION
            // (-1). That reaches mList.get(-1), whose IndexOutOfBoundsException is caught, so the
            // tap does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (callback != null) {
                            callback.navigatetoCollectionInfo(mList.get(getAdapterPosition()));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.getMessage();
                    }
                }
            });
            vImgComplaint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon taps check NO_POSITION explicitly instead of catching the
                    // exception.
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        callback.navigateToSupportFragmnet(mList.get(getAdapterPosition()));
                    }
                }
            });
            vImgGeoLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The tapped icon view is passed along with the datum.
                        callback.navigateToGoogleMap(mList.get(getAdapterPosition()), v);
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
            CollectionTabResponse.Datum custDetails = mList.get(position);
            // The pay image is hidden on every bind, whether the entry is null or not.
            vPayImg.setVisibility(View.GONE);
            // A null entry skips every update below, so the other views keep whatever they last
            // showed.
            if (null != custDetails) {

                try {
                    // The address is rebuilt from empty, so text from the previously bound row
                    // does not carry over. A null address leaves it empty.
                    mAddress = "";
                    try {
                        if (null != mList.get(position).getAddress()) {
                            mAddress = mAddress + mList.get(position).getAddress();
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    mAddress = "";
                }

                // An empty value or exactly ",," counts as no address and shows N/A. Anything else
                // is trimmed and passed through CommonUtils.capFirstLetter.
                if (!mAddress.equalsIgnoreCase("") && !mAddress.equalsIgnoreCase(",,")) {
                    mTxtCustAddress.setText(CommonUtils.capFirstLetter(mAddress.trim()));
                } else {
                    mTxtCustAddress.setText("N/A");
                }

                try {
                    // A null area shows N/A. If an exception is thrown, the view keeps its
                    // previous text.
                    if (null != mList.get(position).getArea()) {
                        vTxtCustArea.setText(CommonUtils.capFirstLetter(mList.get(position).getArea().trim()));
                    } else {
                        vTxtCustArea.setText("N/A");
                    }

                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (null != mList.get(position).getName()) {
                        mTxtCustomerName.setText(CommonUtils.capFirstLetter(mList.get(position).getName()));
                    } else {
                        mTxtCustomerName.setText("N/A");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    mTxtCustomerName.setText("N/A");
                }

                try {

                    // A service type equal to Internet, in any case, puts the user id in the STB
                    // field and the ISP in the CAN ID field. Any other type shows CAN ID and STB
                    // No. A null service type throws here, and the outer catch leaves both fields
                    // unchanged.
                    if (mList.get(position).getServiceType().equalsIgnoreCase("Internet")) {
                        try {
                            if (null != mList.get(position).getUserId()) {
                                mTxtStbNo.setText("USER ID : " + CommonUtils.capFirstLetter(mList.get(position).getUserId()));
                            } else {
                                mTxtStbNo.setText("USER ID: N/A");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            mTxtStbNo.setText("USER ID : N/A");
                        }
                        if (null != mList.get(position).getIsp()) {
                            mTxtCanId.setText("ISP : " + mList.get(position).getIsp());
                        } else {
                            mTxtCanId.setText("ISP : N/A");
                        }


                    } else {
                        try {
                            if (null != mList.get(position).getCanId()) {
                                mTxtCanId.setText("CAN ID : " + CommonUtils.capFirstLetter(mList.get(position).getCanId()));
                            } else {
                                mTxtCanId.setText("CAN ID : N/A");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            mTxtCanId.setText("CAN ID : N/A");
                        }
                        if (null != mList.get(position).getStbNo()) {
                            mTxtStbNo.setText("STB No : " + mList.get(position).getStbNo());
                        } else {
                            mTxtStbNo.setText("STB No : N/A");
                        }

                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (null != mList.get(position).getPaypakkaUserId()) {
                        vTxtUserId.setText("PP ID : " + mList.get(position).getPaypakkaUserId());
                    } else {
                        vTxtUserId.setText("PP ID : N/A");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // Both a null and an empty CIN show N/A.
                    if (null != mList.get(position).getCin() && !mList.get(position).getCin().equalsIgnoreCase("")) {
                        vTxtCin.setText("CIN : " + mList.get(position).getCin());
                    } else {
                        vTxtCin.setText("CIN : N/A");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    vTxtCin.setText("CIN : N/A");
                }


                try {

                    if (null != mList.get(position).getMobileNo()) {
                        mTxtMobileNo.setText(mList.get(position).getMobileNo());
                    } else {
                        mTxtMobileNo.setText("N/A");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    mTxtMobileNo.setText("N/A");
                }

                try {
                    // With an expiry date, the label and date are shown: the label reads Expiry
                    // for a Prepaid billing type and Due Date otherwise. Without one, both are
                    // hidden and the icon is grey.
                    if (null != mList.get(position).getExpiredDate()) {
                        vTxtExpiryLabel.setVisibility(View.VISIBLE);
                        mTxtExpiry.setVisibility(View.VISIBLE);
                        if (mList.get(position).getBillingType().equalsIgnoreCase("Prepaid")) {
                            vTxtExpiryLabel.setText("Expiry");
                            mTxtExpiry.setText(CommonUtils.getTimeDetails(mList.get(position).getExpiredDate(), "dd MMM yyyy"));
                        } else {
                            vTxtExpiryLabel.setText("Due Date ");
                            mTxtExpiry.setText(CommonUtils.getTimeDetails(mList.get(position).getExpiredDate(), "dd MMM yyyy"));
                        }


                        // The string from CommonUtils.getTimeDetails, asked for dd MMM yyyy, is
                        // parsed back with sdf, which has the same pattern. The time of day is
                        // therefore dropped and the result is midnight at the start of that day.
                        // For example, 05 Mar 2030 parses to 05 Mar 2030 00:00, which is after
                        // now, giving green. An expiry later today parses to a midnight already
                        // past and gives red. A parse failure is caught below and leaves the icon
                        // unchanged.
                        expiryDate = sdf.parse(CommonUtils.getTimeDetails(mList.get(position).getExpiredDate(), "dd MMM yyyy"));
                        if (expiryDate != null) {

                            // A date strictly later than now gives green, and an equal or earlier
                            // one gives red. Internet services use the internet drawables and
                            // every other type the cable ones.
                            if (expiryDate.getTime() > System.currentTimeMillis()) {
                                if (mList.get(position).getServiceType().equalsIgnoreCase("Internet")) {
                                    vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.green_internet));
                                } else {
                                    vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.green_icon_cable));
                                }

                            } else {
                                if (mList.get(position).getServiceType().equalsIgnoreCase("Internet")) {
                                    vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.red_internet));
                                } else {
                                    vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.red_icon_cable));
                                }
                            }


                        }
                    } else {
                        vTxtExpiryLabel.setVisibility(View.GONE);
                        mTxtExpiry.setVisibility(View.GONE);
                        if (mList.get(position).getServiceType().equalsIgnoreCase("Internet")) {
                            vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.grey_internet));
                        } else {
                            vImgServiceIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.grey_cable));
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // The amount is prefixed with Rs. after CommonUtils.roundToTwoDecimal. A null
                    // amount hides the view.
                    if (null != mList.get(position).getBillAmount()) {
                        vTxtBillAmnt.setVisibility(View.VISIBLE);
                        vTxtBillAmnt.setText("Rs." + CommonUtils.roundToTwoDecimal(mList.get(position).getBillAmount()));
                    } else {
                        vTxtBillAmnt.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // The complaint icon is shown on every non-null row.
                    vImgComplaint.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                }


            }
        }

    }

    /**
     * Loading row used for view type 0. It binds its SpinKitView and has no data to show.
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
