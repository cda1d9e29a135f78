/*
 * Supplies ApiProfileRepository instances to Dagger, taking a RetrofitService from its provider
 * and building a new repository on each get().
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProfileRepository_Factory implements Factory<ApiProfileRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiProfileRepository_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiProfileRepository get() {
    return new ApiProfileRepository(retrofitServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static ApiProfileRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiProfileRepository_Factory(retrofitServiceProvider);
  }
}
