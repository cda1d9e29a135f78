/*
 * Loads the ticket for one event on an IO thread and shows the outcome on the main thread.
 * Depending on the outcome, the view shows the ticket, a ticket registration screen, or the empty
 * state.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppEventsUseCase;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventDetailsPresenter<T extends IEventDetailsView> extends BasePresenter<T>
        implements EventDetailsMvpPresenter<T> {
    public static final String TAG = "EventDetailsPresenter";


    @Inject
    public EventDetailsPresenter(DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void showIfExistTicket(int eventId) {
        // Every path in the callbacks below hides this loading indicator, on both success and
        // error.
        getMvpView().showLoading();
        // The subscription goes into the shared composite, so it is cancelled when that container
        // is cleared.
        Disposable disposable =
                getDataManager().getEventsUseCase()
                        .getEventTicket(eventId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AppEventsUseCase.GetTicketResult>() {
                                       @Override
                                       public void accept(AppEventsUseCase.GetTicketResult result) throws Exception {
                                           getMvpView().hideLoading();
                                           // A null result gets the same empty state as a failed
                                           // request.
                                           if (result == null) {
                                               getMvpView().onEmptyData(R.string.common_no_data);
                                           } else if (result.isSuccessful()) {
                                               getMvpView().hideEmptyView();
                                               getMvpView().showTicketScreen(result.getTicket());
                                           } else {
                                               getMvpView().hideEmptyView();
                                               getMvpView().showRegisterTicketScreen();
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable e) throws Exception {
                                           // Any failure, including network errors, shows the
                                           // generic no-data message instead of an error dialog.
                                           getMvpView().hideLoading();
                                           getMvpView().onEmptyData(R.string.common_no_data);
                                       }
                                   }
                        );
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onNoData() {
        // Content is hidden before the empty message so that old event details do not stay
        // visible.
        getMvpView().hideContentView();
        getMvpView().onEmptyData(R.string.common_no_data);
    }
}
