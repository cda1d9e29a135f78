/*
 * Registers the injector factory for MeetRepUnsubmitFragment in the fragment map keyed by class.
 * The backing subcomponent brings in MeetRepUnsubmitFragmentModule and is limited to
 * MeetRepUnsubmitFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.MeetRepUnsubmitFragmentScope;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_MeetRepUnsubmitFragment.MeetRepUnsubmitFragmentSubcomponent.class)
public abstract class MainActivityModule_MeetRepUnsubmitFragment {
  private MainActivityModule_MeetRepUnsubmitFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MeetRepUnsubmitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MeetRepUnsubmitFragmentSubcomponent.Builder builder);

  /**
   * Bindings in MeetRepUnsubmitFragmentModule that carry MeetRepUnsubmitFragmentScope are cached
   * per subcomponent, so each injected fragment gets one shared copy; a binding with a different
   * scope would fail Dagger's graph check.
   */
  @MeetRepUnsubmitFragmentScope
  @Subcomponent(modules = MeetRepUnsubmitFragmentModule.class)
  public interface MeetRepUnsubmitFragmentSubcomponent
      extends AndroidInjector<MeetRepUnsubmitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeetRepUnsubmitFragment> {}
  }
}
