/*
 * Declares the report presenter contract: bound to a ReportMVPView, with one call requesting the
 * report list.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.report.ReportListRequest;

public interface ReportMVPPresenter<V extends ReportMVPView> extends MvpPresenter<V> {
    void callReportsApi(ReportListRequest reportListRequest);
}
