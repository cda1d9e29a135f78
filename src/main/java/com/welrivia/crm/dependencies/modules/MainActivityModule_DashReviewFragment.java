/*
 * Makes DashReviewFragment injectable. Its subcomponent builder is placed in the fragment injector
 * map under the DashReviewFragment class key, and the subcomponent takes its extra bindings from
 * DashReviewFragmentModule, scoped to one fragment.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.DashReviewFragmentScope;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.class)
public abstract class MainActivityModule_DashReviewFragment {
  private MainActivityModule_DashReviewFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashReviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashReviewFragmentSubcomponent.Builder builder);

  @DashReviewFragmentScope
  @Subcomponent(modules = DashReviewFragmentModule.class)
  public interface DashReviewFragmentSubcomponent
      extends AndroidInjector<DashReviewFragment> {
    /**
     * Extending AndroidInjector.Builder seeds the fragment instance into the subcomponent before
     * build, so bindings in DashReviewFragmentModule can depend on the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashReviewFragment> {}
  }
}
