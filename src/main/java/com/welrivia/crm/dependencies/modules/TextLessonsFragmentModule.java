/*
 * Binds TextLessonsMvpPresenter typed to TextLessonsMvpView to the concrete TextLessonsPresenter.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.TextLessonsFragmentScope;
import com.welrivia.crm.mvp.presenter.TextLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface TextLessonsFragmentModule {

    /**
     * The scope keeps one presenter per TextLessonsFragmentScope component, so injections within
     * it share that instance.
     */
    @TextLessonsFragmentScope
    @Binds
    TextLessonsMvpPresenter<TextLessonsMvpView> lessonsMvpPresenter(TextLessonsPresenter<TextLessonsMvpView> lessonsMvpPresenter);

}
