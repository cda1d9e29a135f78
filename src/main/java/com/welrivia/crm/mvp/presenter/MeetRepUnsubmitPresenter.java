/*
 * Loads unsubmitted meeting reports one page at a time into a MeetRepUnsubmitMvpView, using the
 * reportParams, cachedReports, isLoading and mayLoadNextPage state it shares with
 * BaseMeetRepPresenter. The constructor sets the start state with the submitted filter off. Each
 * loadData call makes sure that filter is still off and fetches a page on an io thread. On the
 * main thread it adds the page to the cache, updates the view and sets whether a next page exists
 * from the response's next link.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.presenter.base.BaseMeetRepPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MeetRepUnsubmitPresenter<T extends MeetRepUnsubmitMvpView> extends BaseMeetRepPresenter<T> implements MeetRepUnsubmitMvpPresenter<T> {

    public static final String TAG = "MeetRepUnsubmitPresenter";

    @Inject
    public MeetRepUnsubmitPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        // Runs the overridden initStartState during construction, so the filters are ready before
        // the first load.
        initStartState();
    }

    @Override
    public void initFilters() {
        super.initFilters();
        reportParams.setSubmitted(false);
    }

    @Override
    public void initStartState() {
        // initFilters runs only when reportParams is null, so the filters that already exist
        // survive later resets.
        if (reportParams == null) {
            initFilters();
        }
        super.initStartState();
    }

    @Override
    protected void loadData() {
        // this screen always lists unsubmitted reports
        if (reportParams.getSubmitted()) {
            reportParams.setSubmitted(false);
        }
        Disposable disposable = getDataManager()
                .getMeetReportsUseCase()
                .getMeetReportsResponse(reportParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeetReportListResponse>() {
                    @Override
                    public void accept(MeetReportListResponse response) throws Exception {
                        isLoading = false;
                        if (response != null) {
                            List<MeetReportResponse> items = response.getMeetReportResponses();
                            if (items != null && !items.isEmpty()) {
                                // New items are appended. A cache of 15 plus a page of 5 gives 20
                                // reports sent to the view along with the server's total count. An
                                // empty page does not call showReports.
                                cachedReports.addAll(items);
                                getMvpView().showContentView();
                                getMvpView().showReports(cachedReports, response.getCount());
                            }
                            // Tested after appending, so only a screen with no reports at all gets
                            // the empty message.
                            if (cachedReports.isEmpty()) {
                                getMvpView().hideContentView();
                                getMvpView().onEmptyData(R.string.common_no_data);
                            }
                            if (!StringUtils.isNullOrEmpty(response.getLinks().getNext())) {
                                mayLoadNextPage = true;
                            } else {
                                mayLoadNextPage = false;
                            }
                        } else {
                            // A null response turns off further paging. The internet message
                            // appears only when there is no network connection.
                            mayLoadNextPage = false;
                            if (!getMvpView().isNetworkConnected()) {
                                getMvpView().onError(R.string.turn_on_internet);
                            }
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorLoadingData(e, R.string.common_no_data);
                    }
                });
        // Adding the subscription to the composite ties its disposal to the presenter's other
        // subscriptions.
        getCompositeDisposable().add(disposable);

    }

}
