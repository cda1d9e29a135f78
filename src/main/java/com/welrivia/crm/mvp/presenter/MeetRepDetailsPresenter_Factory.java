/*
 * Supplies MeetRepDetailsPresenter instances for dependency injection through Dagger's Factory
 * interface, built from a DataManager provider and a CompositeDisposable provider. The static
 * create method simply calls the constructor.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MeetRepDetailsPresenter_Factory<T extends MeetRepDetMvpView>
        implements Factory<MeetRepDetailsPresenter<T>> {

    /**
     * Both providers are kept and read only when get runs, never during construction.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MeetRepDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                           Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MeetRepDetailsPresenter<T> get() {
        return new MeetRepDetailsPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <T extends MeetRepDetMvpView> MeetRepDetailsPresenter_Factory<T> create(
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {

        return new MeetRepDetailsPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }

}
