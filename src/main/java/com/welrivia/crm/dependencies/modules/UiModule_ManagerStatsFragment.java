/*
 * Puts a subcomponent builder for ManagerStatsFragment into the support-fragment injector map,
 * keyed by that class. Each injection of the fragment therefore gets its own graph from
 * ManagerStatsModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ManagerStatsScope;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.class)
public abstract class UiModule_ManagerStatsFragment {
    private UiModule_ManagerStatsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(ManagerStatsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ManagerStatsFragmentSubcomponent.Builder builder);

    /**
     * The scope on the subcomponent must match any scope used by bindings in ManagerStatsModule,
     * or Dagger fails the build.
     */
    @Subcomponent(modules = ManagerStatsModule.class)
    @ManagerStatsScope
    public interface ManagerStatsFragmentSubcomponent extends AndroidInjector<ManagerStatsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManagerStatsFragment> {}
    }
}
