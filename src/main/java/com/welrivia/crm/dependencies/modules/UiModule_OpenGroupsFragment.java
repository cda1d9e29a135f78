/*
 * Adds OpenGroupsFragment to the support-fragment injector map, keyed by its class, with the
 * builder of a subcomponent built from OpenGroupsFragmentModule as the value.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.OpenGroupsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.class)
public abstract class UiModule_OpenGroupsFragment {
    private UiModule_OpenGroupsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(OpenGroupsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(OpenGroupsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = OpenGroupsFragmentModule.class)
    @OpenGroupsFragmentScope
    public interface OpenGroupsFragmentSubcomponent extends AndroidInjector<OpenGroupsFragment> {
        /**
         * The builder takes the fragment instance as a seed, so OpenGroupsFragmentModule can bind
         * objects that depend on the fragment. Everything scoped here ends with that one instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OpenGroupsFragment> {}
    }
}
