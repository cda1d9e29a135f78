/*
 * Registers an injector for VideoLessonDetailsActivity, whose subcomponent installs
 * VideoLessonDetActivityModule. That module adds injectors for two fragments, which therefore
 * become child subcomponents of this activity subcomponent.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.VideoLessonDetActivityScope;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent.class)
public abstract class UiModule_VideoLessonDetailsActivity {
    /**
     * The class is never instantiated, and only its declarations are read.
     */
    private UiModule_VideoLessonDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VideoLessonDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            VideoLessonDetailsActivitySubcomponent.Builder builder);

    /**
     * VideoLessonDetActivityScope objects are shared for the life of one activity subcomponent,
     * including by the fragment subcomponents below it.
     */
    @VideoLessonDetActivityScope
    @Subcomponent(modules = VideoLessonDetActivityModule.class) public interface VideoLessonDetailsActivitySubcomponent
            extends AndroidInjector<VideoLessonDetailsActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<VideoLessonDetailsActivity> {}
    }
}
