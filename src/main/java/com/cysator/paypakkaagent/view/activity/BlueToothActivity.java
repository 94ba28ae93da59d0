/*
 * Hosts a BluetoothFragment built from the launching intent: a report launch passes a total
 * string, and any other launch passes a serialized payment result. onCreate reads the
 * "clickReport" flag first and picks the branch from it. Pressing back runs the default back
 * handling and then opens DashboardActivity with a "Printer" flag in its extras.
 */
package com.cysator.paypakkaagent.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseActivity;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BluetoothFragment;

public class BlueToothActivity extends BaseActivity
{

    UpdatePaymentResponse updatePaymentResponse;
    boolean reportclick = false;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            Bundle bundle=new Bundle();
            // The dashboard receives this flag in its extras on every back press from this screen.
            bundle.putBoolean("Printer",true);
            intent.putExtras(bundle);
            startActivity(intent);

        }catch (Exception e){
            e.getMessage();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_activity_layout);

        try {
            // Defaults to false when the extra is absent, so a launch without it takes the payment
            // branch.
            reportclick = getIntent().getBooleanExtra("clickReport", false);

            if (reportclick) {
                reportclick = false;
                // getExtras() is non-null here because the flag was just read from the intent's
                // extras; if the total is missing, no fragment is added at all.
                String totalBundleValue = getIntent().getExtras().getString("totalBundleValue");
                if (totalBundleValue != null) {
                    try {
                        addFragment(BluetoothFragment.newInstance(totalBundleValue));


                    } catch (Exception e) {
                        e.getMessage();
                        reportclick = false;

                    }
                }
            }else {
                try {
                    // The cast yields null when the extra is absent, and that null is then passed
                    // to newInstance.
                    updatePaymentResponse = (UpdatePaymentResponse) getIntent().getSerializableExtra("PaymentSucessDetails");

                    addFragment(BluetoothFragment.newInstance(updatePaymentResponse));
                }catch (Exception e){
                    e.getMessage();
                }
            }

        }catch (Exception e){
            e.getMessage();
            reportclick = false;
        }
    }
}
