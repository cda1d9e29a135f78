/*
 * Maps ManagersFragment, not a container type, to the builder of a subcomponent that installs
 * ManagersFragmentModule, within the support-fragment injector map.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ManagersFragmentScope;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.class)
public abstract class UiModule_ManagersFragmentContainer {
    private UiModule_ManagersFragmentContainer() {}

    /**
     * Each key may appear only once in the map, so binding ManagersFragment again in another
     * module of the same component would fail the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(ManagersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ManagersFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = ManagersFragmentModule.class)
    @ManagersFragmentScope
    public interface ManagersFragmentSubcomponent extends AndroidInjector<ManagersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManagersFragment> {
        }
    }
}
