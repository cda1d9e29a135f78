/*
 * Drives the review dashboard, which summarises church attendance, meetings and reports for the
 * month supplied by DateUtils.getYearPreviousMonthPair rather than by the filter. loadData zips
 * the three use-case requests into one ReviewConcatedResult. The view therefore updates once,
 * after all three respond, and a failure in any of them reaches the shared error handler. Each
 * single fetcher requests one part, shows it only when it holds data, and just logs failures.
 * Filter changes and refresh both call fetchAllData, which hands the reload to the base class's
 * checkAndLoadData.
 */
package com.welrivia.crm.mvp.presenter;

import android.support.v4.util.Pair;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashReviewReportsVModel;
import com.welrivia.crm.mvp.presenter.base.BaseDashPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;
import com.welrivia.crm.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DashReviewPresenter<T extends DashReviewMvpView> extends
        BaseDashPresenter<T>
        implements DashReviewMvpPresenter<T> {

    public static final String TAG = DashReviewPresenter.class.getSimpleName();

    @Inject
    public DashReviewPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * Holds the in-flight zipped request, so the next loadData can remove and dispose it before
     * subscribing again.
     */
    private Disposable statsDisposable;

    @Override
    protected void onMonthFilterChanged() {
        // A filter change only triggers a reload. loadData still takes its month from
        // getLastMonthDate, so the chosen filter month does not change what is requested.
        fetchAllData();
    }

    @Override
    public void onRefreshLoad() {
        fetchAllData();
    }

    @Override
    public void fetchChurchStats() {
        // Skipped with no attached view or no network. Errors are only logged, so the view gets no
        // error state from this path.
        if (isViewAttached() &&
                getMvpView().isNetworkConnected()) {
            final Pair<Integer, Integer> data = getLastMonthDate();
            final int year = data.first;
            final int month = data.second;
            getDataManager().getDashboardUseCase().getDashChurchPeopleStats(year, month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashChurchPeopleVModel>() {
                        @Override
                        public void accept(DashChurchPeopleVModel dashVModel) throws Exception {
                            Log.d(TAG, "accept: fetchChurchStats" + dashVModel);
                            // A model without a year and month counts as empty and is not shown,
                            // leaving the church section as it was.
                            if (dashVModel.getYearAndMonth() != null) {
                                getMvpView().showChurchStats(dashVModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    public void fetchMeetStats() {
        // Same guard, month source and empty check as fetchChurchStats, applied to the meeting
        // stats.
        if (isViewAttached() &&
                getMvpView().isNetworkConnected()) {
            final Pair<Integer, Integer> data = getLastMonthDate();
            final int year = data.first;
            final int month = data.second;
            getDataManager().getDashboardUseCase().getDashMeetPeopleStats(year, month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashMeetPeopleVModel>() {
                        @Override
                        public void accept(DashMeetPeopleVModel dashVModel) throws Exception {
                            Log.d(TAG, "accept: fetchMeetStats" + dashVModel);
                            if (dashVModel.getYearAndMonth() != null) {
                                getMvpView().showMeetStats(dashVModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    public void fetchReportStats() {
        if (isViewAttached() &&
                getMvpView().isNetworkConnected()) {
            // The reports request takes no year or month, so its result does not follow the month
            // used by the other two sections.
            getDataManager().getDashboardUseCase().getDashReportsInfoItem()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashReportsInfoItem>() {
                        @Override
                        public void accept(DashReportsInfoItem dashVModel) throws Exception {
                            // The null check keeps DashReviewReportsVModel.convert from being
                            // called on a missing item.
                            if (dashVModel != null) {
                                getMvpView().showReportsStats(
                                        DashReviewReportsVModel.convert(dashVModel));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    protected void loadData() {
        // Every month-based request here uses the same pair from getLastMonthDate, so all sections
        // cover one month.
        final Pair<Integer, Integer> data = getLastMonthDate();
        final int year = data.first;
        final int month = data.second;
        // CompositeDisposable.remove also disposes the removed request, so a slower previous load
        // cannot overwrite the new one.
        if (statsDisposable != null) {
            getCompositeDisposable().remove(statsDisposable);
        }
        // zip emits only after each of the three sources has produced a value and pairs them in
        // order. If any source errors, the combined stream errors and the other values are
        // discarded.
        statsDisposable = Observable.zip(
                getDataManager().getDashboardUseCase().getDashMeetPeopleStats(year, month),
                getDataManager().getDashboardUseCase().getDashChurchPeopleStats(year, month),
                getDataManager().getDashboardUseCase().getDashReportsInfoItem(),
                new Function3<DashMeetPeopleVModel, DashChurchPeopleVModel, DashReportsInfoItem, ReviewConcatedResult>() {
                    @Override
                    public ReviewConcatedResult apply(DashMeetPeopleVModel dashMeetPeopleVModel,
                                                      DashChurchPeopleVModel dashChurchPeopleVModel,
                                                      DashReportsInfoItem dashReportsInfoItem) throws Exception {
                        return new ReviewConcatedResult(dashMeetPeopleVModel,
                                dashChurchPeopleVModel, dashReportsInfoItem);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReviewConcatedResult>() {
                    @Override
                    public void accept(ReviewConcatedResult result) throws Exception {

                        // Loading is hidden first, so it stops whether content or the empty
                        // message follows.
                        getMvpView().hideLoading();
                        // All three parts must be non-null before content is shown. Otherwise the
                        // whole screen switches to the empty message instead of a partial
                        // dashboard.
                        if (result.dashChurchPeopleVModel != null &&
                                result.dashMeetPeopleVModel != null &&
                                result.reportsInfoItem != null) {
                            getMvpView().showContent();
                            // The church and meeting sections are drawn only when their own model
                            // has a year and month. Reports are always drawn once content is
                            // shown.
                            if (result.dashChurchPeopleVModel.getYearAndMonth() != null) {
                                getMvpView().showChurchStats(result.dashChurchPeopleVModel);
                            }
                            if (result.dashMeetPeopleVModel.getYearAndMonth() != null) {
                                getMvpView().showMeetStats(result.dashMeetPeopleVModel);
                            }
                            getMvpView().showReportsStats(
                                    DashReviewReportsVModel.convert(result.reportsInfoItem));
                        } else {
                            getMvpView().onEmptyData(R.string.dash_stats_empty);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure from the zipped requests or the callback above is handed to
                        // the base class along with the empty-stats message.
                        DashReviewPresenter.super.onErrorLoadingData(throwable, R.string.dash_stats_empty);
                    }
                });
        // Added to the composite so that the request is disposed together with the presenter's
        // other subscriptions.
        getCompositeDisposable().add(statsDisposable);
    }

    @Override
    public void fetchAllData() {
        checkAndLoadData();
    }

    /**
     * Returns the pair used for every month-based request here; callers read first as the year and
     * second as the month.
     */
    private Pair<Integer, Integer> getLastMonthDate() {
        return DateUtils.getYearPreviousMonthPair();
    }

    @Override
    public void onChurchStatsMoreClicked() {
        // Guarded so that a click after the view detached is ignored.
        if (isViewAttached()) {
            getMvpView().showMoreChurchStats();
        }
    }

    @Override
    public void onMeetStatsMoreClicked() {
        // Same guard as the church link, for opening the detailed meeting stats.
        if (isViewAttached()) {
            getMvpView().showMoreMeetStats();
        }
    }

    /**
     * Carries the three zip inputs in one emission, so the main-thread consumer can check and show
     * each part together. The fields are set only in the constructor.
     */
    private static class ReviewConcatedResult {
        public ReviewConcatedResult(DashMeetPeopleVModel dashMeetPeopleVModel,
                                    DashChurchPeopleVModel dashChurchPeopleVModel,
                                    DashReportsInfoItem reportsInfoItem) {
            this.dashMeetPeopleVModel = dashMeetPeopleVModel;
            this.dashChurchPeopleVModel = dashChurchPeopleVModel;
            this.reportsInfoItem = reportsInfoItem;
        }

        DashMeetPeopleVModel dashMeetPeopleVModel;
        DashChurchPeopleVModel dashChurchPeopleVModel;
        DashReportsInfoItem reportsInfoItem;
    }
}
