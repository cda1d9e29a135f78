/*
 * Builds ApiDashRepository for dependency injection from a RetrofitService provider. Each get()
 * pulls a service from the provider and wraps it in a new repository, and create() makes a new
 * factory around the given provider.
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDashRepository_Factory
    implements Factory<ApiDashRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiDashRepository_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiDashRepository get() {
    return new ApiDashRepository(retrofitServiceProvider.get());
  }

  public static ApiDashRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiDashRepository_Factory(retrofitServiceProvider);
  }
}
