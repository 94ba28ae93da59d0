/*
 * Application subclass that, when created, sets up Firebase and the Dagger component, injects its
 * DataManager, opens RoomDatabaseUtils with itself as the data listener, and installs a global
 * RxJava error handler. When RoomDatabaseUtils calls onData, a Timer starts. Each minute while the
 * network is up, it loads the stored offline payment rows and posts each one to the server. A row
 * is deleted once its uuid comes back as the ref id of either a success response or an error body.
 * The static context and component are set in onCreate, so static getters used before then return
 * null. The users list is shared between the timer thread and the response callbacks.
 */
package com.cysator.paypakkaagent;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cysator.paypakkaagent.base.BaseCallbackWrapper;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.injection.component.ApplicationComponent;
import com.cysator.paypakkaagent.injection.component.DaggerApplicationComponent;
import com.cysator.paypakkaagent.injection.module.ApplicationModule;
import com.cysator.paypakkaagent.models.offline.OfflineRequest;
import com.cysator.paypakkaagent.models.offline.OfflineResponse;
import com.cysator.paypakkaagent.utils.LocationUtils;
import com.cysator.paypakkaagent.utils.NetworkUtils;
import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.fragment.language.LanguageHelper;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.UserPaymentDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.HttpException;

public class PayPakkaApp extends Application implements LocationUtils.OnLocationListener, RoomDatabaseUtils.OndataListener, IBaseView {

    /**
     * Set to the application in onCreate and null until then; the upload callback casts it to
     * IBaseView, which holds because this class implements that interface.
     */
    public static Context mContext;
    JsonObject jsonObject;
    /**
     * Rows loaded on the latest timer tick and replaced on every tick; the success and error
     * callbacks search it to find which row to delete.
     */
    List<UserPaymentDatabase> users;
    /**
     * Request for the row being sent; rebuilt for each row in the loop and passed straight to the
     * network call.
     */
    OfflineRequest offlineRequest;
    /**
     * Built in onCreate; getApplicationComponent also builds it on demand if it is still null.
     */
    private static ApplicationComponent mApplicationComponent;

    @Inject
    DataManager mDataManager;
    public static RoomDatabaseUtils roomDatabaseUtils;

    /**
     * Creates a new dialog on mContext with the progress layout, then dismisses and cancels it
     * before returning it; mContext must already have been set by onCreate.
     */
    public static ProgressDialog dismissProgressDialog(){
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.dismiss();
        progressDialog.cancel();
        return progressDialog;
    }

