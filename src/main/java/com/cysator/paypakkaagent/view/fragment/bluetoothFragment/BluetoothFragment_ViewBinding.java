package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class BluetoothFragment_ViewBinding implements Unbinder {
  private BluetoothFragment target;

  public BluetoothFragment_ViewBinding(BluetoothFragment target, View source) {
    this.target = target;

    target.vTxtNoBluetooth = Utils.findRequiredViewAsType(source, R.id.vTxtNoBluetooth, "field 'vTxtNoBluetooth'", AppCompatTextView.class);
    target.vRecyBlueToothList = Utils.findRequiredViewAsType(source, R.id.vRecyBlueToothList, "field 'vRecyBlueToothList'", RecyclerView.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.mTxtNODataDetail, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.mLayoutPlaceholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BluetoothFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTxtNoBluetooth = null;
    target.vRecyBlueToothList = null;
    target.mTxtNODataDetail = null;
    target.mLayoutPlaceholder = null;
    target.mSwipeRefresh = null;
  }
}
