/*
 * Dagger factory for the Retrofit built by ApiModule.retrofitWithLog: get() asks the provider for
 * an OkHttpClient, hands it to that method, and throws NullPointerException if the module returns
 * null.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_RetrofitWithLogFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_RetrofitWithLogFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every call builds through retrofitWithLog again; sharing one
    // Retrofit depends on how the enclosing component wraps this factory.
    return Preconditions.checkNotNull(
        ApiModule.retrofitWithLog(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_RetrofitWithLogFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_RetrofitWithLogFactory(okHttpClientProvider);
  }

  public static Retrofit proxyRetrofitWithLog(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        ApiModule.retrofitWithLog(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
