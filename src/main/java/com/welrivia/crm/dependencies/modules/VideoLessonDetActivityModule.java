/*
 * Declares injectors for two fragments of the video lesson details screen. Each method yields its
 * own subcomponent built with the listed module.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.VideoLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module public interface VideoLessonDetActivityModule {
    @VideoLessonDetFragmentScope @ContributesAndroidInjector(modules = VideoLessonDetFragmentModule.class)
    VideoLessonDetailsFragment videoLessonDetailsFragment();

    /**
     * Both subcomponents carry VideoLessonDetFragmentScope, but they are separate, so their scoped
     * objects are not shared between them.
     */
    @VideoLessonDetFragmentScope @ContributesAndroidInjector(modules = LessonViewUsersFragmentModule.class)
    LessonViewUsersDialog lessonViewUsersFragment();
}
