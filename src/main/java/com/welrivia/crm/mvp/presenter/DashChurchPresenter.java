/*
 * Loads and shows church dashboard statistics for the year and month held in the selected filter
 * params. loadData fetches one combined list of week items, converts it into people and money view
 * models and renders every section, or reports an empty state when the people model has no year
 * and month. The per-section fetch methods request a single section again. The currency change
 * handlers store the chosen currency and then refetch, so the two money sections can show
 * different currencies. Every network result is delivered on the Android main thread.
 */
package com.welrivia.crm.mvp.presenter;

import android.support.v4.util.Pair;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.presenter.base.BaseDashPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashFilterParams;
import com.welrivia.crm.utils.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DashChurchPresenter<T extends DashChurchMvpView> extends BaseDashPresenter<T>
        implements DashChurchMvpPresenter<T> {

    public static final String TAG = DashReviewPresenter.class.getSimpleName();

    /**
     * Keeps the last combined-stats subscription so that a new loadData can cancel it before
     * starting another.
     */
    private Disposable statsDisposable;

    /**
     * Currency choices for the money section and the pastor tithes section are kept separately.
     * Both start at Constants.DEFAULT_DASH_CURRENCY and survive reloads, so a month change keeps
     * the chosen currency.
     */
    private DashChurchMoneyCurrencyVModel.Currency allMoneyCurrency = Constants.DEFAULT_DASH_CURRENCY;
    private DashChurchMoneyCurrencyVModel.Currency pastorTithesCurrency = Constants.DEFAULT_DASH_CURRENCY;

    @Inject
    public DashChurchPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void fetchPeopleStats() {

        // Skips the request when no view is attached or the view reports no network; nothing is
        // shown in that case.
        if (isViewAttached() && getMvpView().isNetworkConnected()) {

            // The Pair holds the year first and the month second; unboxing into int assumes
            // neither is null.
            Pair<Integer, Integer> yearAndMonth = getSelectedFilterParams().getYearAndMonth();
            int year = yearAndMonth.first;
            int month = yearAndMonth.second;

            // Errors are only logged, so the people section keeps whatever it showed before.
            getDataManager().getDashboardUseCase().getDashChurchPeopleStats(year, month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashChurchPeopleVModel>() {
                        @Override
                        public void accept(DashChurchPeopleVModel vModel) throws Exception {
                            getMvpView().showPeopleStats(vModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    public void fetchMoneyStats() {
        if (isViewAttached() && getMvpView().isNetworkConnected()) {

            Pair<Integer, Integer> yearAndMonth = getSelectedFilterParams().getYearAndMonth();
            int year = yearAndMonth.first;
            int month = yearAndMonth.second;

            getDataManager().getDashboardUseCase().getDashChurchMoneyStats(year, month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashChurchMoneyVModel>() {
                        @Override
                        public void accept(DashChurchMoneyVModel vModel) throws Exception {

                            // Without a currency list nothing is rendered, and the money section
                            // keeps its previous content.
                            if (vModel.getAvailableCurrencies() != null) {
                                showMoneyStatsByCurrency(vModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    public void fetchPastorTitheStats() {
        if (isViewAttached() && getMvpView().isNetworkConnected()) {

            Pair<Integer, Integer> yearAndMonth = getSelectedFilterParams().getYearAndMonth();
            int year = yearAndMonth.first;
            int month = yearAndMonth.second;

            // Requests the same money stats as fetchMoneyStats but re-renders only the pastor
            // tithes section and leaves the money section as it is.
            getDataManager().getDashboardUseCase().getDashChurchMoneyStats(year, month)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DashChurchMoneyVModel>() {
                        @Override
                        public void accept(DashChurchMoneyVModel vModel) throws Exception {

                            if (vModel.getAvailableCurrencies() != null) {
                                showPastorTithesStatsByCurrency(vModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: error", throwable);
                        }
                    });
        }
    }

    @Override
    public void fetchAllData() {
        checkAndLoadData();
    }

    @Override
    protected void loadData() {
        // Declared final so the success callback reports the month that was requested, not
        // whatever the filter holds when the response arrives.
        Pair<Integer, Integer> yearAndMonth = getSelectedFilterParams().getYearAndMonth();
        final int year = yearAndMonth.first;
        final int month = yearAndMonth.second;

        // CompositeDisposable.remove also disposes the subscription, so a request still running
        // for a previous month is cancelled and cannot overwrite the newer result.
        if (statsDisposable != null) {
            getCompositeDisposable().remove(statsDisposable);
        }

        statsDisposable = getDataManager().getDashboardUseCase().getCommonDashChurchStats(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DashChurchWeekItem>>() {
                    @Override
                    public void accept(List<DashChurchWeekItem> items) throws Exception {
                        // Both view models come from the same week-item list, so one request fills
                        // the people, money and pastor tithes sections.
                        final DashChurchPeopleVModel peopleVModel = DashChurchPeopleVModel.convert(items);
                        final DashChurchMoneyVModel moneyVModel = DashChurchMoneyVModel.convert(items);

                        getMvpView().showCurrentDataMonth(year, month);

                        // A null year and month in the people model counts as no data. The base
                        // error handling gets a new empty Throwable and the dash_stats_empty
                        // message, and no section is shown.
                        if (peopleVModel.getYearAndMonth() == null) {
                            DashChurchPresenter.super.onErrorLoadingData(new Throwable(), R.string.dash_stats_empty);
                        } else {
                            getMvpView().showContent();

                            getMvpView().showPeopleStats(peopleVModel);

                            // Both money sections are rendered from this single model, each with
                            // its own stored currency choice.
                            if (moneyVModel.getAvailableCurrencies() != null) {
                                showMoneyStatsByCurrency(moneyVModel);
                                showPastorTithesStatsByCurrency(moneyVModel);
                            }
                        }

                        // Runs after both the empty branch and the content branch of a successful
                        // response.
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DashChurchPresenter.super.onErrorLoadingData(throwable, R.string.dash_stats_empty);
                    }
                });

        getCompositeDisposable().add(statsDisposable);
    }

    /**
     * Sends the available currencies to the view, then picks the sub-model that matches
     * pastorTithesCurrency. For example, USD shows getUsdCurrencyVModel, and any constant not
     * listed falls back to the all-currencies model.
     */
    private void showPastorTithesStatsByCurrency(DashChurchMoneyVModel moneyVModel) {
        getMvpView().updateAvailablePastorTithesCurrencies(moneyVModel.getAvailableCurrencies());

        // A switch on a null enum throws NullPointerException, so pastorTithesCurrency must stay
        // non-null.
        switch (pastorTithesCurrency) {
            case ALL:
                getMvpView().showPastorStats(moneyVModel.getAllCurrencyVModel());
                break;
            case UAH:
                getMvpView().showPastorStats(moneyVModel.getUahCurrencyVModel());
                break;
            case RUR:
                getMvpView().showPastorStats(moneyVModel.getRurCurrencyVModel());
                break;
            case USD:
                getMvpView().showPastorStats(moneyVModel.getUsdCurrencyVModel());
                break;
            case EUR:
                getMvpView().showPastorStats(moneyVModel.getEurCurrencyVModel());
                break;
            default:
                getMvpView().showPastorStats(moneyVModel.getAllCurrencyVModel());
                break;
        }
    }


    /**
     * Makes the same currency choice as the pastor tithes method, but uses allMoneyCurrency and
     * renders through updateAvailableMoneyCurrencies and showMoneyStats.
     */
    private void showMoneyStatsByCurrency(DashChurchMoneyVModel vModel) {
        getMvpView().updateAvailableMoneyCurrencies(vModel.getAvailableCurrencies());

        switch (allMoneyCurrency) {
            case ALL:
                getMvpView().showMoneyStats(vModel.getAllCurrencyVModel());
                break;
            case UAH:
                getMvpView().showMoneyStats(vModel.getUahCurrencyVModel());
                break;
            case RUR:
                getMvpView().showMoneyStats(vModel.getRurCurrencyVModel());
                break;
            case USD:
                getMvpView().showMoneyStats(vModel.getUsdCurrencyVModel());
                break;
            case EUR:
                getMvpView().showMoneyStats(vModel.getEurCurrencyVModel());
                break;
            default:
                getMvpView().showMoneyStats(vModel.getAllCurrencyVModel());
                break;
        }
    }

    @Override
    public void onShowMonthFilterClicked() {
        // Opening the dialog depends only on an attached view, not on network state.
        if (isViewAttached()) {
            getMvpView().showMonthFilterDialog();
        }
    }

    @Override
    public DashFilterParams getSelectedFilterParams() {
        // Overrides only to make the base class's filter params available through the presenter
        // interface; it adds no behaviour.
        return super.getSelectedFilterParams();
    }

    @Override
    public void onAllMoneyStatsCurrencyChanged(DashChurchMoneyCurrencyVModel.Currency currency) {
        // The choice is stored before the refetch. The refetch does nothing when offline, so in
        // that case the new currency is first shown at the next successful load.
        allMoneyCurrency = currency;
        fetchMoneyStats();
    }

    @Override
    public void onPastorTithesCurrencyChanged(DashChurchMoneyCurrencyVModel.Currency currency) {
        pastorTithesCurrency = currency;
        // Works like the money handler: it stores the choice, then refetches only the pastor
        // tithes section.
        fetchPastorTitheStats();
    }

    @Override
    public void onRefreshLoad() {
        fetchAllData();
    }

    @Override
    protected void onMonthFilterChanged() {
        super.onMonthFilterChanged();

        fetchAllData();
    }
}
