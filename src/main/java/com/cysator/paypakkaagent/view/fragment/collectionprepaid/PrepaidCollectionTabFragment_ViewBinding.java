/*
 * Attaches a PrepaidCollectionTabFragment to its inflated layout. The constructor resolves ten
 * views by id into the target's fields. It then installs debouncing click listeners on the
 * floating button and the try-again button, and both listeners call buttonClick. unbind detaches
 * those listeners and nulls the fields.
 */
package com.cysator.paypakkaagent.view.fragment.collectionprepaid;

import android.view.View;
import android.widget.LinearLayout;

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

public class PrepaidCollectionTabFragment_ViewBinding implements Unbinder {
  private PrepaidCollectionTabFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View prepaidFloatView;

  /**
   * The try-again button has no field on the fragment, so this reference is the only handle unbind
   * has on it.
   */
  private View tryAgainView;

  public PrepaidCollectionTabFragment_ViewBinding(final PrepaidCollectionTabFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another class, so layout and field types must agree.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tab, "field 'mTabLayout'", TabLayout.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRecyclerViewList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    // Lookup and cast are separate steps so the raw view can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.prepaid_float, "field 'vPrepaidFloat' and method 'buttonClick'");
    target.vPrepaidFloat = Utils.castView(view, R.id.prepaid_float, "field 'vPrepaidFloat'", FloatingActionButton.class);
    prepaidFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.vTxtOffline = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'vTxtOffline'", AppCompatTextView.class);
    // Only a lookup happens here, with no cast, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'buttonClick'");
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrepaidCollectionTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mRecyclerViewList = null;
    target.mSwipeRefresh = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vPrepaidFloat = null;
    target.vTxtOffline = null;

    // Detaching the listeners releases the target captured by the anonymous classes, so the views
    // no longer hold the fragment.
    prepaidFloatView.setOnClickListener(null);
    prepaidFloatView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
