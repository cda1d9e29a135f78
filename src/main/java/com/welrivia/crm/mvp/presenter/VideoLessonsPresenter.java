/*
 * Loads video lessons page by page, using the filters in a LessonsParams. Loaded pages are added
 * to videoLessonItems, and the whole list is sent to the view each time. isLoading and
 * mayLoadNextPage decide whether fetchNextLessonsPage may raise the page number. The filter
 * handler wraps the same params and reports changes to onParamsChanged, which starts again from
 * page 1. A new request drops the one still pending.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.model.common.VideoLessonsList;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsFilterHandler;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.OnLessonFilterListener;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoLessonsPresenter<T extends VideoLessonsMvpView> extends BasePresenter<T> implements
        VideoLessonsMvpPresenter<T> {

    public static final String TAG = VideoLessonsPresenter.class.getSimpleName();
    /**
     * Items from every page loaded since the last restart. Only initStartState clears it.
     */
    private List<VideoLessonItem> videoLessonItems = new ArrayList<>();
    private LessonsParams lessonsParams;
    private boolean isLoading;
    /**
     * Set from the last reply: true only when the reply had a non-empty next value. Errors and
     * null replies set it to false.
     */
    private boolean mayLoadNextPage;
    private LessonsFilterHandler filterHandler;
    /**
     * Held so the next loadLessons can remove this request from the composite.
     */
    private Disposable lessonsDisposable;

    @Inject
    public VideoLessonsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        // initFilters must run first, because initStartState calls setPage on lessonsParams, which
        // is created there.
        initFilters();
        initStartState();
    }

    private void initRefreshState() {
        isLoading = false;
    }

    private void initFilters() {
        lessonsParams = new LessonsParams();
        filterHandler = new LessonsFilterHandler(lessonsParams);
        // The presenter listens for changes, so a filter edit reaches onParamsChanged.
        filterHandler.setParamsChangeListener(this);
    }

    private void initStartState() {
        lessonsParams.setPage(1);
        mayLoadNextPage = true;
        isLoading = false;
        videoLessonItems.clear();
    }

    private void checkAndLoadLessons() {
        if (isViewAttached()) {
            isLoading = true;
            getMvpView().hideEmptyView();
            // The full loading indicator appears only for page 1, and later pages load without it.
            if (lessonsParams.getPage() == 1) {
                getMvpView().showLoading();
            }
            loadLessons();
        }
    }

    private void loadLessons() {
        // Drops the earlier list request, so a quick filter change does not add its page too.
        if (lessonsDisposable != null) {
            getCompositeDisposable().remove(lessonsDisposable);
        }
        // The params come from the filter handler, which was built around lessonsParams, so its
        // filters and page number apply.
        lessonsDisposable = getDataManager().getLessonsUseCase()
                .getVideoLessonsList(filterHandler.getLessonsParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoLessonsList>() {
                    @Override
                    public void accept(VideoLessonsList videoLessonsList) throws Exception {
                        isLoading = false;
                        if (videoLessonsList != null) {
                            List<VideoLessonItem> itemList = videoLessonsList.getVideoLessons();
                            // An empty page leaves the items already loaded in place. The empty
                            // state appears only when nothing has been loaded since the last
                            // restart.
                            if (itemList == null || itemList.isEmpty()) {
                                if (videoLessonItems.isEmpty()) {
                                    getMvpView().hideLessonsView();
                                    getMvpView().onEmptyData(R.string.video_lessons_empty);
                                }
                            } else {
                                // Appends and sends the whole list: two pages of 20 items give
                                // showLessons 40 items.
                                videoLessonItems.addAll(itemList);
                                getMvpView().showLessonsView();
                                getMvpView().showLessons(videoLessonItems);
                                // A page that arrives while offline is still shown, together with
                                // an offline notice.
                                if (!getMvpView().isNetworkConnected()) {
                                    getMvpView().onError(R.string.data_is_offline);
                                }
                                Log.d("accept videos ", "size: " + videoLessonItems.size());
                            }

                            if (!StringUtils.isNullOrEmpty(videoLessonsList.getNext())) {
                                mayLoadNextPage = true;
                            } else {
                                mayLoadNextPage = false;
                            }
                        } else {
                            mayLoadNextPage = false;
                            if (!getMvpView().isNetworkConnected()) {
                                getMvpView().onError(R.string.turn_on_internet);
                            }
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error stops paging until fetchFirstLessonsPage restarts it. Items
                        // already shown stay visible.
                        Log.e("accept videos error", throwable.getMessage(), throwable);
                        isLoading = false;
                        mayLoadNextPage = false;
                        getMvpView().hideLoading();
                        if (videoLessonItems.isEmpty()) {
                            getMvpView().hideLessonsView();
                            getMvpView().onEmptyData(R.string.video_lessons_empty);
                        }
                        if (!getMvpView().isNetworkConnected()) {
                            getMvpView().onError(R.string.turn_on_internet);
                        }
                    }
                });
        getCompositeDisposable().add(lessonsDisposable);
    }

    @Override
    public void fetchFirstLessonsPage() {
        // Resets to page 1 with an empty list and open paging before loading.
        initStartState();
        checkAndLoadLessons();
    }

    @Override
    public void fetchNextLessonsPage() {
        if (getCanLoadNextPage()) {
            // The page number goes up before the request. If the request fails, the page stays
            // raised, but mayLoadNextPage turns false, so paging stops until a restart.
            lessonsParams.setPage(lessonsParams.getPage() + 1);
            checkAndLoadLessons();
        }
    }

    @Override
    public boolean getCanLoadNextPage() {
        // Refuses while a request is in flight or after the last reply had no next value.
        return mayLoadNextPage && !isLoading;
    }

    @Override
    public void onShowFilterClicked() {
        getMvpView().showFiltersDialog();
    }

    @Override
    public OnLessonFilterListener getLessonFilterListener() {
        return filterHandler;
    }

    @Override
    public LessonsParams getCurrentLessonsParams() {
        // Returns the live params object, so changes made to it affect the next request.
        return lessonsParams;
    }

    @Override
    public void onRefreshLoad() {
        fetchFirstLessonsPage();
    }

    @Override
    public void onParamsChanged(LessonsParams params) {
        // Tells the view whether any non-default filter is active, then reloads from page 1.
        if (LessonsParams.isDefaultParams(params)) {
            getMvpView().onFilterChanged(false);
        } else {
            getMvpView().onFilterChanged(true);
        }
        fetchFirstLessonsPage();
    }
}
