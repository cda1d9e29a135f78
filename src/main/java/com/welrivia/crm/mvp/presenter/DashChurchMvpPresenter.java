/*
 * Declares the church dashboard presenter contract. It covers fetching all stat sections or a
 * single one (people, money, pastor tithes), switching the currency shown in the two money
 * sections, opening the month filter, refreshing and exposing the current filter params. It also
 * receives month filter callbacks.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel;
import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashFilterParams;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.OnDashMonthFilterListener;

public interface DashChurchMvpPresenter<T extends DashChurchMvpView>
        extends IPresenter<T>, OnDashMonthFilterListener {

    void onShowMonthFilterClicked();

    void fetchAllData();

    void fetchPeopleStats();

    void fetchMoneyStats();

    void fetchPastorTitheStats();

    void onAllMoneyStatsCurrencyChanged(DashChurchMoneyCurrencyVModel.Currency currency);

    void onPastorTithesCurrencyChanged(DashChurchMoneyCurrencyVModel.Currency currency);

    DashFilterParams getSelectedFilterParams();

    void onRefreshLoad();
}
