/*
 * Registers two fragments of the text lesson details screen for member injection, each with its
 * own child component. It also includes LessonViewUsersFragmentModule directly in the activity's
 * graph.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.TextLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {LessonViewUsersFragmentModule.class})
public interface TextLessonDetActivityModule {

    @TextLessonDetFragmentScope
    @ContributesAndroidInjector(modules = {TextLessonDetFragmentModule.class})
    TextLessonDetailsFragment textLessonDetailsFragment();

    // The dialog gets LessonViewUsersFragmentModule and the same scope annotation as the details
    // fragment, but it is built in a separate subcomponent.
    @TextLessonDetFragmentScope
    @ContributesAndroidInjector(modules = {LessonViewUsersFragmentModule.class})
    LessonViewUsersDialog lessonViewUsersFragment();

}
