/*
 * Declares a fragment for prepaid collection listings. Its views are a tab strip, a shimmer
 * placeholder, a swipe-refresh list, data and empty-state layouts, an offline notice and a
 * floating action button, all filled by PrepaidCollectionTabFragment_ViewBinding. Clicks on the
 * try-again button and the floating button arrive at buttonClick, which dispatches on view id. The
 * fragment also implements the collection adapter's listener callbacks.
 */
package com.cysator.paypakkaagent.view.fragment.collectionprepaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.view.adapter.PaginationPrepaidCollectionAdapter;

public class PrepaidCollectionTabFragment extends BaseFragment implements IBaseView, PaginationPrepaidCollectionAdapter.PaginationPrepaidCollectionAdapterListener {

    /**
     * Package-private so the binding class in the same package can assign it; the same holds for
     * every bound field below.
     */
    @BindView(R.id.pager_tab)
    TabLayout mTabLayout;

    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;

    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;

    @BindView(R.id.rv_details)
    RecyclerView mRecyclerViewList;

    @BindView(R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.layData)
    LinearLayout mLayoutData;

    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;

    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;

    @BindView(R.id.prepaid_float)
    FloatingActionButton vPrepaidFloat;

    @BindView(R.id.txt_off)
    AppCompatTextView vTxtOffline;



    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * btn_try_again has no field here and is bound only for clicks, yet the layout must still
     * contain that id or binding throws.
     */
    @OnClick({R.id.btn_try_again, R.id.prepaid_float})
    public void buttonClick(View view) {
        // Using R.id values as case labels requires them to be compile-time constants, as they are
        // in an application module's R class.
        switch (view.getId()) {
            case R.id.btn_try_again:
                // Try again hides the offline notice; GONE also removes its layout space, unlike
                // INVISIBLE.
                vTxtOffline.setVisibility(View.GONE);
                break;
            case R.id.prepaid_float:
                break;

            default:
                break;
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void navigateToGoogleMap(CollectionTabResponse.Datum custDetails, View viewById) {
    }

    @Override
    public void navigateToSupportFragmnet(CollectionTabResponse.Datum datum) {
    }

    @Override
    public void navigatetoCollectionInfo(CollectionTabResponse.Datum datum) {
    }
}
