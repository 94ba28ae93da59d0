package com.cysator.paypakkaagent.view.fragment.managepack;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds the pack lists, search box and tab buttons of ManagePackSelectFragment and routes the
 * three tabs and submit to buttonClick.
 */
public class ManagePackSelectFragment_ViewBinding implements Unbinder {
  private ManagePackSelectFragment target;

  private View packagesView;

  private View alacartView;

  private View broadcastView;

  private View packSubmitView;

  public ManagePackSelectFragment_ViewBinding(final ManagePackSelectFragment target, View source) {
    this.target = target;

    View view;
    target.vLinNODataDetail = Utils.findRequiredViewAsType(source, R.id.vLinNODataDetail, "field 'vLinNODataDetail'", LinearLayout.class);
    target.mLayBasepack = Utils.findRequiredViewAsType(source, R.id.lay_basepack, "field 'mLayBasepack'", LinearLayout.class);
    target.mRecyclerViewBasePack = Utils.findRequiredViewAsType(source, R.id.recycler_view_basePack, "field 'mRecyclerViewBasePack'", RecyclerView.class);
    target.mLayBroadCast = Utils.findRequiredViewAsType(source, R.id.lay_broadcast, "field 'mLayBroadCast'", LinearLayout.class);
    target.mLayAlacart = Utils.findRequiredViewAsType(source, R.id.lay_alacart, "field 'mLayAlacart'", LinearLayout.class);
    target.mRecyclerViewAlacart = Utils.findRequiredViewAsType(source, R.id.recycler_view_alacart, "field 'mRecyclerViewAlacart'", RecyclerView.class);
    target.mRecyclerViewBroadcast = Utils.findRequiredViewAsType(source, R.id.recycler_view_broadcast, "field 'mRecyclerViewBroadcast'", RecyclerView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEditSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_packages, "field 'mBtnPackages' and method 'buttonClick'");
    target.mBtnPackages = Utils.castView(view, R.id.btn_packages, "field 'mBtnPackages'", AppCompatButton.class);
    packagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_broadcast, "field 'mBtnBroadCast' and method 'buttonClick'");
    target.mBtnBroadCast = Utils.castView(view, R.id.btn_broadcast, "field 'mBtnBroadCast'", AppCompatButton.class);
    broadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alacart, "field 'mBtnAlacart' and method 'buttonClick'");
    target.mBtnAlacart = Utils.castView(view, R.id.btn_alacart, "field 'mBtnAlacart'", AppCompatButton.class);
    alacartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pack_submit, "method 'buttonClick'");
    packSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePackSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLinNODataDetail = null;
    target.mLayBasepack = null;
    target.mRecyclerViewBasePack = null;
    target.mLayBroadCast = null;
    target.mLayAlacart = null;
    target.mRecyclerViewAlacart = null;
    target.mRecyclerViewBroadcast = null;
    target.mEditSearch = null;
    target.mBtnPackages = null;
    target.mBtnBroadCast = null;
    target.mBtnAlacart = null;

    packagesView.setOnClickListener(null);
    packagesView = null;
    broadcastView.setOnClickListener(null);
    broadcastView = null;
    alacartView.setOnClickListener(null);
    alacartView = null;
    packSubmitView.setOnClickListener(null);
    packSubmitView = null;
  }
}
