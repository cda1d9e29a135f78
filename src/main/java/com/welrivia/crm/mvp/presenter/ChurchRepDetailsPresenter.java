/*
 * Loads one church report by id, keeps it as currentReport and sets the details view's edit state
 * from the report status. loadData fetches on the io scheduler and hands the result to
 * responseConsumer on the main thread, which stores the report and configures the view.
 * checkIfReportChanged pulls the edited values from the view into reportUi through updateUiReport
 * and compares them with currentReport field by field. submitReport sends reportUi together with
 * the reportId held by the base class, so updateUiReport must have run first or reportUi is still
 * null.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.presenter.base.BaseRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;
import com.welrivia.crm.utils.DigitUtils;
import com.welrivia.crm.utils.ModelConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChurchRepDetailsPresenter<T extends ChurchRepDetMvpView>
        extends BaseRepDetailsPresenter<T> implements ChurchRepDetailsMvpPresenter<T> {
    public static final String TAG = ChurchRepDetailsPresenter.class.getSimpleName();
    /**
     * Baseline for change detection: the last report loaded or submitted. It stays null until the
     * first successful load, and the load error handler checks for that null.
     */
    private ChurchReportDetResponse currentReport;

    /**
     * Snapshot of the values currently in the view, refreshed only by updateUiReport and used as
     * the payload by submitReport.
     */
    private ChurchReportDetResponse reportUi;

    @Inject
    public ChurchRepDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    protected void loadData(int reportId) {
        Disposable disposable = getDataManager().getChurchReportsUseCase()
                .getChurchReportDetResponse(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseConsumer,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onErrorLoadReport(throwable);
                                // A failed reload leaves an already shown report in place. The
                                // not-found empty state appears only when no report has ever been
                                // loaded.
                                if (currentReport == null) {
                                    getMvpView().hideContentView();
                                    getMvpView().onEmptyData(R.string.church_rep_det_not_found);
                                }
                            }
                        });
        // Registering the subscription lets it be disposed together with the presenter's other
        // subscriptions.
        getCompositeDisposable().add(disposable);

}

    /**
     * Runs on the main thread. A null report is routed to onErrorLoadReport as a failure, and the
     * view state is left as it was.
     */
    private Consumer<ChurchReportDetResponse> responseConsumer = new Consumer<ChurchReportDetResponse>() {
        @Override
        public void accept(ChurchReportDetResponse report) throws Exception {
            if (report == null) {
                onErrorLoadReport(new Throwable("report det is null"));
            } else {
                onSuccessLoadReport();
                // currentReport and the view each receive their own copy() result, and
                // currentReport is the baseline that checkIfReportChanged compares against.
                currentReport = ChurchReportDetResponse.copy(report);
                getMvpView().showContentView();
                // IN_PROGRESS is editable only when getCanSubmit is true; otherwise the view is
                // told why submission is blocked. SUBMITTED opens read-only but still allows
                // editing, and EXPIRED opens directly in edit mode. Any other status changes
                // neither state.
                switch (currentReport.getReportStatus()) {

                    case IN_PROGRESS:
                        if (currentReport.getCanSubmit()) {
                            getMvpView().onEditState();
                            getMvpView().onCanEdit();
                        } else {
                            getMvpView().onNotEditState();
                            getMvpView().onCannotEdit(currentReport.getCantSubmitCause());
                        }
                        break;
                    case SUBMITTED:
                        getMvpView().onNotEditState();
                        getMvpView().onCanEdit();
                        break;
                    case EXPIRED:
                        getMvpView().onEditState();
                        getMvpView().onCanEdit();
                        break;
                }
                getMvpView().showReportDetails(ChurchReportDetResponse.copy(currentReport));
            }
        }
    };

    @Override
    protected void updateUiReport() {
        reportUi = ChurchReportDetResponse.copy(getMvpView().getChangedDetResponse());
    }

    /**
     * Needs currentReport to be loaded. The view's values are read into reportUi first, so this
     * call also prepares the data that submitReport sends.
     */
    @Override
    public boolean checkIfReportChanged() {
        updateUiReport();
        Log.d(TAG, "checkIfReportChanged: " + currentReport);
        Log.d(TAG, "checkIfReportChanged: " + reportUi);
        // People, new people and repentance totals use equals on the boxed values, so they count
        // as changed whenever the values differ.
        boolean peoplesChanged = !currentReport.getTotalPeoples().equals(reportUi.getTotalPeoples());
        boolean newPeoplesChanged = !currentReport.getTotalNewPeoples().equals(reportUi.getTotalNewPeoples());
        boolean repentancesChanged = !currentReport.getTotalRepentance().equals(reportUi.getTotalRepentance());
        // Comment and date count as changed when they differ, including being set or cleared.
        boolean commentChanged = currentReport.getComment() == null ? reportUi.getComment() != null : !currentReport.getComment().equals(reportUi.getComment());
        // Money totals use DigitUtils.equalsNumbersWithZeroCheck instead of equals.
        boolean tithesChanged = !DigitUtils.equalsNumbersWithZeroCheck(currentReport.getTotalTithe(), reportUi.getTotalTithe());
        boolean donationsChanged = !DigitUtils.equalsNumbersWithZeroCheck(currentReport.getTotalDonations(), reportUi.getTotalDonations());
        boolean pastorTithesChanged = !DigitUtils.equalsNumbersWithZeroCheck(currentReport.getTotalPastorTithe(), reportUi.getTotalPastorTithe());
        boolean transferPaymentsChanged = !DigitUtils.equalsNumbersWithZeroCheck(currentReport.getTransferPayments(), reportUi.getTransferPayments());
        boolean dateChanged = currentReport.getDate() == null ? reportUi.getDate() != null : !currentReport.getDate().equals(reportUi.getDate());
        // Any single differing field is enough to report the whole report as changed.
        return peoplesChanged ||
                newPeoplesChanged ||
                repentancesChanged ||
                commentChanged ||
                tithesChanged ||
                donationsChanged ||
                pastorTithesChanged ||
                transferPaymentsChanged ||
                dateChanged;
    }

    @Override
    public void submitReport() {
        // The body is built from reportUi, so it holds the values read by the last updateUiReport
        // call rather than currentReport.
        ChurchReportSendBody body = ModelConverter.toChurchReportSendBody(getDataManager().getAppContext(), reportUi);
        Disposable disposable = getDataManager().getChurchReportsUseCase()
                .saveChurchReport(reportId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChurchReportSubmitResponse>() {
                               @Override
                               public void accept(ChurchReportSubmitResponse churchReportSubmitResponse) throws Exception {
                                   // This runs before currentReport is replaced, so the base class
                                   // gets the id and the submitted flag from before this
                                   // submission.
                                   onSuccessSendReport(currentReport.getId(), currentReport.getIsSubmitted());
                                   getMvpView().showMessage(churchReportSubmitResponse.getMessage());
                                   // After success the edited snapshot is marked SUBMITTED and
                                   // becomes the new baseline. A later change check therefore
                                   // compares against what was just sent.
                                   reportUi.setStatus(ReportStatus.SUBMITTED.getValue());
                                   currentReport = ChurchReportDetResponse.copy(reportUi);
                                   getMvpView().showReportDetails(reportUi);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure neither currentReport nor reportUi changes, so the
                                // edits remain pending.
                                onErrorSendReport(throwable);
                            }
                        });
        getCompositeDisposable().add(disposable);
    }
}
