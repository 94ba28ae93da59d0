/*
 * Holds the photo image and photo id text views of an image row; the fields are package-private so
 * ConnectionImageAdapter$ItemViewHolder_ViewBinding can assign them from iv_photo and
 * txt_photo_id.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ConnectionImageAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_photo)
    AppCompatImageView mIVPhoto;
    @BindView(R.id.txt_photo_id)
    AppCompatTextView mTxtPhotoId;

    protected ConnectionImageAdapter$ItemViewHolder() {
        super(null);
    }

}
