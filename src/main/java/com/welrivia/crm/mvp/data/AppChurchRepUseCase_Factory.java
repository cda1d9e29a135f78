/*
 * Dagger factory that builds a new AppChurchRepUseCase on every get call, taking the repository
 * from its provider each time; any sharing of instances is left to the provider's own scoping.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.ChurchReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChurchRepUseCase_Factory implements Factory<AppChurchRepUseCase> {
  private final Provider<ChurchReportsRepository> reportsRepositoryProvider;

  public AppChurchRepUseCase_Factory(Provider<ChurchReportsRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public AppChurchRepUseCase get() {
    return new AppChurchRepUseCase(reportsRepositoryProvider.get());
  }

  public static AppChurchRepUseCase_Factory create(
      Provider<ChurchReportsRepository> reportsRepositoryProvider) {
    return new AppChurchRepUseCase_Factory(reportsRepositoryProvider);
  }
}
