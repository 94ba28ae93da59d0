/*
 * Binds the pagination adapter's ProgressHolder to its loader layout by storing the view with id
 * spin_kit, which must be a SpinKitView, and releases it again in unbind().
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.R;

public class TicketListPaginationAdapter$ProgressHolder_ViewBinding implements Unbinder {
    private TicketListPaginationAdapter.ProgressHolder target;

    public TicketListPaginationAdapter$ProgressHolder_ViewBinding(TicketListPaginationAdapter.ProgressHolder target, View source) {
        this.target = target;

        target.spinKitViewProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitViewProgressBar'", SpinKitView.class);
    }

    @Override
    public void unbind() {
        TicketListPaginationAdapter.ProgressHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind() throws instead of clearing twice.
        this.target = null;

        target.spinKitViewProgressBar = null;
    }
}