    /**
     * Wraps the base context through LanguageHelper with the language code "en" before MultiDex is
     * installed; each step has its own catch, so a failure in the first does not skip the second.
     */
    protected void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(LanguageHelper.onAttach(base, "en"));
        }catch (Exception e){
            e.getMessage();
        }

        try {
            MultiDex.install(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the component built in onCreate, or builds one from an ApplicationModule on this app
     * when called earlier; repeated calls return the same instance.
     */
    public ApplicationComponent getApplicationComponent() {
        if(mApplicationComponent == null){
            mApplicationComponent =
                    DaggerApplicationComponent
                            .builder()
                            .applicationModule(new ApplicationModule(this))
                            .build();
        }
        return mApplicationComponent;
    }

    public static Context getAppContext() {
        return PayPakkaApp.mContext;
    }

    /**
     * Unlike getApplicationComponent this never builds the component, so it returns null before
     * onCreate runs.
     */
    public static ApplicationComponent getComponent(){
        return mApplicationComponent;
    }

    static {
        // Runs once when the class loads, before onCreate, which makes the same call again.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Location updates are accepted but ignored.
     */
    @Override
    public void onLocation(Location mLocation) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }catch (Exception e){
            e.getMessage();
        }

        try {
            FirebaseApp.initializeApp(this);
        }catch (Exception e){
            e.getMessage();
        }

        mContext = this;

        // Assigned directly here, so the getApplicationComponent call below reuses this instance
        // to inject mDataManager.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        getApplicationComponent().inject(this);

        // Passing this as the listener is what routes RoomDatabaseUtils data to onData, which
        // starts the upload timer.
        roomDatabaseUtils=new RoomDatabaseUtils(mContext,this);
        // Unwraps an UndeliverableException to its cause before checking its type; every branch,
        // and the end of the lambda, returns without rethrowing, so an error of any type reaching
        // this handler is dropped instead of crashing the app.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                return;
            }
            if (e instanceof IllegalStateException) {
                return;
            }
        });

    }

    /**
     * The row passed in is not read. Each call creates a new Timer whose task first runs after 100
     * ms and then every 60,000 ms (60 * 1000). Two calls therefore give two timers reading the
     * same table.
     */
    @Override
    public void onData(UserPaymentDatabase userPaymentDatabase) {

        long delay = 100L;
        long period=60*1000L;

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                // Ticks without a connection do nothing, and the rows wait for the next minute.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    try{
                        // Loads every stored row into the shared users field, replacing the list
                        // from the previous tick.
                        users = roomDatabaseUtils.myAppDatabase.myDatabaseAcess().getUsers();


                        // Rows are sent in the reverse of the order getUsers returns them.
                        Collections.reverse(users);
                        if (users.size()>0){
                            for (int i =0;i< users.size();i++){
                                try {
                                    String uuid=users.get(i).getUuid();
                                    String stbNumber=users.get(i).getStbNo();
                                    String userId=users.get(i).getUserId();
                                    double amount=users.get(i).getCollectionAmount();
                                    double discount=users.get(i).getDiscount();
                                    String remark =users.get(i).getRemark();
                                    boolean planChange=users.get(i).isPlanChange();
                                    String remarks;

                                    // Empty or null remark, STB number and user id are sent as null
                                    // rather than "".
                                    if (remark == null || remark.length()== 0)
                                    {remarks=null;}
                                    else {
                                        remarks=remark;
                                    }
                                    String stbNo;
                                    String userIds;

                                    if (stbNumber != null && stbNumber.length()>0)
                                    {stbNo=stbNumber;}
                                    else
                                    {stbNo=null;}
                                    if (userId != null && userId.length()>0)
                                    {userIds=userId;}
                                    else {userIds=null;}
                                    // The employee and distributor ref ids are read through the
                                    // component's DataManager for each row.
                                    offlineRequest =new OfflineRequest(uuid,getApplicationComponent().getDataManager().getEmpRefId(),stbNo,amount,discount
                                            ,getApplicationComponent().getDataManager().getDistributorRefId(),remarks,planChange,userIds);
                                }catch (Exception e){
                                    e.getMessage();
                                }

                                // Sends on the io scheduler and delivers the result on the main
                                // thread; each row gets its own subscription, so the responses are
                                // handled independently of one another.
                                IService.NetworkModule.provideCall().callOfflineData(offlineRequest)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new BaseCallbackWrapper<OfflineResponse>( ((IBaseView)getAppContext())){
                                            @Override
                                            public void onError(Throwable throwable) {
                                                // After the base handling, the failure is read as an
                                                // HTTP error whose JSON body carries the row's uuid
                                                // under "ref_id".
                                                super.onError(throwable);
                                                HttpException exception = (HttpException) throwable;
                                                try {
                                                    String errorBody = exception.response().errorBody().string();


                                                    JsonParser parser = new JsonParser();
                                                    jsonObject= parser.parse(errorBody).getAsJsonObject();

                                                    // For a body {"ref_id":"ab12"}, each row in users
                                                    // whose uuid equals ab12 ignoring case, such as
                                                    // AB12, is deleted, so the next tick does not send
                                                    // it again.
                                                    String uuid=jsonObject.get("ref_id").getAsString();

                                                    for (int i=0;i<users.size();i++){
                                                        if (uuid.equalsIgnoreCase(users.get(i).getUuid())){
                                                            roomDatabaseUtils.myAppDatabase.myDatabaseAcess().deleteUser(users.get(i));
                                                        }
                                                    }

                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            protected void onSuccess(OfflineResponse offlineResponse) {
                                                try {
                                                    onOfflineUploadSuccess(offlineResponse);
                                                } catch (Exception e) {
                                                    e.getMessage();
                                                }

                                            }
                                        });

                            }
                        }

                    }catch (Exception e){
                        e.getMessage();
                    }
                }

            }

        }, delay, period);

    }

    /**
     * Deletes each row in users whose uuid equals the response ref id exactly, which is
     * case-sensitive unlike the error path. An unmatched ref id deletes nothing, and an exception
     * such as a null users list is caught by the surrounding try.
     */
    public void onOfflineUploadSuccess(OfflineResponse offlineResponse) {
        try {
            if (users.size()>0){
                for (int i= 0;i<users.size();i++){
                    if (offlineResponse.getRefId().equals(users.get(i).getUuid())){
                        roomDatabaseUtils.myAppDatabase.myDatabaseAcess().deleteUser(users.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The remaining IBaseView callbacks do nothing, which lets the app itself serve as the view
     * passed to BaseCallbackWrapper.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onHttpErrorDuplicate() {
    }

}
