/*
 * Shows locally stored customer records as rows in a RecyclerView and narrows them with a search
 * string. The constructor keeps the caller's list as the displayed list and copies its items into
 * a separate snapshot; filterData rebuilds the displayed list in place from that snapshot. Every
 * row holder holds a reference to the same displayed list, so a tap resolves to the record now at
 * that position and is handed to the listener. onCreateViewHolder inflates a row and creates the
 * shared date parser that configureList later uses to pick the service icon by expiry.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OfflineCollectionAdapter extends RecyclerView.Adapter<OfflineCollectionAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Displayed list: the very list passed to the constructor. filterData clears and refills it,
     * and every holder reads it for click lookups.
     */
    private List<LoadCustomerOfflineDatabase> mList;
    /**
     * Snapshot of the items present at construction. filterData only reads it, so every search
     * starts from that full set no matter how narrow the previous result was.
     */
    private List<LoadCustomerOfflineDatabase> mAllItems;
    /**
     * Address text rebuilt on each bind. It is reset to "" at the start of configureList, so a
     * value from an earlier row cannot carry over.
     */
    String mAddress="";
    private OfflineCollectionAdapterListener mListener;

    /**
     * Per-item match flags for filterData. They are fields, not locals, but each flag filterData
     * computes is reassigned on every path, including the catch, for every item, so a match on one
     * item never carries into the next.
     */
    boolean isName,isMobile,isEmail,isAccountNo,isCanId,isStbNo,isArea,
    isCity,isState,isPinCode,isBuilding,isWings,isFlatNo,isFloor,isLandmark,isLane,isUserId,
    isSociety,isCin,isExpiryDate, isAddress,isPayPakkaId;
    /**
     * Working values for the expiry check in configureList. sdf is created in onCreateViewHolder,
     * which RecyclerView runs before it binds any holder, and turns the "dd MMM yyyy" text back
     * into a Date.
     */
    Date expiryDate;
    SimpleDateFormat sdf;

    /**
     * Stores the list by reference, so filtering later changes the caller's list. It also copies
     * the current items into the snapshot.
     */
    public OfflineCollectionAdapter(Context ctx,List<LoadCustomerOfflineDatabase> list, OfflineCollectionAdapterListener callback) {
        this.mContext = ctx;
        this.mList = list;
        this.mListener = callback;
        this.mAllItems = new ArrayList<LoadCustomerOfflineDatabase>();
        this.mAllItems.addAll(list);

    }

    /**
     * Fills one row from the record at pos in the displayed list. Each field is set inside its own
     * try, so a failing getter or null value in one does not stop the rest, and most missing
     * values show "N/A". The same text views are reused by service type: for Internet records the
     * CAN ID view shows the ISP and the STB view shows the user id.
     */
    public void configureList(ItemViewHolder holder, int pos) {
            try{
                // The pay image is hidden on every row.
                holder.vPayImg.setVisibility(View.GONE);
            mAddress = "";
            try{
            if (mList.get(pos).getAddress()!=null){
                mAddress = mAddress + mList.get(pos).getAddress();
            }
            }catch (Exception e){
                e.getMessage();
            }
            }catch (Exception e){
                e.getMessage();
                mAddress = "";
            }


            // mAddress is either the record's address or "". A null address therefore ends as ""
            // and shows "N/A", and ",," is also treated as empty. Any other value is trimmed
            // before its first letter is capitalised.
            if (mAddress.equalsIgnoreCase("") || mAddress.equalsIgnoreCase(",,")) {
                holder.mTxtCustAddress.setText("N/A");
            } else {
                holder.mTxtCustAddress.setText(CommonUtils.capFirstLetter(mAddress.trim()));
            }
        try {
            // A null area shows "N/A". If the getter throws, the area view keeps whatever text it
            // had.
            if (mList.get(pos).getArea()!=null){
                holder.vTxtCustArea.setText(CommonUtils.capFirstLetter(mList.get(pos).getArea().trim()));
            }else{
                holder.vTxtCustArea.setText("N/A");
            }
        }catch (Exception e){
            e.getMessage();
        }

            try{
                if (mList.get(pos).getCustomerName()!=null){
                    holder.mTxtCustomerName.setText(CommonUtils.capFirstLetter(mList.get(pos).getCustomerName()));
                }else{
                    holder.mTxtCustomerName.setText("N/A");
                }
            }catch(Exception e){
                e.getMessage();
                holder.mTxtCustomerName.setText("N/A");
            }


            try {
                // The match ignores case, so "internet" also takes this branch. A null service
                // type throws here, and the outer catch then leaves both the CAN ID and STB views
                // unchanged for this bind.
                if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")){
                    try{
                        if (mList.get(pos).getUserId()!=null){
                            holder.mTxtStbNo.setText("USER ID : "+CommonUtils.capFirstLetter(mList.get(pos).getUserId()));
                        }else{
                            holder.mTxtStbNo.setText("USER ID: N/A");
                        }
                    }catch (Exception e){
                        e.getMessage();
                        holder.mTxtStbNo.setText("USER ID : N/A");
                    }

                    if (mList.get(pos).getIsp()!=null){
                        holder.mTxtCanId.setText("ISP : "+mList.get(pos).getIsp());
                    }else{
                        holder.mTxtCanId.setText("ISP : N/A");
                    }
                }else{
                    try{
                        if (mList.get(pos).getCanId()!=null){
                            holder.mTxtCanId.setText("CAN ID : "+CommonUtils.capFirstLetter(mList.get(pos).getCanId()));
                        }else{
                            holder.mTxtCanId.setText("CAN ID : N/A");
                        }
                    }catch (Exception e){
                        e.getMessage();
                        holder.mTxtCanId.setText("CAN ID : N/A");
                    }

                    if (mList.get(pos).getStbNo()!=null){
                        holder.mTxtStbNo.setText("STB No : "+mList.get(pos).getStbNo());
                    }else{
                        holder.mTxtStbNo.setText("STB No : N/A");
                    }
                }
            }catch (Exception e){
                e.getMessage();
            }

            try {
                // A null PayPakka id shows "PP ID : N/A". A getter that throws leaves the view as
                // it was.
                if (mList.get(pos).getPaypakkaId()!=null){
                    holder.vTxtUserId.setText("PP ID : "+mList.get(pos).getPaypakkaId());
                }else{
                    holder.vTxtUserId.setText("PP ID : N/A");
                }
            }catch (Exception e){
                e.getMessage();
            }

            try {
                // Unlike most fields here, an empty CIN also counts as missing and shows "N/A".
                if (mList.get(pos).getCin()!=null && !mList.get(pos).getCin().equalsIgnoreCase("")){
                    holder.vTxtCin.setText("CIN : "+mList.get(pos).getCin());
                }else{
                    holder.vTxtCin.setText("CIN : N/A");
                }
            }catch (Exception e){
                e.getMessage();
                holder.vTxtCin.setText("CIN : N/A");
            }

            try {
                if (mList.get(pos).getMobileNo()!=null){
                    holder.mTxtMobileNo.setText(mList.get(pos).getMobileNo());
                }else{
                    holder.mTxtMobileNo.setText("N/A");
                }
            }catch(Exception e){
                e.getMessage();
                holder.mTxtMobileNo.setText("N/A");
            }

            try {
                if (mList.get(pos).getExpiryDate()!=null){
                    holder.vTxtExpiryLabel.setVisibility(View.VISIBLE);
                    holder.mTxtExpiry.setVisibility(View.VISIBLE);
                    // The date is formatted as "dd MMM yyyy" and parsed back with sdf. Parsing
                    // that pattern yields midnight at the start of the day, so for an expiry on
                    // the current day that midnight has already passed and the icon turns red from
                    // the start of the expiry day.
                    holder.mTxtExpiry.setText(CommonUtils.getTimeDetails(mList.get(pos).getExpiryDate(),"dd MMM yyyy"));
                    expiryDate = sdf.parse(CommonUtils.getTimeDetails(mList.get(pos).getExpiryDate(),"dd MMM yyyy"));
                    if (expiryDate != null){
                        // green icon while the subscription is still valid, red once it has expired
                        if (expiryDate.getTime() > System.currentTimeMillis()) {
                            if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")) {
                                holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.green_internet));
                            }else{
                                holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.green_icon_cable));
                            }
                        } else {
                            if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")){
                                holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_internet));
                            }else{
                                holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_icon_cable));
                            }

                        }
                    }

                }else{
                    // With no expiry the label and date are hidden and the icon is grey. The
                    // service type still chooses between the internet and cable art.
                    holder.vTxtExpiryLabel.setVisibility(View.GONE);
                    holder.mTxtExpiry.setVisibility(View.GONE);
                    if (mList.get(pos).getServiceType().equalsIgnoreCase("Internet")){
                        holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_internet));
                    }else{
                        holder.vImgServiceIcon.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_cable));
                    }
                }
            }catch(Exception e){
                e.getMessage();
            }

            try {
                if (mList.get(pos).getBillamount()!=null){
                    holder.vTxtBillAmount.setVisibility(View.VISIBLE);
                    // The amount is shown with a "Rs." prefix. A null amount hides the view rather
                    // than leaving it blank.
                    holder.vTxtBillAmount.setText("Rs."+ CommonUtils.roundToTwoDecimal((mList.get(pos).getBillamount())));
                }else{
                    holder.vTxtBillAmount.setVisibility(View.GONE);
                }
            }catch(Exception e){
                e.getMessage();
            }

            try{
                // The complaint icon is hidden on every row.
                holder.vImgComplaint.setVisibility(View.GONE);
            }catch (Exception e){
                e.getMessage();
            }

        }

        /**
         * Receives the record of a tapped row. The adapter accepts a null listener, in which case
         * taps do nothing.
         */
        public interface OfflineCollectionAdapterListener {
        void navigateToOfflineCollection(LoadCustomerOfflineDatabase data);
    }

    /**
     * Lowercases the query with the default locale. An empty query restores the full snapshot.
     * Otherwise it keeps, in snapshot order, every item where any searched field contains the
     * query. The query is not trimmed, so leading or trailing spaces count as characters to match,
     * except against the expiry date, where spaces are dropped from both.
     */
    public void filterData(String text) {
        // The query must not be null: toLowerCase on null throws before the list is touched.
        text = text.toLowerCase(Locale.getDefault());
        // Clearing the displayed list first means the holders, which share it, see only the new
        // result once it is rebuilt.
        mList.clear();
        if (text.length() == 0) {
            mList.addAll(mAllItems);
        } else
        {
            // Each snapshot item is tested against every searched field rather than stopping at
            // the first match. A getter that throws counts as no match for that field only.
            for (int i=0;i<mAllItems.size();i++)
            {
                try{
                    if (mAllItems.get(i).getCustomerName()!=null &&
                            mAllItems.get(i).getCustomerName().toLowerCase().contains(text)){
                        isName = true;
                    }else{
                        isName = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isName = false;
                }
                try{
                    if (mAllItems.get(i).getMobileNo()!=null &&
                            mAllItems.get(i).getMobileNo().toLowerCase().contains(text)){
                        isMobile = true;
                    }else{
                        isMobile = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isMobile = false;
                }
                try{
                    // Both sides lose all whitespace here, so the query "0 7" becomes "07" and
                    // matches any formatted date whose text contains "07".
                    if (mAllItems.get(i).getExpiryDate()!=null &&
                            CommonUtils.getTimeDetails(mAllItems.get(i).getExpiryDate(),"dd MMM yyyy").toLowerCase().replaceAll("\\s","").contains(text.replaceAll("\\s",""))){
                        isExpiryDate = true;
                    }else{
                        isExpiryDate = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isExpiryDate = false;
                }

                try{
                    if (mAllItems.get(i).getCanId()!=null &&
                            mAllItems.get(i).getCanId().toLowerCase().contains(text)){
                        isCanId = true;
                    }else{
                        isCanId = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isCanId = false;
                }

                try{
                    if (mAllItems.get(i).getStbNo()!=null &&
                            mAllItems.get(i).getStbNo().toLowerCase().contains(text)){
                        isStbNo = true;
                    }else{
                        isStbNo = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isStbNo = false;
                }
                try{
                    if (mAllItems.get(i).getAddress()!=null &&
                            mAllItems.get(i).getAddress().toLowerCase().contains(text)){
                        isAddress = true;
                    }else{
                        isAddress = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isAddress = false;
                }

                try {
                    if (mAllItems.get(i).getArea()!=null &&
                            mAllItems.get(i).getArea().toLowerCase().contains(text)){
                        isArea = true;
                    }else{
                        isArea = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isArea = false;
                }
                try {
                    if (mAllItems.get(i).getUserId()!=null &&
                            mAllItems.get(i).getUserId().toLowerCase().contains(text)){
                        isUserId = true;
                    }else{
                        isUserId = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isUserId = false;
                }
                try{
                    if (mAllItems.get(i).getCin()!=null &&
                            mAllItems.get(i).getCin().toLowerCase().contains(text)){
                        isCin = true;
                    }else{
                        isCin = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isCin = false;
                }
                try{
                    if (mAllItems.get(i).getPaypakkaId()!=null &&
                            mAllItems.get(i).getPaypakkaId().toLowerCase().contains(text)){
                        isPayPakkaId = true;
                    }else{
                        isPayPakkaId = false;
                    }
                }catch (Exception e){
                    e.getMessage();
                    isPayPakkaId = false;
                }

                // The flags are combined with the non-short-circuit | operator, and the item is
                // kept in snapshot order if any field matched. isPayPakkaId appears twice, which
                // does not change the result.
                if(isName | isMobile | isEmail | isAccountNo | isCanId | isStbNo | isPayPakkaId | isArea | isCity |
                        isState | isPinCode | isBuilding | isWings | isFlatNo | isFloor | isLandmark | isLane | isSociety |
                  isPayPakkaId | isCin | isExpiryDate | isUserId | isAddress){
                    mList.add(mAllItems.get(i));
                }
            }

        }

        // A single full refresh after the rebuild; no per-item change events are sent.
        notifyDataSetChanged();
    }

    @Override
        public int getItemCount() {
            // Counts the displayed list, so after filtering only matching items are laid out.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            configureList(holder, position);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets RecyclerView add the row itself, while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_pay_collection, parent, false);
            ItemViewHolder vh = new ItemViewHolder(view, mList, mListener);
            // Replaced each time a holder is created. All binds share the most recent instance.
            sdf = new SimpleDateFormat("dd MMM yyyy");
            return vh;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * The same list object the adapter displays, not a copy, so it follows every
             * filterData rebuild.
             */
            private final List<LoadCustomerOfflineDatabase> mList;
            @BindView(R.id.txt_cust_name)
            AppCompatTextView mTxtCustomerName;

            @BindView(R.id.txt_can_id)
            AppCompatTextView mTxtCanId;

            @BindView(R.id.txt_cust_address)
            AppCompatTextView mTxtCustAddress;

            @BindView(R.id.txt_cust_mobno)
            AppCompatTextView mTxtMobileNo;

            @BindView(R.id.txt_amount)
            AppCompatTextView vTxtBillAmount;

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

            public ItemViewHolder(View view, final List<LoadCustomerOfflineDatabase> list, final OfflineCollectionAdapterListener listener) {
                super(view);
                this.mList = list;

                // Runs the generated binding, which fills every @BindView field. A row layout
                // missing any of those views throws here.
                ButterKnife.bind(this, view);

                // The whole row is the tap target.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Resolves the position at click time against the shared list, so
                            // after filtering it yields the item currently shown in that row. A
                            // row not yet laid out again after filtering has no position and
                            // the tap is ignored.
                            listener.navigateToOfflineCollection(mList.get(getAdapterPosition()));
                        }
                    }
                });
            }
        }
    }
