/*
 * Dagger factory that builds a LessonUsersViewPresenter, for any ILessonUsersView type, from a
 * DataManager provider and a CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonUsersView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LessonUsersViewPresenter_Factory<T extends ILessonUsersView> implements Factory<LessonUsersViewPresenter<T>> {
  /**
   * Each get call asks both providers again, so whether presenters share a DataManager or
   * CompositeDisposable depends on how those providers are scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LessonUsersViewPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LessonUsersViewPresenter<T> get() {
    return new LessonUsersViewPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the two providers; the caller's type argument fixes T.
   */
  public static <T extends ILessonUsersView> LessonUsersViewPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LessonUsersViewPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
