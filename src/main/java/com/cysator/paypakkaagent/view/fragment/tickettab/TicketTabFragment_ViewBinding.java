/*
 * Looks up the ticket tab fragment's views in a root view, stores them in the fragment's fields,
 * and wires two buttons to the fragment's buttonClick handler. The constructor does every lookup
 * at once, so each listed id must exist in the inflated layout or binding fails at that point.
 * unbind reverses this by clearing the fragment's view fields and detaching both click listeners,
 * and it may run only once per binding.
 */
package com.cysator.paypakkaagent.view.fragment.tickettab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;

public class TicketTabFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, which marks the
   * binding as released.
   */
  private TicketTabFragment target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View btnTryAgain;
  private View btnNoServiceList;

  public TicketTabFragment_ViewBinding(final TicketTabFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpager_tab, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'mTabLayout'", TabLayout.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", RelativeLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.vLinNoListFound = Utils.findRequiredViewAsType(source, R.id.lin_no_service_list_found, "field 'vLinNoListFound'", LinearLayout.class);
    target.vLinNoSerList = Utils.findRequiredViewAsType(source, R.id.no_service, "field 'vLinNoSerList'", LinearLayout.class);
    target.spinKitViewProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitViewProgressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'buttonClick'");
    btnTryAgain = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches buttonClick
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler, which gets the tapped view as its only clue to which
        // button fired.
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_service_list, "method 'buttonClick'");
    btnNoServiceList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketTabFragment target = this.target;
    // A second unbind fails here instead of clearing already-cleared fields and calling methods on
    // null buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed layout.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mRvList = null;
    target.mSwipeRefresh = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vLinNoListFound = null;
    target.vLinNoSerList = null;
    target.spinKitViewProgressBar = null;

    // The listeners reference the fragment, so removing them keeps the buttons from keeping it
    // reachable.
    btnTryAgain.setOnClickListener(null);
    btnTryAgain = null;
    btnNoServiceList.setOnClickListener(null);
    btnNoServiceList = null;
  }
}
