/*
 * Adds LastTicketFragment to the class-keyed fragment injector map through its subcomponent
 * builder. The subcomponent installs LastTicketFragmentModule and is marked with
 * LastTicketFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.LastTicketFragmentScope;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.class)
public abstract class MainActivityModule_LastTicketFragment {
  private MainActivityModule_LastTicketFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LastTicketFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LastTicketFragmentSubcomponent.Builder builder);

  /**
   * A new instance of this subcomponent serves each injected LastTicketFragment, so scoped objects
   * from LastTicketFragmentModule are not shared between two such fragments.
   */
  @LastTicketFragmentScope
  @Subcomponent(modules = LastTicketFragmentModule.class)
  public interface LastTicketFragmentSubcomponent extends AndroidInjector<LastTicketFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LastTicketFragment> {}
  }
}
