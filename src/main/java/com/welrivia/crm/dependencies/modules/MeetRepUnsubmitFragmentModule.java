/*
 * Binds the meeting report unsubmit presenter: a request for MeetRepUnsubmitMvpPresenter typed to
 * MeetRepUnsubmitMvpView receives a MeetRepUnsubmitPresenter instance.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.MeetRepUnsubmitFragmentScope;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;

import dagger.Binds;
import dagger.Module;

@Module
@SuppressWarnings("unused")
public interface MeetRepUnsubmitFragmentModule {

    /**
     * With MeetRepUnsubmitFragmentScope, repeated injections within one scoped component share the
     * same presenter object.
     */
    @MeetRepUnsubmitFragmentScope
    @Binds
    MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView> meetRepUnsubmitMvpPresenter(MeetRepUnsubmitPresenter<MeetRepUnsubmitMvpView> meetRepUnsubmitMvpPresenter);

}
