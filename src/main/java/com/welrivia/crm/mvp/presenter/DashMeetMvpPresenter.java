/*
 * Declares the meeting dashboard presenter contract: loading all stats or only the people or
 * gender stats, opening the month filter, refreshing and exposing the current filter params. It
 * also receives month filter callbacks.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashFilterParams;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.OnDashMonthFilterListener;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;

public interface DashMeetMvpPresenter<T extends DashMeetMvpView>
        extends IPresenter<T>, OnDashMonthFilterListener {

    void onShowMonthFilterClicked();

    void fetchAllData();

    void fetchPeopleStats();

    void fetchGenderStats();

    DashFilterParams getSelectedFilterParams();

    void onRefreshLoad();
}
