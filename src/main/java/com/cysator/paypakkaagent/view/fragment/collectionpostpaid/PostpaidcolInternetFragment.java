/*
 * Declares the views of a list screen, which the binding class fills from the layout: a recycler
 * list, a shimmer loading area, and a placeholder with a no-data text and a try-again button. The
 * button is held as a field with no click binding, and the set of views matches the cable screen
 * field for field.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;

public class PostpaidcolInternetFragment extends BaseFragment {
    @BindView(R.id.rv_details)
    RecyclerView mRecyclerViewPlans;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.btn_try_again)
    AppCompatButton mBtnTryAgain;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void setUp(View view) {

    }
}
