/*
 * Starts app-wide services when the process's Application is created, and builds Retrofit services
 * on demand. onCreate stores the instance in a static field, then starts the connectivity checker
 * and the OneSignal push setup. getApiIxnotor reads the backend base URL from that instance's
 * resources, so it works only after onCreate has run. Both service getters go through getRetrofit,
 * which builds a new Retrofit on every call but reuses one shared OkHttpClient.
 */
package co.ixnotor.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.notification.NotificationOpenedOneSignalHandler;
import co.ixnotor.cloud.config.IxnotorApi;
import co.ixnotor.cloud.config.IxnotorKliknCleanApi;

import com.onesignal.OneSignal;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: starts push notifications and the connectivity checker, and builds the
 * Retrofit services for the backend and the cleaning-service merchant.
 */
public class IxnotorApp extends Application {
    private static IxnotorApp ixnotorApp;
    /**
     * One client serves every Retrofit instance, so all services share its connection pool and
     * threads.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    @Override
    public void onCreate() {
        super.onCreate();
        ixnotorApp = this;
        InternetAvailabilityChecker.init(this);
        // Notifications that arrive while the app is in front are still shown as system
        // notifications, and taps go to the opened handler, which gets this Application.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new NotificationOpenedOneSignalHandler(this))
                .init();
    }

    public static IxnotorApi getApiIxnotor() {
        return getRetrofit(ixnotorApp.getString(R.string.base_url)).create(IxnotorApi.class);
    }

    /**
     * Unlike getApiIxnotor, the caller supplies the base URL on each call; Retrofit.Builder
     * rejects a base URL whose path does not end in "/".
     */
    public static IxnotorKliknCleanApi getApiKliknClean(String url) {
        return getRetrofit(url).create(IxnotorKliknCleanApi.class);
    }

    /**
     * Callbacks run on the main thread, as Retrofit does by default on a device.
     */
    private static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
