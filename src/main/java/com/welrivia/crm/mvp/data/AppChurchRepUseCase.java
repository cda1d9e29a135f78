/*
 * Thin use-case layer over the church reports repository: each of its three methods hands its
 * arguments to the matching repository method unchanged and returns that Observable as is, adding
 * no scheduling, mapping or error handling of its own.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.ChurchReportsRepository;
import com.welrivia.crm.mvp.data.base.ChurchReportsUseCase;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AppChurchRepUseCase implements ChurchReportsUseCase {

    private final ChurchReportsRepository reportsRepository;

    /**
     * The repository comes from whatever ChurchReportsRepository binding the graph holds;
     * AppChurchRepUseCase_Factory calls this constructor.
     */
    @Inject
    public AppChurchRepUseCase(ChurchReportsRepository reportsRepository) {
        this.reportsRepository = reportsRepository;
    }


    @Override
    public Observable<ChurchReportListResponse> getChurchReportsResponse(ChurchReportParams params) {
        return reportsRepository.getChurchReportsResponse(params);
    }

    @Override
    public Observable<ChurchReportDetResponse> getChurchReportDetResponse(int churchReportId) {
        return reportsRepository.getChurchReportDetResponse(churchReportId);
    }

    /**
     * The report id and body reach the repository in the order they arrive; any error travels down
     * the returned stream untouched.
     */
    @Override
    public Observable<ChurchReportSubmitResponse> saveChurchReport(int churchReportId,
                                                                   ChurchReportSendBody body) {
        return reportsRepository.saveChurchReport(churchReportId, body);
    }
}
