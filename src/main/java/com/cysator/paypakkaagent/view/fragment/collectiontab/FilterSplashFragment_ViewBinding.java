/*
 * Connects a FilterSplashFragment's view fields to the views of an inflated layout and sends
 * clicks on three of them to the fragment's buttonClick method. unbind later undoes both. The
 * constructor must run after the layout exists, because every lookup is required and fails if its
 * id is missing or the view has another type. The three view fields keep the clickable views so
 * that unbind can detach their listeners after the fragment's own fields are cleared.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class FilterSplashFragment_ViewBinding implements Unbinder {
  private FilterSplashFragment target;

  private View view2131361917;

  private View view2131362007;

  private View view2131362568;

  /**
   * Each clickable view is looked up once, cast into its fragment field, remembered here and given
   * a listener, while plain fields use a single typed lookup. A missing id stops binding with an
   * exception, and the fields after it stay unset.
   */
  public FilterSplashFragment_ViewBinding(final FilterSplashFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'vEdtFilterAreaName' and method 'buttonClick'");
    target.vEdtFilterAreaName = Utils.castView(view, R.id.edit_area, "field 'vEdtFilterAreaName'", AppCompatEditText.class);
    view2131361917 = view;
    // The debouncing listener drops repeat clicks that come in too quickly and passes the clicked
    // view to buttonClick, which has to tell the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cross_close, "field 'vBtnImgFilter' and method 'buttonClick'");
    target.vBtnImgFilter = Utils.castView(view, R.id.img_cross_close, "field 'vBtnImgFilter'", AppCompatImageButton.class);
    view2131362007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.vLin = Utils.findRequiredViewAsType(source, R.id.slide, "field 'vLin'", RelativeLayout.class);
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRecyclerViewList'", RecyclerView.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    // The results row is bound as a LinearLayout and is also clickable, sharing one handler with
    // the area field and the close button.
    view = Utils.findRequiredView(source, R.id.text_area_results, "field 'vLinSearchResultsShown' and method 'buttonClick'");
    target.vLinSearchResultsShown = Utils.castView(view, R.id.text_area_results, "field 'vLinSearchResultsShown'", LinearLayout.class);
    view2131362568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.vTxtSeeResults = Utils.findRequiredViewAsType(source, R.id.tx_see_all_results, "field 'vTxtSeeResults'", AppCompatTextView.class);
    target.vImgSe = Utils.findRequiredViewAsType(source, R.id.img_se, "field 'vImgSe'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, instead of writing to the fields of a
    // fragment that was already released.
    FilterSplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEdtFilterAreaName = null;
    target.vBtnImgFilter = null;
    target.vLin = null;
    target.mRecyclerViewList = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vLinSearchResultsShown = null;
    target.vTxtSeeResults = null;
    target.vImgSe = null;

    // Listeners are removed through the remembered views, because the fragment's own fields are
    // null by now and the views could otherwise still call back into it.
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
    view2131362568.setOnClickListener(null);
    view2131362568 = null;
  }
}
