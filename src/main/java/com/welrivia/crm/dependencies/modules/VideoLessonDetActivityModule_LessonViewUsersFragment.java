/*
 * Registers an injector for LessonViewUsersDialog, a dialog keyed as a support Fragment. Injecting
 * it builds a subcomponent from LessonViewUsersFragmentModule, seeded with the dialog.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.VideoLessonDetFragmentScope;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent.class)
public abstract class VideoLessonDetActivityModule_LessonViewUsersFragment {
    private VideoLessonDetActivityModule_LessonViewUsersFragment() {
    }

    /**
     * The key is the dialog class itself, so the lookup matches only when the runtime class is
     * LessonViewUsersDialog.
     */
    @Binds
    @IntoMap
    @FragmentKey(LessonViewUsersDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            LessonViewUsersDialogSubcomponent.Builder builder);

    /**
     * This subcomponent uses VideoLessonDetFragmentScope, the same annotation as the video details
     * fragment subcomponent, yet each subcomponent holds its own scoped instances.
     */
    @VideoLessonDetFragmentScope
    @Subcomponent(modules = LessonViewUsersFragmentModule.class) public interface LessonViewUsersDialogSubcomponent
            extends AndroidInjector<LessonViewUsersDialog> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LessonViewUsersDialog> {}
    }
}
