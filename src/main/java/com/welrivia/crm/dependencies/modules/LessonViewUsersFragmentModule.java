/*
 * Builds LessonUsersViewPresenter directly from a DataManager and a CompositeDisposable in the
 * graph, so the concrete presenter type itself is what gets injected, once per
 * LessonViewUsersFragmentScope component.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.LessonViewUsersFragmentScope;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonUsersView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public abstract class LessonViewUsersFragmentModule {

    @LessonViewUsersFragmentScope
    @Provides
    static LessonUsersViewPresenter<ILessonUsersView> lessonUsersViewPresenter(CompositeDisposable disposable, DataManager manager) {
        // The constructor takes the manager first, then the disposable.
        return new LessonUsersViewPresenter<>(manager, disposable);
    }
}
