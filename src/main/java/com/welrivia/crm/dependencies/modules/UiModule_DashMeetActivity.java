/*
 * Registers DashMeetActivity in the activity injector map, mapping its class to the builder of a
 * subcomponent that uses DashMeetActivityModule and DashMeetActivityScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.DashMeetActivityScope;
import com.welrivia.crm.mvp.view.DashMeetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_DashMeetActivity.DashMeetActivitySubcomponent.class)
public abstract class UiModule_DashMeetActivity {
    /**
     * The private constructor blocks instantiation, since Dagger needs no module instance for
     * abstract bindings.
     */
    private UiModule_DashMeetActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DashMeetActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            DashMeetActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent, and with it a new set of scoped objects, is built for each injected
     * activity.
     */
    @Subcomponent(modules = DashMeetActivityModule.class)
    @DashMeetActivityScope
    public interface DashMeetActivitySubcomponent extends AndroidInjector<DashMeetActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashMeetActivity> {}
    }
}
