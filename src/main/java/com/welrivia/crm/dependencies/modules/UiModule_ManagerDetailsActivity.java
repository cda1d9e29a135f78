/*
 * Registers ManagerDetailsActivity for injection by mapping its class to the builder of a
 * subcomponent built from ManagerDetailsActivityModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.ManagerDetailsActivityScope;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.class)
public abstract class UiModule_ManagerDetailsActivity {
    private UiModule_ManagerDetailsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ManagerDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ManagerDetailsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ManagerDetailsActivityModule.class)
    @ManagerDetailsActivityScope
    public interface ManagerDetailsActivitySubcomponent extends AndroidInjector<ManagerDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManagerDetailsActivity> {}
    }
}
