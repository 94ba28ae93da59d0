/*
 * Gathers app-wide helpers for formatting numbers, dates and styled text, reading device and app
 * identifiers, showing a loading dialog and managing stored session data through the data manager.
 * The static fields are scratch state: getSpannableString overwrites the fonts and spannable on
 * every call and gettingCurrentVersion overwrites the package info, so all callers share them.
 */
package com.cysator.paypakkaagent.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.view.customview.CustomTypeface;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

public final class CommonUtils {

    static Spannable mSpannable;
    static PackageInfo pInfo;

    static Typeface mFont1, mFont2;

    public static String roundToTwoDecimal(double value) {
        // The pattern keeps at most two decimals, rounding half-even, and drops a zero integer
        // part: 3.14159 gives "3.14", 2.5 gives "2.5" and 0.5 gives ".5".
        DecimalFormat df = new DecimalFormat(".##");
        // Fallback returned only if formatting throws.
        String output = "0";
        try {
            output = df.format(value);
        } catch (Exception e) {
            e.getMessage();
        }
        return output;
    }

    public static String generatingAndroidId() {
        String androidId = Settings.Secure.getString(PayPakkaApp.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Settings.Secure can return null for ANDROID_ID, in which case the literal "unknown" is
        // returned instead.
        if (androidId != null) {
            return androidId;
        } else {
            return "unknown";
        }
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        // The window background is made transparent so only the progress_dialog layout set below
        // is visible; the null check guards a dialog without a window.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // Neither back presses nor outside touches close it, so the caller must dismiss the
        // returned dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static String getTimeDetails(String isoFormatDate, String outPutPattern) {
        // Expects UTC timestamps with milliseconds and a literal Z, and renders them in the
        // device's time zone with the caller's pattern; a string that does not parse yields null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outPutFormat = new SimpleDateFormat(outPutPattern);
        outPutFormat.setTimeZone(TimeZone.getDefault());
        String outPutDateString = null;
        try {
            Date newDate = inputFormat.parse(isoFormatDate);
            outPutDateString = outPutFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outPutDateString;
    }

    /**
     * text must be non-null and at least one character long; an empty string throws from
     * substring.
     */
    public static String capFirstLetter(String text) {
        // For example, "agent" becomes "Agent"; only the first character changes and the rest keep
        // their case.
        return text.substring(0, 1).toUpperCase() + text.substring(1, text.length());
    }

    public static String generatingUUID() {
        String random = UUID.randomUUID().toString();
        // Removes the four hyphens, leaving 32 hex characters.
        random = random.replaceAll("-", "");
        return random;
    }

    public static String gettingOsVersionOfMyPhone() {
        String versionNo = "";
        try {
            versionNo = Build.VERSION.RELEASE;
        } catch (Exception e) {
            // On failure the version is reported as "0".
            versionNo = String.valueOf(0);
        }
        return versionNo;
    }

    public static String gettingCurrentVersion() {
        // Hard-coded fallback, returned only when the package lookup fails; the looked-up info
        // also stays in the static pInfo field.
        String appVersion = "2.10.12";
        try {
            pInfo = PayPakkaApp.getAppContext().getPackageManager().
                    getPackageInfo(PayPakkaApp.getAppContext().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static boolean CheckDates(String startDate, String endDate, String outPutPattern) {
        SimpleDateFormat dfDate = new SimpleDateFormat(outPutPattern);
        boolean inOrder = false;
        try {
            // Both strings are parsed with the caller's pattern, so with "dd/MM/yyyy" the start
            // must not fall after the end; equal dates count as in order, and a string that fails
            // to parse makes the result false.
            if (dfDate.parse(startDate).before(dfDate.parse(endDate)) || dfDate.parse(startDate).equals(dfDate.parse(endDate)))
                inOrder = true;//If start date is before or equal to end date
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inOrder;
    }

    public static void gettingPushToken() {
        // Runs asynchronously: the method returns at once and the token is stored later; on
        // failure the previously stored token is left untouched.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("CommonUtils", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        PayPakkaApp.getComponent().getDataManager().setPushToken(token);
                        Log.d("token", "push token updated");
                    }
                });
    }

    /**
     * Resets the stored employee, distributor, customer, filter and token values to null, false
     * or, for the due amount, an empty string; the push token is cleared too, so it stays null
     * until gettingPushToken stores a new one.
     */
    public static void clearAllPreferenceData() {
        PayPakkaApp.getComponent().getDataManager().setEmpRefId(null);
        PayPakkaApp.getComponent().getDataManager().setEmployeeEmailId(null);
        PayPakkaApp.getComponent().getDataManager().setEmployeeName(null);
        PayPakkaApp.getComponent().getDataManager().setEmployeeMobileNo(null);
        PayPakkaApp.getComponent().getDataManager().setDiscountStatus(false);
        PayPakkaApp.getComponent().getDataManager().setDistributorServiceType(null);
        PayPakkaApp.getComponent().getDataManager().setDistributorRefId(null);
        PayPakkaApp.getComponent().getDataManager().setGpsEnabled(false);
        PayPakkaApp.getComponent().getDataManager().setFilterSearch(null);
        PayPakkaApp.getComponent().getDataManager().setDueAmount("");
        PayPakkaApp.getComponent().getDataManager().setBillAmount(null);
        PayPakkaApp.getComponent().getDataManager().setPaidAmount(null);
        PayPakkaApp.getComponent().getDataManager().setCustName(null);
        PayPakkaApp.getComponent().getDataManager().setStbNo(null);
        PayPakkaApp.getComponent().getDataManager().setDiscount(null);
        PayPakkaApp.getComponent().getDataManager().setAuthToken(null);
        PayPakkaApp.getComponent().getDataManager().setRefreshToken(null);
        PayPakkaApp.getComponent().getDataManager().setUpdateCustomer(false);
        PayPakkaApp.getComponent().getDataManager().setOfflineCollection(false);
        PayPakkaApp.getComponent().getDataManager().setServiceEmployee(false);
        PayPakkaApp.getComponent().getDataManager().setCollectionEmployee(false);
        PayPakkaApp.getComponent().getDataManager().setCreatingNewConnection(false);
        PayPakkaApp.getComponent().getDataManager().setPushToken(null);
        PayPakkaApp.getComponent().getDataManager().setFilterDayCount(null);
        PayPakkaApp.getComponent().getDataManager().setAreaFilterName(null);
    }

    /**
     * Absolute whole-day difference, truncated. For example, 36 hours apart gives "1". Dates are
     * parsed in UTC, so a daylight-saving change never shortens a day. Any failure, including null
     * input, returns "".
     */
    public static String getDayCount(String startDateString, String endDateString) {
        String outputString = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startDate = format.parse(startDateString);
            Date endDate = format.parse(endDateString);
            long difference = Math.abs(startDate.getTime() - endDate.getTime());
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, small enough to compute in int before the long
            // division truncates partial days.
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            outputString = Long.toString(differenceDates);
            Log.e("HERE", "HERE: " + outputString);
        } catch (Exception exception) {
            Log.e("DIDN'T WORK", "exception " + exception);
            outputString = "";
        }
        return outputString;
    }

    public static Typeface getFontFromResource(Context context, int type) {
        return ResourcesCompat.getFont(context, type);
    }

    public static Drawable getDrawable(Context context, int icon) {
        return ContextCompat.getDrawable(context, icon);
    }

    public static Spannable getSpannableString(String value1, String value2) {
        // Both fonts and the spannable are rebuilt into the static fields on each call; a
        // spannable returned earlier is a separate object and is not altered by later calls.
        mFont1 = Typeface.DEFAULT;
        mFont2 = CommonUtils.getFontFromResource(PayPakkaApp.getAppContext(), R.font.poppins_regular);
        mSpannable = new SpannableString(value1 + value2);
        // value1 takes the default typeface and value2 the bundled regular font; with "Total: "
        // and "250", the spans cover 0 to 7 and 7 to 10. EXCLUSIVE_INCLUSIVE lets text typed at a
        // span's end pick up its font.
        mSpannable.setSpan(new CustomTypeface("", mFont1), 0, value1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mSpannable.setSpan(new CustomTypeface("", mFont2), value1.length(), (value1.length() + value2.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return mSpannable;
    }
}
