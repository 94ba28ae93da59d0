/*
 * Gives RecyclerView rows a default bind step that first calls clear(), so a subclass resets a
 * recycled view before filling it.
 */
package com.cysator.paypakkaagent.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
