/*
 * Drives the meetings dashboard screen. It loads weekly meeting statistics for the month chosen in
 * the filter and pushes people and gender breakdowns to the attached view. loadData fetches one
 * list of week items on an io thread and converts it on the main thread into both view models. It
 * then shows content or reports the empty state through the base class. The single-stat fetchers
 * ask for each breakdown separately, using the base class's currentMonthParams, and filter changes
 * and refresh both go through fetchAllData.
 */
package com.welrivia.crm.mvp.presenter;

import android.support.v4.util.Pair;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.view_model.DashMeetGenderVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.presenter.base.BaseDashPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashFilterParams;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Generic over the view type, so any view implementing DashMeetMvpView can be driven by this
 * presenter.
 */
public class DashMeetPresenter<T extends DashMeetMvpView> extends
        BaseDashPresenter<T>
        implements DashMeetMvpPresenter<T> {

    public static final String TAG = DashMeetPresenter.class.getSimpleName();
    /**
     * Holds the in-flight combined stats request, so the next loadData can remove it from the
     * composite before starting another.
     */
    private Disposable statsDisposable;

    @Inject
    public DashMeetPresenter(DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void fetchPeopleStats() {
        // Nothing is requested when no view is attached or the network is down. Errors are only
        // logged, so this path never puts the view into an error state.
        if (isViewAttached() &&
                getMvpView().isNetworkConnected()) {
            // The pair's first element is passed as the year and its second as the month, the same
            // order loadData unpacks them in.
            getDataManager().getDashboardUseCase().getDashMeetPeopleStats(currentMonthParams.getYearAndMonth().first,
                    currentMonthParams.getYearAndMonth().second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashMeetPeopleVModel>() {
                        @Override
                        public void accept(DashMeetPeopleVModel dashVModel) throws Exception {
                            getMvpView().showPeopleStats(dashVModel);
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
    protected void onMonthFilterChanged() {
        // Base handling runs first, then the whole dashboard is reloaded for the newly chosen
        // month.
        super.onMonthFilterChanged();
        fetchAllData();
    }

    @Override
    public void fetchGenderStats() {
        // Same guard and logging-only error handling as fetchPeopleStats, but for the gender
        // breakdown.
        if (isViewAttached() &&
                getMvpView().isNetworkConnected()) {
            getDataManager().getDashboardUseCase().getDashMeetGenderMonthStats(currentMonthParams.getYearAndMonth().first,
                    currentMonthParams.getYearAndMonth().second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashMeetGenderVModel>() {
                        @Override
                        public void accept(DashMeetGenderVModel dashVModel) throws Exception {
                            getMvpView().showGenderStats(dashVModel);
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
        // The month is read from the filter when the call is made. The final locals let the
        // callback below report the month that was actually requested.
        final Pair<Integer, Integer> data = getSelectedFilterParams().getYearAndMonth();
        final int year = data.first;
        final int month = data.second;
        // RxJava's CompositeDisposable.remove also disposes the item it removes, so a previous
        // request still running is cancelled and cannot overwrite the newer result.
        if (statsDisposable != null) {
            getCompositeDisposable().remove(statsDisposable);
        }
        statsDisposable = getDataManager().getDashboardUseCase().getCommonDashMeetStats(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DashMeetWeekItem>>() {
                    @Override
                    public void accept(List<DashMeetWeekItem> dashMeetWeekItems) throws Exception {
                        // Loading is hidden before branching, so the spinner stops whether content
                        // or the empty message follows.
                        getMvpView().hideLoading();
                        // Both view models are built from the same week list, so the people and
                        // gender sections always describe one fetch.
                        final DashMeetPeopleVModel peopleVModel = DashMeetPeopleVModel.convert(dashMeetWeekItems);
                        final DashMeetGenderVModel genderVModel = DashMeetGenderVModel.convert(dashMeetWeekItems);
                        getMvpView().showCurrentDataMonth(year, month);
                        // A people model with no year and month counts as no data for the month. A
                        // bare Throwable is passed so that the base class shows the empty-stats
                        // message.
                        if (peopleVModel.getYearAndMonth() == null) {
                            DashMeetPresenter.super.onErrorLoadingData(new Throwable(), R.string.dash_stats_empty);
                        } else {
                            getMvpView().showContent();
                            // The gender section is filled only when its own model carries a year
                            // and month, so it can stay blank while people stats appear.
                            if (genderVModel.getYearAndMonth() != null) {
                                getMvpView().showGenderStats(genderVModel);
                            }
                            if (peopleVModel.getYearAndMonth() != null) {
                                getMvpView().showPeopleStats(peopleVModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures and exceptions thrown in the success callback both
                        // reach this same base handler, which shows the empty-stats message.
                        DashMeetPresenter.super.onErrorLoadingData(throwable, R.string.dash_stats_empty);
                    }
                });
        // Registered with the composite so that the request is disposed along with the presenter's
        // other subscriptions.
        getCompositeDisposable().add(statsDisposable);
    }

    @Override
    public void fetchAllData() {
        // The reload is handed to the base class's checkAndLoadData rather than calling loadData
        // directly.
        checkAndLoadData();
    }

    @Override
    public DashFilterParams getSelectedFilterParams() {
        // Returns the base class's value unchanged. loadData reads the requested month from here.
        return super.getSelectedFilterParams();
    }

    @Override
    public void onShowMonthFilterClicked() {
        // Guarded so that a click arriving after the view detached does nothing.
        if (isViewAttached()) {
            getMvpView().showMonthFilterDialog();
        }
    }

    @Override
    public void onRefreshLoad() {
        // Refresh is a full reload, the same path a filter change takes.
        fetchAllData();
    }
}
