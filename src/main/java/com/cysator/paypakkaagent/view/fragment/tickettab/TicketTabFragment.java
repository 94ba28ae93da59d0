package com.cysator.paypakkaagent.view.fragment.tickettab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;
import com.cysator.paypakkaagent.utils.PaginationScrollListener;
import com.cysator.paypakkaagent.view.adapter.TicketListPaginationAdapter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPView;

import java.util.ArrayList;
import java.util.List;

/**
 * The service tab: the distributor's tickets, ten a page, newest page first. A row opens the
 * ticket, the toolbar's add item opens a new ticket with customer search.
 */
public class TicketTabFragment extends BaseFragment implements TicketListMVPView, TicketListPaginationAdapter.TicketListPaginationAdapterListener {

    private static final int PAGE_SIZE = 10;

    TicketListMVPPresenter<TicketListMVPView> mPresenter;

    @BindView(R.id.vpager_tab)
    ViewPager mViewPager;
    @BindView(R.id.pager_tab)
    TabLayout mTabLayout;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    @BindView(R.id.rv_details)
    RecyclerView mRvList;
    @BindView(R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.layData)
    RelativeLayout mLayoutData;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.lin_no_service_list_found)
    LinearLayout vLinNoListFound;
    @BindView(R.id.no_service)
    LinearLayout vLinNoSerList;
    @BindView(R.id.spin_kit)
    SpinKitView spinKitViewProgressBar;

    /**
     * Static like the other tab screens; onAttach replaces it with the toolbar title.
     */
    public static String TAG = "Service";

    TicketListPaginationAdapter mAdapter;
    List<TicketListResponse.Datum> mTicketList = new ArrayList<>();
    int mStart = 0;
    int mTotalCount = 0;
    boolean isLoading = false;
    boolean isLastPage = false;

    public static TicketTabFragment newInstance() {
        TicketTabFragment fragment = new TicketTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            AppCompatTextView mToolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            mToolbarTitle.setText(getResources().getString(R.string.str_service));
            TAG = mToolbarTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Service";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_tab, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        loadFirstPage();
        return view;
    }

    @Override
    protected void setUp(View view) {
        try {
            getBaseActivity().setBottomViewVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
        mTicketList.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(linearLayoutManager);
        mAdapter = new TicketListPaginationAdapter(getActivity(), new ArrayList<>(), this);
        mRvList.setAdapter(mAdapter);
        mRvList.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            public boolean isLastPage() {
                return isLastPage;
            }

            public boolean isLoading() {
                return isLoading;
            }

            protected void loadMoreItems() {
                if (mPresenter != null && isNetworkConnected()) {
                    isLoading = true;
                    spinKitViewProgressBar.setVisibility(View.VISIBLE);
                    mPresenter.callTicketListApi(mPresenter.getData().getDistributorRefId(), mStart + PAGE_SIZE, PAGE_SIZE);
                }
            }
        });
        mSwipeRefresh.setOnRefreshListener(() -> {
            mSwipeRefresh.setRefreshing(true);
            loadFirstPage();
        });
    }

    /**
     * Requests page 0 again; offline it shows the placeholder with its try-again button.
     */
    void loadFirstPage() {
        if (mPresenter == null) {
            return;
        }
        vLinNoListFound.setVisibility(View.GONE);
        vLinNoSerList.setVisibility(View.GONE);
        spinKitViewProgressBar.setVisibility(View.GONE);
        if (isNetworkConnected()) {
            isLoading = true;
            mLayoutPlaceholder.setVisibility(View.GONE);
            mLayoutShimmer.setVisibility(View.VISIBLE);
            mShimmerLayout.startShimmer();
            mPresenter.callTicketListApi(mPresenter.getData().getDistributorRefId(), 0, PAGE_SIZE);
        } else {
            showPlaceholder("No internet connection");
        }
    }

    private void showPlaceholder(String message) {
        isLoading = false;
        mSwipeRefresh.setRefreshing(false);
        mShimmerLayout.stopShimmer();
        mLayoutShimmer.setVisibility(View.GONE);
        spinKitViewProgressBar.setVisibility(View.GONE);
        mLayoutData.setVisibility(View.VISIBLE);
        mLayoutPlaceholder.setVisibility(View.VISIBLE);
        mTxtNODataDetail.setText(message);
    }

    @Override
    public void onTicketListApiSuccess(TicketListResponse response) {
        hideLoading();
        isLoading = false;
        mSwipeRefresh.setRefreshing(false);
        mShimmerLayout.stopShimmer();
        mLayoutShimmer.setVisibility(View.GONE);
        spinKitViewProgressBar.setVisibility(View.GONE);
        mStart = response.getStart() == null ? 0 : response.getStart();
        if (mStart == 0) {
            mTicketList.clear();
        }
        if (response.getData() != null) {
            mTicketList.addAll(response.getData());
        }
        mTotalCount = response.getTotalCount() == null ? mTicketList.size() : response.getTotalCount();
        isLastPage = response.getData() == null || response.getData().size() < PAGE_SIZE || mTicketList.size() >= mTotalCount;
        // The adapter empties its own list before copying, so it gets this separate list.
        mAdapter.addItems(mTicketList);
        mLayoutData.setVisibility(View.VISIBLE);
        mLayoutPlaceholder.setVisibility(View.GONE);
        if (mTicketList.isEmpty()) {
            mRvList.setVisibility(View.GONE);
            vLinNoListFound.setVisibility(View.VISIBLE);
            vLinNoSerList.setVisibility(View.VISIBLE);
        } else {
            mRvList.setVisibility(View.VISIBLE);
            vLinNoListFound.setVisibility(View.GONE);
            vLinNoSerList.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load stops the loaders; with nothing listed the placeholder offers a retry.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
        if (mLayoutPlaceholder == null) {
            return;
        }
        if (mTicketList.isEmpty()) {
            showPlaceholder(message);
        } else {
            isLoading = false;
            mSwipeRefresh.setRefreshing(false);
            spinKitViewProgressBar.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_try_again, R.id.btn_no_service_list})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_try_again:
            case R.id.btn_no_service_list:
                loadFirstPage();
                break;
        }
    }

    @Override
    public void navigateToDetails(TicketListResponse.Datum datum) {
        getBaseActivity().addFragment(TicketDetailsFragment.newInstance(datum));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            menu.findItem(R.id.action_add).setVisible(true);
            menu.findItem(R.id.menu_next).setVisible(false);
            menu.findItem(R.id.action_search).setVisible(false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            getBaseActivity().addFragment(SupportFragment.newInstance(true));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
