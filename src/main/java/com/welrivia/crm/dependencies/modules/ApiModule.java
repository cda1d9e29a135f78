/*
 * Supplies the networking stack: a disk cache, four named interceptors, two OkHttpClients, and
 * from them two Retrofit instances and two RetrofitService proxies. All are singletons, and @Named
 * keys let callers choose the logging or the non-logging chain. A request goes through the login
 * interceptor (Authorization, plus Skin-id for child users), then the cache interceptor, then the
 * platform interceptor, and in the WithLog chain finally the logging interceptor. The login
 * interceptor reads App.getInstance() on each request and the logging provider reads it when
 * built, so App.onCreate must have set it first.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.welrivia.crm.App;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.network.RetrofitService;
import com.welrivia.crm.utils.Constants;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Two parallel stacks, "WithLog" and "WithoutLog", are identical except that the former also logs
 * full bodies in debuggable builds.
 */
@Module
public abstract class ApiModule {

    /**
     * Log tag for network failures caught in the cache interceptor.
     */
    public static final String TAG = "ApiModule";

    /**
     * Both Retrofit instances share the endpoint, Gson conversion and RxJava2 call adapter; only
     * the OkHttpClient they wrap differs.
     */
    @Provides
    @Named("WithLog")
    @Singleton
    static Retrofit retrofitWithLog(@Named("WithLog") OkHttpClient okHttpClient) {
        return new Retrofit.Builder().baseUrl(RetrofitService.ENDPOINT)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Named("WithoutLog")
    @Singleton
    static Retrofit retrofit(@Named("WithoutLog") OkHttpClient okHttpClient) {
        return new Retrofit.Builder().baseUrl(RetrofitService.ENDPOINT).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    static Cache cache(Context context) {
        File cacheDir;
        // Places the HTTP cache in a subfolder of the app's external files area: under Documents
        // from KitKat on, and at the root of that area on older versions. mkdir creates only the
        // last folder, so the parent must already exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            cacheDir = new File(context.getApplicationContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOCUMENTS), Constants.OFFLINE_DIR_NAME);
        else
            cacheDir = new File(context.getApplicationContext().getExternalFilesDir(null),
                    Constants.OFFLINE_DIR_NAME);
        if (!cacheDir.exists())
            cacheDir.mkdir();
        long cacheSize = Constants.CACHE_SIZE_BYTES;
        return new Cache(cacheDir, cacheSize);
    }

    @Provides
    @Named("CacheInterceptor")
    @Singleton
    static Interceptor cacheInterceptor() {
        // Tries the network first. If proceeding throws, it sends the same request again with
        // only-if-cached so OkHttp answers from the disk cache; when nothing fitting is cached,
        // OkHttp returns a 504 response instead of throwing.
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                try {
                    return chain.proceed(chain.request());
                } catch (Exception e) {
                    Log.e(TAG, "intercept: ", e);
                    // fall back to a cached response up to one day old
                    String cacheControl = "public, only-if-cached," + "max-stale=" + Constants.MAX_AGE_CACHE;
                    // max-stale lets a stored response be served even after it has expired, for up
                    // to MAX_AGE_CACHE seconds past its expiry.
                    Request offlineRequest =
                            chain.request().newBuilder().header("Cache-Control", cacheControl).build();
                    return chain.proceed(offlineRequest);
                }
            }
        };
    }

    @Provides
    @Named("PlatformInterceptor")
    @Singleton
    static Interceptor platformInterceptor() {

        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Stamps every request with fixed Application and Platform values; header()
                // replaces any earlier value of the same name rather than adding a second one.
                Request request = chain.request().newBuilder()
                        .header("Application", String.valueOf(6))
                        .header("Platform", String.valueOf(1))
                        .build();
                return chain.proceed(request);
            }
        };
    }

    @Provides
    @Named("HttpLoggingInterceptor")
    @Singleton
    static Interceptor loggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies, including the Authorization token set by the login
        // interceptor, so it is used only in debuggable builds.
        boolean debuggable = (App.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The debuggable flag is read once, when this singleton is built, so the log level stays
        // fixed for the life of the process.
        loggingInterceptor.setLevel(debuggable
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    @Provides
    @Named("LoginInterceptor")
    @Singleton
    static Interceptor loginInterceptor() {
        return new Interceptor() {

            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Looked up on each request rather than injected, so the headers follow the
                // profile manager's current state.
                ProfileManager profileManager = App.getInstance().getProfileManager();

                // String.valueOf turns a null token into the text "null".
                Request.Builder builder = chain.request().newBuilder()
                        .header("Authorization",
                                String.valueOf(profileManager.getMainProfileToken()));

                // Skin-id carries the current child profile id only for child logins. It is left
                // off for the redirect-link endpoint, which is matched as a substring anywhere in
                // the full URL.
                if (profileManager != null &&
                        profileManager.isLoginedAsChildUser() &&
                        !chain.request()
                                .url()
                                .toString()
                                .contains("api/v2/testing/get-redirect-link/")) {
                    builder.header("Skin-id",
                            String.valueOf(profileManager.getCurChildProfileId())).build();
                }

                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Non-logging client: the shared base builder with nothing added.
     */
    @Provides
    @Named("WithoutLog")
    @Singleton
    static OkHttpClient okHttpClient(Context context, Cache cache,
                                     @Named("CacheInterceptor") Interceptor cacheInterceptor,
                                     @Named("LoginInterceptor") Interceptor loginInterceptor,
                                     @Named("PlatformInterceptor")
                                             Interceptor platformInterceptor) {
        return baseClientBuilder(cache,
                cacheInterceptor,
                loginInterceptor,
                platformInterceptor).build();
    }

    @Provides
    @Named("WithLog")
    @Singleton
    static OkHttpClient okHttpClientLog(Context context,
                                        Cache cache,
                                        @Named("CacheInterceptor") Interceptor cacheInterceptor,
                                        @Named("LoginInterceptor") Interceptor loginInterceptor,
                                        @Named("PlatformInterceptor")
                                                Interceptor platformInterceptor,
                                        @Named("HttpLoggingInterceptor")
                                                Interceptor loggingInterceptor) {
        // The logging interceptor is added after the other three, so it sees headers that are
        // already set. Because it sits below the cache interceptor, a failed network attempt
        // followed by the offline retry is logged as two requests.
        return baseClientBuilder(cache,
                cacheInterceptor,
                loginInterceptor,
                platformInterceptor).addInterceptor(loggingInterceptor).build();
    }

    /**
     * The order of addInterceptor calls fixes the chain: login, then cache, then platform, each
     * wrapping the next. Connects and reads time out after 30 seconds. Each call makes a new
     * builder, so the two clients share the Cache object but not their interceptor lists.
     */
    private static OkHttpClient.Builder baseClientBuilder(Cache cache,
                                                          Interceptor cacheInterceptor,
                                                          Interceptor loginInterceptor,
                                                          Interceptor platformInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loginInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(platformInterceptor);
    }


    /**
     * Retrofit.create returns a proxy for RetrofitService whose calls run through the WithLog
     * client.
     */
    @Provides
    @Named("WithLog")
    @Singleton
    static RetrofitService createRetrofitServiceWithLog(@Named("WithLog") Retrofit retrofit) {
        return retrofit.create(RetrofitService.class);
    }

    @Provides
    @Named("WithoutLog")
    @Singleton
    static RetrofitService createRetrofitService(@Named("WithoutLog") Retrofit retrofit) {
        return retrofit.create(RetrofitService.class);
    }
}
