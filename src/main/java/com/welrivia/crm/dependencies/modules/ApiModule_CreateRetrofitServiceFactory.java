/*
 * Turns a Retrofit from its provider into a RetrofitService by delegating to
 * ApiModule.createRetrofitService, the non-logging variant. The field is a plain
 * Provider<Retrofit>, so the WithoutLog qualifier on the module's parameter depends only on which
 * provider the factory is built with. get() resolves the provider on each call, the proxy takes a
 * Retrofit directly, and both throw on a null result.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.mvp.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CreateRetrofitServiceFactory implements Factory<RetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CreateRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider again on each call and creates a new service proxy from whichever Retrofit
   * it returns.
   */
  @Override
  public RetrofitService get() {
    return Preconditions.checkNotNull(
        ApiModule.createRetrofitService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_CreateRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CreateRetrofitServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#createRetrofitService(Retrofit)}. */
  public static RetrofitService proxyCreateRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ApiModule.createRetrofitService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
