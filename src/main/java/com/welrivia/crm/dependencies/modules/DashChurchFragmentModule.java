/*
 * Binds DashChurchMvpPresenter for DashChurchMvpView to DashChurchPresenter; the
 * DashChurchFragmentScope on the binding keeps one presenter per subcomponent, so repeated
 * injections within it share state.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.DashChurchFragmentScope;
import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashChurchPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface DashChurchFragmentModule {

    @DashChurchFragmentScope
    @Binds
    DashChurchMvpPresenter<DashChurchMvpView> dashChurchMvpPresenter(
            DashChurchPresenter<DashChurchMvpView> presenter
    );
}
