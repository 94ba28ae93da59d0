/*
 * Shows a ManagePackResponse's description in a dialog with a close button. Callers use
 * show(manager, response), which stores the response before the fragment is shown. onCreateView
 * then inflates the layout, binds the views and calls setUp, which writes the description and
 * wires the close icon to dismiss.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseDialog;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;

public class ChannelsDialog extends BaseDialog {

    @BindView(R.id.txt_channel_list)
    AppCompatTextView mTxtChannelList;

    @BindView(R.id.imgClose)
    AppCompatImageView mImgClose;

    ManagePackResponse mResponse;

    public ChannelsDialog() {

    }

    /**
     * The arguments are an empty Bundle and do not hold the response, so the response must come
     * from show.
     */
    public static ChannelsDialog newInstance() {
        ChannelsDialog fragment = new ChannelsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_channels, container, false);
        // Binding must happen before setUp, which reads the bound text and image views.
        setUnBinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Without a response, for example when the dialog is built through newInstance and shown
        // with the base show method, the text view keeps its layout text. Any exception from
        // formatting the description is caught, and the text is then left unchanged.
        if(mResponse!=null) {
            try {
                mTxtChannelList.setText(CommonUtils.capFirstLetter(mResponse.getDescription()));
            }catch (Exception e){
                e.getMessage();
            }
        }
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * mResponse is assigned before super.show because the view, and so setUp, is created after
     * this call.
     */
    public void show(FragmentManager manager, ManagePackResponse response) {
        mResponse = response;
        super.show(manager, "ChannelsDialog");
    }
}
