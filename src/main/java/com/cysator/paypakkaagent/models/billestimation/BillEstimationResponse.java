/*
 * Reply to a bill estimate. Gson reads eleven amount fields on top of BaseResponse: previous
 * balance, discount, adjustment, plan, bill, balance, final bill, maintenance, tax, network
 * capacity fee and transaction charge.
 */
package com.cysator.paypakkaagent.models.billestimation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

public class BillEstimationResponse extends BaseResponse {

    /**
     * Every amount is a Double object, so a key missing from the JSON leaves it null. Arithmetic
     * or formatting on a getter's result must check for null first, and values carry
     * floating-point rounding.
     */
    @SerializedName("pre_balance")
    @Expose
    private Double preBalance;
    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;
    @SerializedName("adjustment_amount")
    @Expose
    private Double adjustmentAmount;
    @SerializedName("plan_amount")
    @Expose
    private Double planAmount;
    @SerializedName("bill_amount")
    @Expose
    private Double billAmount;
    @SerializedName("balance_amount")
    @Expose
    private Double balanceAmount;
    /**
     * The Java name is run together in lower case, so its getter is getFinalbillamount, not
     * getFinalBillAmount.
     */
    @SerializedName("final_bill_amount")
    @Expose
    private Double finalbillamount;
    @SerializedName("maintenance_amount")
    @Expose
    private Double maintenanceAmount;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("network_capacity_fee")
    @Expose
    private Double networkCapacityFee;
    @SerializedName("transaction_charge_amount")
    @Expose
    private Double transactionChargeAmount;

    public Double getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getFinalbillamount() {
        return finalbillamount;
    }

    public Double getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public Double getPlanAmount() {
        return planAmount;
    }

    public Double getPreBalance() {
        return preBalance;
    }

    public Double getTax() {
        return tax;
    }
}
