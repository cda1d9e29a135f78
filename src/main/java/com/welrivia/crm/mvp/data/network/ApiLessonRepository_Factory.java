/*
 * Builds ApiLessonRepository for dependency injection from a RetrofitService provider. Each get()
 * takes a service from the provider and wraps it in a new repository, and create() returns a new
 * factory.
 */
package com.welrivia.crm.mvp.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiLessonRepository_Factory
    implements Factory<ApiLessonRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public ApiLessonRepository_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ApiLessonRepository get() {
    return new ApiLessonRepository(retrofitServiceProvider.get());
  }

  public static ApiLessonRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ApiLessonRepository_Factory(retrofitServiceProvider);
  }
}
