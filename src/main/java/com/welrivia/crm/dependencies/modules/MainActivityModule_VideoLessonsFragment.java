/*
 * Connects VideoLessonsFragment to Android injection. Its subcomponent builder is bound as the
 * injector factory keyed by the fragment class, and the subcomponent installs
 * VideoLessonsFragmentModule under VideoLessonsFragmentScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.VideoLessonsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent.class)
public abstract class MainActivityModule_VideoLessonsFragment {
  private MainActivityModule_VideoLessonsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VideoLessonsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VideoLessonsFragmentSubcomponent.Builder builder);

  @VideoLessonsFragmentScope
  @Subcomponent(modules = VideoLessonsFragmentModule.class)
  public interface VideoLessonsFragmentSubcomponent extends AndroidInjector<VideoLessonsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoLessonsFragment> {}
  }
}
