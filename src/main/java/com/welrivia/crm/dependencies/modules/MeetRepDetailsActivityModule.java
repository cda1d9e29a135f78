/*
 * Registers MeetRepDetailsFragment for Android member injection under the activity's graph, giving
 * the fragment its own child component.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.MeetRepDetailsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
@SuppressWarnings("unused")
public interface MeetRepDetailsActivityModule {

    /**
     * The child component carries MeetRepDetailsFragmentScope and installs
     * MeetRepDetailsFragmentModule, which supplies the fragment's presenter.
     */
    @MeetRepDetailsFragmentScope
    @ContributesAndroidInjector(modules = MeetRepDetailsFragmentModule.class)
    MeetRepDetailsFragment meetRepDetailsFragment();

}
