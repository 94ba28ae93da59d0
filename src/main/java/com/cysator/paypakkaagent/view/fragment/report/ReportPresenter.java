/*
 * Fetches the report list for an attached view. callReportsApi sends the request through the
 * network module, runs it off the main thread and hands the resulting list back on the Android
 * main thread. A success reaches the view only while it is attached, and a failure hides loading
 * and shows a message. The DataManager from the constructor goes to the base presenter and is
 * exposed through getData rather than used for this request.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import com.cysator.paypakkaagent.base.BasePresenter;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.models.report.ReportListRequest;
import com.cysator.paypakkaagent.models.report.ReportListResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class ReportPresenter<V extends ReportMVPView> extends BasePresenter<V> implements ReportMVPPresenter<V> {

    public ReportPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void callReportsApi(ReportListRequest reportListRequest) {
        // subscribeOn puts the network call on the I/O scheduler, and observeOn moves every
        // callback below onto the main thread so they can update the view.
        IService.NetworkModule.provideCall().getReportList(reportListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<List<ReportListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ReportListResponse> reportListResponses) {
                        // Skips delivery when no view is attached, which can happen if it detached
                        // while the request was in flight.
                        if (isViewAttached()) {
                            getMvpView().onReportListApiSuccess(reportListResponses);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden and the error shown, and any exception thrown while
                        // doing so is swallowed.
                        try {
                            getMvpView().hideLoading();
                            // An IOException, such as a failed connection, gets a fixed
                            // connectivity message, while any other error shows its own message,
                            // which Throwable allows to be null.
                            getMvpView().onError(e instanceof IOException ? "Please check your internet connection" : e.getMessage());
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Exposes the base presenter's DataManager through the contract's getData.
     */
    @Override
    public DataManager getData() {
        return getDataManager();
    }


}
