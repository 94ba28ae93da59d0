/*
 * Declares the views of a searchable, refreshable list screen, which the binding class fills from
 * the layout: a search box, a recycler list, a shimmer loading area, a pull-to-refresh container,
 * and a placeholder with a no-data text and a try-again button. The fields are package-private so
 * the binder in the same package can assign and clear them.
 */
package com.cysator.paypakkaagent.view.fragment.collectionlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IBaseView;

public class CollectionListFragment extends BaseFragment implements IBaseView {
    @BindView(R.id.search_collection)
    SearchView mSearchView;
    @BindView(R.id.rv_details)
    RecyclerView mRecycleCollectionList;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    @BindView(R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;

    /**
     * Receives clicks on the try-again button, which the binder routes through its debouncing
     * listener.
     */
    @OnClick({R.id.btn_try_again})
    public void buttonClick(View view) {
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void setUp(View view) {

    }
}
