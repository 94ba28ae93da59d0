/*
 * Declares the backend REST endpoints as Retrofit methods and builds the client that serves them.
 * Most calls return RxJava Observables that send the request only when subscribed, and Gson
 * converts the request and reply models; the refresh-token call returns a plain Call instead.
 * NetworkModule.provideCall assembles an OkHttp client with logging, a header-rewriting step and
 * the two project interceptors. It then binds this interface to a base URL read from a system
 * property. Each provideCall builds a fresh client and service and replaces the static interceptor
 * references.
 */
package com.cysator.paypakkaagent.base;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.models.Connetion.ConnectionRequest;
import com.cysator.paypakkaagent.models.Connetion.ConnectionResponse;
import com.cysator.paypakkaagent.models.UploadDoc.UploadDocResponse;
import com.cysator.paypakkaagent.models.appupdate.AppUpdateResponse;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordRequest;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordResponse;
import com.cysator.paypakkaagent.models.chat.ChatRequest;
import com.cysator.paypakkaagent.models.chat.ChatResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordRequest;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordResponse;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionRequest;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionResponse;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateRequest;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateResponse;
import com.cysator.paypakkaagent.models.login.LoginRequest;
import com.cysator.paypakkaagent.models.login.LoginResponse;
import com.cysator.paypakkaagent.models.managepack.ManagePackRequest;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.models.msolist.MsoListResponse;
import com.cysator.paypakkaagent.models.offline.OfflineRequest;
import com.cysator.paypakkaagent.models.offline.OfflineResponse;
import com.cysator.paypakkaagent.models.profile.ProfileResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileRequest;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.models.refreshtoken.RefreshTokenResponse;
import com.cysator.paypakkaagent.models.registerdevice.RegisterDeviceRequest;
import com.cysator.paypakkaagent.models.registerdevice.RegisterDeviceResponse;
import com.cysator.paypakkaagent.models.report.ReportListRequest;
import com.cysator.paypakkaagent.models.report.ReportListResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanRequest;
import com.cysator.paypakkaagent.models.support.CustomerListRequest;
import com.cysator.paypakkaagent.models.support.CustomerListResponse;
import com.cysator.paypakkaagent.models.support.SupportRequest;
import com.cysator.paypakkaagent.models.support.SupportResponse;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateRequest;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateResponse;
import com.cysator.paypakkaagent.models.updatepayment.PrepaidPaymentRequest;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.view.fragment.interceptor.HttpInterceptor;
import com.cysator.paypakkaagent.view.fragment.interceptor.TokenInterceptor;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths are relative, so each resolves against the base URL set in provideCall; annotated
 * parameters become the JSON body, form fields, query values or multipart parts.
 */
public interface IService {

    //call registerDevice Api
    @POST("v2/auth/device")
    Observable<RegisterDeviceResponse> callRegisterDeviceApi(@Body RegisterDeviceRequest request);

    //call login
    @POST("v2/auth/signin")
    Observable<LoginResponse> callLogin(@Body LoginRequest loginRequest);

    /**
     * GET with no parameters; the reply is parsed as AppUpdateResponse.
     */
    @GET("v2/auth/app/health")
    Observable<AppUpdateResponse> callAppUpdate();

    /**
     * Sends refresh_token and token as form fields and returns a Call rather than an Observable,
     * so a caller can run it synchronously with execute() outside an Rx chain.
     */
    @FormUrlEncoded
    @POST("v2/auth/refreshtoken")
    Call<RefreshTokenResponse> callRefreshTokenApi(@Field("refresh_token") String refreshToken,
                                                   @Field("token") String token);


    /**
     * Form-encoded request; the distributor id is a string field and start and limit are sent as
     * integer form fields.
     */
    @FormUrlEncoded
    @POST("v2/cust/ticket/list")
    Observable<TicketListResponse> callTicketListApi(@Field("distributor_ref_id") String distributor_ref_id,
                                                     @Field("start") int start,
                                                     @Field("limit") int limit);


    @POST("v2/dist/employee/location")
    Observable<LocationUpdateResponse> callUpdateLocation(@Body LocationUpdateRequest request);

