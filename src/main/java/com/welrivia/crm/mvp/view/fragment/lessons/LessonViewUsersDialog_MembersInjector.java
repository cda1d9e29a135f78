/*
 * Supplies LessonViewUsersDialog with its presenter. injectMembers takes one value from the
 * provider on each call and stores it in the dialog's usersViewPresenter field, so whether two
 * dialogs share a presenter depends on the provider. create() and the constructor only keep the
 * provider. injectUsersViewPresenter is static, so a presenter can be set directly without a
 * provider.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonViewUsersDialog_MembersInjector implements MembersInjector<LessonViewUsersDialog> {
  private final Provider<LessonUsersViewPresenter<LessonViewUsersDialog>> usersViewPresenterProvider;

  public LessonViewUsersDialog_MembersInjector(Provider<LessonUsersViewPresenter<LessonViewUsersDialog>> usersViewPresenterProvider) {
    this.usersViewPresenterProvider = usersViewPresenterProvider;
  }

  public static MembersInjector<LessonViewUsersDialog> create(Provider<LessonUsersViewPresenter<LessonViewUsersDialog>> usersViewPresenterProvider) {
    return new LessonViewUsersDialog_MembersInjector(usersViewPresenterProvider);
  }

  @Override
  public void injectMembers(LessonViewUsersDialog instance) {
    injectUsersViewPresenter(instance, usersViewPresenterProvider.get());
  }

  public static void injectUsersViewPresenter(LessonViewUsersDialog instance,
      LessonUsersViewPresenter<LessonViewUsersDialog> usersViewPresenter) {
    instance.usersViewPresenter = usersViewPresenter;
  }
}
