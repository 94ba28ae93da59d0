/*
 * Binds the three text views of ConversationAdapter.ItemViewHolder, which hold the poster, date
 * and description of a row_conversation row. The constructor looks up each id under the source
 * view and unbind sets them to null. configureList in ConversationAdapter writes to these fields,
 * so it may only run on a holder that is bound and not yet unbound.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ConversationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ConversationAdapter.ItemViewHolder target;

    public ConversationAdapter$ItemViewHolder_ViewBinding(ConversationAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The role field reads from txt_con_user, so that view shows whoever posted the message.
        target.mTxtConUserRole = Utils.findRequiredViewAsType(source, R.id.txt_con_user, "field 'mTxtConUserRole'", AppCompatTextView.class);
        target.mTxtConDate = Utils.findRequiredViewAsType(source, R.id.txt_con_date, "field 'mTxtConDate'", AppCompatTextView.class);
        target.mTxtConDescription = Utils.findRequiredViewAsType(source, R.id.txt_con_desc, "field 'mTxtConDescription'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ConversationAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtConUserRole = null;
        target.mTxtConDate = null;
        target.mTxtConDescription = null;
    }
}
