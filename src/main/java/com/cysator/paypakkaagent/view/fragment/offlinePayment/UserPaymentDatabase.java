/*
 * Room entity for one offline payment stored in offline_table, keyed by a uuid string. The
 * fragment sets all eight columns before inserting, and Room reads and writes each column through
 * the matching getter and setter.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "offline_table")
public class UserPaymentDatabase {



    /**
     * The fragment fills this with a random UUID stripped of its hyphens, so each insert gets a
     * fresh key.
     */
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    @NotNull
    private String uuid;


    /**
     * The fragment saves one of stb_no and user_id as an empty string, depending on the screen's
     * header label.
     */
    @ColumnInfo(name = "stb_no")
    private String stbNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "collection_amount")
    private double collectionAmount;

    @ColumnInfo(name = "discount")
    private double discount;

    //Plan change checked or not
    @ColumnInfo(name = "is_plan_change")
    private boolean planChange;

    @ColumnInfo(name = "remark")
    private String remark;

    /**
     * Starts at 0 when the fragment inserts the row.
     */
    @ColumnInfo(name = "retry_count")
    private int retryCount;


    public double getCollectionAmount() {
        return collectionAmount;
    }

    public double getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getStbNo() {
        return stbNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isPlanChange() {
        return planChange;
    }

    public void setCollectionAmount(double collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setPlanChange(boolean planChange) {
        this.planChange = planChange;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(@NotNull String uuid) {
        this.uuid = uuid;
    }
}
