/*
 * Supplies AppLocalTicketsRepository for dependency injection: create() always returns the one
 * shared factory, and each get() builds a new repository.
 */
package com.welrivia.crm.mvp.data.local;

import dagger.internal.Factory;

public final class AppLocalTicketsRepository_Factory
    implements Factory<AppLocalTicketsRepository> {
  private static final AppLocalTicketsRepository_Factory INSTANCE =
      new AppLocalTicketsRepository_Factory();

  @Override
  public AppLocalTicketsRepository get() {
    return new AppLocalTicketsRepository();
  }

  public static AppLocalTicketsRepository_Factory create() {
    return INSTANCE;
  }
}
