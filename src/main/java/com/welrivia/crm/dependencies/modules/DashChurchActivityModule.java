/*
 * Requests a DashChurchFragment injector subcomponent using DashChurchFragmentModule and
 * DashChurchFragmentScope; DashChurchActivityModule_DashChurchFragment carries out that request.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.DashChurchFragmentScope;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface DashChurchActivityModule {

    @DashChurchFragmentScope
    @ContributesAndroidInjector(modules = {DashChurchFragmentModule.class})
    DashChurchFragment dashChurchFragment();
}
