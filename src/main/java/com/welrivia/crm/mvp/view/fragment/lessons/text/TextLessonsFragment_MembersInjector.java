/*
 * Assigns the fragment's presenter field from a Dagger provider. Each injectMembers call takes one
 * presenter from the provider, while the static injectPresenter lets a caller assign a given
 * presenter directly; create is a factory for the same injector.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import com.welrivia.crm.mvp.presenter.TextLessonsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextLessonsFragment_MembersInjector implements MembersInjector<TextLessonsFragment> {
  private final Provider<TextLessonsMvpPresenter<TextLessonsMvpView>> presenterProvider;

  public TextLessonsFragment_MembersInjector(
      Provider<TextLessonsMvpPresenter<TextLessonsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextLessonsFragment> create(
      Provider<TextLessonsMvpPresenter<TextLessonsMvpView>> presenterProvider) {
    return new TextLessonsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TextLessonsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
          TextLessonsFragment instance, TextLessonsMvpPresenter<TextLessonsMvpView> presenter) {
    // Direct field assignment works because the field is package-private in the same package.
    instance.presenter = presenter;
  }
}
