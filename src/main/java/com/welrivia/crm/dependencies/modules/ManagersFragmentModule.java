/*
 * Binds the managers presenter interface to its concrete ManagersPresenter, both typed to the
 * IManagersView screen.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ManagersFragmentScope;
import com.welrivia.crm.mvp.presenter.ManagersMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagersPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.managers.IManagersView;

import dagger.Binds;
import dagger.Module;

@Module
public interface ManagersFragmentModule {

    /**
     * Under ManagersFragmentScope, one component instance reuses the same presenter and does not
     * rebuild it for each injection point.
     */
    @ManagersFragmentScope
    @Binds
    ManagersMvpPresenter<IManagersView> managersMvpPresenter(ManagersPresenter<IManagersView> managersMvpPresenter);

}
