/*
 * Declares a fragment for a filter screen with an area-name text field, search and cross image
 * buttons, a slide layout, a clickable container and a submit button, each filled from its layout
 * id by FilterFragmnet_ViewBinding. That binding class assigns the fields and routes clicks on the
 * three button ids to buttonClick. The fragment also implements the collection adapter's listener
 * callbacks for list items.
 */
package com.cysator.paypakkaagent.view.fragment.collectionprepaid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.view.adapter.PaginationPrepaidCollectionAdapter;

public class FilterFragmnet extends BaseFragment implements IBaseView, PaginationPrepaidCollectionAdapter.PaginationPrepaidCollectionAdapterListener {

    /**
     * Fields stay package-private because the binding class in the same package assigns them
     * directly; ButterKnife cannot reach private fields.
     */
    @BindView(R.id.edit_filter_area_name)
    AppCompatEditText vEdtFilterAreaName;

    @BindView(R.id.img_filter_search)
    AppCompatImageButton vBtnImgFilter;

    @BindView(R.id.slideView)
    LinearLayout vLinSlideLayout;

    @BindView(R.id.filter_click)
    RelativeLayout vFilterClick;

    @BindView(R.id.img_filter_cross)
    AppCompatImageButton vImgFilterCross;

    @BindView(R.id.btn_filter_submit)
    AppCompatButton vBtnFilter;
    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The three ids all arrive here, so a handler has to tell them apart by view.getId().
     */
    @OnClick({R.id.img_filter_search, R.id.img_filter_cross, R.id.btn_filter_submit})
    public void buttonClick(View view){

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
