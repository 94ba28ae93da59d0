/*
 * Connects ReportFragment's fields and click handler to the inflated layout. The constructor finds
 * each required view by id, casts it to the field's type and assigns it, and routes clicks on the
 * four clickable views to buttonClick. unbind undoes this once, clearing every field and click
 * listener so the fragment no longer references the views.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ReportFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnGetReportView;

  private View txtFromDateView;

  private View txtToDateView;

  private View btnTryAgainView;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and its message names the field
    // and the method that need the view.
    view = Utils.findRequiredView(source, R.id.btnGetReport, "field 'mBtnGetReport' and method 'buttonClick'");
    target.mBtnGetReport = Utils.castView(view, R.id.btnGetReport, "field 'mBtnGetReport'", AppCompatButton.class);
    btnGetReportView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // buttonClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_from_date, "field 'mTxtFromDate' and method 'buttonClick'");
    target.mTxtFromDate = Utils.castView(view, R.id.txt_from_date, "field 'mTxtFromDate'", AppCompatTextView.class);
    txtFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_to_date, "field 'mTxtToDate' and method 'buttonClick'");
    target.mTxtToDate = Utils.castView(view, R.id.txt_to_date, "field 'mTxtToDate'", AppCompatTextView.class);
    txtToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.mTxtCollectionCount = Utils.findRequiredViewAsType(source, R.id.txt_col_count, "field 'mTxtCollectionCount'", AppCompatTextView.class);
    target.mTxtCollectedAmount = Utils.findRequiredViewAsType(source, R.id.txt_col_amount, "field 'mTxtCollectedAmount'", AppCompatTextView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpager_tab, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'mTabLayout'", TabLayout.class);
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRVList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // The try-again button is bound only for clicks; the fragment has no field for it, so
    // btnTryAgainView is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'buttonClick'");
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // Each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views while the fragment itself
    // lives on.
    target.mBtnGetReport = null;
    target.mTxtFromDate = null;
    target.mTxtToDate = null;
    target.mTxtCollectionCount = null;
    target.mTxtCollectedAmount = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mRVList = null;
    target.mSwipeRefresh = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    btnGetReportView.setOnClickListener(null);
    btnGetReportView = null;
    txtFromDateView.setOnClickListener(null);
    txtFromDateView = null;
    txtToDateView.setOnClickListener(null);
    txtToDateView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
  }
}
