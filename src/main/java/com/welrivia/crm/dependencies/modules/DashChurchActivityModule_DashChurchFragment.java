/*
 * Defines the subcomponent that injects DashChurchFragment and registers its builder in the
 * injector map under the DashChurchFragment class key. Injecting that fragment looks up this
 * builder, seeds it with the fragment instance, and builds a subcomponent that holds
 * DashChurchFragmentModule's scoped presenter.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.DashChurchFragmentScope;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent.class)
public abstract class DashChurchActivityModule_DashChurchFragment {
  /**
   * Never instantiated; the private constructor blocks creation.
   */
  private DashChurchActivityModule_DashChurchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashChurchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashChurchFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = DashChurchFragmentModule.class
  )
  @DashChurchFragmentScope
  public interface DashChurchFragmentSubcomponent extends AndroidInjector<DashChurchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashChurchFragment> {}
  }
}
