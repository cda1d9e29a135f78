/*
 * Implements the meeting-report repository on top of a RetrofitService injected under the name
 * "WithLog". The read calls for listing, details, visitors and currencies forward straight to the
 * service and return its Observables. Submit and edit build a multipart request from a
 * MeetReportSendBody: each field becomes a text/plain RequestBody, and the photo becomes an image
 * part. Several of those fields are sent only when the loaded report details say that section
 * applies. The three private createRequestBody overloads are the shared encoder for all text
 * parts.
 */
package com.welrivia.crm.mvp.data.network;

import android.util.Log;

import com.welrivia.crm.mvp.data.base.MeetReportsRepository;
import com.welrivia.crm.mvp.model.network.CurrenciesListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPersonSend;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSendBody;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorsResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiMeetRepRepository implements MeetReportsRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiMeetRepRepository(@Named("WithLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<MeetReportListResponse> getMeetReportsResponse(MeetReportParams meetReportParams) {
        // A null params object returns null instead of an Observable, so callers must check the
        // result before subscribing. A non-null object is unpacked field by field into the
        // service's query arguments, in the fixed order that service method declares.
        if (meetReportParams == null) {
            return null;
        }
        return retrofitService.getMeetReports(meetReportParams.getSubmitted(), meetReportParams.getStatus(),
                meetReportParams.getDate(), meetReportParams.getFromDate(), meetReportParams.getToDate(),
                meetReportParams.getHomeGroup(), meetReportParams.getOwner(), meetReportParams.getType(),
                meetReportParams.getSearchDate(), meetReportParams.getSearchTitle(), meetReportParams.getOrdering(),
                meetReportParams.getMasterTree(),meetReportParams.getPage(), meetReportParams.getPageSize());
    }

    @Override
    public Observable<MeetReportDetResponse> getMeetReportDetResponse(int id) {
        return retrofitService.getMeetReportDetails(id);
    }

    @Override
    public Observable<CurrenciesListResponse> getCurrencies() {
        return retrofitService.getAvailableCurrencies();
    }

    @Override
    public Observable<MeetReportVisitorsResponse> getMeetReportVisitorsResponse(int id) {
        return retrofitService.getMeetReportVisitors(id);
    }

    @Override
    public Observable<MeetReportSubmitResponse> submitMeetReport(int id, MeetReportSendBody body) {
        // Writes the body's string form to logcat before any check is made, so this line runs even
        // when the body is null.
        Log.d("haha", "submitMeetReport: " + body);

        // Both the body and its loaded report details are required, because the details' flags
        // decide which fields go out. If either is missing, the method returns a failing stream
        // and does not throw.
        if (body == null || body.getReportDetResponse() == null) {
            return Observable.error(new Exception("send params is null"));
        }

        final MultipartBody.Part imageToSend;
        if (body.getReportDetResponse().hasPhoto()) {
            if (body.getNewPhotoFile() == null) {
                imageToSend = null;
            } else {
                final RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), body.getNewPhotoFile());
                imageToSend =
                        MultipartBody.Part.createFormData("image", body.getNewPhotoFile().getName(), requestFile);
            }
        } else {
            imageToSend = null;
        }

        // The date, like the tithe below, is encoded whenever it is non-null, with no check
        // against the report's flags.
        final RequestBody dateToSend;
        if (body.getDate() == null) {
            dateToSend = null;
        } else {
            dateToSend = createRequestBody(body.getDate());
        }

        // Amount fields follow one rule: a value is encoded only if its flag on the report details
        // is set and the value is non-null. For example, if hasSimpleDonations() is false, a total
        // sum of 500 still leaves this variable null, and null is what the service receives.
        final RequestBody totalSumToSend;
        if (body.getReportDetResponse().hasSimpleDonations() && body.getTotalSum() != null) {
            totalSumToSend = createRequestBody(body.getTotalSum());
        } else {
            totalSumToSend = null;
        }

        final RequestBody titheToSend;
        if (body.getTithe() == null) {
            titheToSend = null;
        } else {
            // String.valueOf turns the tithe into text before it is wrapped as a text/plain part.
            titheToSend = createRequestBody(String.valueOf(body.getTithe()));
        }

        final RequestBody donationToSend;
        if (body.getReportDetResponse().hasTargetDonations() && body.getDonation() != null) {
            donationToSend = createRequestBody(String.valueOf(body.getDonation()));
        } else {
            donationToSend = null;
        }

        // The new-member and guest counts are also sent whenever they are non-null, whatever the
        // report flags say.
        final RequestBody newCountToSend;
        if (body.getNewCount() == null) {
            newCountToSend = null;
        } else {
            newCountToSend = createRequestBody(body.getNewCount());
        }

        final RequestBody guestsCountToSend;
        if (body.getGuestsCount() == null) {
            guestsCountToSend = null;
        } else {
            guestsCountToSend = createRequestBody(body.getGuestsCount());
        }

        final RequestBody childrenCountToSend;
        if (body.getReportDetResponse().hasChildrenCount() && body.getChildrenCount() != null) {
            childrenCountToSend = createRequestBody(body.getChildrenCount());
        } else {
            childrenCountToSend = null;
        }

        final List<AttendPersonSend> attendPeopleToSend;
        // Attendance is passed through unchanged, possibly null; Retrofit's converter encodes it.
        attendPeopleToSend = body.getAttendPeople();

        final RequestBody repentanceCountToSend;
        if (body.getReportDetResponse().hasRepentances() && body.getRepentanceCount() != null) {
            repentanceCountToSend = createRequestBody(body.getRepentanceCount());
        } else {
            repentanceCountToSend = null;
        }

        final RequestBody currencyToSend;
        // The currency is gated the same way: if canChangeCurrency() is false, null is passed even
        // when the body holds a chosen currency.
        if (body.getReportDetResponse().canChangeCurrency() && body.getCurrency() != null) {
            currencyToSend = createRequestBody(body.getCurrency());
        } else {
            currencyToSend = null;
        }

        // The argument order must match the service method's parameter list exactly. Most of these
        // values are RequestBody, so a swapped pair would still compile and would send values
        // under the wrong part names.
        return retrofitService.submitMeetReport(
                id, imageToSend, totalSumToSend, titheToSend, donationToSend, dateToSend, guestsCountToSend, newCountToSend
                , childrenCountToSend, attendPeopleToSend, repentanceCountToSend, currencyToSend);
    }

    /**
     * Wraps raw bytes as a text/plain part with no charset conversion.
     */
    private RequestBody createRequestBody(byte[] body) {
        return RequestBody.create(MediaType.get("text/plain"), body);
    }

    /**
     * Sends an int as its decimal text; for example, 12 becomes the part body "12".
     */
    private RequestBody createRequestBody(int body) {
        return RequestBody.create(MediaType.get("text/plain"), Integer.toString(body));
    }

    /**
     * OkHttp encodes the string as UTF-8, because the text/plain media type given here carries no
     * charset.
     */
    private RequestBody createRequestBody(String body) {
        return RequestBody.create(MediaType.get("text/plain"), body);
    }

    /**
     * Builds the same parts with the same flag rules as submitMeetReport and differs only in
     * calling the service's edit endpoint. A field added to or changed in one method needs the
     * same change in the other.
     */
    @Override
    public Observable<MeetReportSubmitResponse> editMeetReport(int id, MeetReportSendBody body) {
        Log.d("haha", "editMeetReport: " + body);

        if (body == null || body.getReportDetResponse() == null) {
            return Observable.error(new Exception("send params is null"));
        }

        final MultipartBody.Part imageToSend;
        if (body.getReportDetResponse().hasPhoto()) {
            if (body.getNewPhotoFile() == null) {
                imageToSend = null;
            } else {
                final RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), body.getNewPhotoFile());
                imageToSend =
                        MultipartBody.Part.createFormData("image", body.getNewPhotoFile().getName(), requestFile);
            }
        } else {
            imageToSend = null;
        }

        final RequestBody dateToSend;
        if (body.getDate() == null) {
            dateToSend = null;
        } else {
            dateToSend = createRequestBody(body.getDate());
        }

        final RequestBody totalSumToSend;
        if (body.getReportDetResponse().hasSimpleDonations() && body.getTotalSum() != null) {
            totalSumToSend = createRequestBody(body.getTotalSum());
        } else {
            totalSumToSend = null;
        }

        final RequestBody titheToSend;
        if (body.getTithe() == null) {
            titheToSend = null;
        } else {
            titheToSend = createRequestBody(String.valueOf(body.getTithe()));
        }

        final RequestBody donationToSend;
        if (body.getReportDetResponse().hasTargetDonations() && body.getDonation() != null) {
            donationToSend = createRequestBody(String.valueOf(body.getDonation()));
        } else {
            donationToSend = null;
        }

        final RequestBody newCountToSend;
        if (body.getNewCount() == null) {
            newCountToSend = null;
        } else {
            newCountToSend = createRequestBody(body.getNewCount());
        }

        final RequestBody guestsCountToSend;
        if (body.getGuestsCount() == null) {
            guestsCountToSend = null;
        } else {
            guestsCountToSend = createRequestBody(body.getGuestsCount());
        }

        final RequestBody childrenCountToSend;
        if (body.getReportDetResponse().hasChildrenCount() && body.getChildrenCount() != null) {
            childrenCountToSend = createRequestBody(body.getChildrenCount());
        } else {
            childrenCountToSend = null;
        }

        final List<AttendPersonSend> attendPeopleToSend;
        attendPeopleToSend = body.getAttendPeople();

        final RequestBody repentanceCountToSend;
        if (body.getReportDetResponse().hasRepentances() && body.getRepentanceCount() != null) {
            repentanceCountToSend = createRequestBody(body.getRepentanceCount());
        } else {
            repentanceCountToSend = null;
        }

        final RequestBody currencyToSend;
        if (body.getReportDetResponse().canChangeCurrency() && body.getCurrency() != null) {
            currencyToSend = createRequestBody(body.getCurrency());
        } else {
            currencyToSend = null;
        }

        // Uses the same argument order as the submit call; the id is forwarded unchanged to the
        // edit call.
        return retrofitService.editMeetReport(
                id, imageToSend, totalSumToSend, titheToSend, donationToSend, dateToSend, guestsCountToSend, newCountToSend
                , childrenCountToSend, attendPeopleToSend, repentanceCountToSend, currencyToSend);
    }

}
