/*
 * Meeting report data calls: a filtered list, one report's details and its visitors by int id, the
 * available currencies, and two write calls.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.CurrenciesListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSendBody;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorsResponse;

import io.reactivex.Observable;

public interface MeetReportsRepository {

    Observable<MeetReportListResponse> getMeetReportsResponse(MeetReportParams meetReportParams);
    Observable<MeetReportDetResponse> getMeetReportDetResponse(int mrId);
    /**
     * submitMeetReport and editMeetReport take the same id and body and emit the same
     * MeetReportSubmitResponse, yet remain two separate calls here.
     */
    Observable<MeetReportSubmitResponse> submitMeetReport(int mrId, MeetReportSendBody body);
    Observable<CurrenciesListResponse> getCurrencies();
    Observable<MeetReportVisitorsResponse> getMeetReportVisitorsResponse(int meetReportId);
    Observable<MeetReportSubmitResponse> editMeetReport(int mrId, MeetReportSendBody body);
}
