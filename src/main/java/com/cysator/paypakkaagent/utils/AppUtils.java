/*
 * Shows small pieces of shared UI: a soft keyboard toggled from the application context, and alert
 * dialogs in the app's dialog style with one or two buttons. Both dialog helpers build the dialog
 * non-cancelable, dismiss it on any button press before running the caller's listener, and return
 * it to the caller.
 */
package com.cysator.paypakkaagent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;

public final class AppUtils {

    public static void showKeyboard() {
        // Uses the application context, so it needs no Activity; toggleSoftInput flips the
        // keyboard state rather than only opening it.
        InputMethodManager imm = (InputMethodManager) PayPakkaApp.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static AlertDialog showOkCancelDialog(Context context, String title,
                                                 String message, String posButton, String negButton,
                                                 DialogInterface.OnClickListener positiveBtnCallback,
                                                 DialogInterface.OnClickListener negativeBtnCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setMessage(message);
        // Non-cancelable, so back presses and outside touches are ignored and one of the two
        // buttons must be pressed.
        builder.setCancelable(false);
        builder.setPositiveButton(posButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing first means the dialog is already closed when the callback runs; a
                // null callback makes the button just close the dialog.
                dialog.dismiss();
                if (positiveBtnCallback != null)
                    positiveBtnCallback.onClick(dialog, which);
            }
        });
        builder.setNegativeButton(negButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (negativeBtnCallback != null)
                    negativeBtnCallback.onClick(dialog, which);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return alertDialog;
    }

    public static AlertDialog showOkDialog(Context context, String title,
                                           String message, String btnString, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = null;
        // Returns null without showing anything when the context is null, not an Activity, or an
        // Activity that is finishing, so callers must check the result.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(btnString, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onClick(dialog, which);
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }
        return alertDialog;
    }

}
