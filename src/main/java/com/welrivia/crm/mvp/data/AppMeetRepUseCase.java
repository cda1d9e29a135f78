/*
 * Wraps MeetReportsRepository for meeting reports. Listing, visitors and currencies pass straight
 * through, and only two paths add logic of their own. Details responses are normalised before they
 * reach subscribers by filling donation and tithe fields that would otherwise stay null. Saving
 * chooses between the repository's submit and edit calls according to the status carried in the
 * request body.
 */
package com.welrivia.crm.mvp.data;

import android.util.Log;

import com.welrivia.crm.mvp.data.base.MeetReportsRepository;
import com.welrivia.crm.mvp.data.base.MeetReportsUseCase;
import com.welrivia.crm.mvp.model.network.CurrenciesListResponse;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSendBody;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorsResponse;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AppMeetRepUseCase implements MeetReportsUseCase {

    private final MeetReportsRepository reportsRepository;

    @Inject
    public AppMeetRepUseCase(MeetReportsRepository reportsRepository) {
        this.reportsRepository = reportsRepository;
    }


    @Override
    public Observable<MeetReportListResponse> getMeetReportsResponse(MeetReportParams meetReportParams) {
        return reportsRepository.getMeetReportsResponse(meetReportParams);
    }

    @Override
    public Observable<MeetReportDetResponse> getMeetReportDetResponse(int meetReportId) {
        // The map runs on each emitted details item and mutates then returns the same object, so
        // subscribers receive the normalised values.
        return reportsRepository.getMeetReportDetResponse(meetReportId)
                .map(new Function<MeetReportDetResponse, MeetReportDetResponse>() {
                    @Override
                    public MeetReportDetResponse apply(MeetReportDetResponse item) throws Exception {

                        // Guards the getters below; a null item skips all normalisation and is
                        // returned unchanged.
                        if (item != null) {
                            Log.d("haha", "apply: " + item);
                            if (item.hasSimpleDonations()) {
                                // The simple donation string is run through
                                // StringUtils.parseWithZeroCheck and written back in string form,
                                // so its final format depends on that helper.
                                item.setSimpleDonation(String.valueOf(
                                        StringUtils.parseWithZeroCheck(
                                                item.getSimpleDonation())));
                            }

                            // set zero value for tithes
                            if (item.hasTithes() && item.getTithe() == null) {
                                // Only done when the report has tithes; a report without tithes
                                // keeps whatever tithe value it arrived with.
                                item.setTithe(new Double(0));
                            }

                            // set zero value for tithes for each people
                            if (item.hasTithes() && item.getAttends() != null) {
                                // Every attendee without a recorded donation gets 0.0, but only
                                // when tithes are on and the attends list is present.
                                for (AttendPerson person : item.getAttends()) {
                                    if (person.getDonation() == null) {
                                        person.setDonation((double) 0);
                                    }
                                }
                            }
                        }

                        return item;
                    }
                });
    }

    @Override
    public Observable<MeetReportVisitorsResponse> getMeetReportVisitorsResponse(int meetReportId) {
        return reportsRepository.getMeetReportVisitorsResponse(meetReportId);
    }

    @Override
    public Observable<CurrenciesListResponse> getCurrencies() {
        return reportsRepository.getCurrencies();
    }

    @Override
    public Observable<MeetReportSubmitResponse> saveMeetReport(int meetReportId,
                                                         MeetReportSendBody body) {

        // The body must not be null because its status is read before any repository call.
        // IN_PROGRESS or EXPIRED goes to submitMeetReport; any other status value goes to
        // editMeetReport.
        if (body.getStatus() == ReportStatus.IN_PROGRESS.getValue()
                || body.getStatus() == ReportStatus.EXPIRED.getValue()) {
            return reportsRepository.submitMeetReport(meetReportId, body);
        } else {
            return reportsRepository.editMeetReport(meetReportId, body);
        }
    }
}
