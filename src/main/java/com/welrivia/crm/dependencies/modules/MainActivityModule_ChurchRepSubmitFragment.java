/*
 * Wires ChurchRepSubmitFragment into Android injection. Its subcomponent builder is bound as the
 * AndroidInjector factory stored under the fragment's class key in a multibound map. The
 * subcomponent pulls in ChurchRepSubmitFragmentModule under ChurchRepSubmitFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ChurchRepSubmitFragmentScope;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ChurchRepSubmitFragment.ChurchRepSubmitFragmentSubcomponent.class)
public abstract class MainActivityModule_ChurchRepSubmitFragment {
  private MainActivityModule_ChurchRepSubmitFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChurchRepSubmitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChurchRepSubmitFragmentSubcomponent.Builder builder);

  @ChurchRepSubmitFragmentScope
  @Subcomponent(modules = ChurchRepSubmitFragmentModule.class)
  public interface ChurchRepSubmitFragmentSubcomponent
      extends AndroidInjector<ChurchRepSubmitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChurchRepSubmitFragment> {}
  }
}
