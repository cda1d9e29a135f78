/*
 * Shows the user's last ticket, using the cached copy first and then a network copy when
 * connected. The cached ticket, read on every call, decides whether a missing or failed network
 * result leads to the empty state or leaves the cached ticket on screen. For example, if the
 * device is online, a ticket is cached and the response is null, the cached ticket stays visible
 * and nothing else changes. If the device is offline and nothing is cached, the offline message
 * appears and then the no-ticket state.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LastTicketPresenter<T extends ILastTicketView> extends BasePresenter<T>
        implements LastTicketMvpPresenter<T> {
    public static final String TAG = "LastTicketPresenter";
    /**
     * Holds the latest ticket received from the network; it is set only when a response is
     * non-null.
     */
    private LastTicketResponse ticketResponse;
    /**
     * Refreshed from the cache on every showTicket call; a non-null value suppresses the empty
     * state.
     */
    private LastTicketResponse ticketCached;


    @Inject
    public LastTicketPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void showTicket() {
        getMvpView().showLoading();
        // Offline the loading indicator is hidden at once, but the method goes on to show the
        // cached ticket.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showMessage(R.string.data_is_offline);
            getMvpView().hideLoading();
        }
        // The cached ticket is shown before any request, so the screen has content while the
        // network copy loads.
        showSavedTicket();
        // Connectivity is checked again here, and the result chooses between a request and the
        // offline fallback.
        if (getMvpView().isNetworkConnected()) {
            getMvpView().showLoading();
            Disposable disposable =
                    getDataManager().getEventsUseCase()
                            .getLastTicket()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<LastTicketResponse>() {
                                           @Override
                                           public void accept(LastTicketResponse response) throws Exception {
                                               getMvpView().hideLoading();
                                               // A non-null response replaces whatever ticket is
                                               // shown, including the cached one.
                                               if (response != null) {
                                                   ticketResponse = response;
                                                   getMvpView().showTicket(ticketResponse);
                                               } else if (ticketCached == null) {
                                                   onNoTicket();
                                               }
                                           }
                                       }, new Consumer<Throwable>() {
                                           @Override
                                           public void accept(Throwable e) throws Exception {
                                               // A network error keeps the cached ticket when one
                                               // is visible; only without it the empty state shows.
                                               getMvpView().hideLoading();
                                               if (ticketCached == null) {
                                                   onNoTicket();
                                               }
                                           }
                                       }
                            );
            getCompositeDisposable().add(disposable);
        } else if (ticketCached == null) {
            onNoTicket();
        }
    }


    private void onNoTicket() {
        // Hides content and loading together, so this helper can be called from any of the paths
        // above.
        getMvpView().hideContentView();
        getMvpView().hideLoading();
        getMvpView().onEmptyData(R.string.no_last_ticket);

    }

    private void showSavedTicket() {

        // The cache is read synchronously on the calling thread, before the network request
        // starts.
        ticketCached = getDataManager().getEventsUseCase().getCachedLastTicket();
        if (ticketCached != null) {
            getMvpView().showTicket(ticketCached);
        }
    }


}
