/*
 * Callbacks the presenter uses to report the outcome of checking the offline payment form.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import com.cysator.paypakkaagent.base.IBaseView;

public interface OfflineMVPView  extends IBaseView{
    void onValidationError(String message);
    void onValidationSuccess(String stbNo,String userId, String collectionAmnt,String discount);
}
