/*
 * Pages through church reports using the base class's reportParams filter, with the submitted flag
 * set to false before every request. Each page is appended to cachedReports, and the view is
 * always shown the whole accumulated list. The constructor runs initStartState, which builds the
 * filters only when reportParams is missing, and initFilters sets submitted false. mayLoadNextPage
 * follows the response's next link, and isLoading is cleared once any response arrives.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.presenter.base.BaseChurchRepPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ChurchRepUnsubmitPresenter<T extends ChurchRepUnsubmitMvpView>
        extends BaseChurchRepPresenter<T> implements ChurchRepUnsubmitMvpPresenter<T> {

    public static final String TAG = "ChurchRepUnsubmitPresenter";

    @Inject
    public ChurchRepUnsubmitPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        initStartState();
    }

    @Override
    public void initFilters() {
        super.initFilters();
        reportParams.setSubmitted(false);
    }

    @Override
    public void initStartState() {
        // The filters are built only once, so later calls to initStartState keep any filter values
        // already chosen.
        if (reportParams == null) {
            initFilters();
        }
        super.initStartState();
    }

    @Override
    protected void loadData() {
        // If a caller switched the flag to true, it is reset here, so every request made here asks
        // for unsubmitted reports.
        if (reportParams.getSubmitted()) {
            reportParams.setSubmitted(false);
        }
        Disposable disposable = getDataManager().getChurchReportsUseCase()
                .getChurchReportsResponse(reportParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChurchReportListResponse>() {
                               @Override
                               public void accept(ChurchReportListResponse churchReportListResponse) throws Exception {
                                   // The flag is cleared before the response is inspected, so any
                                   // response, even an empty one, lets a new load start.
                                   isLoading = false;

                                   if (churchReportListResponse != null) {
                                       List<ChurchReportItemResponse> responses =
                                               churchReportListResponse.getChurchReportResponses();
                                       // An empty or missing page adds nothing. The view is
                                       // refreshed only when new rows arrive and then receives the
                                       // whole cache together with the columns and the total
                                       // count.
                                       if (responses != null && !responses.isEmpty()) {
                                           cachedReports.addAll(responses);
                                           getMvpView().showContentView();
                                           getMvpView().showReports(cachedReports,
                                                   churchReportListResponse.getTableColumns(),
                                                   churchReportListResponse.getCount());
                                       }
                                       // The check looks at the cache rather than the page. For
                                       // example, an empty third page after 40 earlier rows keeps
                                       // those rows on screen.
                                       if (cachedReports.isEmpty()) {
                                           getMvpView().hideContentView();
                                           getMvpView().onEmptyData(R.string.common_no_data);
                                       }
                                       // Paging continues only while the response carries a
                                       // non-empty next link, and getLinks() is read without a
                                       // null check.
                                       if (!StringUtils.isNullOrEmpty(churchReportListResponse.getLinks().getNext())) {
                                           mayLoadNextPage = true;
                                       } else {
                                           mayLoadNextPage = false;
                                       }
                                   } else {
                                       // A null response ends paging, and the internet error is
                                       // shown only when the view reports no connection.
                                       mayLoadNextPage = false;
                                       if (!getMvpView().isNetworkConnected()) {
                                           getMvpView().onError(R.string.turn_on_internet);
                                       }
                                   }
                                   // Both branches of the success handler hide the loading
                                   // indicator.
                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors go to the base class handler with the no-data message as
                                // the fallback text.
                                onErrorLoadingData(throwable, R.string.common_no_data);
                            }
                        });
        getCompositeDisposable().add(disposable);
    }
}
