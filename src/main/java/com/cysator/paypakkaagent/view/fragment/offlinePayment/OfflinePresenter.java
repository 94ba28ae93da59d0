/*
 * Checks the offline payment form and reports to the attached view: the message for the first
 * failing check, or the same four values unchanged on success.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import com.cysator.paypakkaagent.base.BasePresenter;
import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.utils.DataValidators;

public class OfflinePresenter<V extends OfflineMVPView>
        extends BasePresenter<V> implements MvpPresenter<V> {
    public OfflinePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Collection is checked before discount, so when both are empty only the collection message is
     * shown. Only emptiness is tested; number format and the identifiers pass through as given.
     */
    public void validateInformation(String stbNo,String userId, String collectionAmnt,String discount) {

        if (DataValidators.isDataEmpty(collectionAmnt)) {
            getMvpView().onValidationError("Please enter Collection Amount");
            return;
        }

        if (DataValidators.isDataEmpty(discount)) {
            getMvpView().onValidationError("Please enter Discount");
            return;
        }
        getMvpView().onValidationSuccess(stbNo,userId, collectionAmnt,discount);
    }
}
