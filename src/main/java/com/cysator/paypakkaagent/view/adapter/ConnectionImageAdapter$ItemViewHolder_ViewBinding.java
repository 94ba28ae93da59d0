/*
 * Binds the two widgets of ConnectionImageAdapter$ItemViewHolder and clears them again. The
 * constructor resolves iv_photo and txt_photo_id under the source view and fails if either is
 * absent or of another type. unbind nulls both fields and the stored target, and it throws if
 * called a second time.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ConnectionImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ConnectionImageAdapter$ItemViewHolder target;

    public ConnectionImageAdapter$ItemViewHolder_ViewBinding(ConnectionImageAdapter$ItemViewHolder target, View source) {
        this.target = target;

        target.mIVPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIVPhoto'", AppCompatImageView.class);
        target.mTxtPhotoId = Utils.findRequiredViewAsType(source, R.id.txt_photo_id, "field 'mTxtPhotoId'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ConnectionImageAdapter$ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIVPhoto = null;
        target.mTxtPhotoId = null;
    }
}
