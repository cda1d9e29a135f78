/*
 * Dagger factory for the Retrofit that ApiModule.retrofit builds: get() draws an OkHttpClient from
 * the provider, passes it to that static method, and throws NullPointerException if the method
 * returns null.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // This factory holds no instance, so each call runs ApiModule.retrofit again; any reuse comes
    // only from how the component wraps this factory.
    return Preconditions.checkNotNull(
        ApiModule.retrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_RetrofitFactory(okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold an OkHttpClient, with the same null check as get().
   */
  public static Retrofit proxyRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        ApiModule.retrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
