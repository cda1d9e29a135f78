/*
 * Gives a component carrying ManagerDetailsActivityScope its presenter binding and registers
 * ManagerGroupsFragment for Android injection with its own scoped subcomponent.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ManagerDetailsActivityScope;
import com.welrivia.crm.dependencies.scopes.ManagerGroupsFragmentScope;
import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ManagerDetailsActivityModule {

    /**
     * Requests for ManagerDetailsMvpPresenter<IManagerDetailsView> are answered with the bound
     * ManagerDetailsPresenter, and the scope keeps one instance per scoped component.
     */
    @ManagerDetailsActivityScope
    @Binds
    ManagerDetailsMvpPresenter<IManagerDetailsView>
    managerDetailsMvpPresenter(ManagerDetailsPresenter<IManagerDetailsView> presenter);

    @ManagerGroupsFragmentScope
    @ContributesAndroidInjector(modules = ManagerGroupsFragmentModule.class)
    ManagerGroupsFragment managerGroupsFragment();
}
