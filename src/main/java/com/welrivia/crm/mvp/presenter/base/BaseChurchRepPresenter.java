/*
 * Loads church reports one page at a time for a list view. Loaded items are kept in cachedReports,
 * and the query and its page number are kept in reportParams. initFilters must run first, because
 * initStartState and setCurrentReportParams dereference reportParams. fetchFirstReportsPage resets
 * paging and the cache, then calls checkAndLoadReports, which takes the offline branch, the
 * missing-params branch or the loading branch ending in the subclass loadData.
 * fetchNextReportsPage goes through the same check, and getCanLoadNextPage combines isLoading and
 * mayLoadNextPage to decide whether another page may be requested.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.support.annotation.StringRes;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;
import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChurchRepPresenter<T extends IChurchReportsView>
        extends BasePresenter<T>
        implements IChurchReportsPresenter<T> {


    public static final String TAG = "BaseChurchRepPresenter";
    /**
     * need in child impl
     */
    protected List<ChurchReportItemResponse> cachedReports = new ArrayList<>();
    /**
     * In this class only initStartState sets it back to false. While it stays true,
     * getCanLoadNextPage returns false.
     */
    protected boolean isLoading;
    /**
     * Reset to true on every restart and cleared by onErrorLoadingData.
     */
    protected boolean mayLoadNextPage;
    protected ChurchReportParams reportParams;

    public BaseChurchRepPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void initStartState() {
        // Disposes any request the subclass added to the container before the cache is emptied, so
        // a page from the old query does not land in the new list.
        getCompositeDisposable().clear();
        reportParams.setPage(1);
        mayLoadNextPage = true;
        isLoading = false;
        cachedReports.clear();
    }

    @Override
    public void initFilters() {
        reportParams = new ChurchReportParams();
    }


    protected void checkAndLoadReports() {
        if (isViewAttached()) {
            // The offline check runs first. The list is hidden and the internet message is shown
            // as both the empty state and an error, without calling loadData.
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
                // Only page 1 replaces the content with a full-screen loader. Later pages load
                // while the existing rows stay visible.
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
        // A failed page stops further paging. Rows from earlier pages stay on screen, and the
        // empty state appears only when nothing is cached.
        mayLoadNextPage = false;
        getMvpView().hideLoading();
        if (cachedReports.isEmpty()) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(messageId);
        }
    }

    @Override
    public ChurchReportParams getCurrentReportParams() {
        return reportParams;
    }

    @Override
    public void setCurrentReportParams(ChurchReportParams newParams) {
        // A null argument is ignored. The new params take their other fields from newParams but
        // keep the current submitted flag and page, and then the list restarts from page one.
        if (newParams != null) {
            ChurchReportParams copiedParams = ChurchReportParams.copy(newParams);
            copiedParams.setSubmitted(reportParams.getSubmitted());
            copiedParams.setPage(reportParams.getPage());
            copiedParams.setSubmitted(reportParams.getSubmitted());
            reportParams = copiedParams;
            onParamsChanged();
        }
    }

    private void onParamsChanged() {
        initStartState();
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
            if (isViewAttached() && getMvpView().isNetworkConnected()) {
                // The page advances only when online. Offline, checkAndLoadReports takes the
                // no-internet branch with the page unchanged. Example: after page 2, an offline
                // call leaves the page at 2, and the next online call requests page 3.
                reportParams.setPage(reportParams.getPage() + 1);
            }
            checkAndLoadReports();
        }
    }

    @Override
    public boolean getCanLoadNextPage() {
        // Example: mayLoadNextPage true with isLoading true gives false, so next-page calls made
        // during a load are ignored.
        return mayLoadNextPage && !isLoading;
    }

    @Override
    public void onRefreshLoad() {
        initStartState();
        fetchFirstReportsPage();
    }


}
