/*
 * Puts TextLessonDetailsFragment into the dagger.android fragment injector map. A scoped
 * subcomponent builder is bound under the fragment's class key. When the fragment requests
 * injection, the builder is seeded with it and builds a subcomponent that installs
 * TextLessonDetFragmentModule, which supplies its presenter.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.TextLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TextLessonDetActivityModule_TextLessonDetailsFragment.TextLessonDetailsFragmentSubcomponent.class)
public abstract class TextLessonDetActivityModule_TextLessonDetailsFragment {
  /**
   * The private constructor means this holder of binding declarations is never instantiated.
   */
  private TextLessonDetActivityModule_TextLessonDetailsFragment() {}

  /**
   * The entry is keyed by TextLessonDetailsFragment, so only an injection request for that class
   * reaches this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(TextLessonDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TextLessonDetailsFragmentSubcomponent.Builder builder);

  @TextLessonDetFragmentScope
  @Subcomponent(
    modules = TextLessonDetFragmentModule.class
  )
  public interface TextLessonDetailsFragmentSubcomponent extends AndroidInjector<TextLessonDetailsFragment> {
    /**
     * The builder receives the fragment instance before build, as AndroidInjector.Builder
     * requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextLessonDetailsFragment> {}
  }
}
