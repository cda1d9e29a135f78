/*
 * Binds OpenGroupsMvpPresenter typed to IOpenGroupsView to the concrete OpenGroupsPresenter for
 * the groups screen.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.OpenGroupsFragmentScope;
import com.welrivia.crm.mvp.presenter.OpenGroupsMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenGroupsPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module
public interface OpenGroupsFragmentModule {

    /**
     * The scope keeps one presenter per OpenGroupsFragmentScope component, so injections within it
     * share that instance.
     */
    @OpenGroupsFragmentScope
    @Binds
    OpenGroupsMvpPresenter<IOpenGroupsView> openGroupsMvpPresenter(OpenGroupsPresenter<IOpenGroupsView> openGroupsMvpPresenter);

}
