/*
 * Supplies AppLessonsUseCase instances to Dagger. Each get() call builds a new use case around
 * whatever repository the stored Provider returns at that moment, so any scoping comes from the
 * provider. The static create method only wraps a provider in a new factory.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLessonsUseCase_Factory implements Factory<AppLessonsUseCase> {
  private final Provider<LessonsRepository> lessonsRepositoryProvider;

  public AppLessonsUseCase_Factory(Provider<LessonsRepository> lessonsRepositoryProvider) {
    this.lessonsRepositoryProvider = lessonsRepositoryProvider;
  }

  @Override
  public AppLessonsUseCase get() {
    return new AppLessonsUseCase(lessonsRepositoryProvider.get());
  }

  public static AppLessonsUseCase_Factory create(
      Provider<LessonsRepository> lessonsRepositoryProvider) {
    return new AppLessonsUseCase_Factory(lessonsRepositoryProvider);
  }
}
