/*
 * Holds one customer record for offline use as plain strings plus a Double bill amount. The
 * strings cover name, contact, set-top box and account identifiers, plan, area, address and ISP.
 * Every value except id is fixed by the constructor and only read afterwards, and id alone has a
 * setter. Because the class is Serializable, whole records can be put into a Bundle or Intent or
 * written to a stream.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import java.io.Serializable;

public class LoadCustomerOfflineDatabase implements Serializable {

    /**
     * String key given to the constructor, separate from the numeric id below.
     */
    private String _id;
    private String customerName;
    private String mobileNo;
    private String stbNo;
    private String cin;
    private String canId;
    private String userId;
    private String paypakkaId;
    private String expiryDate;
    private String serviceType;
    private String area;
    private String address;
    private String isp;
    /**
     * This is boxed, so it can be null, and unboxing getBillamount() into a double would then
     * throw a NullPointerException.
     */
    private Double billamount;
    /**
     * The constructor does not set this, so it stays 0 until setId is called.
     */
    private int id;

    public LoadCustomerOfflineDatabase(String _id, String customerName, String mobileNo, String stbNo, String cin, String canId, String userId, String paypakkaId, String expiryDate, String serviceType, String area, String address, String isp, Double billamount) {
        this._id = _id;
        this.customerName = customerName;
        this.mobileNo = mobileNo;
        this.stbNo = stbNo;
        this.cin = cin;
        this.canId = canId;
        this.userId = userId;
        this.paypakkaId = paypakkaId;
        this.expiryDate = expiryDate;
        this.serviceType = serviceType;
        this.area = area;
        this.address = address;
        this.isp = isp;
        this.billamount = billamount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStbNo() {
        return stbNo;
    }

    public String getCin() {
        return cin;
    }

    public String getCanId() {
        return canId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPaypakkaId() {
        return paypakkaId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIsp() {
        return isp;
    }

    public Double getBillamount() {
        return billamount;
    }
}
