/*
 * Lets DashChurchActivity be injected: its class keys an entry in the activity injector map whose
 * value is this module's subcomponent builder.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.DashChurchActivityScope;
import com.welrivia.crm.mvp.view.DashChurchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_DashChurchActivity.DashChurchActivitySubcomponent.class)
public abstract class UiModule_DashChurchActivity {
    private UiModule_DashChurchActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DashChurchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            DashChurchActivitySubcomponent.Builder builder);

    @Subcomponent(modules = DashChurchActivityModule.class)
    @DashChurchActivityScope
    public interface DashChurchActivitySubcomponent extends AndroidInjector<DashChurchActivity> {
        /**
         * The builder's create call seeds the activity instance into the subcomponent before
         * building it. That lets DashChurchActivityModule depend on the activity itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashChurchActivity> {
        }
    }
}