    /**
     * emp_ref_id is appended as a query parameter, e.g. emp_ref_id "E1" gives
     * v2/dist/employee?emp_ref_id=E1.
     */
    @GET("v2/dist/employee")
    Observable<ProfileResponse> getProfileDetails(@Query("emp_ref_id") String emp_ref_id);

    /**
     * The reply is kept as a raw Gson JsonArray instead of being mapped to a model class.
     */
    @GET("v2/cust/areas")
    Observable<JsonArray> callCustomerAreaApi();

    @POST("v2/auth/forgotpassword")
    Observable<ForgotPasswordResponse> callForgotPasswordApi(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * PUT whose JSON body is the ChangePasswordRequest serialized by Gson.
     */
    @PUT("v2/dist/employee/password")
    Observable<ChangePasswordResponse> callEmployeePasswordApi(@Body ChangePasswordRequest changePasswordRequest);

    @POST("v2/cust/list")
    Observable<CustomerListResponse> callCustomerListApi(@Body CustomerListRequest customerListRequest);

    @POST("v2/cust/ticket")
    Observable<SupportResponse> createTicketApi(@Body SupportRequest supportRequest);

    @PUT("v2/cust/customer")
    Observable<UpdateProfileResponse> callUpdateProfileApi(@Body UpdateProfileRequest updateProfileRequest);

    @PUT("v2/cust/ticket")
    Observable<TicketStatusUpdateResponse> callTicketUpdateApi(@Body TicketStatusUpdateRequest ticketRequest);

    @GET("v2/dist/service/provider")
    Observable<MsoListResponse> callMsoListApi(@Query("distributor_ref_id") String distributor_ref_id);

    /**
     * Same path, request type and reply type as getTotalCustomerList, so the two methods issue
     * identical requests.
     */
    @POST("v2/cust/collection/list")
    Observable<CollectionTabResponse> callOfflineLoadCustomerApi(@Body CollectionTabRequest collectionTabRequest);

    @POST("v2/payment/bill/estimation")
    Observable<BillEstimationResponse> callBillEstimationApi(@Body BillestimationRequest billestimationRequest);

    @POST("v2/payment/initiate")
    Observable<UpdatePaymentResponse> callPrepaidUpdatePaymentApi(@Body PrepaidPaymentRequest prepaidPaymentRequest);

    @POST("v2/payment/offline")
    Observable<OfflineResponse> callOfflineData(@Body OfflineRequest request);

    /**
     * Shares its path with getReportList but reads the reply as one LastTransactionResponse
     * object, whereas getReportList expects a JSON array.
     */
    @POST("v2/payment/list")
    Observable<LastTransactionResponse> callLastTransactionApi(@Body LastTransactionRequest lastTransactionRequest);

    @POST("v2/cust/collection/list")
    Observable<CollectionTabResponse> getTotalCustomerList(@Body CollectionTabRequest collectionTabRequest);

    @POST("v2/cust/collection/count")
    Observable<CollectionCountResponse> callCollectionCountApi(@Body CollectionCountRequest collectionCountRequest);


    /**
     * Expects a top-level JSON array, which Gson maps element by element into the list.
     */
    @POST("v2/payment/list")
    Observable<List<ReportListResponse>> getReportList(@Body ReportListRequest reportListRequest);

    @POST("v2/cust/ticket/comments")
    Observable<ChatResponse> callChatApi(@Body ChatRequest chatRequest);

    /**
     * Like getReportList, the reply must be a top-level JSON array.
     */
    @POST("v2/plans/list")
    Observable<List<ManagePackResponse>> callManagePackListApi(@Body ManagePackRequest managePackRequest);

    @POST("v2/cust/customer")
    Observable<ConnectionResponse> callConnectionApi(@Body ConnectionRequest connectionRequest);

    @POST("v2/cust/plan/list")
    Observable<List<StbPlanListResponse>> callStbPlanListApi(@Body StbPlanRequest stbPlanRequest);

    /**
     * Multipart upload: cust_ref_id and doc_type go as named parts built from RequestBody values,
     * while the file part carries its own name and filename inside MultipartBody.Part.
     */
    @Multipart
    @POST("v2/cust/docs")
    Observable<UploadDocResponse> callUploadDoc(@Part("cust_ref_id") RequestBody cust_ref_id,
                                                @Part("doc_type") RequestBody doc_type,
                                                @Part MultipartBody.Part file);

    /**
     * Sends a POST with no body or parameters.
     */
    @POST("v2/auth/logout")
    Observable<UploadDocResponse> callLogoutApi();


    /**
     * Static factory that wires OkHttp and Retrofit into a working IService.
     */
    class NetworkModule {

        /**
         * Reassigned on every provideCall, so it holds the instance from the most recently built
         * client.
         */
        static TokenInterceptor tokenInterceptor;
        /**
         * Also replaced on every provideCall, like tokenInterceptor.
         */
        static HttpInterceptor httpInterceptor;

        public NetworkModule(File file, BaseActivity activity) {

        }

        /**
         * Builds a new client and service on every call, so callers that want one shared instance
         * must keep the result.
         */
        public static IService provideCall() {

            // Requires the app-wide context to be available here; if getAppContext returned null,
            // getCacheDir would throw.
            File httpCacheDirectory = new File(PayPakkaApp.getAppContext().getCacheDir(), "responses");
            int cacheSize = 10 * 1024 * 1024; // 10 MiB
            Cache cache = new Cache(httpCacheDirectory, cacheSize);

            // Fresh interceptor instances for this client, published through the static fields.
            tokenInterceptor = new TokenInterceptor();
            httpInterceptor = new HttpInterceptor();


            // Request lines only; bodies and headers carry passwords and tokens
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            // Application interceptors run in the order added, so this logger sees each request
            // before the header step below rewrites it and sees the response last.
            okHttpClientBuilder.addInterceptor(interceptor);
            okHttpClientBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder ongoing = chain.request().newBuilder();
                    // header() replaces any existing value of that name instead of adding a second
                    // one.
                    ongoing.header("Content-Type", "application/json");
                    ongoing.removeHeader("Pragma");
                    ongoing.header("Cache-Control", "no-store");
                    // proceed hands the rewritten request to the next interceptor in the chain,
                    // here httpInterceptor.
                    Response response = chain.proceed(ongoing.build());
                    response.cacheResponse();
                    return response;
                }
            });

