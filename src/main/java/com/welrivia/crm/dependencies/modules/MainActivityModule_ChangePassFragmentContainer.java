/*
 * Binds an injector factory for ChangePassFragmentContainer into the multibound map keyed by
 * fragment class. The factory is backed by an unscoped subcomponent with no modules, so injecting
 * that fragment only draws on bindings visible from the parent component.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ChangePassFragmentContainer.ChangePassFragmentContainerSubcomponent.class)
public abstract class MainActivityModule_ChangePassFragmentContainer {
  /**
   * The private constructor keeps the class from being instantiated, because it only carries
   * binding declarations.
   */
  private MainActivityModule_ChangePassFragmentContainer() {}

  @Binds
  @IntoMap
  @FragmentKey(ChangePassFragmentContainer.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChangePassFragmentContainerSubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePassFragmentContainerSubcomponent
      extends AndroidInjector<ChangePassFragmentContainer> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePassFragmentContainer> {}
  }
}
