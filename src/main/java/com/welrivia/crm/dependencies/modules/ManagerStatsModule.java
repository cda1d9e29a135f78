/*
 * Tells Dagger that a request for ManagerStatsMvpPresenter typed to IManagerStatsView is met by
 * the concrete ManagerStatsPresenter.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ManagerStatsScope;
import com.welrivia.crm.mvp.presenter.ManagerStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerStatsPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerStatsView;

import dagger.Binds;
import dagger.Module;

@Module
public interface ManagerStatsModule {

    /**
     * The scope keeps one presenter instance per ManagerStatsScope component instead of building a
     * new one for each injection.
     */
    @ManagerStatsScope
    @Binds
    ManagerStatsMvpPresenter<IManagerStatsView> managerStatsMvpPresenter(ManagerStatsPresenter<IManagerStatsView> managerStatsMvpPresenter);

}
