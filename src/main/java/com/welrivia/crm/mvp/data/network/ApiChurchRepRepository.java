/*
 * Sends church report requests through the logging RetrofitService and returns its Observables
 * unchanged. Listing spreads a ChurchReportParams object into separate arguments, details are
 * fetched by report id, and saving picks between the edit and submit calls from the status in the
 * body.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.data.base.ChurchReportsRepository;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiChurchRepRepository implements ChurchReportsRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiChurchRepRepository(@Named("WithLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<ChurchReportListResponse> getChurchReportsResponse(final ChurchReportParams params) {
        // A null params yields null rather than an Observable, so callers must check before
        // subscribing.
        if (params == null) {
            return null;
        }
        // The arguments are positional and must stay in the order of the service method's
        // parameters; swapping two of the same type would still compile but send each value in the
        // other's place.
        return retrofitService.getChurchReports(
                params.getSubmitted(),
                params.getStatus(),
                params.getDate(),
                params.getFromDate(),
                params.getToDate(),
                params.getChurch(),
                params.getPastor(),
                params.getSearchDate(),
                params.getSearchTitle(),
                params.getOrdering(),
                params.getMasterTree(),
                params.getPage(),
                params.getPageSize()
        );
    }

    @Override
    public Observable<ChurchReportDetResponse> getChurchReportDetResponse(int reportId) {
        return retrofitService.getChurchReportDetails(reportId);
    }

    @Override
    public Observable<ChurchReportSubmitResponse> saveChurchReport(int reportId, ChurchReportSendBody sendBody) {
        // A body whose status equals ReportStatus.SUBMITTED's value goes to editChurchReport;
        // every other status value goes to submitChurchReport.
        if (sendBody.getStatus() == ReportStatus.SUBMITTED.getValue()) {
            return retrofitService.editChurchReport(reportId, sendBody);
        } else {
            return retrofitService.submitChurchReport(reportId, sendBody);
        }
    }

}
