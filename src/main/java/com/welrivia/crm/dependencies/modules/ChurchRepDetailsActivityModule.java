/*
 * Asks for an injector subcomponent for ChurchRepDetailsFragment, scoped by
 * ChurchRepDetailsFragmentScope and using ChurchRepDetailsFragmentModule;
 * ChurchRepDetailsActivityModule_ChurchRepDetailsFragment holds the resulting subcomponent and map
 * entry.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepDetailsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ChurchRepDetailsActivityModule {

    @ChurchRepDetailsFragmentScope
    @ContributesAndroidInjector(modules = {ChurchRepDetailsFragmentModule.class})
    ChurchRepDetailsFragment churchRepDetailsFragment();
}
