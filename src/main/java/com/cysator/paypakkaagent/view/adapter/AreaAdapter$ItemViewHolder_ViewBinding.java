/*
 * Fills an area row holder's name and checkbox from the row view, throwing if either id is
 * missing, and clears them again in unbind.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class AreaAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private AreaAdapter$ItemViewHolder target;

    public AreaAdapter$ItemViewHolder_ViewBinding(AreaAdapter$ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a missing or mistyped view can be traced
        // to the field it feeds.
        target.vTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'vTxtAreaName'",
            AppCompatTextView.class);
        target.vCheckBox =
            Utils.findRequiredViewAsType(source, R.id.check_box_select, "field 'vCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        AreaAdapter$ItemViewHolder target = this.target;
        // Unbind works only once, because a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTxtAreaName = null;
        target.vCheckBox = null;
    }
}
