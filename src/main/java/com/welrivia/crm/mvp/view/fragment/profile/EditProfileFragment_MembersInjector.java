/*
 * Fills the presenter field of an EditProfileFragment from a Provider. injectMembers takes a
 * presenter from the provider each time it is called and writes it straight into the fragment's
 * package-visible field.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import com.welrivia.crm.mvp.presenter.EditProfileMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector
    implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfileMvpPresenter<EditProfileMvpView>> presenterProvider;

  public EditProfileFragment_MembersInjector(
      Provider<EditProfileMvpPresenter<EditProfileMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfileMvpPresenter<EditProfileMvpView>> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Calling this more than once replaces the presenter the fragment already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditProfileFragment instance, EditProfileMvpPresenter<EditProfileMvpView> presenter) {
    instance.presenter = presenter;
  }
}
