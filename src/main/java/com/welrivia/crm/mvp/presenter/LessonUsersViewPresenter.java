/*
 * Loads pages of the users who viewed one lesson, calling the text or video endpoint depending on
 * the lesson type. The caller sets the lesson type and slug first. The paging base class then
 * calls loadData, which sends the base class's current page number. Each page comes back with its
 * next-page value through onSuccessLoadData, and failures go through onErrorLoadData.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.lessons.LessonViewUsersResponse;
import com.welrivia.crm.mvp.model.network.lessons.ViewUserResponse;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonUsersView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The paged items are ViewUserResponse entries, and T lets the presenter drive any view that
 * implements ILessonUsersView.
 */
public class LessonUsersViewPresenter<T extends ILessonUsersView> extends BaseLoadPagesPresenter<ViewUserResponse, T> {

    public static final String TAG = LessonUsersViewPresenter.class.getSimpleName();
    private String lessonSlug;
    /**
     * Picks the endpoint in loadData; while it is null, every load ends in the empty-list error.
     */
    private LESSON_TYPE lessonType;

    @Inject
    public LessonUsersViewPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    public LESSON_TYPE getLessonType() {
        return lessonType;
    }

    public void setLessonType(LESSON_TYPE lessonType) {
        this.lessonType = lessonType;
    }

    @Override
    protected void loadData() {
        // Both guards report through onErrorLoadData with the same empty-list message, so a view
        // that never set the type or slug shows an empty list and no request is made.
        if (getLessonType() == null) {
            onErrorLoadData(new Exception("loadData: lesson type is null"), R.string.lesson_view_users_empty);
            return;
        }
        if (StringUtils.isNullOrEmpty(lessonSlug)) {
            onErrorLoadData(new Exception("loadData: lesson slug is null"), R.string.lesson_view_users_empty);
            return;
        }

        // TEXT goes to the text-lesson endpoint, and any other value, here only VIDEO, goes to the
        // video endpoint. Both calls take the slug and the page number held by the base class. The
        // request runs on the io scheduler, and its result is delivered on the Android main
        // thread.
        Disposable disposable = (getLessonType() == LESSON_TYPE.TEXT
                ? getDataManager().getLessonsUseCase().getTextLessonViewUsers(lessonSlug, pagesParams.getPage())
                : getDataManager().getLessonsUseCase().getVideoLessonViewUsers(lessonSlug, pagesParams.getPage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LessonViewUsersResponse>() {
                    @Override
                    public void accept(LessonViewUsersResponse lessonViewUsersResponse) throws Exception {
                        // The base class's loading flag is cleared on the success path before the
                        // page is handed over.
                        isLoading = false;
                        if (lessonViewUsersResponse != null) {
                            // The next-page value travels with the page's items, and the string
                            // resource is passed as the message for an empty result.
                            onSuccessLoadData(lessonViewUsersResponse.getLessonViewUserRespons()
                                    , lessonViewUsersResponse.getNext(), R.string.lesson_view_users_empty);
                        } else {
                            onErrorLoadData(new Exception("loadData:response is null"), R.string.lesson_view_users_empty);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorLoadData(throwable, R.string.lesson_view_users_empty);
                    }
                });
        // Registered with the shared CompositeDisposable so that disposing it also cancels a
        // request still in flight.
        getCompositeDisposable().add(disposable);
    }

    public void setLessonSlug(String lessonSlug) {
        this.lessonSlug = lessonSlug;
    }

    public enum LESSON_TYPE {
        TEXT,
        VIDEO
    }

}
