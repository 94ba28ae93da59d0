/*
 * Fills a ChannelsDialog's close icon and channel text fields from the inflated view and clears
 * them on unbind. Both lookups are required and throw if an id is missing or has the wrong type. A
 * second unbind throws because target is already null.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ChannelsDialog_ViewBinding implements Unbinder {
  private ChannelsDialog target;

  public ChannelsDialog_ViewBinding(ChannelsDialog target, View source) {
    this.target = target;

    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'mImgClose'", AppCompatImageView.class);
    target.mTxtChannelList = Utils.findRequiredViewAsType(source, R.id.txt_channel_list, "field 'mTxtChannelList'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChannelsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mTxtChannelList = null;
  }
}
