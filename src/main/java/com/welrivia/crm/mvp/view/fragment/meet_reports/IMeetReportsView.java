package com.welrivia.crm.mvp.view.fragment.meet_reports;

import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

import java.util.List;

/**
 * View side of the meet report list, receiving report pages and row clicks.
 */
public interface IMeetReportsView extends ILoadingView {

    /**
     * Called with the report of the tapped row.
     */
    void onReportClicked(MeetReportResponse report);

    /**
     * Passes every report loaded so far with the total count across all pages.
     */
    void showReports(List<MeetReportResponse> reports, int totalCount);
}
