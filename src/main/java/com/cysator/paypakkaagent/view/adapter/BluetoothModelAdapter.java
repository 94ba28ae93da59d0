/*
 * Lists Bluetooth device names and lets the user start printing from a row. Tapping a row's print
 * text shows a short toast and, 200 ms later, passes that row's position to the BluetoothListener.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;

import java.util.ArrayList;

public class BluetoothModelAdapter extends RecyclerView.Adapter<BluetoothModelAdapter.ItemViewHolder> {
    ArrayList<String> deviceNames = new ArrayList<>();
    Context context;
    private BluetoothListener mListener;

    public BluetoothModelAdapter(ArrayList<String> deviceNames, Context context, BluetoothListener listener) {
        // The caller's list is kept as it is, not copied, so changes the caller makes show after a
        // notify.
        this.deviceNames = deviceNames;
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.bluetooth_list_item, parent, false);
        return new ItemViewHolder(v, mListener);
    }

    @Override
    public int getItemCount() {
        return deviceNames.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        try {
            holder.vTxtBluName.setText(deviceNames.get(position));
        }catch (Exception e) {
            e.getMessage();
        }

        // Set again on every bind, replacing the earlier listener, so a recycled row reports the
        // position it now shows.
        holder.vTxtClickPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Wait for a sec to print..", Toast.LENGTH_SHORT).show();
                // Handler() uses the looper of the thread handling the click, which is the main
                // thread, so sendDataToPrint runs there. A null listener just skips printing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.sendDataToPrint(position);
                        }
                    }
                }, 200);
            }
        });
    }

    public interface BluetoothListener {
        /**
         * pos is an index into deviceNames.
         */
        public void sendDataToPrint(int pos);
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_bluetooth) AppCompatTextView vTxtBluName;
        @BindView(R.id.txt_click_print) AppCompatTextView vTxtClickPrint;

        public ItemViewHolder(final View itemView, BluetoothListener listener) {
            super(itemView);
            // Fields are filled with findViewById here, since this constructor does not call
            // ButterKnife.
            vTxtBluName = itemView.findViewById(R.id.txt_bluetooth);
            vTxtClickPrint = itemView.findViewById(R.id.txt_click_print);
        }

        @Override
        protected void clear() {

        }
    }
}
