/*
 * Binds and releases the views of one PaginationPrepaidCollectionAdapter.ItemViewHolder, in the
 * way Butter Knife binding classes do. The constructor looks up each row view by its resource id
 * under the given root view and stores it in the matching holder field. unbind() later sets all
 * those fields back to null. Each binding object can be unbound once: after unbind() its target
 * reference is null, and a second call throws.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class PaginationPrepaidCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private PaginationPrepaidCollectionAdapter.ItemViewHolder target;

  /**
   * source is the inflated row root. Every lookup is a required one, so an id missing from the
   * layout, or a view of another class, makes Utils.findRequiredViewAsType throw during
   * construction. The string argument names the field for that error message.
   */
  public PaginationPrepaidCollectionAdapter$ItemViewHolder_ViewBinding(
      PaginationPrepaidCollectionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
    target.mTxtCanId = Utils.findRequiredViewAsType(source, R.id.txt_can_id, "field 'mTxtCanId'", AppCompatTextView.class);
    target.mTxtCustAddress = Utils.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'mTxtCustAddress'", AppCompatTextView.class);
    target.mTxtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_cust_mobno, "field 'mTxtMobileNo'", AppCompatTextView.class);
    target.mTxtStbNo = Utils.findRequiredViewAsType(source, R.id.txt_stb_no, "field 'mTxtStbNo'", AppCompatTextView.class);
    target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    target.vTxtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'vTxtUserId'", AppCompatTextView.class);
    target.vPayImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'vPayImg'", AppCompatImageView.class);
    // The complaint, service and geo location icons are image views. The holder attaches its
    // complaint and geo click listeners only after this lookup has filled these fields.
    target.vImgComplaint = Utils.findRequiredViewAsType(source, R.id.Complaint, "field 'vImgComplaint'", AppCompatImageView.class);
    target.vImgServiceIcon = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'vImgServiceIcon'", AppCompatImageView.class);
    target.vTxtCustArea = Utils.findRequiredViewAsType(source, R.id.txt_cust_area, "field 'vTxtCustArea'", AppCompatTextView.class);
    target.vTxtCin = Utils.findRequiredViewAsType(source, R.id.txt_cin_no, "field 'vTxtCin'", AppCompatTextView.class);
    target.vTxtExpiryLabel = Utils.findRequiredViewAsType(source, R.id.txt_expiry_label, "field 'vTxtExpiryLabel'", AppCompatTextView.class);
    target.vTxtBillAmnt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'vTxtBillAmnt'", AppCompatTextView.class);
    target.vImgGeoLocation = Utils.findRequiredViewAsType(source, R.id.img_geo_location, "field 'vImgGeoLocation'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PaginationPrepaidCollectionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared. After that the holder no longer keeps
    // its row views, and a second unbind fails at the check above.
    this.target = null;

    target.mTxtCustomerName = null;
    target.mTxtCanId = null;
    target.mTxtCustAddress = null;
    target.mTxtMobileNo = null;
    target.mTxtStbNo = null;
    target.mTxtExpiry = null;
    target.vTxtUserId = null;
    target.vPayImg = null;
    target.vImgComplaint = null;
    target.vImgServiceIcon = null;
    target.vTxtCustArea = null;
    target.vTxtCin = null;
    target.vTxtExpiryLabel = null;
    target.vTxtBillAmnt = null;
    target.vImgGeoLocation = null;
  }
}
