package com.cysator.paypakkaagent.view.fragment.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits outside TokenInterceptor and hands every response on unread, so an HTTP error reaches the
 * caller as an HttpException with its body intact.
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
