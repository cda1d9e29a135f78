/*
 * Supplies ApiMeetRepRepository instances to Dagger, pulling a RetrofitService from its provider
 * and building a new repository on every get().
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMeetRepRepository_Factory implements Factory<ApiMeetRepRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiMeetRepRepository_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiMeetRepRepository get() {
    return new ApiMeetRepRepository(retrofitServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static ApiMeetRepRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiMeetRepRepository_Factory(retrofitServiceProvider);
  }
}
