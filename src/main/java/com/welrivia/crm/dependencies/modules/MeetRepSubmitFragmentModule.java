/*
 * Binds the meeting report submit presenter: a request for MeetRepSubmitMvpPresenter typed to
 * MeetRepSubmitMvpView receives a MeetRepSubmitPresenter instance.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.MeetRepSubmitFragmentScope;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitMvpView;

import dagger.Binds;
import dagger.Module;

@Module
@SuppressWarnings("unused")
public interface MeetRepSubmitFragmentModule {

    /**
     * With MeetRepSubmitFragmentScope, the presenter is cached per scoped component, so repeated
     * injections within it share one object.
     */
    @MeetRepSubmitFragmentScope
    @Binds
    MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView> meetRepSubmitMvpPresenter(MeetRepSubmitPresenter<MeetRepSubmitMvpView> meetRepSubmitMvpPresenter);

}
