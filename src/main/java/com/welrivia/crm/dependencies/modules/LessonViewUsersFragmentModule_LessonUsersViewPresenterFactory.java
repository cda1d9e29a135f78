/*
 * Supplies LessonUsersViewPresenter instances to the Dagger graph by taking a CompositeDisposable
 * and a DataManager from their providers and passing them to the static
 * LessonViewUsersFragmentModule.lessonUsersViewPresenter method. The instance path (get) resolves
 * both providers on each call, while the static proxy takes arguments the caller has already
 * built. Both paths reject a null result.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonUsersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LessonViewUsersFragmentModule_LessonUsersViewPresenterFactory implements Factory<LessonUsersViewPresenter<ILessonUsersView>> {
  /**
   * The provider is kept and only resolved inside get, so each get call asks it again; whether
   * that returns a fresh object depends on the provider's scoping.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LessonViewUsersFragmentModule_LessonUsersViewPresenterFactory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManager> dataManagerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LessonUsersViewPresenter<ILessonUsersView> get() {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNull(
        LessonViewUsersFragmentModule.lessonUsersViewPresenter(
            compositeDisposableProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LessonViewUsersFragmentModule_LessonUsersViewPresenterFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LessonViewUsersFragmentModule_LessonUsersViewPresenterFactory(
        compositeDisposableProvider, dataManagerProvider);
  }

  /**
   * Builds the presenter from ready arguments instead of providers, with the same null check as
   * get.
   */
  public static LessonUsersViewPresenter<ILessonUsersView> proxyLessonUsersViewPresenter(
      CompositeDisposable compositeDisposable, DataManager dataManager) {
    return Preconditions.checkNotNull(
        LessonViewUsersFragmentModule.lessonUsersViewPresenter(compositeDisposable, dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
