/*
 * Supplies ApiManagerRepository instances to Dagger. It holds providers for a RetrofitService and
 * a Context, and on each get() it takes one value from each and passes both to the repository
 * constructor.
 */
package com.welrivia.crm.mvp.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManagerRepository_Factory implements Factory<ApiManagerRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<Context> appContextProvider;

  public ApiManagerRepository_Factory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<Context> appContextProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ApiManagerRepository get() {
    // Each call builds a new repository. Whether the service or context is shared between
    // instances depends only on how the two providers are scoped.
    return new ApiManagerRepository(retrofitServiceProvider.get(), appContextProvider.get());
  }

  public static ApiManagerRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<Context> appContextProvider) {
    return new ApiManagerRepository_Factory(retrofitServiceProvider, appContextProvider);
  }
}
