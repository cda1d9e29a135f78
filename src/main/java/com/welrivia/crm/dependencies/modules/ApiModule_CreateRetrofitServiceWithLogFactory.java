/*
 * Has the same shape as the non-logging service factory but delegates to
 * ApiModule.createRetrofitServiceWithLog. The module method declares its input as the WithLog
 * Retrofit, yet this field is a plain Provider<Retrofit>, so the qualifier holds only through the
 * provider passed to the constructor. The resulting service sends its calls through whichever
 * Retrofit that provider supplies.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.mvp.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CreateRetrofitServiceWithLogFactory implements Factory<RetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CreateRetrofitServiceWithLogFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved at call time, not at construction, so building this factory does not
   * build any part of the HTTP stack.
   */
  @Override
  public RetrofitService get() {
    return Preconditions.checkNotNull(
        ApiModule.createRetrofitServiceWithLog(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_CreateRetrofitServiceWithLogFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CreateRetrofitServiceWithLogFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#createRetrofitServiceWithLog(Retrofit)}. */
  public static RetrofitService proxyCreateRetrofitServiceWithLog(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ApiModule.createRetrofitServiceWithLog(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
