/*
 * Exposes the app's stored session, employee, customer, payment and list-filter values through the
 * DataManager contract by forwarding each getter and setter, unchanged, to one PreferencesHelper
 * given at construction. Nothing is cached or transformed here, so every read reflects whatever
 * the helper holds at that moment, and every write goes straight to it. A getter and its setter
 * meet in the helper, not in this class.
 */
package com.cysator.paypakkaagent.data;

import android.content.Context;

public class AppDataManager implements DataManager {

    /**
     * Final and set once in the constructor, so every call on this instance reaches the same
     * helper and the same stored values.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * The helper must be non-null: a null one is accepted here, but the first getter or setter
     * call then throws NullPointerException.
     */
    public AppDataManager(Context context, PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public String getAreaFilterName() {
        return mPreferencesHelper.getAreaFilterName();
    }

    @Override
    public String getAuthToken() {
        // With AppPreferencesHelper an unset token comes back as the empty string, not null, so
        // callers test isEmpty() to tell a stored token from none.
        return mPreferencesHelper.getAuthToken();
    }

    @Override
    public String getBillAmount() {
        // Amounts are carried as strings. Under AppPreferencesHelper an unset amount is "", and
        // Double.parseDouble("") throws NumberFormatException, so a caller parsing the result must
        // handle that case.
        return mPreferencesHelper.getBillAmount();
    }

    @Override
    public boolean getCollectionEmployee() {
        // Boolean flags default to false under AppPreferencesHelper, so an employee never marked
        // as collection staff reads the same as one explicitly cleared.
        return mPreferencesHelper.getCollectionEmployee();
    }

    @Override
    public boolean getCreatingNewConnection() {
        return mPreferencesHelper.getCreatingNewConnection();
    }

    @Override
    public String getCustName() {
        return mPreferencesHelper.getCustName();
    }

    @Override
    public String getDiscount() {
        return mPreferencesHelper.getDiscount();
    }

    @Override
    public boolean getDiscountStatus() {
        return mPreferencesHelper.getDiscountStatus();
    }

    @Override
    public String getDistributorName() {
        return mPreferencesHelper.getDistributorName();
    }

    @Override
    public String getDistributorRefId() {
        return mPreferencesHelper.getDistributorRefId();
    }

    @Override
    public String getDueAmount() {
        return mPreferencesHelper.getDueAmount();
    }

    @Override
    public String getEmpRefId() {
        return mPreferencesHelper.getEmpRefId();
    }

    @Override
    public String getEmployeeName() {
        return mPreferencesHelper.getEmployeeName();
    }

    @Override
    public String getFilterDayCount() {
        // Held as text. A caller needing a number parses it, and the empty default from
        // AppPreferencesHelper is not a valid integer.
        return mPreferencesHelper.getFilterDayCount();
    }

    @Override
    public String getFilterSearch() {
        return mPreferencesHelper.getFilterSearch();
    }

    @Override
    public String getFilterSortBy() {
        return mPreferencesHelper.getFilterSortBy();
    }

    @Override
    public boolean getGpsEnabled() {
        return mPreferencesHelper.getGpsEnabled();
    }

    @Override
    public boolean getOfflineCollection() {
        return mPreferencesHelper.getOfflineCollection();
    }

    @Override
    public String getPaidAmount() {
        return mPreferencesHelper.getPaidAmount();
    }

    @Override
    public String getPushToken() {
        return mPreferencesHelper.getPushToken();
    }

    @Override
    public String getRefreshToken() {
        return mPreferencesHelper.getRefreshToken();
    }

    @Override
    public boolean getServiceEmployee() {
        return mPreferencesHelper.getServiceEmployee();
    }

    @Override
    public String getStbNo() {
        return mPreferencesHelper.getStbNo();
    }

    @Override
    public boolean getUpdateCustomer() {
        return mPreferencesHelper.getUpdateCustomer();
    }

    @Override
    public void setAreaFilterName(String areaFilterName) {
        mPreferencesHelper.setAreaFilterName(areaFilterName);

    }

    @Override
    public void setAuthToken(String authToken) {
        // With AppPreferencesHelper the write reaches memory at once and disk in the background,
        // so getAuthToken() right after this call sees the new token. Passing null removes the
        // entry, and later reads give "".
        mPreferencesHelper.setAuthToken(authToken);

    }

    @Override
    public void setBillAmount(String billAmount) {
        // Each setter is a separate edit, so storing bill, due and paid amounts in sequence saves
        // them one by one, not as a single unit.
        mPreferencesHelper.setBillAmount(billAmount);

    }

    @Override
    public void setCollectionEmployee(boolean collectionEmployee) {
        mPreferencesHelper.setCollectionEmployee(collectionEmployee);

    }

    @Override
    public void setCreatingNewConnection(boolean creatingNewConnection) {
        mPreferencesHelper.setCreatingNewConnection(creatingNewConnection);

    }

    @Override
    public void setCustName(String custName) {
        mPreferencesHelper.setCustName(custName);

    }

    @Override
    public void setCustomerMsoPackage(String mso) {
        mPreferencesHelper.setCustomerMsoPackage(mso);

    }

    @Override
    public void setDiscount(String discount) {
        mPreferencesHelper.setDiscount(discount);

    }

    @Override
    public void setDiscountStatus(boolean discountStatus) {
        mPreferencesHelper.setDiscountStatus(discountStatus);

    }

    @Override
    public void setDistributorName(String distributorName) {
        mPreferencesHelper.setDistributorName(distributorName);

    }

    @Override
    public void setDistributorRefId(String distributorRefId) {
        mPreferencesHelper.setDistributorRefId(distributorRefId);

    }

    @Override
    public void setDistributorServiceType(String serviceType) {
        mPreferencesHelper.setDistributorServiceType(serviceType);

    }

    @Override
    public void setDueAmount(String dueAmount) {
        mPreferencesHelper.setDueAmount(dueAmount);

    }

    @Override
    public void setEmpRefId(String empRefId) {
        mPreferencesHelper.setEmpRefId(empRefId);

    }

    @Override
    public void setEmployeeEmailId(String emailId) {
        mPreferencesHelper.setEmployeeEmailId(emailId);

    }

    @Override
    public void setEmployeeMobileNo(String mobileNo) {
        mPreferencesHelper.setEmployeeMobileNo(mobileNo);

    }

    @Override
    public void setEmployeeName(String employeeName) {
        mPreferencesHelper.setEmployeeName(employeeName);

    }

    @Override
    public void setFilterDayCount(String filterDayCount) {
        mPreferencesHelper.setFilterDayCount(filterDayCount);

    }

    @Override
    public void setFilterSearch(String filterSearch) {
        mPreferencesHelper.setFilterSearch(filterSearch);

    }

    @Override
    public void setFilterSortBy(String filterSortBy) {
        mPreferencesHelper.setFilterSortBy(filterSortBy);

    }

    @Override
    public void setGpsEnabled(boolean isGpsEnabled) {
        mPreferencesHelper.setGpsEnabled(isGpsEnabled);

    }

    @Override
    public void setOfflineCollection(boolean offlineCollection) {
        mPreferencesHelper.setOfflineCollection(offlineCollection);

    }

    @Override
    public void setPaidAmount(String paidAmount) {
        mPreferencesHelper.setPaidAmount(paidAmount);

    }

    @Override
    public void setPushToken(String pushToken) {
        mPreferencesHelper.setPushToken(pushToken);

    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // Refresh and auth tokens are stored independently, so setting one leaves the other as it
        // was.
        mPreferencesHelper.setRefreshToken(refreshToken);

    }

    @Override
    public void setServiceEmployee(boolean serviceEmployee) {
        mPreferencesHelper.setServiceEmployee(serviceEmployee);

    }

    @Override
    public void setStbNo(String stbNo) {
        mPreferencesHelper.setStbNo(stbNo);

    }

    @Override
    public void setUpdateCustomer(boolean updateCustomer) {
        // Like the other setters it returns nothing, so a failed background disk write under
        // AppPreferencesHelper's apply() is not reported to the caller.
        mPreferencesHelper.setUpdateCustomer(updateCustomer);

    }
}
