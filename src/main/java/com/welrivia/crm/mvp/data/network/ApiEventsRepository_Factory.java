/*
 * Supplies ApiEventsRepository for dependency injection from two providers, one for the
 * RetrofitService and one for the Context. Each get() pulls a value from both providers in
 * constructor order and builds a new repository, and create() wraps the given providers in a new
 * factory.
 */
package com.welrivia.crm.mvp.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiEventsRepository_Factory
    implements Factory<ApiEventsRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<Context> appContextProvider;

  public ApiEventsRepository_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<Context> appContextProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ApiEventsRepository get() {
    return new ApiEventsRepository(retrofitServiceProvider.get(), appContextProvider.get());
  }

  public static ApiEventsRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<Context> appContextProvider) {
    return new ApiEventsRepository_Factory(retrofitServiceProvider, appContextProvider);
  }
}
