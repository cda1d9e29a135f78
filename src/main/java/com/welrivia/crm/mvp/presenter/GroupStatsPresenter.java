/*
 * Shows meeting statistics for one group over a date range. The group id and the two calendars are
 * kept in fields that persist between calls. Each call to showGroupStats or showGroupStatsByRange
 * updates its own part of that state and reloads with all three values. Only the newest request is
 * kept, so a late result from an earlier group or range cannot replace the current one.
 */
package com.welrivia.crm.mvp.presenter;

import android.content.Context;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.admin.group.IGroupStatsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

public class GroupStatsPresenter<T extends IGroupStatsView> extends BasePresenter<T>
        implements GroupStatsMvpPresenter<T> {
    public static final String TAG = "GroupStatsPresenter";

    /**
     * Set only by showGroupStats; a range change reloads the same group, and a group change keeps
     * the last range.
     */
    private Integer groupId;
    /**
     * Null until showGroupStatsByRange is first called, so an earlier load passes null bounds to
     * the use case.
     */
    private Calendar calendarStart;
    private Calendar calendarEnd;
    /**
     * The single in-flight request, replaced on every load.
     */
    private Disposable disposable;

    @Inject
    public GroupStatsPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable,
                               Context appContext) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void showGroupStats(Integer id) {
        // A null id shows the empty state without a request and keeps any previous groupId.
        if (id == null) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(R.string.common_no_data);
        } else {
            groupId = id;
            loadData();
        }
    }


    @Override
    public void showGroupStatsByRange(Calendar calendarStart, Calendar calendarEnd) {
        // Cancels a pending request so its result cannot arrive after the new range is set.
        if (disposable != null) {
            disposable.dispose();
        }
        this.calendarStart = calendarStart;
        this.calendarEnd = calendarEnd;
        // The range label updates at once, before the data arrives.
        getMvpView().setPeriodRangeText(calendarStart, calendarEnd);
        loadData();
    }

    private void loadData() {
        getMvpView().showLoading();
        getMvpView().hideContentView();
        // In RxJava 2, removing from a CompositeDisposable also disposes it, so the old request
        // stops and the container does not grow with each reload.
        if (disposable != null) {
            getCompositeDisposable().remove(disposable);
            disposable = null;
        }
        disposable = getDataManager().getManagerUseCase().getGroupStats(groupId, calendarStart, calendarEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GroupStatsResponse>() {
                               @Override
                               public void accept(GroupStatsResponse response) throws Exception {
                                   getMvpView().hideLoading();
                                   // Content shows only when the users list is non-empty; a null
                                   // response, null users or an empty list all lead to the empty
                                   // state.
                                   if (response != null &&
                                           response.getMeetingsStatistic().getUsers() != null
                                           && !response.getMeetingsStatistic().getUsers().isEmpty()) {
                                       getMvpView().hideEmptyView();
                                       getMvpView().showContentView();
                                       getMvpView().showStats(response);
                                   } else {
                                       getMvpView().onEmptyData(R.string.common_no_data);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the content stays hidden and the no-data message is
                                // shown.
                                getMvpView().hideLoading();
                                getMvpView().onEmptyData(R.string.common_no_data);
                                getMvpView().hideContentView();
                            }
                        }
                );

        getCompositeDisposable().add(disposable);
    }
}
