package com.cysator.paypakkaagent.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Hands a call's result to onSuccess and its failure to the view: loading hidden, then a
 * duplicate (HTTP 409) or the server's message. The HTTP error body is only peeked at, so a
 * subclass can still read it after super.onError.
 */
public abstract class BaseCallbackWrapper<T> extends DisposableObserver<T> {

    private static final int HTTP_DUPLICATE = 409;

    private final IBaseView mView;

    public BaseCallbackWrapper(IBaseView view) {
        mView = view;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.hideLoading();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == HTTP_DUPLICATE) {
                mView.onHttpErrorDuplicate();
            } else {
                mView.onError(getErrorMessage(httpException));
            }
        } else if (e instanceof IOException) {
            mView.onError("Please check your internet connection");
        } else {
            mView.onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The "msg" or "error" of the JSON error body, else the HTTP message. Reads a copy of the
     * buffered body and leaves the body itself unread.
     */
    private String getErrorMessage(HttpException e) {
        try {
            ResponseBody body = e.response().errorBody();
            if (body != null) {
                okio.BufferedSource source = body.source();
                source.request(Long.MAX_VALUE);
                JsonElement element = new JsonParser().parse(source.buffer().clone().readUtf8());
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    for (String key : new String[]{"msg", "error"}) {
                        if (object.has(key) && object.get(key).isJsonPrimitive()) {
                            return object.get(key).getAsString();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return e.message();
    }
}
