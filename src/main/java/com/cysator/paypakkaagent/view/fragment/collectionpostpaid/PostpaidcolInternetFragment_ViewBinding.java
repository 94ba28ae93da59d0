/*
 * Fills a PostpaidcolInternetFragment's six view fields from its inflated layout and clears them
 * in unbind. A lookup throws if the id is absent or the view has another type. No listeners are
 * attached, so unbind only nulls the fields.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cysator.paypakkaagent.R;

public class PostpaidcolInternetFragment_ViewBinding implements Unbinder {
  private PostpaidcolInternetFragment target;

  @UiThread
  public PostpaidcolInternetFragment_ViewBinding(PostpaidcolInternetFragment target,
      View source) {
    this.target = target;

    // The same ids appear in the other collection screens, so each binder depends on its own
    // fragment's layout defining them with these types.
    target.mRecyclerViewPlans = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRecyclerViewPlans'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.mBtnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'mBtnTryAgain'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    PostpaidcolInternetFragment target = this.target;
    // Calling unbind a second time throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPlans = null;
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.mBtnTryAgain = null;
  }
}
