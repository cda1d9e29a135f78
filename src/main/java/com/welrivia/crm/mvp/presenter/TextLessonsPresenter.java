/*
 * Loads a paged list of text lessons with the current filter parameters and gathers every page
 * into one list that is handed to the view. fetchFirstLessonsPage resets the page to 1 and clears
 * the list. fetchNextLessonsPage moves to the next page only when another page may exist and no
 * load is running. The mayLoadNextPage and isLoading flags, updated in the callbacks, control this
 * paging. LessonsFilterHandler shares the same LessonsParams object with this presenter and has it
 * registered as its change listener, and onParamsChanged and onRefreshLoad both restart from the
 * first page.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.model.common.TextLessonsList;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsFilterHandler;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.OnLessonFilterListener;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TextLessonsPresenter<T extends TextLessonsMvpView>
        extends BasePresenter<T> implements TextLessonsMvpPresenter<T> {

    public static final String TAG = "TextLessonsPresenter";

    /**
     * Every item received since the last reset to page 1, in arrival order; the whole list is
     * passed to showLessons each time a page arrives.
     */
    private List<TextLessonItem> textLessonItems;

    private LessonsParams lessonsParams;
    /**
     * True while the last response had a non-empty next value; a null response or an error sets it
     * false, which stops paging until the next first-page fetch.
     */
    private boolean mayLoadNextPage;
    /**
     * True from the start of a request until either callback runs, and blocks fetchNextLessonsPage
     * in the meantime.
     */
    private boolean isLoading = false;

    private LessonsFilterHandler filterHandler;

    /**
     * The current list request, removed from the composite before a new one starts.
     */
    private Disposable lessonsDisposable;

    @Inject
    public TextLessonsPresenter(DataManager dataManager,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        textLessonItems = new ArrayList<>();

        // The filters must exist before initStartState runs, because it sets the page on
        // lessonsParams.
        initFilters();
        initStartState();
    }

    //                             *   *   *   Init filter params   *   *   *

    private void initFilters() {
        lessonsParams = new LessonsParams();
        filterHandler = new LessonsFilterHandler(lessonsParams);
        filterHandler.setParamsChangeListener(this);
    }

    //                             *   *   *   Init state for load, refresh   *   *   *

    private void initStartState() {
        lessonsParams.setPage(1);
        mayLoadNextPage = true;
        isLoading = false;
        textLessonItems.clear();
    }

    private void initRefreshState() {
        isLoading = false;
    }

    //                             *   *   *   Check & lessons loading   *   *   *

    private void checkAndLoadLessons() {
        if (isViewAttached()) {

            isLoading = true;
            getMvpView().hideEmptyView();

            // The full-screen loader is shown only for the first page; later pages load without
            // it.
            if (lessonsParams.getPage() == 1) {
                getMvpView().showLoading();
            }
            loadLessons();
        }
    }

    @Override
    public void fetchFirstLessonsPage() {
        // init state for fist page load, refresh states and params
        initStartState();

        // call load content from server
        checkAndLoadLessons();
    }

    @Override
    public void fetchNextLessonsPage() {
        if (getCanLoadNextPage()) {
            // For example, after page 2 arrived with a next value, this requests page 3 on the
            // same params object the filter handler holds.
            lessonsParams.setPage(lessonsParams.getPage() + 1);
            checkAndLoadLessons();
        }
    }

    @Override
    public boolean getCanLoadNextPage() {
        return mayLoadNextPage && !isLoading;
    }

    @Override
    public void onShowFilterClicked() {
        getMvpView().showFiltersDialog();
    }


    //                             *   *   *   Filter params handler   *   *   *

    @Override
    public OnLessonFilterListener getLessonFilterListener() {
        return filterHandler;
    }

    @Override
    public LessonsParams getCurrentLessonsParams() {
        return lessonsParams;
    }

    private void loadLessons() {
        // CompositeDisposable.remove also disposes the subscription, so a late response from an
        // older request cannot append to a list that a new fetch has just cleared.
        if (lessonsDisposable != null) {
            getCompositeDisposable().remove(lessonsDisposable);
        }
        lessonsDisposable = getDataManager().getLessonsUseCase().getTextLessonsList(lessonsParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextLessonsList>() {
                    @Override
                    public void accept(TextLessonsList textLessonsList) throws Exception {
                        isLoading = false;
                        if (textLessonsList != null) {
                            List<TextLessonItem> items = textLessonsList.getTextLessons();
                            // Empty or null pages add nothing, and the empty message appears only
                            // when no earlier page has filled the list.
                            if (items != null && !items.isEmpty()) {

                                textLessonItems.addAll(items);

                                getMvpView().showLessonsView();
                                getMvpView().showLessons(textLessonItems);

                                // Items that arrive while offline are still shown, together with
                                // an offline-data notice.
                                if (!getMvpView().isNetworkConnected()) {
                                    getMvpView().onError(R.string.data_is_offline);
                                }

                                Log.d("accept text lessons ", "size: " + textLessonItems.size());
                            } else {
                                if (textLessonItems.isEmpty()) {
                                    getMvpView().hideLessonsView();
                                    getMvpView().onEmptyData(R.string.text_lessons_empty);
                                }
                            }
                            // Paging continues only when the response carries a non-empty next
                            // value.
                            if (!StringUtils.isNullOrEmpty(textLessonsList.getNext())) {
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
                        Log.e("accept texts error", throwable.getMessage(), throwable);
                        isLoading = false;
                        // An error stops paging; only a first-page fetch, from refresh or a filter
                        // change, turns it back on.
                        mayLoadNextPage = false;
                        getMvpView().hideLoading();
                        if (textLessonItems.isEmpty()) {
                            getMvpView().hideLessonsView();
                            getMvpView().onEmptyData(R.string.text_lessons_empty);
                        }
                        if (!getMvpView().isNetworkConnected()) {
                            getMvpView().onError(R.string.turn_on_internet);
                        }
                    }
                });
        getCompositeDisposable().add(lessonsDisposable);
    }

    //                             *   *   *   Handling refresh change lesson list   *   *   *

    @Override
    public void onRefreshLoad() {
        fetchFirstLessonsPage();
    }

    @Override
    public void onParamsChanged(LessonsParams lParams) {
        // The view is told whether any non-default filter is active, and the list then reloads
        // from page 1 with the new parameters.
        if (LessonsParams.isDefaultParams(lParams)) {
            getMvpView().onFilterChanged(false);
        } else {
            getMvpView().onFilterChanged(true);
        }
        fetchFirstLessonsPage();
    }
}
