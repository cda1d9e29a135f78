/*
 * Presents one text lesson found by its slug. fetchLessonDetails stores the slug, checks the
 * attached view and the network, loads the lesson on the IO scheduler and shows it on the main
 * thread. The loaded item is kept in textLessonDetails, and onLikeClicked does nothing until it is
 * set. A like is shown at once, sent to the server, and rolled back if it fails. A successful like
 * updates the stored count and is posted as a sticky LessonLikeEvent on the default EventBus. Each
 * subscription is added to the CompositeDisposable passed to the base presenter.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.LessonLikeEvent;
import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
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

public class TextLessonDetailsPresenter<T extends ILessonDetailsView>
        extends BasePresenter<T> implements TextLessonDetailsMvpPresenter<T> {

    private static final String TAG = VideoLessonDetailsPresenter.class.getSimpleName();

    /**
     * Slug of the lesson last requested, kept so checkAndLoadLesson can read it; a null or empty
     * slug leads to the empty state instead of a request.
     */
    private String lessonSlug;

    /**
     * Set only when a load returns an item with non-empty content, and cleared when a load returns
     * nothing usable; while it is null, likes are ignored and a load error shows the empty view.
     */
    private TextLessonDetailsItem textLessonDetails;

    @Inject
    public TextLessonDetailsPresenter(DataManager dataManager,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void fetchLessonDetails(String slug) {
        lessonSlug = slug;
        checkAndLoadLesson();
    }

    /**
     * Picks one of three view states. Offline shows the empty message plus an internet error, a
     * missing slug shows only the empty message, and otherwise the loader is shown and the request
     * starts. Nothing happens while no view is attached.
     */
    private void checkAndLoadLesson() {
        if (isViewAttached()) {
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().hideLoading();
                getMvpView().hideMainContent();
                getMvpView().onEmptyData(R.string.text_lesson_det_empty);
                getMvpView().onError(R.string.turn_on_internet);
            } else {
                if (StringUtils.isNullOrEmpty(lessonSlug)) {
                    getMvpView().hideLoading();
                    getMvpView().hideMainContent();
                    getMvpView().onEmptyData(R.string.text_lesson_det_empty);
                } else {
                    getMvpView().showLoading();
                    getMvpView().hideEmptyView();
                    // Main content stays hidden until the success callback calls showMainContent.
                    getMvpView().hideMainContent();
                    loadLessonDetails(lessonSlug);
                }
            }
        }
    }

    @Override
    public void onLikeClicked() {
        // Clicks before a lesson is loaded, or on a lesson already marked liked, return here, so
        // only one like request runs while liked stays true.
        if (textLessonDetails == null || textLessonDetails.getLiked()) {
            return;
        }

        if (isViewAttached()) {
            // The view gets the new count before the network check, so it changes at once; for
            // example 4 likes show as 5. When offline, the branch below puts back 4 with liked
            // false.
            getMvpView().updateLessonLikeInfo(true, textLessonDetails.getUniqueLikes() + 1);
            if (getMvpView().isNetworkConnected()) {
                // liked is set before the request so repeat clicks return early while it runs;
                // both failure paths in performLikeLesson set it back to false.
                textLessonDetails.setLiked(true);
                performLikeLesson(textLessonDetails.getSlug());
            } else {
                getMvpView().updateLessonLikeInfo(false, textLessonDetails.getUniqueLikes());
                getMvpView().onError(R.string.turn_on_internet);
            }
        }
    }

    @Override
    public void onViewsClicked() {
        getMvpView().showViewedUsers();
    }

    private void performLikeLesson(String slug) {
        Disposable disposable = getDataManager().getLessonsUseCase().performLikeTextLesson(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LikeResultItem>() {
                    @Override
                    public void accept(LikeResultItem likeResult) throws Exception {
                        // Success needs a non-null, successful result and a lesson that is still
                        // loaded; any other result takes the rollback branch.
                        if (likeResult != null
                                && likeResult.isSuccessful()
                                && textLessonDetails != null) {

                            // check new likes amount
                            if (likeResult.getNewLikesAmount() != 0) {
                                // set new likes amount in corresponding lesson
                                textLessonDetails.setUniqueLikes(likeResult.getNewLikesAmount());
                            } else {
                                // if new amount == 0 leave old amount
                                likeResult.setNewLikesAmount(textLessonDetails.getUniqueLikes());
                            }
                            // update the view and notify others that the lesson data changed
                            if (isViewAttached()) {
                                // The count shown is the stored one, not the optimistic +1: with 4
                                // stored and a server amount of 6 the view shows 6, and with a
                                // server amount of 0 it goes back to 4.
                                getMvpView().updateLessonLikeInfo(true,
                                        textLessonDetails.getUniqueLikes());
                            }
                            // The event carries likeResult, whose amount was replaced with the
                            // local count when the server sent 0; postSticky keeps the last event
                            // so subscribers that register later still receive it.
                            LessonLikeEvent event = new LessonLikeEvent(likeResult);
                            EventBus.getDefault().postSticky(event);

                        } else {
                            // Rollback clears liked and restores the count from before the
                            // optimistic +1, then reports the failure.
                            if (textLessonDetails != null) {
                                textLessonDetails.setLiked(false);
                            }
                            if (isViewAttached() && textLessonDetails != null) {
                                getMvpView().updateLessonLikeInfo(false,
                                        textLessonDetails.getUniqueLikes());
                                getMvpView().onError(R.string.error_like_lesson);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "error like text lesson", throwable);
                        // Like the success path, this branch checks isViewAttached before
                        // calling the view.
                        if (textLessonDetails != null) {
                            textLessonDetails.setLiked(false);
                        }
                        if (isViewAttached() && textLessonDetails != null) {
                            getMvpView().updateLessonLikeInfo(false, textLessonDetails.getUniqueLikes());
                            getMvpView().onError(R.string.error_like_lesson);
                        }
                    }
                });
        // Tracked in the shared CompositeDisposable so it is disposed together with the other
        // subscriptions held there.
        getCompositeDisposable().add(disposable);
    }

    /**
     * Runs the request on the IO scheduler and delivers on the Android main thread, so the view
     * calls in both callbacks run on the UI thread.
     */
    private void loadLessonDetails(String slug) {
        Disposable disposable = getDataManager().getLessonsUseCase().getTextLessonDetails(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextLessonDetailsItem>() {
                    @Override
                    public void accept(TextLessonDetailsItem textLessonDetailsItem) throws Exception {
                        Log.d(TAG, "accept ---");
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                            // An item with null or empty content is treated like a null result:
                            // textLessonDetails is cleared and the empty message is shown.
                            if (textLessonDetailsItem != null
                                    && !StringUtils.isNullOrEmpty(
                                    textLessonDetailsItem.getContent())) {

                                textLessonDetails = textLessonDetailsItem;
                                getMvpView().showMainContent();
                                getMvpView().showLessonDetails(textLessonDetailsItem);

                            } else {
                                getMvpView().hideMainContent();
                                textLessonDetails = null;
                                getMvpView().onEmptyData(R.string.text_lesson_det_empty);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "error:", throwable);
                        getMvpView().hideLoading();
                        // After a failed load, a lesson loaded earlier is shown again instead of
                        // the empty message; with none loaded, the empty view is shown.
                        if (textLessonDetails == null) {
                            getMvpView().hideMainContent();
                            getMvpView().onEmptyData(R.string.text_lesson_det_empty);
                        } else {
                            getMvpView().showMainContent();
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }
}
