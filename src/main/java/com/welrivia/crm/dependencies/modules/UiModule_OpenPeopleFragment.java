/*
 * Registers an injector for OpenPeopleFragment. A subcomponent builder is put into the
 * fragment-keyed injector map, so injecting that fragment builds a subcomponent from
 * OpenPeopleFragmentModule and seeds it with the fragment.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.OpenPeopleFragmentScope;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.class)
public abstract class UiModule_OpenPeopleFragment {
    private UiModule_OpenPeopleFragment() {
    }

    /**
     * The map key is the fragment class, so injecting any OpenPeopleFragment looks up this builder
     * by that key.
     */
    @Binds
    @IntoMap
    @FragmentKey(OpenPeopleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            OpenPeopleFragmentSubcomponent.Builder builder);

    @OpenPeopleFragmentScope
    @Subcomponent(modules = OpenPeopleFragmentModule.class) public interface OpenPeopleFragmentSubcomponent extends AndroidInjector<OpenPeopleFragment> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<OpenPeopleFragment> {}
    }
}
