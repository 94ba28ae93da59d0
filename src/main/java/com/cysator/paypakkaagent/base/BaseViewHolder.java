/*
 * RecyclerView row holder whose onBind calls clear first, so each subclass resets its views before
 * a recycled row is rebound.
 */
package com.cysator.paypakkaagent.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        clear();
    }

    protected abstract void clear();
}
