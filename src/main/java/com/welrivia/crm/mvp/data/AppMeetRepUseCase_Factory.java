/*
 * Supplies AppMeetRepUseCase instances to Dagger. Each get() call creates a new use case from the
 * MeetReportsRepository that the stored Provider returns at that moment. The static create method
 * only wraps a provider in a new factory.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.MeetReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMeetRepUseCase_Factory implements Factory<AppMeetRepUseCase> {
  private final Provider<MeetReportsRepository> reportsRepositoryProvider;

  public AppMeetRepUseCase_Factory(Provider<MeetReportsRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public AppMeetRepUseCase get() {
    return new AppMeetRepUseCase(reportsRepositoryProvider.get());
  }

  public static AppMeetRepUseCase_Factory create(
      Provider<MeetReportsRepository> reportsRepositoryProvider) {
    return new AppMeetRepUseCase_Factory(reportsRepositoryProvider);
  }
}
