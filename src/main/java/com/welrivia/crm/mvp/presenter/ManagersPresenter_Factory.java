/*
 * Builds a ManagersPresenter for dependency injection from a DataManager provider and a
 * CompositeDisposable provider, implementing Dagger's Factory interface. create is a static
 * shortcut to the constructor.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.managers.IManagersView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManagersPresenter_Factory<T extends IManagersView> implements Factory<ManagersPresenter<T>> {

    /**
     * The providers are queried on each get, not when the factory is constructed.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ManagersPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call builds a new presenter from whatever values the two providers return at that
     * moment.
     */
    @Override
    public ManagersPresenter<T> get() {
        return new ManagersPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <T extends IManagersView> ManagersPresenter_Factory<T> create(
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ManagersPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }
}
