/*
 * Makes TextLessonsFragment injectable by putting its subcomponent builder in the fragment
 * injector map under TextLessonsFragment.class. The subcomponent installs
 * TextLessonsFragmentModule within TextLessonsFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.TextLessonsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent.class)
public abstract class MainActivityModule_TextLessonsFragment {
  private MainActivityModule_TextLessonsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TextLessonsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TextLessonsFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a TextLessonsFragment builds a new instance of this subcomponent, so objects
   * scoped here last as long as that injection's graph and are not reused by other fragments.
   */
  @TextLessonsFragmentScope
  @Subcomponent(modules = TextLessonsFragmentModule.class)
  public interface TextLessonsFragmentSubcomponent extends AndroidInjector<TextLessonsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextLessonsFragment> {}
  }
}
