/*
 * Puts MeetRepDetailsFragment into the dagger.android injector map. The builder of a scoped
 * subcomponent is bound as the map value under the fragment's class key. When the fragment asks to
 * be injected, that builder is looked up, seeded with the fragment, and builds a subcomponent with
 * MeetRepDetailsFragmentModule that fills the fragment's fields.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.MeetRepDetailsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.class)
public abstract class MeetRepDetailsActivityModule_MeetRepDetailsFragment {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private MeetRepDetailsActivityModule_MeetRepDetailsFragment() {}

  /**
   * The entry is keyed by the fragment class, so only an exact MeetRepDetailsFragment lookup
   * reaches this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(MeetRepDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MeetRepDetailsFragmentSubcomponent.Builder builder);

  @MeetRepDetailsFragmentScope
  @Subcomponent(
    modules = MeetRepDetailsFragmentModule.class
  )
  public interface MeetRepDetailsFragmentSubcomponent extends AndroidInjector<MeetRepDetailsFragment> {
    /**
     * AndroidInjector.Builder takes the fragment instance before build, so the subcomponent can
     * inject into it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeetRepDetailsFragment> {}
  }
}
