/*
 * Lists the fragments that can receive dependencies: each inject overload takes one fragment, and
 * an implementing class fills that fragment's injectable fields. The argument's static type picks
 * the overload, so a new fragment needs its own method here before it can be injected.
 */
package com.cysator.paypakkaagent.injection.component;

import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionRequestFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionUploadDocFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.TotalPlanSelectionFragment;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsFragment;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BluetoothFragment;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.AreaFilterFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.FilterSplashFragment;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassFragment;
import com.cysator.paypakkaagent.view.fragment.login.LoginFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackSelectFragment;
import com.cysator.paypakkaagent.view.fragment.managepack.PrepaidPaymentFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileFragment;
import com.cysator.paypakkaagent.view.fragment.report.ReportFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment;

/**
 * Holds no state; every method returns void and works only through its argument.
 */
public interface ActivityComponent {

    /**
     * The three Connection fragments share a package whose presenter ActivityModule binds as
     * ConnectionMVPPresenter.
     */
    void inject(ConnectionFragment connectionFragment);

    void inject(ConnectionRequestFragment connectionRequestFragment);

    void inject(ConnectionUploadDocFragment connectionUploadDocFragment);

    /**
     * PaymentCollectionFragment's package has a presenter binding in ActivityModule;
     * TotalPlanSelectionFragment shares that package.
     */
    void inject(PaymentCollectionFragment paymentCollectionFragment);

    void inject(TotalPlanSelectionFragment totalPlanSelectionFragment);

    void inject(TicketDetailsFragment ticketDetailsFragment);

    /**
     * Pairs with the BlueToothMVPPresenter binding in ActivityModule, whose view type is Object.
     */
    void inject(BluetoothFragment bluetoothFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    /**
     * The three collectiontab fragments each need their own overload, since a fragment type only
     * matches its own signature.
     */
    void inject(AreaFilterFragment areaFilterFragment);

    void inject(CollectionTabFragment collectionTabFragment);

    void inject(FilterSplashFragment filterSplashFragment);

    void inject(ForgotPassFragment forgotPassFragment);

    void inject(LoginFragment loginFragment);

    /**
     * Both managepack fragments share a package with the ManagePackMVPPresenter binding.
     */
    void inject(ManagePackSelectFragment managePackSelectFragment);

    void inject(PrepaidPaymentFragment prepaidPaymentFragment);

    void inject(OfflineFragment offlineFragment);

    void inject(ProfileFragment profileFragment);

    void inject(ReportFragment reportFragment);

    void inject(SupportFragment supportFragment);

    /**
     * Its package differs from the tickelist package whose presenter ActivityModule binds for
     * ticket lists.
     */
    void inject(TicketTabFragment ticketTabFragment);
}
