/*
 * Requests a DashMeetFragment injector subcomponent using DashMeetFragmentModule and
 * DashMeetFragmentScope; DashMeetActivityModule_DashMeetFragment carries out that request.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.DashMeetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface DashMeetActivityModule {

    @DashMeetFragmentScope
    @ContributesAndroidInjector(modules = {DashMeetFragmentModule.class})
    DashMeetFragment dashMeetFragment();
}
