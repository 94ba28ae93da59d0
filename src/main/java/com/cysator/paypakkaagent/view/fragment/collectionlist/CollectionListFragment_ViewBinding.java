/*
 * Connects a CollectionListFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields, then wires the try-again button to
 * the fragment's click method. unbind reverses this once: it nulls every field and detaches the
 * listener so the views can be released. The constructor runs before unbind, and unbind is valid
 * only once.
 */
package com.cysator.paypakkaagent.view.fragment.collectionlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cysator.paypakkaagent.R;

public class CollectionListFragment_ViewBinding implements Unbinder {
  private CollectionListFragment target;

  /**
   * Kept so that unbind can remove the listener it set on the try-again button.
   */
  private View btnTryAgainView;

  @UiThread
  public CollectionListFragment_ViewBinding(final CollectionListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout mismatch shows up at bind time instead of as a later null.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_collection, "field 'mSearchView'", SearchView.class);
    target.mRecycleCollectionList = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRecycleCollectionList'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'buttonClick'");
    btnTryAgainView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so several
    // rapid taps call buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionListFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecycleCollectionList = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mSwipeRefresh = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;

    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
  }
}
