/*
 * Connects an AreaFilterFragment to the views of its inflated layout. The constructor looks up
 * each required view by resource id under the given root and stores it in a field of the fragment.
 * Seven of those views also get a click listener that forwards the click to the fragment's
 * buttonClick method, and this object keeps its own reference to each of them. That lets unbind
 * detach the listeners even after it has cleared the fragment's fields. Construct this only once
 * the layout exists, and call unbind at most once; after it, the fragment's view fields are null
 * and no listener leads back to it.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class AreaFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null and uses that null to detect a second
   * call.
   */
  private AreaFilterFragment target;

  /**
   * Views that carry a listener are also held here, apart from the fragment's fields, so unbind
   * can still reach them after nulling the fragment's references.
   */
  private View editAreaView;

  private View checkBoxSelectAllView;

  private View linTxtFilterNameView;

  private View linCreatedAtView;

  private View linTxtCinView;

  private View linAreaView;

  private View linPpidView;

  /**
   * Every lookup goes through ButterKnife's required-view helpers, so an id absent from source
   * throws IllegalStateException with the quoted description instead of leaving a null field. All
   * seven listeners call the same buttonClick, which gets the clicked view so it can tell them
   * apart.
   */
  public AreaFilterFragment_ViewBinding(final AreaFilterFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, because the same reference is needed both for the
    // cast into the fragment's typed field and for the listener holder kept here.
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'vEdtFilterAreaName' and method 'buttonClick'");
    target.vEdtFilterAreaName = Utils.castView(view, R.id.edit_area, "field 'vEdtFilterAreaName'", AppCompatEditText.class);
    editAreaView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run, so a
    // fast double tap reaches buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call, and no separate reference is
    // kept because unbind only has to null the fragment's field.
    target.vLin = Utils.findRequiredViewAsType(source, R.id.slide, "field 'vLin'", RelativeLayout.class);
    target.mRecyArea = Utils.findRequiredViewAsType(source, R.id.rv_area_name, "field 'mRecyArea'", RecyclerView.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.vBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'vBtnTryAgain'", AppCompatButton.class);
    // The select-all box is wired with a click listener rather than a checked-change listener, so
    // buttonClick fires on user taps but not on setChecked calls made from code.
    view = Utils.findRequiredView(source, R.id.check_box_select_all, "field 'vCheckBoxSelectAll' and method 'buttonClick'");
    target.vCheckBoxSelectAll = Utils.castView(view, R.id.check_box_select_all, "field 'vCheckBoxSelectAll'", AppCompatCheckBox.class);
    checkBoxSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    target.vTxtFilterName = Utils.findRequiredViewAsType(source, R.id.txt_filter_name, "field 'vTxtFilterName'", AppCompatTextView.class);
    target.vTxtPayPakkaId = Utils.findRequiredViewAsType(source, R.id.txt_paypakka_id, "field 'vTxtPayPakkaId'", AppCompatTextView.class);
    target.vTxtCin = Utils.findRequiredViewAsType(source, R.id.txt_cin, "field 'vTxtCin'", AppCompatTextView.class);
    target.vTxtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'vTxtArea'", AppCompatTextView.class);
    target.vTxtCreated = Utils.findRequiredViewAsType(source, R.id.txt_created_at, "field 'vTxtCreated'", AppCompatTextView.class);
    // The five row layouts from here on follow the same find, cast, store, listen pattern, and
    // each forwards to the shared buttonClick.
    view = Utils.findRequiredView(source, R.id.lin_txt_filter_name, "field 'vLinTxtFilterName' and method 'buttonClick'");
    target.vLinTxtFilterName = Utils.castView(view, R.id.lin_txt_filter_name, "field 'vLinTxtFilterName'", LinearLayout.class);
    linTxtFilterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_created_at, "field 'vLinCreatedAt' and method 'buttonClick'");
    target.vLinCreatedAt = Utils.castView(view, R.id.lin_created_at, "field 'vLinCreatedAt'", LinearLayout.class);
    linCreatedAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_txt_cin, "field 'vLinCin' and method 'buttonClick'");
    target.vLinCin = Utils.castView(view, R.id.lin_txt_cin, "field 'vLinCin'", LinearLayout.class);
    linTxtCinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_area, "field 'vLinArea' and method 'buttonClick'");
    target.vLinArea = Utils.castView(view, R.id.lin_area, "field 'vLinArea'", LinearLayout.class);
    linAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ppid, "field 'vLinPpid' and method 'buttonClick'");
    target.vLinPpid = Utils.castView(view, R.id.lin_ppid, "field 'vLinPpid'", LinearLayout.class);
    linPpidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before any other step makes a repeated
    // unbind fail fast with IllegalStateException instead of touching stale views.
    AreaFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops its hold on the old view hierarchy, so those views can be
    // released while the fragment object lives on.
    target.vEdtFilterAreaName = null;
    target.vLin = null;
    target.mRecyArea = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vBtnTryAgain = null;
    target.vCheckBoxSelectAll = null;
    target.vTxtFilterName = null;
    target.vTxtPayPakkaId = null;
    target.vTxtCin = null;
    target.vTxtArea = null;
    target.vTxtCreated = null;
    target.vLinTxtFilterName = null;
    target.vLinCreatedAt = null;
    target.vLinCin = null;
    target.vLinArea = null;
    target.vLinPpid = null;

    // Clearing each listener removes the route from the view back to the fragment. The holders are
    // never null at this point, because the constructor assigns all seven and the first check
    // stops a second pass.
    editAreaView.setOnClickListener(null);
    editAreaView = null;
    checkBoxSelectAllView.setOnClickListener(null);
    checkBoxSelectAllView = null;
    linTxtFilterNameView.setOnClickListener(null);
    linTxtFilterNameView = null;
    linCreatedAtView.setOnClickListener(null);
    linCreatedAtView = null;
    linTxtCinView.setOnClickListener(null);
    linTxtCinView = null;
    linAreaView.setOnClickListener(null);
    linAreaView = null;
    linPpidView.setOnClickListener(null);
    linPpidView = null;
  }
}
