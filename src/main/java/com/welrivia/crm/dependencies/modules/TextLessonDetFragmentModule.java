/*
 * Binds the text lesson details presenter: a request for TextLessonDetailsMvpPresenter whose view
 * is ILessonDetailsView of TextLessonDetailsItem gets a TextLessonDetailsPresenter.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.TextLessonDetFragmentScope;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.Binds;
import dagger.Module;

@Module
public interface TextLessonDetFragmentModule {

    /**
     * The full generic view type must match at the injection site, and the scope keeps one
     * presenter per subcomponent.
     */
    @TextLessonDetFragmentScope
    @Binds
    TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>> textLessonDetailsMvpPresenter(TextLessonDetailsPresenter<ILessonDetailsView<TextLessonDetailsItem>> presenter);

}
