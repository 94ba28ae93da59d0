/*
 * Declares the views of a tabbed postpaid collection screen: a tab strip, a shimmer loading area,
 * a refreshable recycler list inside a data layout, a placeholder with a no-data text and a
 * try-again button, an offline text, and a floating action button. The binding class fills these
 * package-private fields and sends clicks on both the try-again button and the floating button to
 * buttonClick. The class also implements ViewPager's page-change callbacks for scrolling, page
 * selection and scroll-state changes.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IBaseView;

public class PostpaidCollectionTabFragment extends BaseFragment implements IBaseView, ViewPager.OnPageChangeListener {
    @BindView(R.id.pager_tab)
    TabLayout mTabLayout;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    @BindView(R.id.rv_details)
    RecyclerView mRVList;
    @BindView(R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.layData)
    LinearLayout mLayoutData;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.prepaid_float)
    FloatingActionButton vPostPaidFloat;
    @BindView(R.id.txt_off)
    AppCompatTextView vTxtOffline;

    /**
     * Clicks on both the try-again button and the floating button arrive here, so the id of the
     * passed view is what tells them apart.
     */
    @OnClick({R.id.btn_try_again, R.id.prepaid_float})
    public void buttonClick(View view) {
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
