/*
 * Builds ApiChurchRepRepository for dependency injection and holds a provider of RetrofitService
 * rather than the service itself. Each get() asks the provider for a service and wraps it in a new
 * repository, and create() makes a new factory on every call.
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiChurchRepRepository_Factory
    implements Factory<ApiChurchRepRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiChurchRepRepository_Factory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiChurchRepRepository get() {
    return new ApiChurchRepRepository(retrofitServiceProvider.get());
  }

  public static ApiChurchRepRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiChurchRepRepository_Factory(retrofitServiceProvider);
  }
}
