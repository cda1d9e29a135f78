/*
 * Supplies the meeting report details presenter: a request for MeetRepDetailsMvpPresenter typed to
 * MeetRepDetMvpView gets a MeetRepDetailsPresenter.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.MeetRepDetailsFragmentScope;
import com.welrivia.crm.mvp.presenter.MeetRepDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;

import dagger.Binds;
import dagger.Module;

@Module
@SuppressWarnings("unused")
public interface MeetRepDetailsFragmentModule {

    /**
     * The scope matches the subcomponent that installs this module, so that subcomponent keeps a
     * single presenter instance.
     */
    @MeetRepDetailsFragmentScope
    @Binds
    MeetRepDetailsMvpPresenter<MeetRepDetMvpView> meetRepDetailsMvpPresenter(MeetRepDetailsPresenter<MeetRepDetMvpView> presenter);

}
