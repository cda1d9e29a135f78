/*
 * Injects TextLessonDetailsActivity only through its superclass's field, since the activity
 * declares no injected fields of its own. injectMembers fetches a fragment dispatching injector
 * from the provider and passes it to BaseDaggerActivity's static injector. A new value is
 * requested from the provider on each injectMembers call.
 */
package com.welrivia.crm.mvp.view;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextLessonDetailsActivity_MembersInjector
        implements MembersInjector<TextLessonDetailsActivity> {
    /**
     * Supplies the DispatchingAndroidInjector for Fragment that the superclass field holds.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    public TextLessonDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<TextLessonDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    fragmentDispatchingAndroidInjectorProvider) {
        return new TextLessonDetailsActivity_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(TextLessonDetailsActivity instance) {
        BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
    }
}
