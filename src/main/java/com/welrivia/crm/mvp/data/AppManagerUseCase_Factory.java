/*
 * Supplies AppManagerUseCase instances to Dagger. get() builds a fresh use case on every call from
 * the repository that the stored Provider yields at that moment. The static create method only
 * wraps a provider in a new factory.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.ManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerUseCase_Factory implements Factory<AppManagerUseCase> {
  private final Provider<ManagerRepository> managerRepositoryProvider;

  public AppManagerUseCase_Factory(Provider<ManagerRepository> managerRepositoryProvider) {
    this.managerRepositoryProvider = managerRepositoryProvider;
  }

  @Override
  public AppManagerUseCase get() {
    return new AppManagerUseCase(managerRepositoryProvider.get());
  }

  public static AppManagerUseCase_Factory create(
      Provider<ManagerRepository> managerRepositoryProvider) {
    return new AppManagerUseCase_Factory(managerRepositoryProvider);
  }
}
