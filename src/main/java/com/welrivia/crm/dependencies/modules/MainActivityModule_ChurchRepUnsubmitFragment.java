/*
 * Registers the injector factory for ChurchRepUnsubmitFragment. The subcomponent builder is bound
 * into the class-keyed fragment injector map, and the subcomponent installs
 * ChurchRepUnsubmitFragmentModule under its own scope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ChurchRepUnsubmitFragmentScope;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent.class)
public abstract class MainActivityModule_ChurchRepUnsubmitFragment {
  private MainActivityModule_ChurchRepUnsubmitFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChurchRepUnsubmitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChurchRepUnsubmitFragmentSubcomponent.Builder builder);

  /**
   * Objects bound with ChurchRepUnsubmitFragmentScope in ChurchRepUnsubmitFragmentModule are
   * shared within one subcomponent instance, which means within a single injected fragment, and
   * are built again for the next fragment.
   */
  @ChurchRepUnsubmitFragmentScope
  @Subcomponent(modules = ChurchRepUnsubmitFragmentModule.class)
  public interface ChurchRepUnsubmitFragmentSubcomponent
      extends AndroidInjector<ChurchRepUnsubmitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChurchRepUnsubmitFragment> {}
  }
}
