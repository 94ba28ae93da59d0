/*
 * Supplies the report presenter as its MVP interface type. get() fetches a ReportPresenter from
 * the upstream provider, and provideReportPresenter calls the module's matching method with it. It
 * returns the same object once a null check passes.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.report.ReportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.report.ReportMVPView;
import com.cysator.paypakkaagent.view.fragment.report.ReportPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReportPresenterFactory
    implements Provider<ReportMVPPresenter<ReportMVPView>> {
  private final ActivityModule module;

  private final Provider<ReportPresenter<ReportMVPView>> presenterProvider;

  public ActivityModule_ProvideReportPresenterFactory(
      ActivityModule module, Provider<ReportPresenter<ReportMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportMVPPresenter<ReportMVPView> get() {
    return provideReportPresenter(module, presenterProvider.get());
  }

  public static ReportMVPPresenter<ReportMVPView> provideReportPresenter(
      ActivityModule module, ReportPresenter<ReportMVPView> presenter) {
    // Run for its effect only; the returned value comes from the argument, not from this call.
    module.provideReportPresenter(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory over the given module and provider, the same as calling the constructor.
   */
  public static ActivityModule_ProvideReportPresenterFactory create(
      ActivityModule module, Provider<ReportPresenter<ReportMVPView>> presenterProvider) {
    return new ActivityModule_ProvideReportPresenterFactory(module, presenterProvider);
  }
}
