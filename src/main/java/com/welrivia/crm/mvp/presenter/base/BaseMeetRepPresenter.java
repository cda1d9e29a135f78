/*
 * Loads meet reports one page at a time for a list view, caching them in cachedReports and keeping
 * the query and page number in reportParams. initFilters has to be called before initStartState or
 * setCurrentMeetReportParams, since both dereference reportParams. fetchFirstReportsPage resets
 * paging, then checkAndLoadReports decides between the offline state, the missing-params error and
 * calling the subclass loadData. fetchNextReportsPage reuses that check after advancing the page,
 * and getCanLoadNextPage allows a next page only when paging is still possible and no request is
 * marked as running.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.support.annotation.StringRes;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMeetRepPresenter<T extends IMeetReportsView>
        extends BasePresenter<T>
        implements IMeetReportsPresenter<T> {


    public static final String TAG = "BaseMeetRepPresenter";



    /**
     * need in child impl
     */
    protected List<MeetReportResponse> cachedReports = new ArrayList<>();
    /**
     * Set when a page request starts. Within this class it returns to false only through
     * initStartState.
     */
    protected boolean isLoading;
    /**
     * Becomes false after a load error and true again whenever the state is reset.
     */
    protected boolean mayLoadNextPage;
    /**
     * Stays null until initFilters runs. checkAndLoadReports handles null, but initStartState and
     * setCurrentMeetReportParams do not.
     */
    protected MeetReportParams reportParams;

    public BaseMeetRepPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void initStartState() {
        // Clearing the container disposes pending subclass requests before the cache is emptied,
        // so stale results cannot mix into the new list.
        getCompositeDisposable().clear();
        reportParams.setPage(1);
        mayLoadNextPage = true;
        isLoading = false;
        cachedReports.clear();
    }

    @Override
    public void initFilters() {
        reportParams = new MeetReportParams();
    }


    protected void checkAndLoadReports() {
        if (isViewAttached()) {
            // When there is no network, loadData is skipped, the list is hidden, and the internet
            // message is used for both the empty state and the error.
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().hideLoading();
                getMvpView().hideContentView();
                getMvpView().onEmptyData(R.string.turn_on_internet);
                getMvpView().onError(R.string.turn_on_internet);
            } else if (reportParams == null) {
                getMvpView().hideLoading();
                getMvpView().onEmptyData(R.string.common_error_msg);
            } else {
                isLoading = true;
                getMvpView().hideEmptyView();
                // A full-screen loader appears only for the first page. Further pages load beneath
                // the rows already shown.
                if (reportParams.getPage() == 1) {
                    getMvpView().hideContentView();
                    getMvpView().showLoading();
                }
                loadData();
            }
        }
    }

    protected void onErrorLoadingData(Throwable throwable, @StringRes int messageId) {
        Log.e("error loading stats", throwable.getMessage(), throwable);
        mayLoadNextPage = false;
        getMvpView().hideLoading();
        // The null check means an empty state is shown even if a subclass replaced the list with
        // null. Cached rows otherwise stay visible after an error.
        if (cachedReports == null || cachedReports.isEmpty()) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(messageId);
        }
    }

    @Override
    public MeetReportParams getCurrentMeetReportParams() {
        return reportParams;
    }

    @Override
    public void setCurrentMeetReportParams(MeetReportParams newParams) {
        // Null is ignored. The stored params come from newParams except for the submitted flag and
        // page, which are kept from the current params before the list reloads.
        if (newParams != null) {
            MeetReportParams copiedParams = MeetReportParams.copy(newParams);
            copiedParams.setSubmitted(reportParams.getSubmitted());
            copiedParams.setPage(reportParams.getPage());
            copiedParams.setSubmitted(reportParams.getSubmitted());
            reportParams = copiedParams;
            onParamsChanged();
        }
    }

    private void onParamsChanged() {
        // Delegates straight to fetchFirstReportsPage, which already resets state through
        // initStartState.
        fetchFirstReportsPage();
    }

    @Override
    public void fetchFirstReportsPage() {
        initStartState();
        checkAndLoadReports();
    }

    protected abstract void loadData();

    @Override
    public void fetchNextReportsPage() {
        if (getCanLoadNextPage()) {
            // Without network the page number is not advanced, and checkAndLoadReports then shows
            // the offline state. Example: with page 3 loaded, an offline call keeps page 3, and
            // the next online call asks for page 4.
            if (isViewAttached() && getMvpView().isNetworkConnected()) {
                reportParams.setPage(reportParams.getPage() + 1);
            }
            checkAndLoadReports();
        }
    }

    @Override
    public boolean getCanLoadNextPage() {
        // Returns false while a request is marked as running, so repeated next-page calls during a
        // load do nothing.
        return mayLoadNextPage && !isLoading;
    }

    @Override
    public void onRefreshLoad() {
        initStartState();
        fetchFirstReportsPage();
    }
}
