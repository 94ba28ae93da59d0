/*
 * Persists each app value under its own fixed key in one private SharedPreferences file whose name
 * the caller picks. Every getter reads its key with a fixed default: the empty string for text and
 * false for flags. Every setter opens a new editor, puts one value and calls apply(), which
 * updates the in-memory copy at once and writes to disk in the background. A getter and a setter
 * pair up only by sharing a key constant, so the constants below are the whole storage schema.
 */
package com.cysator.paypakkaagent.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * These key strings are what is written to disk. Changing a value leaves data saved under the
     * old string unreachable, and on existing installs the getters then fall back to their
     * defaults. All values here are distinct, which keeps the getter/setter pairs from overwriting
     * each other.
     */
    private static final String PREF_X_ACCESS_TOKEN = "PREF_X_ACCESS_TOKEN";

    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";

    /**
     * Read and written with getBoolean and putBoolean. A key must keep one type, because
     * SharedPreferences throws ClassCastException when, for example, getString meets a stored
     * boolean.
     */
    private static final String PREF_OFFLINE_COLLECTION = "PREF_OFFLINE_COLLECTION";

    private static final String PREF_KEY_CUST_NAME = "PREF_KEY_CUST_NAME";

    private static final String PREF_DUE_AMOUNT = "PREF_DUE_AMOUNT";

    private static final String PREF_SERVICE_EMPLOYEE = "PREF_SERVICE_EMPLOYEE";

    private static final String PREF_COLLECTION_EMPLOYEE = "PREF_COLLECTION_EMPLOYEE";

    private static final String PREF_DISCOUNT = "PREF_DISCOUNT";

    private static final String PREF_KEY_BILL_AMOUNT = "PREF_KEY_BILL_AMOUNT";

    private static final String PREF_KEY_PAID_AMOUNT = "PREF_KEY_PAID_AMOUNT";

    private static final String PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN";

    private static final String PREF_KEY_GPS_ENABLED = "PREF_KEY_DISTRIBUTOR_ID";

    private static final String PREF_KEY_DISTRIBUTOR_REF_ID = "PREF_KEY_DISTRIBUTOR_REF_ID";

    private static final String PREF_KEY_EMP_REF_ID = "PREF_KEY_EMP_REF_ID";

    private static final String PREF_KEY_DISTRIBUTOR_NAME = "PREF_KEY_DISTRIBUTOR_NAME";

    private static final String PREF_KEY_EMP_NAME = "PREF_KEY_EMP_NAME";

    private static final String PREF_KEY_DISTRIBUTOR_SERVICE_TYPE = "PREF_KEY_DISTRIBUTOR_SERVICE_TYPE";

    private static final String PREF_UPDATE_CUSTOMER = "PREF_UPDATE_CUSTOMER";

    private static final String PREF_CREATING_NEW_CONNECTION = "PREF_CREATING_NEW_CONNECTION";

    private static final String PREF_STB_NO = "PREF_STB_NO";

    private static final String PREF_CUSTOMER_MSO = "PREF_CUSTOMER_MSO";

    private static final String PREF_KEY_EMP_EMAIL_ID = "PREF_KEY_EMP_EMAIL_ID";

    private static final String PREF_KEY_EMP_MOBILE_NUMBER = "PREF_KEY_EMP_MOBILE_NUMBER";

    private static final String PREF_KEY_EMP_DISCOUNT_STATUS = "PREF_KEY_EMP_DISCOUNT_STATUS";

    private static final String PREF_FILTER_DAY_COUNT = "PREF_FILTER_DAY_COUNT";

    private static final String PREF_FILTER_SEARCH = "PREF_FILTER_AREA";

    private static final String PREF_AREA_FILTER_NAME = "PREF_AREA_FILTER_NAME";

    private static final String PREF_KEY_SORT_BY = "PREF_KEY_SORT_BY";

    /**
     * Every method works on this one instance. Android returns the same SharedPreferences object
     * for the same file name within a process, so two helpers built with one name see each other's
     * writes at once.
     */
    private final SharedPreferences mPrefs;

    /**
     * Context.MODE_PRIVATE keeps the file readable only by this app. prefFileName decides which
     * file is used, so a different name starts from empty storage where every getter returns its
     * default.
     */
    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getAreaFilterName() {

        // Because the default is "", an unset value and a value stored as "" read the same, and
        // callers cannot tell them apart.
        return mPrefs.getString(PREF_AREA_FILTER_NAME, "");
    }

    @Override
    public String getAuthToken() {
        return mPrefs.getString(PREF_X_ACCESS_TOKEN, "");
    }

    @Override
    public String getBillAmount() {
        return mPrefs.getString(PREF_KEY_BILL_AMOUNT, "");
    }

    @Override
    public boolean getCollectionEmployee() {
        // Returns false when nothing has been stored, so a fresh install behaves as if the flag
        // had been cleared.
        return mPrefs.getBoolean(PREF_COLLECTION_EMPLOYEE, false);
    }

    @Override
    public boolean getCreatingNewConnection() {
        return mPrefs.getBoolean(PREF_CREATING_NEW_CONNECTION, false);
    }

    @Override
    public String getCustName() {
        return mPrefs.getString(PREF_KEY_CUST_NAME, "");
    }

    @Override
    public String getDiscount() {
        return mPrefs.getString(PREF_DISCOUNT, "");
    }

    @Override
    public boolean getDiscountStatus() {
        return mPrefs.getBoolean(PREF_KEY_EMP_DISCOUNT_STATUS, false);
    }

    @Override
    public String getDistributorName() {
        return mPrefs.getString(PREF_KEY_DISTRIBUTOR_NAME, "");
    }

    @Override
    public String getDistributorRefId() {
        return mPrefs.getString(PREF_KEY_DISTRIBUTOR_REF_ID, "");
    }

    @Override
    public String getDueAmount() {
        // Amounts come back as text. For an unset amount the result is "", which
        // Double.parseDouble rejects with NumberFormatException.
        return mPrefs.getString(PREF_DUE_AMOUNT, "");
    }

    @Override
    public String getEmpRefId() {
        return mPrefs.getString(PREF_KEY_EMP_REF_ID, "");
    }

    @Override
    public String getEmployeeName() {
        return mPrefs.getString(PREF_KEY_EMP_NAME, "");
    }

    @Override
    public String getFilterDayCount() {
        return mPrefs.getString(PREF_FILTER_DAY_COUNT, "");
    }

    @Override
    public String getFilterSearch() {
        return mPrefs.getString(PREF_FILTER_SEARCH, "");
    }

    @Override
    public String getFilterSortBy() {
        return mPrefs.getString(PREF_KEY_SORT_BY, "");
    }

    @Override
    public boolean getGpsEnabled() {
        return mPrefs.getBoolean(PREF_KEY_GPS_ENABLED, false);
    }

    @Override
    public boolean getOfflineCollection() {
        return mPrefs.getBoolean(PREF_OFFLINE_COLLECTION, false);
    }

    @Override
    public String getPaidAmount() {
        return mPrefs.getString(PREF_KEY_PAID_AMOUNT, "");
    }

    @Override
    public String getPushToken() {
        return mPrefs.getString(PREF_PUSH_TOKEN, "");
    }

    @Override
    public String getRefreshToken() {
        return mPrefs.getString(PREF_KEY_REFRESH_TOKEN, "");
    }

    @Override
    public boolean getServiceEmployee() {
        return mPrefs.getBoolean(PREF_SERVICE_EMPLOYEE, false);
    }

    @Override
    public String getStbNo() {
        return mPrefs.getString(PREF_STB_NO, "");
    }

    @Override
    public boolean getUpdateCustomer() {
        return mPrefs.getBoolean(PREF_UPDATE_CUSTOMER, false);
    }

    @Override
    public void setAreaFilterName(String areaFilterName) {
        // Each setter builds its own Editor and applies it, so the value is visible to getters as
        // soon as this returns. putString with null removes the key, after which the getter yields
        // "" again.
        mPrefs.edit().putString(PREF_AREA_FILTER_NAME, areaFilterName).apply();
    }

    @Override
    public void setAuthToken(String authToken) {
        mPrefs.edit().putString(PREF_X_ACCESS_TOKEN, authToken).apply();
    }

    @Override
    public void setBillAmount(String billAmount) {
        mPrefs.edit().putString(PREF_KEY_BILL_AMOUNT, billAmount).apply();
    }

    @Override
    public void setCollectionEmployee(boolean collectionEmployee) {
        mPrefs.edit().putBoolean(PREF_COLLECTION_EMPLOYEE, collectionEmployee).apply();
    }

    @Override
    public void setCreatingNewConnection(boolean connection) {
        // Stored under its own key and read back by getCreatingNewConnection, with false as the
        // default.
        mPrefs.edit().putBoolean(PREF_CREATING_NEW_CONNECTION, connection).apply();
    }

    @Override
    public void setCustName(String custName) {
        // Calls to several setters are separate edits with separate apply() calls, so a process
        // death between them can leave some values saved and others not.
        mPrefs.edit().putString(PREF_KEY_CUST_NAME,custName).apply();
    }

    @Override
    public void setCustomerMsoPackage(String mso) {
        mPrefs.edit().putString(PREF_CUSTOMER_MSO,mso).apply();
    }

    @Override
    public void setDiscount(String discount) {
        mPrefs.edit().putString(PREF_DISCOUNT,discount).apply();
    }

    @Override
    public void setDiscountStatus(boolean discountStatus) {
        mPrefs.edit().putBoolean(PREF_KEY_EMP_DISCOUNT_STATUS,discountStatus).apply();
    }

    @Override
    public void setDistributorName(String distributorName) {
        mPrefs.edit().putString(PREF_KEY_DISTRIBUTOR_NAME,distributorName).apply();
    }

    @Override
    public void setDistributorRefId(String distributorRefId) {
        mPrefs.edit().putString(PREF_KEY_DISTRIBUTOR_REF_ID, distributorRefId).apply();
    }

    @Override
    public void setDistributorServiceType(String serviceType) {
        mPrefs.edit().putString(PREF_KEY_DISTRIBUTOR_SERVICE_TYPE, serviceType).apply();
    }

    @Override
    public void setDueAmount(String dueAmount) {
        mPrefs.edit().putString(PREF_DUE_AMOUNT,dueAmount).apply();
    }

    @Override
    public void setEmpRefId(String empRefId) {
        mPrefs.edit().putString(PREF_KEY_EMP_REF_ID,empRefId).apply();
    }

    @Override
    public void setEmployeeEmailId(String emailId) {
        mPrefs.edit().putString(PREF_KEY_EMP_EMAIL_ID, emailId).apply();
    }

    @Override
    public void setEmployeeMobileNo(String mobileNo) {
        mPrefs.edit().putString(PREF_KEY_EMP_MOBILE_NUMBER, mobileNo).apply();
    }

    @Override
    public void setEmployeeName(String employeeName) {
        mPrefs.edit().putString(PREF_KEY_EMP_NAME,employeeName).apply();
    }

    @Override
    public void setFilterDayCount(String filterDayCount) {
        mPrefs.edit().putString(PREF_FILTER_DAY_COUNT, filterDayCount).apply();
    }

    @Override
    public void setFilterSearch(String filterSearch) {
        mPrefs.edit().putString(PREF_FILTER_SEARCH, filterSearch).apply();
    }

    @Override
    public void setFilterSortBy(String filterSortBy) {
        mPrefs.edit().putString(PREF_KEY_SORT_BY, filterSortBy).apply();
    }

    @Override
    public void setGpsEnabled(boolean isGpsEnabled) {
        // Written as a boolean under PREF_KEY_GPS_ENABLED, the same constant getGpsEnabled reads,
        // so the pair stays consistent as long as both use that constant.
        mPrefs.edit().putBoolean(PREF_KEY_GPS_ENABLED,isGpsEnabled).apply();
    }

    @Override
    public void setOfflineCollection(boolean offlineCollection) {
        // apply() does not report whether the disk write succeeded; commit() is the
        // SharedPreferences call that returns that result.
        mPrefs.edit().putBoolean(PREF_OFFLINE_COLLECTION,offlineCollection).apply();

    }

    @Override
    public void setPaidAmount(String paidAmount) {
        mPrefs.edit().putString(PREF_KEY_PAID_AMOUNT,paidAmount).apply();
    }

    @Override
    public void setPushToken(String pushToken) {
        mPrefs.edit().putString(PREF_PUSH_TOKEN,pushToken).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN,refreshToken).apply();
    }

    @Override
    public void setServiceEmployee(boolean serviceEmployee) {
        mPrefs.edit().putBoolean(PREF_SERVICE_EMPLOYEE,serviceEmployee).apply();

    }

    @Override
    public void setStbNo(String stbNo) {
        mPrefs.edit().putString(PREF_STB_NO,stbNo).apply();

    }

    @Override
    public void setUpdateCustomer(boolean updateCustomer) {
        // Like every other setter, it touches only its own key and leaves all other stored values
        // as they were.
        mPrefs.edit().putBoolean(PREF_UPDATE_CUSTOMER,updateCustomer).apply();

    }
}
