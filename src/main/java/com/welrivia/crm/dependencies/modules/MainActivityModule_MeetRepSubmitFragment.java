/*
 * Wires MeetRepSubmitFragment into Android injection. Its subcomponent builder is bound as the
 * injector factory under the fragment's class key, and the subcomponent installs
 * MeetRepSubmitFragmentModule with MeetRepSubmitFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.MeetRepSubmitFragmentScope;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent.class)
public abstract class MainActivityModule_MeetRepSubmitFragment {
  private MainActivityModule_MeetRepSubmitFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeetRepSubmitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MeetRepSubmitFragmentSubcomponent.Builder builder);

  @MeetRepSubmitFragmentScope
  @Subcomponent(modules = MeetRepSubmitFragmentModule.class)
  public interface MeetRepSubmitFragmentSubcomponent
      extends AndroidInjector<MeetRepSubmitFragment> {
    /**
     * The builder's seed step binds the MeetRepSubmitFragment instance itself, so module bindings
     * and injected fields may require that exact fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeetRepSubmitFragment> {}
  }
}
