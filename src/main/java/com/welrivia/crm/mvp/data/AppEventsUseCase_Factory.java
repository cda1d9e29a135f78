/*
 * Dagger factory that builds an AppEventsUseCase from four providers. The providers are stored
 * when the factory is made, through either the constructor or create, and none of them is asked
 * for a value until get runs. Each get call then pulls one value from every provider, in the use
 * case's constructor order, and builds a new use case.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.data.base.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEventsUseCase_Factory implements Factory<AppEventsUseCase> {
  private final Provider<NetworkEventsRepository> networkEventsRepositoryProvider;

  private final Provider<LocalTicketsRepository> localTicketsRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AppEventsUseCase_Factory(
      Provider<NetworkEventsRepository> networkEventsRepositoryProvider,
      Provider<LocalTicketsRepository> localTicketsRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.networkEventsRepositoryProvider = networkEventsRepositoryProvider;
    this.localTicketsRepositoryProvider = localTicketsRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AppEventsUseCase get() {
    // The factory keeps no instance of its own, so every call returns a new use case. Whether the
    // repositories and context are shared between calls depends only on what each provider
    // returns.
    return new AppEventsUseCase(
        networkEventsRepositoryProvider.get(),
        localTicketsRepositoryProvider.get(),
        appContextProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same arguments as the constructor; it only wraps them in a new
   * factory.
   */
  public static AppEventsUseCase_Factory create(
      Provider<NetworkEventsRepository> networkEventsRepositoryProvider,
      Provider<LocalTicketsRepository> localTicketsRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AppEventsUseCase_Factory(
        networkEventsRepositoryProvider,
        localTicketsRepositoryProvider,
        appContextProvider,
        preferencesRepositoryProvider);
  }
}
