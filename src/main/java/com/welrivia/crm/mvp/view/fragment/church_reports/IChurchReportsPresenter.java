/*
 * Contract for the presenter behind a church reports list: it holds the current
 * ChurchReportParams, sets up the start state and filters, loads the first page, refreshes, and
 * fetches further pages while getCanLoadNextPage allows.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;
import com.welrivia.crm.mvp.view.base.IPresenter;

public interface IChurchReportsPresenter<T extends IChurchReportsView> extends IPresenter<T> {

    void initStartState();

    void fetchFirstReportsPage();

    ChurchReportParams getCurrentReportParams();

    void setCurrentReportParams(ChurchReportParams reportParams);

    void initFilters();

    void onRefreshLoad();

    boolean getCanLoadNextPage();

    void fetchNextReportsPage();
}
