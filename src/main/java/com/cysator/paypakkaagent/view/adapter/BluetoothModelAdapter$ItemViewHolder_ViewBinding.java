/*
 * Fills a Bluetooth row holder's device-name view and print view from the row view, throwing if
 * either id is missing, and nulls both in unbind.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class BluetoothModelAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private BluetoothModelAdapter.ItemViewHolder target;

    public BluetoothModelAdapter$ItemViewHolder_ViewBinding(BluetoothModelAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.vTxtBluName = Utils.findRequiredViewAsType(source, R.id.txt_bluetooth, "field 'vTxtBluName'", AppCompatTextView.class);
        target.vTxtClickPrint = Utils.findRequiredViewAsType(source, R.id.txt_click_print, "field 'vTxtClickPrint'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BluetoothModelAdapter.ItemViewHolder target = this.target;
        // Only one unbind is allowed per binding, and a second call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vTxtBluName = null;
        target.vTxtClickPrint = null;
    }
}
