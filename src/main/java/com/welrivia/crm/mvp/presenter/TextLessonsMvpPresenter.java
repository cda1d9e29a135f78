/*
 * Presenter contract for text lesson lists, which only narrows ILessonsPresenter's view type to
 * TextLessonsMvpView.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.lessons.ILessonsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;

public interface TextLessonsMvpPresenter<T extends TextLessonsMvpView>
        extends ILessonsPresenter<T> {
}
