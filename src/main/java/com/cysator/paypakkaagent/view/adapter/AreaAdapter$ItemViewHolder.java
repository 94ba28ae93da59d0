package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder for one area row, with a name and a checkbox, filled in by its view binding.
 */
public class AreaAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView
    AppCompatTextView vTxtAreaName;
    @BindView
    AppCompatCheckBox vCheckBox;

    protected AreaAdapter$ItemViewHolder() {
        super(null);
    }
}
