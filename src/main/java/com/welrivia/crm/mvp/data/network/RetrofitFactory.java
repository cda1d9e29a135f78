/*
 * Builds Retrofit clients for a base URL with Gson conversion and RxJava 2 call adapters, either
 * on a plain OkHttpClient or on one that logs full request and response bodies. Both public
 * methods go through build, and each call makes a new client and Retrofit.
 */
package com.welrivia.crm.mvp.data.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Plain JSON Retrofit instances for the listener-style models, outside the Dagger graph.
 */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    public static Retrofit getInstanceJSON(String baseUrl) {
        return build(baseUrl, new OkHttpClient());
    }

    public static Retrofit getInstanceJSONWithLoggingInterceptor(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return build(baseUrl, new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build());
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        // Retrofit's baseUrl throws IllegalArgumentException when a URL with a path does not end
        // in a slash, so callers must pass one that does.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
}
