/*
 * Binds DashMeetMvpPresenter for DashMeetMvpView to DashMeetPresenter; with DashMeetFragmentScope
 * on the binding, each subcomponent builds one presenter and reuses it for later injections.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.DashMeetFragmentScope;
import com.welrivia.crm.mvp.presenter.DashMeetMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashMeetPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface DashMeetFragmentModule {

    @DashMeetFragmentScope
    @Binds
    DashMeetMvpPresenter<DashMeetMvpView> dashMeetMvpPresenter(
            DashMeetPresenter<DashMeetMvpView> presenter
    );
}
