/*
 * Holds the area name text and the select checkbox of one area row. The constructor leaves both
 * fields empty, and the matching binding class fills them directly through package access.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AreaAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_area_name)
    AppCompatTextView vTxtAreaName;
    @BindView(R.id.check_box_select)
    AppCompatCheckBox vCheckBox;

    protected AreaAdapter$ItemViewHolder(View itemView) {
        super(itemView);
    }
}
