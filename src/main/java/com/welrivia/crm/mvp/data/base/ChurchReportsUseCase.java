/*
 * Repeats ChurchReportsRepository's three methods with identical names, parameters and result
 * types. DataManager hands out this interface and has no getter for the repository, so callers
 * reach church reports through it.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;

import io.reactivex.Observable;

public interface ChurchReportsUseCase {

    Observable<ChurchReportListResponse> getChurchReportsResponse(ChurchReportParams params);
    Observable<ChurchReportDetResponse> getChurchReportDetResponse(int churchReportId);
    Observable<ChurchReportSubmitResponse> saveChurchReport(int churchReportId, ChurchReportSendBody body);
}
