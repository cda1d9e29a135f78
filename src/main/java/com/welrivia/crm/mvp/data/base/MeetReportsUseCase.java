/*
 * Meeting report calls that match MeetReportsRepository except for writing. Where the repository
 * has separate submitMeetReport and editMeetReport, this interface has a single saveMeetReport
 * with the same id, body and response types.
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

public interface MeetReportsUseCase {

    Observable<MeetReportListResponse> getMeetReportsResponse(MeetReportParams meetReportParams);
    Observable<MeetReportDetResponse> getMeetReportDetResponse(int mrId);
    Observable<MeetReportSubmitResponse> saveMeetReport(int mrId, MeetReportSendBody body);
    /**
     * Currencies are offered here as well, so a caller holding only this use case can fetch them.
     */
    Observable<CurrenciesListResponse> getCurrencies();
    Observable<MeetReportVisitorsResponse> getMeetReportVisitorsResponse(int meetReportId);
}
