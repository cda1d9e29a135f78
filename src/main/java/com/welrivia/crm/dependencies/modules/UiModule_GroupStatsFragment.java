/*
 * Binds the injector factory for GroupStatsFragment into the support-fragment injector map. The
 * factory is the builder of a subcomponent that installs GroupStatsModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.GroupStatsScope;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.class)
public abstract class UiModule_GroupStatsFragment {
    /**
     * No instance is needed, because the module holds only an abstract binding.
     */
    private UiModule_GroupStatsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(GroupStatsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GroupStatsFragmentSubcomponent.Builder builder);

    /**
     * GroupStatsScope ties scoped bindings to one subcomponent, so two GroupStatsFragment
     * instances never share them.
     */
    @Subcomponent(modules = GroupStatsModule.class)
    @GroupStatsScope
    public interface GroupStatsFragmentSubcomponent extends AndroidInjector<GroupStatsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupStatsFragment> {}
    }
}
