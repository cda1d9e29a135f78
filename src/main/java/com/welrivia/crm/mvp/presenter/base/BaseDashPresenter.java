/*
 * Keeps the month filter for a dashboard view and tells the view whether the chosen month differs
 * from the default, which is the previous-month pair from DateUtils. The filter is built in the
 * constructor, so currentMonthParams exists before any listener callback. The three month
 * callbacks update it and then call onMonthFilterChanged. checkAndLoadData shows the loader and
 * calls the subclass loadData, which can read the filter through getSelectedFilterParams and
 * report failures through onErrorLoadingData.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.support.annotation.StringRes;
import android.support.v4.util.Pair;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.dashboard.IDashView;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashFilterParams;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.OnDashMonthFilterListener;
import com.welrivia.crm.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDashPresenter<T extends IDashView>
        extends BasePresenter<T>
        implements OnDashMonthFilterListener {


    protected DashFilterParams currentMonthParams;

    public BaseDashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        // initFilters runs inside the constructor, before subclass field initialisers, so an
        // override must not depend on subclass fields.
        initFilters();
    }

    protected void initFilters() {
        currentMonthParams = new DashFilterParams();
        currentMonthParams.setYearAndMonth(getDefaultDateParams());
    }


    @Override
    public void onCurrentMonthSelected() {
        currentMonthParams.setYearAndMonth(DateUtils.getYearCurrentMonthPair());
        onMonthFilterChanged();
    }

    protected void onMonthFilterChanged() {
        Pair<Integer, Integer> yearAndMonth = currentMonthParams.getYearAndMonth();
        Pair<Integer, Integer> defaultDate = getDefaultDateParams();

        // Year and month are compared by value with the default pair. onLastMonthSelected
        // therefore reports false, and any other month, such as one set through
        // onSetMonthSelected, reports true.
        if (yearAndMonth.first.equals(defaultDate.first) && yearAndMonth.second.equals(defaultDate.second)) {
            getMvpView().onFilterChanged(false);
        } else {
            getMvpView().onFilterChanged(true);
        }
    }

    private Pair<Integer, Integer> getDefaultDateParams() {
        return  DateUtils.getYearPreviousMonthPair();
    }

    protected DashFilterParams getSelectedFilterParams() {
        return currentMonthParams;
    }

    @Override
    public void onLastMonthSelected() {
        currentMonthParams.setYearAndMonth(DateUtils.getYearPreviousMonthPair());
        onMonthFilterChanged();
    }

    @Override
    public void onSetMonthSelected(int year, int month) {
        currentMonthParams.setYearAndMonth(new Pair<>(year, month));
        onMonthFilterChanged();
    }





    /**
     * Unlike the paged presenters, any failure hides all content and shows the given empty
     * message.
     */
    protected void onErrorLoadingData(Throwable throwable, @StringRes int messageId) {
        Log.e("error loading stats", throwable.getMessage(), throwable);
        getMvpView().hideContent();
        getMvpView().hideLoading();
        getMvpView().onEmptyData(messageId);
    }


    protected void checkAndLoadData() {
        if (isViewAttached()) {
            getMvpView().hideContent();
            getMvpView().hideEmptyView();
            getMvpView().showLoading();
            loadData();
            // loadData starts before the network check. When offline the load still runs, and the
            // view also receives the offline-data notice.
            if(!getMvpView().isNetworkConnected()) {
                getMvpView().onError(R.string.data_is_offline);
            }
        }
    }

    protected abstract void loadData();
}
