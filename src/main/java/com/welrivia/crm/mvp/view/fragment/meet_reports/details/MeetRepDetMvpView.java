/*
 * Lists what the meet report details screen must do: show or hide the photo view and the photo
 * picker, and show attendees, report details and available currencies. It also refreshes the tithe
 * and donation sums and hands back the edited details through getChangedDetResponse.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.view.base.IReportDetMvpView;

import java.util.List;

public interface MeetRepDetMvpView extends IReportDetMvpView{

    void showPhotoView();
    void hidePhotoView();
    void showPhotoPick();
    void hidePhotoPick();
    void onPickPhoto();
    void showAttendPeople(List<AttendPerson> recycledAttendPeople);
    void showReportDetails(MeetReportDetResponse reportDetResponse);
    void updateTithesSum();
    void updateSimpleDonationsSum();
    void showCurrentPhotoInfo();
    void showAvailableCurrencies(List<Currency> availableCurrencies);
    MeetReportDetResponse getChangedDetResponse();
}
