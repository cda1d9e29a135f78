/*
 * Binds the injector factory for PreviewProfileFragment into the class-keyed fragment injector
 * map. The class name follows the declaring method, profileFragment.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent.class)
public abstract class MainActivityModule_ProfileFragment {
  private MainActivityModule_ProfileFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PreviewProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PreviewProfileFragmentSubcomponent.Builder builder);

  /**
   * Has no scope and no modules, so it supplies only parent-component bindings plus the seeded
   * fragment instance.
   */
  @Subcomponent
  public interface PreviewProfileFragmentSubcomponent
      extends AndroidInjector<PreviewProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewProfileFragment> {}
  }
}
