/*
 * Loads statistics for one manager over a date range. showManagerStats stores the manager and
 * showManagerStatsByRange stores the range. Each then reloads with whatever the other has stored,
 * so an early load may run with a null range or a null manager. Only one request is tracked at a
 * time, and starting a load drops the previous one.
 */
package com.welrivia.crm.mvp.presenter;

import android.content.Context;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerStatsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

public class ManagerStatsPresenter<T extends IManagerStatsView> extends BasePresenter<T> implements ManagerStatsMvpPresenter<T> {

    public static final String TAG = ManagerStatsPresenter.class.getSimpleName();

    private Calendar calendarStart;
    private Calendar calendarEnd;
    private Integer managerId;
    /**
     * The single stats request in flight, kept so that a new load can cancel it and unregister it.
     */
    private Disposable disposable;

    @Inject
    public ManagerStatsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, Context appContext) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void showManagerStats(Integer managerId) {
        // A null id hides the content without changing the stored managerId or starting a request.
        if (managerId == null) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(R.string.common_no_data);
        } else {
            this.managerId = managerId;
            loadData();
        }
    }

    @Override
    public void showManagerStatsByRange(Calendar calendarStart, Calendar calendarEnd) {
        // Disposed here and removed again in loadData; calling dispose a second time has no
        // further effect.
        if (disposable != null) {
            disposable.dispose();
        }
        this.calendarStart = calendarStart;
        this.calendarEnd = calendarEnd;
        // The period label is updated before the request, so it shows the new range even if
        // loading fails.
        getMvpView().setPeriodRangeText(calendarStart, calendarEnd);
        loadData();
    }

    private void loadData() {
        getMvpView().showLoading();
        getMvpView().hideContentView();
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the request, so an old response can no
            // longer reach the view.
            getCompositeDisposable().remove(disposable);
            disposable = null;
        }
        disposable = getDataManager().getManagerUseCase()
                .getManagerStats(managerId, calendarStart, calendarEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerStatsResponse>() {
                    @Override
                    public void accept(ManagerStatsResponse response) throws Exception {
                        getMvpView().hideLoading();
                        // A missing response, or a total with no groups, shows the no-data state.
                        // Content appears only when at least one group is present.
                        if (response == null || response.getTotal().getGroups() == null || response.getTotal().getGroups().isEmpty()) {
                            getMvpView().onEmptyData(R.string.common_no_data);
                        } else {
                            getMvpView().hideEmptyView();
                            getMvpView().showContentView();
                            getMvpView().showStats(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().onEmptyData(R.string.common_no_data);
                        getMvpView().hideContentView();
                    }
                });
        getCompositeDisposable().add(disposable);
    }
}
