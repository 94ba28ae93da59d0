/*
 * Wires each view field of the adapter's row holder to its widget in the row layout, and later
 * releases those references. The constructor looks up every id in the inflated row and stores the
 * cast view on the holder. unbind drops the holder link first and then nulls the same fields, so a
 * holder can be unbound only once. ButterKnife.bind in the holder's constructor runs this
 * constructor, and the fields it writes are the package-private ones the holder marks with
 * @BindView.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class OfflineCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept until unbind so that call knows whose fields to clear, and it
   * is set to null there to mark the bindings as gone.
   */
  private OfflineCollectionAdapter.ItemViewHolder target;

  public OfflineCollectionAdapter$ItemViewHolder_ViewBinding(
      OfflineCollectionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If the view is
    // missing or of another type it throws, naming the quoted field in its message, so a row
    // layout lacking any of these ids fails as soon as the row is created.
    target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
    target.mTxtCanId = Utils.findRequiredViewAsType(source, R.id.txt_can_id, "field 'mTxtCanId'", AppCompatTextView.class);
    target.mTxtCustAddress = Utils.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'mTxtCustAddress'", AppCompatTextView.class);
    target.mTxtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_cust_mobno, "field 'mTxtMobileNo'", AppCompatTextView.class);
    target.vTxtBillAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'vTxtBillAmount'", AppCompatTextView.class);
    target.mTxtStbNo = Utils.findRequiredViewAsType(source, R.id.txt_stb_no, "field 'mTxtStbNo'", AppCompatTextView.class);
    target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    target.vTxtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'vTxtUserId'", AppCompatTextView.class);
    target.vPayImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'vPayImg'", AppCompatImageView.class);
    target.vImgComplaint = Utils.findRequiredViewAsType(source, R.id.Complaint, "field 'vImgComplaint'", AppCompatImageView.class);
    // The service-type icon lives in the view whose id is profileImageView.
    target.vImgServiceIcon = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'vImgServiceIcon'", AppCompatImageView.class);
    target.vTxtCustArea = Utils.findRequiredViewAsType(source, R.id.txt_cust_area, "field 'vTxtCustArea'", AppCompatTextView.class);
    target.vTxtCin = Utils.findRequiredViewAsType(source, R.id.txt_cin_no, "field 'vTxtCin'", AppCompatTextView.class);
    target.vTxtExpiryLabel = Utils.findRequiredViewAsType(source, R.id.txt_expiry_label, "field 'vTxtExpiryLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfflineCollectionAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCustomerName = null;
    target.mTxtCanId = null;
    target.mTxtCustAddress = null;
    target.mTxtMobileNo = null;
    target.vTxtBillAmount = null;
    target.mTxtStbNo = null;
    target.mTxtExpiry = null;
    target.vTxtUserId = null;
    target.vPayImg = null;
    target.vImgComplaint = null;
    target.vImgServiceIcon = null;
    target.vTxtCustArea = null;
    target.vTxtCin = null;
    target.vTxtExpiryLabel = null;
  }
}
