/*
 * Connects a FilterFragmnet to its inflated view tree. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. It also wires the search, cross
 * and submit buttons to the target's buttonClick through debouncing listeners. unbind reverses
 * this by clearing the fields and listeners, and it throws if called a second time.
 */
package com.cysator.paypakkaagent.view.fragment.collectionprepaid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class FilterFragmnet_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null to mark the binding as
   * released.
   */
  private FilterFragmnet target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners even after the
   * fragment's own fields are nulled.
   */
  private View imgFilterSearchView;

  private View imgFilterCrossView;

  private View btnFilterSubmitView;

  public FilterFragmnet_ViewBinding(final FilterFragmnet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, and the description string names the field in that message.
    target.vEdtFilterAreaName = Utils.findRequiredViewAsType(source, R.id.edit_filter_area_name, "field 'vEdtFilterAreaName'", AppCompatEditText.class);
    // The view is fetched as a plain View first so one reference serves both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_filter_search, "field 'vBtnImgFilter' and method 'buttonClick'");
    target.vBtnImgFilter = Utils.castView(view, R.id.img_filter_search, "field 'vBtnImgFilter'", AppCompatImageButton.class);
    imgFilterSearchView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a rapid double tap calls buttonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.vLinSlideLayout = Utils.findRequiredViewAsType(source, R.id.slideView, "field 'vLinSlideLayout'", LinearLayout.class);
    target.vFilterClick = Utils.findRequiredViewAsType(source, R.id.filter_click, "field 'vFilterClick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_filter_cross, "field 'vImgFilterCross' and method 'buttonClick'");
    target.vImgFilterCross = Utils.castView(view, R.id.img_filter_cross, "field 'vImgFilterCross'", AppCompatImageButton.class);
    imgFilterCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_submit, "field 'vBtnFilter' and method 'buttonClick'");
    target.vBtnFilter = Utils.castView(view, R.id.btn_filter_submit, "field 'vBtnFilter'", AppCompatButton.class);
    btnFilterSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragmnet target = this.target;
    // A second call fails here instead of dereferencing the views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEdtFilterAreaName = null;
    target.vBtnImgFilter = null;
    target.vLinSlideLayout = null;
    target.vFilterClick = null;
    target.vImgFilterCross = null;
    target.vBtnFilter = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // view tree no longer keeps the fragment reachable.
    imgFilterSearchView.setOnClickListener(null);
    imgFilterSearchView = null;
    imgFilterCrossView.setOnClickListener(null);
    imgFilterCrossView = null;
    btnFilterSubmitView.setOnClickListener(null);
    btnFilterSubmitView = null;
  }
}
