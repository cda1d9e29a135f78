/*
 * Shows one video lesson's details and lets the user like it. fetchLessonDetails stores the slug,
 * then checkAndLoadLesson either shows an empty or no-internet state or starts a details request
 * that runs on an io thread and reports on the main thread. The loaded lesson is kept in
 * lessonDetailsItem, which onLikeClicked and the like request both read and change. A like is
 * shown at once, rolled back when it fails, and posted as a sticky EventBus event when it
 * succeeds. Both requests are added to the shared CompositeDisposable.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.LessonLikeEvent;
import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VideoLessonDetailsPresenter<T extends ILessonDetailsView> extends BasePresenter<T>
        implements VideoLessonDetailsMvpPresenter<T> {

    private static final String TAG = VideoLessonDetailsPresenter.class.getSimpleName();
    /**
     * The last lesson a load returned. It is null until then and is reset to null by a null
     * result; while it is null, like clicks are ignored.
     */
    private VideoLessonDetailsItem lessonDetailsItem;
    /**
     * Slug from the last fetchLessonDetails call, read again by checkAndLoadLesson.
     */
    private String lessonSlug;

    @Inject
    public VideoLessonDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void fetchLessonDetails(String lessonSlug) {
        this.lessonSlug = lessonSlug;
        checkAndLoadLesson();
    }

    /**
     * Does nothing with no view attached. The network is checked before the slug, so an offline
     * user with an empty slug gets the internet message as well.
     */
    private void checkAndLoadLesson() {
        if (isViewAttached()) {
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().hideLoading();
                getMvpView().hideMainContent();
                getMvpView().onEmptyData(R.string.video_lesson_det_empty);
                getMvpView().onError(R.string.turn_on_internet);
                return;
            }
            if (StringUtils.isNullOrEmpty(lessonSlug)) {
                getMvpView().hideLoading();
                getMvpView().hideMainContent();
                getMvpView().onEmptyData(R.string.video_lesson_det_empty);
                return;
            }
            // Loading is shown and the content and empty views are hidden before the request, so
            // only the spinner is visible until a reply arrives.
            getMvpView().showLoading();
            getMvpView().hideEmptyView();
            getMvpView().hideMainContent();
            loadLessonDetails(lessonSlug);
        }
    }

    @Override
    public void onEmptyVideoUrl() {
        if (isViewAttached()) {
            getMvpView().hideLoading();
            getMvpView().hideMainContent();
            // Leaves the view in the same state as an empty slug in checkAndLoadLesson.
            getMvpView().onEmptyData(R.string.video_lesson_det_empty);
        }
    }

    @Override
    public void onLikeClicked() {
        // A lesson that is already liked or not yet loaded sends no request, so repeated taps do
        // nothing while the flag is set.
        if (lessonDetailsItem == null || lessonDetailsItem.getLiked()) return;
        if (isViewAttached()) {
            // Show the like right away; it is reverted if there is no connection or the request fails
            getMvpView().updateLessonLikeInfo(true, lessonDetailsItem.getUniqueLikes() + 1);
            if (getMvpView().isNetworkConnected()) {
                // The flag is set before the request so that a second tap returns at the guard
                // above. Every failure path resets it. The stored count is not raised here: with
                // 10 likes the view shows 11, but the item keeps 10 until the server replies.
                lessonDetailsItem.setLiked(true);
                performLikeLesson(lessonDetailsItem.getSlug());
            } else {
                getMvpView().updateLessonLikeInfo(false, lessonDetailsItem.getUniqueLikes());
                getMvpView().onError(R.string.turn_on_internet);
            }
        }
    }

    @Override
    public void onViewsClicked() {
        getMvpView().showViewedUsers();
    }

    /**
     * Sends the like request and handles the reply on the main thread.
     */
    private void performLikeLesson(String lessonSlug) {
        Disposable disposable =
                getDataManager().getLessonsUseCase().performLikeVideoLesson(lessonSlug)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<LikeResultItem>() {
                            @Override
                            public void accept(LikeResultItem likeResultItem) throws Exception {
                                // A null or unsuccessful reply, or a lesson cleared in the
                                // meantime, counts as failure. The view is redrawn with the stored
                                // count, which was never raised, so the optimistic +1 is undone.
                                if (likeResultItem == null ||
                                        !likeResultItem.isSuccessful() ||
                                        lessonDetailsItem == null) {
                                    if (lessonDetailsItem != null) lessonDetailsItem.setLiked(false);
                                    if (isViewAttached()) {
                                        if (lessonDetailsItem != null) {
                                            getMvpView().updateLessonLikeInfo(false, lessonDetailsItem.getUniqueLikes());
                                        }
                                        getMvpView().onError(R.string.error_like_lesson);
                                    }
                                    return;
                                }
                                // A new count of 0 is taken as missing, and the stored count is
                                // copied into the result so the event still carries a number.
                                // Stored 10, reply 11: the item and the view show 11. Stored 10,
                                // reply 0: both stay at 10 and the event carries 10.
                                if (likeResultItem.getNewLikesAmount() != 0) {
                                    lessonDetailsItem.setUniqueLikes(likeResultItem.getNewLikesAmount());
                                } else {
                                    likeResultItem.setNewLikesAmount(lessonDetailsItem.getUniqueLikes());
                                }
                                if (isViewAttached()) {
                                    getMvpView().updateLessonLikeInfo(true, lessonDetailsItem.getUniqueLikes());
                                }
                                LessonLikeEvent lessonLikeEvent = new LessonLikeEvent(likeResultItem);
                                // Sticky, so subscribers that register later still receive the
                                // latest like result.
                                EventBus.getDefault().postSticky(lessonLikeEvent);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request is handled like an unsuccessful reply: the flag
                                // is cleared, the count before the tap is redrawn, and no event is
                                // posted.
                                Log.e(TAG, "error like video lesson", throwable);
                                // Like the success path, the error path checks the lesson and
                                // the view before touching them.
                                if (lessonDetailsItem != null) lessonDetailsItem.setLiked(false);
                                if (isViewAttached() && lessonDetailsItem != null) {
                                    getMvpView().updateLessonLikeInfo(false, lessonDetailsItem.getUniqueLikes());
                                    getMvpView().onError(R.string.error_like_lesson);
                                }
                            }
                        });
        // Disposing the shared CompositeDisposable cancels this request if it is still pending.
        getCompositeDisposable().add(disposable);
    }

    /**
     * Requests the lesson details by slug on an io thread and handles the result on the main
     * thread.
     */
    private void loadLessonDetails(String lessonSlug) {
        Disposable disposable = getDataManager()
                .getLessonsUseCase().getVideoLessonDetails(lessonSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoLessonDetailsItem>() {
                    @Override
                    public void accept(VideoLessonDetailsItem videoLessonDetailsItem) throws Exception {
                        Log.d(TAG, "accept ---");
                        // If the view has gone by the time the result arrives, the result is
                        // dropped and lessonDetailsItem stays as it was.
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                            if (videoLessonDetailsItem != null) {
                                lessonDetailsItem = videoLessonDetailsItem;
                                getMvpView().showMainContent();
                                getMvpView().showLessonDetails(lessonDetailsItem);
                            } else {
                                // Clearing the lesson here makes later like clicks return early.
                                lessonDetailsItem = null;
                                getMvpView().hideMainContent();
                                getMvpView().onEmptyData(R.string.video_lesson_det_empty);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "error:", throwable);
                        getMvpView().hideLoading();
                        // A failed reload keeps an earlier lesson on screen. Only a screen that
                        // never loaded a lesson falls back to the empty state.
                        if (lessonDetailsItem == null) {
                            getMvpView().hideMainContent();
                            getMvpView().onEmptyData(R.string.video_lesson_det_empty);
                        } else {
                            getMvpView().showMainContent();
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }
}
