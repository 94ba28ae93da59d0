/*
 * Callbacks a screen implements for error messages, hiding loading, and onHttpErrorDuplicate.
 */
package com.cysator.paypakkaagent.base;

public interface IBaseView {

    void onError(String message);

    void hideLoading();

    void onHttpErrorDuplicate();
}
