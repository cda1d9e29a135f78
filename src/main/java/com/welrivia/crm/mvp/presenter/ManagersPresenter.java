/*
 * Shows a paged list of manager statistics filtered by a name and a start/end period. showManagers
 * and showManagersByName store a filter, reset paging through initStartState and call
 * checkAndLoad, which leads to loadData. loadData fetches the current page on the io scheduler and
 * passes the result to the base class's success or error path on the main thread. Between onAttach
 * and onDetach the presenter also listens on the default EventBus and reloads when a manager is
 * created or changed.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStats;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStatsListResponse;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerChangedEvent;
import com.welrivia.crm.mvp.view.fragment.admin.create.ManagerCreatedEvent;
import com.welrivia.crm.mvp.view.fragment.admin.managers.IManagersView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagersPresenter<T extends IManagersView> extends BaseLoadPagesPresenter<ManagerStats, T>
        implements ManagersMvpPresenter<T> {

    public static final String TAG = "ManagersPresenter";
    /**
     * Handle of the request in flight. loadData first removes it from the composite, which in
     * RxJava 2 also disposes it, so a stale page cannot arrive after the filters change.
     */
    private Disposable managersDisposable;

    /**
     * These filters are passed unchanged to getManagers and each stays null until set. Setting one
     * keeps the others, so a name search keeps the chosen period.
     */
    private String searchName;
    private Calendar startPeriodCalendar;
    private Calendar endPeriodCalendar;

    @Inject
    public ManagersPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    protected void loadData() {
        if (managersDisposable != null) {
            getCompositeDisposable().remove(managersDisposable);
            managersDisposable = null;
        }
        managersDisposable = getDataManager().getManagerUseCase().getManagers(searchName, getCurrentParams().getPage(),
                startPeriodCalendar, endPeriodCalendar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerStatsListResponse>() {
                    @Override
                    public void accept(ManagerStatsListResponse managerStatsListResponse) throws Exception {
                        isLoading = false;
                        // A null response or an empty list goes to the error path with the no-data
                        // text. For example, a page with 0 managers calls onErrorLoadData, not
                        // onSuccessLoadData.
                        if (managerStatsListResponse == null || (managerStatsListResponse.getManagerStats() == null
                                || managerStatsListResponse.getManagerStats().isEmpty())) {
                            onErrorLoadData(new Exception("loadData:response is null"), R.string.common_no_data);
                        } else {
                            onSuccessLoadData(managerStatsListResponse.getManagerStats(),
                                    managerStatsListResponse.getNext(), R.string.common_no_data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorLoadData(throwable, R.string.common_no_data);
                    }
                });
        getCompositeDisposable().add(managersDisposable);
    }

    @Override
    public void showManagers(Calendar startPeriodCalendar, Calendar endPeriodCalendar) {
        this.startPeriodCalendar = startPeriodCalendar;
        this.endPeriodCalendar = endPeriodCalendar;
        // Paging is reset before loading, so the new period starts from the base class's start
        // state instead of continuing the old page.
        initStartState();
        getMvpView().setPeriodRangeText(startPeriodCalendar, endPeriodCalendar);
        checkAndLoad();
    }

    @Override
    public void showManagersByName(String name) {
        initStartState();
        searchName = name;
        checkAndLoad();
    }

    @Override
    protected void onNoInternet() {
        super.onNoInternet();
        getMvpView().onEmptyData(R.string.common_no_data);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void managerCreated(ManagerCreatedEvent managerCreatedEvent) {
        onRefreshLoad();
    }

    /**
     * Sticky: a change posted while no view was attached is delivered on register. Removing it
     * here stops the same event from refreshing the list again on the next attach.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void managerChanged(ManagerChangedEvent changedEvent) {
        EventBus.getDefault().removeStickyEvent(ManagerChangedEvent.class);
        onRefreshLoad();
    }

    @Override
    public void onAttach(T mvpView) {
        super.onAttach(mvpView);
        // Registered after super.onAttach, so a sticky event delivered during register already
        // finds the view attached when onRefreshLoad runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
