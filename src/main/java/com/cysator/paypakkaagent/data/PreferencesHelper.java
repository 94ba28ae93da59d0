/*
 * Declares the stored values the app reads and writes as plain getter and setter pairs, with text
 * values as String and flags as boolean. AppPreferencesHelper implements it over
 * SharedPreferences, and AppDataManager forwards to whichever implementation it is given.
 */
package com.cysator.paypakkaagent.data;

public interface PreferencesHelper {

    /**
     * No getter here declares what an unset value returns. AppPreferencesHelper gives "" for the
     * String getters and false for the boolean ones.
     */
    String getAreaFilterName();

    String getAuthToken();
    String getBillAmount();
    String getDiscount();
    String getDistributorRefId();
    String getDistributorName();
    String getRefreshToken();
    String getPaidAmount();
    String getCustName();
    String getStbNo();
    String getDueAmount();
    String getEmpRefId();
    String getEmployeeName();
    String getFilterDayCount();
    String getFilterSearch();
    String getFilterSortBy();
    /**
     * Flags are boolean, so an implementation backed by SharedPreferences must read and write each
     * of them with the boolean calls for the same key.
     */
    boolean getGpsEnabled();
    boolean getDiscountStatus();
    boolean getServiceEmployee();
    boolean getCollectionEmployee();
    boolean getOfflineCollection();
    String getPushToken();
    boolean getCreatingNewConnection();
    boolean getUpdateCustomer();

    /**
     * Setters return nothing, so an implementation has no way to report a failed write back to the
     * caller.
     */
    void setAreaFilterName(String areaFilterName);
    void setAuthToken( String authToken );
    void setBillAmount(String billAmount);
    void setDiscount( String discount);
    void setDistributorRefId(String distributorRefId);
    void setDistributorName(String distributorName);
    void setRefreshToken(String refreshToken);
    void setPaidAmount(String paidAmount);
    void setCustName(String custName);
    void setStbNo(String stbNo);
    void setDueAmount(String dueAmount);
    void setEmpRefId(String empRefId);
    void setEmployeeName(String employeeName);
    void setFilterDayCount(String filterDayCount);
    void setFilterSearch(String filterSearch);
    void setFilterSortBy(String filterSortBy);
    void setGpsEnabled(boolean isGpsEnabled);
    void setDiscountStatus(boolean discountStatus);
    void setServiceEmployee(boolean serviceEmployee);
    void setCollectionEmployee(boolean collectionEmployee);
    void setOfflineCollection(boolean offlineCollection);
    void setPushToken( String pushToken );
    void setCreatingNewConnection(boolean creatingNewConnection);
    void setUpdateCustomer( boolean updateCustomer);
    void setCustomerMsoPackage(String mso);
    void setDistributorServiceType(String serviceType);
    void setEmployeeEmailId(String emailId);
    void setEmployeeMobileNo(String mobileNo);
}
