/*
 * Declares the church report data calls: a filtered list, one report's details by int id, and
 * saving a report by id with a send body. Each result arrives through an RxJava Observable rather
 * than as a plain return value.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;

import io.reactivex.Observable;

public interface ChurchReportsRepository {

    Observable<ChurchReportListResponse> getChurchReportsResponse(ChurchReportParams params);
    Observable<ChurchReportDetResponse> getChurchReportDetResponse(int churchReportId);
    Observable<ChurchReportSubmitResponse> saveChurchReport(int churchReportId, ChurchReportSendBody body);
}
