/*
 * Binds each presenter interface to its concrete class: every method takes an already-built
 * presenter and returns that same object, typed as its MVP presenter interface, so callers depend
 * only on the interface. The module keeps no state. The methods are package-private, so only code
 * in this package, such as the ActivityModule_ provider classes, calls them.
 */
package com.cysator.paypakkaagent.injection.module;

import android.app.Activity;

import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPView;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionPresenter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPView;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionPresenter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPView;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothPresenter;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPView;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionPresenter;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPView;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassPresenter;
import com.cysator.paypakkaagent.view.fragment.login.LoginMvpPresenter;
import com.cysator.paypakkaagent.view.fragment.login.LoginMvpView;
import com.cysator.paypakkaagent.view.fragment.login.LoginPresenter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPView;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackPresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPView;
import com.cysator.paypakkaagent.view.fragment.profile.ProfilePresenter;
import com.cysator.paypakkaagent.view.fragment.report.ReportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.report.ReportMVPView;
import com.cysator.paypakkaagent.view.fragment.report.ReportPresenter;
import com.cysator.paypakkaagent.view.fragment.support.SupportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.support.SupportMVPView;
import com.cysator.paypakkaagent.view.fragment.support.SupportPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPView;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListPresenter;

public class ActivityModule {

    /**
     * The Activity argument is neither stored nor used, so any instance behaves the same.
     */
    public ActivityModule(Activity activity) {
    }

    /**
     * No copy or wrapping: the parameter's concrete class alone decides what stands behind
     * LoginMvpPresenter.
     */
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns SupportPresenter unchanged as SupportMVPPresenter.
     */
    SupportMVPPresenter<SupportMVPView> provideSupportPresenter( SupportPresenter<SupportMVPView> presenter){
        return presenter;
    }

    /**
     * View type is Object rather than a view interface, so this binding accepts any view;
     * ActivityModule_ProvideCollectionListPresenterFactory calls it.
     */
    CollectionListMVPPresenter<Object> provideCollectionListPresenter( CollectionListPresenter<Object> presenter){
        return presenter;
    }

    /**
     * Called by ActivityModule_ProvideChangePasswordPresenterFactory, which throws if this ever
     * returns null.
     */
    ChangePasswordMVPPresenter<ChangePasswordMVPView> provideChangePasswordPresenter( ChangePasswordPresenter<ChangePasswordMVPView> presenter){
        return presenter;
    }

    /**
     * Despite the name, it binds ConnectionPresenter; its provider class is
     * ActivityModule_ProvideConnectionTypePresenterFactory.
     */
    ConnectionMVPPresenter<ConnectionMVPView> provideConnectionTypePresenter(ConnectionPresenter<ConnectionMVPView> presenter) {
        return presenter;
    }

    /**
     * Binds ForgotPassPresenter under ForgotPassMVPPresenter.
     */
    ForgotPassMVPPresenter<ForgotPassMVPView> provideFPPresenter( ForgotPassPresenter<ForgotPassMVPView> presenter) {
        return presenter;
    }

    /**
     * The view side is typed as ReportMVPView.
     */
    ReportMVPPresenter<ReportMVPView> provideReportPresenter(ReportPresenter<ReportMVPView> presenter) {
        return presenter;
    }

    /**
     * The profile presenter is returned as is.
     */
    ProfileMVPPresenter<ProfileMVPView> provideProfilePresenter( ProfilePresenter<ProfileMVPView> presenter) {
        return presenter;
    }

    /**
     * Returns ManagePackPresenter as ManagePackMVPPresenter with a ManagePackMVPView view.
     */
    ManagePackMVPPresenter<ManagePackMVPView> provideManagePackPresenter( ManagePackPresenter<ManagePackMVPView> presenter) {
        return presenter;
    }

    /**
     * Binds the ticket list presenter from the tickelist package, separate from the ticket detail
     * binding below.
     */
    TicketListMVPPresenter<TicketListMVPView> provideTicketPresenter( TicketListPresenter<TicketListMVPView> presenter) {
        return presenter;
    }

    /**
     * Like the collection-list binding, typed with Object as the view.
     */
    PostpaidCollectionMVPPresenter<Object> providePostpaidCollectionPresenter( PostpaidCollectionPresenter<Object> presenter) {
        return presenter;
    }

    /**
     * Binds PaymentCollectionPresenter for views typed PaymentCollectionMVPView.
     */
    PaymentCollectionMVPPresenter<PaymentCollectionMVPView> providePayCollectionPresenter( PaymentCollectionPresenter<PaymentCollectionMVPView> presenter) {
        return presenter;
    }

    /**
     * Object view type again, so no view interface constrains what attaches.
     */
    BlueToothMVPPresenter<Object> provideBlueToothPresenter( BlueToothPresenter<Object> presenter) {
        return presenter;
    }

    /**
     * Ticket detail binding, distinct from the ticket list binding in provideTicketPresenter.
     */
    TicketDetailsMVPPresenter<TicketDetailsMVPView> provideTicketDetailPresenter( TicketDetailsPresenter<TicketDetailsMVPView> presenter) {
        return presenter;
    }

}
