/*
 * Connects EditProfileFragment to Android injection. The subcomponent builder becomes the injector
 * factory keyed by EditProfileFragment.class, and the subcomponent installs
 * EditProfileFragmentModule under EditProfileFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.EditProfileFragmentScope;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class MainActivityModule_EditProfileFragment {
  private MainActivityModule_EditProfileFragment() {}

  /**
   * When a fragment asks for injection, its class is looked up in this map; without this entry,
   * injecting EditProfileFragment would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Builder builder);

  @EditProfileFragmentScope
  @Subcomponent(modules = EditProfileFragmentModule.class)
  public interface EditProfileFragmentSubcomponent
      extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileFragment> {}
  }
}
