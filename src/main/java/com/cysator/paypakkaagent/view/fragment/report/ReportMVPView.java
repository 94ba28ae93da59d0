/*
 * Declares the view callback that receives the report list after the presenter's request succeeds.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.report.ReportListResponse;

import java.util.List;

public interface ReportMVPView extends IBaseView {
    void onReportListApiSuccess(List<ReportListResponse> reportResponse);
}
