/*
 * Writes the injected presenter into ReportFragment's package-visible mPresenter field.
 */
package com.cysator.paypakkaagent.view.fragment.report;

public final class ReportFragment_MembersInjector {

  public static void injectMPresenter(ReportFragment instance,
      ReportMVPPresenter<ReportMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
