/*
 * Dagger factory that builds a new AppDataManager each time get is called. It keeps one provider
 * per constructor argument and, on get, asks each provider in turn for a value and passes the ten
 * results positionally to the constructor. The create method only wraps the providers; nothing is
 * resolved until get.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.ChurchReportsUseCase;
import com.welrivia.crm.mvp.data.base.DashboardUseCase;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.LessonsUseCase;
import com.welrivia.crm.mvp.data.base.ManagerUseCase;
import com.welrivia.crm.mvp.data.base.MeetReportsUseCase;
import com.welrivia.crm.mvp.data.base.PreferencesRepository;
import com.welrivia.crm.mvp.data.base.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * Each provider field matches one AppDataManager constructor parameter, kept in the same order
   * as that parameter list.
   */
  private final Provider<LessonsUseCase> lessonsUseCaseProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UtilsHelper> utilsHelperProvider;

  private final Provider<ChurchReportsUseCase> churchReportsUseCaseProvider;

  private final Provider<MeetReportsUseCase> meetReportsUseCaseProvider;

  private final Provider<EventsUseCase> eventsUseCaseProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ManagerUseCase> managerUseCaseProvider;

  public AppDataManager_Factory(
      Provider<LessonsUseCase> lessonsUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UtilsHelper> utilsHelperProvider,
      Provider<ChurchReportsUseCase> churchReportsUseCaseProvider,
      Provider<MeetReportsUseCase> meetReportsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<Context> appContextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ManagerUseCase> managerUseCaseProvider) {
    this.lessonsUseCaseProvider = lessonsUseCaseProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.utilsHelperProvider = utilsHelperProvider;
    this.churchReportsUseCaseProvider = churchReportsUseCaseProvider;
    this.meetReportsUseCaseProvider = meetReportsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.appContextProvider = appContextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.managerUseCaseProvider = managerUseCaseProvider;
  }

  /**
   * Providers are asked in constructor order, lessons first and manager last; a scoped provider
   * returns its shared instance while an unscoped one builds a new object, so two get calls may
   * share some parts and not others.
   */
  @Override
  public AppDataManager get() {
    // Argument order must match the AppDataManager constructor; the ten types are all distinct, so
    // a swap fails to compile, and a new constructor parameter needs a new provider in the same
    // slot.
    return new AppDataManager(
        lessonsUseCaseProvider.get(),
        dashboardUseCaseProvider.get(),
        preferencesRepositoryProvider.get(),
        utilsHelperProvider.get(),
        churchReportsUseCaseProvider.get(),
        meetReportsUseCaseProvider.get(),
        eventsUseCaseProvider.get(),
        appContextProvider.get(),
        profileManagerProvider.get(),
        managerUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor; it stores the providers without calling them, so no part
   * of AppDataManager is built until get.
   */
  public static AppDataManager_Factory create(
      Provider<LessonsUseCase> lessonsUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UtilsHelper> utilsHelperProvider,
      Provider<ChurchReportsUseCase> churchReportsUseCaseProvider,
      Provider<MeetReportsUseCase> meetReportsUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<Context> appContextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ManagerUseCase> managerUseCaseProvider) {
    return new AppDataManager_Factory(
        lessonsUseCaseProvider,
        dashboardUseCaseProvider,
        preferencesRepositoryProvider,
        utilsHelperProvider,
        churchReportsUseCaseProvider,
        meetReportsUseCaseProvider,
        eventsUseCaseProvider,
        appContextProvider,
        profileManagerProvider,
        managerUseCaseProvider);
  }
}
