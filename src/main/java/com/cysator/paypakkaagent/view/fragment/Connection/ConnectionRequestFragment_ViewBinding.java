/*
 * Looks up views in a fragment's layout by resource id, stores them in fields of
 * ConnectionRequestFragment, and sends clicks on seven of those views to the fragment's
 * buttonClick method through debouncing listeners. The constructor has to run against the inflated
 * layout before the fragment reads any of these fields. unbind undoes the binding: it nulls the
 * fragment's view fields and detaches the listeners. The clickable views are kept in fields here
 * so unbind can reach them.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can release every binding with one unbind
 * call.
 */
public class ConnectionRequestFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings have already
   * been released.
   */
  private ConnectionRequestFragment target;

  /**
   * This and the following view fields are used only by unbind, to remove the click listener set
   * on each view.
   */
  private View chequeDateView;

  private View photo1View;

  private View photo2View;

  private View photo3View;

  private View photo4View;

  private View layoutView;

  private View nextView;

  /**
   * source must be the root of a layout that contains every id used below, because a required
   * lookup throws if an id is missing. castView and findRequiredViewAsType also throw if the view
   * is not of the expected class.
   */
  public ConnectionRequestFragment_ViewBinding(final ConnectionRequestFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error message when this lookup or cast fails.
    target.mEdtPayPakkaId = Utils.findRequiredViewAsType(source, R.id.edt_paypakka_id, "field 'mEdtPayPakkaId'", AppCompatEditText.class);
    target.mEdtChequeNo = Utils.findRequiredViewAsType(source, R.id.txt_cheque_edit, "field 'mEdtChequeNo'", AppCompatEditText.class);
    target.mTxtCheque = Utils.findRequiredViewAsType(source, R.id.txt_check_abl, "field 'mTxtCheque'", AppCompatTextView.class);
    target.mTxtAmtLabel = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mTxtAmtLabel'", AppCompatTextView.class);
    target.mEdtAmt = Utils.findRequiredViewAsType(source, R.id.txt_amt_edt, "field 'mEdtAmt'", AppCompatEditText.class);
    target.mTxtDiscountLbl = Utils.findRequiredViewAsType(source, R.id.txt_discount_lbl, "field 'mTxtDiscountLbl'", AppCompatTextView.class);
    target.mEdtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'mEdtDiscount'", AppCompatEditText.class);
    target.mTxtChequeDateLbl = Utils.findRequiredViewAsType(source, R.id.txt_cheque_date_lbl, "field 'mTxtChequeDateLbl'", AppCompatTextView.class);
    // This view is both a field and a click source, so it is found once with findRequiredView,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_cheque_date_edit, "field 'mEdtChequeDate' and method 'buttonClick'");
    target.mEdtChequeDate = Utils.castView(view, R.id.txt_cheque_date_edit, "field 'mEdtChequeDate'", AppCompatEditText.class);
    chequeDateView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls buttonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same buttonClick, so the fragment must tell the sources
        // apart by the id of v.
        target.buttonClick(v);
      }
    });
    target.mTxtBankNameLbl = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_lbl, "field 'mTxtBankNameLbl'", AppCompatTextView.class);
    target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name_edt, "field 'mEdtBankName'", AppCompatEditText.class);
    target.mTxtRemarkLbl = Utils.findRequiredViewAsType(source, R.id.txt_remark_lbl, "field 'mTxtRemarkLbl'", AppCompatTextView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark_edt, "field 'mEdtRemark'", AppCompatEditText.class);
    target.mBtnAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mBtnAddPhoto'", AppCompatButton.class);
    target.vEdtCanID = Utils.findRequiredViewAsType(source, R.id.edt_can_id, "field 'vEdtCanID'", AppCompatEditText.class);
    target.vEdtSTBNo = Utils.findRequiredViewAsType(source, R.id.edt_stb_no, "field 'vEdtSTBNo'", AppCompatEditText.class);
    target.mEdtInstacharge = Utils.findRequiredViewAsType(source, R.id.edt_installation_charge, "field 'mEdtInstacharge'", AppCompatEditText.class);
    // Each of the four photo image views is bound like the cheque-date field: the same view serves
    // as field, listener target and unbind handle.
    view = Utils.findRequiredView(source, R.id.iv_photo_1, "field 'mIvPhoto1' and method 'buttonClick'");
    target.mIvPhoto1 = Utils.castView(view, R.id.iv_photo_1, "field 'mIvPhoto1'", AppCompatImageView.class);
    photo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_2, "field 'mIvPhoto2' and method 'buttonClick'");
    target.mIvPhoto2 = Utils.castView(view, R.id.iv_photo_2, "field 'mIvPhoto2'", AppCompatImageView.class);
    photo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_3, "field 'mIvPhoto3' and method 'buttonClick'");
    target.mIvPhoto3 = Utils.castView(view, R.id.iv_photo_3, "field 'mIvPhoto3'", AppCompatImageView.class);
    photo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // The field name mIVPhoto4 differs in case from the other photo fields, so it must match the
    // fragment exactly as written here.
    view = Utils.findRequiredView(source, R.id.iv_photo_4, "field 'mIVPhoto4' and method 'buttonClick'");
    target.mIVPhoto4 = Utils.castView(view, R.id.iv_photo_4, "field 'mIVPhoto4'", AppCompatImageView.class);
    photo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.mTxtStbHeader = Utils.findRequiredViewAsType(source, R.id.txt_stb_header, "field 'mTxtStbHeader'", AppCompatTextView.class);
    target.mTxtCanIdHeader = Utils.findRequiredViewAsType(source, R.id.txt_canid_header, "field 'mTxtCanIdHeader'", AppCompatTextView.class);
    target.vLinCanId = Utils.findRequiredViewAsType(source, R.id.can_hea, "field 'vLinCanId'", LinearLayout.class);
    // This spinner is cast to plain Spinner while the later ones use AppCompatSpinner, so each
    // layout element must be compatible with the class named here.
    target.mSpinnerServiceType = Utils.findRequiredViewAsType(source, R.id.spinner_service_type, "field 'mSpinnerServiceType'", Spinner.class);
    target.vTxtMsoHead = Utils.findRequiredViewAsType(source, R.id.txt_mso_header, "field 'vTxtMsoHead'", AppCompatTextView.class);
    target.vEdtInstallchargeV2 = Utils.findRequiredViewAsType(source, R.id.edt_installation_charge_v2, "field 'vEdtInstallchargeV2'", AppCompatEditText.class);
    target.vEdtStbCharges = Utils.findRequiredViewAsType(source, R.id.edt_stb_charge, "field 'vEdtStbCharges'", AppCompatEditText.class);
    target.mSpinnerBillingType = Utils.findRequiredViewAsType(source, R.id.spin_billing_type, "field 'mSpinnerBillingType'", AppCompatSpinner.class);
    target.mSpinnerServiceTypeNew = Utils.findRequiredViewAsType(source, R.id.spin_service_type, "field 'mSpinnerServiceTypeNew'", AppCompatSpinner.class);
    target.vEdtMsoId = Utils.findRequiredViewAsType(source, R.id.edt_mso_id, "field 'vEdtMsoId'", AppCompatEditText.class);
    target.vLinMso = Utils.findRequiredViewAsType(source, R.id.lin_mso, "field 'vLinMso'", LinearLayout.class);
    target.vLinMsoId = Utils.findRequiredViewAsType(source, R.id.lin_mso_id, "field 'vLinMsoId'", LinearLayout.class);
    target.vMsoSpinner = Utils.findRequiredViewAsType(source, R.id.ms0_list_spinner, "field 'vMsoSpinner'", AppCompatSpinner.class);
    target.vLinIPAddress = Utils.findRequiredViewAsType(source, R.id.ip_lin, "field 'vLinIPAddress'", LinearLayout.class);
    target.vEdtIPAddress = Utils.findRequiredViewAsType(source, R.id.edt_ip_address, "field 'vEdtIPAddress'", AppCompatEditText.class);
    // layout_conn_request and btn_next have no fragment field; they are bound only to forward
    // clicks to buttonClick.
    view = Utils.findRequiredView(source, R.id.layout_conn_request, "method 'buttonClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'buttonClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  /**
   * Releases the bindings once the fragment's view is no longer needed. It must be called at most
   * once for each binding object.
   */
  @Override
  public void unbind() {
    ConnectionRequestFragment target = this.target;
    // A second call arrives with target already cleared and throws here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so any later call fails the check above.
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view hierarchy, so those
    // views can be collected while the fragment instance lives on.
    target.mEdtPayPakkaId = null;
    target.mEdtChequeNo = null;
    target.mTxtCheque = null;
    target.mTxtAmtLabel = null;
    target.mEdtAmt = null;
    target.mTxtDiscountLbl = null;
    target.mEdtDiscount = null;
    target.mTxtChequeDateLbl = null;
    target.mEdtChequeDate = null;
    target.mTxtBankNameLbl = null;
    target.mEdtBankName = null;
    target.mTxtRemarkLbl = null;
    target.mEdtRemark = null;
    target.mBtnAddPhoto = null;
    target.vEdtCanID = null;
    target.vEdtSTBNo = null;
    target.mEdtInstacharge = null;
    target.mIvPhoto1 = null;
    target.mIvPhoto2 = null;
    target.mIvPhoto3 = null;
    target.mIVPhoto4 = null;
    target.mTxtStbHeader = null;
    target.mTxtCanIdHeader = null;
    target.vLinCanId = null;
    target.mSpinnerServiceType = null;
    target.vTxtMsoHead = null;
    target.vEdtInstallchargeV2 = null;
    target.vEdtStbCharges = null;
    target.mSpinnerBillingType = null;
    target.mSpinnerServiceTypeNew = null;
    target.vEdtMsoId = null;
    target.vLinMso = null;
    target.vLinMsoId = null;
    target.vMsoSpinner = null;
    target.vLinIPAddress = null;
    target.vEdtIPAddress = null;

    // Each anonymous listener captured the fragment through target. Removing the listeners breaks
    // the reference from the views back to the fragment, and clearing the fields releases the
    // views from this object.
    chequeDateView.setOnClickListener(null);
    chequeDateView = null;
    photo1View.setOnClickListener(null);
    photo1View = null;
    photo2View.setOnClickListener(null);
    photo2View = null;
    photo3View.setOnClickListener(null);
    photo3View = null;
    photo4View.setOnClickListener(null);
    photo4View = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
