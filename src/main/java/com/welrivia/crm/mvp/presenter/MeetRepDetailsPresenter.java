/*
 * Loads one report's details by id, shows them in a view, fetches its visitors and currencies as
 * follow-up requests, and submits the edited report. currentReport holds the loaded state as a
 * baseline, and reportUi holds a snapshot of the view's edits taken by updateUiReport.
 * checkIfReportChanged compares the two field by field, and a successful submit turns reportUi
 * into the new baseline. Every request runs on the io scheduler, delivers on the main thread and
 * is added to the shared composite disposable. onLoadReport decides from the status and the
 * can-submit flag whether the view is editable and whether the photo pick control is shown.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.CurrenciesListResponse;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSendBody;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorsResponse;
import com.welrivia.crm.mvp.presenter.base.BaseRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;
import com.welrivia.crm.utils.DigitUtils;
import com.welrivia.crm.utils.ModelConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MeetRepDetailsPresenter<T extends MeetRepDetMvpView> extends BaseRepDetailsPresenter<T>
        implements MeetRepDetailsMvpPresenter<T> {

    public static final String TAG = "MeetRepDetailsPresenter";
    /**
     * Kept as a field so loadData can subscribe with it. It forwards every loaded response to
     * onLoadReport.
     */
    private Consumer<MeetReportDetResponse> responseConsumer = new Consumer<MeetReportDetResponse>() {
        @Override
        public void accept(MeetReportDetResponse meetReportDetResponse) throws Exception {
            onLoadReport(meetReportDetResponse);
        }
    };
    /**
     * currentReport is the baseline from the last load or submit. reportUi is the view's edited
     * state and stays null until updateUiReport first runs.
     */
    private MeetReportDetResponse currentReport, reportUi;

    @Inject
    public MeetRepDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    private void onLoadReport(MeetReportDetResponse meetReportDetResponse) {
        if (meetReportDetResponse != null) {
            onSuccessLoadReport();
            // The stored baseline and the object given to the view come from separate copy()
            // calls, so later edits in the view can be compared against currentReport.
            currentReport = MeetReportDetResponse.copy(meetReportDetResponse);

            getMvpView().showContentView();


            Log.d(TAG, "det: " + currentReport.getStatus());

            // The photo view and pick control first follow hasPhoto; the status switch below may
            // then show or hide the pick control again.
            if (currentReport.hasPhoto()) {
                getMvpView().showPhotoView();
                getMvpView().showPhotoPick();
            } else {
                getMvpView().hidePhotoView();
                getMvpView().hidePhotoPick();
            }
            // IN_PROGRESS is editable only when the server allows submitting; otherwise the
            // cannot-submit cause is shown. SUBMITTED opens in the not-edit state yet still calls
            // onCanEdit. EXPIRED opens in the edit state. A status with no case here keeps only
            // the photo settings above.
            switch (currentReport.getReportStatus()) {

                case IN_PROGRESS:
                    if (currentReport.getCanSubmit()) {
                        if (currentReport.hasPhoto()) {
                            getMvpView().showPhotoPick();
                        }
                        getMvpView().onEditState();
                        getMvpView().onCanEdit();
                    } else {
                        if (currentReport.hasPhoto()) {
                            getMvpView().hidePhotoPick();
                        }
                        getMvpView().onNotEditState();
                        getMvpView().onCannotEdit(currentReport.getCantSubmitCause());
                    }
                    break;
                case SUBMITTED:
                    if (currentReport.hasPhoto()) {
                        getMvpView().hidePhotoPick();
                    }
                    getMvpView().onNotEditState();
                    getMvpView().onCanEdit();
                    break;
                case EXPIRED:
                    if (currentReport.hasPhoto()) {
                        getMvpView().showPhotoPick();
                    }
                    getMvpView().onEditState();
                    getMvpView().onCanEdit();
                    break;

            }
            getMvpView().showReportDetails(MeetReportDetResponse.copy(meetReportDetResponse));
        } else {
            // A null body goes to the report error path instead of to the view.
            onErrorLoadReport(new Throwable("report det is null"));
        }
    }

    @Override
    protected void loadData(int id) {
        Disposable disposable = getDataManager()
                .getMeetReportsUseCase()
                .getMeetReportDetResponse(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(new Consumer<MeetReportDetResponse>() {
                    @Override
                    public void accept(MeetReportDetResponse meetReportDetResponse) throws Exception {
                        if (meetReportDetResponse != null) {
                            // Visitors are fetched only for reports that are not yet submitted,
                            // and currencies only when the currency may be changed.
                            if (!meetReportDetResponse.getIsSubmitted()) {
                                loadVisitors();
                            }
                            if (meetReportDetResponse.canChangeCurrency()) {
                                loadCurrencies();
                            }
                        }
                    }
                })
                .subscribe(responseConsumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorLoadReport(throwable);
                        // The not-found state replaces the content only when no report was ever
                        // loaded, so a failed reload leaves the earlier content shown.
                        if (currentReport == null) {
                            getMvpView().hideContentView();
                            getMvpView().onEmptyData(R.string.meet_rep_det_not_found);
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void loadCurrencies() {
        Disposable disposable = getDataManager()
                .getMeetReportsUseCase()
                .getCurrencies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CurrenciesListResponse>() {
                    @Override
                    public void accept(CurrenciesListResponse currenciesListResponse) throws Exception {
                        // A missing or empty list leaves the currency choices untouched, and a
                        // failure is only logged, so the loaded report stays usable.
                        if ((currenciesListResponse == null) || (currenciesListResponse.getCurrencies() == null)
                                || currenciesListResponse.getCurrencies().isEmpty()) {
                            //do nothing
                        } else {
                            getMvpView().showAvailableCurrencies(currenciesListResponse.getCurrencies());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: error while loading currencies", throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void loadVisitors() {
        Disposable disposable = getDataManager().
                getMeetReportsUseCase()
                .getMeetReportVisitorsResponse(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeetReportVisitorsResponse>() {
                    @Override
                    public void accept(MeetReportVisitorsResponse meetReportVisitorsResponse) throws Exception {
                        // Having no visitors is handled like a missing report: the whole content
                        // is hidden and the not-found text is shown.
                        if (meetReportVisitorsResponse == null || meetReportVisitorsResponse.getVisitors() == null
                                || meetReportVisitorsResponse.getVisitors().size() == 0) {
                            getMvpView().hideContentView();
                            getMvpView().onEmptyData(R.string.meet_rep_det_not_found);
                        } else {
                            List<AttendPerson> people = ModelConverter.toMeetReportAttendPeople(
                                    meetReportVisitorsResponse.getVisitors());
                            // The converted list becomes part of the baseline, while the view
                            // receives the result of copyAttends, so attendance edits made in the
                            // view show up as differences in checkIfReportChanged.
                            currentReport.setAttendPeople(people);
                            List<AttendPerson> attends = ModelConverter.copyAttends(people);
                            getMvpView().showAttendPeople(attends);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "error: load visitors", throwable);
                        getMvpView().hideContentView();
                        getMvpView().onEmptyData(R.string.meet_rep_det_not_found);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    protected void updateUiReport() {
        // Takes a snapshot of the view's current edits. Call it before reading reportUi, as
        // onPhotoPicked and checkIfReportChanged do.
        reportUi = MeetReportDetResponse.copy(getMvpView().getChangedDetResponse());
    }

    @Override
    public void onSetPhotoClicked() {
        getMvpView().onPickPhoto();
    }

    @Override
    public void onPhotoPicked() {
        updateUiReport();
        // The photo view is shown only once the view reports a picked file.
        if (reportUi.getNewPhotoFile() != null) {
            getMvpView().showPhotoView();
            getMvpView().showCurrentPhotoInfo();
        }
    }

    @Override
    public void onChangeReportClicked() {
        super.onChangeReportClicked();
        // The SUBMITTED state hides the pick control, so it is shown again here for a report that
        // has a photo.
        if (currentReport.hasPhoto()) {
            getMvpView().showPhotoPick();
        }
    }

    @Override
    public void onChangeReport() {
        super.onChangeReport();
        if (currentReport != null) {
            // Totals derived from attends are refreshed in the view after a change, and only for
            // the sections the report has.
            if (currentReport.hasTithes() && currentReport.calculateTithesByAttends()) {
                getMvpView().updateTithesSum();
            }
            if (currentReport.hasSimpleDonations() && currentReport.calculateSimpleDonationsByAttends()) {
                getMvpView().updateSimpleDonationsSum();
            }
        }
    }

    @Override
    public void submitReport() {
        // reportUi must already be filled by an earlier updateUiReport call, for example through
        // checkIfReportChanged; this method does not refresh it.
        MeetReportSendBody sendBody = ModelConverter.toMeetReportSendBody(getDataManager().getAppContext(), reportUi);
        Disposable disposable = getDataManager()
                .getMeetReportsUseCase()
                .saveMeetReport(reportId, sendBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeetReportSubmitResponse>() {
                    @Override
                    public void accept(MeetReportSubmitResponse meetReportSubmitResponse) throws Exception {
                        // The id and submitted flag are read before the baseline is replaced, so
                        // onSuccessSendReport sees the state from before this submit.
                        onSuccessSendReport(currentReport.getId(), currentReport.getIsSubmitted());
                        getMvpView().showMessage(meetReportSubmitResponse.getMessage());
                        // Marking the edited copy as SUBMITTED and making it the baseline means
                        // later edits are compared against what was just sent.
                        reportUi.setStatus(ReportStatus.SUBMITTED.getValue());

                        currentReport = MeetReportDetResponse.copy(reportUi);
                        getMvpView().showReportDetails(reportUi);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorSendReport(throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public boolean checkIfReportChanged() {
        // If nothing is loaded yet, nothing can have changed.
        if (currentReport == null) {
            return false;
        }
        updateUiReport();
        boolean targetDonationChanged = false;
        boolean simpleDonationChanged = false;
        boolean tithesChanged = false;
        boolean repentanceChanged = false;
        boolean newCountChanged = false;
        boolean guestsCountChanged = false;
        boolean dateChanged = false;
        boolean attendsChanged = false;
        boolean currencyChanged = false;
        boolean photoChanged = false;

        Log.d(TAG, "checkIfReportChanged: " + currentReport);
        Log.d(TAG, "checkIfReportChanged: " + reportUi);

        // Each section is compared only when the report has it. All flags start false, so a
        // skipped section never counts as changed.
        if (currentReport.hasTargetDonations()) {
            targetDonationChanged = !currentReport.getTargetDonation().equals(reportUi.getTargetDonation());
        }

        // Donations and tithes calculated from attends are left to the attends comparison below.
        // Simple donations use a zero-aware number comparison.
        if (currentReport.hasSimpleDonations() && !currentReport.calculateSimpleDonationsByAttends()) {
            simpleDonationChanged = !DigitUtils.equalsNumbersWithZeroCheck(currentReport.getSimpleDonation(),
                    reportUi.getSimpleDonation());
        }

        if (currentReport.hasTithes() && !currentReport.calculateTithesByAttends()) {
            // Tithes, repentances and dates need both sides non-null, so a value cleared in the
            // view is not counted here. New and guest counts need only the baseline value; for
            // example, newCount 5 against a cleared null counts as changed.
            if (currentReport.getTithe() != null && reportUi.getTithe() != null) {
                tithesChanged = !currentReport.getTithe().equals(reportUi.getTithe());
            }
        }

        if (currentReport.getNewCount() != null) {
            newCountChanged = !currentReport.getNewCount().equals(reportUi.getNewCount());
        }
        if (currentReport.hasGuestCount()) {
            if (currentReport.getGuestsCount() != null) {
                guestsCountChanged = !currentReport.getGuestsCount().equals(reportUi.getGuestsCount());
            }
        }

        if (currentReport.hasRepentances()) {
            if (currentReport.getRepentanceCount() != null && reportUi.getRepentanceCount() != null) {
                repentanceChanged = !currentReport.getRepentanceCount().equals(reportUi.getRepentanceCount());
            }
        }

        if (currentReport.getDate() != null && reportUi.getDate() != null) {
            dateChanged = !currentReport.getDate().equals(reportUi.getDate());
        }
        if ((currentReport.getAttends() != null) && (reportUi.getAttends() != null)) {
            // People are paired by index over the baseline's size, and null entries are skipped.
            // For each pair, the first differing field among attended, donation and tithe sets the
            // flag; for example, equal attended flags but donations of 100 and 150 count as a
            // change.
            for (int i = 0; i < currentReport.getAttends().size(); i++) {
                if ((currentReport.getAttends().get(i) == null) || (reportUi.getAttends().get(i) == null)) {
                    continue;
                }
                if ((currentReport.getAttends().get(i).getAttended() != null) && (reportUi.getAttends().get(i).getAttended() != null)
                        && !currentReport.getAttends().get(i).getAttended().equals(reportUi.getAttends().get(i).getAttended())) {
                    attendsChanged = true;
                } else if ((currentReport.getAttends().get(i).getDonation() != null) && (reportUi.getAttends().get(i).getDonation() != null)
                        && !currentReport.getAttends().get(i).getDonation().equals(reportUi.getAttends().get(i).getDonation())) {
                    attendsChanged = true;
                } else if ((currentReport.getAttends().get(i).getTithe() != null) && (reportUi.getAttends().get(i).getTithe() != null)
                        && !currentReport.getAttends().get(i).getTithe().equals(reportUi.getAttends().get(i).getTithe())) {
                    attendsChanged = true;
                }
            }
        }
        // The currency counts as changed when its id goes from null to set or differs, for example
        // 3 against 4. Two null ids count as unchanged.
        if (currentReport.canChangeCurrency() && currentReport.getCurrency() != null && reportUi.getCurrency() != null) {
            if ((currentReport.getCurrency().getId() == null && reportUi.getCurrency().getId() != null) ||
                    (currentReport.getCurrency().getId() != null && !currentReport.getCurrency().getId().equals(reportUi.getCurrency().getId()))) {
                currencyChanged = true;
            }
        }
        // When the report supports photos and the view has a new file, it counts as changed if the
        // baseline has no file or holds a different File object, compared by reference.
        if (currentReport.hasPhoto() && reportUi.getNewPhotoFile() != null) {
            if (currentReport.getNewPhotoFile() == null) {
                photoChanged = true;
            } else if (reportUi.getNewPhotoFile() != currentReport.getNewPhotoFile()) {
                photoChanged = true;
            }
        }
        return attendsChanged || newCountChanged || dateChanged || currencyChanged || photoChanged || targetDonationChanged
                || simpleDonationChanged || tithesChanged || repentanceChanged || guestsCountChanged;
    }
}
