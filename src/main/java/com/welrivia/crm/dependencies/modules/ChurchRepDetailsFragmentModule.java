/*
 * Binds ChurchRepDetailsMvpPresenter for ChurchRepDetMvpView to ChurchRepDetailsPresenter;
 * ChurchRepDetailsFragmentScope on the binding keeps one presenter per fragment subcomponent, so
 * repeated injections there share it.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepDetailsFragmentScope;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface ChurchRepDetailsFragmentModule {

    @ChurchRepDetailsFragmentScope
    @Binds
    ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView> churchRepDetailsMvpPresenter(
            ChurchRepDetailsPresenter<ChurchRepDetMvpView> presenter
    );
}
