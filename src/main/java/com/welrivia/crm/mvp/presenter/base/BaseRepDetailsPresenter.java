package com.welrivia.crm.mvp.presenter.base;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.base.IReportDetMvpView;
import com.welrivia.crm.mvp.view.fragment.SaveReportEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Shared logic of the report details screens: load one report, switch it to editing, tell the
 * view whether the fields differ from the report, and send it. Load and send share one isLoading
 * flag, so a send is refused while a load or another send is running.
 */
public abstract class BaseRepDetailsPresenter<T extends IReportDetMvpView> extends BasePresenter<T>
        implements IBaseRepDetailsPresenter<T> {

    /**
     * Log tag shared by all report details presenters.
     */
    public static final String TAG = "BaseRepDetailsPresenter";

    /**
     * Id of the shown report, set by fetchAllData; subclasses load and save with it.
     */
    protected int reportId;

    /**
     * Set when a load or send starts and reset only by the success and error callbacks below, so
     * subclasses must call one of them.
     */
    private boolean isLoading = false;

    public BaseRepDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void fetchAllData(int reportId) {
        // Stored before loading, so loadData and later saves use this id.
        this.reportId = reportId;
        checkAndLoadReport();
    }

    /**
     * Does nothing while no view is attached. Offline, the empty view and an error are shown and
     * nothing is loaded.
     */
    protected void checkAndLoadReport() {
        if (isViewAttached()) {
            // Offline, isLoading is left unchanged, so a send is not blocked by a load that never
            // started.
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().hideLoading();
                getMvpView().hideContentView();
                getMvpView().onEmptyData(R.string.turn_on_internet);
                getMvpView().onError(R.string.turn_on_internet);
            } else {
                // Set before loadData. If the load finishes at once, its callback's reset has to
                // come after this, or the flag stays set and every send is ignored.
                isLoading = true;
                getMvpView().hideEmptyView();
                getMvpView().hideContentView();
                getMvpView().showLoading();
                loadData(reportId);
            }
        }
    }

    @Override
    public void onNoReportItem() {
        // Leaves isLoading as it is; no load was started for a missing report.
        if (isViewAttached()) {
            getMvpView().hideLoading();
            getMvpView().hideContentView();
            getMvpView().onEmptyData(R.string.common_no_data);
        }
    }

    /**
     * Subclasses call this when the report arrived; showing the report and choosing the edit state
     * is theirs.
     */
    protected void onSuccessLoadReport() {
        isLoading = false;
        getMvpView().hideLoading();
        getMvpView().onReportLoadedState();
    }

    /**
     * Leaves the content as it is; subclasses decide whether the not-found view replaces it.
     */
    protected void onErrorLoadReport(Throwable throwable) {
        // getMessage may be null, which the concatenation prints as "null".
        Log.e(TAG, "load report error: " + throwable.getMessage(), throwable);
        isLoading = false;
        getMvpView().hideLoading();
        getMvpView().onError(R.string.common_error_msg);
    }

    @Override
    public void onChangeReportClicked() {
        if (isViewAttached()) {
            getMvpView().onEditState();
        }
    }

    @Override
    public void onChangeReport() {
        if (isViewAttached()) {
            // Compares against the loaded or last saved report, so undoing every edit goes back to
            // the restore state.
            if (checkIfReportChanged()) {
                getMvpView().onReportChangedState();
            } else {
                getMvpView().onReportChangingRestoreState();
            }
        }
    }

    /**
     * Ignored while a load or send is running, so a second tap cannot start a parallel send.
     * Invalid fields change no state, so the user can correct them and tap again.
     */
    @Override
    public void onSendReportClicked() {
        if (isViewAttached() && !isLoading) {
            // Offline, isLoading stays unset and nothing is sent, so the tap can just be repeated.
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().onError(R.string.turn_on_internet);
            } else if (getMvpView().verifyFields()) {
                // Set before submitReport for the same reason as in checkAndLoadReport: a callback
                // that runs at once must reset it afterwards.
                isLoading = true;
                getMvpView().onReportSendState();
                getMvpView().hideKeyboard();
                // The values on screen must be in the presenter's copy before submitReport sends
                // it.
                updateUiReport();
                submitReport();
            }
        }
    }

    /**
     * Called by subclasses after the server accepted the report. The screen goes back to read only
     * and the report lists hear of the save through a sticky SaveReportEvent, so a list that is
     * paused now still updates when it resumes.
     *
     * @param wasSubmitted whether the report had been submitted before this save
     */
    protected void onSuccessSendReport(Integer reportId, boolean wasSubmitted) {
        // wasSubmitted is only logged here; subclasses get no other use of it from this class.
        Log.d(TAG, "report " + reportId + " saved, was submitted before: " + wasSubmitted);
        isLoading = false;
        getMvpView().onReportSendCompleteState();
        getMvpView().onNotEditState();
        // Posted after the view is read only again, so a list that reloads on the event sees the
        // saved report.
        SaveReportEvent.postByEventBus(reportId);
    }

    /**
     * The view keeps the edits and shows the retry state.
     */
    protected void onErrorSendReport(Throwable throwable) {
        Log.e(TAG, "send report error: " + throwable.getMessage(), throwable);
        isLoading = false;
        getMvpView().onReportSendErrorState();
    }

    /**
     * Loads the report, then calls onSuccessLoadReport or onErrorLoadReport.
     */
    protected abstract void loadData(int reportId);

    /**
     * Takes a copy of the report as it is now on screen.
     */
    protected abstract void updateUiReport();
}
