/*
 * Registers an injector for VideoLessonDetailsFragment. The builder binding under its FragmentKey
 * lets injection build a subcomponent from VideoLessonDetFragmentModule, which binds the video
 * lesson details presenter.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.VideoLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoLessonDetActivityModule_VideoLessonDetailsFragment.VideoLessonDetailsFragmentSubcomponent.class)
public abstract class VideoLessonDetActivityModule_VideoLessonDetailsFragment {
    private VideoLessonDetActivityModule_VideoLessonDetailsFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(VideoLessonDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            VideoLessonDetailsFragmentSubcomponent.Builder builder);

    /**
     * VideoLessonDetFragmentScope makes that presenter a single instance per fragment
     * subcomponent, so the fragment keeps one presenter for its injection.
     */
    @VideoLessonDetFragmentScope
    @Subcomponent(modules = VideoLessonDetFragmentModule.class) public interface VideoLessonDetailsFragmentSubcomponent
            extends AndroidInjector<VideoLessonDetailsFragment> {
        /**
         * The builder binds the fragment instance into the subcomponent before building it.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<VideoLessonDetailsFragment> {}
    }
}
