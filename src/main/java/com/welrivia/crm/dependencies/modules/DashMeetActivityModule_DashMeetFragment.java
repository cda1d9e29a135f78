/*
 * Holds the DashMeetFragment subcomponent and the map entry that links it to the fragment. The
 * builder is stored under the DashMeetFragment class key. On injection, that key's builder
 * receives the fragment and builds a subcomponent whose DashMeetFragmentModule supplies the
 * presenter.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.DashMeetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent.class)
public abstract class DashMeetActivityModule_DashMeetFragment {
  /**
   * The constructor is private so this annotation-only holder is never instantiated.
   */
  private DashMeetActivityModule_DashMeetFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashMeetFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashMeetFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = DashMeetFragmentModule.class
  )
  @DashMeetFragmentScope
  public interface DashMeetFragmentSubcomponent extends AndroidInjector<DashMeetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashMeetFragment> {}
  }
}
