/*
 * Supplies ApiTestingRepository instances to Dagger, taking a RetrofitService from its provider
 * and building a new repository on each get().
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiTestingRepository_Factory implements Factory<ApiTestingRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiTestingRepository_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiTestingRepository get() {
    return new ApiTestingRepository(retrofitServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static ApiTestingRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiTestingRepository_Factory(retrofitServiceProvider);
  }
}
