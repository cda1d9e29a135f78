/*
 * Dagger members injector for TextLessonDetailsFragment. It holds a provider and, on each
 * injectMembers call, writes the provider's presenter straight into the fragment's
 * detailsMvpPresenter field.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextLessonDetailsFragment_MembersInjector implements
        MembersInjector<TextLessonDetailsFragment> {
    /**
     * Whether each get returns a new presenter or a shared one depends on how the presenter is
     * bound elsewhere.
     */
    private final Provider<TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>>> detailsMvpPresenterProvider;

    public TextLessonDetailsFragment_MembersInjector(Provider<TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>>> detailsMvpPresenterProvider) {
        this.detailsMvpPresenterProvider = detailsMvpPresenterProvider;
    }

    public static MembersInjector<TextLessonDetailsFragment> create(Provider<TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>>> detailsMvpPresenterProvider) {
        return new TextLessonDetailsFragment_MembersInjector(detailsMvpPresenterProvider);
    }

    @Override
    public void injectMembers(TextLessonDetailsFragment instance) {
        // Takes one value from the provider per injected instance.
        injectDetailsMvpPresenter(instance, detailsMvpPresenterProvider.get());
    }

    /**
     * Static so it can be called with any presenter without building an injector. It assigns the
     * field directly, which requires the field to be non-private.
     */
    public static void injectDetailsMvpPresenter(TextLessonDetailsFragment instance, TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>> detailsMvpPresenter) {
        instance.detailsMvpPresenter = detailsMvpPresenter;
    }
}
