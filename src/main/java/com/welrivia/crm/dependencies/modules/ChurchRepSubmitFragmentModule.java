/*
 * Binds ChurchRepSubmitMvpPresenter for the submit view to ChurchRepSubmitPresenter; the scope on
 * the binding means one presenter instance is reused for every injection inside one
 * ChurchRepSubmitFragmentScope subcomponent.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepSubmitFragmentScope;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface ChurchRepSubmitFragmentModule {

    @ChurchRepSubmitFragmentScope
    @Binds
    ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView> churchRepSubmitMvpPresenter(
            ChurchRepSubmitPresenter<ChurchRepSubmitMvpView> presenter
    );
}
