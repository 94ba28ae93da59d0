package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.utils.LinearLayoutManagerWrapper;
import com.cysator.paypakkaagent.view.adapter.FilterAdapter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Text search for the collection list. While the user types, the first ten customers matching the
 * text are listed; tapping one opens its payment. "See all results" stores the text as the list's
 * search and opens the list with it. The cross clears the text, or, when it is already empty,
 * clears the stored search and opens the list.
 */
public class FilterSplashFragment extends BaseFragment implements CollectionTabMVPView, FilterAdapter.FilterAdapterListener {

    public static String TAG = "Search";

    @Inject
    CollectionTabPresenter<CollectionTabMVPView> mPresenter;

    @BindView(R.id.edit_area)
    AppCompatEditText vEdtFilterAreaName;
    @BindView(R.id.img_cross_close)
    AppCompatImageButton vBtnImgFilter;
    @BindView(R.id.slide)
    RelativeLayout vLin;
    @BindView(R.id.rv_details)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.layData)
    LinearLayout mLayoutData;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.text_area_results)
    LinearLayout vLinSearchResultsShown;
    @BindView(R.id.tx_see_all_results)
    AppCompatTextView vTxtSeeResults;
    @BindView(R.id.img_se)
    AppCompatImageView vImgSe;

    List<CollectionTabResponse.Datum> mMatchList = new ArrayList<>();
    FilterAdapter filterAdapter;

    public static FilterSplashFragment newInstance() {
        FilterSplashFragment fragment = new FilterSplashFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @OnClick({R.id.edit_area, R.id.img_cross_close, R.id.text_area_results})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.img_cross_close:
                if (vEdtFilterAreaName.getText().toString().trim().length() > 0) {
                    vEdtFilterAreaName.setText("");
                } else {
                    showListWithSearch("");
                }
                break;
            case R.id.text_area_results:
                showListWithSearch(vEdtFilterAreaName.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * An empty text clears the search. The list fragment reads the stored search when it opens.
     */
    private void showListWithSearch(String text) {
        hideKeyboard();
        mPresenter.getData().setFilterSearch(text);
        getBaseActivity().addFragment(CollectionTabFragment.newInstance(false));
    }

    private void searchCustomers(String text) {
        mMatchList.clear();
        filterAdapter.notifyDataSetChanged();
        mLayoutPlaceholder.setVisibility(View.GONE);
        if (text.length() == 0) {
            return;
        }
        if (!isNetworkConnected()) {
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mTxtNODataDetail.setText("No internet connection");
            return;
        }
        mPresenter.callTotalCollectionListApi(new CollectionTabRequest("All", 0, 10, text, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_splash, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        getBaseActivity().setBottomViewVisibility(View.GONE);
        mRecyclerViewList.setLayoutManager(new LinearLayoutManagerWrapper(getBaseActivity(), RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter(getBaseActivity(), mMatchList, this);
        mRecyclerViewList.setAdapter(filterAdapter);
        vEdtFilterAreaName.setText(mPresenter.getData().getFilterSearch());
        vEdtFilterAreaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchCustomers(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vEdtFilterAreaName.requestFocus();
    }

    @Override
    public void onToatalCollectionListApiResponse(CollectionTabResponse collectionTabResponse) {
        hideLoading();
        mMatchList.clear();
        if (collectionTabResponse.getData() != null) {
            mMatchList.addAll(collectionTabResponse.getData());
        }
        filterAdapter.notifyDataSetChanged();
        if (mMatchList.isEmpty()) {
            mTxtNODataDetail.setText("No collection list found");
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
        } else {
            mLayoutPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigatetoCollectionInfo(CollectionTabResponse.Datum datum) {
        hideKeyboard();
        getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(datum.getBillingType(), datum.getServiceType(), datum, null, false));
    }

    @Override
    public void onCollectionCountApiSucess(CollectionCountResponse response) {
    }

    @Override
    public void onCustomerAreaListApiSucess(JsonArray jsonArray) {
    }

    @Override
    public void onOfflineLoadCustomerListApiSucess(CollectionTabResponse collectionTabResponse) {
    }

    @Override
    public void onUpdateLocationApiSucess(UpdateProfileResponse updateProfileResponse) {
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
