/*
 * Registers a subcomponent that injects ChurchRepDetailsFragment. Its builder is bound into the
 * Fragment-keyed injector map under the fragment's class, so when the fragment asks to be
 * injected, the lookup by class yields this builder. The builder then creates a subcomponent
 * holding the fragment's scoped bindings.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.ChurchRepDetailsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.class)
public abstract class ChurchRepDetailsActivityModule_ChurchRepDetailsFragment {
  /**
   * The private constructor means this class is never instantiated; it only carries annotations
   * and abstract bindings.
   */
  private ChurchRepDetailsActivityModule_ChurchRepDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChurchRepDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChurchRepDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = ChurchRepDetailsFragmentModule.class
  )
  @ChurchRepDetailsFragmentScope
  public interface ChurchRepDetailsFragmentSubcomponent extends AndroidInjector<ChurchRepDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChurchRepDetailsFragment> {}
  }
}
