/*
 * Points the ChurchRepUnsubmitMvpPresenter interface, parameterised by the unsubmit view, at
 * ChurchRepUnsubmitPresenter; because the binding carries ChurchRepUnsubmitFragmentScope, a scoped
 * component hands out the same presenter on repeated injections.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepUnsubmitFragmentScope;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface ChurchRepUnsubmitFragmentModule {

    @ChurchRepUnsubmitFragmentScope
    @Binds
    ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView> churchRepUnsubmitMvpPresenter(
            ChurchRepUnsubmitPresenter<ChurchRepUnsubmitMvpView> presenter
    );
}
