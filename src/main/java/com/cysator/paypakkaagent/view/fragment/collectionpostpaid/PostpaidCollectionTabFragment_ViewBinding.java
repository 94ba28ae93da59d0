/*
 * Wires a PostpaidCollectionTabFragment to its inflated layout. Ten view fields are looked up by
 * id and cast. Two views, the floating button and the try-again button, get debouncing click
 * listeners that forward to buttonClick, and references to them are kept so unbind can detach
 * those listeners. unbind is valid once: it nulls every field and clears both listeners, and a
 * repeat call throws.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;

public class PostpaidCollectionTabFragment_ViewBinding implements Unbinder {
  private PostpaidCollectionTabFragment target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View prepaidFloatView;

  private View btnTryAgainView;

  @UiThread
  public PostpaidCollectionTabFragment_ViewBinding(final PostpaidCollectionTabFragment target,
      View source) {
    this.target = target;

    // This variable is reused for both clickable views and is reassigned before each one is wired.
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'mTabLayout'", TabLayout.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRVList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    // The floating button is both a field and a click source, so it is found once as a plain View,
    // cast separately for the field, and kept as the raw view for removing its listener later.
    view = Utils.findRequiredView(source, R.id.prepaid_float, "field 'vPostPaidFloat' and method 'buttonClick'");
    target.vPostPaidFloat = Utils.castView(view, R.id.prepaid_float, "field 'vPostPaidFloat'", FloatingActionButton.class);
    prepaidFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.vTxtOffline = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'vTxtOffline'", AppCompatTextView.class);
    // The try-again button is only a click source and has no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'buttonClick'");
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostpaidCollectionTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mRVList = null;
    target.mSwipeRefresh = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vPostPaidFloat = null;
    target.vTxtOffline = null;

    // The listeners are detached so the views no longer reach the fragment through the anonymous
    // listener classes, which capture target.
    prepaidFloatView.setOnClickListener(null);
    prepaidFloatView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
  }
}
