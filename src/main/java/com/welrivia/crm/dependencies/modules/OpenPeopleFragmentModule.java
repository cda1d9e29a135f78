/*
 * Binds OpenPeopleMvpPresenter typed to IOpenPeopleView to the concrete OpenPeoplePresenter for
 * the people screen.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.OpenPeopleFragmentScope;
import com.welrivia.crm.mvp.presenter.OpenPeopleMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenPeoplePresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module
public interface OpenPeopleFragmentModule {

    /**
     * The scope keeps one presenter per OpenPeopleFragmentScope component, so injections within it
     * share that instance.
     */
    @OpenPeopleFragmentScope
    @Binds
    OpenPeopleMvpPresenter<IOpenPeopleView> openPeopleMvpPresenter(OpenPeoplePresenter<IOpenPeopleView> openPeopleMvpPresenter);

}