            // Added after the header step, so both see the already rewritten request;
            // tokenInterceptor is the last application interceptor before the network.
            okHttpClientBuilder.addInterceptor(httpInterceptor);
            okHttpClientBuilder.addInterceptor(tokenInterceptor);


            // Each of the connect, read and write timeouts is 65 seconds, so a stalled reply can
            // wait over a minute before the subscriber gets an error.
            okHttpClientBuilder.connectTimeout(65, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(65, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(65, TimeUnit.SECONDS);
            // Disables OkHttp's automatic retry on connection failures, so a POST such as payment
            // initiation is not resent and the error reaches the subscriber instead.
            okHttpClientBuilder.retryOnConnectionFailure(false);

            OkHttpClient okHttpClient = okHttpClientBuilder.build();


            Retrofit.Builder retrofit = new Retrofit.Builder();
            // The base URL comes from the api.base.url system property and falls back to the
            // built-in default. Retrofit rejects a base URL that does not end with a slash, and
            // relative paths like v2/auth/signin resolve under it.
            retrofit.baseUrl(System.getProperty("api.base.url", "https://app.collections.example/api/"));
            retrofit.client(okHttpClient);
            // Retrofit tries converter factories in registration order and uses the first one that
            // accepts a type.
            retrofit.addConverterFactory(GsonConverterFactory.create());
            retrofit.addConverterFactory(ScalarsConverterFactory.create());
            // Lets interface methods return RxJava2 Observables; Call-returning methods such as
            // callRefreshTokenApi use Retrofit's built-in adapter.
            retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Retrofit myService = retrofit.build();

            // Retrofit generates the implementation from the annotations on this interface.
            return myService.create(IService.class);
        }

    }
}
