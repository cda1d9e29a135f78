package com.welrivia.crm.mvp.view.fragment.meet_reports;

import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.view.base.IPresenter;

/**
 * Presenter for a meet report list: first and next page loading, pull-to-refresh, and filter
 * state.
 */
public interface IMeetReportsPresenter<T extends IMeetReportsView> extends IPresenter<T> {

    void initStartState();

    void fetchFirstReportsPage();

    MeetReportParams getCurrentMeetReportParams();

    /**
     * Counterpart of getCurrentMeetReportParams; swaps in a whole params object.
     */
    void setCurrentMeetReportParams(MeetReportParams reportParams);

    void initFilters();

    void onRefreshLoad();

    /**
     * Checked before fetchNextReportsPage so no page is requested past the end.
     */
    boolean getCanLoadNextPage();

    void fetchNextReportsPage();
}
