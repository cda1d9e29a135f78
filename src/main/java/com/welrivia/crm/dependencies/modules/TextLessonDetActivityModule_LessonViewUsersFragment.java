/*
 * Puts LessonViewUsersDialog into the dagger.android fragment injector map. A scoped subcomponent
 * builder is bound under the dialog's class key. When the dialog requests injection, that builder
 * is seeded with the dialog and builds a subcomponent with LessonViewUsersFragmentModule to fill
 * its fields.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.TextLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TextLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent.class)
public abstract class TextLessonDetActivityModule_LessonViewUsersFragment {
  /**
   * The private constructor means this holder of binding declarations is never instantiated.
   */
  private TextLessonDetActivityModule_LessonViewUsersFragment() {}

  /**
   * The entry is keyed by LessonViewUsersDialog, so only an injection request for that class
   * reaches this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(LessonViewUsersDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LessonViewUsersDialogSubcomponent.Builder builder);

  @TextLessonDetFragmentScope
  @Subcomponent(
    modules = LessonViewUsersFragmentModule.class
  )
  public interface LessonViewUsersDialogSubcomponent extends AndroidInjector<LessonViewUsersDialog> {
    /**
     * The builder receives the dialog instance before build, as AndroidInjector.Builder requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonViewUsersDialog> {}
  }
}
