/*
 * Lists the calls a presenter makes on the church dashboard. They push people, money and
 * pastor-tithe statistics for a month, set the currencies each money spinner offers, open the
 * month filter and show the current month.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.church;

import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.view.fragment.dashboard.IDashView;

import java.util.List;

public interface DashChurchMvpView extends IDashView {

    void showPeopleStats(DashChurchPeopleVModel vModel);

    void updateAvailableMoneyCurrencies(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies);

    void showMoneyStats(DashChurchMoneyCurrencyVModel vModel);

    void showPastorStats(DashChurchMoneyCurrencyVModel vModel);

    void showMonthFilterDialog();

    void showCurrentDataMonth(int year, int month);

    void updateAvailablePastorTithesCurrencies(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies);
}
