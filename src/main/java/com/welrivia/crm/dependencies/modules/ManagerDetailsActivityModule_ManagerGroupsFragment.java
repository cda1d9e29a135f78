/*
 * Adds ManagerGroupsFragment to the class-keyed fragment injector map through its subcomponent
 * builder. The subcomponent installs ManagerGroupsFragmentModule and carries
 * ManagerGroupsFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ManagerGroupsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.class)
public abstract class ManagerDetailsActivityModule_ManagerGroupsFragment {
  private ManagerDetailsActivityModule_ManagerGroupsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ManagerGroupsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ManagerGroupsFragmentSubcomponent.Builder builder);

  /**
   * Because ManagerGroupsFragmentModule declares no bindings, this subcomponent supplies only what
   * its parent exposes plus the seeded fragment, so the scope currently caches nothing.
   */
  @ManagerGroupsFragmentScope
  @Subcomponent(modules = ManagerGroupsFragmentModule.class)
  public interface ManagerGroupsFragmentSubcomponent
      extends AndroidInjector<ManagerGroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManagerGroupsFragment> {}
  }
}
