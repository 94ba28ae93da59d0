/*
 * Runs a filter screen where the user picks a sort key or an area for the collection list, then
 * returns to the collection tab. The choices are written to the presenter's data object: sort
 * pills set filterSortBy, and an area row or the select-all box sets areaFilterName. Each choice
 * is followed by adding a new CollectionTabFragment. onCreateView must run before onResume,
 * because it injects the presenter and binds the views. onResume then requests the area list, and
 * onCustomerAreaListApiSucess fills the adapter. A text watcher on the edit field narrows the
 * adapter to the typed text.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.LinearLayoutManagerWrapper;
import com.cysator.paypakkaagent.view.adapter.PaginationAreaAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaFilterFragment extends BaseFragment implements CollectionTabMVPView, PaginationAreaAdapter.PaginationAreaAdapterListener {

    /**
     * Static, so the value is shared by every instance. onAttach sets it from the toolbar title
     * and getTitle returns it.
     */
    public static String TAG = "";

    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;

    @BindView(R.id.layData)
    LinearLayout mLayoutData;

    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;

    /**
     * Set by component.inject in onCreateView. Its getData() object holds the sort key and the
     * area name that this screen reads and writes.
     */
    @Inject
    CollectionTabPresenter<CollectionTabMVPView> mPresenter;

    @BindView(R.id.btn_try_again)
    AppCompatButton vBtnTryAgain;

    @BindView(R.id.rv_area_name)
    RecyclerView mRecyArea;

    @BindView(R.id.check_box_select_all)
    AppCompatCheckBox vCheckBoxSelectAll;

    /**
     * Created empty in onCreateView, filled by the area-list response and filtered by the text
     * watcher. It reports a picked row back through addingAreaFilter.
     */
    PaginationAreaAdapter paginationAreaAdapter;

    @BindView(R.id.edit_area)
    AppCompatEditText vEdtFilterAreaName;

    @BindView(R.id.lin_txt_filter_name)
    LinearLayout vLinTxtFilterName;

    @BindView(R.id.lin_created_at)
    LinearLayout vLinCreatedAt;

    @BindView(R.id.lin_txt_cin)
    LinearLayout vLinCin;

    @BindView(R.id.lin_area)
    LinearLayout vLinArea;

    @BindView(R.id.lin_ppid)
    LinearLayout vLinPpid;
    @BindView(R.id.slide)
    RelativeLayout vLin;

    @BindView(R.id.txt_filter_name)
    AppCompatTextView vTxtFilterName;

    @BindView(R.id.txt_created_at)
    AppCompatTextView vTxtCreated;

    @BindView(R.id.txt_cin)
    AppCompatTextView vTxtCin;

    @BindView(R.id.txt_area)
    AppCompatTextView vTxtArea;

    @BindView(R.id.txt_paypakka_id)
    AppCompatTextView vTxtPayPakkaId;


    /**
     * Rebuilt as a new list on each successful area response, and cleared before each request in
     * doAPiCall.
     */
    List<String> mAreaList = new ArrayList<>();

    /**
     * Latest trimmed text of the area field. It is reset to null each time filterTextChanger runs.
     */
    String mEnteredText = null;

    /**
     * Sort pills update the highlight and the stored key, then navigate. The edit field adds a
     * text watcher. The select-all box stores "All" and navigates.
     */
    @OnClick({R.id.lin_created_at, R.id.lin_txt_cin, R.id.lin_txt_filter_name, R.id.lin_area, R.id.check_box_select_all, R.id.lin_ppid, R.id.edit_area})
    public void buttonClick(View view) {
        switch (view.getId()) {

            case R.id.lin_txt_cin:
                callSortByCin();
                callCollectionTabFragemnet();
                break;
            case R.id.lin_area:
                callSortByArea();
                callCollectionTabFragemnet();
                break;
            case R.id.lin_ppid:
                callSortByPpid();
                callCollectionTabFragemnet();
                break;
            case R.id.lin_created_at:
                callSortByCreated();
                callCollectionTabFragemnet();
                break;
            case R.id.lin_txt_filter_name:
                callSortByName();
                callCollectionTabFragemnet();
                break;
            // Each click adds one more TextWatcher on top of the one added in onCreateView. Every
            // registered watcher runs filterData on each edit.
            case R.id.edit_area:
                filterTextChanger();
                break;
            case R.id.check_box_select_all:
                try {
                    // "All" is the same value onCreateView checks when it decides whether to tick
                    // this box.
                    mPresenter.getData().setAreaFilterName("All");
                    getBaseActivity().addFragment(CollectionTabFragment.newInstance(false));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }

    /**
     * Adds a fresh CollectionTabFragment through the base activity. An exception is swallowed, so
     * a failed transaction leaves the user on this screen.
     */
    public void callCollectionTabFragemnet() {
        try {
            getBaseActivity().addFragment(CollectionTabFragment.newInstance(false));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The five sort methods share one pattern: the chosen pill gets the red background and white
     * text, the other four get grey. Then a key string is stored. Here the key is "area". onResume
     * matches these exact strings, so the two places must keep the same spelling.
     */
    public void callSortByArea() {
        vLinTxtFilterName.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCreatedAt.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCin.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinArea.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_red));
        vLinPpid.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vTxtFilterName.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCreated.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCin.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtArea.setTextColor(getResources().getColor(R.color.white));
        vTxtPayPakkaId.setTextColor(getResources().getColor(R.color.grey_filter));
        mPresenter.getData().setFilterSortBy("area");
    }

    /**
     * Highlights the CIN pill and stores the key "cin".
     */
    public void callSortByCin() {
        vLinTxtFilterName.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCreatedAt.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCin.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_red));
        vLinArea.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinPpid.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vTxtFilterName.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCreated.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCin.setTextColor(getResources().getColor(R.color.white));
        vTxtArea.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtPayPakkaId.setTextColor(getResources().getColor(R.color.grey_filter));
        mPresenter.getData().setFilterSortBy("cin");

    }

    /**
     * Highlights the created-at pill and stores the key "created_at".
     */
    public void callSortByCreated() {
        vLinTxtFilterName.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCreatedAt.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_red));
        vLinCin.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinArea.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinPpid.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vTxtFilterName.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCreated.setTextColor(getResources().getColor(R.color.white));
        vTxtCin.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtArea.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtPayPakkaId.setTextColor(getResources().getColor(R.color.grey_filter));
        mPresenter.getData().setFilterSortBy("created_at");
    }

    /**
     * Highlights the name pill and stores "name". onResume also uses this as the default when no
     * key is stored.
     */
    public void callSortByName() {
        vLinTxtFilterName.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_red));
        vLinCreatedAt.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCin.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinArea.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinPpid.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vTxtFilterName.setTextColor(getResources().getColor(R.color.white));
        vTxtCreated.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCin.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtArea.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtPayPakkaId.setTextColor(getResources().getColor(R.color.grey_filter));
        mPresenter.getData().setFilterSortBy("name");

    }

    /**
     * Highlights the id pill and stores "paypakka_user_id".
     */
    public void callSortByPpid() {
        vLinTxtFilterName.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCreatedAt.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinCin.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinArea.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_grey));
        vLinPpid.setBackground(getResources().getDrawable(R.drawable.drawable_filter_rnd_red));
        vTxtFilterName.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCreated.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtCin.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtArea.setTextColor(getResources().getColor(R.color.grey_filter));
        vTxtPayPakkaId.setTextColor(getResources().getColor(R.color.white));
        mPresenter.getData().setFilterSortBy("paypakka_user_id");
    }

    /**
     * Registers a watcher whose onTextChanged trims the text and passes it to the adapter's
     * filterData. Clearing the field therefore sends an empty string.
     */
    private void filterTextChanger() {
        mEnteredText = null;
        vEdtFilterAreaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    mEnteredText = s.toString().trim();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    // Text that is exactly "." after trimming is not passed to the adapter, so the
                    // last filter stays in place.
                    if (mEnteredText != null && !(mEnteredText.equalsIgnoreCase("."))) {
                        try {
                            if (paginationAreaAdapter != null) {
                                paginationAreaAdapter.filterData(mEnteredText);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    /**
     * Sets the activity toolbar title to the str_filter string and copies it into TAG. If the
     * lookup or the call throws, for example when the toolbar view is absent, TAG becomes
     * "Filters".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            AppCompatTextView appCompatTextView = getBaseActivity().findViewById(R.id.toolbarTitle);

            appCompatTextView.setText(getResources().getString(R.string.str_filter));
            TAG = appCompatTextView.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Filters";
        }
    }

    /**
     * The arguments bundle is empty; this fragment reads nothing from it.
     */
    public static AreaFilterFragment newInstance() {
        Bundle args = new Bundle();
        AreaFilterFragment fragment = new AreaFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 23 and later, the window pans instead of resizing when the keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // When a view already exists it is reused rather than inflated again.
        if (getView() != null) {
            view = getView();
        } else {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.filter_area_layout, container, false);
        }
        // The code below uses the bound views and the presenter, so it depends on this branch
        // having run.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaches this view to the presenter, so that presenter callbacks such as
            // onCustomerAreaListApiSucess can reach it.
            mPresenter.onAttach(this);
        }

        try {
            AppUtils.showKeyboard();
        } catch (Exception e) {
            e.getMessage();
        }

        linearLayoutManager = new LinearLayoutManagerWrapper(getBaseActivity(), RecyclerView.VERTICAL, false);
        mRecyArea.setLayoutManager(linearLayoutManager);
        // Starts with an empty list. Rows arrive later from onCustomerAreaListApiSucess.
        paginationAreaAdapter = new PaginationAreaAdapter(getBaseActivity(), new ArrayList<>(), this);
        mRecyArea.setAdapter(paginationAreaAdapter);
        setUp(view);
        try {
            // The box is ticked when the stored area is "All" or empty. A null name throws and is
            // caught, which leaves the box in its layout state.
            if (mPresenter.getData().getAreaFilterName().equalsIgnoreCase("All") || mPresenter.getData().getAreaFilterName().equalsIgnoreCase("")) {
                vCheckBoxSelectAll.setChecked(true);
            } else {
                vCheckBoxSelectAll.setChecked(false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Focuses the area field, then registers the text watcher on it.
        vEdtFilterAreaName.requestFocus();
        filterTextChanger();
        setUp(view);
        try {
            // Touching the list hides the keyboard. Returning false lets the RecyclerView still
            // handle the same touch for scrolling and row clicks.
            mRecyArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

        return view;
    }

    @Override
    public void onToatalCollectionListApiResponse(CollectionTabResponse authResponse) {
    }

    /**
     * A null or empty array shows the placeholder and hides the list and the retry button.
     * Otherwise the placeholder is hidden and the list shown, each element's JSON text is turned
     * into a plain string, and the whole list is handed to the adapter.
     */
    @Override
    public void onCustomerAreaListApiSucess(JsonArray areaListData) {
        hideLoading();
        mAreaList = new ArrayList<>();
        mAreaList.clear();
        try {
            if (areaListData != null && areaListData.size() > 0) {
                String formattedString = null;
                mLayoutPlaceholder.setVisibility(View.GONE);
                mRecyArea.setVisibility(View.VISIBLE);

                try {
                    for (int i = 0; i < areaListData.size(); i++) {
                        // Every double-quote character is removed and the result trimmed. For
                        // example, the JSON string "North Zone" has the text "\"North Zone\"",
                        // which becomes North Zone.
                        formattedString = areaListData.get(i).toString().replaceAll("\"", "").trim();
                        mAreaList.add(formattedString);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.getMessage();
                }
                try {
                    if (paginationAreaAdapter != null) {
                        // Each successful response passes the full rebuilt list to addItems.
                        paginationAreaAdapter.addItems(mAreaList);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                mLayoutPlaceholder.setVisibility(View.VISIBLE);
                mRecyArea.setVisibility(View.GONE);
                vBtnTryAgain.setVisibility(View.GONE);
            }
        } catch (IndexOutOfBoundsException e) {
            e.getMessage();
        }
    }

    @Override
    public void onOfflineLoadCustomerListApiSucess(CollectionTabResponse authResponse) {

    }

    @Override
    public void onCollectionCountApiSucess(CollectionCountResponse authResponse) {
    }

    @Override
    public void onUpdateLocationApiSucess(UpdateProfileResponse authResponse) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Hides the activity's bottom view and this screen's placeholder. A failure is swallowed.
     */
    @Override
    protected void setUp(View view) {
        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);

            mLayoutPlaceholder.setVisibility(View.GONE);



        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Requests the area list when online and shows loading. The response arrives in
     * onCustomerAreaListApiSucess, which hides loading. When offline, onNetworkError shows a
     * message instead.
     */
    public void doAPiCall() {
        try {
            mAreaList.clear();
            if (isNetworkConnected()) {
                showLoading();
                mPresenter.callCustomerAreaList();
            } else {
                hideLoading();
                onNetworkError();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Also hides any loading indicator before showing the connection message.
     */
    @Override
    public void onNetworkError() {
        super.onNetworkError();
        hideLoading();
        showMessage("Please check your internet connection");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Adapter callback for a picked area. It stores the area and returns to the collection tab. A
     * null area throws on toString and is caught, so nothing is stored and no navigation happens.
     */
    @Override
    public void addingAreaFilter(String area) {
        try {
            mPresenter.getData().setAreaFilterName(area.toString());
            callCollectionTabFragemnet();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            hideKeyboard();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Detaches the presenter before the view is torn down, pairing with the onAttach call in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * Each resume fetches the areas again and then restores the pill highlight from the stored
     * key. A key outside the five values leaves the layout's default look. A null key throws and
     * is caught.
     */
    @Override
    public void onResume() {
        super.onResume();
        doAPiCall();
        try {
            // An empty key is set to "name". It then also matches the "name" branch below, which
            // repeats the highlight.
            if (mPresenter.getData().getFilterSortBy().isEmpty()) {
                mPresenter.getData().setFilterSortBy("name");
                callSortByName();
            }
            if (mPresenter.getData().getFilterSortBy().equalsIgnoreCase("name")) {
                callSortByName();
                mPresenter.getData().setFilterSortBy("name");
            } else if (mPresenter.getData().getFilterSortBy().equalsIgnoreCase("created_at")) {
                callSortByCreated();
                mPresenter.getData().setFilterSortBy("created_at");
            } else if (mPresenter.getData().getFilterSortBy().equalsIgnoreCase("cin")) {
                callSortByCin();
                mPresenter.getData().setFilterSortBy("cin");
            } else if (mPresenter.getData().getFilterSortBy().equalsIgnoreCase("area")) {
                callSortByArea();
                mPresenter.getData().setFilterSortBy("area");
            } else if (mPresenter.getData().getFilterSortBy().equalsIgnoreCase("paypakka_user_id")) {
                callSortByPpid();
                mPresenter.getData().setFilterSortBy("paypakka_user_id");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Hides the keyboard whenever the fragment stops, as onDestroy does too.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            hideKeyboard();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
