/*
 * Connects one à la carte pack row's views to its holder and wires the card's click to the
 * holder's buttonClick. The constructor fills the fields from the row view, and unbind later nulls
 * them and detaches the listener, so unbind may run only once per binding.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class AlacartPackAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private AlacartPackAdapter.ItemViewHolder target;

    /**
     * Kept so unbind can remove the click listener that the constructor sets on the card.
     */
    private View cardLoginView;


    public AlacartPackAdapter$ItemViewHolder_ViewBinding(final AlacartPackAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mTxtPackName = Utils.findRequiredViewAsType(source, R.id.txt_pack_name, "field 'mTxtPackName'", AppCompatTextView.class);
        target.mTxtPrice= Utils.findRequiredViewAsType(source, R.id.txt_pack_price, "field 'mTxtPrice'", AppCompatTextView.class);
        target.mChkPack = Utils.findRequiredViewAsType(source, R.id.chk_pack, "field 'mChkPack'", AppCompatCheckBox.class);
        target.mTxtPackDescription = Utils.findRequiredViewAsType(source, R.id.txt_pack_description, "field 'mTxtPackDescription'", AppCompatTextView.class);

        View view;
        // The card view is looked up once and then used both for the field and for the click
        // wiring.
        view = Utils.findRequiredView(source, R.id.card_login, "field 'vCardView' and method 'buttonClick'");
        target.vCardView = Utils.castView(view, R.id.card_login, "field 'vCardView'", CardView.class);
        cardLoginView = view;
        // The debouncing listener drops a click that comes right after another, so one quick
        // double tap reaches buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlacartPackAdapter.ItemViewHolder target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTxtPackName = null;
        target.mTxtPrice = null;
        target.mChkPack = null;
        target.mTxtPackDescription = null;
        target.vCardView = null;

        cardLoginView.setOnClickListener(null);
        cardLoginView = null;
    }
}
