/*
 * Builds the filter for a report list query. It holds an employee id and a from/to range, passed
 * on as strings with no format check. It also holds two primitive flags, which Gson always writes,
 * even when false, as populate_employee and populate_service.
 */
package com.cysator.paypakkaagent.models.report;

import com.google.gson.annotations.SerializedName;

public class ReportListRequest {

    public ReportListRequest(String empId, String from, String to, boolean populateEmp,boolean populateSer) {
        this.mEmpId = empId;
        this.mFromDate = from;
        this.mToDate = to;
        this.mPopulateEmp = populateEmp;
        this.mPopulateService = populateSer;
    }

    @SerializedName("emp_ref_id")
    private String mEmpId;
    @SerializedName("from")
    private String mFromDate;
    @SerializedName("to")
    private String mToDate;
    @SerializedName("populate_employee")
    private boolean mPopulateEmp;
    @SerializedName("populate_service")
    private boolean mPopulateService;
}
