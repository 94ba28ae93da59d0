package com.cysator.paypakkaagent.view.fragment.interceptor;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.models.refreshtoken.RefreshTokenResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the stored auth token on every request. When the server answers 401, renews the token
 * pair once with the refresh token, stores both tokens and repeats the request. The refresh call
 * itself is never renewed.
 */
public class TokenInterceptor implements Interceptor {

    /** The header the token travels in, named after the pref key PREF_X_ACCESS_TOKEN. */
    public static final String HEADER_ACCESS_TOKEN = "x-access-token";

    private static final String REFRESH_PATH = "v2/auth/refreshtoken";
    private static final Object LOCK = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        DataManager data = PayPakkaApp.getComponent().getDataManager();
        Request request = chain.request();
        String token = data.getAuthToken();
        Response response = chain.proceed(withToken(request, token));
        if (response.code() != 401 || isEmpty(token) || request.url().encodedPath().endsWith(REFRESH_PATH)) {
            return response;
        }
        String renewed;
        synchronized (LOCK) {
            renewed = data.getAuthToken();
            // Another request may have renewed the pair while this one waited.
            if (token.equals(renewed)) {
                renewed = null;
                if (!isEmpty(data.getRefreshToken())) {
                    retrofit2.Response<RefreshTokenResponse> reply = IService.NetworkModule.provideCall()
                            .callRefreshTokenApi(data.getRefreshToken(), token).execute();
                    RefreshTokenResponse body = reply.body();
                    if (reply.isSuccessful() && body != null && !isEmpty(body.getAuthToken())) {
                        data.setAuthToken(body.getAuthToken());
                        data.setRefreshToken(body.getRefreshToken());
                        renewed = body.getAuthToken();
                    }
                }
            }
        }
        if (isEmpty(renewed)) {
            return response;
        }
        response.close();
        return chain.proceed(withToken(request, renewed));
    }

    private static Request withToken(Request request, String token) {
        return isEmpty(token) ? request : request.newBuilder().header(HEADER_ACCESS_TOKEN, token).build();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
