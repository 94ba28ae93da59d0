/*
 * Builds the presenters for the app's fragment screens and injects them into those fragments. A
 * Builder collects an ActivityModule and an ApplicationComponent, checks that both are present,
 * and constructs the component. Its initialize step creates, for each screen, a DataManager-backed
 * presenter factory, passes it through the module's matching provide method and caches the result
 * with DoubleCheck. Each inject override hands one fragment to a private helper, which sets the
 * fragment's presenter through its MembersInjector. Cached presenters are shared by every fragment
 * injected through the same component, while the collection-tab and offline presenters are built
 * new on every injection.
 */
package com.cysator.paypakkaagent.injection.component;

import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.injection.module.ActivityModule;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideBlueToothPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideChangePasswordPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideCollectionListPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideConnectionTypePresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideFPPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideLoginPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvidePayCollectionPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvidePostpaidCollectionPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideProfilePresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideReportPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideManagePackPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideSupportPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideTicketDetailPresenterFactory;
import com.cysator.paypakkaagent.injection.module.ActivityModule_ProvideTicketPresenterFactory;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPView;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionPresenter;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionRequestFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionRequestFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionUploadDocFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionUploadDocFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPView;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionPresenter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.TotalPlanSelectionFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.TotalPlanSelectionFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPView;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsPresenter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BluetoothFragment;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BluetoothFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordFragment;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPView;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordPresenter;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.collectiontab.AreaFilterFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.AreaFilterFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabMVPView;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabPresenter;
import com.cysator.paypakkaagent.view.fragment.collectiontab.FilterSplashFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.FilterSplashFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassFragment;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPView;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassPresenter;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.login.LoginFragment;
import com.cysator.paypakkaagent.view.fragment.login.LoginFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.login.LoginMvpPresenter;
import com.cysator.paypakkaagent.view.fragment.login.LoginMvpView;
import com.cysator.paypakkaagent.view.fragment.login.LoginPresenter;
import com.cysator.paypakkaagent.view.fragment.login.LoginPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPView;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackPresenter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackSelectFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackSelectFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.managepack.PrepaidPaymentFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.PrepaidPaymentFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineMVPView;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflinePresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileFragment;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPView;
import com.cysator.paypakkaagent.view.fragment.profile.ProfilePresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfilePresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.report.ReportFragment;
import com.cysator.paypakkaagent.view.fragment.report.ReportFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.report.ReportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.report.ReportMVPView;
import com.cysator.paypakkaagent.view.fragment.report.ReportPresenter;
import com.cysator.paypakkaagent.view.fragment.report.ReportPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment_MembersInjector;
import com.cysator.paypakkaagent.view.fragment.support.SupportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.support.SupportMVPView;
import com.cysator.paypakkaagent.view.fragment.support.SupportPresenter;
import com.cysator.paypakkaagent.view.fragment.support.SupportPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPView;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListPresenter_Factory;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), since the constructor is private; apart from the
 * application component, all state is the set of providers created once in initialize.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * The provider fields come in pairs: a plain presenter factory fed by getDataManagerProvider,
   * then the cached provider built from it through ActivityModule. Fragments only ever read the
   * second field of each pair.
   */
  private Provider<ForgotPassPresenter<ForgotPassMVPView>> forgotPassPresenterProvider;

  /**
   * The single source of DataManager for every presenter factory below; initialize assigns it
   * first so it is non-null when those factories are created.
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<ForgotPassMVPPresenter<ForgotPassMVPView>> provideFPPresenterProvider;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private Provider<SupportPresenter<SupportMVPView>> supportPresenterProvider;

  private Provider<SupportMVPPresenter<SupportMVPView>> provideSupportPresenterProvider;

  private Provider<TicketListPresenter<TicketListMVPView>> ticketListPresenterProvider;

  private Provider<TicketListMVPPresenter<TicketListMVPView>> provideTicketPresenterProvider;

  private Provider<ProfilePresenter<ProfileMVPView>> profilePresenterProvider;

  private Provider<ProfileMVPPresenter<ProfileMVPView>> provideProfilePresenterProvider;

  /**
   * This pair uses Object as the view type parameter, unlike most pairs, which name the screen's
   * MVP view interface; the postpaid and bluetooth pairs do the same.
   */
  private Provider<CollectionListPresenter<Object>> collectionListPresenterProvider;

  private Provider<CollectionListMVPPresenter<Object>> provideCollectionListPresenterProvider;

  private Provider<PaymentCollectionPresenter<PaymentCollectionMVPView>>
      paymentCollectionPresenterProvider;

  private Provider<PaymentCollectionMVPPresenter<PaymentCollectionMVPView>>
      providePayCollectionPresenterProvider;

  private Provider<ChangePasswordPresenter<ChangePasswordMVPView>>
      changePasswordPresenterProvider;

  private Provider<ChangePasswordMVPPresenter<ChangePasswordMVPView>>
      provideChangePasswordPresenterProvider;

  private Provider<TicketDetailsPresenter<TicketDetailsMVPView>>
      ticketDetailsPresenterProvider;

  private Provider<TicketDetailsMVPPresenter<TicketDetailsMVPView>>
      provideTicketDetailPresenterProvider;

  private Provider<ConnectionPresenter<ConnectionMVPView>>
      connectionPresenterProvider;

  /**
   * Read by ConnectionFragment, ConnectionRequestFragment and ConnectionUploadDocFragment alike,
   * so all three share one presenter per component instance.
   */
  private Provider<ConnectionMVPPresenter<ConnectionMVPView>>
      provideConnectionTypePresenterProvider;

  private Provider<PostpaidCollectionPresenter<Object>>
      postpaidCollectionPresenterProvider;

  private Provider<PostpaidCollectionMVPPresenter<Object>>
      providePostpaidCollectionPresenterProvider;

  private Provider<ReportPresenter<ReportMVPView>>
      reportPresenterProvider;

  private Provider<ReportMVPPresenter<ReportMVPView>>
      provideReportPresenterProvider;

  private Provider<ManagePackPresenter<ManagePackMVPView>>
      managePackPresenterProvider;

  private Provider<ManagePackMVPPresenter<ManagePackMVPView>>
      provideManagePackPresenterProvider;

  private Provider<BlueToothPresenter<Object>>
      blueToothPresenterProvider;

  private Provider<BlueToothMVPPresenter<Object>>
      provideBlueToothPresenterProvider;

  /**
   * Kept for the two uncached presenter getters, which ask it for a DataManager directly instead
   * of going through getDataManagerProvider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Only reached from Builder.build, which has already rejected a missing module or application
   * component.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The field is set before initialize runs, but initialize reads the parameter rather than this
    // field; the field is needed later by the uncached presenter getters.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    // The returned Builder is empty; callers must set activityModule and applicationComponent
    // before build() or it throws.
    return new Builder();
  }

  /**
   * Builds a new CollectionTabPresenter on every call, with no caching. AreaFilterFragment,
   * CollectionTabFragment and FilterSplashFragment therefore each get their own instance, and
   * injecting the same fragment twice gives it a different presenter the second time.
   */
  private CollectionTabPresenter<CollectionTabMVPView>
      getCollectionTabPresenterOfCollectionTabMVPView() {
    // checkNotNull throws a NullPointerException with this message if the application component
    // returns no DataManager, so no presenter is constructed around null.
    return new CollectionTabPresenter<CollectionTabMVPView>(Preconditions
        .checkNotNull(applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the collection-tab getter, this returns a fresh OfflinePresenter on every call, so
   * OfflineFragment never shares its presenter with another fragment or with an earlier injection.
   */
  private OfflinePresenter<OfflineMVPView> getOfflinePresenterOfOfflineMVPView() {
    return new OfflinePresenter<OfflineMVPView>(Preconditions
        .checkNotNull(applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. The raw (Provider) casts let each module factory's result be
   * stored in its typed field, which is why unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // This must come first: every presenter factory created below is handed this field's value at
    // creation time, so a later assignment would leave them all holding null.
    this.getDataManagerProvider = new DataManagerProvider(applicationComponentParam);
    // Every screen follows the same pattern. The plain factory is created from the DataManager
    // provider, then passed to the ActivityModule provide factory, and that is wrapped in
    // DoubleCheck.provider, which returns the first presenter it built on every later get().
    // Reordering the two steps of a pair would hand the module a null factory.
    this.forgotPassPresenterProvider =
        ForgotPassPresenter_Factory.create(getDataManagerProvider);
    // For example, the first ForgotPassFragment injection builds a presenter through the module
    // and caches it; a second ForgotPassFragment injected through this component receives that
    // same object.
    this.provideFPPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideFPPresenterFactory
            .create(activityModuleParam, forgotPassPresenterProvider));
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(getDataManagerProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideLoginPresenterFactory
            .create(activityModuleParam, loginPresenterProvider));
    this.supportPresenterProvider =
        SupportPresenter_Factory.create(getDataManagerProvider);
    this.provideSupportPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideSupportPresenterFactory
            .create(activityModuleParam, supportPresenterProvider));
    this.ticketListPresenterProvider =
        TicketListPresenter_Factory.create(getDataManagerProvider);
    this.provideTicketPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideTicketPresenterFactory
            .create(activityModuleParam, ticketListPresenterProvider));
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(getDataManagerProvider);
    this.provideProfilePresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideProfilePresenterFactory
            .create(activityModuleParam, profilePresenterProvider));
    this.collectionListPresenterProvider =
        CollectionListPresenter_Factory.create(getDataManagerProvider);
    this.provideCollectionListPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideCollectionListPresenterFactory
            .create(activityModuleParam, collectionListPresenterProvider));
    this.paymentCollectionPresenterProvider =
        PaymentCollectionPresenter_Factory.create(getDataManagerProvider);
    this.providePayCollectionPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvidePayCollectionPresenterFactory
            .create(activityModuleParam, paymentCollectionPresenterProvider));
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(getDataManagerProvider);
    this.provideChangePasswordPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideChangePasswordPresenterFactory
            .create(activityModuleParam, changePasswordPresenterProvider));
    this.ticketDetailsPresenterProvider =
        TicketDetailsPresenter_Factory.create(getDataManagerProvider);
    this.provideTicketDetailPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideTicketDetailPresenterFactory
            .create(activityModuleParam, ticketDetailsPresenterProvider));
    // The presenter cached from this factory is the one read by the three connection fragments.
    this.connectionPresenterProvider =
        ConnectionPresenter_Factory.create(getDataManagerProvider);
    this.provideConnectionTypePresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideConnectionTypePresenterFactory
            .create(activityModuleParam, connectionPresenterProvider));
    this.postpaidCollectionPresenterProvider =
        PostpaidCollectionPresenter_Factory.create(getDataManagerProvider);
    this.providePostpaidCollectionPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvidePostpaidCollectionPresenterFactory
            .create(activityModuleParam, postpaidCollectionPresenterProvider));
    this.reportPresenterProvider =
        ReportPresenter_Factory.create(getDataManagerProvider);
    this.provideReportPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideReportPresenterFactory
            .create(activityModuleParam, reportPresenterProvider));
    this.managePackPresenterProvider =
        ManagePackPresenter_Factory.create(getDataManagerProvider);
    this.provideManagePackPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideManagePackPresenterFactory
            .create(activityModuleParam, managePackPresenterProvider));
    this.blueToothPresenterProvider =
        BlueToothPresenter_Factory.create(getDataManagerProvider);
    // This is the last pair. A new screen's presenter would follow the same
    // factory-then-cached-provider order, placed after getDataManagerProvider is assigned.
    this.provideBlueToothPresenterProvider =
        DoubleCheck.provider((Provider) ActivityModule_ProvideBlueToothPresenterFactory
            .create(activityModuleParam, blueToothPresenterProvider));
  }

  /**
   * Each inject override only delegates to the matching private helper; which presenter a fragment
   * receives is decided in that helper.
   */
  @Override
  public void inject(ConnectionFragment fragment) {
    injectConnectionFragment(fragment);
  }

  @Override
  public void inject(ConnectionRequestFragment fragment) {
    injectConnectionRequestFragment(fragment);
  }

  @Override
  public void inject(ConnectionUploadDocFragment fragment) {
    injectConnectionUploadDocFragment(fragment);
  }

  @Override
  public void inject(PaymentCollectionFragment fragment) {
    injectPaymentCollectionFragment(fragment);
  }

  @Override
  public void inject(TotalPlanSelectionFragment fragment) {
    injectTotalPlanSelectionFragment(fragment);
  }

  @Override
  public void inject(TicketDetailsFragment fragment) {
    injectTicketDetailsFragment(fragment);
  }

  @Override
  public void inject(BluetoothFragment fragment) {
    injectBluetoothFragment(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(AreaFilterFragment fragment) {
    injectAreaFilterFragment(fragment);
  }

  @Override
  public void inject(CollectionTabFragment fragment) {
    injectCollectionTabFragment(fragment);
  }

  @Override
  public void inject(FilterSplashFragment fragment) {
    injectFilterSplashFragment(fragment);
  }

  @Override
  public void inject(ForgotPassFragment fragment) {
    injectForgotPassFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ManagePackSelectFragment fragment) {
    injectManagePackSelectFragment(fragment);
  }

  @Override
  public void inject(PrepaidPaymentFragment fragment) {
    injectPrepaidPaymentFragment(fragment);
  }

  @Override
  public void inject(OfflineFragment fragment) {
    injectOfflineFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(ReportFragment fragment) {
    injectReportFragment(fragment);
  }

  @Override
  public void inject(SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(TicketTabFragment fragment) {
    injectTicketTabFragment(fragment);
  }

  private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
    // get() on the cached provider builds the connection presenter on first use, so whichever
    // connection fragment is injected first triggers construction and the other two reuse that
    // object.
    ConnectionFragment_MembersInjector.injectMPresenter(instance,
        provideConnectionTypePresenterProvider.get());
    return instance;
  }

  private ConnectionRequestFragment injectConnectionRequestFragment(
      ConnectionRequestFragment instance) {
    ConnectionRequestFragment_MembersInjector.injectMPresenter(instance,
        provideConnectionTypePresenterProvider.get());
    return instance;
  }

  private ConnectionUploadDocFragment injectConnectionUploadDocFragment(
      ConnectionUploadDocFragment instance) {
    ConnectionUploadDocFragment_MembersInjector.injectMPresenter(instance,
        provideConnectionTypePresenterProvider.get());
    return instance;
  }

  private PaymentCollectionFragment injectPaymentCollectionFragment(
      PaymentCollectionFragment instance) {
    // PaymentCollectionFragment and TotalPlanSelectionFragment read the same cached provider, so
    // any state one of them leaves in the presenter is visible to the other.
    PaymentCollectionFragment_MembersInjector.injectMPresenter(instance,
        providePayCollectionPresenterProvider.get());
    return instance;
  }

  private TotalPlanSelectionFragment injectTotalPlanSelectionFragment(
      TotalPlanSelectionFragment instance) {
    TotalPlanSelectionFragment_MembersInjector.injectMPresenter(instance,
        providePayCollectionPresenterProvider.get());
    return instance;
  }

  private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
    TicketDetailsFragment_MembersInjector.injectMPresenter(instance,
        provideTicketDetailPresenterProvider.get());
    return instance;
  }

  private BluetoothFragment injectBluetoothFragment(BluetoothFragment instance) {
    // The bluetooth presenter is cached, so re-injecting a BluetoothFragment through the same
    // component returns the earlier instance rather than a new one.
    BluetoothFragment_MembersInjector.injectMPresenter(instance,
        provideBlueToothPresenterProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectMPresenter(instance,
        provideChangePasswordPresenterProvider.get());
    return instance;
  }

  private AreaFilterFragment injectAreaFilterFragment(AreaFilterFragment instance) {
    // Unlike most helpers here, the three collection-tab helpers call the getter instead of a
    // cached provider, so the application component is asked for a DataManager at each injection.
    AreaFilterFragment_MembersInjector.injectMPresenter(instance,
        getCollectionTabPresenterOfCollectionTabMVPView());
    return instance;
  }

  private CollectionTabFragment injectCollectionTabFragment(CollectionTabFragment instance) {
    CollectionTabFragment_MembersInjector.injectMPresenter(instance,
        getCollectionTabPresenterOfCollectionTabMVPView());
    return instance;
  }

  private FilterSplashFragment injectFilterSplashFragment(FilterSplashFragment instance) {
    FilterSplashFragment_MembersInjector.injectMPresenter(instance,
        getCollectionTabPresenterOfCollectionTabMVPView());
    return instance;
  }

  private ForgotPassFragment injectForgotPassFragment(ForgotPassFragment instance) {
    ForgotPassFragment_MembersInjector.injectMPresenter(instance, provideFPPresenterProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * ManagePackSelectFragment and PrepaidPaymentFragment both take provideManagePackPresenterProvider,
   * so they share one ManagePackPresenter per component.
   */
  private ManagePackSelectFragment injectManagePackSelectFragment(ManagePackSelectFragment instance) {
    ManagePackSelectFragment_MembersInjector.injectMPresenter(instance, provideManagePackPresenterProvider.get());
    return instance;
  }

  private PrepaidPaymentFragment injectPrepaidPaymentFragment(PrepaidPaymentFragment instance) {
    PrepaidPaymentFragment_MembersInjector.injectMPresenter(instance, provideManagePackPresenterProvider.get());
    return instance;
  }

  private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
    // The getter queries the application component on each call, so a null DataManager surfaces
    // here, during injection, as a NullPointerException.
    OfflineFragment_MembersInjector.injectMPresenter(instance,
        getOfflinePresenterOfOfflineMVPView());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectMPresenter(instance, provideProfilePresenterProvider.get());
    return instance;
  }

  private ReportFragment injectReportFragment(ReportFragment instance) {
    ReportFragment_MembersInjector.injectMPresenter(instance, provideReportPresenterProvider.get());
    return instance;
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectMPresenter(instance, provideSupportPresenterProvider.get());
    return instance;
  }

  private TicketTabFragment injectTicketTabFragment(TicketTabFragment instance) {
    // TicketTabFragment receives the ticket-list presenter cached by
    // provideTicketPresenterProvider, not a presenter of its own type.
    TicketTabFragment_MembersInjector.injectMPresenter(instance, provideTicketPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns this for
   * chaining, and a setter called twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails
      // here, while a module that is never set fails at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails fast with an IllegalStateException naming the first missing input, checking the module
     * before the application component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call creates a new component, so two components built from one Builder keep
      // separate presenter caches.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }

    /**
     * The argument is null-checked and then discarded, so it has no effect on the component that
     * is built.
     */
    @Deprecated
    public Builder networkModule(IService.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Adapts the application component's getDataManager() to a Provider, so the presenter factories
   * can be created in initialize without fetching a DataManager first. It caches nothing and asks
   * the component again on every get().
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null DataManager yields a NullPointerException with this message instead of being handed
      // to a presenter factory.
      return Preconditions.checkNotNull(applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
