/*
 * Dagger factory that builds a new AppDashUseCase on every get call, asking its provider for the
 * repository each time; whether that repository is shared depends on the provider's scoping.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDashUseCase_Factory implements Factory<AppDashUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public AppDashUseCase_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public AppDashUseCase get() {
    return new AppDashUseCase(dashboardRepositoryProvider.get());
  }

  public static AppDashUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AppDashUseCase_Factory(dashboardRepositoryProvider);
  }
}
